/*
 * Drives a two-level sticker picker: a horizontal row of labels and a five-column grid of stickers
 * for the selected label, both filled from the network and from a local list cache. A label load
 * marks the entry at imgLabelSelectPosition as selected, stores its id and then loads that label's
 * stickers; choosing another label repeats only the sticker step. Tapping a sticker either reuses
 * a file already in the download folder or downloads it, and then appends the file to stickerList
 * and passes it to the listener. The listener also receives apply, unApply and close calls, and
 * each of these is skipped while it is null.
 */
package com.elvitec.picture.edit.imgsticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseViewModel;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import app.common.StorageKeys;
import com.elvitec.picture.listener.ImageStickerListener;
import app.network.rx.result.RxResultTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageStickerFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    //*******************************************   贴图标签 ************************************************//
    public ObservableField<LinearLayoutManager> imgStickerRcvManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ImgStickerHorizontalItemDecoration> imgStickerRcvDecoration = new ObservableField<>(new ImgStickerHorizontalItemDecoration(getApplication()));
    public ObservableField<ImgStickerAdapter> imgStickerRcvAdapter = new ObservableField<>(new ImgStickerAdapter(R.layout.img_sticker_label_item_layout, this));
    //*******************************************   贴图列表 ************************************************//
    public ObservableField<GridLayoutManager> imgStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<ImgStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 11), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<ImfStickerGideAdapter> imgStickerGridRcvAdapter = new ObservableField<>(new ImfStickerGideAdapter(R.layout.img_sticker_grid_item_layout, this));
    /**
     * Index of the selected label in the label adapter; -1 means none, and getLabelData turns -1
     * into 0 so the first label is selected by default.
     */
    public ObservableField<Integer> imgLabelSelectPosition = new ObservableField<>(-1);
    /**
     * Id of the selected label, kept in step with imgLabelSelectPosition and read when a download
     * finishes.
     */
    private ObservableField<Integer> imgLabelId = new ObservableField<>();
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("贴纸");
    /**
     * Sticker files handed to the listener, in order; the fragment clears it on lazy load and
     * unApply passes the whole list back.
     */
    public List<File> stickerList = new ArrayList<>();
    /**
     * Sent as the page index, together with pageSize, in every sticker request.
     */
    public int index;
    public static final int pageSize = 10;
    private ImageStickerListener listener;
    private int originalLabelId = -1;

    public ImageStickerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both adapters return the entity id from getItemId, so stable ids let RecyclerView match
        // items across setNewInstance. The try catches the exception that setHasStableIds throws
        // once the adapter has observers.
        try {
            imgStickerRcvAdapter.get().setHasStableIds(true);
            imgStickerGridRcvAdapter.get().setHasStableIds(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgStickerRcvManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        // The first load goes straight to the network, with no cache step.
        getLabelData(false);
    }

    @Override
    public void apply() {
        if (listener != null) {
            listener.applySticker();
        }
    }

    public void closeImgSticker() {
        if (listener != null) listener.closeImageStickerFragment();
    }

    public void selectImgSticker(LabelEntity entity, int position) {
        // Tapping the label that is already selected does nothing, so no repeat request is sent.
        if (position == imgLabelSelectPosition.get()) return;
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", entity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        List<LabelEntity> data = imgStickerRcvAdapter.get().getData();
        // The old highlight is cleared only while the old index still fits the current list. For
        // example, an old index of 4 with three labels is skipped.
        if (imgLabelSelectPosition.get() != -1 && data.size() > imgLabelSelectPosition.get()) {
            data.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(false);
            imgStickerRcvAdapter.get().notifyItemChanged(imgLabelSelectPosition.get());
        }
        imgLabelSelectPosition.set(position);
        imgLabelId.set(entity.getId());
        entity.setImgLabelStickerSelect(true);
        imgStickerRcvAdapter.get().notifyItemChanged(position);
        // Stickers for the newly chosen label come from the network directly, without reading the
        // cache first.
        getTemplateData(entity.getId(), false);
    }

    @Override
    public void unApply() {
        if (listener != null) listener.unApplySticker(stickerList);
    }

    public void packUp() {
        if (listener != null) listener.closeImageStickerFragment();
    }

    @SuppressLint("CheckResult")
    public void getLabelData(boolean useCachePriority) {
        // The load callbacks index the list with this value without a bounds check, so the list
        // must have more entries than this index.
        if (imgLabelSelectPosition.get() == -1) imgLabelSelectPosition.set(0);
        // With cache priority, cached labels are read on an io thread and shown first, and
        // loadLabels then refreshes from the network; an error while reading is treated as an
        // empty cache. Otherwise only the network is asked, and failures are dropped.
        if (useCachePriority) {
            Observable.<List>create(this::loadLabelCache).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> loadLabels(useCachePriority, list), e -> loadLabels(useCachePriority, null));
        } else {
            DataService.getInstance().labelList(1, 3, Login.getInstance().getAccessToken(), false)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(list -> onLabelsLoaded(useCachePriority, list), (e) -> {
                    });
        }
    }



    /**
     * 获取标签下的贴图数据
     */
    @SuppressLint("CheckResult")
    private void getTemplateData(int labelId, boolean useCachePriority) {
        // Same two paths as getLabelData, for one label. The cache key is IMG_LIST_LABEL_DATA
        // followed by the label id; for example, label 7 uses IMG_LIST_LABEL_DATA7.
        if (useCachePriority) {
            Observable.<List>create(emitter -> loadStickerCache(labelId,emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onCachedStickersLoaded(labelId,list), (e) -> onCachedStickersLoaded(labelId, null));
        } else {
            // Network results are saved under the per-label key and then shown in the grid; on
            // error the grid keeps what it had.
            DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true, 1, false)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(list -> cacheStickers(labelId, list), (e) -> {
                    });
        }
    }


    /**
     * 下载贴图
     */
    public void downloadImgSticker(LabelSourceEntity entity, int position) {
        if (entity == null) return;
        // isVip returns true after it has opened the VIP page for a locked sticker, and nothing is
        // applied then.
        if (isVip(entity)) return;
        originalLabelId = entity.getOriginalLabelId();
        // A sticker flagged as downloaded is read from IMG_STICKER_DOWNLOAD_DIR as its id plus
        // ".png"; the file is recorded and passed on only when a listener is set.
        if (entity.getDownload()) {
            int id = entity.getId();
            File file = new File(StorageKeys.IMG_STICKER_DOWNLOAD_DIR, id + ".png");
            if (listener != null) {
                stickerList.add(file);
                listener.replaceImageStick(file);
            }

        } else {
            // With no network this shows a toast and returns before the folder is created.
            if (showNetError()) return;
            String imgDir = StorageKeys.IMG_STICKER_DOWNLOAD_DIR;
            AppUtils.mkdir(imgDir);
            // The target path is the folder, the sticker id and a suffix taken from a string
            // resource; download's onFinish later hands the file to the listener.
            String tempImgPath = imgDir + entity.getId() + AppUtils.getString(getApplication(), R.string.text_png_last);
            download(1,entity.getDetailUrl(), tempImgPath, position, entity);
        }
    }


    /**
     * 标签数据加载完毕
     */
    private void onLabelsLoaded(boolean useCachePriority, List list) throws Exception {
        ((LabelEntity) list.get(imgLabelSelectPosition.get())).setImgLabelStickerSelect(true);
        // Saving under IMG_LABEL_DATA lets a later cache-first load show this list before the
        // network answers.
        DataCacheUtils.saveListCache(getApplication(), list, "IMG_LABEL_DATA");
        imgStickerRcvAdapter.get().setNewInstance(list);
        imgLabelId.set(((LabelEntity) list.get(imgLabelSelectPosition.get())).getId());
        getTemplateData(((LabelEntity) list.get(imgLabelSelectPosition.get())).getId(), useCachePriority);
    }

    /**
     * 从缓存中加载标签数据，再从网络刷新
     */
    private void loadLabels(boolean useCachePriority, List list) throws Throwable {
        // The cached list is shown only when it has entries, but the network is always asked
        // afterwards. onLabelsFetched then replaces the list and loads stickers again, so on a
        // cache hit the sticker load runs twice.
        if (list != null && list.size() > 0) {
            ((LabelEntity) list.get(imgLabelSelectPosition.get())).setImgLabelStickerSelect(true);
            imgLabelId.set(((LabelEntity) list.get(imgLabelSelectPosition.get())).getId());
            imgStickerRcvAdapter.get().setNewInstance(list);
            getTemplateData(((LabelEntity) list.get(imgLabelSelectPosition.get())).getId(), useCachePriority);
        }
        DataService.getInstance().labelList(1, 3, Login.getInstance().getAccessToken(), false)
                .compose(RxResultTransformers.handleResult())
                .subscribe((labels) -> onLabelsFetched(list, useCachePriority, labels), (e) -> {
                });
    }

    /**
     * Runs on an io thread and emits a single value. RxJava turns a null list into an error, whose
     * handler calls loadLabels with null.
     */
    private void loadLabelCache(ObservableEmitter emitter) throws Throwable {
        List list = DataCacheUtils.loadListCache(getApplication(), "IMG_LABEL_DATA");
        emitter.onNext(list);
    }

    /**
     * 从网络加载标签数据完毕
     */
    private void onLabelsFetched(List cachedLabels, boolean useCachePriority, List labels) throws Exception {
        ((LabelEntity) labels.get(imgLabelSelectPosition.get())).setImgLabelStickerSelect(true);
        // Overwrites the cache and the adapter with the network list; the existing selection index
        // is applied to the new list, so it must still be in range.
        DataCacheUtils.saveListCache(getApplication(), labels, "IMG_LABEL_DATA");
        imgStickerRcvAdapter.get().setNewInstance(labels);
        imgLabelId.set(((LabelEntity) labels.get(imgLabelSelectPosition.get())).getId());
        getTemplateData(((LabelEntity) labels.get(imgLabelSelectPosition.get())).getId(), useCachePriority);
    }

    /**
     * 缓存模板数据
     */
    private void cacheStickers(int labelId, List list) throws Exception {
        // Each label has its own cache entry, so switching labels does not overwrite other labels'
        // stickers.
        DataCacheUtils.saveListCache(getApplication(), list, "IMG_LIST_LABEL_DATA" + labelId);
        imgStickerGridRcvAdapter.get().setNewInstance(list);
    }

    /**
     * 从本地加载模板数据完毕
     */
    private void onCachedStickersLoaded(int labelId, List list) throws Throwable {
        // Cached stickers are shown only when present; the network is then always asked, and
        // onStickersFetched overwrites both the cache and the grid.
        if (list != null && list.size() > 0) imgStickerGridRcvAdapter.get().setNewInstance(list);
        DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true, 1, false)
                .compose(RxResultTransformers.handleResult())
                .subscribe(labels -> onStickersFetched(labelId, labels), (e) -> {
                });
    }


    /**
     * 从异步缓存中加载数据
     */
    private void loadStickerCache(int labelId,ObservableEmitter emitter) throws Throwable {
        // A null cache goes down the error path, which calls onCachedStickersLoaded with null, so
        // the network fetch still runs.
        List list = DataCacheUtils.loadListCache(getApplication(), "IMG_LIST_LABEL_DATA" + labelId);
        emitter.onNext(list);
    }

    /**
     * 模板数已从网络加载完毕
     */
    private void onStickersFetched(int labelId,List labels) throws Exception {
        DataCacheUtils.saveListCache(getApplication(), labels, "IMG_LIST_LABEL_DATA" + labelId);
        imgStickerGridRcvAdapter.get().setNewInstance(labels);
    }



    /**
     *  上报下载接口
     */
    @SuppressLint("CheckResult")
    public void reportDownload(int templateId, int labelId) {
        // An id of 0 skips the report; the response and any error are both discarded.
        if (templateId == 0) return;
        DataService.getInstance().reportDownload(1, templateId, labelId).compose(RxResultTransformers.handleResult()).subscribe((o) -> {
        }, (e) -> {
        });
    }

    /**
     * Only onFinish acts; progress, cancel, pause and failure are ignored, so a failed download
     * leaves the grid unchanged and shows no message.
     */
    public void download(int type, String url, String savePath, int position, LabelSourceEntity entity) {
        DownloadManager.getInstance(getApplication()).download(url, savePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File file, int downloadId, boolean complete) {
                // Only type 1 is handled; other types finish with no effect.
                if (type == 1) {
                    //下载完成 贴图
                    if (imgLabelId != null && entity != null) {
                        // The report is sent only when the entity is known, before the file is
                        // handed on.
                        reportDownload(imgLabelId.get(), entity.getId());
                    }
                    if (listener != null) {
                        stickerList.add(file);
                        listener.replaceImageStick(file);
                    }
                    // Redraws the tapped cell so the grid adapter can hide its download badge,
                    // which it shows only while the file is missing.
                    imgStickerGridRcvAdapter.get().notifyItemChanged(position);
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int downloadId) {
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {
            }

            @Override
            public void onFailure(String error_msg) {
            }
        }, position, false);
    }

    /**
     * 非VIP用户选择VIP贴图时跳转开通VIP页面
     */
    public boolean isVip(LabelSourceEntity entity) {
        // Unlock type 3 marks a VIP-only sticker. A non-VIP user is sent to VipPackageActivity,
        // and true tells the caller to stop.
        if (entity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "编辑页贴纸");
            // Needed because the activity is started from the Application context rather than from
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 判断无网络
     */
    public boolean showNetError() {
        // Returns true after the toast when there is no network, so callers can abort.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }


}
