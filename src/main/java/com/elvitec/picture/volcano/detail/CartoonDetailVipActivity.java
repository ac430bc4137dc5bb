/*
 * An Android activity for a VIP purchase page shown from a cartoon-face detail flow.
 * openCartoonDetailVipPage packs header resources into the launch bundle. It then either routes
 * through the global login screen or starts this activity. initParam reads those extras, hands the
 * entrance entity to the view model and builds the square header. The header is a Lottie
 * animation, a GIF, a looping video or a static image, and a frame of it is copied into three
 * category thumbnails. initViewObservable rounds views, subscribes to view model data for the
 * retain dialog, the default package and the pay channel, and starts page reporting. The retain
 * dialog's state lives in viewModel.retainViewVisible and retainShowType, which together decide
 * how back, close and timeout behave.
 */
package com.elvitec.picture.volcano.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.zentetix.framework.BaseActivity;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.entity.RetainEntity;
import com.cyranor.widget.RetainView;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonDetailVipBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.picture.home.mypage.myvip.alipay.PayHelper;
import com.elvitec.picture.home.mypage.person.GlobalLoginActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 漫画详情vip开通界面
 */
public class CartoonDetailVipActivity extends BaseActivity<ActivityCartoonDetailVipBinding, CartoonDetailVipViewModel> implements RetainView.OnRetainViewListener {
    /**
     * Bundle keys shared by the writer, openCartoonDetailVipPage, and the reader, initParam;
     * renaming one side breaks the hand-off.
     */
    private static final String HOME_ENTRANCE = "HOME_ENTRANCE";
    private static final String DEFAULT_IMAGE_HOLDER = "DEFAULT_IMAGE_HOLDER";
    private static final String CARTOON_LIST_ENTRANCE = "CARTOON_LIST_ENTRANCE";
    /**
     * Show type of the last retain content received; judging by the report labels, 1 is the
     * back-retain variant and 2 the pay-retain variant. It stays 0 until content arrives, so
     * onPayVip then reports nothing and onRetainClose takes its non-finishing branch.
     */
    private int retainShowType = 0;

    /**
     * Clips a view to a rectangle of the given size rather than the view's measured size, with a
     * 2dp corner radius. For example, ivCategory2 is clipped to 36x36dp from its top-left corner.
     */
    private void clipRoundView(View ivCategory1, int width, int height) {
        // 图片圆角的弧度
        int roundPx = SizeUtils.dp2px(2.0F);
        ivCategory1.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, width, height, roundPx);
            }
        });
        ivCategory1.setClipToOutline(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_detail_vip;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The entity is passed on as read; if the extra is absent the view model receives
                // null.
                EntranceEntity entrance = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
                viewModel.setEntranceEntity(entrance);
                // 设置头部区域
                setupTopArea(bundle.getString(HOME_ENTRANCE, ""), bundle.getString(DEFAULT_IMAGE_HOLDER, ""), bundle.getInt(CARTOON_LIST_ENTRANCE, -1));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar without fitsSystemWindows lets the square header draw
        // underneath the status bar.
        immersionBar.reset().statusBarColor(R.color.transparanet).fitsSystemWindows(false).init();
    }

    @Override
    public void initViewObservable() {
        // The rounded outline needs the measured width and height, so it is installed after the
        // first layout pass. The listener removes itself so this runs only once.
        binding.singleVipLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.singleVipLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        binding.singleVipLayout.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(),
                                        view.getHeight(), SizeUtils.dp2px(10.0F));
                            }
                        });
                        binding.singleVipLayout.setClipToOutline(true);
                    }
                });
        // Fixed clip sizes: ivCategory2 is 36x36dp and ivCategory3 is 22x38dp.
        clipRoundView(binding.ivCategory2, SizeUtils.dp2px(36.0F), SizeUtils.dp2px(36.0F));
        clipRoundView(binding.ivCategory3, SizeUtils.dp2px(22.0F), SizeUtils.dp2px(38.0F));
        // Removing the item animator stops change animations on the package list when items are
        // refreshed.
        binding.vipRecycler.setItemAnimator(null);
        binding.cartoonRetainView.setOnRetainViewListener(this);
        viewModel.updateRetainView.observe(this, retainEntityEvent -> updateRetainViewContent(retainEntityEvent));
        viewModel.defaultVipContent.observe(this, onDefaultVipContent -> updateDefaultVipContent(onDefaultVipContent));
        viewModel.init(this);
        viewModel.switchPayChannelEvent.observe(this, payChannel -> updatePayChannel((int) payChannel));
        // Applies the channel already stored in PayHelper so the selection is correct before any
        // switch event arrives.
        updatePayChannel(PayHelper.getPayChannel());
        UMengAgent.onEvent("mhl_zfxqy_show");
        SCPageReportUtils.pageStart(this, "漫画脸详情支付页展示");
    }

    /**
     * 设置头部区域的布局
     */
    private void setupTopArea(String entranceUrl, String defaultImageHolder, int cartoonListEntrance) {
        // Makes the header square at full screen width; on a 1080px-wide screen the header becomes
        // 1080x1080px.
        int width = ScreenUtils.getScreenWidth();
        int height = width;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cartoonTopLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        binding.cartoonTopLayout.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(entranceUrl)) {
            // The suffix test lowercases first, so "a.ZIP" and "a.zip" both take the Lottie
            // branch. Only .zip, .gif and .mp4 are special; anything else is loaded as a static
            // image.
            if (entranceUrl.toLowerCase().endsWith(".zip")) {  // 如果资源的后缀名是zip，表示是lottie动画
                binding.cartoonDetailLottie.setVisibility(View.VISIBLE);
                binding.cartoonDetailLottie.setAnimationFromUrl(entranceUrl);
                binding.cartoonDetailLottie.playAnimation();
                // Runs once, because the listener removes itself. Each non-recycled image asset is
                // copied into the thumbnails, so when there are several assets the last one
                // iterated is what remains shown.
                binding.cartoonDetailLottie.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                    @Override
                    public void onCompositionLoaded(LottieComposition composition) {
                        binding.cartoonDetailLottie.removeLottieOnCompositionLoadedListener(this);
                        Map<String, LottieImageAsset> images = composition.getImages();
                        if (images == null || images.size() == 0) {
                            return;
                        }
                        for (LottieImageAsset asset : images.values()) {
                            Bitmap bitmap = asset.getBitmap();
                            if (bitmap != null && !bitmap.isRecycled()) {
                                loadImageByBitmap(bitmap);
                            }
                        }
                    }
                });
            } else if (entranceUrl.toLowerCase().endsWith(".gif")) {  // 结尾为.gif
                // onResourceReady copies the GIF's first frame into the thumbnails. Returning
                // false from both callbacks leaves Glide's normal handling in place, so the GIF
                // still plays in cartoonDetailTopHolder.
                Glide.with(this)
                        .load(entranceUrl)
                        .asGif()
                        .listener(new RequestListener<String, GifDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                loadImageByBitmap(resource.getFirstFrame());
                                return false;
                            }
                        })
                        .into(binding.cartoonDetailTopHolder);
                binding.cartoonDetailTopHolder.setVisibility(View.VISIBLE);
            } else if (entranceUrl.toLowerCase().endsWith(".mp4")) { // 结尾为.mp4
                // For video, defaultImageHolder covers the video until playback starts and also
                // feeds the thumbnails, because no frame is taken from the video itself.
                ImageHelper.loadImage(this, defaultImageHolder, binding.videoImageHolder);  // 加载默认图片到占位图上
                binding.videoRootLayout.setVisibility(View.VISIBLE);
                Uri uri = Uri.parse(entranceUrl);
                //设置视频路径
                binding.cartoonVideo.setVideoPath(uri.toString());
                binding.cartoonVideo.requestFocus();
                // Looping playback starts only once the player reports it is prepared.
                binding.cartoonVideo.setOnPreparedListener(mp -> {
                    playLoopingVideo(mp);
                });
                loadImageByUrl(defaultImageHolder);
            } else {
                ImageHelper.loadImage(this, entranceUrl, binding.cartoonDetailTopHolder);
                binding.cartoonDetailTopHolder.setVisibility(View.VISIBLE);
                loadImageByUrl(entranceUrl);
            }
        } else { // 使用传递过来的cartoonListEntrance作为漫画脸的头像
            // Glide treats an int model as a resource id; -1 means no image was passed, and the
            // header holder then stays hidden.
            if (cartoonListEntrance != -1) {
                Glide.with(this)
                        .load(cartoonListEntrance)
                        .into(binding.cartoonDetailTopHolder);
                binding.cartoonDetailTopHolder.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(cartoonListEntrance)
                        .into(binding.ivCategory1);
                Glide.with(this)
                        .load(cartoonListEntrance)
                        .into(binding.ivCategory2);
                Glide.with(this)
                        .load(cartoonListEntrance)
                        .into(binding.ivCategory3);
            }
        }
    }

    /**
     * 循环播放视频
     */
    private void playLoopingVideo(MediaPlayer player) {
        // The placeholder is hidden 200ms after start instead of at once, so the first video frame
        // can render before the still image goes away.
        player.start();
        player.setLooping(true);
        binding.videoImageHolder.postDelayed(() -> {
            hideVideoImageHolder();
        }, 200);
    }

    /**
     * 隐藏视频资源的图片占位图
     */
    private void hideVideoImageHolder() {
        binding.videoImageHolder.setVisibility(View.GONE);
    }

    /**
     * 使用url来加载图片
     */
    private void loadImageByUrl(String entranceUrl) {
        Glide.with(this)
                .load(entranceUrl)
                .into(binding.ivCategory1);
        Glide.with(this)
                .load(entranceUrl)
                .into(binding.ivCategory2);
        Glide.with(this)
                .load(entranceUrl)
                .into(binding.ivCategory3);
    }

    /**
     * 通过bitmap来加载图片
     */
    private void loadImageByBitmap(Bitmap bitmap) {
        // Recycled bitmaps are skipped, because setting one on an ImageView would fail when drawn.
        if (bitmap != null && !bitmap.isRecycled()) {
            binding.ivCategory1.setImageBitmap(bitmap);
            binding.ivCategory2.setImageBitmap(bitmap);
            binding.ivCategory3.setImageBitmap(bitmap);
        }
    }

    /**
     * 打开漫画详情支付页
     */
    public static void openCartoonDetailVipPage(Context context, @NonNull Bundle bundle, String homeEntrance, String defaultImageHolder, int cartoonListEntrance) {
        // Writes the three header extras into the caller's bundle, mutating it. The same bundle is
        // also handed to the login screen.
        Intent intent = new Intent(context, CartoonDetailVipActivity.class);
        bundle.putString(HOME_ENTRANCE, homeEntrance);
        bundle.putString(DEFAULT_IMAGE_HOLDER, defaultImageHolder);
        bundle.putInt(CARTOON_LIST_ENTRANCE, cartoonListEntrance);
        intent.putExtras(bundle);
        // The intent built here is used only when openGlobalLogin returns false; otherwise that
        // call handles navigation and this activity is not started directly.
        if (!GlobalLoginActivity.openGlobalLogin(context, bundle, 1)) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is delayed by 300ms after every resume, so it can run after the activity is
        // gone; checkRetainPayDialog guards against that.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            checkRetainPayDialog();
        }, 300L);
    }

    /**
     * 挽留弹窗未显示且未拦截时，检查登录前的支付
     */
    private void checkRetainPayDialog() {
        if (isDestroyed()) {  // activity已经销毁
            return;
        }
        if (viewModel == null) {
            return;
        }
        // No pay check while the retain dialog is showing or while the view model's login-success
        // interceptor flag is set. Otherwise a resume would trigger a second pay flow on top of
        // them.
        if (viewModel.retainViewVisible.get()) {
            return;
        }
        if (viewModel.loginSuccessInterceptor) {
            return;
        }
        viewModel.checkPayBeforeLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The retain view is released on every destroy, but the video is released only if
        // cartoonVideo is visible.
        binding.cartoonRetainView.release();
        SCPageReportUtils.pageEnd(this, "漫画脸详情支付页展示结束");
        if (binding.cartoonVideo.getVisibility() == View.VISIBLE) {
            binding.cartoonVideo.release(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the retain dialog showing, back reports a click and posts RETAIN_DIALOG_CLOSE, then
        // falls through to the default back handling. Without it, closing is left to
        // viewModel.closePage and the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) { //表示按返回键 时的操作
            if (viewModel.retainViewVisible.get()) {
                UMengAgent.onEvent("mhl_zfxqy_fhclick");
                SCEntryReportUtils.reportClick("漫画脸详情支付页返回次数", "漫画脸详情页面");
                EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
            } else {
                viewModel.closePage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更新留存弹窗的数据
     */
    private void updateRetainViewContent(RetainEntity retainContent) {
        // Null content is ignored, and retainShowType keeps its previous value.
        if (retainContent != null) {
            retainShowType = retainContent.getShowType();
            // The switch defaults to true when the preference has never been stored.
            boolean switchOn = PrefsUtil.getInstance().getBoolean("rjj_tc_switch", true);
            binding.cartoonRetainView.updateRetainContent(retainContent, switchOn);
            // Marking the dialog visible changes back-key handling and stops checkRetainPayDialog
            // from starting a pay check.
            viewModel.retainViewVisible.set(true);
            // The not-logged-in pay-retain report is started here; onRetainClose ends it under the
            // same condition.
            if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
                UMengAgent.onEventOneKeyCount("wdl_zfwl_show", "add_name", "漫画脸详情页");
                SCPageReportUtils.pageStart(this, "未登录支付挽留弹窗展示开始");
            }
            if (retainContent.getShowType() == 1) {
                UMengAgent.onEvent("mhzfxq_fhwl_show");
                SCPageReportUtils.pageStart(this, "漫画脸支付详情页返回挽留弹窗展示");
            } else if (retainContent.getShowType() == 2) {
                UMengAgent.onEvent("mhzfxq_zfwl_show");
                SCPageReportUtils.pageStart(this, "漫画脸支付详情页支付挽留弹窗展示");
            }
        }
    }

    /**
     * 根据是否登录来刷新默认的vip包数据
     */
    private void updateDefaultVipContent(@Nullable VipMemberPackageEntity.MemberPackagesEntity defaultVipData) {
        // Nothing is updated until package data exists.
        if (defaultVipData == null) {
            return;
        }
        if (Login.getInstance().isLogin()) {
            UserInfoEntity userInfo = Login.getInstance().getAppUserInfo();
            // A logged-in user counts as a member if isVip is true or any VIP expiry time is
            // recorded; for members the activity tag is hidden. Guests and non-members see the tag
            // icon.
            if (Login.getInstance().isVip() || !TextUtils.isEmpty(userInfo.getVipExpireTime())) {
                viewModel.vipTagSwitchVisible.set(false);
            } else {
                ImageHelper.displayNormal(binding.vipFlagImg, defaultVipData.getActivityIconUrl(), this);
                viewModel.vipTagSwitchVisible.set(true);
            }
        } else {
            ImageHelper.displayNormal(binding.vipFlagImg, defaultVipData.getActivityIconUrl(), this);
            viewModel.vipTagSwitchVisible.set(true);
        }
        binding.singleVipTitle.setText(defaultVipData.getName());
        // Numbers are turned into strings before formatting, so the format strings must take
        // string arguments.
        binding.vipDefaultPrice.setText(getString(R.string.single_price_format, defaultVipData.getPrice() + ""));
        binding.vipDefaultOriginalPrice.setText(getString(R.string.single_origin_price_format, defaultVipData.getOriginalPrice() + ""));
        binding.vipDefaultDayCoast.setText(getString(R.string.single_desc_format, defaultVipData.getDailyCost() + ""));
        // Draws the original price struck through, next to the current price.
        binding.vipDefaultOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 切换选中的支付渠道
     */
    private void updatePayChannel(int payChannel) {
        // Only 0 (the wxPay views) and 1 (the aliPay views) are handled. Any other value leaves
        // both the stored channel and the selection unchanged.
        if (payChannel == 0) {
            PayHelper.changePayChannel(0);
            binding.wxPayLayout.setSelected(true);
            binding.ivWxPay.setSelected(true);
            binding.aliPayLayout.setSelected(false);
            binding.ivAliPay.setSelected(false);
        } else if (payChannel == 1) {
            PayHelper.changePayChannel(1);
            binding.wxPayLayout.setSelected(false);
            binding.ivWxPay.setSelected(false);
            binding.aliPayLayout.setSelected(true);
            binding.ivAliPay.setSelected(true);
        }
    }

    @Override
    public void onPayVip() {
        // Reports which retain variant the buy button was pressed in; retainShowType 0 reports
        // nothing here.
        if (retainShowType == 1) {
            UMengAgent.onEvent("mhzfxq_fhwl_click");
            SCEntryReportUtils.reportClick("漫画脸支付详情页返回挽留弹窗点击开通", "漫画脸详情页面");
        } else if (retainShowType == 2) {
            UMengAgent.onEvent("mhzfxq_zfwl_click");
            SCEntryReportUtils.reportClick("漫画脸支付详情页支付挽留弹窗点击开通", "漫画脸详情页面");
        }
        if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
            UMengAgent.onEventOneKeyCount("wdl_zfwlkt_click", "add_name", "漫画脸详情页");
            SCEntryReportUtils.reportClick("未登录支付挽留弹窗点击开通次数", "漫画脸详情页");
        }
        // Purchase is started the same way whatever retain variant is showing.
        viewModel.vipBusinessHelper.openVipBusiness();
    }

    @Override
    public void onRetainClose() {
        // Releases the retain view and notifies listeners through RETAIN_DIALOG_CLOSE before
        // deciding what to do with the page.
        binding.cartoonRetainView.release();
        EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
        if (!Login.getInstance().isLogin() && viewModel.notLoginWithPay()) {
            UMengAgent.onEvent("wdl_zfwlgb_click");
            SCPageReportUtils.pageEnd(this, "未登录支付挽留弹窗展示结束");
            SCEntryReportUtils.reportClick("未登录支付挽留弹窗关闭次数", "漫画脸详情页");
        }
        // Closing the back-retain variant (type 1) leaves the page. Any other type, including 0,
        // only hides the dialog and keeps the user on the page.
        if (retainShowType == 1) {
            UMengAgent.onEvent("mhzfxq_fhwlgb_click");
            SCEntryReportUtils.reportClick("漫画脸支付详情页返回挽留弹窗点击关闭", "漫画脸详情页面");
            SCPageReportUtils.pageEnd(this, "漫画脸支付详情页返回挽留弹窗结束");
            finish();
        } else {
            UMengAgent.onEvent("mhzfxq_zfwlgb_click");
            SCEntryReportUtils.reportClick("漫画脸支付详情页支付挽留弹窗点击关闭", "漫画脸详情页面");
            SCPageReportUtils.pageEnd(this, "漫画脸支付详情页支付挽留弹窗结束");
            viewModel.retainViewVisible.set(false);
        }
    }

    @Override
    public void overTime() {
        // On countdown expiry the retain timeout is set up, vouchers are re-queried for the
        // adapter's current packages and the dialog is hidden. The page finishes only for type 1,
        // which mirrors onRetainClose.
        viewModel.setupRetainTimeout();
        viewModel.queryVoucher(viewModel.cartoonVipAdapter.get().getData());
        viewModel.retainViewVisible.set(false);
        if (retainShowType == 1) {
            finish();
        }
    }
}
