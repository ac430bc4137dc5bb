/*
 * Hosts the call-show wallpaper grid, while its data, adapter and listeners live in
 * BatteryShowFragmentViewModel. lazyLoad styles the status bar when the host is HomeActivity and
 * shows the header only there. It runs the first data load once per instance, guarded by isCreate.
 * It also drops a pending VIP detail request when no login-interceptor event has arrived.
 */
package com.elvitec.picture.batteryshow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseFragment;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.BatteryFragmentLayoutBinding;
import com.elvitec.picture.home.HomeActivity;

public class BatteryShowFragment extends BaseFragment<BatteryFragmentLayoutBinding, BatteryShowFragmentViewModel> {
    /**
     * Set true by initParam and cleared by the first lazyLoad, so the initial fetch or offline
     * check happens once.
     */
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public void initViewObservable() {
        // The view model posts this one-shot event from its onCreate.
        viewModel.rcvHashSize.observe(this, this::setRecyclerFixedSize);
    }

    /**
     * The event's value is ignored, and any emission marks the list as fixed size.
     */
    private void setRecyclerFixedSize(Boolean event) {
        binding.recycler.setHasFixedSize(true);
    }


    @Override
    public void lazyLoad() {
        UMengAgent.onEvent("ldx_lb_show");
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.immersionBar.reset();
            homeActivity.immersionBar
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            viewModel.headVisible.set(true);

        } else {

            viewModel.headVisible.set(false);
        }
        // When the device is offline, noNet shows the no-network widget, whose refresh retries
        // through refreshNotNet instead of this block.
        if (isCreate) {
            isCreate = false;
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);

            } else {
                viewModel.starData();
                viewModel.noNet.set(false);

            }
        }

        // Clearing the flag here means a later LOGIN_SUCCESS or VIP_INFO_REFRESH will not open the
        // detail screen for the earlier tap.
        if (viewModel.isVipPayToggle() && !viewModel.isLoginInterceptor()) {
            viewModel.setupVipPayToggle(false);
        }

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.battery_fragment_layout;
    }


    @Override
    public int initVariableId() {
        return 18;
    }
}
