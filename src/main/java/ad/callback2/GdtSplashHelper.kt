/*
 * Requests a GDT splash ad for the first commonSwitch entry of an ad config, either preloading it
 * or fetching and showing it in a container. A local listener class turns SDK callbacks into
 * AdCallback calls and AdDataController reports. Presentation gives onAdSuccess plus a show
 * report, a click gives a click report, no fill gives onAdFailed and dismissal gives
 * onAdDismiss(5). Once loaded, the ad opens an ApkInfoDialog for download prompts, and that
 * dialog's events go to BiddingAdApplication.adDialogListener.
 */
package ad.callback2

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import com.zentetix.bidding.BiddingAdApplication
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import com.qq.e.comm.util.AdError
import ad.bidding.util.ApkInfoUrls
import ad.bidding.core.dialog.ApkInfoDialog
import app.util.LogUtil
import kotlin.jvm.internal.Ref

object GdtSplashHelper {
    fun GDTOpenSrceen(
        activity: Context?,
        container: ViewGroup?,
        adData: AdConfigBaseInfo?,
        preload: Boolean,
        adListener: AdCallback?
    ) {
        // Without a config, a detail or at least one commonSwitch entry, the caller gets
        // onAdFailed(null, 3) and no SDK object is created.
        if (adData == null || adData.detail == null || adData.detail!!.commonSwitch == null || adData.detail!!.commonSwitch!!.size == 0) {
            if (adListener != null) {
                adListener.onAdFailed(null, 3)
            }
            return
        }
        // Only the first commonSwitch entry supplies the slot id passed to the SDK.
        val adsId = adData.detail!!.commonSwitch!![0].adsId
        val appId = adData.detail!!.commonSwitch!![0].appId
        val adsCode = adData.detail!!.adsCode
        // adsCode and adsId must be non-null from here on; the !! operators throw a
        // NullPointerException otherwise, before any request is made.
        LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen 开始请求开屏 : ",adsCode!!,"   ",adsId!!)

        var startTime: Long = 0

        // The SDK takes the listener in its constructor, so the listener exists before the
        // SplashAD. This holder is filled afterwards and read in onADLoaded.
        val splashRef = Ref.ObjectRef<SplashAD?>()

        class GdtSplashListener : SplashADListener {
            var leftTime: Long = 0

            override fun onADClicked() {
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onADClicked: ",adsCode,"   ")
                AdDataController
                    .adReport(adData.detail!!, AdDataController.REPORT_TYPE_CLICK)
            }

            override fun onADDismissed() {
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onADDismissed: ",adsCode,"   ")
                adListener?.onAdDismiss(5)
            }

            override fun onADExposure() {
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onADExposure 成功曝光 : ",adsCode,"   ")
            }

            override fun onADLoaded(expireTimestamp: Long) {
                // Registering on load sends the SDK's download prompts through showDownloadDialog;
                // element!! relies on the ad having been stored in splashRef by then.
                splashRef.element!!.setDownloadConfirmListener(object : DownloadConfirmListener {
                    override fun onDownloadConfirm(
                        context: Activity?,
                        scenes: Int,
                        infoUrl: String,
                        downloadConfirmCallBack: DownloadConfirmCallBack
                    ) {
                        showDownloadDialog(adsCode, adsId, context, scenes, infoUrl, downloadConfirmCallBack)
                    }
                })
                // Validity is only logged by comparing expireTimestamp with
                // SystemClock.elapsedRealtime(); an expired ad is not rejected here.
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onADLoaded 加载成功 : ",adsCode,"  是否在有效期内： ",SystemClock.elapsedRealtime() < expireTimestamp)
            }

            override fun onADPresent() {
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onADPresent 成功展示 : ",adsCode,"   ")
                if (adListener != null) {
                    // The caller hears of success, with type 3 and source "gdt", before the show
                    // report is sent.
                    adListener!!.onAdSuccess(adData, 3, "gdt")
                }
                AdDataController
                    .adReport(adData.detail!!, AdDataController.REPORT_TYPE_SHOW)
            }

            override fun onADTick(leftTime: Long) {
                this.leftTime = leftTime
            }

            override fun onNoAD(adError: com.qq.e.comm.util.AdError) {
                LogUtil.exi("AggAd","GDTADHelper GDTOpenSrceen onNoAD: ",adsCode,"  msg ", adError.errorMsg, "  errorcode ", adError.errorCode)
                val map = HashMap<String, String?>()
                map["errorCode"] = adError.errorCode.toString() + ""
                map["errorMsg"] = adError.errorMsg
                map["adcode"] = adsCode
                map["adsId"] = adsId.toString() + ""
                map.clear()
                if (adListener != null) {
                    // Here the failure carries the config, while the early exit for a missing
                    // config passes null.
                    adListener!!.onAdFailed(adData, 3)
                }
            }
        }

        val gdtSplashListener = GdtSplashListener()
        val splashAD = SplashAD(
            activity, adsId, gdtSplashListener,
            5000 //拉取开屏广告超时时间
        )
        splashRef.element = splashAD
        // preLoad only fetches the ad for later display, while fetchAndShowIn fetches it and shows
        // it in container in one call.
        if (preload) {
            startTime = System.currentTimeMillis()
            splashAD.preLoad()
        } else {
            splashAD.fetchAndShowIn(container)
        }

    }

    /**
     * 展示下载确认弹窗
     */
    private fun showDownloadDialog(
        adsCode: String,
        adsId: String?,
        activity: Activity?,
        scenes: Int,
        infoUrl: String,
        downloadConfirmCallBack: DownloadConfirmCallBack
    ) {
        // The info URL is built from the SDK-supplied infoUrl.
        val apkInfoDialog = ApkInfoDialog(
            activity,
            ApkInfoUrls.getApkJsonInfoUrl(infoUrl),
            downloadConfirmCallBack,
            object : ApkInfoDialog.ApkInfoListener {
                /**
                 * App弹窗数据加载完毕
                 */
                override fun onLoadData(appName: String, appIcon: String, appAuthor: String) {
                    // Once the dialog has the app's name, icon and author, they go to the host
                    // listener together with the slot code and adsId; with no listener set,
                    // nothing is reported.
                    val adDialogListener =
                        BiddingAdApplication.adDialogListener
                    adDialogListener?.onShow(
                        1, adsCode,
                        15, adsId, null,
                        null, null,
                        0, null, appName, appIcon, appAuthor
                    )
                }

                /**
                 * 点击了权限弹窗
                 */
                override fun onPermissionClick(permissionsCn: ArrayList<CharSequence>) {
                    // Permission clicks are forwarded unchanged to the same host listener, if any.
                    val adDialogListener =
                        BiddingAdApplication.adDialogListener
                    adDialogListener?.onPermissionClick(permissionsCn)
                }

                /**
                 * 点击了隐私弹窗
                 */
                override fun onPrivacyClick(url: String) {
                    // Privacy clicks are forwarded unchanged to the same host listener, if any.
                    val adDialogListener =
                        BiddingAdApplication.adDialogListener
                    adDialogListener?.onPrivacyClick(url)
                }
            })
        // The SDK's DownloadConfirmCallBack is handed to the dialog, so the dialog, not this
        // method, decides whether the download continues.
        apkInfoDialog.show()
    }
}
