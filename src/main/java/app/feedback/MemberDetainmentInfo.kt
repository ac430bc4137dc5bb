/*
 * Holds one optional retain offer and a list of voucher offers, where each voucher entry repeats
 * the retain fields and adds a promotion flag.
 */
package app.feedback

/**
 * Both properties have defaults (null and an empty mutable list), so the bean can be built with no
 * arguments.
 */
data class MemberDetainmentInfoBean(val retain: RetainBean? = null, val voucherList: MutableList<VoucherListBean> = ArrayList()) {
    data class RetainBean(
        var retainType: Int = 0,
        val guideCopywriting: String = "",
        val voucherId: Long = 0,
        val voucherType: Int = 0,
        val voucherDiscount: Int = 0,
        val availablePackage: String = "",
        val voucherStartTime: String = "",
        val voucherEndTime: String = "",
        val serverTime: String = "",
    )

    /**
     * retainType is the only var, so it alone can change after construction.
     */
    data class VoucherListBean(
        var retainType: Int = 0,
        val guideCopywriting: String = "",
        val voucherId: Long = 0,
        val voucherType: Int = 0,
        val voucherDiscount: Int = 0,
        val availablePackage: String = "",
        val voucherStartTime: String = "",
        val voucherEndTime: String = "",
        val serverTime: String = "",
        val isOldUserPromotion: Boolean = false,
    )
}
