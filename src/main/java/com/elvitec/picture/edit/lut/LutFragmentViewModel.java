/*
 * Holds the state of the filter panel: a label strip and, for the chosen label, a list of filter
 * entries, each shown by an adapter it owns. Labels and entries appear from disk cache first and
 * are then refreshed through DataService. hashSourceMap keeps each label's entry list and hashMap
 * keeps the selected position in each label. A tap runs updateLut, which moves the selection,
 * finds or downloads the filter file under SAVE_PATH and passes its path to the FilterListener.
 * EventBus messages can also clear the selection.
 */
package com.elvitec.picture.edit.lut;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import com.elvitec.picture.listener.FilterListener;
import app.network.rx.result.RxResultTransformers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LutFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    /**
     * Number of entries requested per call, for the page held in index.
     */
    public static final int pageSize = 10;
    /**
     * Both adapters get this model so their row bindings can call back into it.
     */
    public ObservableField<LutClassifyAdapter> classifyAdapter = new ObservableField<>(new LutClassifyAdapter(R.layout.item_lut_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>();
    public ObservableField<LutEditAdapter> picAdapter = new ObservableField<>(new LutEditAdapter(R.layout.item_lut_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), false));
    /**
     * A single-shot event, so each posted position causes one scroll in the fragment.
     */
    public SingleLiveEvent<Integer> scrollerManager = new SingleLiveEvent<>();
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("滤镜");
    public static final String SAVE_PATH = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/lut/";//保存的图片路径
    public int index;
    /**
     * True only while the user is dragging the list, so scrolls started by code are not logged.
     */
    private boolean manualDraging;
    public boolean collect;
    private LabelSourceEntity labelSourceEntity;
    private int jumpEntrance;
    /**
     * Id of the most recently tapped entry, or -1 after unApply. A failed download undoes a
     * selection only when it belongs to this id.
     */
    private int filterId = -1;

    private FilterListener filterListener;
    /**
     * Decode options shared by every isImageFile call and created on first use.
     */
    private static BitmapFactory.Options options;
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    manualDraging = false;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    manualDraging = true;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (manualDraging) {
                // Logged on every scroll step while a drag is in progress.
                UMengAgent.onEvent("all_editpage_slipsuo");
            }
        }
    });
    /**
     * Entry lists keyed by label id, filled by network loads. getListCacheData uses these before
     * the disk cache.
     */
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * Maps a label id to the selected position in that label's list. A missing key or a null value
     * means nothing is selected there.
     */
    public ObservableField<LinkedHashMap<Integer, Integer>> hashMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * Stays -1 until a label's entries are first requested.
     */
    public ObservableField<Integer> currentLabelId = new ObservableField<>(-1);
    /**
     * Label of the previous selection, so updateLut can clear its mark when the user picks an
     * entry in another label.
     */
    public ObservableField<Integer> lastLabelId = new ObservableField<>(-1);

    public LutFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void startLoad(int defaultPosition) {
        // Failures are ignored, so whatever strip is already shown, such as the cached one, stays
        // in place.
        DataService.getInstance().labelList(1, 2, Login.getInstance().getAccessToken(), false)
                .compose(RxResultTransformers.handleResult())
                .subscribe(date -> onClassifyLoaded(defaultPosition, date), e -> {
                });
    }

    private void onClassifyLoaded(int position, List<LabelEntity> data) throws Exception {
        // A list that is empty or too short, for example no labels with position 0, leaves the
        // cache and the adapter untouched.
        if (data != null && data.size() > position) {
            DataCacheUtils.saveListCache(getApplication(), data, "LUT_CLASSIFY_CACHE");
            classifySelectPosition.set(position);
            data.get(position).setSelected(true);
            classifyAdapter.get().setNewInstance(data);
            getTemplateData(data.get(position).getId());
        }
    }

    @SuppressLint("CheckResult")
    private void getTemplateData(int id) {
        int position = -1;
        currentLabelId.set(id);
        // Restores the position remembered for this label so the list shows the earlier choice.
        if (hashMap.get().get(id)!=null){
            position = hashMap.get().get(id);
        }
        List<LabelSourceEntity> list = hashSourceMap.get().get(id);
        // The network is asked only when no non-empty list is held for this label; otherwise the
        // held list is shown at once.
        if (list == null || list.size() <= 0) {
            int finalPosition = position;
            DataService.getInstance().labelSourceList(1, id, index, pageSize,true,1,false)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(date -> onLabelSourcesLoaded(finalPosition, id, date), e -> {
                    });
        } else {
            if (position != -1 && list != null && list.size() > position) {
                list.get(position).setLutSelected(true);
            }
            picAdapter.get().setNewInstance(list);
        }
    }

    private void onLabelSourcesLoaded(int position, int id, List<LabelSourceEntity> data) throws Exception {
        if (position != -1 && data != null && data.size() > position) {
            data.get(position).setLutSelected(true);
        }
        hashSourceMap.get().put(id, data);
        DataCacheUtils.saveListCache(getApplication(), data, "LUT_LIST_CACHE" + id);
        // A reply for a label the user has since left is cached but not shown. For example,
        // tapping label 3 and then label 5 before label 3 answers keeps label 5's entries on
        // screen.
        if (currentLabelId.get() == id) {
            picAdapter.get().setNewInstance(data);
        }
    }

    public void getClassifyCacheData(int entrance, boolean collect) {
        jumpEntrance = entrance;
        this.collect = collect;
        List<LabelEntity> listCache = DataCacheUtils.loadListCache(getApplication(), "LUT_CLASSIFY_CACHE");
        // The disk copy is shown at once with its first label selected, and startLoad(0) then
        // replaces it with fresh data.
        classifySelectPosition.set(0);
        if (listCache != null && listCache.size() > 0) {
            listCache.get(0).setSelected(true);
            getListCacheData(listCache.get(0).getId());
        }
        classifyAdapter.get().setNewInstance(listCache);
        startLoad(0);
    }

    /**
     * Shows a label's entries from memory if held, otherwise from disk followed by a network
     * refresh through getTemplateData, reapplying the remembered selection in both cases.
     */
    public void getListCacheData(int id) {
        int position = -1;
        currentLabelId.set(id);
        if (hashMap.get().get(id)!=null){
            position = hashMap.get().get(id);
        }
        if (hashSourceMap.get().get(id) != null && hashSourceMap.get().get(id).size() > 0) {
            List<LabelSourceEntity> listSourceCache = hashSourceMap.get().get(id);
            // Position -1 means nothing is stored for this label, so no entry is marked.
            if (listSourceCache != null && listSourceCache.size() > position && position != -1) {
                listSourceCache.get(position).setLutSelected(true);
            }
            picAdapter.get().setNewInstance(listSourceCache);
        } else {
            List<LabelSourceEntity> listSourceCache = DataCacheUtils.loadListCache(getApplication(), "LUT_LIST_CACHE" + id);
            if (listSourceCache != null && listSourceCache.size() > position && position != -1) {
                listSourceCache.get(position).setLutSelected(true);
            }
            picAdapter.get().setNewInstance(listSourceCache);
            getTemplateData(id);
        }

    }
    /**
     * Returns true after opening the membership screen when the entry has unlock type 3 and the
     * user is not a member. The new-task flag is set because the activity is started from the
     * application context.
     */
    public boolean isVip(LabelSourceEntity data){
        if (data.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom","滤镜");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "CLEAR_TEMPLATE":
                case "UPDATE_TEMPLATE":
                    // Both messages drop the current label's selection: the entry's flag is
                    // cleared, the map value is set to null, and the row is redrawn if the adapter
                    // holds that position.
                    if (currentLabelId != null && currentLabelId.get() != -1) {
                        if (hashMap.get().get(currentLabelId.get())!=null) {
                            int oldPosition = hashMap.get().get(currentLabelId.get());
                            List<LabelSourceEntity> list = hashSourceMap.get().get(currentLabelId.get());
                            if (list!=null&&list.size()>0){
                                list.get(oldPosition).setLutSelected(false);
                            }
                            hashMap.get().put(currentLabelId.get(), null);
                            if (picAdapter.get().getData()!=null&&picAdapter.get().getData().size()>oldPosition){
                                picAdapter.get().notifyItemChanged(oldPosition);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects a filter and applies it, downloading the file when no valid local copy exists.
     */
    public void updateLut(LabelSourceEntity labelSourceEntity, int position) {
        try {
            // An entry without a detail URL, or one blocked by isVip, changes nothing.
            if (labelSourceEntity == null || TextUtils.isEmpty(labelSourceEntity.getDetailUrl())) {
                return;
            }
            if (isVip(labelSourceEntity)) {
                return;
            }
            filterId = labelSourceEntity.getId();
            File file = new File(SAVE_PATH, labelSourceEntity.getMaterialName() + AppUtils.getString(getApplication(), R.string.text_png_last));
            // A missing local file means a download is needed, so with no network the method stops
            // after showNetError's toast.
            if (!AppUtils.existsFile(file)) {
                if (showNetError()) {
                    return;
                }
            }

            // The scroll is posted before the same-item check, so tapping the selected entry again
            // still brings it into view.
            scrollerManager.postValue(position);
            this.labelSourceEntity = labelSourceEntity;

            Integer oldPosition = hashMap.get().get(currentLabelId.get());
            // Tapping the position already selected in the current label does nothing more.
            if (oldPosition!=null&&oldPosition==position){
                return;
            }

            // Removes the mark left in the label of the previous selection so that one entry stays
            // selected across labels.
            if (currentLabelId != lastLabelId && lastLabelId.get() != -1 && hashMap.get().get(lastLabelId.get())!=null){
                List<LabelSourceEntity> list = hashSourceMap.get().get(lastLabelId.get());
                if (list!=null&&list.size()>0){
                    list.get(hashMap.get().get(lastLabelId.get())).setLutSelected(false);
                }
                hashMap.get().put(lastLabelId.get(),null);
            }
            // For example, moving from entry 0 to entry 2 in the same label unmarks row 0 here and
            // records 2 below.
            if (oldPosition!=null){
                List<LabelSourceEntity> builds = picAdapter.get().getData();
                if (builds!=null&&builds.size()>oldPosition){
                    builds.get(oldPosition).setLutSelected(false);
                    picAdapter.get().notifyItemChanged(oldPosition);
                }
            }
            // The selection is recorded before the file is checked, so the row shows as selected
            // while a download runs.
            lastLabelId.set(currentLabelId.get());
            hashMap.get().put(currentLabelId.get(),position);
            labelSourceEntity.setLutSelected(true);
            picAdapter.get().notifyItemChanged(position);
            if (AppUtils.existsFile(file)) {
                // A local file that gives no MD5 or does not decode as an image is deleted and
                // downloaded again.
                if (TextUtils.isEmpty(MD5Util.getFileMD5String(file)) || !isImageFile(file.getAbsolutePath())) {
                    AppUtils.deleteFile(file);
                    download(labelSourceEntity);
                    return;
                }
                if (filterListener != null) {
                    filterListener.updateCurrentFilter(file.getAbsolutePath(), labelSourceEntity);
                }
            } else {
                download(labelSourceEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSelected() {
    }

    /**
     * Decodes only the bounds. BitmapFactory leaves outWidth at -1 when it cannot decode the file,
     * so any other value is treated as an image.
     */
    public static boolean isImageFile(String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    private void mkdir() {
        File fileDir = new File(SAVE_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers for MessageEvent; onDestroy unregisters to match this call.
        EventBus.getDefault().register(this);
        try {
            // Stable ids depend on each adapter's getItemId returning the entity id.
            picAdapter.get().setHasStableIds(true);
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(RecyclerView.HORIZONTAL);
            classifyAdapter.get().setHasStableIds(true);
            // The download folder is created up front so files can be saved under SAVE_PATH.
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void apply() {
        if (filterListener != null) {
            // The flag is true whenever the map holds a key, including a label whose value was
            // reset to null. filterId is -1 after unApply.
            filterListener.applyFilter(hashMap.get() != null && hashMap.get().size() > 0, filterId);
        }
    }

    @Override
    public void unApply() {
        // Resetting filterId also keeps a pending download failure from undoing the selection.
        filterId = -1;
        if (filterListener != null) {
            filterListener.unApplyFilter();
        }
    }

    public void clearLut(boolean isReset) {
        // The cancel event is logged only for entrance 5 or collect mode, and only when isReset is
        // false.
        if (jumpEntrance == 5||collect) {
            if (!isReset) {
                UMengAgent.onEvent("samestyle_editpage_cancel");
            }
        }
        List<LabelSourceEntity> builds = picAdapter.get().getData();
        Integer oldPosition = hashMap.get().get(currentLabelId.get());
        // First unmarks the visible row, then every selection recorded in the held lists, and then
        // empties the map.
        if (oldPosition!=null){
            if (builds!=null&&builds.size()>oldPosition){
                builds.get(oldPosition).setLutSelected(false);
                picAdapter.get().notifyItemChanged(oldPosition);
            }
        }
        for (Integer labelId : hashMap.get().keySet()) {
            Integer selected = hashMap.get().get(labelId);
            List<LabelSourceEntity> list = hashSourceMap.get().get(labelId);
            if (selected != null && list != null && list.size() > selected) {
                list.get(selected).setLutSelected(false);
            }
        }
        hashMap.get().clear();
        // A reset keeps the applied filter; only a user clear asks the listener to drop it.
        if (filterListener != null && !isReset) {
            filterListener.clearCurrentFilter();
        }
    }

    private void download(LabelSourceEntity labelSourceEntity) {
        // The download is reported first, with the current label id and the entry id.
        reportDownload(currentLabelId.get(), labelSourceEntity.getId());
        DownloadManager.getInstance(getApplication()).download(labelSourceEntity.getDetailUrl(), SAVE_PATH + labelSourceEntity.getMaterialName() + ".png", new DownloadResponseHandler() {
            @Override
            public void onFinish(File finalFile, int statusCode, boolean isFromCache) {
                if (filterListener != null) {
                    // Gives the saved file to the listener, the same way updateLut does for a
                    // valid local file.
                    filterListener.updateCurrentFilter(finalFile.getAbsolutePath(), labelSourceEntity);
                }

            }

            @Override
            public void onFailure(String error) {
                // Undoes the selection only if this entry is still the latest tap, so a newer
                // choice keeps its mark. The whole list is redrawn because the row position is not
                // kept here.
                if (filterId == labelSourceEntity.getId()) {
                    labelSourceEntity.setLutSelected(false);
                    hashMap.get().put(lastLabelId.get(), null);
                    picAdapter.get().notifyDataSetChanged();
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int speed) {

            }

            @Override
            public void onPause(DownloadInfo info) {

            }

            @Override
            public void onCancel(DownloadInfo info) {

            }
        }, 0, false);
    }

    public void setOnFilterListener(FilterListener listener) {
        filterListener = listener;
    }

    @SuppressLint("CheckResult")
    public void reportDownload(int labelId,int materialId){
        // Runs in the background; both the result and any error are ignored.
        DataService.getInstance().reportDownload(1,labelId,materialId)
                .compose(RxResultTransformers.handleResult())
                .subscribe(labelEntityList -> {
                }, throwable -> {
                });
    }

    public void switchClassifyTag(LabelEntity event, int position) {
        // Tapping the tab that is already selected does nothing.
        if (position == classifySelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", event.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        event.setSelected(true);
        // Unmarks the old tab by its stored position before the new one is recorded, then redraws
        // the strip and loads the new tab's entries.
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        getListCacheData(event.getId());
    }

    public boolean showNetError() {
        // Returns true and shows a toast when there is no network, so callers can stop.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }
}
