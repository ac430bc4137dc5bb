/*
 * Shows the saved puzzle image. initParam reads the EntranceEntity passed under ENTRANCE_KEY,
 * decodes the file at its path, displays it and hands the path and bitmap to the view model for
 * sharing, then opens a screen ad. Back presses send their click report before the activity
 * closes.
 */
package com.elvitec.picture.puzzle.finish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPuzzleFinishBinding;
import com.elvitec.picture.entity.EntranceEntity;

import ad.common.AdJumpHelper;

/**
 * @description 功  能: 拼图完成界面
 */
public class PuzzleFinishActivity extends BaseActivity<ActivityPuzzleFinishBinding, PuzzleFinishViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("ENTRANCE_KEY") != null) {
                EntranceEntity entranceEntity = (EntranceEntity) extras.get("ENTRANCE_KEY");
                // An empty path skips decoding and view model setup, but the ad jump below still
                // runs whenever the entity is present.
                if (!TextUtils.isEmpty(entranceEntity.getPath())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(entranceEntity.getPath());
                    binding.ivPicture.setImageBitmap(bitmap);
                    viewModel.init(entranceEntity.getPath(), bitmap);
                    viewModel.initReport();
                }
                AdJumpHelper.tableScreenJumpPage(PuzzleFinishActivity.this, "firstpage_tcad_switch", "拼图修图完成页");
            }
        }
    }

    @Override
    public void onBackPressed() {
        SCEntryReportUtils.reportClick("拼图完成页点击返回次数", "拼图完成页");
        UMengAgent.onEvent("ptwcy_back_click");
        super.onBackPressed();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_puzzle_finish;
    }
}
