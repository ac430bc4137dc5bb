/*
 * Holds event and storage key strings, plus durations in milliseconds as Int.
 */
package app.config.key

object EventConstants {

    //意见反馈页面
    val EVENT_READ_FEEDBACK = "EVENT_READ_FEEDBACK"

    //存储 优惠券 领取时间
    val KEY_COUPON_LAST_TIME = "key_coupon_last_time"

    //时长（毫秒）
    val ONE_MINUS = 1 * 60 * 1000
    val ONE_HOUR = 1 * 60 * 60 * 1000
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an Int.
     */
    val ONE_DAY = 24 * 60 * 60 * 1000

    const val VIP_FIRST_SOURCE_CHANNEL = "VIP_FIRST_SOURCE_CHANNEL"
}
