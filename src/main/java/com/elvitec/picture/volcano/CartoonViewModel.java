/*
 * Backs the screen that starts cartoon-face or fun-expression processing from a gallery pick and
 * reacts to how that processing ends. setType must be called first: it stores the template, sets
 * the cartoon flag and title, and builds a CartoonManager with this object registered as its
 * listener. openGallery launches the gallery, and startDispose shows the loading state.
 * disposeSuccess forwards the result path, the source URL, the template, the function name and the
 * ad code to the finish screen, then closes this one. An error only clears the loading state,
 * while the gallery callback reopens the gallery flagged as an exception case.
 */
package com.elvitec.picture.volcano;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import ad.common.AdCodeUtils;

/**
 * 漫画
 */
public class CartoonViewModel extends BaseViewModel implements CartoonManager.OnCartoonDisposeListener {

    /**
     * Request code attached to the gallery launch in openGallery, so the returned selection can be
     * matched to it.
     */
    public static final int REQUEST_CODE_SELECTED_PICTURE = 0x55;
    public static final int RESULT_CODE_SELECTED_PICTURE = 0x56;

    /**
     * True only when the stored template type is 10; it is updated in setType.
     */
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> isVip = new ObservableField<>(!Login.getInstance().isVip());
    public ObservableField<String> title = new ObservableField<>("");

    public CartoonManager cartoonManager;

    //来源功能名称(用于查看预览结果提供标题)
    private String functionName;

    /**
     * Only the left button has an effect, closing the screen; right and center clicks are ignored.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void rightClick() {

        }

        @Override
        public void centerClick() {

        }
    });

    private boolean hasRewardConfig = true;


    public CartoonViewModel(@NonNull Application application) {
        super(application);
    }

    public RotationEntity.TopRotationListBean topRotationListBean;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Does nothing until setType has stored a template. Types 10 and 9 each log their own
     * analytics event before the launch. isException travels in the entrance entity; the callback
     * below passes true after processing fails.
     */
    public void openGallery(boolean isException) {
        if (topRotationListBean == null) {
            return;
        }

        if (topRotationListBean.getTemplateType() == 10) {
            UMengAgent.onEvent("carfacepage_click");
        } else if (topRotationListBean.getTemplateType() == 9) {
            UMengAgent.onEvent("funbqpage_click");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(17).setTemplateType(topRotationListBean.getTemplateType()).setCartoonException(isException)
                .setVolcano(true));
        startActivity(GalleryActivity.class, bundle, REQUEST_CODE_SELECTED_PICTURE);


    }

    private String adCode;

    /**
     * The ad request starts as soon as the code arrives; the same code is later handed to the
     * finish screen in disposeSuccess.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        //开始加载广告
        AdCodeUtils.getInstance().requestAd(adCode);
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Must run before any processing, because it creates cartoonManager and registers this object
     * as its listener. With a null template the flag and title keep their defaults, but a manager
     * is still built from null. Example: type 10 gives cartoon true and title 漫画脸; any other type,
     * including 9, gives false and 趣味表情.
     */
    public void setType(RotationEntity.TopRotationListBean topRotationListBean) {
        this.topRotationListBean = topRotationListBean;
        if (topRotationListBean != null) {
            int templateType = topRotationListBean.getTemplateType();
            cartoon.set(templateType == 10);
            title.set(templateType == 10 ? "漫画脸" : "趣味表情");
        }
        cartoonManager = new CartoonManager().setOnCartoonDisposeListener(this).init(topRotationListBean);
    }

    @Override
    public void startDispose() {
        loading.set(true);
    }

    /**
     * Returns true after showing the network error toast when no network is available, so callers
     * can stop early; otherwise it returns false.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void disposeSuccess(boolean isSuccess, String path, CartoonEntity cartoonEntity) {
        loading.set(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPath(path)
                .setFunctionName(functionName)
                .setJumpEntrance(17)
                .setCartoonDisposePath(cartoonEntity.getOriginalUrl())
                .setTopRotationListBean(topRotationListBean)
                .setAdCode(adCode));
        startActivity(CartoonFinishActivity.class, bundle);
        finish();
    }

    @Override
    public void showError(String error) {
        loading.set(false);
    }

    /**
     * Loading is cleared first so the indicator does not stay on when the gallery reopens in
     * exception mode.
     */
    @Override
    public void openGallery() {
        loading.set(false);
        openGallery(true);
    }
}
