/*
 * Shows the detail screen for one skin entry, handing the EntranceEntity from the launching Intent
 * to SkinDetailViewModel. It turns the view model's two one-shot events into system settings
 * screens. Permission state is not read here; the view model re-reads it in its own onResume.
 */
package com.elvitec.picture.skin.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivitySkinDetailBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.lib.runtime.setting.SettingPage;

public class SkinDetailActivity extends BaseActivity<ActivitySkinDetailBinding, SkinDetailViewModel> {

    /**
     * Request code passed to AppUtils.startWhitePower when the whitelist settings screen is
     * opened.
     */
    public static final int RESULT_CODE = 96;
    @Override
    public void initParam() {
        super.initParam();
        immersionBar= ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        // Without extras setPath is never called, so the view model keeps its default "皮肤" title
        // and its entrance stays null.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // A missing "ENTRANCE_KEY" gives null here, which setPath accepts and treats as a
            // non-call-show entry.
            EntranceEntity entity=(EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            viewModel.setPath(entity);
        }
    }

    @Override
    public void initViewObservable() {
        // Each emission is handled once; the Boolean payload is ignored and the settings page is
        // opened with request code 51.
        viewModel.startAlertTopSingle.observe(this,aBoolean -> openAlertSettings(aBoolean));
        viewModel.startWhite.observe(this,singleLiveEvent -> openWhitePowerSettings(singleLiveEvent)
        );
    }

    private void openAlertSettings(Boolean ss) {
        SettingPage.start(51, this);
    }

    private void openWhitePowerSettings(Boolean ss) {
        AppUtils.startWhitePower(this,RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skin_detail;
    }

    @Override
    public int initVariableId() {
        // Returns the same value as SkinFragment.initVariableId.
        return 18;
    }
}
