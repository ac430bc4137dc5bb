/*
 * Plays one fixed tutorial video full-screen and on a loop, preferring a locally cached copy.
 * startPlayVideo asks the view model for the cache file. It plays the local file only when that
 * file exists and the view model reports the cache as complete; otherwise it starts a download and
 * streams the remote URL. A loading flag stays set until the player is prepared. Playback is
 * stopped when the activity is destroyed.
 */
package com.elvitec.picture.home.mypage;

import android.net.Uri;
import android.os.Bundle;

import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityStudyVideoBinding;
import com.elvitec.picture.widget.TextureVideoView2;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class StudyVideoActivity extends BaseActivity<ActivityStudyVideoBinding, ActivityStudyVideoViewModel> {


    @Override
    public void initViewObservable() {
        immersionBar.statusBarColor(R.color.black).statusBarDarkFont(false).init();
        startPlayVideo(binding.video);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player so that the video does not keep running after the activity is gone.
        binding.video.stopPlayback();
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_study_video;
    }

    public void startPlayVideo(TextureVideoView2 videoView) {
        //视频地址，文件名作为缓存名
        String videoUrl = "http://img1.example/studyvideodir/20220407/9b3c2da3fa1749a79e0d4acf30bddf5c.mp4";
        // Everything after the first 43 characters of the URL becomes the cache file name.
        String mp4 = videoUrl.substring(43);
        File target = viewModel.isDownload(mp4);
        //判断是否缓存
        if (FileUtils.isFileExists(target)) {
            // An existing file alone is not used; the success flag must also be set, otherwise the
            // flag is cleared and the download restarts.
            if (viewModel.isVideoCacheSuccess()) {
                //播放本地视频
                videoUrl = Uri.fromFile(target).toString();
            } else {
                viewModel.setVideoCacheSuccess(false);
                viewModel.downloadFile(viewModel.getFile(mp4));
            }
        } else {
            viewModel.setVideoCacheSuccess(false);
            viewModel.downloadFile(viewModel.getFile(mp4));
        }
        viewModel.loading.set(true);
        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        // Playback starts and looping is enabled only once the media is prepared, and the loading
        // indicator is cleared at the same point.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
            viewModel.loading.set(false);
        });
    }
}
