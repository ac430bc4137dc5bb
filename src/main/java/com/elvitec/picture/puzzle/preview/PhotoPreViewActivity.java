/*
 * Hosts the photo preview screen. On start it reads the already-picked list and the entrance
 * entity from the launching intent and hands them to the view model, which begins loading images.
 * The screen closes either when the view model's finish event fires or on back, and both paths set
 * the same fixed result code.
 */
package com.elvitec.picture.puzzle.preview;

import android.os.Bundle;

import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPhotopreLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

public class PhotoPreViewActivity extends BaseActivity<ActivityPhotopreLayoutBinding, PhotoPreViewModel> {

    /**
     * 关闭页面
     */
    private void onPhotoFinish(Boolean finish) {
        setResult(258);
        finish();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Unchecked cast; a missing extra arrives as null, which initData treats as zero
            // picked items.
            List<GalleryInfoEntity> data = (List<GalleryInfoEntity>) extras.getSerializable("PICKER_DATA");
            EntranceEntity entranceKey = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
            // Without an entrance entity nothing is loaded, so the pager stays empty.
            if (entranceKey == null) {
                return;
            }
            int position = entranceKey.getPosition();
            int size = entranceKey.getSize();
            int jumpEntrance = entranceKey.getJumpEntrance();
            String displayName = entranceKey.getDisplayName();
            String displayId = entranceKey.getDisplayId();
            // The entrance and entity are stored before initData so that later insertEdit calls
            // can see them.
            viewModel.insertReport(jumpEntrance);
            viewModel.setEntity(entranceKey);
            viewModel.initData(data, position, size, displayName, displayId);

        }
    }

    @Override
    public void initViewObservable() {
        //关闭页面
        viewModel.finish.observe(this, VM -> onPhotoFinish(VM));
    }

    @Override
    public void onBackPressed() {
        // Logs the same analytics event as the title bar's left button, then closes with the same
        // result code as onPhotoFinish.
        UMengAgent.onEvent("puzzle_choicepic_xqback");
        setResult(258);
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photopre_layout;
    }

    @Override
    public int initVariableId() {
        return 23;
    }


}
