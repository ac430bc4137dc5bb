/*
 * Touch-blocking interstitial host that reads an ad code from its launch intent and passes it to
 * the inherited loadAd. Touch input is swallowed, so the close comes from adClosed, reached
 * through the inherited CHECK_JUMP timer. adClosed posts a MessageEvent carrying the configured ad
 * code on EventBus and finishes. adFaild, adShow and adClick only log.
 */
package com.elvitec.ad.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.camera.R;
import com.elvitec.picture.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class InferPositionActivity extends CleanCommonCpActivity {
    /**
     * Returning true without calling super consumes every touch, so no view in this layout ever
     * receives one.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Hides the navigation bar once, then re-applies a wider set of hide and fullscreen flags
     * every time system UI visibility changes. On API 19 and above it also ORs in 0x00001000;
     * below that it adds low profile instead.
     */
    public static void hideNavigationBar(final Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 系统栏可见性变化时重新隐藏
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOption |= 0x00001000;
                } else {
                    uiOption |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(uiOption);
            }
        });
    }

    @Override
    public void adClick(AdControllerInfo info) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adClick-28-");
    }

    @Override
    public void adClosed(AdControllerInfo info, String adCode) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adClose-34-", adCode);
        // The event needs both info and its detail. If the lookup in loadAd returned null, the
        // activity still finishes but posts nothing.
        if (info != null && info.getDetail() != null) {
            EventBus.getDefault().post(new MessageEvent(info.getDetail().getAdsCode()));
        }

        finish();
    }

    @Override
    public void adFaild(AdControllerInfo info, String adCode) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adFaild-22-", adCode);
    }

    @Override
    public void adShow(AdControllerInfo info) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adShow-33-");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
        }
    }

    @Override
    public int getContentViewId() {
        setCommonStatueBar(true);
        setStatusBarColor(R.color.transparanet);
        return R.layout.activity_inser_position;
    }

    @Override
    public void initViewAndData() {
        Intent intent = getIntent();
        String adCode = "";
        // A missing intent, missing extras or an empty ad_code all leave adCode empty, and then
        // loadAd is never called.
        if (intent != null && intent.getExtras() != null) {
            Object data = intent.getExtras().get("ad_code");
            adCode = TextUtils.isEmpty((String) data) ? "" : (String) data;
        }
        if (!TextUtils.isEmpty(adCode)) {
            loadAd(this, adCode);
        }
    }

}
