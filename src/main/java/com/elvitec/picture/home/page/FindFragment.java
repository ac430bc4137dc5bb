/*
 * Hosts the home editing page: it embeds a child HomeFragment, lays out a function list inside a
 * bottom sheet, and routes each feature entry through a runtime permission request. The view
 * model's LiveData events drive the fragment. Each request method stores a type code in
 * permissionType, and sometimes a banner entity, before calling PermissionJump.requestPermission.
 * The callbacks requestSuccess, jumpPermissionDeniedActivity and reportPermission then switch on
 * that stored code to choose the next action. A voucher entity from the view model controls a
 * discounted price label and a countdown. The bottom sheet's slide offset cross-fades the header
 * and a pinned copy of the function list.
 */
package com.elvitec.picture.home.page;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseFragment;
import com.cyranor.animator.AnimatorBuilder;
import com.cyranor.animator.Techniques;
import com.cyranor.entity.RetainEntity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FindFragmentLayoutBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipManager;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.MyBottomSheetBehavior;

import app.guide.GuideListener;
import app.guide.GuideManager;
import app.home.find.FindTimerListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.util.List;

import lib.event.bus.MessageBus;

public class FindFragment extends BaseFragment<FindFragmentLayoutBinding, FindFragmentViewModel> implements PermissionJump.OnPermissionInterface, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Type codes recorded by the request methods. The permission callbacks switch on them to tell
     * which entry started the pending request, so each code must stay distinct.
     */
    public static final int PERMISSION_TYPE_BANNER_RETOUCH = 1;
    public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;
    public static final int PERMISSION_TYPE_RETOUCH_ENTRANCE = 3;
    public static final int PERMISSION_TYPE_SMART = 4;
    public static final int PERMISSION_TYPE_WALLER = 5;
    public static final int PERMISSION_TYPE_VOLCANO = 6;
    public static final int PERMISSION_TYPE_GRAFFITI = 7;
    public static final int PERMISSION_TYPE_FACE = 8;
    public static final int PERMISSION_TYPE_HEAD = 9;
    public static final int PERMISSION_TYPE_REPAIR = 10;
    public static final int PERMISSION_TYPE_SKIN = 11;
    public static final int PERMISSION_TYPE_WX_VIDEO_SHOW = 12;
    /**
     * Infinite pulse animation handle. It is created at most once by startAnimator and cleared by
     * stopAnimator, so a later startAnimator can build a new one.
     */
    private AnimatorBuilder.YoYoString pulse;
    private HomeFragment homeFragment;
    /**
     * Only the latest request is remembered. A second request made before the first one's callback
     * arrives overwrites it.
     */
    private int permissionType;
    /**
     * Set when the content view is created and consumed by the first lazyLoad afterwards, so the
     * child fragment is attached once per view creation.
     */
    private boolean isCreate;
    /**
     * Null until the first onGlobalLayout pass after the function list loads. The collapse
     * handlers do nothing before then.
     */
    private MyBottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Guards collapseOnScroll against issuing a second collapse while one is under way. It is
     * cleared when the sheet reports STATE_COLLAPSED.
     */
    private boolean starDrawing;
    private boolean manualDraging;
    /**
     * Banner used only by the WALLER path. Other banner-driven entries use newBannerEntity, so the
     * two do not overwrite each other.
     */
    private RotationEntity.TopRotationListBean entity;
    private RotationEntity.TopRotationListBean newBannerEntity;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marks a fresh view so the next lazyLoad attaches HomeFragment again.
        isCreate = true;
        // The cast to HomeActivity sits inside the try, so a different host activity only prints a
        // stack trace and the layout is still returned.
        try {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.immersionBar.reset();
            activity.immersionBar.statusBarDarkFont(true, 0.2f).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.find_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void initViewObservable() {
        // Rounded clipping is deferred to the first layout, so both backgrounds get an 8dp radius
        // once their real size is known.
        clipRound(binding.homeCartoonBg, SizeUtils.dp2px(8.0f));
        clipRound(binding.homeCallShowBg, SizeUtils.dp2px(8.0f));
        viewModel.functionList.observe(this, this::initFunctionList);
        viewModel.functionSwitch.observe(this, this::resetFunctionList);
        viewModel.galleryPermission.observe(this, this::requestBannerPermission);
        viewModel.volcanoPermission.observe(this, this::requestVolcanoPermission);
        viewModel.cartoonHeadPermission.observe(this, this::requestCartoonHeadPermission);
        viewModel.skinPermission.observe(this, this::requestSkinPermission);
        viewModel.facePermission.observe(this, this::requestFacePermission);
        viewModel.puzzlePermission.observe(this, this::requestPuzzlePermission);
        viewModel.wxVideoShowPermission.observe(this, this::requestWxVideoShowPermission);
        viewModel.graffitiPermission.observe(this, this::requestGraffitiPermission);
        viewModel.permission.observe(this, this::requestRetouchEntrancePermission);
        viewModel.wallerPermission.observe(this, this::requestWallerPermission);
        viewModel.smartPermission.observe(this, this::requestSmartPermission);
        viewModel.repairPermission.observe(this, this::requestRepairPermission);
        viewModel.permissionCamera.observe(this, this::requestCameraPermission);
        viewModel.more.observe(this, aBoolean -> {});
        viewModel.closeDown.observe(this, this::collapseBottomSheet);
        viewModel.canVertically.observe(this, this::collapseOnScroll);
        viewModel.jumpSignPage.observe(this, this::jumpToSignPage);
        viewModel.featureVipJump.observe(this, this::jumpBeforeVipPage);
        viewModel.showedCartoonVipEvent.observe(this, this::onShowedCartoonVip);
        // The timer listener gets this fragment so it can report the end of the voucher countdown.
        binding.tradeCountdownView.setOnOverTimerListener(new FindTimerListener(this));
        // The voucher observer is registered before the two requests below start the voucher and
        // retain-config loading.
        viewModel.sendVoucherEntity.observe(this, this::updateRetainWindowView);
        viewModel.createHomeVoucherVip(this);
        viewModel.requestRetainConfig();

    }

    private void onShowedCartoonVip(Boolean aBoolean) {
        showCartoonVip();
    }

    /**
     * Hides the voucher button and posts an event so other screens reset their voucher detail too.
     */
    private void resetVoucherState() {
        viewModel.homePayVipVisible.set(false);
        MessageBus.getDefault().post(new MessageEvent("RESET_CARTOON_VIP_DETAIL_VOUCHER"));
    }

    private void requestVolcanoPermission(RotationEntity.TopRotationListBean entity) {
        this.newBannerEntity = entity;
        // Clears the new-item flag on the cartoon entry before the permission request starts.
        viewModel.cartoonNew.set(false);
        permissionType = PERMISSION_TYPE_VOLCANO;
        PermissionJump.requestPermission(this);
    }

    private void requestCartoonHeadPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_HEAD;
        PermissionJump.requestPermission(this);
    }

    private void requestSkinPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_SKIN;
        PermissionJump.requestPermission(this);
    }

    private void requestFacePermission(RotationEntity.TopRotationListBean entity) {
        this.newBannerEntity = entity;
        permissionType = PERMISSION_TYPE_FACE;
        PermissionJump.requestPermission(this);
    }

    private void requestPuzzlePermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
        PermissionJump.requestPermission(this);
    }

    private void requestWxVideoShowPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_WX_VIDEO_SHOW;
        PermissionJump.requestPermission(this);
    }

    private void requestGraffitiPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_GRAFFITI;
        PermissionJump.requestPermission(this);
    }

    /**
     * The same list feeds both the sheet's list and the pinned copy. Registering this fragment as
     * a layout listener makes onGlobalLayout re-measure the peek height once the new items are
     * laid out.
     */
    private void initFunctionList(List list) {
        binding.functionBottom.initData(list);
        binding.functionToTab.initData(list);
        binding.functionBottom.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The outline provider reads the view's current width and height each time the outline is
     * requested, so later size changes keep the radius. A null view is ignored.
     */
    private void clipRound(View view, int radius) {
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the provider is installed only on the first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
            }
        });
    }

    /**
     * Empties both lists and re-measures the sheet, the same way initFunctionList does.
     */
    private void resetFunctionList(Boolean aBoolean) {
        binding.functionBottom.initData(null);
        binding.functionToTab.initData(null);
        binding.functionBottom.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Shows at most one feature guide and otherwise falls through to the home dialog. When the
     * first switch is on and skipGuide is false, the second switch chooses between the erase guide
     * and the cartoon guide. Each guide is shown only if GuideManager says it has not been shown
     * yet, and showing one returns early so the home dialog is not opened in the same call.
     */
    private void doFeatureGuidePage(boolean skipGuide) {
        if (PrefsUtil.getInstance().getBoolean("open_newgnyd_switch", false) && !skipGuide) {
            if (PrefsUtil.getInstance().getBoolean("open_newgnccb_switch", false)) {
                if (!GuideManager.getInstance().eraseGuideShowed()) {
                    showEraseGuidePage();
                    return;
                }
            } else if (!GuideManager.getInstance().cartoonGuideShowed()) {
                showCartoonGuidePage();
                return;
            }
        }
        // The instanceof check makes this a no-op when the fragment is hosted by any other
        // activity.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeDialog();
        }
    }

    @Override
    public void lazyLoad() {
        // Unlike initContentView, this cast is unguarded and assumes HomeActivity hosts the
        // fragment.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.immersionBar.reset();
        activity.immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true, 0.2f).init();
        // Only the first lazyLoad after view creation replaces the container. Later visibility
        // changes just reset the bars.
        if (isCreate) {
            isCreate = false;
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, where commit would throw.
            transaction.replace(R.id.home_beauty_template_page, homeFragment).commitAllowingStateLoss();
        }
    }

    private void showCartoonGuidePage() {
        GuideManager.getInstance().showCartoonGuide(getActivity(), binding.homeCard2, new GuideListener() {
            @Override
            public void onSkip() {
                // Skipping the cartoon guide goes on to the pre-VIP check with code 2. The erase
                // guide below uses 0.
                viewModel.checkJumpBeforeVipPage(getContext(), 2);
            }
        });
    }

    private void showEraseGuidePage() {
        GuideManager.getInstance().showEraseGuide(getActivity(), binding.homeCard3, new GuideListener() {
            @Override
            public void onSkip() {
                viewModel.checkJumpBeforeVipPage(getContext(), 0);
            }
        });
    }

    /**
     * Opens the home dialog when the switch is off or when FeatureVipManager reports the cartoon
     * page as already shown. Otherwise it does nothing.
     */
    private void showCartoonVip() {
        boolean open = PrefsUtil.getInstance().getBoolean("mhltpxz_hyym_switch", false);
        if (!open || FeatureVipManager.getInstance().checkCartoonShowed(getContext())) {
            //去弹窗
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showHomeDialog();
            }
        }
    }

    private void startAnimator(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The null check keeps layout passes that fire before removal from starting a
                // second pulse on the same view.
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000L)
                            .interpolate(new LinearInterpolator())
                            .repeat(ValueAnimator.INFINITE)
                            .setTag(R.id.home_sign_button)
                            .playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        // The handle is only stopped and cleared while it is running. A stopped, non-null handle
        // stays in place, and startAnimator will then not recreate it.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    private void jumpToSignPage(Boolean aBoolean) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onJumpSignPage();
        }
    }

    private void hideSystemNavigationBar() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Versions 12 to 18 set the visibility directly. Version 19 and later use hide-navigation,
        // fullscreen and sticky immersive flags.
        if (currentapiVersion > 11 && currentapiVersion < 19) {
            View v = getActivity().getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (currentapiVersion >= 19) {
            View decorView = getActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
            // KITKAT is API 19, so inside this branch the sticky flag is always added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Shows the discounted VIP button only while the server time falls in [start, end). A null
     * entity, or a time outside that window, stops the countdown and hides the button.
     */
    private void updateRetainWindowView(final RetainEntity.VoucherEntity voucherEntity) {
        if (voucherEntity == null) {
            binding.tradeCountdownView.stopTimer();
            viewModel.homePayVipVisible.set(false);
            return;
        }
        // All three timestamps are parsed with TimeUtils.string2Millis, so the later difference is
        // in milliseconds.
        long startTime = TimeUtils.string2Millis(voucherEntity.getVoucherStartTime());
        long endTime = TimeUtils.string2Millis(voucherEntity.getVoucherEndTime());
        long serverTime = TimeUtils.string2Millis(voucherEntity.getServerTime());
        if (serverTime < startTime || serverTime >= endTime) {
            binding.tradeCountdownView.stopTimer();
            viewModel.homePayVipVisible.set(false);
            return;
        }
        BigDecimal price = voucherEntity.getPrice();
        int discountType = voucherEntity.getVoucherType();
        int discountValue = voucherEntity.getVoucherDiscount();
        // Type 1 subtracts a fixed amount given in hundredths. For example, price 19.90 with value
        // 500 gives 19.90 - 5.00 = 14.90, printed with two decimals rounded half up.
        if (discountType == 1) {
            BigDecimal subDecimal = new BigDecimal(String.valueOf(discountValue)).divide(new BigDecimal(100));
            price = price.subtract(subDecimal);
            String btnPrice = price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            binding.tvHomeVipDes.setText(StringUtils.getString(R.string.home_retain_window_format, btnPrice));
        } else if (discountType == 2) {
            BigDecimal multiDecimal = new BigDecimal(discountValue).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            price = price.multiply(multiDecimal).stripTrailingZeros();
            String btnPrice = price.toPlainString();
            binding.tvHomeVipDes.setText(StringUtils.getString(R.string.home_retain_window_format, btnPrice));
        }
        //开启定时器
        binding.tradeCountdownView.startTimer((int) (endTime - serverTime));
        viewModel.homePayVipVisible.set(true);
    }

    private void jumpBeforeVipPage(Integer aBoolean) {
        viewModel.checkJumpBeforeVipPage(getContext(), aBoolean);
    }

    private void requestBannerPermission(RotationEntity.TopRotationListBean entity) {
        this.newBannerEntity = entity;
        permissionType = PERMISSION_TYPE_BANNER_RETOUCH;
        PermissionJump.requestPermission(this);
    }

    /**
     * Called when the permission is refused. The stored type selects the fallback flow, and the
     * banner-driven types pass along the entity saved by their request method.
     */
    @Override
    public void jumpPermissionDeniedActivity() {
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startRetouchPermissionDenied(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzlePermissionDenied();
                break;
            case PERMISSION_TYPE_WALLER:
                viewModel.startWallerPermissionDenied(entity);
                break;
            case PERMISSION_TYPE_GRAFFITI:
                viewModel.startGraffitiPermissionDenied();
                break;
            // The volcano and face entries share one denied flow and one success flow. They differ
            // only in which LiveData started them.
            case PERMISSION_TYPE_VOLCANO:
            case PERMISSION_TYPE_FACE:
                viewModel.startVolcanoPermissionDenied(newBannerEntity);
                break;
            case PERMISSION_TYPE_HEAD:
                viewModel.startCartoonHeadPermissionDenied();
                break;
            case PERMISSION_TYPE_REPAIR:
                viewModel.startRepairPermissionDenied();
                break;
            case PERMISSION_TYPE_SKIN:
                viewModel.startSkinPermissionDenied();
                break;
            // The retouch entrance and smart entries share the template fallback and are told
            // apart by the boolean.
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startTemplatePermissionDenied(true);
                break;
            case PERMISSION_TYPE_SMART:
                viewModel.startTemplatePermissionDenied(false);
                break;
            case PERMISSION_TYPE_WX_VIDEO_SHOW:
                viewModel.startWxVideoShowPermissionDenied();
                break;
        }
    }

    private void requestRetouchEntrancePermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_RETOUCH_ENTRANCE;
        PermissionJump.requestPermission(this);
    }

    private void requestWallerPermission(RotationEntity.TopRotationListBean entity) {
        this.entity = entity;
        permissionType = PERMISSION_TYPE_WALLER;
        PermissionJump.requestPermission(this);
    }

    private void requestSmartPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_SMART;
        PermissionJump.requestPermission(this);
    }

    private void requestCameraPermission(Boolean aBoolean) {
        // The camera path does not touch permissionType. The fragment's own permission callbacks
        // are not involved in it.
        PermissionJump.cameraFindPermissionJump(viewModel, getActivity());
    }

    private void requestRepairPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_REPAIR;
        PermissionJump.requestPermission(this);
    }

    /**
     * Static helper for a list nested in the sheet, and it acts only while isUp is true. A nonzero
     * distance posts SCROLLING. The parent is told not to intercept the touch, so the list keeps
     * the gesture. When the list is already at its top (canScrollVertically(-1) is false) and
     * distance is 0, CAN_SCROLLVERTICALLY is posted.
     */
    public static void notifyScroller(boolean isUp, int distance, RecyclerView recyclerView) {
        if (isUp) {
            if (distance != 0) {
                MessageBus.getDefault().post(new MessageEvent("SCROLLING"));
            }
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            if (!recyclerView.canScrollVertically(-1) && distance == 0) {
                MessageBus.getDefault().post(new MessageEvent("CAN_SCROLLVERTICALLY"));
            }
        }
    }

    private void collapseBottomSheet(Boolean aBoolean) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(MyBottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Collapses the sheet only when it is fully expanded and no collapse started here is still
     * pending. starDrawing is set before setState so repeated events during the animation are
     * ignored.
     */
    private void collapseOnScroll(Boolean aBoolean) {
        if (bottomSheetBehavior == null) {
            return;
        }
        Logger.exi(Logger.ljl, "FindFragment-initViewObservable-231-", "the state is", bottomSheetBehavior.getState());
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == MyBottomSheetBehavior.STATE_EXPANDED
                && bottomSheetBehavior.getState() != MyBottomSheetBehavior.STATE_DRAGGING && bottomSheetBehavior.getState() != MyBottomSheetBehavior.STATE_COLLAPSED && !starDrawing) {
            starDrawing = true;
            bottomSheetBehavior.setState(MyBottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Runs once per registration, because the listener removes itself first. The peek height is
     * the vertical screen distance between the two marker lines. For example, viewLine2 at y=600
     * and viewLineBottom at y=1400 gives a peek height of 800px. The sheet stays hidden until this
     * height is applied.
     */
    @Override
    public void onGlobalLayout() {
        int[] location = new int[2];
        int[] location2 = new int[2];
        binding.functionBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.viewLine2.getLocationOnScreen(location);
        binding.viewLineBottom.getLocationOnScreen(location2);
        int peekHeightMax = location2[1] - location[1];
        bottomSheetBehavior = MyBottomSheetBehavior.from(binding.nestedView);
        bottomSheetBehavior.setPeekHeight(peekHeightMax, false);
        binding.nestedView.setVisibility(View.VISIBLE);
        bottomSheetBehavior.addBottomSheetCallback(new MyBottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                try {
                    binding.functionToTab.setAlpha(slideOffset);
                    if (slideOffset == 0) {
                        binding.functionToTab.setVisibility(View.INVISIBLE);
                        UMengAgent.onEvent("firstpage_xd_fy");
                        SCEntryReportUtils.reportClick("首页吸顶功能复原", "首页修图页");
                    } else {
                        SCEntryReportUtils.reportClick("首页上滑展示吸顶功能", "首页修图页");
                        UMengAgent.onEvent("firstpage_sh_xd");
                        binding.functionToTab.setVisibility(View.VISIBLE);
                    }
                    binding.gradientBg.setAlpha(1 - slideOffset);
                    binding.title.setAlpha(1 - slideOffset);
                    binding.homeTopLayout.setAlpha(1 - slideOffset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Logger.exi(Logger.ljl, "FindFragment-onStateChanged-334-", "the new state is", newState);
                // An expanded sheet cannot be dragged, so it can only collapse through
                // collapseBottomSheet or collapseOnScroll. Reaching the collapsed state re-enables
                // dragging.
                if (newState == MyBottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setDraggable(false);
                } else if (newState == MyBottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setDraggable(true);
                }
                if (newState == MyBottomSheetBehavior.STATE_COLLAPSED) {
                    starDrawing = false;
                }
            }
        });
    }

    /**
     * Permission granted. The same stored type selects the feature screen to open, using the
     * entity saved by the request method where one applies.
     */
    @Override
    public void requestSuccess() {
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startTemplateGallery(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzleGallery();
                break;
            case PERMISSION_TYPE_WALLER:
                // A waller banner entity builds a bundle here. Without one, the generic waller
                // screen is opened.
                if (entity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("WALLER_ID", entity.getId());
                    bundle.putInt("WALLER_LABEL_ID", entity.getLabelId());
                } else {
                    viewModel.startWaller();
                }
                break;
            case PERMISSION_TYPE_GRAFFITI:
                viewModel.startGraffitiGallery();
                break;
            case PERMISSION_TYPE_VOLCANO:
            case PERMISSION_TYPE_FACE:
                viewModel.startVolcano(getContext(), newBannerEntity);
                break;
            case PERMISSION_TYPE_HEAD:
                viewModel.startCartoonHead();
                break;
            case PERMISSION_TYPE_REPAIR:
                viewModel.startRepair();
                break;
            case PERMISSION_TYPE_SKIN:
                viewModel.startSkin(getContext());
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startGallery();
                break;
            case PERMISSION_TYPE_SMART:
                viewModel.startSmartGallery();
                break;
            case PERMISSION_TYPE_WX_VIDEO_SHOW:
                viewModel.startWxVideoShow(getContext());
                break;
        }
    }

    /**
     * Only the banner, puzzle, retouch entrance and smart types send a permission report. Retouch
     * entrance and smart share the template report, and the other types report nothing.
     */
    @Override
    public void reportPermission(List<String> permissions, boolean allGranted) {
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                PermissionReport.reportUserGeneity(permissions, allGranted);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                PermissionReport.reportPuzzle(permissions, allGranted);
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                PermissionReport.reportTemplate(permissions, allGranted);
                break;
            case PERMISSION_TYPE_SMART:
                PermissionReport.reportTemplate(permissions, allGranted);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end reports are paired across pause/resume and across hide/show.
        SCPageReportUtils.pageEnd(this, "首页修图页展示结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "首页修图页展示开始");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions call this instead of pause and resume, so the page reports
        // are sent here as well.
        if (hidden) {
            SCPageReportUtils.pageEnd(this, "首页修图页展示结束");
        } else {
            SCPageReportUtils.pageStart(this, "首页修图页展示开始");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pulse, releases the view model's voucher work and stops the countdown, so none
        // of them outlive the fragment.
        stopAnimator();
        viewModel.releaseHomeVoucher();
        binding.tradeCountdownView.stopTimer();
    }

    /**
     * Public entry point for other classes to hide the voucher button and broadcast the voucher
     * reset.
     */
    public void resetVoucher() {
        resetVoucherState();
    }
}
