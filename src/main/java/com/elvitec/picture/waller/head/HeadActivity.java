/*
 * Shows a pager of avatar images whose item list and download flow live in HeadViewModel.
 * initParam reads two integer ids from the launching intent and passes them to the view model,
 * whose list requests send them. initViewObservable wires two events: each newly selected page's
 * thumbnail path is drawn into two small image views, and a request for mobile-data consent opens
 * a dialog whose confirm sets the consent flag and retries the download. Page start and end
 * reports bracket resume and pause.
 */
package com.elvitec.picture.waller.head;

import android.os.Bundle;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.HeadFragmentLayoutBinding;
import com.elvitec.picture.widget.dialog.WifiWarmDialog;

public class HeadActivity extends BaseActivity<HeadFragmentLayoutBinding, HeadViewModel> {

    private int wallerId;
    private int wallerLabelId;

    @Override
    public void initParam() {
        super.initParam();
        // Runs only when the base class has created immersionBar; reset drops earlier bar settings
        // before dark status-bar text is applied.
        if (immersionBar != null) {
            immersionBar.reset();
            immersionBar.statusBarDarkFont(true, 0.2f).init();
        }
        Bundle extras = getIntent().getExtras();
        // Without extras both ids stay 0 and setId is not called.
        if (extras != null) {
            wallerId = extras.getInt("WALLER_ID");
            wallerLabelId = extras.getInt("WALLER_LABEL_ID");
            viewModel.setId(wallerId, wallerLabelId);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.head_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        viewModel.scrollPath.observe(this, this::loadHeadImages);
        viewModel.showWifiDialog.observe(this, this::showWifiWarmDialog);
    }

    /**
     * Both views get the same path and the same 36dp square target size, converted to pixels for
     * the screen density.
     */
    private void loadHeadImages(String headPath) {
        ImageHelper.loadImage(this, headPath, binding.ivHeadTop,
                DisplayUtil.dip2px(this, 36f), DisplayUtil.dip2px(this, 36f));
        ImageHelper.loadImage(this, headPath, binding.ivHeadBottom,
                DisplayUtil.dip2px(this, 36f), DisplayUtil.dip2px(this, 36f));
    }

    private void showWifiWarmDialog(Boolean isZhiXing) {
        new WifiWarmDialog(this).setOnWifiWarmDialogListener(new WifiWarmDialog.OnWifiWarmDialogListener() {
            @Override
            public void confirm() {
                // Setting the flag before retrying makes downloadWaller skip its Wi-Fi check
                // instead of posting this dialog again.
                viewModel.isAgree4gDownload = true;
                viewModel.downloadToGallery();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {
                // Reapplies the bar setup once the dialog closes: a transparent status bar placed
                // on the given view, dark text at full strength, and hidden bars.
                immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                        .statusBarDarkFont(true, 1.0f).hideBar(BarHide.FLAG_HIDE_BAR).init();
            }
        }).setShow();
    }


    @Override
    public void onPause() {
        super.onPause();
        // pageEnd here pairs with pageStart in onResume, so each visible interval is reported
        // once.
        SCPageReportUtils.pageEnd(this, "头像详情页展示结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(this, "头像详情页展示开始");
    }
}
