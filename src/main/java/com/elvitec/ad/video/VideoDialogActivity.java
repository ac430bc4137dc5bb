/*
 * Hosts the unlock-by-video dialog screen. It stretches its window to full size, reads the ad code
 * and origin tag from the launch intent into the view model, and sends analytics events. The
 * origin tag stored in comeFrom decides which extra show events onResume sends and which page-end
 * reports onPause closes. The button actions themselves live in VideoDialogViewModel.
 */
package com.elvitec.ad.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.camera.R;
import com.elvitec.picture.databinding.ActivityVideoDialogBinding;

public class VideoDialogActivity extends BaseActivity<ActivityVideoDialogBinding, VideoDialogViewModel> {

    /**
     * Null when the intent has no extras or no comeFrom key, and then both switches below are
     * skipped.
     */
    private String comeFrom;

    @Override
    public void initParam() {
        super.initParam();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        // Without extras, setAdConfig is never called and the view model keeps its unset adCode
        // and comeFrom.
        if (null != intent && null != intent.getExtras()) {
            String adCode = intent.getExtras().getString("adCode");
            comeFrom = intent.getExtras().getString("comeFrom");
            viewModel.setAdConfig(adCode, comeFrom);
        }
        UMengAgent.onEvent("all_hytc_show");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_dialog;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void onBackPressed() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.ivPlay.cancelAnimation();
        binding.ivPlay.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.pageStart(VideoDialogActivity.this, "功能激励视频解锁弹窗开始");
        UMengAgent.onEvent("spjs_tc_show");
        // Each named origin adds its own event on top of the general one; any other value gets
        // only the general reports.
        if (comeFrom != null && !comeFrom.isEmpty()) {
            switch (comeFrom) {
                case "消除笔独立页面":
                case "消除笔变现前弹窗":
                    UMengAgent.onEvent("ccb_jlsptcjs_show");
                    break;
                case "首页壁纸":
                    UMengAgent.onEvent("bz_jlsptcjs_show");
                    SCPageReportUtils.pageStart(VideoDialogActivity.this, "壁纸激励视频解锁弹窗展示");
                    break;
                case "添加头像相框":
                    UMengAgent.onEvent("txzz_jlsptcjs_show");
                    SCPageReportUtils.pageStart(VideoDialogActivity.this, "头像制作激励视频解锁弹窗展示");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SCPageReportUtils.pageEnd(this, "功能激励视频解锁弹窗结束");
        if (comeFrom != null && !comeFrom.isEmpty()) {
            switch (comeFrom) {
                // These two origins get a show event in onResume but no matching page-end report
                // here.
                case "消除笔独立页面":
                case "消除笔变现前弹窗":

                    break;
                case "首页壁纸":
                    SCPageReportUtils.pageEnd(this, "壁纸激励视频解锁弹窗结束");
                    break;
                case "添加头像相框":
                    SCPageReportUtils.pageEnd(this, "头像制作激励视频解锁弹窗结束");

                    break;
                default:
                    break;
            }
        }
    }



}
