/*
 * Runs the startup protocol and permission screen. It sends permission results to analytics
 * reporting and tells the view model to close the permission panel. Each public on* callback hands
 * off to a private report method, which logs a click event and reports the permission list with an
 * agreed or denied flag. Every path except the static phone-permission ones then calls
 * closePermission on the shared view model. A HomeKeyReceiver is registered in initParam and
 * unregistered in onDestroy, and it passes home and recent-apps presses to the same view model.
 */
package com.elvitec.picture.protocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.bus.ProtocolBaseActivity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityProtocolBinding;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.report.union.UnionUtils;

import java.util.List;

public class ProtocolActivity extends ProtocolBaseActivity<ActivityProtocolBinding, ProtocolViewModel> {
    /**
     * Being static, it cannot touch the view model, so the permission panel stays open. Besides
     * the click and the granted list, it passes the list to the union-id step, which only the
     * agreed paths call.
     */
    public static void reportPhonePermissionAgreed(List permissionList) {
        SCEntryReportUtils.reportClick("启动页用户系统手机权限点击同意", "启动页入口");
        PermissionReport.reportProtocol(permissionList, true);
        UnionUtils.phoneCompensatorUnionId(permissionList);
    }

    /**
     * Unlike the agreed path, this skips the union-id call, and being static it does not close the
     * permission panel.
     */
    public static void reportPhonePermissionDenied(List permissionList) {
        SCEntryReportUtils.reportClick("启动页用户系统手机权限拒绝", "启动页入口");
        PermissionReport.reportProtocol(permissionList, false);
    }
    /**
     * Closes the permission panel after reporting, as the storage-denied path also does.
     */
    private void reportStoragePermissionAgreed(List permissionList) {
        SCEntryReportUtils.reportClick("启动页用户系统存储权限点击同意", "启动页入口");
        PermissionReport.reportProtocol(permissionList, true);
        viewModel.closePermission();
    }

    private void reportStoragePermissionDenied(List permissionList) {
        SCEntryReportUtils.reportClick("启动页用户系统存储权限拒绝", "启动页入口");
        PermissionReport.reportProtocol(permissionList, false);
        viewModel.closePermission();
    }

    /** Listens for system dialog closes to tell the view model about the home and recent-apps keys. */
    public static class HomeKeyReceiver extends BroadcastReceiver {
        /**
         * The extra key and the two reason values compared in onReceive; any other reason is
         * ignored.
         */
        public final String reasonKey = "reason";
        public final String recentAppsKey = "recentapps";
        public final String homeKey = "homekey";
        private ProtocolViewModel viewModel;
        public HomeKeyReceiver(ProtocolViewModel viewModel){
            this.viewModel = viewModel;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is handled, and the reason extra may be absent, hence the null
            // check before comparing.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    if (reason.equals(homeKey)) {
                        viewModel.setHome();
                        Logger.exi(Logger.ljl,"InnerRecevier-onReceive-94-","HOME 键");
                    } else if (reason.equals(recentAppsKey )) {
                        viewModel.setRecent();
                    }
                }
            }
        }

    }
    /**
     * Each click event is sent only when its array is non-null and non-empty. For example, a
     * request for storage permissions alone logs only the storage click. The granted list is
     * reported once as a whole and also goes to the union-id step.
     */
    private void reportAllAgreed(String[] phonePermissions,String[] storagePermissions,List successPermissionList) {
        if(phonePermissions!=null&&phonePermissions.length>0) {
            SCEntryReportUtils.reportClick("启动页用户系统手机权限点击同意", "启动页入口");
        }
        if(storagePermissions!=null&&storagePermissions.length>0) {
            SCEntryReportUtils.reportClick("启动页用户系统存储权限点击同意", "启动页入口");
        }
        PermissionReport.reportProtocol(successPermissionList, true);
        UnionUtils.phoneCompensatorUnionId(successPermissionList);
        viewModel.closePermission();
    }

    /**
     * Mirrors reportAllAgreed with the denied events and a false flag, but without the union-id
     * call.
     */
    private void reportAllDenied(String[] phonePermissions,String[] storagePermissions,List failPermissionList) {
        if(phonePermissions!=null&&phonePermissions.length>0) {
            SCEntryReportUtils.reportClick("启动页用户系统手机权限拒绝", "启动页入口");
        }
        if(storagePermissions!=null&&storagePermissions.length>0) {
            SCEntryReportUtils.reportClick("启动页用户系统存储权限拒绝", "启动页入口");
        }

        PermissionReport.reportProtocol(failPermissionList, false);
        viewModel.closePermission();
    }

    /**
     * Created in initParam and null-checked in onDestroy, so unregistering is skipped if
     * registration never happened.
     */
    private HomeKeyReceiver innerReceiver;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Resets the immersion bar before applying a transparent status bar with dark font, then
        // returns the layout resource.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        immersionBar.statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 0.2f)
                .init();
        return R.layout.activity_protocol;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    public void initParam() {
        // super.initParam runs first because the receiver captures viewModel here, so viewModel
        // must already be set by this point.
        super.initParam();
        innerReceiver = new HomeKeyReceiver(viewModel);
        IntentFilter recevierFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(innerReceiver, recevierFilter);
    }

    @Override
    public void initViewObservable() {
        // Whatever Boolean arrives, checkPermissionStatus only closes the permission panel.
        viewModel.requestPermission.observe(this,aBoolean -> {
            checkPermissionStatus(aBoolean);
        });
    }
    @Override
    public void onBackPressed() {
        // While the permission panel is visible, a back press logs an analytics event and closes
        // the panel. In every other state nothing happens, and since super.onBackPressed is never
        // called, back does not leave the screen.
        if (viewModel.permissionVisible.get()) {
            UMengAgent.onEvent("open_empower_closeclick");
        }
        if (viewModel.permissionVisible.get()) {
            viewModel.closePermission();
        } else if (viewModel.protocolVisible.get()) {
        } else if (viewModel.deterrentVisible.get()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (innerReceiver != null) {
            unregisterReceiver(innerReceiver);
        }
    }
    private void checkPermissionStatus(Boolean aBoolean) {
        viewModel.closePermission();
    }
    /**
     * Public callbacks that take the requested phone and storage arrays plus the result list; each
     * only forwards to its private report method.
     */
    public void onAllAgreed(String[] phonePermissions,String[] storagePermissions,List successPermissionList){
        reportAllAgreed(phonePermissions, storagePermissions, successPermissionList);
    }

    public void onAllDenied(String[] phonePermissions,String[] storagePermissions,List failPermissionList){
        reportAllDenied(phonePermissions, storagePermissions, failPermissionList);
    }
    /**
     * Forwards the given list to the storage-agreed report, which also closes the panel.
     */
    public void onStorageAgreed(List failPermissionList){
        reportStoragePermissionAgreed(failPermissionList);
    }

    public void onStorageDenied( List failPermissionList){
        reportStoragePermissionDenied(failPermissionList);
    }
}
