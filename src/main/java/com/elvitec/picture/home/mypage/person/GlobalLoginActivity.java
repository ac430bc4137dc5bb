/*
 * Shows a login page placed in front of several features and, once the user logs in or skips,
 * forwards to the feature named in its launch extras. openGlobalLogin decides whether to launch it
 * and stores the jump type in the caller's bundle. initParam reads that type and the entrance
 * entity back into the view model, whose jumpEvent then calls jumpNextPage to hand the same extras
 * to doLoginSuccess.
 */
package com.elvitec.picture.home.mypage.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityGlobalLoginBinding;
import com.elvitec.picture.entity.EntranceEntity;

public class GlobalLoginActivity extends BaseActivity<ActivityGlobalLoginBinding, GlobalLoginViewModel> {

    private static final String JUMP_TYPE_TAG = "JUMP_TYPE_TAG";

    /**
     * Without extras there is no target to forward to, so the page only closes.
     */
    private void jumpNextPage(@GlobalLoginViewModel.GlobalJumpType int jumpType) {
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            viewModel.doLoginSuccess(bundle,jumpType);
        } else {
            finish();
        }
    }


    /**
     * Returns true only when it started this page; false means the login switch is off or the user
     * is already logged in, so the caller continues on its own. The jump type is written into the
     * caller's own bundle, which becomes the extras; with a null bundle the page opens without
     * extras and just finishes once jumpEvent fires.
     */
    public static boolean openGlobalLogin(Context context, Bundle bundle, @GlobalLoginViewModel.GlobalJumpType int jumpType) {
        boolean loginSwitch = PrefsUtil.getInstance().getBoolean("firstpage_gndl_switch", false);
        if (!loginSwitch) {
            //全局登录开关未打开
            return false;
        }
        //判断是否已经登录，否则去登录页面
        if (Login.getInstance().isLogin()) {
            return false;
        }
        Intent intent = new Intent(context, GlobalLoginActivity.class);
        if (bundle != null) {
            bundle.putInt(JUMP_TYPE_TAG,jumpType);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
                // A missing type reads as -1, which matches no GlobalJumpType case, so
                // doLoginSuccess would only finish the page.
                int jumpType = bundle.getInt(JUMP_TYPE_TAG,-1);
                viewModel.setEntranceEntity(entranceEntity);
                viewModel.setJumpType(jumpType);
            }
        }
    }

    @Override
    public void initViewObservable() {
        immersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true)
                .init();

        viewModel.jumpEvent.observe(this, this::jumpNextPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //上报登录页展示次数
        UMengAgent.onEvent("xzh_dl_show");
        // Paired with pageEnd in onDestroy to bracket the time the page is shown.
        SCPageReportUtils.pageStart(this,"新账号登录页面展示开始");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SCPageReportUtils.pageEnd(this,"新账号登录页面展示结束");
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_global_login;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

}
