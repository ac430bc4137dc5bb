/*
 * Drives a template picker: it loads the template categories, loads and caches the templates for
 * each category, and applies the one the user or the caller picks. startLoad fills the category
 * list and calls getTemplateData, which reads from the per-label cache or fetches one page.
 * updateTemplate gates locked templates behind a reward video and then calls useTemplate.
 * useTemplate reuses an unpacked package whose zip passes the MD5 check, or falls through to
 * download, which unzips the package and hands location.json to the TemplateListener. The downing
 * flag, labelSourceEntity, position and the hashMap/hashSourceMap pair are state shared by all of
 * these steps.
 */
package com.elvitec.picture.edit.template;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;

import app.common.StorageKeys;
import ad.common.AdJumpHelper;
import com.elvitec.picture.listener.TemplateListener;
import app.network.rx.result.RxResultTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplateFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    /**
     * Page size sent with every labelSourceList request; index below is the page number sent
     * alongside it.
     */
    public static final int pageSize = 10;
    /**
     * Template currently being applied. updateTemplate sets it, and useTemplate, isLookVideo and
     * the login/VIP event handler read it. clearWill resets it to null.
     */
    private LabelSourceEntity labelSourceEntity;
    /**
     * Both adapters receive this view model, so item clicks can call back into switchClassifyTag
     * and updateTemplate.
     */
    public ObservableField<TemplateClassifyAdapter> classifyAdapter = new ObservableField<>(new TemplateClassifyAdapter(R.layout.item_classify_layout, this));
    /**
     * Built with the default vertical orientation; onCreate switches it to horizontal.
     */
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<LinearLayoutManager>(new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<ClassifyItemDecoration>(new ClassifyItemDecoration(getApplication()));
    public ObservableField<Integer> classifySelectPosition = new ObservableField<Integer>(0);
    public ObservableField<TemplateEditAdapter> picAdapter = new ObservableField<>(new TemplateEditAdapter(R.layout.item_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<CenterLayoutManager>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<HorizontalItemDecoration>(new HorizontalItemDecoration(getApplication(),true));
    /**
     * One-shot event carrying the row to scroll to and whether the selection was inserted. It is
     * posted when a download starts and when a cached package is applied.
     */
    public SingleLiveEvent<ManagerEntity> scrollerManager = new SingleLiveEvent<>();
    /**
     * Filled in onCreate from the "modbq_second_switch" preference, which defaults to true.
     */
    public ObservableField<Boolean> secondVisible = new ObservableField<>();
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    /**
     * Keys have the form "IS_LOOK_VIDEO" + template id, and a true value means that template is
     * unlocked for this session. onCreate empties the map.
     */
    public LinkedHashMap<String,Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();
    public ObservableField<String> name = new ObservableField<>("修同款");
    /**
     * While true, updateTemplate ignores new selections. useTemplate sets it, and the cached-apply
     * path or any download callback clears it.
     */
    private boolean downing;
    private TemplateListener templatesListener;
    /**
     * Set when a reward-video or VIP event arrives. onResume consumes it to apply the pending
     * template.
     */
    private boolean useVideo;
    /**
     * Maps a label id to the selected row in that label's list. useTemplate can store null for a
     * label it deselects, and apply still counts such entries.
     */
    public ObservableField<LinkedHashMap<Integer,Integer>> hashMap = new ObservableField<LinkedHashMap<Integer,Integer>>(new LinkedHashMap<>());
    /**
     * Per-label cache of fetched template lists, so switching back to a label needs no network
     * request.
     */
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>>(new LinkedHashMap<>());
    public ObservableField<Integer> currentLabelId = new ObservableField<Integer>(-1);
    public ObservableField<Integer> lastLabelId = new ObservableField<Integer>(-1);
    /**
     * True when the selection was made in code rather than by a tap. Inserted selections skip the
     * video gate and the same-row check in useTemplate.
     */
    private boolean insert;
    /**
     * Set by clearWill when it deselects a stored row. clearTemplate reads it to decide whether to
     * ask for confirmation.
     */
    public boolean isClear;
    public boolean collect;
    public int index;
    /**
     * Adapter row of labelSourceEntity, used for refreshing, scrolling and recording the
     * selection.
     */
    private int position;
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    /**
     * Created when the class loads and bound to that thread's looper. Being static, it is shared
     * by every instance, and onDestroy removes all of its pending callbacks.
     */
    private static Handler handler = new Handler();

    public TemplateFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Unlocks from an earlier screen do not carry over to this one.
        isLookVideoCurrentTime.clear();
        // Registration must be matched by the unregister in onDestroy, otherwise the bus keeps a
        // reference to this view model.
        MessageBus.getDefault().register(this);
        boolean modbqSecond = PrefsUtil.getInstance().getBoolean("modbq_second_switch", true);
        Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onCreate-106-",modbqSecond);
        secondVisible.set(modbqSecond);
        try {
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            // Stable ids let the RecyclerView keep row identity across the notifyItemChanged calls
            // made while selecting and downloading.
            picAdapter.get().setHasStableIds(true);
            classifyAdapter.get().setHasStableIds(true);
            // Ensures the download directory exists before any zip is written into it.
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Messages with no text are ignored.
        if (TextUtils.isEmpty(messageEvent.getMessage())) {
            return;
        }
        switch (messageEvent.getMessage()) {
            // A login only unlocks the template when the account is VIP.
            case "LOGIN_SUCCESS":
                if (Login.getInstance().isVip()) {
                    //关闭广告弹窗
                    AdJumpHelper.closeVideoDialog();
                    useVideo = true;
                    if (null != labelSourceEntity) {
                        // Marks the current template as unlocked, so isLookVideo passes when it is
                        // reapplied.
                        isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + labelSourceEntity.getId(), true);
                    }
                }
                break;
            // Falls through: a finished reward video and a VIP refresh both unlock the current
            // template unconditionally.
            case "mb_jlspad_switch":
            case "VIP_INFO_REFRESH":
                AdJumpHelper.closeVideoDialog();
                useVideo = true;
                if (null != labelSourceEntity) {
                    isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + labelSourceEntity.getId(), true);
                }
                break;
            // A failed reward video only shows an error toast, so the template stays locked.
            case "PIC_REWAD_VIDEO_FAILmb_jlspad_switch":
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // After a 100 ms delay, a pending unlock calls useTemplate directly. This skips the video
        // gate and the downing check in updateTemplate.
        handler.postDelayed(()-> {
            if (useVideo) {
                useTemplate();
                useVideo = false;
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        MessageBus.getDefault().unregister(this);
    }

    /**
     * 创建模板下载目录
     */
    private void mkdir() {
        File file = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR);
        if (!file.exists()) {
            // The result of mkdirs is ignored, so a failure only shows up later when the download
            // is written.
            file.mkdirs();
        }
    }

    /**
     * 请求网络数据
     *
     * @param defaultPosition
     * @param labelSourceId
     */
    @SuppressLint("CheckResult")
    public void startLoad(int defaultPosition, int labelSourceId, int labelId) {
        // Only labels whose property is -1 appear in the category strip.
        List<LabelEntity> labelEntities = new ArrayList<>();
        DataService.getInstance().labelList(1, 1, Login.getInstance().getAccessToken(), false)
                .compose(RxResultTransformers.handleResult())
                .subscribe((list) -> {
                    int targetLabelId = labelId;
                    // On an empty list or an error nothing is shown, and the error callback does
                    // nothing.
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            LabelEntity labelEntity = list.get(i);
                            if (labelEntity.getLabelProperty() == -1) {
                                labelEntities.add(labelEntity);
                            }
                        }
                        if (labelEntities.size() > 0) {
                            int selectLabelPosition = 0;
                            int labelSelectId;
                            // Selects the row whose id equals labelId. If none matches, row 0 is
                            // highlighted and labelId is passed on unchanged.
                            for (int i = 0; i < labelEntities.size(); i++) {
                                if (labelEntities.get(i).getId() == targetLabelId) {
                                    selectLabelPosition = i;
                                    classifySelectPosition.set(selectLabelPosition);
                                    break;
                                }
                            }
                            // With no labelId, defaultPosition is used as an index. For labels [id
                            // 7, id 9] and defaultPosition 1, row 1 and id 9 are selected. With
                            // defaultPosition 5, row 0 is highlighted and label 0 is requested.
                            if (targetLabelId == -1) {
                                labelSelectId = defaultPosition;
                                if (labelEntities.size() > labelSelectId) {
                                    selectLabelPosition = labelSelectId;
                                    targetLabelId = labelEntities.get(labelSelectId).getId();
                                } else {
                                    targetLabelId = 0;
                                }
                                classifySelectPosition.set(selectLabelPosition);
                            }
                            Logger.exi(Logger.ljl,"TemplateFragmentViewModel-startLoad-269-",  "list",labelEntities.size());
                            // Marks the row as selected before the data reaches the adapter, so
                            // the first bind draws it highlighted.
                            labelEntities.get(selectLabelPosition).setSelected(true);
                            classifyAdapter.get().setNewInstance(labelEntities);
                            // insert=true and cache=false make getTemplateData apply the matched
                            // template automatically once the list is available.
                            getTemplateData(targetLabelId, labelSourceId, true, false);
                        }
                    }
                }, (e) -> {
                });
    }


    @Override
    public void unApply() {
        // Resetting to -1 means a later apply reports no originating template until useTemplate
        // runs again.
        originalLabelId = -1;
        if (templatesListener != null) {
            templatesListener.unApplyTemplate();
        }
    }


    @Override
    public void apply() {
        if (templatesListener != null) {
            // The first argument is true whenever any label has an entry in hashMap, including
            // entries set to null.
            templatesListener.applyTemplate(hashMap.get() != null && hashMap.get().size() > 0, originalLabelId);
        }
    }


    public boolean isLookVideo() {
        // Requires labelSourceEntity to be set, and looks it up with the same key format the
        // unlock paths write.
        Boolean lookVideo = isLookVideoCurrentTime.get("IS_LOOK_VIDEO" + labelSourceEntity.getId());
        return lookVideo != null && lookVideo;
    }


    /**
     * True only between DRAGGING and IDLE. SETTLING leaves it as it was, so a fling after a drag
     * still counts.
     */
    private boolean manualDraging;
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (manualDraging) {
                // Fires on every scroll callback during a user drag, so one drag can record many
                // events.
                UMengAgent.onEvent("all_editpage_slipsuo");
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onScrollStateChanged-362-","newState"+newState);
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

    /**
     * Built with chained setters; instances are posted through scrollerManager.
     */
    public class ManagerEntity {
        public int position;
        public boolean insert;

        public ManagerEntity setPosition(int position) {
            this.position = position;
            return this;
        }

        public ManagerEntity setInsert(boolean insert) {
            this.insert = insert;
            return this;
        }
    }

    /**
     * Id of the last template useTemplate started on, passed to the listener by apply.
     */
    private int originalLabelId = -1;
    /**
     * A value of 5 makes clearTemplate log an extra cancel event.
     */
    private int jumpEntrance;

    public boolean showNetError() {
        // Shows a toast when there is no network. A true result tells the caller to stop.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    public void setOnTemplateListener(TemplateListener listener) {
        templatesListener = listener;
    }

    public void getClassifyCacheData(int labelId, int templateId, int jumpEntrance, boolean collect) {
        this.collect = collect;
        this.jumpEntrance = jumpEntrance;
        // Reuses the current category row as the fallback index and forwards templateId as the
        // template to preselect.
        startLoad(classifySelectPosition.get(), templateId, labelId);
    }

    public void getListCacheData(int labelId, int templateId, boolean insert) {
        currentLabelId.set(labelId);
        int lastPosition = -1;
        // Looks up the row previously selected for this label, or -1 if there is none.
        if (hashMap.get().get(labelId) != null) {
            lastPosition = hashMap.get().get(labelId);
        }
        List<LabelSourceEntity> sourceEntities;
        if (hashSourceMap.get().get(labelId) != null && hashSourceMap.get().get(labelId).size() > 0) {
            sourceEntities = hashSourceMap.get().get(labelId);
            if (sourceEntities != null) {
                // Only rewrites the stored row when it lies inside the cached list. For stored row
                // 3 in a list of 5 the entry stays 3, and for stored row 7 it is left untouched.
                for (int i = 0; i < sourceEntities.size(); i++) {
                    if (lastPosition == i) {
                        hashMap.get().put(labelId, i);
                        break;
                    }
                }
            }
            // Cached lists are only shown, never applied, on this path.
            picAdapter.get().setNewInstance(sourceEntities);
        } else {
            // cache=true means the fetched list is shown without applying anything.
            getTemplateData(labelId, templateId, insert, true);
        }
    }

    @SuppressLint("CheckResult")
    private void getTemplateData(int labelId, int labelSourceId, boolean insert, boolean cache) {
        currentLabelId.set(labelId);
        int lastPosition = -1;
        if (hashMap.get().get(labelId) != null) {
            lastPosition = hashMap.get().get(labelId);
        }
        List<LabelSourceEntity> sourceEntities;
        // A cached but empty list is treated as missing, so it is fetched again.
        if (hashSourceMap.get().get(labelId) != null && hashSourceMap.get().get(labelId).size() > 0) {
            sourceEntities = hashSourceMap.get().get(labelId);
            if (sourceEntities != null) {
                for (int i = 0; i < sourceEntities.size(); i++) {
                    if (lastPosition == i) {
                        lastPosition = i;
                        hashMap.get().put(labelId, i);
                        break;
                    }
                }
            }
            picAdapter.get().setNewInstance(sourceEntities);
            // Only the initial load (insert and not cache) reapplies the stored row.
            if (insert && !cache) {
                updateTemplate(sourceEntities.get(lastPosition), lastPosition, true);
            }
        } else {
            int finalLabelId = labelId;
            int finalLastPosition = lastPosition;
            // Requests page index with pageSize items for this label.
            DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true, 1, false)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe((list) -> {
                        int lastPosition1 = finalLastPosition;
                        // A given labelSourceId overrides the stored row. For example, if id 42 is
                        // the third item, row 2 is stored for this label and applied.
                        if (labelSourceId != -1 && list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                LabelSourceEntity entity = list.get(i);
                                if (entity.getId() == labelSourceId) {
                                    lastPosition1 = i;
                                    hashMap.get().put(finalLabelId, lastPosition1);
                                    break;
                                }
                            }
                        }
                        if (lastPosition1 != -1 && list != null) {
                            list.size();
                        }
                        // Caches the fetched page for this label before showing it.
                        hashSourceMap.get().put(finalLabelId, list);
                        picAdapter.get().setNewInstance(list);
                        // Applies the chosen row as an inserted selection, which skips the video
                        // gate.
                        if (insert && !cache) {
                            updateTemplate(list.get(lastPosition1), lastPosition1, true);
                        }
                    }, ((e) -> {
                    }));
        }
    }

    public void updateTemplate(LabelSourceEntity sourceEntity, int position, boolean insert) {
        // Drops the call while a template is being prepared, so a second tap cannot start a
        // parallel download.
        if (downing) {
            return;
        }
        // The fields are assigned before the null and URL checks, so even a rejected call replaces
        // the current template.
        this.insert = insert;
        labelSourceEntity = sourceEntity;
        this.position = position;
        if (null == labelSourceEntity) {
            return;
        }
        if (TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        //插入的视频解锁模板直接标记为已解锁
        if(insert && labelSourceEntity.getUnlockType() == 3){
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + labelSourceEntity.getId(),true);
        }
        // A tapped template with unlock type 3 that is still locked opens the reward video. If
        // that page opens, applying waits for the unlock event and onResume.
        if (!insert && labelSourceEntity.getUnlockType() == 3 && !isLookVideo()) {
            if (AdJumpHelper.videoJumpPage(getApplication(),"mb_jlspad_switch","模板",labelSourceEntity.getId())) {
                return;
            }
        }
        useTemplate();
    }

    public void useTemplate() {
        if (null == labelSourceEntity) {
            return;
        }
        if (TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        // Refuses template names that would resolve outside the download directory.
        if (!isWithinTemplateDir(labelSourceEntity.getTemplateName())) {
            return;
        }
        originalLabelId = labelSourceEntity.getId();
        File parentFile = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + labelSourceEntity.getTemplateName());
        // Going offline only matters when the package is not already unpacked.
        if (!AppUtils.existsFile(parentFile)) {
            if (showNetError()) {
                return;
            }
        }
        Integer lastPosition = hashMap.get().get(currentLabelId.get());
        // Tapping the row that is already selected does nothing, while an inserted selection
        // always continues.
        if (!insert && lastPosition != null) {
            if (lastPosition == position) {
                return;
            }
        }
        // From here on, updateTemplate ignores calls until a download callback or the check of a
        // cached package clears this flag.
        downing = true;
        //老标签和新标签不一样,要取消老标签的选中
        if (currentLabelId != lastLabelId && lastLabelId.get() != -1) {
            if (hashMap.get().get(lastLabelId.get()) != null) {
                List<LabelSourceEntity> entities = hashSourceMap.get().get(lastLabelId.get());
                if (entities != null && entities.size() > hashMap.get().get(lastLabelId.get())) {
                    entities.get(hashMap.get().get(lastLabelId.get())).setTemplateSelected(false);
                }
                hashMap.get().put(lastLabelId.get(), null);
            }
        }
        //当前标签下有选中时,要取消选中
        if (lastPosition != null) {
            List<LabelSourceEntity> data = picAdapter.get().getData();
            if (data != null && data.size() > lastPosition) {
                data.get(lastPosition).setTemplateSelected(false);
                picAdapter.get().notifyItemChanged(lastPosition);
            }
        }
        // An unpacked directory is reused only if its zip is still present and its MD5 matches
        // packageMd5, compared case-insensitively and with both values non-empty.
        if (AppUtils.existsFile(parentFile)) {
            File file = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + labelSourceEntity.getTemplateName() + ".zip");
            String entityPackageMD5 = labelSourceEntity.getPackageMd5();
            String fileMD5String = MD5Util.getFileMD5String(file);
            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-", "packageMd5",entityPackageMD5);
            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-", "fileMD5String",fileMD5String);
            if (!TextUtils.isEmpty(entityPackageMD5) && !TextUtils.isEmpty(fileMD5String)
                    && TextUtils.equals(fileMD5String.toLowerCase(), entityPackageMD5.toLowerCase())) {
                // Without location.json the listener is not called, but the row is still marked as
                // selected below.
                File locationFile = new File(parentFile.getAbsolutePath(), "location.json");
                if (AppUtils.existsFile(locationFile)) {
                    try {
                        // Gson maps the JSON onto LocationEntity, and the unpack directory is
                        // attached so the listener can resolve files relative to it.
                        LocationEntity locationEntity = new Gson().fromJson(new FileReader(locationFile), LocationEntity.class);
                        locationEntity.setParentPath(parentFile.getAbsolutePath());
                        if (templatesListener != null) {
                            templatesListener.updateCurrentTemplate(locationEntity, labelSourceEntity);
                        }
                        downing = false;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Records the selection under the current label and posts a scroll to its row.
                lastLabelId.set(currentLabelId.get());
                hashMap.get().put(currentLabelId.get(), position);
                labelSourceEntity.setTemplateSelected(true);
                //当前的选中
                picAdapter.get().notifyItemChanged(position);
                scrollerManager.postValue(new ManagerEntity().setPosition(position).setInsert(insert));
                downing = false;
                return;
            }
            // An MD5 mismatch removes both the unpacked directory and the zip, then fetches the
            // package again.
            AppUtils.deleteFile(parentFile);
            AppUtils.deleteFile(file);
             download(labelSourceEntity, position);
        } else {
            download(labelSourceEntity, position);
        }
    }

    /**
     * 下载上报
     *
     * @param originLabelId
     * @param labelSourceId
     */
    @SuppressLint("CheckResult")
    public void reportDownload(int originLabelId, int labelSourceId) {
        // Fire-and-forget report: the result and any error are ignored.
        DataService.getInstance().reportDownload(1, originLabelId, labelSourceId).compose(RxResultTransformers.handleResult())
                .subscribe((value) -> {
                }, (e) -> {
                });
    }


    /**
     * 判断模板目录是否位于模板下载目录之内
     */
    private static boolean isWithinTemplateDir(String templateName) {
        try {
            // Canonical paths resolve ".." and symbolic links before the comparison.
            String basePath = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR).getCanonicalPath();
            // The trailing separator stops a sibling such as "templates2" from matching the prefix
            // "templates".
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            String targetPath = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + templateName).getCanonicalPath();
            // The length check rejects names that resolve to the directory itself, such as ".". A
            // name like "../x" resolves outside the directory and fails the prefix test.
            return targetPath.startsWith(basePath) && targetPath.length() > basePath.length();
        } catch (IOException e) {
            return false;
        }
    }

    private void download(LabelSourceEntity entity, int position) {
        if (!isWithinTemplateDir(entity.getTemplateName())) {
            // useTemplate has already set downing, so this early exit must clear it.
            downing = false;
            return;
        }
        reportDownload(entity.getOriginalLabelId(), entity.getId());
        // Captured now, so a download that finishes after a label switch is still recorded under
        // the label it started in.
        Integer labelId = currentLabelId.get();
        scrollerManager.postValue(new ManagerEntity().setPosition(position).setInsert(insert));
        // Flags the row as downloading and redraws it until the unzip finishes.
        entity.setTemplateDownloading(true);
        picAdapter.get().notifyItemChanged(position);
        // Writes to the same zip path that useTemplate later checks with MD5.
        DownloadManager.getInstance(getApplication()).download(entity.getDownloadUrl(), StorageKeys.TEMPLATE_DOWNLOAD_DIR + entity.getTemplateName() + ".zip",
                new DownloadResponseHandler() {
                    @Override
                    public void onCancel(DownloadInfo info) {
                        // Cancel, pause and failure all clear downing, so the user can pick again.
                        downing = false;
                    }

                    @Override
                    public void onFinish(File file, int code, boolean isImg) {
                        Logger.exi(Logger.ljl,"TemplateFragmentViewModel-onFinish-110-","the download file",file.getAbsolutePath());
                        // Unzips on an IO thread and delivers the result on the main thread.
                        Observable.create(emitter -> emitter.onNext(ZipUtils.UnZipFolder(file.getAbsolutePath(), StorageKeys.TEMPLATE_DOWNLOAD_DIR + entity.getTemplateName())))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((val) -> {
                                    // The 200 ms delay defers the row refresh that clears the
                                    // downloading state and marks the selection.
                                    handler.postDelayed(() -> {
                                        entity.setTemplateDownloading(false);
                                        lastLabelId.set(labelId);
                                        hashMap.get().put(labelId, position);
                                        entity.setTemplateSelected(true);
                                        picAdapter.get().notifyItemChanged(position);
                                    }, 200);
                                    File parentFile = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + entity.getTemplateName());
                                    if (AppUtils.existsFile(parentFile)) {
                                        File locationFile = new File(parentFile.getAbsolutePath(), "location.json");
                                        try {
                                            // A missing location.json throws
                                            // FileNotFoundException, which is caught, so the
                                            // listener is not called.
                                            LocationEntity locationEntity = new Gson().fromJson(new FileReader(locationFile), LocationEntity.class);
                                            locationEntity.setParentPath(parentFile.getAbsolutePath());
                                            if (templatesListener != null) {
                                                templatesListener.updateCurrentTemplate(locationEntity, entity);
                                            }
                                            downing = false;
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Clears downing whether or not location.json was found.
                                    downing = false;
                                }, (e) -> {
                                    downing = false;
                                    Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-549-", "throwable",e.getMessage());
                                });
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        downing = false;
                        Logger.exi(Logger.ljl,"TemplateFragmentViewModel-onFailure-127-","the error_msg",error_msg);
                    }

                    @Override
                    public void onPause(DownloadInfo info) {
                        downing = false;
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes, int progress) {
                        // Logs the percentage. For example, 512 of 2048 bytes logs 25.0.
                        Logger.exi(Logger.ljl,"TemplateFragmentViewModel-onProgress-105-","the progress is",  (float) currentBytes / totalBytes * 100);
                    }
                }, 0, false);
    }


    public void clearWill(boolean willBack) {
        if (labelSourceEntity != null) {
            labelSourceEntity.setTemplateSelected(false);
            // Redraws the whole list to drop the highlight of the current template.
            picAdapter.get().notifyDataSetChanged();
        }
        labelSourceEntity = null;

        //如果当前有选中的，取消选中
        List<LabelSourceEntity> data = picAdapter.get().getData();
        // Also clears the stored row for the current label and sets isClear when one was
        // highlighted.
        Integer lastPosition = hashMap.get().get(currentLabelId.get());
        if (lastPosition != null && data != null && data.size() > lastPosition) {
            data.get(lastPosition).setTemplateSelected(false);
            picAdapter.get().notifyItemChanged(lastPosition);
            isClear = true;
        }
        // Forgets the selection for every label.
        hashMap.get().clear();
        // Passing true leaves the listener's current template in place.
        if (templatesListener != null && !willBack) {
            templatesListener.clearCurrentTemplate(false);
        }
    }

    public void clearTemplate() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        // Entrance 5 or a collected template also logs the same-style cancel event.
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_cancel");
        }
        //还原所有编辑的地方
        if (!isClear) {
            if (labelSourceEntity != null) {
                // With a template still active and nothing cleared yet, asks the view to confirm
                // instead of clearing.
                showRetouch.postValue(true);
            } else {
                clearWill(false);
            }
        } else {
            clearWill(false);
        }
    }

    public void switchClassifyTag(LabelEntity entity, int position) {
        // Tapping the category that is already selected is ignored.
        if (position == classifySelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", entity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        entity.setSelected(true);
        // Unselects the old category by its index before the new index is stored.
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        // Loads the new label's list with cache=true, so nothing is applied automatically.
        getListCacheData(entity.getId(), -1, false);
    }
}
