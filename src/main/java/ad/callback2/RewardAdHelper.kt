/*
 * Checks a reward-ad config and forwards it to a channel helper, following the interstitial
 * routing but accepting only adType 9. The REWARD_RESULT_* constants are the Int codes meant for
 * rewardCallback. This object never invokes the callback itself, so which code arrives and when is
 * up to ToutiaoAdHelper or KsAdHelper. The Boolean result only reports whether the request was
 * handed to one of them.
 */
package ad.callback2

import androidx.appcompat.app.AppCompatActivity
import com.zentetix.bidding.bean.AdConfigBaseInfo
import app.util.LogUtil

object RewardAdHelper {
    /**
     * The codes are 0, 1, 2 and 4 with no 3, so a range test such as `< 3` would not include
     * REWARD_RESULT_SHOW.
     */
    val REWARD_RESULT_SUCCESS = 0

    val REWARD_RESULT_FAIL = 1

    val REWARD_RESULT_ERROR = 2

    val REWARD_RESULT_SHOW = 4

    /**
     * 加载激励广告
     * @param info 策略和数据
     * @param activity 界面
     * @param rewardCallback 激励结果回调
     * @return false 无广告数据或不支持的广告类型，true 已交给对应渠道处理
     */
    fun loadRewardAd(
        info: AdConfigBaseInfo?,
        activity: AppCompatActivity,
        rewardCallback: (Int) -> Unit

    ): Boolean {
        LogUtil.d("AggAd", "LoadRewardAdHelper loadRewardAd   68  ")

        if (!SplashAdHelper.isAdConfigBaseInfoHasAd(info)) {
            return false
        }
        LogUtil.d("AggAd", "LoadRewardAdHelper loadRewardAd   72  ")
        //广告的来源
        val resource = info!!.detail!!.resource
        //广告数据类型
        val type = info.detail!!.adType
        LogUtil.d("AggAd", "LoadRewardAdHelper loadRewardAd   76  resource  = $resource  adType = $type")

        // Any adType other than 9 is rejected here, before resource is examined, so a valid
        // resource with the wrong type still yields false.
        when (type) {
            9-> {}
            else -> {
                LogUtil.d(
                    "AggAd",
                    "LoadRewardAdHelper loadRewardAd   138  不支持广告类型"
                )
                return false
            }
        }
        //只处理头条和快手
        when (resource) {
            10 -> {
                ToutiaoAdHelper.loadRewardAd(
                    info,
                    activity,
                    rewardCallback
                )
            }

            20 -> {
                KsAdHelper.loadRewardAd(info, activity , rewardCallback)
            }

            else -> {
                LogUtil.d(
                    "AggAd",
                    "LoadRewardAdHelper loadRewardAd   138  不支持广告类型"
                )
                return false
            }
        }
        return true
    }


}
