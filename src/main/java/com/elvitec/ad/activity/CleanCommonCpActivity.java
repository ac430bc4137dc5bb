/*
 * Abstract interstitial-ad host that looks up an ad configuration by space id and reports outcomes
 * through four abstract callbacks. loadAd first queues two five-second timers on a WeakHandler:
 * one sets canBack, and the other delivers CHECK_JUMP. Only after that does it validate the
 * configuration, sending a missing entry, an empty common switch list, or an ad type other than 2,
 * 12 or 15 to adFaild. When CHECK_JUMP arrives while the activity is resumed, it closes through
 * adClosed; otherwise it sets jump_force, so the next onResume closes instead.
 */
package com.elvitec.ad.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.gui.BaseActivity;

import ad.common.AdConfigCache;

import java.lang.ref.WeakReference;

public abstract class CleanCommonCpActivity extends BaseActivity {
    public AdControllerInfo info;
    public Activity child;
    private boolean isAdShow;

    public WeakHandler mHandler;
    /**
     * Becomes true only when CHECK_JUMP is handled. From then on, every onResume reports a close.
     */
    public boolean jump_force = false;
    private final int CHECK_JUMP = 10001;
    public boolean canBack = false;
    public boolean isClicked = false;
    /**
     * True between onResume and onPause. It decides whether CHECK_JUMP closes at once or defers
     * the close to the next resume.
     */
    public boolean isResume = false;

    public void loadAd(Activity child, String spaceId) {
        this.child = child;
        // The handler is created once and reused. onDestroy sets it back to null, so a later
        // loadAd builds a new one.
        if (mHandler == null) {
            mHandler = new WeakHandler(this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                canBack = true;
            }
        }, 5000L);
        // Both timers are queued before the validation below, so even a rejected configuration
        // still reaches CHECK_JUMP after 5000 ms.
        mHandler.sendEmptyMessageDelayed(CHECK_JUMP, 5000L);

        info = AdConfigCache.getInstance().getAdControllerInfoList(spaceId);
        // The checks short-circuit from left to right, so each later getter only runs on a
        // non-null result. The reason string passed to adFaild doubles as its adCode argument.
        if (info == null || info.getDetail() == null || info.getDetail().getCommonSwitch() == null || info.getDetail().getCommonSwitch().size() == 0) {
            adFaild(info, "info不对");
            return;
        }
        info.getDetail().getResource();
        int adType = info.getDetail().getAdType();
        /*只接受插屏类广告类型*/
        if (adType != 2 && adType != 12 && adType != 15) {
            adFaild(info, "不是插屏广告");
        }
    }

    private void showGdtAd() {
        final String adCode = info.getDetail().getAdsCode();
        final String loadAdId = info.getDetail().getCommonSwitch().get(0).getAdsId();
        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity--showGdtAd-98-- ", adCode, loadAdId);
    }

    /**
     * Pending timers are removed before super.onDestroy, so CHECK_JUMP cannot call adClosed on a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    public abstract void adFaild(AdControllerInfo info, String adCode);/*请求失败*/

    public abstract void adShow(AdControllerInfo info);/*展示*/

    public abstract void adClosed(AdControllerInfo info, String adCode);

    public abstract void adClick(AdControllerInfo info);

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive. A message that
     * arrives after the activity is gone is dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<CleanCommonCpActivity> activityRef;

        private WeakHandler(CleanCommonCpActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CleanCommonCpActivity activity = activityRef == null ? null : activityRef.get();
            if (null == activityRef || activity == null) {
                return;
            }
            activity.doHandlerMsg(msg);
        }
    }

    /**
     * For CHECK_JUMP, adClosed fires only when resumed, but jump_force is set in both cases. For
     * example, leaving at 3 s and returning at 8 s closes from onResume with
     * "ad_click_and_return".
     */
    private void doHandlerMsg(Message msg) {
        switch (msg.what) {
            case CHECK_JUMP:
                if (isResume) {
                    Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonCpActivity-doHandlerMsg-75-");
                    adClosed(info, "CHECK_JUMP");
                }
                jump_force = true;
                break;
            default:
                break;
        }
    }

    /**
     * Pending messages are cleared first, so CHECK_JUMP cannot report a second close after this
     * one.
     */
    private void goback(int code) {
        clearHandler();
        adClosed(info, "" + code);
    }

    private void clearHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        isResume = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isResume = true;
        super.onResume();
        // Returns right after adClosed, so nothing added below this branch would run on a forced
        // close.
        if (jump_force) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonCpActivity-onResume-474-");
            adClosed(info, "ad_click_and_return");
            return;
        }
    }

    private void loadInteractionAd() {
    }

    private void showBaiduAd() {
    }


    private void showToutiaoSspAd() {
    }

    private void showToutiaoAd() {
    }

    private void bindNewTemplateAdListener(FragmentActivity act) {
    }
}
