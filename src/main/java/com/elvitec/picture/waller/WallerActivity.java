/*
 * Shows the wallpaper screen as a tab strip above a pager, driven by events from WallerViewModel.
 * initParam copies the intent extras into functionName and into the view model's label name.
 * initViewObservable then waits for two events from the view model. A posted navigator is attached
 * to the indicator and tied to the pager. A posted label list becomes a new pager adapter built
 * with functionName.
 */
package com.elvitec.picture.waller;

import android.os.Bundle;

import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityWallerBinding;

import ad.common.AdJumpHelper;

import java.util.List;

/**
 * 描述:壁纸页面
 */
public class WallerActivity extends BaseActivity<ActivityWallerBinding, WallerViewModel> {

    private String functionName;


    /**
     * A null navigator is ignored. After binding, page 0 is selected on both the pager and the
     * navigator so they start in step. Any exception from that step is only printed.
     */
    private void bindMagicIndicator(CommonNavigator navigator) {
        if (navigator != null) {
            binding.magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            try {
                binding.viewPager.setCurrentItem(0);
                navigator.onPageSelected(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setPagerAdapter(List list) {
        if (list != null) {
            // Runs for each non-null label list the view model delivers, so each delivery replaces
            // the adapter with a fresh one.
            WallerFragmentPagerAdapter pagerAdapter = new WallerFragmentPagerAdapter(getSupportFragmentManager(), list, functionName);
            viewModel.pagerAdapter.set(pagerAdapter);
            AdJumpHelper.tableScreenJumpPage(this, "bzpage_tcad_switch", "壁纸列表页");
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, functionName stays null and the view model keeps its empty label
            // name, so no tab is preselected.
            functionName = bundle.getString("FUNCTION_NAME", "");
            String labelName = bundle.getString("FUNCTION_NAME_LABEL", "");
            viewModel.setLabelName(labelName);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.bindViewPager.observe(this, navigator -> bindMagicIndicator(navigator));
        viewModel.pagerSingle.observe(this, list -> setPagerAdapter(list));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waller;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
