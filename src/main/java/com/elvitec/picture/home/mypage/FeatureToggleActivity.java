/*
 * Shows the feature toggle layout and copies the view model's three switch-state events onto the
 * wx, qq and video switches. Each change pushed here reaches the switch through setChecked.
 */
package com.elvitec.picture.home.mypage;

import android.os.Bundle;

import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFeatureToggleBinding;

/**
 * 功能开关
 */
public class FeatureToggleActivity extends BaseActivity<ActivityFeatureToggleBinding, ActivityFeatureToggleViewModel> {

    private void setWxServiceChecked(Boolean b) {
        binding.wxService.setChecked(b);
    }

    private void setQqServiceChecked(Boolean b) {
        binding.qqService.setChecked(b);
    }

    private void setWxVideoServiceChecked(Boolean b) {
        binding.wxVideoService.setChecked(b);
    }

    @Override
    public void initViewObservable() {

        // setChecked from these observers also fires the view model's onCheckedChanged. That call
        // ignores it because the button is not pressed, so updates here never start or stop
        // services.
        viewModel.wxServiceState.observe(this, this::setWxServiceChecked);
        viewModel.qqServiceState.observe(this, this::setQqServiceChecked);
        viewModel.wxVideoServiceState.observe(this, this::setWxVideoServiceChecked);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feature_toggle;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
