/*
 * Caches a single fixed video to external storage and stores a flag once the download finishes.
 * downloadFile returns at once if the target file already exists; otherwise it downloads
 * DEFAULT_URL to that file's path. Only the finish callback changes state, setting the stored flag
 * to true, while failure, cancel and pause are just logged. getFile and isDownload both resolve a
 * name under the external storage root, and isDownload returns null for an empty name or a missing
 * file. The flag lives in StoreImpl, so isVideoCacheSuccess reflects earlier runs.
 */
package com.elvitec.picture.home.mypage;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.seldeno.next.common.store.StoreImpl;
import com.zentetix.framework.BaseViewModel;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ActivityStudyVideoViewModel extends BaseViewModel {
    private static final String TAG = ActivityStudyVideoViewModel.class.getSimpleName();
    public static final String DEFAULT_URL = "http://media.example/video/20220407/9b3c2da3fa1749a79e0d4acf30bddf5c.mp4";
    //缓存视频成功标识的key
    private static final String VIDEO_CACHE_SUCCESS_TAG = "VIDEO_CACHE_SUCCESS";

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ActivityStudyVideoViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 下载文件
     *
     * @param file 路径地址
     */
    public void downloadFile(File file) {
        //判断路径是否为空 文件是否存在
        if (AppUtils.existsFile(file)){
            return;
        }
        DownloadManager.getInstance(Utils.getApp()).download(DEFAULT_URL, file.getAbsolutePath(), new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int statusCode, boolean isSuccess) {
                Logger.exi(TAG, "StudyVideoActivity-onFinish-", "缓存视频成功");
                // The finish callback sets the persisted flag to true.
                setVideoCacheSuccess(true);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int progressInPercent) {
                // The percentage uses float division. For example, 250 of 1000 bytes gives 25.0,
                // and a totalBytes of 0 gives NaN or Infinity rather than throwing.
                float max = (float) currentBytes / totalBytes * 100.0f;
                Logger.exi(TAG, "StudyVideoActivity-onProgress-", "缓存视频进度" + max);
            }

            @Override
            public void onFailure(String failMsg) {
                Logger.exi(TAG, "StudyVideoActivity-onFailure-", "缓存视频失败");
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
                Logger.exi(TAG, "StudyVideoActivity-onCancel-", "缓存视频取消");
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
                Logger.exi(TAG, "StudyVideoActivity-onPause-", "暂停缓存视频");
            }
        },0,false);

    }

    /**
     * 获取当前路径
     */
    public File getFile(String home) {
        // The name is resolved with no existence check, so callers may get a path that does not
        // exist yet.
        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File mainDir= new File(localPath, home);
        return mainDir;
    }

    /**
     * 判断文件是否下载过
     *
     * @File 为空则标识文件没有下载过
     */
    public File isDownload(String home) {
        String localPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // An empty or null name returns null before any File is built.
        if (TextUtils.isEmpty(home)) {
            return null;
        }
        File mainDir= new File(localPath, home);
        if (!AppUtils.existsFile(mainDir)) {
            return null;
        } else {
            return mainDir;
        }
    }

    /**
     * 获取缓存视频成功的标识
     */
    public boolean isVideoCacheSuccess() {
        // Defaults to false when nothing has been stored yet.
        return StoreImpl.getInstance().getBoolean(VIDEO_CACHE_SUCCESS_TAG, false);
    }

    /**
     * 记录缓存视频成功的标识
     */
    public void setVideoCacheSuccess(boolean success) {
        StoreImpl.getInstance().putBoolean(VIDEO_CACHE_SUCCESS_TAG, success);
    }
}
