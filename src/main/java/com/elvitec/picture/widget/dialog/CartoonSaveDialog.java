/*
 * Shows a bottom-anchored, full-width DialogFragment after a cartoon-style picture is saved, and
 * drives its ad slot. When the view is created it styles the window, creates an RxManager and
 * calls requestAd, which stops for VIP users or once requests have been forbidden. The type given
 * to setCartoonType picks the label that reportUmeng sends. The ad view held in autoShowAd is
 * paused, resumed and destroyed with the fragment, and onDestroy also clears pending handler posts
 * and RxManager subscriptions. Callers chain setCartoonType, setOnCartoonInterface and showDialog,
 * and must use the activity constructor because showDialog needs that activity's fragment manager.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.seldeno.next.common.rxbus.RxManager;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.finish.FinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;

import ad.common.AdCodeUtils;
import ad.holder.AdViewHolder;
import ad.model2.AdDetailWrapper;

public class CartoonSaveDialog extends DialogFragment {
    public static final String adCode = "cartoonface_finishad";
    private static final String FRAGMENT_NEW_FINISH_TAG = "FRAGMENT_NEW_FINISH_TAG";
    /**
     * Static, so every instance shares it; removeCallbacksAndMessages(null) in onDestroy drops
     * callbacks posted by any instance, not only this one.
     */
    private static Handler handler = new Handler();
    private RxManager mRxManager;
    private AppCompatActivity context;
    private Dialog dialog;
    private AdViewHolder autoShowAd;
    private FinishFragment finishFragment;
    /**
     * Read by the switch in onCreateView; setCartoonType sets it together with currentType, so
     * both start as "jpcartoon" and change together.
     */
    private String cartoonType = "jpcartoon";
    private CartoonInterface listener;
    private String currentType = "jpcartoon";
    /**
     * Set to true by the callback passed to AdCodeUtils.requestAd; from then on requestAd only
     * discards oldAutoShowAd and returns.
     */
    private boolean forbidRequestAd;
    private boolean next = false;
    private AdViewHolder oldAutoShowAd;

    public CartoonSaveDialog() {
    }

    public CartoonSaveDialog(@NonNull AppCompatActivity context) {
        this.context = context;
    }

    private void forbidAdRequest() {
        forbidRequestAd = true;
    }

    private void fetThirdAdData() {
    }

    /**
     * Any value other than "hkcartoon" or "jpcartoon_head", including the default "jpcartoon",
     * falls to the default label; currentType must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public String getCartoonName() {
        switch (currentType) {
            case "hkcartoon":
                return "全图港漫风";
            case "jpcartoon_head":
                return "人像日漫风";
            default:
                return "全图日漫风";
        }
    }

    public void nextAd(final View view) {
        handler.postDelayed(() -> {
        }, 500);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // RxManager creation and the ad request sit in the same try as the window setup, so an
        // exception there, for example a null dialog or window, also skips them and is only
        // printed.
        try {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogStyle);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            // A transparent background leaves only the inflated content visible inside the
            // full-width bottom window.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            switch (cartoonType) {
                case "jpcartoon_head":
                    break;
                case "hkcartoon":
                    break;
                default:
                    break;
            }
            mRxManager = new RxManager();
            initSubscribe(adCode);
            requestAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doInOnDestory();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoShowAd != null) {
            autoShowAd.pauseView();
        }
    }

    @Override
    public void onResume() {
        // The ad view is resumed before super.onResume, while onPause pauses it only after
        // super.onPause.
        if (autoShowAd != null) {
            autoShowAd.resumeView();
        }
        super.onResume();
    }

    public void reportUmeng() {
        // Sends the label from getCartoonName, so the reported name follows whichever type was set
        // last.
        UMengAgent.onEventOneKeyCount("carfacepage_finish_mhclick", "mh_name", getCartoonName());
    }

    public void doInOnDestory() {
        if (autoShowAd != null) {
            autoShowAd.destoryAdView();
        }
    }

    private void initSubscribe(String adCode) {
    }

    public void showFinishFragment(AdDetailWrapper wrapper) {

    }

    /**
     * The VIP check comes first, so VIP users get neither a request nor cleanup of an old ad. In
     * the forbidden path oldAutoShowAd is set to null after it is destroyed, so repeated calls
     * destroy it only once. Otherwise a request is made only while isMoreThanTime(adCode) returns
     * true.
     */
    public void requestAd() {
        if (Login.getInstance().isVip()) {
            return;
        }
        if (forbidRequestAd) {
            if (oldAutoShowAd != null) {
                oldAutoShowAd.destoryAdView();
                oldAutoShowAd = null;
            }
            return;
        }
        if (AdCodeUtils.getInstance().isMoreThanTime(adCode)) {
            // The lambda passed here calls forbidAdRequest, which makes every later requestAd take
            // the forbidden path.
            AdCodeUtils.getInstance().requestAd(adCode, "CartoonSaveDialog", "漫画风保存窗口", () -> forbidAdRequest());
            // fetThirdAdData is posted to the handler rather than called, so it runs on a later
            // pass of the handler's message loop.
            handler.post(() -> {
                fetThirdAdData();
            });
        }
    }

    public CartoonSaveDialog showDialog() {
        // Every instance is added under the same fixed tag "tag".
        show(context.getSupportFragmentManager(), "tag");
        return this;
    }

    /**
     * Must be called before the view is created for the onCreateView switch to see the type;
     * getCartoonName reads currentType whenever it is called.
     */
    public CartoonSaveDialog setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
        this.currentType = cartoonType;
        return this;
    }

    public CartoonSaveDialog setOnCartoonInterface(CartoonInterface listener) {
        this.listener = listener;
        return this;
    }

    public interface CartoonInterface {
        void disposeCartoon(String cartoonType);

        void goFindPage();
    }
}
