/*
 * Hosts the interest-selection screen: the view model reports the page show during initParam, and
 * the status bar is reset at setup and reconfigured on every resume so it stays hidden and
 * transparent.
 */
package com.elvitec.picture.interest;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityInterestBinding;

public class InterestActivity extends BaseActivity<ActivityInterestBinding, InterestViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //界面初始化
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_interest;
    }

    /**
     * Without the super call the back key does nothing, so this screen is left only through the
     * view model's navigation, which finishes it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initParam() {
        super.initParam();
        viewModel.insertReport();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetStatusBar();
    }

    @Override
    public void initViewObservable() {
    }

    public void resetStatusBar() {
        immersionBar
                .statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

}
