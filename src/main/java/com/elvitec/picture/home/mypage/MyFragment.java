/*
 * Personal page fragment that can be hosted by HomeActivity or MatterActivity. lazyLoad hides the
 * status bar and shows the back button only under MatterActivity. initViewObservable wires
 * view-model events to avatar loading, the login dialog, permission requests and the pager and
 * indicator setup. Each permission request stores permissionType before calling PermissionJump,
 * and requestSuccess and jumpPermissionDeniedActivity switch on that stored type to open the
 * gallery or the denied page. Activity results are reposted to the message bus.
 */
package com.elvitec.picture.home.mypage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.gyf.immersionbar.BarHide;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseFragment;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMyBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.LoginDialog;

import java.util.List;

import lib.event.bus.MessageBus;

public class MyFragment extends BaseFragment<ActivityMyBinding, MyFragmentViewModel> implements PermissionJump.OnPermissionInterface {
    public static final int PERMISSION_TYPE_COLLECT = 1;//采集
    public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;//拼图
    public static final int PERMISSION_TYPE_SMART_ENTRANCE = 3;//智能模版
    /**
     * Must be set before PermissionJump.requestPermission. The collect type leads to no action in
     * either callback.
     */
    private int permissionType;//申请权限成功后，需要的操作

    /**
     * Set true in initParam and cleared on the next lazyLoad.
     */
    public boolean isCreate = false;

    /**
     * 加载头像
     */
    private void loadAvatar(String url) {
        ImageHelper.displayImageCircle(binding.personalIcon, url, R.drawable.icon_me_avatar, BaseApplication.getInstance());
    }


    public boolean isRetouch;

    /**
     * 登录弹框
     */
    private void showLoginDialog(Boolean b) {
        // A new dialog is built for each event. Cancelling resets clickLogin to false and records
        // an analytics event.
        LoginDialog loginDialog = new LoginDialog(getActivity());
        loginDialog.setLoginDialogInterface(new LoginDialog.LoginDialogInterface() {
            @Override
            public void cancel() {
                viewModel.clickLogin.set(false);
                UMengAgent.onEvent("homepage_minepageinput_click_cancel");
            }

            @Override
            public void loginWechat() {
                viewModel.loginWechat();
            }

            @Override
            public void loginWeibo() {
                viewModel.loginWeibo();
            }
        });
        loginDialog.show();
        // The dialog can only be closed through its own buttons, not by touching outside it.
        loginDialog.setCanceledOnTouchOutside(false);
    }

    public int id;

    /**
     * 拼图权限申请
     */
    private void requestPuzzlePermission(Boolean b) {
        permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
        PermissionJump.requestPermission(this);
    }

    /**
     * 智能权限
     */
    private void requestSmartPermission(Boolean b) {
        permissionType = PERMISSION_TYPE_SMART_ENTRANCE;
        PermissionJump.requestPermission(this);
    }

    /**
     * 设置顶部状态栏
     */
    @Override
    public void lazyLoad() {
        // Both hosts reset the immersion bar and hide the status bar. Only the back button's
        // visibility differs, and any other host changes neither.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.immersionBar.reset();
            homeActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.left.setVisibility(View.GONE);
        } else if (getActivity() instanceof MatterActivity) {
            MatterActivity matterActivity = (MatterActivity) getActivity();
            matterActivity.immersionBar.reset();
            matterActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.left.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // On API 28 and above, content may extend into the short-edge display cutout. On older
        // versions the attributes are written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getActivity().getWindow().setAttributes(lp);
        if (isCreate) {
            isCreate = false;
        }
    }

    /**
     * 适配器
     */
    private void updatePagerAdapter(List adi) {
        // The adapter is built from the static title list. The observed list only decides whether
        // an adapter is created at all.
        if (adi != null) {
            MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), MyFragmentViewModel.title);
            viewModel.pagerAdapter.set(pagerAdapter);//设置adapter
        }
    }

    /**
     * tab切换
     */
    private void bindNavigator(CommonNavigator nav) {
        if (nav != null) {
            binding.magicIndicatorMy.setNavigator(nav);
            ViewPagerHelper.bind(binding.magicIndicatorMy, binding.viewPagerMy);
            // Selects the first page and tells the navigator, so the indicator's highlight matches
            // the pager. Exceptions are printed and ignored.
            try {
                binding.viewPagerMy.setCurrentItem(0);
                nav.onPageSelected(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 选中第几页
     */
    private void selectPage(Integer page) {
        binding.viewPagerMy.setCurrentItem(page);
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public void initViewObservable() {
        viewModel.headUrl.observe(this, this::loadAvatar);
        viewModel.loginDialog.observe(this, this::showLoginDialog);
        // The weiBo event is observed with an empty body.
        viewModel.weiBo.observe(this, b -> {
        });
        viewModel.puzzlePermission.observe(this, this::requestPuzzlePermission);
        viewModel.smartPermissionEntrance.observe(this, this::requestSmartPermission);
        viewModel.bindAdapter.observe(this, this::updatePagerAdapter);
        viewModel.bindViewPager.observe(this, this::bindNavigator);
        viewModel.viewpagerCurrent.observe(this, this::selectPage);
    }

    @Override
    public void reportPermission(List<String> permissions, boolean granted) {
        PermissionReport.reportUserGeneity(permissions, granted);
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // The switch uses the type stored by the last request, so a puzzle request shows the
        // puzzle denied page and a smart request shows the template one.
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzlePermissionDenied();
                break;
            case PERMISSION_TYPE_SMART_ENTRANCE:
                viewModel.startTemplatePermissionDenied(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebroadcasts results delivered to the fragment in the same event form used by
        // MatterActivity.
        MessageBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }

    @Override
    public void requestSuccess() {
        // The permission grant is routed the same way, opening the puzzle or smart gallery that
        // matches the stored type.
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzleGallery();
                break;
            case PERMISSION_TYPE_SMART_ENTRANCE:
                viewModel.startSmartGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_my;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
