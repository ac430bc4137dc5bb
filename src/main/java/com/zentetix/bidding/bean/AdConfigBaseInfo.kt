/*
 * Holds one ad slot's configuration as plain mutable beans that Gson can fill from JSON. An outer
 * wrapper carries the status; DetailBean carries the display, link, resource and bidding settings,
 * with nested types for download data, native ad detail, bidding and waterfall setups and switch
 * lists. Most fields are public vars that start at 0, false or null, so a missing key keeps that
 * value. A few accessors add logic when read: adsCode is trimmed, BiddingConfigBean.Price turns 0
 * into 1, and the two flag readers compare an int to 1. BiddingConfigBean is built from a Parcel,
 * reading its values in a fixed order.
 */
package com.zentetix.bidding.bean

import android.os.Parcel
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Outer wrapper around one DetailBean. It is open, so other classes can extend it and add fields.
 */
open class AdConfigBaseInfo {
    var detail: DetailBean? = null
    var status: Int = 0
    var statusText: String? = null
    var UpdateTime: String? = null

    /**
     * Prints only detail and UpdateTime, so status and statusText never show up in strings built
     * from it.
     */
    override fun toString(): String {
        return "AdConfigBaseInfo{" +
                "detail=" + detail +
                ", UpdateTime='" + UpdateTime + '\''.toString() +
                '}'.toString()
    }

    /**
     * Per-slot settings. It implements Serializable so it can be written out whole; each nested
     * bean below implements Serializable as well.
     */
    class DetailBean : Serializable {

        var id: Int = 0
        var adName: String? = null
        var adType: Int = 0
        var displayMode: Int = 0
        var displayCount: Int = 0
        var remark: String? = null
        var resource: Int = 0
        private var apkPackNames: String? = null
        private var packName: String? = null
        var downloadDetail: DownloadDetailBean? = null
        var detailUrl: String? = null
        var source: String? = null
        var linkType: Int = 0
        var webUrl: String? = null
        var adsImg: String? = null
        var btnName: String? = null
        var adsDetail: AdsDetailBean? = null
        var adsId: String? = null
        var bdStyle: Int = 0
        var title: String? = null
        var desc: String? = null
        var appPackage: String? = null
        var adCount: Int = 0
        var browserType: Int = 0
        var AdResources: String? = null

        var biddingConfig: BiddingConfigBean? = null

        /**
         * 展示次数频次控制
         */
        var hasDisplayCount: Int = 0
        /**
         * lastDisplayTime is a Long and the other frequency fields are Ints; no shown code updates
         * them, so they change only through whoever sets them.
         */
        var lastDisplayTime: Long = 0
        var intervalTime: Int = 0

        var BiddingType: Int = 0
        var clickReload: Int = 0
        /**
         * Gson matches this field to the capitalised JSON key. DetailBean has a no-argument
         * constructor, so when the key is absent the initializer's 1 stays and isUseBackupCode()
         * returns true.
         */
        @SerializedName("IsEnableAlternativeLogic")
        var isEnableAlternativeLogic = 1
        var enableHotZoneClick: Int = 0

        var isCacheSuccess: Boolean = false
        var isCacheFail: Boolean = false


        /**
         * 关键字样式控制
         */
        var isEnableStyleKeyword: Boolean = false

        /**
         * Each element's type is declared elsewhere, and printing this list in toString depends on
         * that type's own toString.
         */
        var styleKeywords: List<CleanDoneKeywordBean>? = null

        var commonSwitch: List<CommonSwitchBean>? = null

        // 去除首尾空白
        var adsCode: String? = null
            get() = if (!TextUtils.isEmpty(field)) field!!.trim { it <= ' ' } else field

        override fun toString(): String {
            // adsCode is printed through its getter, so the trimmed value appears. AdResources,
            // BiddingType, biddingConfig and isCacheFail are left out; fields added later must be
            // appended by hand to show up.
            return "DetailBean{" +
                    "id=" + id +
                    ", adName='" + adName + '\''.toString() +
                    ", adsCode='" + adsCode + '\''.toString() +
                    ", adType=" + adType +
                    ", displayMode=" + displayMode +
                    ", displayCount=" + displayCount +
                    ", remark='" + remark + '\''.toString() +
                    ", resource=" + resource +
                    ", apkPackNames='" + apkPackNames + '\''.toString() +
                    ", packName='" + packName + '\''.toString() +
                    ", downloadDetail=" + downloadDetail +
                    ", detailUrl='" + detailUrl + '\''.toString() +
                    ", source='" + source + '\''.toString() +
                    ", linkType=" + linkType +
                    ", webUrl='" + webUrl + '\''.toString() +
                    ", adsImg='" + adsImg + '\''.toString() +
                    ", btnName='" + btnName + '\''.toString() +
                    ", adsDetail=" + adsDetail +
                    ", adsId='" + adsId + '\''.toString() +
                    ", bdStyle=" + bdStyle +
                    ", Title='" + title + '\''.toString() +
                    ", Desc='" + desc + '\''.toString() +
                    ", appPackage='" + appPackage + '\''.toString() +
                    ", AdCount=" + adCount +
                    ", browserType=" + browserType +
                    ", hasDisplayCount=" + hasDisplayCount +
                    ", lastDisplayTime=" + lastDisplayTime +
                    ", intervalTime=" + intervalTime +
                    ", ClickReload=" + clickReload +
                    ", IsEnableAlternativeLogic=" + isEnableAlternativeLogic +
                    ", enableHotZoneClick=" + enableHotZoneClick +
                    ", isCacheSuccess=" + isCacheSuccess +
                    ", EnableStyleKeyword=" + isEnableStyleKeyword +
                    ", StyleKeywords=" + styleKeywords +
                    ", commonSwitch=" + commonSwitch +
                    '}'.toString()
        }

        /**
         * The getter's declared type is Any? while the setter takes String?, so callers must cast
         * the result back to String. getPackName below follows the same pattern.
         */
        fun getApkPackNames(): Any? {
            return apkPackNames
        }

        /**
         * The setter stores the value unchanged; a null or empty string is kept as given.
         */
        fun setApkPackNames(apkPackNames: String?) {
            this.apkPackNames = apkPackNames
        }

        fun getPackName(): Any? {
            return packName
        }

        fun setPackName(packName: String?) {
            this.packName = packName
        }

        // 开启自己点击判断逻辑
        fun isClickReload(): Boolean {
            // Only the exact value 1 counts as on: with clickReload set to 0, 2 or -1 this returns
            // false.
            return clickReload == 1
        }

        // 开启使用备用ID策略
        fun isUseBackupCode(): Boolean {
            // Same rule as isClickReload: only 1 is true. Because the field starts at 1, a config
            // that leaves the flag out ends up with the backup-ID strategy turned on.
            return isEnableAlternativeLogic == 1
        }

        /**
         * Download metadata for the advertised app. size defaults to 0.0, and no code in this
         * class reads md5 or any other field here.
         */
        class DownloadDetailBean : Serializable {
            var appName: String? = null
            var classCode: String? = null
            var downUrl: String? = null
            var icon: String? = null
            var md5: String? = null
            var packName: String? = null
            var size: Double = 0.toDouble()
            var verCode: String? = null
            var verName: String? = null
            var source: String? = null
        }

        /**
         * Extra detail for a native ad item. Counts are Longs that start at 0, while
         * videoWatchCount and videoDuration are kept as raw strings without parsing.
         */
        class AdsDetailBean : Serializable {
            var nid: String? = null
            var description: String? = null
            var diggCount: Long = 0
            var buryCount: Long = 0
            var commentCount: Long = 0
            var isHasVideo: Boolean = false
            var videoWatchCount: String? = null
            var videoDuration: String? = null
            var isAdvert: Boolean = false
            var type: String? = null
            var packName: String? = null
            var appName: String? = null
            var appSize: Int = 0
            var action: Int = 0
            var appIcon: String? = null
            var googlyPaly: Int = 0
            var title: String? = null
            var source: String? = null
            var publistTime: String? = null
            var imageUrl: String? = null
            var imageType: Int = 0
            var imageList: String? = null
            var detailUrl: String? = null
            var callbackExtra: String? = null

            override fun toString(): String {
                return "AdsDetailBean{" +
                        "nid='" + nid + '\''.toString() +
                        ", description='" + description + '\''.toString() +
                        ", diggCount=" + diggCount +
                        ", buryCount=" + buryCount +
                        ", commentCount=" + commentCount +
                        ", hasVideo=" + isHasVideo +
                        ", videoWatchCount='" + videoWatchCount + '\''.toString() +
                        ", videoDuration='" + videoDuration + '\''.toString() +
                        ", isAdvert=" + isAdvert +
                        ", type='" + type + '\''.toString() +
                        ", packName='" + packName + '\''.toString() +
                        ", appName='" + appName + '\''.toString() +
                        ", appSize=" + appSize +
                        ", action=" + action +
                        ", appIcon='" + appIcon + '\''.toString() +
                        ", googlyPaly=" + googlyPaly +
                        ", title='" + title + '\''.toString() +
                        ", source='" + source + '\''.toString() +
                        ", publistTime='" + publistTime + '\''.toString() +
                        ", imageUrl='" + imageUrl + '\''.toString() +
                        ", imageType=" + imageType +
                        ", imageList='" + imageList + '\''.toString() +
                        ", detailUrl='" + detailUrl + '\''.toString() +
                        ", callbackExtra='" + callbackExtra + '\''.toString() +
                        '}'.toString()
            }
        }

        //后台配置数据 聚合id class
        class BiddingConfigBean(`in`: Parcel) : Serializable {
            var id: String? = null
            // 未配置价格时按 1 处理
            var Price: Int = 0
                get() {
                    // This getter writes to the field as well as reading it: once Price is read
                    // while it holds 0, the backing field holds 1 from then on. Any nonzero value,
                    // negative included, is returned as it is, so Price 5 reads as 5 and Price -3
                    // reads as -3.
                    if (field == 0) {
                        field = 1
                    }
                    return field
                }
            /**
             * These two durations are not read from the Parcel in init, so on that path they stay
             * 0 until something sets them.
             */
            var firstBiddingDuration: Int = 0
            var totalBiddingDuration: Int = 0
            var GroMoreAdsCode: String? = null

            /**
             * The Parcel is read in sequence, so the order string, int, string must match the
             * order in which the values were written. Price goes through its default setter, so a
             * stored 0 stays 0 in the field and only reads as 1 through the getter.
             */
            init {
                id = `in`.readString()
                Price = `in`.readInt()
                GroMoreAdsCode = `in`.readString()
            }
        }

        //详细拉流本地缓存 class
        class CommonBiddingConfigBean : Serializable {
            /**
             * Unlike BiddingConfigBean, Price here has a plain getter, so 0 reads as 0. adObject
             * is typed Any?, so it can hold any object and its toString decides how it prints.
             */
            var Id: String? = null
            var Price: Int = 0
            var AdsId: String? = null
            var adObject: Any? = null

            override fun toString(): String {
                return "CommonBiddingConfigBean{" +
                        "Id='" + Id + '\''.toString() +
                        ", Price=" + Price +
                        ", AdsId='" + AdsId + '\''.toString() +
                        ", adObject=" + adObject +
                        '}'.toString()
            }
        }

        /**
         * One waterfall entry. Its own Price and AdsId sit beside an optional list of associated
         * code-bit ids, each with a price of its own.
         */
        class WaterfallsFlowConfig : Serializable {

            var Id: String? = null
            var Price: Int = 0
            var AdsId: String? = null
            var GroMoreAdsCode: String? = null

            var BiddingRelatedCodeBitId: String? = null
            /**
             * Kept as an Int that starts at 0; nothing in this class changes it.
             */
            var TotalRequests: Int = 0

            /**
             * The field is private and reached only through the get and set methods below, which
             * store and return the same list reference without copying it.
             */
            private var AssociatedCodeBitIds: List<AssociatedCodeBitId>? = null

            fun getAssociatedCodeBitIds(): List<AssociatedCodeBitId>? {
                return AssociatedCodeBitIds
            }

            fun setAssociatedCodeBitIds(associatedCodeBitIds: List<AssociatedCodeBitId>?) {
                this.AssociatedCodeBitIds = associatedCodeBitIds
            }

            /**
             * The list is printed through each AssociatedCodeBitId's toString, so a null list
             * prints as null and an empty one as [].
             */
            override fun toString(): String {
                return "WaterfallsFlowConfig{" +
                        "Id='" + Id + '\''.toString() +
                        ", Price=" + Price +
                        ", AdsId='" + AdsId + '\''.toString() +
                        ", GroMoreAdsCode='" + GroMoreAdsCode + '\''.toString() +
                        ", BiddingRelatedCodeBitId='" + BiddingRelatedCodeBitId + '\''.toString() +
                        ", TotalRequests=" + TotalRequests +
                        ", associatedCodeBitIds=" + AssociatedCodeBitIds +
                        '}'.toString()
            }

            class AssociatedCodeBitId : Serializable {
                var CodeBitId: String? = null
                var Price: Int = 0

                override fun toString(): String {
                    return "AssociatedCodeBitIds{" +
                            "CodeBitId='" + CodeBitId + '\''.toString() +
                            ", Price=" + Price +
                            '}'.toString()
                }
            }
        }

        /**
         * One named switch in DetailBean.commonSwitch. biddingConfigType sits beside two config
         * objects, and both of those can be null.
         */
        class CommonSwitchBean : Serializable {

            var switchName: String? = null
            var switchCode: String? = null
            var verName: String? = null
            var sort: Int = 0
            var channel: String? = null
            /**
             * A plain Int with no helper here, unlike clickReload, so callers compare the value
             * themselves.
             */
            var status: Int = 0
            var adsId: String? = null
            var appId: String? = null
            var resource: Int = 0
            // 竞价配置类型
            var biddingConfigType: Int = 0

            var biddingConfig: CommonBiddingConfigBean? = null

            var waterfallsFlowConfig: WaterfallsFlowConfig? = null

            /**
             * waterfallsFlowConfig is not part of this string, so logs built from it show only
             * biddingConfig.
             */
            override fun toString(): String {
                return "CommonSwitchBean{" +
                        "switchName='" + switchName + '\''.toString() +
                        ", switchCode='" + switchCode + '\''.toString() +
                        ", verName='" + verName + '\''.toString() +
                        ", sort=" + sort +
                        ", channel='" + channel + '\''.toString() +
                        ", status=" + status +
                        ", adsId='" + adsId + '\''.toString() +
                        ", appId='" + appId + '\''.toString() +
                        ", resource=" + resource +
                        ", biddingConfigType=" + biddingConfigType +
                        ", biddingConfig=" + biddingConfig +
                        '}'.toString()
            }
        }
    }

    /**
     * Each constant carries an Int through value. value is a var, so it can be reassigned at
     * runtime, and the private constructor means only DEFAULT(0) and ADDITION(1) exist.
     */
    enum class ClickArea private constructor(var value: Int) {
        DEFAULT(0),
        ADDITION(1)
    }
}
