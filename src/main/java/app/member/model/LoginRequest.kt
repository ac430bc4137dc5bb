package app.member.model

/**
 * 登录请求参数
 */
class LoginRequest {

    /**
     * 设备唯一标识符
     */
    var appDeviceId: String? = null

    /** 授权码  */
    var code: String? = null

    /**
     * 登录标识
     */
    var identifier: String? = null

    /** 授权标识类型（1：微信；2: 微博）  */
    var identityType = 0

    /**
     * 是否刷新登录
     */
    var loginRefresh: Boolean? = null

    /**
     * 用户昵称
     */
    var nickname: String? = null


    /**
     * 用户头像
     */
    var profilePhoto: String? = null

    /**
     * 用户性别
     */
    var sex = 0

    /**
     * identityType takes one of these. Its default of 0 matches neither.
     */
    companion object {

        /** 授权标识类型 1:微信  */
        const val IDENTITY_TYPE_WX = 1

        /** 授权标识类型 2:微博  */
        const val IDENTITY_TYPE_WB = 2
    }
}
