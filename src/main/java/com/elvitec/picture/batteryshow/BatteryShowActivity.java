/*
 * Screen that hosts a single BatteryShowFragment inside fragment_container. Its layout and view
 * model are supplied to the base activity through the init overrides. A back press first sends
 * analytics events, the same ones the view model's left action-bar click sends, and then runs the
 * default back handling.
 */
package com.elvitec.picture.batteryshow;

import android.os.Bundle;

import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragment;
import com.elvitec.picture.databinding.ActivityBatteryShowBinding;

public class BatteryShowActivity extends BaseActivity<ActivityBatteryShowBinding, BatteryShowViewModel> {

    private BatteryShowFragment batteryShowFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_battery_show;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void onBackPressed() {
        // The two analytics reports run before super, so they are sent even though the activity
        // then closes.
        UMengAgent.onEvent("ldx_lbfh_click");
        SCEntryReportUtils.reportClick("来电秀列表页返回次数", "来电秀页面");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing here would build a second instance.
        if (savedInstanceState == null) {
            if (batteryShowFragment == null) {
                batteryShowFragment = new BatteryShowFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, batteryShowFragment, "BatteryShowFragment").commit();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }





}
