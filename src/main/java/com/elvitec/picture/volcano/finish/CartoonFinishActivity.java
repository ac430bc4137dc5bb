/*
 * Shows the finished cartoon result and drives what the user does next: share, pick a new photo,
 * redraw in another style, rate the app, or leave. initParam reads the EntranceEntity from the
 * launching Intent, passes its data to the view model and registers this activity as a
 * global-layout listener on viewLine. The first layout pass then decodes the preview, starts the
 * button pulse and may open an ad page. initViewObservable routes each view-model LiveData event
 * to a dialog or action here. A new gallery image, arriving through onActivityResult or
 * onNewIntent, is sent back to cartoonManager for reprocessing.
 */
package com.elvitec.picture.volcano.finish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.activity.InferPositionActivity;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonFinishBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.common.AdCodeUtils;
import ad.common.AdJumpHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own global-layout listener because the preview height comes from viewLine, which
 * reads zero until the first layout pass.
 */
public class CartoonFinishActivity extends BaseActivity<ActivityCartoonFinishBinding, CartoonFinishViewModel>
        implements PermissionJump.OnPermissionInterface, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 入口实体，由启动页面通过 Intent 传入
     */
    private EntranceEntity entranceEntity;
    /**
     * Taken from entranceEntity and null whenever there are no extras or no entity; onGlobalLayout
     * checks it to decide whether the button animates.
     */
    private RotationEntity.TopRotationListBean topRotationListBean;
    /**
     * Stays 0 when no rotation bean is passed, so every templateType == 10 branch (ad request,
     * page reports) is skipped in that case.
     */
    private int templateType;
    private int jumpEntrance;
    /**
     * Handle of the one pulse animation on tvManbaGo; set once in startAnimator and cleared by
     * stopAnimator.
     */
    private AnimatorBuilder.YoYoString pulse;

    /**
     * 漫画处理弹窗
     */
    private CartoonSaveDialog cartoonSaveDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Reset only if an immersion bar already exists; initParam later configures it without a
        // null check, so it must be present by then.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon_finish;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();

        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .init();

        // With no extras, neither the entity nor the layout listener is set up, so the preview,
        // the animation and the ad page never appear.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            entranceEntity = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
            if (null != entranceEntity) {
                jumpEntrance = entranceEntity.getJumpEntrance();
                viewModel.setFunctionName(entranceEntity.getFunctionName());
                // Reports the show event only for entrance 22.
                if(jumpEntrance == 22){
                    UMengAgent.onEvent("nmh_finish_show");
                }
            }

            topRotationListBean = entranceEntity != null ? entranceEntity.getTopRotationListBean() : null;
            if (null != topRotationListBean) {
                templateType = topRotationListBean.getTemplateType();
                // The reselect control is visible for every template type except 9.
                viewModel.showReselectVisible.set(templateType != 9);

                // Requests the finish-page ad up front only for non-VIP users on template 10.
                if (templateType == 10 && !Login.getInstance().isVip()) {
                    AdCodeUtils.getInstance().requestAd("cartoonface_finishad");
                }
            }
            viewModel.setTopRotationListBean(topRotationListBean);

            // Registered here, after the entity is read, because onGlobalLayout needs both the
            // entity path and the measured viewLine height.
            binding.viewLine.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // The preference defaults to true, so the video jump runs at once only when it was
        // explicitly stored as false; its boolean result is ignored here.
        if(!PrefsUtil.getInstance().getBoolean("mhl_bxsx_switch", true)){
            videoJumpPage();
        }
    }

    @Override
    public void initViewObservable() {
        // The view model gets this activity before any observer fires.
        viewModel.setCartoonFinishActivity(this);

        // The Boolean payload of each event only triggers the handler; none of the handlers read
        // its value.
        viewModel.shareDialog.observe(this, aBoolean -> showShareDialog(aBoolean));
        viewModel.weiBo.observe(this, aBoolean -> {
        });
        viewModel.pickPicture.observe(this, aBoolean -> requestStoragePermission(aBoolean));
        viewModel.showCartoonDialog.observe(this, path -> showCartoonSaveDialog(path));
        viewModel.thumbPath.observe(this, path -> loadThumbnail(path));
        viewModel.showDetainmentDialog.observe(this, aBoolean -> showExitConfirmDialog(aBoolean));
        viewModel.goMarket.observe(this, aBoolean -> rateOnMarket(aBoolean));
    }

    /**
     * A fresh ShareDialog is built for every event, and its three targets just delegate to the
     * view model.
     */
    private void showShareDialog(Boolean aBoolean) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareInterface(new ShareDialog.ShareInterface() {
            @Override
            public void shareToWechat() {
                viewModel.shareToWechat();
            }

            @Override
            public void shareToPyq() {
                viewModel.shareToPyq();
            }

            @Override
            public void shareToWeibo() {
                viewModel.shareWeiBo();
            }
        });
        shareDialog.show();
    }

    private void rateOnMarket(Boolean aBoolean) {
        // The toast is shown only when opening the market fails, i.e. goToApplicationMarket
        // returns false.
        if (!HaopingUtil.getInstance().
                goToApplicationMarket(this, BaseApplication.getInstance().getPackageName())) {
            ToastUitl.showGravity("感谢鼓励！糖图会继续努力~", 3, 17);
        }

    }

    private void requestStoragePermission(Boolean aBoolean) {
        // The outcome comes back through the OnPermissionInterface callbacks below: requestSuccess
        // opens the gallery, jumpPermissionDeniedActivity goes to the denied page.
        PermissionJump.requestPermission(this);
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startVolcanoFinishPermissionDenied();
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean isNeverAsk) {
    }

    @Override
    public void requestSuccess() {
        viewModel.openGallery(false);
    }

    /**
     * 展示漫画重绘样式
     */
    private void showCartoonSaveDialog(String cartoonType) {
        // Reuses the existing dialog while it is still added, so repeated events cannot stack
        // several copies; a new one is built only when none exists or the old one was removed.
        if (cartoonSaveDialog == null || !cartoonSaveDialog.isAdded()) {
            cartoonSaveDialog =
                    new CartoonSaveDialog(this)
                            .setOnCartoonInterface(new CartoonSaveDialog.CartoonInterface() {
                                @Override
                                public void disposeCartoon(String cartoonType) {
                                    // The chosen style is stored on the view model before
                                    // startCartoon so later steps know which style is current;
                                    // cartoonManager may be null, in which case nothing starts.
                                    viewModel.cartoonType = cartoonType;
                                    if (viewModel.cartoonManager != null) {
                                        viewModel.cartoonManager.startCartoon(null, cartoonType, viewModel.originalUrl);
                                    }
                                }

                                @Override
                                public void goFindPage() {
                                    //通知关闭漫画列表页
                                    EventBus.getDefault().post(new MessageEvent("FINISH_VOLCANO_LIST_PAGE"));

                                    //跳转到首页第一个tab
                                    if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                                        // HomeActivity is started only when AppManager has none;
                                        // setCurrentIndex(0) below runs only if AppManager then
                                        // returns an instance, and this page finishes either way.
                                        viewModel.startActivity(HomeActivity.class);
                                    }
                                    HomeActivity homeActivity = (HomeActivity) AppManager.
                                            getAppManager().getActivity(HomeActivity.class);
                                    if (homeActivity != null) {
                                        homeActivity.setCurrentIndex(0);
                                    }
                                    finish();
                                }
                            })
                            .setCartoonType(cartoonType)
                            .showDialog();
        }
    }

    /**
     * 加载预览图
     */
    private void loadThumbnail(String path) {
        // The target size is screen width by the current viewLine height, the same size used on
        // first layout.
        int thumbWidth = ScreenUtils.getScreenWidth(this);
        int thumbHeight = binding.viewLine.getHeight();
        Bitmap thumbnail = BitmapHelper.getFinishImageThumbnail(path, thumbWidth, thumbHeight);
        // A failed or empty decode keeps the previous thumbnail instead of clearing it.
        if (BitmapHelper.isNotEmpty(thumbnail)) {
            viewModel.imageThumbnail.set(thumbnail);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the work below runs only once, even though global layout fires on every
        // layout pass.
        binding.viewLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Without a path there is nothing to preview, so the original URL, the animation and the
        // ad are all skipped too.
        if (entranceEntity != null && !TextUtils.isEmpty(entranceEntity.getPath())) {
            viewModel.setTempPath(entranceEntity.getPath());
            Bitmap thumbnail = BitmapHelper.getFinishImageThumbnail(entranceEntity.getPath(), ScreenUtils.getScreenWidth(this), binding.viewLine.getHeight());
            if (BitmapHelper.isNotEmpty(thumbnail)) {
                viewModel.imageThumbnail.set(thumbnail);
            }
            viewModel.setOrigenUrl(entranceEntity.getOriginalUrl());

            //模板类型为 10 时不播放按钮动画
            if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
                ImageView share = binding.share;
            } else {
                startAnimator(binding.tvManbaGo);
            }

            // The ad page opens only for non-VIP users whose entry ad code counts as an
            // interstitial code.
            if (!Login.getInstance().isVip() && AdCodeUtils.getInstance().isInterstitialAdCode(entranceEntity.getAdCode())) {
                Intent intent = new Intent(this, InferPositionActivity.class);
                intent.putExtra("ad_code", entranceEntity.getAdCode());
                startActivity(intent);
            }
        }
    }

    /**
     * Template 9 gets its own title and every other case the default; the preference key is handed
     * to AdJumpHelper, whose return value is passed straight back.
     */
    public boolean videoJumpPage() {
        String title = "漫画脸";
        if (entranceEntity != null
                && entranceEntity.getTopRotationListBean() != null
                && entranceEntity.getTopRotationListBean().getTemplateType() == 9) {
            title = "趣味表情";
        }

        return AdJumpHelper.videoJumpPage(this, "mhl_jlspad_switch", title);
    }

    private void startAnimator(View view) {
        // Waits for the button's own layout so the pulse is applied to a measured view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The null check means repeated calls never start a second pulse while one exists;
                // the listener removes itself after its first callback.
                if (pulse == null) {
                    // One-second linear cycles with a repeat count of -1 and reset(false);
                    // stopAnimator in onDestroy ends it.
                    pulse = AnimatorBuilder
                            .with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .reset(false)
                            .setTag(R.id.tv_manba_go)
                            .playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        // A pulse that exists but is no longer running is left non-null.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    /**
     * 相册选图返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode, so any returning screen that sets 88 triggers
        // reprocessing.
        switch (resultCode) {
            case 88://从相册返回的图片重新处理
                if (data != null) {
                    String path = data.getStringExtra("GALLERY_PATH");
                    if (!TextUtils.isEmpty(path)) {
                        // The original URL is cleared first, so startDispose receives an empty URL
                        // for the newly picked local image.
                        viewModel.setOrigenUrl("");
                        if (viewModel.cartoonManager != null) {
                            viewModel.cartoonManager.startDispose(path, viewModel.originalUrl);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    //提示用户是否离开当前页
    private void showExitConfirmDialog(Boolean aBoolean) {
        TwoBottomDialog twoBottomDialog = new TwoBottomDialog(this);
        twoBottomDialog.setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
            @Override
            public void giveUp() {
                //放弃处理
                CartoonFinishActivity.this.finish();
            }

            @Override
            public void retouch() {

            }
        }).setContent(
                AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_content))
                .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_leave))
                .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_save))
                .show();
    }

    /**
     * 在其他页面打开把结果传递给本页面
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String path = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(path)) {
                // Only this path sets openGalleryEd; the onActivityResult path reprocesses without
                // it.
                viewModel.openGalleryEd = true;
                viewModel.setOrigenUrl("");
                if (viewModel.cartoonManager != null) {
                    viewModel.cartoonManager.startDispose(path, viewModel.originalUrl);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while loading is true; otherwise finishBack in the view model decides
        // whether to leave or show the exit dialog.
        if (!viewModel.loading.get()) {
            viewModel.finishBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping pulse so it does not keep running on a destroyed view.
        stopAnimator();
        // Releases the lock tied to the cartoon-finish key when the page goes away.
        Login.getInstance().resetLockFunc("vip_from_cartoon_finish");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end reports are paired across onResume and onStop, and only for template type
        // 10.
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸编辑页开始",true);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸编辑页结束",false);
        }
    }
}
