/*
 * Plays a looping video preview for the entrance passed in the launching intent. initParam hands
 * the serialized EntranceEntity to ClarityViewModel, whose setPath posts videoPath for .mp4 paths.
 * The observer registered in initViewObservable loads that path into the video view, and the view
 * is released again in onDestroy.
 */
package com.elvitec.picture.batteryshow.clarity;

import android.os.Bundle;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityClarityBinding;
import com.elvitec.picture.entity.EntranceEntity;

public class ClarityActivity extends BaseActivity<ActivityClarityBinding, ClarityViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives null, which setPath accepts; an extra of another type would fail
            // this cast.
            EntranceEntity entrance = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            viewModel.setPath(entrance);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.videoPath.observe(this, path -> {
            Logger.exi(Logger.ljl,"ClarityActivity-initViewObservable-31-",path);
            // The thumbnail cover is shown again and the earlier source released before the new
            // path is set, so each event starts from a fresh source.
            viewModel.videoThumpVisible.set(true);
            binding.video.release(true);
            binding.video.setVideoPath(path);
            binding.video.requestFocus();
            // The cover is hidden only once the player reports it is prepared, and playback then
            // loops until the activity is destroyed.
            binding.video.setOnPreparedListener(mp -> {
                viewModel.videoThumpVisible.set(false);
                mp.start();
                mp.setLooping(true);
            });
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clarity;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.video.release(true);
    }
}
