/*
 * Order result returned by UserDataApi.buyVip. Every field is nullable and starts as null, and the
 * class is open for subclassing.
 */
package app.member.model

/**
 * 下单结果
 */
open class WxPayOrder {

    var appId: String? = null
    var nonceStr: String? = null
    var orderInfo: String? = null
    var orderNo: String? = null
    var packageValue: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var sign: String? = null
    var timeStamp: String? = null
}
