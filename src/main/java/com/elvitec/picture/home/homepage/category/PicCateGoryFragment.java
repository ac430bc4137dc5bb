/*
 * Shows one category page of a picture template list and reacts to events from its view model. The
 * label id, position and name come from the fragment arguments; the first lazyLoad starts the data
 * load, and later loads only refresh when the view model asks for it. Each permission event stores
 * a numeric code in permissionType and calls PermissionJump.requestPermission(this). The callbacks
 * requestSuccess and jumpPermissionDeniedActivity then switch on that same code, so the code set
 * before the request decides which view-model action runs. Ad events place TemplateAdFragment
 * children into the frame_ad_4 and frame_ad_9 containers, which are tracked both by tag and by the
 * template4AdFragment and template9AdFragment fields.
 */
package com.elvitec.picture.home.homepage.category;

import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseFragment;
import com.elvitec.ad.fragment.template.TemplateAdFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PicCategoryFragmentLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.mypage.myvip.feature.FeatureVipManager;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.report.union.UnionUtils;

import ad.common.AdJumpHelper;
import ad.model2.AdDetailWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片二级分类
 */

public class PicCateGoryFragment extends BaseFragment<PicCategoryFragmentLayoutBinding, PicCateGoryFragmentViewModel> implements
        PermissionJump.OnPermissionInterface {

    /**
     * Filled from the arguments in initParam and passed to viewModel.startData on the first
     * lazyLoad; index also becomes viewModel.currentPage there.
     */
    private int labelId;
    private int index;
    private String labelName;
    /**
     * Set only by onVolcanoPermission and read by both permission callbacks for code 12, so it
     * holds the banner of the most recent such request.
     */
    private RotationEntity.TopRotationListBean newBannerEntity;
    /**
     * 是否第一次加载数据
     */
    public boolean isCreate = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pic_category_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Marks that the next lazyLoad is the first one; lazyLoad clears it, and until then
        // onNotifyRefresh ignores refresh events.
        isCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value is read as a Serializable and unboxed to int, so the arguments must hold
            // an Integer under this key; if the key is missing, unboxing the null result throws
            // NullPointerException.
            labelId = (Integer) bundle.getSerializable("PIC_GATE_GORY_DATA");
            // getInt falls back to 0 when the key is absent.
            index = bundle.getInt("PIC_GATE_POSITION");
            labelName = bundle.getString("PIC_GATE_NAME");
        }
    }

    @Override
    public void initViewObservable() {
        // Observers are bound to this fragment as lifecycle owner, so LiveData delivers events
        // only while the fragment is at least started.
        viewModel.showVideo.observe(this, aBoolean -> onShowVideo(aBoolean));
        viewModel.notifyRefresh.observe(this, aBoolean -> onNotifyRefresh(aBoolean));
        viewModel.shouldShow.observe(this, aBoolean -> onShouldShowPermission(aBoolean));
        viewModel.smartPermission.observe(this, aBoolean -> onSmartPermission(aBoolean));
        viewModel.volcanoPermission.observe(this, bean -> onVolcanoPermission(bean));
        viewModel.permission.observe(this, aBoolean -> onPermission(aBoolean));
        viewModel.puzzlePermission.observe(this, aBoolean -> onPuzzlePermission(aBoolean));
        viewModel.headBorderPermission.observe(this, aBoolean -> onHeadBorderPermission(aBoolean));
        viewModel.wallerPermission.observe(this, aBoolean -> onWallerPermission(aBoolean));
        viewModel.wallerListPermission.observe(this, aBoolean -> onWallerListPermission(aBoolean));
        viewModel.repairPermission.observe(this, aBoolean -> onRepairPermission(aBoolean));
        viewModel.permissionCamera.observe(this, item -> onPermissionCamera(item));
        viewModel.requestPermission.observe(this, aBoolean -> onRequestPhonePermission(aBoolean));
        viewModel.refresh.observe(this, aBoolean -> onFinishRefresh(aBoolean));
        viewModel.rcvHashSize.observe(this, aBoolean -> onRcvHashSize(aBoolean));

        // Show events are delayed 200 ms before the ad is placed, while remove and visibility
        // events act at once.
        viewModel.adEntitySingle4LiveEvent.observe(this, adDetailWrapper -> postShowAd4(adDetailWrapper));
        viewModel.adEntitySingle9LiveEvent.observe(this, adDetailWrapper -> postShowAd9(adDetailWrapper));
        viewModel.remove4LiveEvent.observe(this, aBoolean -> onRemove4Ad(aBoolean));
        viewModel.remove9LiveEvent.observe(this, aBoolean -> onRemove9Ad(aBoolean));
        viewModel.visible4LiveEvent.observe(this, aBoolean -> onVisible4Ad(aBoolean));
        viewModel.visible9LiveEvent.observe(this, aBoolean -> onVisible9Ad(aBoolean));
    }

    /**
     * 展示卡通会员页或插屏广告
     */
    private void onShowVideo(Boolean aBoolean) {
        // Decision order: if the third switch is on and the cartoon page has not been shown yet,
        // the cartoon VIP event is posted. Otherwise, and only with a network, the same event is
        // posted when firstpage_tc_switch is on and HOME_DIALOG_SHOW is false; if not, an
        // interstitial page opens. Example: bmkSwitch false, network up, tc_switch true,
        // HOME_DIALOG_SHOW true gives the interstitial. Offline with bmkSwitch false, nothing is
        // shown.
        boolean b = PrefsUtil.getInstance().getBoolean("HOME_DIALOG_SHOW", false);
        boolean tc_switch = PrefsUtil.getInstance().getBoolean("firstpage_tc_switch", false);
        boolean bmkSwitch = PrefsUtil.getInstance().getBoolean("mhltpxz_hyym_switch", false);
        if (bmkSwitch && !(FeatureVipManager.getInstance().showedCartoon())) {
            EventBus.getDefault().post(new MessageEvent("SHOW_CARTOON_VIP_PAGE_ON_HOME"));
        } else {
            if (NetWorkUtils.hasNetWork()) {
                if (tc_switch && !b) {
                    EventBus.getDefault().post(new MessageEvent("SHOW_CARTOON_VIP_PAGE_ON_HOME"));
                } else {
                    //加载插屏广告
                    AdJumpHelper.tableScreenJumpPage(getActivity(), "firstpage_xhtcad_switch", "首页广告");
                }
            }
        }

        boolean isOppoSwitch = PrefsUtil.getInstance().getBoolean("oppopush_qx_switch", false);
        if (isOppoSwitch) {
            AppUtils.getAndroidDeviceProduct().toLowerCase().equals("oppo");
        }

    }

    /**
     * 延迟自动刷新列表
     */
    private void onNotifyRefresh(Boolean aBoolean) {
        // Refreshes only after the first lazy load has run and while the fragment is resumed; the
        // 100 ms post runs autoRefresh on the main thread.
        if (!isCreate && isResumed()) {
            binding.refreshLayout.postDelayed(() -> autoRefresh(), 100);
        }
    }

    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 请求模板相册权限
     */
    private void onShouldShowPermission(Boolean aBoolean) {
        // The stored code is read later by requestSuccess or jumpPermissionDeniedActivity. The
        // field is shared by all requests, so a second request made before the callback replaces
        // the code, and the callback then acts for the later request.
        permissionType = 1;
        PermissionJump.requestPermission(this);
    }

    private void onSmartPermission(Boolean aBoolean) {
        permissionType = 2;
        PermissionJump.requestPermission(this);
    }

    private void onVolcanoPermission(RotationEntity.TopRotationListBean bean) {
        // The bean is stored before the request so that both callbacks for code 12 can pass it to
        // the view model.
        newBannerEntity = bean;
        permissionType = 12;
        PermissionJump.requestPermission(this);
    }

    private void onPermission(Boolean aBoolean) {
        // Code 10011 leads to startCommonGallery when granted, but to
        // startTemplatePermissionDenied(true) when denied.
        permissionType = 10011;
        PermissionJump.requestPermission(this);
    }

    private void onPuzzlePermission(Boolean aBoolean) {
        permissionType = 16;
        PermissionJump.requestPermission(this);
    }

    /**
     * 头像框
     */
    private void onHeadBorderPermission(Boolean aBoolean) {
        permissionType = 21;
        PermissionJump.requestPermission(this);
    }

    /**
     * Same action as autoRefresh; lazyLoad schedules this one.
     */
    private void refreshListAuto() {
        binding.refreshLayout.autoRefresh();
    }

    private void onWallerPermission(Boolean aBoolean) {
        permissionType = 20;
        PermissionJump.requestPermission(this);
    }

    private void onWallerListPermission(Boolean aBoolean) {
        permissionType = 5;
        PermissionJump.requestPermission(this);
    }

    private void onRepairPermission(Boolean aBoolean) {
        permissionType = 13;
        PermissionJump.requestPermission(this);
    }

    private void onPermissionCamera(LabelSourceEntity item) {
        // The camera flow does not use permissionType: the view model and the item's template type
        // and ids go straight to PermissionJump, so item must not be null.
        PermissionJump.cameraHomeActivityFeaturePermissionJump(viewModel, getActivity(),
                item.getTemplateType(), item.getAccessLabelId(), item.getAccessTemplateConfigId());
    }

    /**
     * 请求手机权限
     */
    private void onRequestPhonePermission(Boolean aBoolean) {
        // Phone permissions go through AndPermission with their own callbacks and leave
        // permissionType untouched. A grant reports the granted list; a denial does nothing.
        AndPermission.with(PicCateGoryFragment.this)
                .runtime()
                .permission(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS)
                .onGranted((List<String> permissions) -> {
                    //权限成功
                    UnionUtils.phoneCompensatorUnionId(permissions);
                    PermissionReport.allPhoneReport();
                })
                .onDenied((List<String> permissions) -> {
                    //权限拒绝
                }).start();
    }

    /**
     * 结束刷新
     */
    private void onFinishRefresh(Boolean aBoolean) {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 设置RecyclerView大小固定
     */
    private void onRcvHashSize(Boolean aBoolean) {
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself on item updates.
        binding.recycler.setHasFixedSize(true);
    }

    /**
     * Callback from the slot-4 ad fragment: it redraws adapter position 4 and requests a new ad
     * with the slot-4 switch key.
     */
    private void onAd4Refresh() {
        viewModel.picAdapter.get().notifyAd(4);
        viewModel.requestAd("firstpage_mblb1ad_switch");
    }

    private void onAd4Done() {
        // Redraws position 4, then detaches the ad fragment. Clearing the field lets the next
        // show4Fragment build a fresh instance.
        viewModel.picAdapter.get().notifyAd(4);
        removeFragment(FRAGMENT_NEW_4_LIST_TAG);
    }

    private void onAd9Refresh() {
        viewModel.picAdapter.get().notifyAd(9);
        viewModel.requestAd("firstpage_mblb2ad_switch");
    }

    private void onAd9Done() {
        viewModel.picAdapter.get().notifyAd(9);
        removeFragment(FRAGMENT_NEW_9_LIST_TAG);
    }

    private void removeFragment(String tag) {
        // Looks up the child by tag and removes it with commitNowAllowingStateLoss, so it is gone
        // before a later add with the same tag, even after the state has been saved. The matching
        // field is cleared only when a fragment with that tag was found.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            if (tag.equals(FRAGMENT_NEW_4_LIST_TAG)) {
                template4AdFragment = null;
            }
            if (tag.equals(FRAGMENT_NEW_9_LIST_TAG)) {
                template9AdFragment = null;
            }
        }
    }

    /**
     * 移除广告4
     */
    private void onRemove4Ad(Boolean aBoolean) {
        removeFragment(FRAGMENT_NEW_4_LIST_TAG);
    }

    /**
     * 是否可见
     */
    private void onVisible4Ad(Boolean aBoolean) {
        // The field is null when no slot-4 ad is attached, and the visibility event is then
        // dropped.
        if (template4AdFragment != null) {
            template4AdFragment.setAdLifeStatus(aBoolean);
        }
    }

    private void postShowAd9(AdDetailWrapper adDetailWrapper) {
        // Runs on the main thread after 200 ms; if the list is scrolling by then, show9Fragment
        // returns and this ad is not shown.
        binding.recycler.postDelayed(() -> showAd9Directly(adDetailWrapper), 200);
    }

    private void postShowAd4(AdDetailWrapper adDetailWrapper) {
        binding.recycler.postDelayed(() -> showAd4Directly(adDetailWrapper), 200);
    }

    private void showAd4Directly(AdDetailWrapper adDetailWrapper) {
        show4Fragment(adDetailWrapper);
    }

    private void showAd9Directly(AdDetailWrapper adDetailWrapper) {
        show9Fragment(adDetailWrapper);
    }

    private void onRemove9Ad(Boolean aBoolean) {
        removeFragment(FRAGMENT_NEW_9_LIST_TAG);
    }

    /**
     * 是否可见
     */
    private void onVisible9Ad(Boolean aBoolean) {
        if (template9AdFragment != null) {
            template9AdFragment.setAdLifeStatus(aBoolean);
        }
    }

    /**
     * Tags that name the ad children in the child fragment manager; removeFragment matches against
     * them with equals.
     */
    private static final String FRAGMENT_NEW_4_LIST_TAG = "FRAGMENT_NEW_4_LIST_TAG";
    private static final String FRAGMENT_NEW_9_LIST_TAG = "FRAGMENT_NEW_9_LIST_TAG";
    private static final String FRAGMENT_NEW_TEMPLATE_4_TAG = "FRAGMENT_NEW_TEMPLATE_4_TAG";
    /**
     * The current ad child for each slot, or null when none is attached.
     */
    private TemplateAdFragment template4AdFragment;
    private TemplateAdFragment template9AdFragment;
    public void show4Fragment(AdDetailWrapper adEntityNew) {
        try {
            // A scrolling list makes the call return without a retry, so that ad event is lost.
            if (binding.recycler.getScrollState() != SCROLL_STATE_IDLE) {//滑动停止状态
                return;
            }
            Logger.exi(Logger.ljl,"PicCateGoryFragment-show4Fragment-301-",System.currentTimeMillis());
            if (getView() != null && getActivity() != null) {
                // The call needs frame_ad_4 both in this fragment's view and in the activity, and
                // more than 4 list items. With 5 items the check passes; with 4 it returns.
                View view = getView().findViewById(R.id.frame_ad_4);
                View view2 = getActivity().findViewById(R.id.frame_ad_4);
                if (view == null || view2 == null || viewModel.picAdapter.get().getData().size() <= 4) {
                    Logger.exi(Logger.ljl,"PicCateGoryFragment-show4Fragment-298-","数据为null 4");
                    return;
                }
                // Any earlier slot-4 child is removed first. When it was found, the field is
                // cleared, so the next line builds a new fragment for the new wrapper; otherwise
                // the existing instance is kept with its old wrapper.
                removeFragment(FRAGMENT_NEW_4_LIST_TAG);
                if (template4AdFragment == null) {
                    template4AdFragment = TemplateAdFragment.newInstance(adEntityNew,"模板列表页4",4);
                }
                // Listeners are set again on every call, whether the instance is new or reused.
                template4AdFragment.setOnDoneAdListener(() -> onAd4Done());
                template4AdFragment.setRefreshAdListener(() -> onAd4Refresh());
                // The add branch attaches the fragment to frame_ad_4 under its tag and returns;
                // the show branch runs only for an instance that isAdded reports as already
                // attached.
                if (!template4AdFragment.isAdded()) {
                    getChildFragmentManager().beginTransaction().add(R.id.frame_ad_4, template4AdFragment, FRAGMENT_NEW_4_LIST_TAG).commitNowAllowingStateLoss();
                    return;
                }
                getChildFragmentManager().beginTransaction().show(template4AdFragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any exception while placing the ad is printed and logged, then swallowed, so the
            // page keeps running without the ad.
            e.printStackTrace();
            Logger.exi(Logger.ljl,"PicCateGoryFragment-show4Fragment-298-","数据为null 4",e.getMessage());
        }
    }

    /**
     * Same steps as show4Fragment for slot 9, using frame_ad_9 and requiring more than 9 list
     * items (10 passes, 9 returns).
     */
    private void show9Fragment(AdDetailWrapper adEntityNew) {
        try {
            if (binding.recycler.getScrollState() != SCROLL_STATE_IDLE) {//滑动停止状态
                return;
            }
            if (getView() != null && getActivity() != null) {
                View view = getView().findViewById(R.id.frame_ad_9);
                View view2 = getActivity().findViewById(R.id.frame_ad_9);
                if (view == null || view2 == null || viewModel.picAdapter.get().getData().size() <= 9) {
                    Logger.exi(Logger.ljl,"PicCateGoryFragment-show4Fragment-298-","数据为null 9");
                    return;
                }
                removeFragment(FRAGMENT_NEW_9_LIST_TAG);
                if (template9AdFragment == null) {
                    template9AdFragment = TemplateAdFragment.newInstance(adEntityNew, "模板列表页9",9);
                }
                template9AdFragment.setOnDoneAdListener(() -> onAd9Done());
                template9AdFragment.setRefreshAdListener(() -> onAd9Refresh());
                if (!template9AdFragment.isAdded()) {
                    getChildFragmentManager().beginTransaction().add(R.id.frame_ad_9, template9AdFragment, FRAGMENT_NEW_9_LIST_TAG).commitNowAllowingStateLoss();
                    return;
                }
                getChildFragmentManager().beginTransaction().show(template9AdFragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.exi(Logger.ljl,"PicCateGoryFragment-show4Fragment-298-","数据为null 9",e.getMessage());
        }
    }


    /**
     * 获取权限成功
     */
    @Override
    public void requestSuccess() {
        // Maps the code stored by the last permission request to its action. A value of 0 (no
        // request yet) or any unlisted code does nothing.
        switch (permissionType) {
            case 1:
                viewModel.startTemplateGallery();
                break;
            case 2:
                viewModel.startSmartGallery();
                break;
            case 20:
                viewModel.startWaller();
                break;
            case 5:
                viewModel.startWallerList();
                break;
            case 13:
                viewModel.startRepair();
                break;
            case 12:
                viewModel.startCartoonStyle(getContext(), newBannerEntity);
                break;
            case 16:
                viewModel.startPuzzleGallery();
                break;
            case 21:
                viewModel.startHeadBorderGallery();
                break;
            case 10011:
                viewModel.startCommonGallery();
                break;
            default:
                break;
        }
    }

    /**
     * Zero until the first permission request sets it.
     */
    private int permissionType;

    @Override
    public void jumpPermissionDeniedActivity() {
        // Denial mapping for the same codes. Codes 1 and 2 share startPermissionDenied and differ
        // only by its flag.
        switch (permissionType) {
            case 1:
                viewModel.startPermissionDenied(true);
                break;
            case 2:
                viewModel.startPermissionDenied(false);
                break;
            case 20:
                viewModel.startNewWallerPermissionDenied();
                break;
            case 5:
                viewModel.startWallerListPermissionDenied();
                break;
            case 13:
                viewModel.startRepairPermissionDenied();
                break;
            case 12:
                viewModel.startCartoonStylePermissionDenied(newBannerEntity);
                break;
            case 16:
                viewModel.startPuzzlePermissionDenied();
                break;
            case 21:
                viewModel.startHeadBorderPermissionDenied();
                break;
            case 10011:
                viewModel.startTemplatePermissionDenied(true);
                break;
            default:
                break;
        }
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {
        // On the first call, the view model's page index is set to 1 and currentPage to this
        // fragment's position before init and startData run with the argument values.
        if (isCreate) {
            isCreate = false;
            //默认加载第一页数据
            viewModel.index = 1;
            viewModel.currentPage = index;
            viewModel.init(viewModel.currentPage);
            Logger.exi(Logger.ljl,"PicCateGoryFragment-lazyLoad-94-", "index", index);
            viewModel.startData(labelId, index, labelName, 4);
        } else {
            // On later calls, a refresh happens only when the view model has set isNotifyAndList:
            // the list scrolls to the top, a refresh follows after 100 ms, and the flag is cleared
            // so the next visit does not refresh again.
            if (viewModel.isNotifyAndList) {
                viewModel.layoutManger.get().scrollToPosition(0);

                binding.refreshLayout.postDelayed(() -> refreshListAuto(), 100);
                viewModel.isNotifyAndList = false;
            }
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 上报权限结果
     */
    @Override
    public void reportPermission(List<String> grantedPermissions, boolean allGranted) {
        // Forwards the granted permission list and the all-granted flag to PermissionReport.
        PermissionReport.reportUserGeneity(grantedPermissions, allGranted);
    }

}
