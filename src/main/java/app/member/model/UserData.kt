package app.member.model

data class UserData(
        var nickname: String, //昵称
        var profilePhoto: String, //头像
        var accessToken: String, //access令牌
        var refreshToken: String, //refresh令牌
        var userId: Int, //用户id
        var identifier: String, //标识id
        var wxOpenId: String, //微信openid
        var vipStatus: Int?, //vip状态 1会员
        var vipStartTime: Long?, //vip开始时间
        var vipExpireTime: Long?, //vip到期时间
        var lifelong: Boolean = false,
        ) {

        /**
         * Only a status of exactly 1 counts as VIP. Null or any other value does not, and lifelong
         * and the VIP times are ignored.
         */
        fun isVip(): Boolean {
                return vipStatus != null && vipStatus == 1
        }
}
