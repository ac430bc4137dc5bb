/*
 * Routes an interstitial-style ad request to a channel helper after checking the config.
 * SplashAdHelper.isAdConfigBaseInfoHasAd gates the data first. detail.adType must then be 2, 15 or
 * 12, and detail.resource picks ToutiaoAdHelper (10) or KsAdHelper (20). The Boolean only says
 * whether the request was handed off. The two optional callbacks are passed through unchanged, so
 * when they fire is decided by the channel helper.
 */
package ad.callback2

import androidx.appcompat.app.AppCompatActivity
import com.zentetix.bidding.bean.AdConfigBaseInfo
import app.util.LogUtil

object InsertAdHelper {


    /**
     * 加载插屏类广告
     * @param info 策略和数据
     * @param activity 界面
     * @return false 无广告数据或不支持的广告类型，true 已交给对应渠道处理
     */
    fun loadInsertAd(
        info: AdConfigBaseInfo?,
        activity: AppCompatActivity,
        firstCallback: (() -> Unit)? = null,
        secondCallback: (() -> Unit)? = null

    ): Boolean {
        LogUtil.d("AggAd", "LoadAdHelper loadInsertAd   68  ")

        if (!SplashAdHelper.isAdConfigBaseInfoHasAd(info)) {
            return false
        }
        LogUtil.d("AggAd", "LoadAdHelper loadInsertAd   72  ")
        //广告的来源
        val resource = info!!.detail!!.resource
        //广告数据类型
        val type = info.detail!!.adType
        LogUtil.d("AggAd", "LoadAdHelper loadInsertAd   76  resource  = $resource  adType = $type")

        // The type check runs before the resource switch, so an unsupported adType returns false
        // without calling any channel, even when resource is 10 or 20.
        when (type) {
            2,
            15,
            12 -> {
            }
            else->{
                LogUtil.d(
                    "AggAd",
                    "LoadAdHelper loadInsertAd   138  不支持广告类型"
                )
                return false
            }
        }

        when (resource) {
            10 -> {
                ToutiaoAdHelper.loadInsertAd(
                    info,
                    activity,
                    firstCallback,
                    secondCallback
                )
            }

            20 -> {
                KsAdHelper.loadInsertAd(info, activity, firstCallback, secondCallback)
            }

            else -> {
                LogUtil.d(
                    "AggAd",
                    "LoadAdHelper loadInsertAd   138  不支持广告类型"
                )
                return false
            }
        }
        return true
    }


}
