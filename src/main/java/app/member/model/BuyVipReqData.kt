/*
 * Request body for UserDataApi.buyVip, carrying the package, device and WeChat identifiers, source
 * page, payment channel and an optional voucher. voucherId stays null unless given.
 */
package app.member.model

data class BuyVipReqData(
    /**
     * 套餐包ID
     */
    val packageId: Int,
    /**
     * 设备号
     */
    var imei: String?,
    /**
     * oaid
     */
    var oaid: String?,
    /**
     * androidId
     */
    var androidId: String?,
    /**
     * 微信id
     */
    var wxUnionId: String,
    /**
     * 设备唯一标识符
     */
    var deviceUnionId: String?,
    /**
     * 来源页面ID
     */
    var originPageId: Int,
    /**
     * 支付通道
     */
    var paymentChannel: Int,
    /**
     * 优惠券ID
     */
    var voucherId: Int? = null,

    ) {
    /**
     * Codes for paymentChannel. They are plain vals, not const.
     */
    companion object {

        /** 微信支付  */
        val PAYMENT_CHANNEL_WX = 0

        /** 支付宝支付  */
        val PAYMENT_CHANNEL_ALI = 1
    }
}
