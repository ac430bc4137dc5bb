/*
 * Decides whether to send the user to an ad screen or to the VIP purchase screen, and starts the
 * chosen activity with FLAG_ACTIVITY_NEW_TASK so that a non-activity Context can launch it. Every
 * launcher that checks membership returns false without starting anything for a VIP user. The
 * video launchers also need AdCodeUtils to report both an ad config for the code and
 * isMoreThanTime before they open VideoDialogActivity; otherwise they fall back to jumpVip, which
 * the repair variant does only when isJumpToVip is set. showJlAd and tableScreenJumpPage return
 * false while the "all_ad_switch" preference is true. The close helpers look up a running activity
 * through AppManager and finish it.
 */
package ad.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.AppManager;
import com.elvitec.ad.activity.InferPositionActivity;
import com.elvitec.ad.activity.PicRewadOrFullVideoAdActivity;
import com.elvitec.ad.video.VideoDialogActivity;
import com.elvitec.login.Login;
import com.elvitec.picture.edit.repair.RepairDialogActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

public class AdJumpHelper {

    /**
     * Returns true only when ads are not switched off globally, the code has an ad config, and
     * isMoreThanTime allows it. For example, a configured code still yields false while
     * all_ad_switch is true. Unlike the launchers, this method does not check VIP status.
     */
    public static boolean showJlAd(String adCode) {
        boolean all_ad_switch = PrefsUtil.getInstance().getBoolean("all_ad_switch",false);
        boolean hasAddCode = AdCodeUtils.getInstance().haveAdConfig(adCode);
        boolean moreTime = AdCodeUtils.getInstance().isMoreThanTime(adCode);
        if(all_ad_switch ||(!hasAddCode)||(!moreTime)){
            return false;
        }
        return true;
    }

    public static final String IS_LOOK_VIDEO_KEY = "IS_LOOK_VIDEO";
    public static final String TEMPLATE_ID_KEY = "templateId";
    /** 广告Code  */
    public static final String AD_CODE_KEY = "adCode";

    public static final String COME_FROM_KEY = "comeFrom";



        /**
         * Starts VipPackageActivity only for a non-VIP user, so a false return tells the caller
         * that nothing was opened.
         */
        public static boolean jumpVip(Context mContext, String comeFrom) {
        if (!Login.getInstance().isVip()) {
            Intent intent = new Intent(mContext, VipPackageActivity.class);
            intent.putExtra(COME_FROM_KEY, comeFrom);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Opens the VIP screen without checking membership, so VIP users see it too.
     */
    public static void jumpNormalVip(Context mContext, String comeFrom) {
        Intent intent = new Intent(mContext, VipPackageActivity.class);
        intent.putExtra(COME_FROM_KEY, comeFrom);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Finishes the tracked activity only if AppManager has one that is not already finishing;
     * otherwise it does nothing. closeRepairDialog and closeVideoDialog work the same way.
     */
    public static void closeVip() {
        Activity activity = AppManager.getAppManager().getActivity(VipPackageActivity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * VIP status comes first: a VIP user gets false even for an interstitial code. Otherwise
     * InferPositionActivity opens only for an interstitial code while all_ad_switch is off, and
     * there is no VIP fallback. The code is passed under "ad_code", not AD_CODE_KEY, so the
     * receiving activity must read that key.
     */
    public static boolean tableScreenJumpPage(Context mContext, String adCode, String comeFrom) {
        Logger.exi(Logger.ljl,"VideoAdJump-tableScreenJumpPage-47-","load time",System.currentTimeMillis());
        boolean isVip = Login.getInstance().isVip();
        boolean isInterstitialAdCode = AdCodeUtils.getInstance().isInterstitialAdCode(adCode);
        boolean all_ad_switch = PrefsUtil.getInstance().getBoolean("all_ad_switch",false);
        if (isVip) {
            return false;
        }     else  if(isInterstitialAdCode&&!all_ad_switch){
            Intent intent = new Intent(mContext, InferPositionActivity.class);
            intent.putExtra("ad_code", adCode);
            intent.putExtra(COME_FROM_KEY, comeFrom);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean videoJumpPage(Context mContext, String adCode, String comeFrom) {
        boolean isVip = Login.getInstance().isVip();

        if (isVip) {
            return false;
        } else {
            boolean adConfig = AdCodeUtils.getInstance().haveAdConfig(adCode);
            boolean isMoreThanTime = AdCodeUtils.getInstance().isMoreThanTime(adCode);
            // Both conditions are required. A configured code that fails isMoreThanTime falls
            // through to jumpVip, which opens the VIP screen and returns true while the user is
            // still not VIP.
            if (isMoreThanTime && adConfig) {
                Intent intent = new Intent(mContext, VideoDialogActivity.class);
                intent.putExtra(AD_CODE_KEY, adCode);
                intent.putExtra(COME_FROM_KEY, comeFrom);
                // This overload sends a fixed -1 as the template id, while the four-argument
                // overload forwards the caller's value.
                intent.putExtra(TEMPLATE_ID_KEY, -1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            } else {
                return jumpVip(mContext, comeFrom);
            }
        }
    }


    public static boolean videoJumpPage(Context mContext, String adCode, String comeFrom,int templateId) {
        boolean isVip = Login.getInstance().isVip();

        if (isVip) {
            return false;
        } else {
            boolean adConfig = AdCodeUtils.getInstance().haveAdConfig(adCode);
            boolean isMoreThanTime = AdCodeUtils.getInstance().isMoreThanTime(adCode);
            if (isMoreThanTime && adConfig) {
                Intent intent = new Intent(mContext, VideoDialogActivity.class);
                intent.putExtra(AD_CODE_KEY, adCode);
                intent.putExtra(COME_FROM_KEY, comeFrom);
                intent.putExtra(TEMPLATE_ID_KEY, templateId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            } else {
                return jumpVip(mContext, comeFrom);
            }
        }
    }




    public static boolean videoJumpRepairPage(Context mContext, String adCode, String comeFrom,boolean isJumpToVip) {
        boolean isVip = Login.getInstance().isVip();

        if (isVip) {
            return false;
        } else {
            boolean adConfig = AdCodeUtils.getInstance().haveAdConfig(adCode);
            boolean isMoreThanTime = AdCodeUtils.getInstance().isMoreThanTime(adCode);
            if (isMoreThanTime && adConfig) {
                Intent intent = new Intent(mContext, VideoDialogActivity.class);
                intent.putExtra(AD_CODE_KEY, adCode);
                intent.putExtra(COME_FROM_KEY, comeFrom);
                intent.putExtra(TEMPLATE_ID_KEY, -1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return true;
            } else {
                // When isJumpToVip is false and the ad cannot be shown, the method opens nothing
                // and returns false, so the caller must handle that case.
                if (isJumpToVip) {
                    return jumpVip(mContext, comeFrom);
                }

                return false;
            }
        }
    }

    public static void closeRepairDialog(){
        Activity activity = AppManager.getAppManager().getActivity(RepairDialogActivity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }

    public static void closeVideoDialog(){
        Activity activity = AppManager.getAppManager().getActivity(VideoDialogActivity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }

    /**
     * No VIP, timing or all_ad_switch check is made here: any code with an ad config opens
     * PicRewadOrFullVideoAdActivity, with the code passed under "key_for_full_code".
     */
    public static boolean jumpVideo(Context mContext, String adCode) {
        boolean hasAddCode = AdCodeUtils.getInstance().haveAdConfig(adCode);
        if(hasAddCode){
            Intent intent = new Intent(mContext, PicRewadOrFullVideoAdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_for_full_code",adCode);
            mContext.startActivity(intent);
            return true;
        }
        return false;
    }

}
