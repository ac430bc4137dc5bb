/*
 * Settings screen that turns the view model's one-shot events into dialogs. A logout request opens
 * a confirmation whose left button calls realLoginOut, an account write-off request opens a
 * confirmation whose left button logs an event and calls cancelUser, and a loaded service number
 * opens a phone dialog. The right button of each confirmation does nothing, so dismissing leaves
 * state unchanged.
 */
package com.elvitec.picture.home.mypage.setting;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivitySettingLayoutBinding;
import com.elvitec.picture.widget.dialog.PhoneDialog;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import java.util.Locale;

public class SettingActivity extends BaseActivity<ActivitySettingLayoutBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_layout;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {

        viewModel.showLoginOut.observe(this,aBoolean -> {
            showLoginOutDialog(aBoolean);
        });

        viewModel.showDialog.observe(this,aBoolean -> {
            showWriteOffDialog(aBoolean);
        });

        // The posted string is the service phone number; the view model posts it only when it is
        // not empty.
        viewModel.serverPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                new PhoneDialog(SettingActivity.this,s).show();
            }
        });

    }


    /**
     * The Boolean argument is not read; every posted value opens the dialog. The content string is
     * a format filled with the app name resource, in the default locale.
     */
    private void showWriteOffDialog(Boolean isShow){
        new TwoBottomDialog(SettingActivity.this).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
            @Override
            public void retouch() {
                // The analytics event is logged before the cancel request, so it is recorded even
                // if the request fails.
                UMengAgent.onEvent("mine_namecancel_sure");
                viewModel.cancelUser();
            }

            @Override
            public void giveUp() {

            }
        }).setContent(String.format(Locale.getDefault(), AppUtils.getString(BaseApplication.getInstance(),R.string.text_write_off_content),getResources().getString(R.string.qtcx_app_name)))
                .setLeftContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_retouch_template))
                .setRightContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_give_up_template))
                .show();
    }


    /**
     * Like the write-off dialog but with fixed content; confirming starts the server logout in
     * realLoginOut.
     */
    private void showLoginOutDialog(Boolean isShow){
        new TwoBottomDialog(SettingActivity.this).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
            @Override
            public void retouch() {
                viewModel.realLoginOut();
            }

            @Override
            public void giveUp() {

            }
        }).setContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_login_out_content))
                .setLeftContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_retouch_template))
                .setRightContent(AppUtils.getString(BaseApplication.getInstance(),R.string.text_give_up_template))
                .show();
    }


}
