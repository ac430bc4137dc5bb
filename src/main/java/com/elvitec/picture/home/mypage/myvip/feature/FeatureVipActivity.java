/*
 * Shows a full-screen VIP upsell page for a feature, with a preview above the purchase controls.
 * startFeatureVipPage opens it only for non-VIP users and packs the feature type into an
 * EntranceEntity extra. initParam reads that type, builds the matching preview (a looping erase
 * video, or a cartoon banner with a thumbnail strip) and asks the view model for VIP info.
 * initViewObservable wires the view model's LiveData to permission requests, the pay button pulse
 * and the retain dialog. onDestroy stops the pulse, releases the video and ends the report pages
 * that were started.
 */
package com.elvitec.picture.home.mypage.myvip.feature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetix.framework.BaseActivity;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.camera.adapter.HorizontalItemDecoration;
import com.cyranor.entity.RetainEntity;
import com.cyranor.widget.RetainView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFeatureVipBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.VolcanoTransformEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.TextureVideoView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 漫画脸和智能抠图功能页面，包括提示用户开通Vip的页面内容
 */
public class FeatureVipActivity extends BaseActivity<ActivityFeatureVipBinding, FeatureVipViewModel>
        implements PermissionJump.OnPermissionInterface, RetainView.OnRetainViewListener {

    /** 视频播放器 */
    private TextureVideoView mTextureVideoView;

    /** 动画装载器 */
    private AnimatorBuilder.YoYoString payButtonAnimation;

    /** 是否申请权限操作 */
    private boolean requestPermission;

    /** 漫画列表是否是点击操作切换 **/
    private boolean clickIndicator;



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feature_vip;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        Window window = getWindow();
        // Forces the window to fill the screen. This happens before the extras check, so it
        // applies even when the page opens without an entrance entity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Without an intent or extras the method returns here and requestVipInfo is never called.
        // A missing entrance entity on its own still requests VIP info.
        if (getIntent() == null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        EntranceEntity entranceEntity = (EntranceEntity) extras.getSerializable(
            "ENTRANCE_KEY");
        if (entranceEntity != null) {
            int featureType = entranceEntity.getFeatureType();
            // The preview is built before featureType is stored on the view model. onDestroy later
            // reads that stored type to decide whether to end the cartoon page report.
            setupFeaturePage(featureType);
            viewModel.featureType = featureType;
        }

        viewModel.setLifecycleOwner(this);
        viewModel.requestVipInfo();
    }

    /**
     * 展示不同的页面效果
     * @param featureType 功能类型
     */
    private void setupFeaturePage(@FeatureType int featureType) {
        // Only ERASE_ALONE and HOME_CARTOON inflate a preview. The other types, and any unlisted
        // value, leave the preview container as the layout defines it.
        switch (featureType) {
            //独立版本的智能擦除
            case FeatureType.ERASE_ALONE:
                inflateErasePage();
                break;
            //普通智能擦除
            case FeatureType.ERASE_NORMAL:

                break;
            //首页漫画脸引导
            case FeatureType.HOME_CARTOON:
                inflateCartoonPage();
                break;
            //漫画脸详情
            case FeatureType.CARTOON_DETAIL:
                break;
            //我的界面
            case FeatureType.MINE_PAGE:
                break;
        }
    }

    /**
     * 加载智能擦除页面
     */
    private void inflateErasePage() {
        View eraseView = View.inflate(this, R.layout.erase_preview_layout, null);
        mTextureVideoView = eraseView.findViewById(R.id.erase_video_view);
        // Clearing the container first keeps a single preview inside it.
        binding.previewContent.removeAllViews();
        binding.previewContent.addView(eraseView);

        // Builds an android.resource URI for the bundled raw video so the video view can load it
        // like any other URI.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.erase_preview_video);
        mTextureVideoView.setVideoURI(uri);
        mTextureVideoView.requestFocus();
        mTextureVideoView.setOnPreparedListener(this::onVideoPrepared);
    }

    /**
     * 视频准备播放监听
     * @param mp 视频播放器
     */
    private void onVideoPrepared(MediaPlayer mp) {
        // Playback starts only once the player is prepared. Looping is then set on that same
        // player so the preview repeats.
        mTextureVideoView.start();
        // 视频循环播放
        mp.setLooping(true);
    }

    /**
     * 加载漫画脸引导页面
     */
    private void inflateCartoonPage() {
        @SuppressLint("InflateParams")
        View cartoonView = View.inflate(this, R.layout.cartoon_preview_layout, null);
        Banner banner = cartoonView.findViewById(R.id.preview_banner);
        RecyclerView indicatorView = cartoonView.findViewById(R.id.rv_cartoon);
        //漫画列表
        List<VolcanoTransformEntity> cartoonList = viewModel.generateCartoonList();

        CartoonItemAdapter indicatorAdapter = new CartoonItemAdapter();
        indicatorView.setLayoutManager( new LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false));
        indicatorView.addItemDecoration(new HorizontalItemDecoration(this, 0, 5, 0));
        indicatorView.setAdapter(indicatorAdapter);
        indicatorAdapter.setNewInstance(cartoonList);
        indicatorAdapter.setOnItemClickListener(((adapter, view, position) ->
            onCartoonItemClick(indicatorAdapter, banner, adapter, view, position)));
        List<VolcanoTransformEntity> cartoonBannerList = viewModel.generateCartoonBannerList();
        banner.setAdapter(new BannerImageAdapter<VolcanoTransformEntity>(cartoonBannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, VolcanoTransformEntity data,
                int position, int size) {
                holder.imageView.setImageResource(data.getBackground());
            }
        }).addBannerLifecycleObserver(this)
            .setBannerRound2(SizeUtils.dp2px(10))
            .setPageTransformer(new ScaleInTransformer())
            .addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                    //目前不需要处理事件，暂时不实现

                }

                @Override
                public void onPageSelected(int position) {
                    // A page change caused by a thumbnail click has already updated the selection,
                    // so the flag is consumed and autoplay, stopped during the click, resumes.
                    // Otherwise a swipe or autoplay step moves the thumbnail selection to the new
                    // page.
                    if (clickIndicator) {
                        clickIndicator = false;
                        banner.start();
                    } else {
                        updateCartoonIndex(indicatorAdapter, banner, false, position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    //目前不需要处理事件，暂时不实现
                }
            });
        binding.previewContent.removeAllViews();
        binding.previewContent.addView(cartoonView);

        // 统计漫画脸弹窗事件
        UMengAgent.onEvent("sy_mhltc_show");
        UMengAgent.onEvent("all_hytc_show");
        // Starts a page report that onDestroy ends only when the stored feature type is
        // HOME_CARTOON.
        SCPageReportUtils.pageStart(this, "首页漫画脸弹窗展示开始");
    }

    /**
     * 漫画列表条目点击，切换到对应的漫画
     */
    private void onCartoonItemClick(CartoonItemAdapter indicatorAdapter, Banner banner,
        BaseQuickAdapter adapter, View view, int position) {
        updateCartoonIndex(indicatorAdapter, banner, true, position);
    }

    /**
     * 更新漫画列表的分页指标
     */
    private void updateCartoonIndex(CartoonItemAdapter indicatorAdapter,
        Banner banner, boolean isClicked, int position) {
        // Returns without change when either view is missing or the thumbnail list is empty.
        if (banner == null || indicatorAdapter == null) {
            return;
        }
        if (indicatorAdapter.getData().size() <= 0) {
            return;
        }
        // A click stops autoplay, and onPageSelected restarts it once the banner reports the new
        // page.
        if (isClicked) {
            banner.stop();
        }
        List<VolcanoTransformEntity> dataList = indicatorAdapter.getData();
        // Marks only the entry at position as selected and clears the rest. A position outside the
        // list leaves no entry selected.
        for (int i = 0, size = dataList.size(); i < size; i++) {
            VolcanoTransformEntity entity = dataList.get(i);
            boolean isSelect = position == i;
            entity.setSelected(isSelect);
            dataList.set(i, entity);
        }

        // Rebinds every row so each frame picks up its new selected state.
        indicatorAdapter.notifyDataSetChanged();

        // Example: clicking thumbnail 2 selects it, sets clickIndicator and moves the banner to
        // item 3, because the banner item passed here is the list index plus one. The next
        // onPageSelected then consumes the flag instead of selecting again.
        if (isClicked) {
            clickIndicator = true;
            banner.setCurrentItem(position + 1);
        }
    }

    @Override
    public void initViewObservable() {
        ImmersionBar.with(this)
            .statusBarColor("#99000000")
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init();

        binding.retainView.setOnRetainViewListener(this);
        // Strikes through the original price, using originPriceTitle's paint flags with
        // STRIKE_THRU_TEXT_FLAG added.
        binding.originPrice.setPaintFlags(binding.originPriceTitle.getPaintFlags()
            | Paint.STRIKE_THRU_TEXT_FLAG);

        // The three Boolean handlers ignore the value they receive, so any posted value, true or
        // false, triggers them.
        viewModel.permission.observe(this, this::onPermissionRequest);
        viewModel.payAnimation.observe(this, this::onPayAnimationRequest);
        viewModel.updateRetainViewContent.observe(this, this::updateRetainView);
        viewModel.closeRetainWindow.observe(this, this::onCloseRetainRequest);
    }

    /**
     * 接收到动态权限的请求
     * @param permission ”请求权限“
     */
    private void onPermissionRequest(Boolean permission) {
        // Marks the request as started here, so the PermissionJump callbacks below act only after
        // it.
        requestPermission = true;
        PermissionJump.requestPermission(this);
    }

    // --------------------------------------PermissionJump.OnPermissionInterface--------------------------------------

    @Override
    public void jumpPermissionDeniedActivity() {
        // A denial closes the page only when this page asked for the permission.
        if (requestPermission) {
            finish();
        }
    }

    @Override
    public void requestSuccess() {
        if (requestPermission) {
            // Clears the flag before jumping, so a repeated success callback does not open the
            // next page twice.
            requestPermission = false;
            viewModel.jumpPage();
        }
    }

    @Override
    public void reportPermission(List<String> deniedPermissions, boolean deniedForever) {

    }

    /**
     * 触发支付动画
     * @param animation 动画是否可见
     */
    private void onPayAnimationRequest(Boolean animation) {
        startAnimator(binding.featureOpenVip);
    }

    /**
     * 关闭挽留弹窗
     * @param closeRequest 关闭请求
     */
    private void onCloseRetainRequest(Boolean closeRequest) {
        onRetainClose();
    }


    /**
     * 开通按钮的循环脉冲动画
     * @param animatedView 炫动的View
     */
    private void startAnimator(View animatedView) {
        // Waits for a layout pass so the pulse starts on a measured button. The listener removes
        // itself after its first call. The null check stops a second startAnimator call from
        // building another animation while one is held.
        animatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (payButtonAnimation == null) {
                    payButtonAnimation = AnimatorBuilder.with(Techniques.Pulse)
                        .duration(1000)
                        .interpolate(new LinearInterpolator())
                        .repeat(-1)
                        .setTag(R.id.feature_open_vip)
                        .playOn(animatedView);
                }
                animatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
    }

    /**
     * 打开Vip的功能页面
     * @param context 上下文
     * @param type 功能类型
     */
    public static boolean startFeatureVipPage(Context context,@FeatureType int type) {
        // VIP users get false and no activity starts, so callers can tell whether the page was
        // shown.
        if (Login.getInstance().isVip()) {
            //已经是会员，则弹窗不展示
            return false;
        }

        Intent intent = new Intent(context, FeatureVipActivity.class);
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
            .setFeatureType(type);
        // The entrance entity is stored as a Serializable under "ENTRANCE_KEY", the same key
        // initParam reads.
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimator();
        if (mTextureVideoView != null) {
            mTextureVideoView.release(false);
        }
        // The cartoon report ends only for HOME_CARTOON, pairing with the pageStart in
        // inflateCartoonPage.
        if (viewModel != null && viewModel.featureType == FeatureType.HOME_CARTOON) {
            SCPageReportUtils.pageEnd(this, "首页漫画脸弹窗展示结束");
        }
        // The retain report ends only when updateRetainView has set the visibility flag, pairing
        // with its pageStart.
        if (viewModel.showRetainViewVisible.get()) {
            SCPageReportUtils.pageEnd(this, "挽留弹窗展示结束");
        }
    }

    /**
     * 停止动画装载器
     */
    private void stopAnimator() {
        // The animation is stopped and its reference dropped only while it is running; otherwise
        // the reference is kept.
        if (payButtonAnimation != null && payButtonAnimation.isRunning()) {
            payButtonAnimation.stop(true);
            payButtonAnimation = null;
        }
    }

    /**
     * 挽留弹窗的内容改变时候，更新原有的挽留弹窗内容
     * @param retainEntity 挽留弹窗信息实体
     */
    private void updateRetainView(RetainEntity retainEntity) {
        if (retainEntity == null) {
            return;
        }
        // The discount switch defaults to true when the preference has never been written.
        boolean discountSwitch = PrefsUtil.getInstance().getBoolean("rjj_tc_switch", true);
        binding.retainView.updateRetainContent(retainEntity, discountSwitch);
        // Setting this flag tells onDestroy to end the retain report started below.
        viewModel.showRetainViewVisible.set(true);
        //统计数据
        UMengAgent.onEventOneKeyCount("wl_tc_show", "add_name", "漫画脸会员弹窗");
        SCPageReportUtils.pageStart(this, "挽留弹窗展示开始");
    }

    @Override
    public void overTime() {
        // On timeout the page closes without going through onRetainClose, so no close report and
        // no RETAIN_DIALOG_CLOSE event is sent.
        finish();
    }

    @Override
    public void onPayVip() {
        SCEntryReportUtils.reportClick("挽留弹窗点开通", "挽留弹窗");
        UMengAgent.onEventOneKeyCount("wl_tckt_click", "add_name", "漫画脸会员弹窗");
        viewModel.openVipBusiness();
    }

    /**
     * Runs both from RetainView's listener and from the view model's closeRetainWindow LiveData.
     * Either path reports a close click, releases the retain view, exits through the view model
     * and posts RETAIN_DIALOG_CLOSE.
     */
    @Override
    public void onRetainClose() {
        UMengAgent.onEvent("wl_tc_close");
        SCEntryReportUtils.reportClick("挽留弹窗关闭", "挽留弹窗");
        binding.retainView.release();
        viewModel.exitPage();
        EventBus.getDefault().post(new MessageEvent("RETAIN_DIALOG_CLOSE"));
    }
}
