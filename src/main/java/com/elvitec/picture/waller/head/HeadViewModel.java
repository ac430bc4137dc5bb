/*
 * Loads pages of avatar entities into HeadAdapter, tracks which pager position is selected, and
 * downloads the selected item to external storage. onCreate installs the page callback and
 * requests the first page; onDataLoaded replaces or appends the data and advances pageIndex, and
 * onPageSelected requests the next page near the end while the last page came back full. The
 * download entry points resolve the current entity from mPosition and go through downloadWaller,
 * which checks the network, the getLamp result and Wi-Fi consent before handing off to
 * DownloadManager. Observable fields and SingleLiveEvents carry loading, progress, VIP and success
 * state to the layout and the activity.
 */
package com.elvitec.picture.waller.head;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import ad.common.AdJumpHelper;
import app.network.rx.result.RxResultTransformers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HeadViewModel extends BaseViewModel implements View.OnTouchListener {
    /**
     * Items asked for per request; a page shorter than this is treated as the last one.
     */
    public static final int pageSize = 10;
    /**
     * Static, so it is shared by all instances; it clears successLoading after a delay, and
     * onDestroy removes its pending callbacks.
     */
    private static Handler handler = new Handler();
    /**
     * Stays -1 until the first onPageSelected; getCurrentData returns null while it is -1.
     */
    private int mPosition = -1;
    /**
     * Set by the download entry points and read again in onFinish for the server download report.
     */
    private WallerDetailEntity currentData;
    public SingleLiveEvent<Boolean> showWifiDialog = new SingleLiveEvent<>();
    /**
     * Set by the activity's dialog confirm; nothing here resets it, so later downloads skip the
     * Wi-Fi prompt.
     */
    public boolean isAgree4gDownload;
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    private boolean isHeightQualityDownload;
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener = new ObservableField<>();
    public ObservableField<Integer> process = new ObservableField<>();
    public SingleLiveEvent<String> scrollPath = new SingleLiveEvent<>();
    public ObservableField<HeadAdapter> adapter = new ObservableField<>(new HeadAdapter(R.layout.item_head, this));
    private int wallerId;
    private int wallerLabelId;
    public ObservableField<String> successContentName = new ObservableField<>();
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    public ObservableField<Boolean> hdVip = new ObservableField<>(false);
    public ObservableField<Boolean> successLoading = new ObservableField<>(false);
    public int pageIndex = 1;
    /**
     * Size of the last loaded page; compared with pageSize to decide whether more pages exist.
     */
    private int dataLimit;
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * Keys are "IS_LOOK_VIDEO" plus the entity id; a true value means the AdJumpHelper jump in
     * showSuccess has already run for that item.
     */
    public LinkedHashMap<String, Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();
    /**
     * True until the stored "FIRST_HEAD" flag has been written by onTouch.
     */
    public ObservableField<Boolean> first = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("FIRST_HEAD", false));
    public ObservableField<View.OnTouchListener> touch = new ObservableField<>(this);

    /**
     * Any touch on the view bound to touch hides the first-time overlay and stores the flag;
     * returning true consumes the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        first.set(false);
        PrefsUtil.getInstance().putBoolean("FIRST_HEAD", true);
        return true;
    }

    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        loadIfNetworkAvailable();
    });

    public HeadViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Non-VIP users on an item with unlock type 3 are sent to VipPackageActivity instead; NEW_TASK
     * is needed because the start comes from the application context.
     */
    public void downloadToGallery() {
        isHeightQualityDownload = false;
        currentData = getCurrentData();
        if (null == currentData) {
            return;
        }
        if (!Login.getInstance().isVip() && currentData.getUnlockType() == 3) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "下载本地头像");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        } else {
            // For example, an extension of "MP4" lowercases to "mp4", so the detail-page picture
            // URL is downloaded instead of the thumbnail.
            if (currentData.getFileExtension().toLowerCase().contains("mp4")) {
                downloadWaller(currentData.getDetailPagePicture(), String.valueOf(currentData.getId()), true);
            } else {
                downloadWaller(currentData.getThumbnailUrl(), String.valueOf(currentData.getId()), true);
            }
            // These analytics calls run after downloadWaller returns, even when it stopped early
            // for the network or for Wi-Fi consent.
            UMengAgent.onEventOneKeyCount("txpage_ptxz_click", "add_name", String.valueOf(currentData.getId()));
            SCEntryReportUtils.reportClick("头像详情页点击普通下载", "头像详情页");

        }
    }


    /**
     * Either flags noNet and shows a toast, or clears noNet and requests the page at the current
     * pageIndex.
     */
    private void loadIfNetworkAvailable() {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    }


    private void resetSuccessLoading() {
        successLoading.set(false);
    }

    /**
     * The AdJumpHelper jump runs at most once per item in this view model, because setVideo marks
     * the item; successLoading is set, then cleared 500ms later through the shared handler.
     */
    public void showSuccess(boolean isZhiXing) {
        successContentName.set(AppUtils.getString(BaseApplication.getInstance(), R.string.text_download_waller_success));
        if (!isLookVideo()) {
            AdJumpHelper.tableScreenJumpPage(getApplication(), "txxz_tcad_switch", "壁纸详情页");
            setVideo();
        }

        successLoading.set(isZhiXing);
        if (handler != null) {
            handler.postDelayed(this::resetSuccessLoading, 500);
        }
    }

    /**
     * Returns true, after a toast, when there is no network, so callers can stop with one check.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    private void mkdir() {
        String appPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(appPath, "糖图壁纸");
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void mkdirLocal() {
        String appPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(appPath, "糖图相机");
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * A missing map entry counts as false, and so does having no current item.
     */
    public boolean isLookVideo() {
        WallerDetailEntity currentData = getCurrentData();
        if (currentData != null) {
            Boolean isLookVideo = isLookVideoCurrentTime.get("IS_LOOK_VIDEO" + currentData.getId());
            return isLookVideo == null ? false : isLookVideo;
        }
        return false;
    }

    public void setVideo() {
        WallerDetailEntity currentData = getCurrentData();
        if (currentData != null) {
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + currentData.getId(), true);
        }
    }


    /**
     * Guards run in order: no network shows a toast and stops; an empty getLamp result stops; no
     * Wi-Fi with isOriginalDownload and no consent posts showWifiDialog and stops. downloading is
     * set only after every guard passes, so no early return leaves it true. The target file name
     * is wallerId followed by the getLamp result, in a directory under external storage chosen by
     * isOriginalDownload.
     */
    public void downloadWaller(final String downloadUrl, String wallerId, final boolean isOriginalDownload) {
        if (showNetError()) {
            return;
        }
        final String lamp = AppUtils.getLamp(downloadUrl);
        if (TextUtils.isEmpty(lamp)) {
            return;
        }
        if (!NetWorkUtils.isWifi() && isOriginalDownload && !isAgree4gDownload) {
            showWifiDialog.postValue(true);
            return;
        }
        downloading.set(true);
        String rename;
        if (isOriginalDownload) {
            mkdirLocal();
            rename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "糖图相机" + "/" + wallerId + lamp;
        } else {
            mkdir();
            rename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "糖图头像" + "/" + wallerId + lamp;
        }

        DownloadManager.getInstance(getApplication()).download(downloadUrl, rename, new DownloadResponseHandler() {

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
                downloading.set(false);
            }

            @Override
            public void onFinish(File file, int parts, boolean isLocalFile) {
                downloading.set(false);
                // Only original downloads run the follow-up steps: refresh the VIP flags,
                // broadcast a media scan so the file shows in the gallery, report currentData to
                // the server, and show the success state.
                if (isOriginalDownload) {
                    showIsDownload();
                    BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(file)));
                    reportDownload(currentData);
                    showSuccess(true);

                    // Refreshes the current cell after an mp4 download; the bounds check keeps
                    // mPosition valid for the current list.
                    if (lamp.contains(".mp4") && mPosition != -1 && adapter.get().getData().size() > mPosition) {
                        adapter.get().notifyItemChanged(mPosition);
                    }
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int parts) {

                // Float division keeps the fraction from truncating to 0; for example, 512 of 2048
                // bytes gives 0.25 * 100 = 25.
                process.set((int) (((float) currentBytes / totalBytes) * 100f));
            }

            @Override
            public void onFailure(String error_msg) {
                downloading.set(false);
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }
        }, 0, false);


    }

    /**
     * startData reads these on every request, so any request made before this call sends 0 for
     * both.
     */
    public void setId(int wallerId, int wallerLabelId) {
        this.wallerId = wallerId;
        this.wallerLabelId = wallerLabelId;
    }

    /**
     * If AdJumpHelper.jumpVip returns true, the call ends; otherwise the current item's
     * original-picture URL goes through the same checks in downloadWaller.
     */
    public void heightQualityDownload() {
        if (AdJumpHelper.jumpVip(getApplication(), "下载本地高清头像")) {
            return;
        }
        currentData = getCurrentData();
        if (null == currentData) {
            return;
        }
        isHeightQualityDownload = true;
        downloadWaller(currentData.getOriginalPicture(), String.valueOf(currentData.getId()), true);
        UMengAgent.onEventOneKeyCount("txpage_cqxz_click", "add_name", String.valueOf(currentData.getId()));
        SCEntryReportUtils.reportClick("头像详情页点击超清下载", "头像详情页");

    }

    /**
     * On each selection this publishes the thumbnail URL for the header images, records mPosition
     * and refreshes the VIP flags.
     */
    private ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Logger.exi(Logger.ljl, "WallerDetailViewModel-onPageSelected-105-", position);
            if (adapter.get().getData().size() > position) {
                WallerDetailEntity entity = adapter.get().getData().get(position);
                if (null != entity) {
                    scrollPath.postValue(entity.getThumbnailUrl());
                }
            }
            mPosition = position;
            showIsDownload();
            // Reaching the last item when the last page was short only shows a "no more" toast.
            if (position == adapter.get().getData().size() - 1 && dataLimit < pageSize) {
                try {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When the last page was full, the next page is requested on reaching the
            // second-to-last item; for example, with 20 items loaded and a last page of 10,
            // position 18 calls startData.
            if (position == adapter.get().getData().size() - (dataLimit >= pageSize ? 2 : 1) && dataLimit >= pageSize) {
                startData();
            }
        }
    };


    /**
     * Returns the entity at mPosition, or null when the adapter or list is missing, no page has
     * been selected yet, or the position is past the end of the list.
     */
    @Nullable
    private WallerDetailEntity getCurrentData() {
        if (adapter != null && adapter.get() != null && adapter.get().getData() != null) {
            List<WallerDetailEntity> data = adapter.get().getData();
            if (mPosition != -1 && data.size() > mPosition) {
                WallerDetailEntity entity = data.get(mPosition);
                if (null == entity) {
                    return null;
                }
                return entity;
            }
        }
        return null;
    }

    /**
     * isVip becomes true for items with unlock type 3; hdVip is true whenever the logged-in user
     * is not VIP.
     */
    private void showIsDownload() {
        WallerDetailEntity currentData = getCurrentData();
        if (currentData == null) {
            return;
        }
        isVip.set(currentData.getUnlockType() == 3);
        hdVip.set(!Login.getInstance().isVip());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears the per-item markers, hands the page callback to the layout's ViewPager2, then
        // loads the first page.
        isLookVideoCurrentTime.clear();
        pageListener.set(callback);
        startData();
    }

    @SuppressLint("CheckResult")
    private void startData() {
        // The loading indicator shows only while the list is empty, so later pages load without
        // it.
        if (null == adapter.get().getData() || adapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        // Requests page pageIndex of pageSize items for the stored ids; results go to onDataLoaded
        // and errors to onLoadError.
        DataService.getInstance().getWallerDetailHeadList(1,
                HeadParams.getUserTag(), wallerId, wallerLabelId, pageIndex, pageSize, 3
        ).compose(RxResultTransformers.handleResult())
                .subscribe(this::onDataLoaded,
                        this::onLoadError);

    }


    private void onDataLoaded(List list) throws Exception {
        loadingState.set(0);
        // The first page replaces the list and later pages append at the end; pageIndex advances
        // only on success, so a failed page is asked for again with the same index.
        if (pageIndex == 1) {
            SCEntryReportUtils.reportShow("修同款按钮", "首页");
            adapter.get().setNewInstance(list);
        } else {
            adapter.get().addData(adapter.get().getItemCount(), list);
        }
        pageIndex++;
        // A null list counts as 0, which stops further page requests.
        dataLimit = list != null ? list.size() : 0;
        loadingVisible.set(false);
    }

    @SuppressLint("CheckResult")
    public void reportDownload(WallerDetailEntity bean) {
        if (null == bean) {
            return;
        }
        // Both the result and any error are ignored.
        DataService.getInstance().reportDownload(1, bean.getLabelId(), bean.getId()).compose(RxResultTransformers.handleResult()).subscribe(data -> {

        }, error -> {

        });
    }


    /**
     * Hides the loading indicator; an ApiException with code 1001 or 1002 switches to the
     * no-network view.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = ((ApiException) throwable);
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                noNet.set(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback on the shared handler, including the delayed
        // successLoading reset.
        handler.removeCallbacksAndMessages(null);
    }
}
