/*
 * Backs a texture picker with a horizontal row of label categories and a horizontal row of
 * textures for the chosen label. getClassifyCacheData first fills both rows from cached lists,
 * then startLoad fetches the labels, picks one and fetches its textures through getTemplateData,
 * and each fresh list replaces its cache. The hashMap field holds the chosen texture position for
 * each label id, and hashSourceMap holds the list loaded for each label, so a selection survives
 * switching labels. A tap goes to updateTexture, which either hands a local PNG path to the
 * TextureListener or downloads the file first, while clearTexture and EventBus messages drop the
 * selection.
 */
package com.elvitec.picture.edit.texture;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MapEntity;
import com.elvitec.picture.entity.MessageEvent;

import app.common.StorageKeys;
import com.elvitec.picture.listener.TextureListener;
import app.network.rx.result.RxResultTransformers;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextureFragmentViewModel extends BaseViewModel {

    public ObservableField<TextureClassifyAdapter> classifyAdapter = new ObservableField<>(new TextureClassifyAdapter(R.layout.item_texture_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    /**
     * Index of the highlighted category in classifyAdapter's data; getClassifyCacheData sets it to
     * 0 or to the index of currentLabelId before any category is shown.
     */
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>();

    public ObservableField<TextureEditAdapter> picAdapter = new ObservableField<>(new TextureEditAdapter(R.layout.item_texture_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));

    /**
     * One-shot event carrying the texture position the picture row should scroll to; posted when a
     * remembered selection is restored and when a texture is tapped.
     */
    public SingleLiveEvent<Integer> scrollerManager1 = new SingleLiveEvent<>();

    /**
     * Page size sent to labelSourceList together with index as the page number.
     */
    public static final int pageSize = 10;


    public int index;
    private TextureListener listener;

    /**
     * Maps a label id to the texture list last loaded for it, so a selection flag can be cleared
     * on a label that picAdapter no longer shows.
     */
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<>(new LinkedHashMap<>());
    /**
     * Maps a label id to the selected texture position in that label's list; a null value means
     * the label has no selection, and saveStateToArguments persists this map.
     */
    public ObservableField<LinkedHashMap<Integer, Integer>> hashMap = new ObservableField<>(new LinkedHashMap<>());

    public TextureFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Reads the remembered position for the label before the request, so the reply can mark that
     * item again, then fetches one page of textures and passes it to applyTextureList. Errors are
     * swallowed, which leaves the previous list on screen.
     */
    @SuppressLint("CheckResult")
    private void getTemplateData(final int templateLabelId,final boolean isCache) {
        currentLabelId.set(templateLabelId);
        int selpo = -1;
        if (hashMap.get().get(templateLabelId) != null) {
            selpo = hashMap.get().get(templateLabelId);
        }

        final int finalSelectPo = selpo;

        DataService.getInstance().labelSourceList(1,templateLabelId,index, pageSize
                ,true, 1,false)
                .compose(RxResultTransformers.handleResult())
                .subscribe(list -> applyTextureList(finalSelectPo,isCache,templateLabelId,list),
                        e -> {      });

    }

    /**
     * Marks the remembered item again only when that position exists in the new page and isCache
     * is false, which is the value both callers of getTemplateData pass. For example, with hashMap
     * {7=2} and a ten-item page for label 7, item 2 is flagged, the row scrolls to 2 and
     * lastLabelId becomes 7. The list is then stored in hashSourceMap, written to the per-label
     * cache that getListCacheData reads, and shown.
     */
    private void applyTextureList(int finalSelectPo, boolean isCache, int templateLabelId, List<LabelSourceEntity> list) throws Exception {
        if (finalSelectPo != -1) {
            if (list != null && list.size() > finalSelectPo) {
                if (!list.get(finalSelectPo).getTemplateSelected()) {
                    if (!isCache) {

                        list.get(finalSelectPo).setTextureSelected(true);
                        scrollerManager1.postValue(finalSelectPo);
                        lastLabelId.set(templateLabelId);
                        labelSourceEntity = list.get(finalSelectPo);
                    }
                }
            }
        }
        hashSourceMap.get().put(templateLabelId, list);
        DataCacheUtils.saveListCache(getApplication(), list, "TEXTURE_LIST_CACHE" + templateLabelId);
        picAdapter.get().setNewInstance(list);
    }

    /**
     * A reply too short to contain selectNum is ignored, so any cached categories stay on screen.
     * Otherwise the labels are cached for the next getClassifyCacheData, the entry at selectNum is
     * highlighted and its textures are loaded from the network.
     */
    private void applyClassifyList(int selectNum,List<LabelEntity> data) throws Exception {
        if (data == null) return;
        if (data.size() > selectNum) {
            DataCacheUtils.saveListCache(getApplication(), data, "TEXTURE_CLASSIFY_CACHE");

            classifySelectPosition.set(selectNum);
            data.get(selectNum).setSelected(true);
            classifyAdapter.get().setNewInstance(data);
            getTemplateData(data.get(selectNum).getId(),false);
        }
    }

    /**
     * Creates the texture download directory and any missing parents, so downloads have a place to
     * be written; onCreate calls it.
     */
    private void mkdir(){
        File downloadLibrary = new File(StorageKeys.TEXTURE_DOWNLOAD_DIR);
        if (!downloadLibrary.exists())
            downloadLibrary.mkdirs();
    }

    /**
     * Tapping the category that is already highlighted does nothing. Otherwise the old entry is
     * unflagged through classifySelectPosition before that field moves, so only one category stays
     * flagged, and the new label's textures come from the network rather than the cache.
     */
    public void switchClassifyTag(LabelEntity labelEntity, int position) {
        if (position == classifySelectPosition.get()) return;

        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", labelEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");

        labelEntity.setSelected(true);
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        getListCacheData(labelEntity.getId(),false);
    }

    /**
     * Last texture chosen or restored; clearTexture resets it to null.
     */
    private LabelSourceEntity labelSourceEntity;

    /**
     * Validates the file name, checks the network only when the PNG is not on disk yet, moves the
     * per-label selection, and then either passes the local path to the listener or starts a
     * download. Any exception, including an IOException from isInsideDir, is printed and the tap
     * is dropped.
     */
    public void updateTexture(LabelSourceEntity model, int position) {
        try {
            if (model == null || TextUtils.isEmpty(model.getDetailUrl())) {

                return;
            }

            final String path = model.getDetailUrl();
            final String dir = StorageKeys.TEXTURE_DOWNLOAD_DIR;
            final File targetFile = new File(dir,
                    model.getMaterialName() + AppUtils.getString(getApplication(), R.string.text_png_last));
            final File dirFile = new File(dir);
            // Both the file name built from the string resource and the download target name must
            // resolve inside the texture directory, so a material name containing ../ cannot reach
            // outside it.
            if (!isInsideDir(dirFile, targetFile)
                    || !isInsideDir(dirFile, new File(dir + model.getMaterialName() + ".png"))) {
                return;
            }


            // A file already on disk can be applied offline; only a download needs the network.
            if (!AppUtils.existsFile(targetFile)) {
                if (showNetError()) return;
            }

            scrollerManager1.postValue(position);
            labelSourceEntity = model;

            Integer current = hashMap.get().get(currentLabelId.get());
            // Tapping the texture that is already selected for this label stops here, after the
            // scroll, so it is not applied or downloaded again.
            if (current != null && current == position) {
                return;
            } else {
                // Drops the selection kept for the previously used label: its flag in that label's
                // cached list is cleared and its hashMap entry set to null, so only one texture
                // across all labels stays marked.
                if (currentLabelId != lastLabelId && lastLabelId.get() != -1 && hashMap.get().get(lastLabelId.get()) != null) {
                    List<LabelSourceEntity> cur = hashSourceMap.get().get(lastLabelId.get());
                    if (cur != null && cur.size() > 0) {
                        cur.get(hashMap.get().get(lastLabelId.get())).setTextureSelected(false);
                    }
                    hashMap.get().put(lastLabelId.get(), null);
                }

                // Unflags the item previously selected in the visible list; the size check covers
                // a list that shrank after a reload.
                if (current != null) {
                    List<LabelSourceEntity> snapData = picAdapter.get().getData();
                    if (snapData != null && snapData.size() > current) {
                        snapData.get(current).setTextureSelected(false);
                        picAdapter.get().notifyItemChanged(current);
                    }
                }

                // Records the new choice, and lastLabelId follows currentLabelId so that a later
                // tap in another label can clear this one.
                lastLabelId.set(currentLabelId.get());
                hashMap.get().put(currentLabelId.get(), position);
                model.setTextureSelected(true);
                picAdapter.get().notifyItemChanged(position);

            }
            if (AppUtils.existsFile(targetFile)) {

                if (listener != null) {
                    listener.updateTexture(targetFile.getAbsolutePath());
                }
            } else {
                // The download is reported to the server before it starts, and labelId is captured
                // so the callbacks refer to the label that was active when the user tapped.
                reportDownload(currentLabelId.get(),model.getId());
                final int labelId = currentLabelId.get();
                DownloadManager.getInstance(getApplication()).download(path,
                        dir + model.getMaterialName() + ".png", new DownloadResponseHandler() {
                            @Override
                            public void onFinish(File downloadFile, int size, boolean isFromSdCard) {

                                // On success the listener receives the same path that is used when
                                // the file is already on disk.
                                if (listener != null) {
                                    listener.updateTexture(targetFile.getAbsolutePath());
                                }

                                Logger.exi(Logger.ljl, "LutFragmentViewModel-onFinish-143-", "下载成功", downloadFile.getAbsolutePath());


                            }

                            @Override
                            public void onFailure(String error_msg) {
                                // Undoes the early selection. The hashMap entry is cleared only if
                                // it still points at this position, and the row is refreshed only
                                // if the same label is still shown, because the user may have
                                // moved on during the download.
                                model.setTextureSelected(false);
                                Integer sel = hashMap.get().get(labelId);
                                if (sel != null && sel == position) {
                                    hashMap.get().put(labelId, null);
                                }
                                if (currentLabelId.get() == labelId) {
                                    picAdapter.get().notifyItemChanged(position);
                                }
                                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);

                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes, int progress) {

                            }

                            @Override
                            public void onCancel(DownloadInfo downloadInfo) {

                            }

                            @Override
                            public void onPause(DownloadInfo downloadInfo) {

                            }
                        }, 0, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the comparison. The trailing
     * separator stops a sibling such as /data/tex2/a.png from matching the base /data/tex, and
     * /data/tex/../x.png becomes /data/x.png and is rejected.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Set together with jumpEntrance by getClassifyCacheData; in the code here both only decide
     * whether clearTexture logs an extra analytics event.
     */
    public boolean collect;
    private int jumpEntrance;

    /**
     * Shows cached categories and textures at once, then refreshes from the network. The
     * highlighted category is the one whose id equals currentLabelId, or index 0 if none does, and
     * startLoad receives that index so the fresh list is highlighted at the same position.
     */
    public void getClassifyCacheData(int jumpEntrance,boolean collect) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        List<LabelEntity> classItems = DataCacheUtils.loadListCache(getApplication(), "TEXTURE_CLASSIFY_CACHE");
        classifySelectPosition.set(0);

        if (classItems != null && classItems.size() > 0) {
            for (int i = 0; i < classItems.size(); i++) {
                if (classItems.get(i).getId() == currentLabelId.get()) {
                    classifySelectPosition.set(i);
                    break;
                }
            }

            classItems.get(classifySelectPosition.get()).setSelected(true);
            getListCacheData(classItems.get(classifySelectPosition.get()).getId(),true);

        }

        classifyAdapter.get().setNewInstance(classItems);

        startLoad(classifySelectPosition.get());

    }

    /**
     * Sets currentLabelId first, so later taps and events refer to this label. With isCache true,
     * only a non-empty cached list is shown and nothing is fetched; with false, the network is
     * queried.
     */
    public void getListCacheData(int type,boolean isCache) {
        currentLabelId.set(type);
        if (isCache) {
            List<LabelSourceEntity> cached = DataCacheUtils.loadListCache(getApplication(), "TEXTURE_LIST_CACHE" + type);
            if (cached != null && cached.size() > 0) {
                hashSourceMap.get().put(type, cached);
                picAdapter.get().setNewInstance(cached);
            }
        } else {
            getTemplateData(type,isCache);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        try {
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            classifyAdapter.get().setHasStableIds(true);
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("CheckResult")
    public void startLoad(int select) {

        DataService.getInstance().labelList(1,4,Login.getInstance().getAccessToken(),false)
                .compose(RxResultTransformers.handleResult())
                .subscribe(list -> applyClassifyList(select,list),
                        e -> {});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void closeFragment() {
        if (listener != null)
            listener.closeTextureFragment();
    }

    public void clearTexture() {
        // Resets everything: the saved state in prefs, the flag on the visible item, and every
        // label's remembered position in hashMap. Then the listener is told to remove the texture.
        clearStateToArguments();
        // The extra analytics event is logged only when jumpEntrance is 5 or collect was set.
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_cancel");
        }
        List<LabelSourceEntity> snapData = picAdapter.get().getData();
        Integer current = hashMap.get().get(currentLabelId.get());
        if (current != null && snapData != null && snapData.size() > current) {

            snapData.get(current).setTextureSelected(false);
            picAdapter.get().notifyItemChanged(current);
        }
        hashMap.get().clear();
        if (listener != null) {
            listener.clearTexture();
        }
        labelSourceEntity = null;
    }

    public void setOnTextureListener(TextureListener listener) {
        this.listener = listener;
    }


    /**
     * 无网络提示
     */
    public boolean showNetError() {
        // Returns true after showing a toast when there is no network, so callers can return
        // early.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(),R.string.net_error_toast), 3);
            return true;
        }

        return false;
    }

    /**
     * -1 means no label has been chosen yet; onMessageEvent checks for this value.
     */
    public ObservableField<Integer> currentLabelId = new ObservableField<>(-1);
    /**
     * Label that owns the current texture selection; updateTexture and applyTextureList set it,
     * and saveStateToArguments stores it.
     */
    public ObservableField<Integer> lastLabelId = new ObservableField<>(-1);


    /**
     * Writes null under the same mapEntity key that saveStateToArguments fills.
     */
    public void clearStateToArguments() {
        PrefsUtil.getInstance().putObject("mapEntity", null);
    }

    public void saveStateToArguments() {
        // Stores the per-label positions and the label of the current selection together, so both
        // can be read back from prefs later.
        MapEntity mapEntity = new MapEntity().setMap1(hashMap.get()).setCurrentLabelId(lastLabelId.get());

        PrefsUtil.getInstance().putObject("mapEntity", mapEntity);
    }

    /**
     * Logs a swipe event on each scroll callback while manualDraging is set. The flag is raised
     * when a drag starts and lowered only at idle, so a fling after a drag is logged too, while
     * scrolls started by code with no drag are not.
     */
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (manualDraging)
                UMengAgent.onEvent("all_editpage_slipsuo");
        }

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
            }
        }
    });
    private boolean manualDraging;


    /**
     * CLEAR_TEMPLATE and UPDATE_TEMPLATE both unselect the texture of the current label: the flag
     * in its cached list is cleared, its hashMap entry is nulled, and the row is refreshed if that
     * position is shown. It runs on the main thread, so it can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "CLEAR_TEMPLATE":
                case "UPDATE_TEMPLATE":
                    if (currentLabelId != null && currentLabelId.get() != -1) {
                        if (hashMap.get().get(currentLabelId.get()) != null) {
                            int current = hashMap.get().get(currentLabelId.get());
                            List<LabelSourceEntity> snapData = hashSourceMap.get().get(currentLabelId.get());
                            if (snapData != null && snapData.size() > 0)
                                snapData.get(current).setTextureSelected(false);
                            hashMap.get().put(currentLabelId.get(), null);

                            if (picAdapter.get().getData() != null && picAdapter.get().getData().size() > current) {
                                picAdapter.get().notifyItemChanged(current);
                            }
                        }

                    }
                    break;
            }
        }

    }
    @SuppressLint("CheckResult")
    public void reportDownload(int labelId,int sourceId){
        DataService.getInstance().reportDownload(1,labelId,sourceId)
                .compose(RxResultTransformers.handleResult())
                .subscribe(o -> {},
                e->{  });
    }

}
