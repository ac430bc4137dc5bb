/*
 * View model for the list screen that also serves as the action-bar listener. It puts itself into
 * actionListener so the bound GalleryActionBar forwards its clicks here. The left click sends the
 * same analytics as the activity's back press and then finishes the screen.
 */
package com.elvitec.picture.batteryshow;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.widget.GalleryActionBar;

import org.jetbrains.annotations.NotNull;

public class BatteryShowViewModel extends BaseViewModel implements GalleryActionBar.ActionListener {

    /**
     * Starts out holding this view model, so the layout binding hands the action bar a listener
     * with no extra setup.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);

    public BatteryShowViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Mirrors the activity's onBackPressed: it reports the back action to both analytics services
     * before closing the screen.
     */
    @Override
    public void leftClick() {
        SCEntryReportUtils.reportClick("来电秀列表页返回次数", "来电秀页面");
        UMengAgent.onEvent("ldx_lbfh_click");
        finish();
    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }
}
