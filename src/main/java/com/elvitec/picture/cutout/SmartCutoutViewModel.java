/*
 * Holds the state and actions for a cutout editing screen. It runs person segmentation on a chosen
 * photo and pages template lists from DataService into a grid. A template is applied by reading
 * its location.json from local storage, or by downloading and unzipping it first. Sticker
 * callbacks turn each sticker's view matrix into a GL matrix, kept in stickerMatrixMap and keyed
 * by sticker name. Saving either renders the background and cutout offscreen through StickerShader
 * and reads the pixels back, or writes the cutout bitmap as is. Both paths post
 * DOWNLOAD_PIC_SUCCESS to the handler, which reports and opens FinishActivity, while the view is
 * driven through ObservableFields and SingleLiveEvents.
 */
package com.elvitec.picture.cutout;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.SmartBottomTab;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.colors.SmartColorsGideAdapter;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.decoration.CutoutGridSpaceItemDecoration;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SmartColorsEntity;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.elvitec.picture.widget.GalleryActionBar;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerLogUtils;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import app.common.StorageKeys;
import app.network.rx.result.RxResultTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The class also acts as the bottom tab listener; smartBottomListener hands this instance to the
 * view.
 */
public class SmartCutoutViewModel extends BaseViewModel implements SmartBottomTab.OnSmartBottomTabListener {
    private static final String TAG = SmartCutoutViewModel.class.getSimpleName();
    /**
     * Message code shared by saveRenderedFrame and disposePicture; handleMessage reacts only to
     * this value.
     */
    private static final int DOWNLOAD_PIC_SUCCESS = 153;
    /**
     * Key of the stickerMatrixMap entry that survives template changes, because updateStickerView
     * keeps keys containing it, and that downloadImg copies first into the render map.
     */
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";

    /**
     * 颜色切换
     */
    public SingleLiveEvent<Integer> checkColor = new SingleLiveEvent<>();
    /**
     * 当前背景色
     */
    public ObservableField<Integer> currentColor = new ObservableField<>(Color.WHITE);
    /**
     * The colour grid has five columns, and the item decoration below must use the same span
     * count.
     */
    public ObservableField<GridLayoutManager> smartColorsManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<RecyclerView.ItemDecoration> smartColorsItemDecoration = new ObservableField<>(new CutoutGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
    public ObservableField<SmartColorsGideAdapter> smartColorAdapter = new ObservableField<>(new SmartColorsGideAdapter(R.layout.smart_colors_item_layout, this));
    public ObservableField<SmartTemplateGideAdapter> smartAdapter = new ObservableField<>(new SmartTemplateGideAdapter(R.layout.smart_template_item_layout, this));
    /**
     * The template grid uses four columns, matched by smartItemDecoration; the scroll listener
     * reads its last visible position.
     */
    public ObservableField<GridLayoutManager> smartTemplateManager = new ObservableField<>(new GridLayoutManager(getApplication(), 4));
    public ObservableField<RecyclerView.ItemDecoration> smartItemDecoration = new ObservableField<>(new CutoutGridSpaceItemDecoration(4, DisplayUtil.dip2px(getApplication(), 6), DisplayUtil.dip2px(getApplication(), 6)));

    /**
     * Template id to preselect, set by insertReport; a value of -1 turns off preselection in
     * onTemplatesLoaded.
     */
    private int templateId;

    public SingleLiveEvent<String> getSmartPicture = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Sticker> removeImgSticker = new SingleLiveEvent<>();
    /**
     * Entrance code set by insertReport; the values 11 and 12 choose which analytics events fire
     * throughout the class.
     */
    private int jumpEntrance;
    public SingleLiveEvent<Boolean> leftClose = new SingleLiveEvent<>();
    /**
     * 实时调用openGl渲染结果的控制器
     */
    private StickerShader stickerShader;
    /**
     * 渲染用的surface对象
     */
    private GLSurface chanceSurface;

    /**
     * Index of the template last picked by preselection or replaceTemplate, so that
     * replaceTemplate can avoid drawing the same one twice in a row.
     */
    private int lastRandom;
    public ObservableField<Boolean> smarting = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> smartLoading = new SingleLiveEvent<>();
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    public ObservableField<String> headTitle = new ObservableField<>("");

    /**
     * Initial bottom panel layout at 45% of screen height; onCreate replaces it with a 40% panel
     * aligned to the parent bottom.
     */
    public ObservableField<RelativeLayout.LayoutParams> params = new ObservableField<>(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.45f)));

    public ObservableField<RelativeLayout.LayoutParams> stickParams = new ObservableField<>(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.47f)));
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            // The back event is reported only once a cutout path exists and the entrance is 12;
            // leftClose is posted in every case.
            if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageback");
            }
            leftClose.postValue(true);
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });
    /**
     * 0 means idle and 1 means a template page request is running; the scroll listener checks this
     * value before asking for more.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    /**
     * 1-based number of the next page to request; onTemplatesLoaded increments it and refreshNet
     * resets it to 1.
     */
    public int index = 1;
    public int pageSize = 20;
    /**
     * Size of the last page received; a value below pageSize means the list has no more pages.
     */
    private int mPageSize;


    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();
    /**
     * Layout of the active template, set by updateStickerView. It is null until a template is
     * applied, and sizing then falls back to the screen width and top.
     */
    public LocationEntity locationEntity;
    public SingleLiveEvent<Boolean> showGalleryDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> templateDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> colorsDialog = new SingleLiveEvent<>();
    private int labelId;

    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    /**
     * Holds a GL matrix and drawable per sticker name, in insertion order; setStickerPointF fills
     * it, and updateStickerView and onStickerDeleted prune it.
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField<>(new LinkedHashMap<>());
    public ObservableField<List<Sticker>> stickList = new ObservableField<>(new ArrayList<>());
    public ObservableField<LinkedHashMap<String, Sticker>> stickListFace = new ObservableField<>(new LinkedHashMap<>());
    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();
    public ObservableField<Boolean> water = new ObservableField<>(false);
    /**
     * A non-empty map is reported as cameraUse when saving; checkWater reads the sticker it holds.
     */
    public ObservableField<HashMap<String, Sticker>> waterMap = new ObservableField<>(new HashMap<>());
    public ObservableField<HashMap<String, Sticker>> bottomStickMap = new ObservableField<>(new HashMap<>());
    public ObservableField<HashMap<String, LocationEntity.StickerBean>> stickerInfoMap = new ObservableField<>(new HashMap<>());
    public ObservableField<String> mPath = new ObservableField<>("");
    public SingleLiveEvent<Integer> setStickParams = new SingleLiveEvent<>();
    public ObservableField<SmartBottomTab.OnSmartBottomTabListener> smartBottomListener = new ObservableField<>(this);
    /**
     * Height in pixels of the area above the panel, set by setTop. While it is 0, getOffsetY
     * substitutes 55% of screen height; setStickerPointF caps the crop height to it.
     */
    public int top;
    /**
     * Toggle state for taps on the bottom picture sticker, mirrored into stickShow.
     */
    public boolean show;
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker, boolean first) {
            // Every added sticker is appended to the list. Stickers whose names contain one of the
            // two known keys are also indexed by that key, so a later sticker with the same key
            // replaces the earlier one.
            stickList.get().add(sticker);
            if (sticker.getStickerName().contains("smart_bottom_picture")) {
                stickListFace.get().put("smart_bottom_picture", sticker);
            }
            if (sticker.getStickerName().contains("糖图相机")) {
                stickListFace.get().put("糖图相机", sticker);
            }
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-onStickerClicked-187-", "sticker=", sticker.getStickerName());
            if (sticker.getStickerName().contains("smart_bottom_picture")) {
                // Tapping the bottom picture toggles stickShow, while tapping any other sticker
                // always hides it.
                if (!show) {
                    show = true;
                    stickShow.set(true);
                } else {
                    show = false;
                    stickShow.set(false);
                }

            } else {
                show = false;
                stickShow.set(false);
            }
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // Drops the stored GL matrix, so the deleted sticker is no longer kept in
            // stickerMatrixMap.
            stickerMatrixMap.get().remove(sticker.getStickerName());
        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            // Analytics only: double taps on a bottom picture drawable are reported once a cutout
            // path exists, with the event chosen by entrance 11 or 12.
            if (sticker instanceof DrawableSticker) {
                if (sticker.getStickerName().contains("smart_bottom_picture") || sticker.getStickerName().contains("replace_bottom_picture")) {
                    if (!TextUtils.isEmpty(mPath.get())) {
                        if (jumpEntrance == 12) {
                            UMengAgent.onEvent("homepage_kttc_cepageclickpic");
                        } else if (jumpEntrance == 11) {
                            UMengAgent.onEvent("homepage_kt_editpageclickpic");
                        }
                    }
                }
            }

        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            // Each gesture end recomputes the GL matrix, so stickerMatrixMap reflects the
            // sticker's last position, flip and scale.
            setStickerPointF(sticker, sticker.getStickerName());
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
            setStickerPointF(sticker, sticker.getStickerName());
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            setStickerPointF(sticker, sticker.getStickerName());
        }
    });
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The next page is requested only when scrolling stops with the last item visible and
            // no load is in flight. loadingState 1 blocks repeats until onTemplatesLoaded or
            // onLoadError sets it back to 0.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == smartAdapter.get().getItemCount() - 1
                    && loadingState.get() == 0) {
                loadingState.set(1);
                Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                // Example: with pageSize 20, a last page of 20 items loads the next page, while 13
                // items shows the no-more toast. That branch leaves loadingState at 1, so later
                // idle scrolls skip this block until another load finishes.
                if (mPageSize >= pageSize) {
                    startData(labelId, 3);
                } else {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                }
            }
        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Keeps the largest last visible position seen; it is never lowered here, even when
            // the user scrolls back up.
            int lastPosition = smartTemplateManager.get().findLastVisibleItemPosition();
            if (lastPosition > lastVisiblePosition) {
                lastVisiblePosition = lastPosition;
            }
        }
    });
    public int lastVisiblePosition = 0;
    private LabelSourceEntity labelSourceEntity;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DOWNLOAD_PIC_SUCCESS) {
                String path = (String) msg.obj;
                // Without a selected template, the report gets an empty name and id -1.
                boolean cameraUse = (waterMap.get().size() > 0);
                String templateName = "";
                int templateId = -1;
                if (labelSourceEntity != null) {
                    templateName = labelSourceEntity.getTemplateName();
                    templateId = labelSourceEntity.getId();
                }
                SCEntryReportUtils.reportktPageeditmodSaveClick("ktPageeditmodsave", cameraUse, changePic, templateName, templateId);
                // An empty path from the save helper skips navigation, so the screen stays open.
                if (!TextUtils.isEmpty(path)) {
                    Bundle bundle = new Bundle();
                    EntranceEntity entity = new EntranceEntity().setPath(path).setSmart(true).setTemplateId(templateId).setTemplateName(templateName).setJumpEntrance(jumpEntrance);
                    bundle.putSerializable("ENTRANCE_KEY", entity);
                    startActivity(FinishActivity.class, bundle);
                }

            }
        }
    };
    public boolean changePic;


    public SmartCutoutViewModel(@NonNull Application application) {
        super(application);
    }

    private void saveRenderedFrame(Bitmap picture) {
        // One int per pixel holds the four RGBA bytes; a 1080 x 1920 background needs 2,073,600
        // ints.
        IntBuffer intBuffer = IntBuffer.allocate(picture.getWidth() * picture.getHeight());
        // Reads from the bound GL framebuffer, starting at its bottom-left corner, at the size of
        // the background bitmap that the surface was built with.
        GLES20.glReadPixels(0, 0, picture.getWidth(), picture.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer);
        Bitmap bitmap = BitmapHelper.frameToBitmap(picture.getWidth(), picture.getHeight(), intBuffer);
        String path = BitmapHelper.savePic(getApplication(), bitmap);
        // The read-back bitmap is freed right after saving; only its path travels on in the
        // message.
        bitmap.recycle();
        if (handler != null) {
            Message msg = Message.obtain();
            msg.obj = path;
            msg.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(msg);
        }
    }

    private void onTemplatesLoaded(List<LabelSourceEntity> data) throws Exception {
        loadingState.set(0);
        // Page 1 replaces the adapter's data, and later pages are appended after the current last
        // item.
        if (index == 1) {
            smartAdapter.get().setNewInstance(data);
            // Preselection runs only before a cutout exists and when insertReport supplied an id
            // other than -1. Each matching template is applied without click analytics, and the
            // template dialog is opened.
            if (TextUtils.isEmpty(mPath.get())) {
                if (data != null && data.size() > 0 && templateId != -1) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == templateId) {
                            lastRandom = i;
                            useTemplate(data.get(i), false);
                            templateDialog.postValue(true);
                        }
                    }
                }
            }

        } else {
            smartAdapter.get().addData(smartAdapter.get().getItemCount(), data);
        }
        index++;
        // A null page counts as zero items, which stops further paging.
        mPageSize = data != null ? data.size() : 0;


    }

    private void onLoadError(Throwable v) throws Exception {
        loadingState.set(0);
        if (v instanceof ApiException) {
            ApiException apiException = ((ApiException) v);
            // Codes 1001 and 1002 show the network error view; other errors only clear
            // loadingState, so scrolling can try again.
            if ((apiException != null && apiException.getCode() == 1002) || apiException.getCode() == 1001) {
                netVisible.set(true);
            }

        }
    }

    private void initColors() {
        List<SmartColorsEntity> colorsLis = new ArrayList<>();
        SmartColorsEntity entity = new SmartColorsEntity().setColorRes(R.color.white).setColorsName("白色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_bfbfbf).setColorsName("灰色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_fec9ce).setColorsName("粉色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_fa9c2a).setColorsName("橙色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_fcf093).setColorsName("黄色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_8be1fc).setColorsName("蓝色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_94e39f).setColorsName("绿色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_e43530).setColorsName("红色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.color_d695fb).setColorsName("紫色");
        colorsLis.add(entity);
        entity = new SmartColorsEntity().setColorRes(R.color.black).setColorsName("黑色");
        colorsLis.add(entity);
        // Ten fixed colours with white first; setNewInstance replaces whatever the adapter held
        // before.
        smartColorAdapter.get().setNewInstance(colorsLis);
    }

    public void checkColors(SmartColorsEntity smartColorsEntity) {
        if (smartColorsEntity == null) {
            return;
        }
        // The entity's colour resource value is stored in currentColor and posted through
        // checkColor; tempDownload later compares currentColor with Color.WHITE for its report.
        int color = smartColorsEntity.getColorRes();
        currentColor.set(color);
        headTitle.set("背景色");
        checkColor.postValue(color);
    }

    @Override
    public void checkSmartBottomTabCurrent(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Only three tab names are handled, each opening its dialog after analytics; any other
        // name does nothing.
        switch (name) {
            case "纯色背景":
                UMengAgent.onEvent("kt_csbj_click");
                SCEntryReportUtils.reportClick("纯色背景点击", "抠图编辑页");
                colorsDialog.postValue(true);
                break;
            case "趣味模板":
                SCEntryReportUtils.reportClick("抠图模板点击", "抠图编辑页");
                UMengAgent.onEvent("kt_qwmb_click");
                templateDialog.postValue(true);
                break;
            case "重新选图":
                UMengAgent.onEvent("kt_cxxtj_click");
                SCEntryReportUtils.reportClick("重新选图点击", "抠图编辑页");
                showGalleryDialog.postValue(true);
                break;
        }

    }

    @Override
    public void checkSmartSave() {
        // Saving starts with tempDownload, which only reports and posts pictureMatrix.
        tempDownload();
    }

    private void initSticker() {
        // The flip and zoom handles get icons and their events, while deleteIcon is set to null.
        BitmapStickerIcon iconFlipHorizontally = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image), 1);
        iconFlipHorizontally.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon iconZoom = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate), 3);
        iconZoom.setIconEvent(new ZoomIconEvent());
        flipIcon.set(iconFlipHorizontally);
        deleteIcon.set(null);
        zoomIcon.set(iconZoom);
    }

    private void mkdir() {
        final File downloadDir = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR);
        // mkdirs also creates missing parent folders; its result is not checked.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    /**
     * Resolves both the template folder and the folder plus name with getCanonicalPath, which
     * removes .. segments and follows links. The name is accepted only if the result lies strictly
     * below the folder, so a name that climbs out through ../, an empty name, or an I/O error all
     * give false.
     */
    private static boolean isInTemplateDir(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            String base = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR).getCanonicalPath();
            String target = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void download(String url, String name, int templateId) {
        // Names that would resolve outside the template folder are logged, and nothing is
        // downloaded.
        if (!isInTemplateDir(name)) {
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-download-", "invalid template name", name);
            return;
        }
        mkdir();
        // The archive goes to the folder plus name plus .zip and is extracted into the folder plus
        // name, the same path useTemplate checks on the next selection.
        DownloadManager.getInstance(getApplication()).download(url, StorageKeys.TEMPLATE_DOWNLOAD_DIR + name + ".zip", new DownloadResponseHandler() {
            @Override
            public void onFinish(File f, int threadNumber, boolean force) {
                // Extraction runs on an io thread and updateLocalLocation on the main thread. The
                // error consumer is empty, so a failed extraction leaves the current template
                // layout in place.
                Observable.create(emitter -> emitter.onNext(ZipUtils.UnZipFolder(f.getAbsolutePath(), StorageKeys.TEMPLATE_DOWNLOAD_DIR + name))).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> updateLocalLocation(name, templateId, (String) result), error -> {
                });

            }

            @Override
            public void onFailure(String error_msg) {
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onFailure-127-", "the error_msg", error_msg);
            }

            @Override
            public void onProgress(long currentBytes, long allBytes, int threadNumber) {
                // Progress is only logged, as the ratio of current to total bytes scaled to
                // percent.
                float rate = (1f * currentBytes) / allBytes;
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onProgress-105-", "the progress is", (rate * 100));
            }

            @Override
            public void onPause(DownloadInfo info) {

            }

            @Override
            public void onCancel(DownloadInfo info) {

            }
        }, 0, false);
    }

    /**
     * Runs after extraction: it reads location.json from the extracted folder, deletes the
     * archive, fills in the parent folder and template id, refreshes the template grid and applies
     * the layout.
     */
    private void updateLocalLocation(String templateName, int templateId, String path) throws Throwable {
        File file = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + templateName);
        if (AppUtils.existsFile(file)) {
            File locationFile = new File(file.getAbsolutePath(), "location.json");
            try {
                // A missing location.json ends in FileNotFoundException, which is printed and
                // leaves the layout unchanged.
                FileReader read = new FileReader(locationFile);
                Gson gson = new Gson();
                LocationEntity locationEntity = gson.fromJson(read, LocationEntity.class);
                File zipFile = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + templateName + ".zip");
                AppUtils.deleteFile(zipFile);
                locationEntity.setParentPath(file.getAbsolutePath());
                smartAdapter.get().notifyDataSetChanged();
                locationEntity.setId(templateId);
                updateStickerView(locationEntity);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    private void updateStickerView(LocationEntity location) {
        if (location == null) {
            return;
        }
        locationEntity = location;
        // Only entries whose key contains BITMAP_MATRIX_KEY survive, so sticker matrices from the
        // previous template are dropped. Example: keys BITMAP_MATRIX_KEY and one template sticker
        // leave only the first.
        if (stickerMatrixMap.get().size() > 0) {
            Iterator<Map.Entry<String, StickerMatrixInfo>> iterator = stickerMatrixMap.get().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StickerMatrixInfo> next = iterator.next();
                if (!next.getKey().contains(BITMAP_MATRIX_KEY)) {
                    iterator.remove();
                }
            }
        }
        // The template's crop height becomes the new sticker area height for the view.
        setStickParams.postValue(location.getCropHeight());
    }

    public void useTemplate(LabelSourceEntity template, boolean isClick) {
        // Stored even when null, so the save report in the handler always uses the latest
        // selection.
        labelSourceEntity = template;
        if (isClick) {
            if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageclickmod");
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclickmod");
            }
        }
        if (template != null) {
            SCEntryReportUtils.reportktPageeditmodClick("ktPageeditmodclick", template.getTemplateName(), template.getId());
            headTitle.set(template.getTemplateName());
            // The template name doubles as the folder name, so a name that escapes the template
            // folder stops here after the title has been set.
            if (!isInTemplateDir(template.getTemplateName())) {
                return;
            }
            File file = new File(StorageKeys.TEMPLATE_DOWNLOAD_DIR + template.getTemplateName());
            // An existing folder is read directly; if it lacks location.json, nothing is applied
            // and no download starts. A missing folder triggers download, which applies the layout
            // once extraction finishes.
            if (AppUtils.existsFile(file)) {
                File locationFile = new File(file.getAbsolutePath(), "location.json");
                if (AppUtils.existsFile(locationFile)) {
                    try {
                        FileReader read = new FileReader(locationFile);
                        Gson gson = new Gson();
                        LocationEntity locationEntity = gson.fromJson(read, LocationEntity.class);
                        locationEntity.setId(template.getId());
                        locationEntity.setParentPath(file.getAbsolutePath());
                        updateStickerView(locationEntity);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                download(template.getDownloadUrl(), template.getTemplateName(), template.getId());
            }

        }
    }

    public void checkWater() {
        // water set to true means the mark is being removed, so the stored sticker is posted for
        // removal; turning it back off asks the view to add it again. The posted value is null if
        // waterMap has no entry under that key.
        water.set(!water.get());
        if (water.get()) {
            if (!TextUtils.isEmpty(mPath.get())) {
                if (jumpEntrance == 12) {
                    UMengAgent.onEvent("homepage_kttc_cepageshuiyin");
                }
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclick");
            }
            removeImgSticker.postValue(waterMap.get().get("糖图相机"));
        } else {
            addImgSticker.postValue(true);
        }

    }


    /**
     * Returns half the difference between the two screen width helpers, or 0 when the ScreenUtils
     * width is not smaller. Example: 1080 against 1200 gives 60.
     */
    public int getOffsetX() {
        int width = ScreenUtils.getScreenWidth(getApplication());
        if (width >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        }
        return (int) ((DisplayUtil.getScreenWidth(getApplication()) - width) / 2f);
    }

    /**
     * Centres the sticker area vertically in the space above the panel, and stores the fallback in
     * top while top is unset. Example: screen height 2000 gives top 1100; with no template the
     * height is 1080, so the result is (1100 - 1080) / 2 = 10. A crop height of 1200 gives a
     * negative half, so 0 is returned.
     */
    public float getOffsetY() {
        int height = ScreenUtils.getScreenHeight(getApplication());
        if (top == 0) {
            top = (int) (height * 0.55);
        }
        int stickHeight = 1080;
        if (locationEntity == null) {
            stickHeight = 1080;
        } else {
            stickHeight = locationEntity.getCropHeight();
        }
        if ((top - stickHeight) / 2 < 0) {
            return 0;
        } else {
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-getOffsetY-716-", "(top*1f - height*1f=", top * 1f - stickHeight * 1f);
            return (top * 1f - stickHeight * 1f) / 2f;
        }

    }

    public void postUpdate() {
        // Does nothing until a template layout exists; the offsets are recomputed on each call
        // from the current screen and top values.
        if (locationEntity != null) {
            locationEntity.setCropOffsetX(getOffsetX());
            locationEntity.setCropOffsetY((int) getOffsetY());
            addSticker.postValue(locationEntity);
        }
    }

    public void downloadImg(Bitmap backBitmap, Bitmap smartBitmap) {
        // Renders only when at least one sticker matrix exists. The render map holds two layers in
        // order: the stored BITMAP_MATRIX_KEY entry, which is null if absent, and the cutout
        // drawable placed at StickerShader.pointData.
        if (stickerMatrixMap.get().size() > 0) {
            LinkedHashMap<String, StickerMatrixInfo> map = new LinkedHashMap<>();
            StickerMatrixInfo matrixInfo = stickerMatrixMap.get().get(BITMAP_MATRIX_KEY);
            map.put(BITMAP_MATRIX_KEY, matrixInfo);
            Drawable drawable = BitmapHelper.getDrawableFormBitmap(getApplication(), smartBitmap);
            StickerMatrixInfo info = new StickerMatrixInfo();
            info.setDrawable(drawable);
            info.setGlMatrix(StickerShader.pointData);
            map.put("newSticker", info);
            // A previous shader is stopped and its surface removed before a new one is built, so
            // each save renders with one shader.
            if (stickerShader != null && !stickerShader.isRelease() && chanceSurface != null) {
                stickerShader.stopRender();
                stickerShader.release();
                stickerShader.removeSurface(chanceSurface);
            }
            stickerShader = new StickerShader(getApplication());
            stickerShader.updateMoreSticker(map, backBitmap);
            // The surface matches the background bitmap size, the same size that saveRenderedFrame
            // reads back.
            chanceSurface = new GLSurface(backBitmap.getWidth(), backBitmap.getHeight());
            stickerShader.addSurface(chanceSurface);
            stickerShader.startRender();
            stickerShader.requestRender();
            // The read-back is handed to the shader with postRunnable rather than called here,
            // because glReadPixels reads from the GL context current on the calling thread.
            stickerShader.postRunnable(() -> saveRenderedFrame(backBitmap));
        }
    }

    /**
     * Save path without rendering: decodes the cutout at mPath and stores it through
     * disposePicture.
     */
    public void downloadLocal() {
        if (!TextUtils.isEmpty(mPath.get())) {
            Bitmap smartBitmap = BitmapFactory.decodeFile(mPath.get());
            disposePicture(smartBitmap);
        }
    }

    public void disposePicture(Bitmap smartBitmap) {
        String path = BitmapHelper.savePPic(getApplication(), smartBitmap);
        if (handler != null) {
            Message msg = Message.obtain();
            msg.obj = path;
            msg.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(msg);
            // The bitmap is recycled after the message is queued, since the handler only needs the
            // saved path.
            if (BitmapHelper.isNotEmpty(smartBitmap)) {
                BitmapHelper.recycler(smartBitmap);
            }
        }
    }

    /**
     * Converts a sticker's view transform into the GL matrix used for rendering, and records it
     * under the sticker's name.
     */
    public void setStickerPointF(Sticker sticker, String name) {
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-244-", "the name is", name);
        try {
            if (sticker == null) {
                return;
            }
            // Bottom picture stickers are also kept under fixed keys, so the latest one of each
            // kind can be found without its full name.
            if (name.contains("smart_bottom_picture")) {
                bottomStickMap.get().put("smart_bottom_picture", sticker);
            }
            if (name.contains("replace_bottom_picture")) {
                bottomStickMap.get().put("replace_bottom_picture", sticker);
            }
            float stickerWidth = sticker.getWidth();
            float stickerHeight = sticker.getHeight();
            int cropWidth;
            int cropHeight;
            // Crop size comes from the template layout, or from the screen width and top when none
            // is applied, and both values are then capped. Example: a 1242 x 1300 template on a
            // 1080-wide screen with top 1100 becomes 1080 x 1100.
            if (locationEntity != null) {
                cropWidth = locationEntity.getCropWidth();
                cropHeight = locationEntity.getCropHeight();
            } else {
                cropWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                cropHeight = top;
            }
            if (cropWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                cropWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            }
            if (top > 0 && cropHeight > top) {
                cropHeight = top;
            }
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetX is", getOffsetX());
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetY is", getOffsetY());
            // The result is stored on the sticker and in stickerMatrixMap. An existing entry is
            // updated in place; otherwise a new one is added at the end of the insertion order.
            float[] newGlMatrix = OpenGlMatrix.getNewGlMatrix(stickerWidth, stickerHeight,
                    cropWidth, cropHeight, sticker.getMatrix(), 0, getOffsetX());
            sticker.setStickerGlMatrix(newGlMatrix);
            Drawable drawable = sticker.getDrawable();
            if (stickerMatrixMap.get().get(name) != null) {
                StickerMatrixInfo stickerMatrixInfo = stickerMatrixMap.get().get(name);
                stickerMatrixInfo.setDrawable(drawable).setGlMatrix(newGlMatrix);
                stickerMatrixMap.get().put(name, stickerMatrixInfo);
            } else {
                StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo()
                        .setGlMatrix(newGlMatrix).setDrawable(drawable);
                stickerMatrixMap.get().put(name, stickerMatrixInfo);
            }
            StickerLogUtils.d(TAG, "the matrix is:", Arrays.toString(newGlMatrix));
            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", name);
        } catch (Exception excption) {
            excption.printStackTrace();
        }

    }

    public void tempDownload() {
        if (locationEntity != null) {
            // Report values only: the template id is sent when a template is applied, and the
            // colour flag tells whether currentColor differs from white.
            UMengAgent.onEventOneKeyCount("all_kt_editfinishshow", "MOD_ID", locationEntity.getId() + "");
        }
        UMengAgent.onEventOneKeyCount("all_kt_editfinishshow", "mod_name", currentColor.get() != Color.WHITE ? "是" : "否");
        UMengAgent.onEvent("all_editfinishsave_click");
        if (!TextUtils.isEmpty(mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepagenext");
            }
        }
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_next");
        }
        // Posting pictureMatrix hands control to observers, which carry out the actual save.
        pictureMatrix.postValue(true);
    }

    public void setTop(int height) {
        top = height;
    }

    /**
     * Sets the entrance and template id that later analytics and first-page preselection depend
     * on, so it has to run before startData delivers its first page.
     */
    public void insertReport(int type, int templateId) {
        SCEntryReportUtils.reportNullShow("ktPageeditshow");
        UMengAgent.onEvent("all_editpage_show");
        UMengAgent.onEvent("all_kt_editshow");
        if (type == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_show");
        } else if (type == 11) {
            UMengAgent.onEvent("homepage_kt_editpageshow");
        }
        this.templateId = templateId;
        jumpEntrance = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the initial 45% panel layout with a 40% one aligned to the parent bottom, and
        // posts a sticker area of 47% of screen height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.4f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.set(layoutParams);
        setStickParams.postValue((int) (ScreenUtils.getScreenHeight(getApplication()) * 0.47f));
        // netVisible starts from the current connectivity, before any request is made.
        if (!NetWorkUtils.hasNetWork()) {
            netVisible.set(true);
        } else {
            netVisible.set(false);
        }
        initSticker();
        initColors();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shader only when one exists, is not yet released and has a surface. Pending
        // handler messages are then dropped, so no FinishActivity is started after destruction.
        if (stickerShader != null && !stickerShader.isRelease() && chanceSurface != null) {
            stickerShader.stopRender();
            stickerShader.release();
            stickerShader.removeSurface(chanceSurface);
            stickerShader = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void refreshNet() {
        // Resetting index makes the next successful load replace the adapter data instead of
        // appending to it.
        index = 1;
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            startData(labelId,3);
        }
    }

    @Override
    public void closeAllFragment(int index) {

    }

    @SuppressLint("CheckResult")
    public void startData(int id, int entranceId) {
        // labelId is kept so that scroll paging and refreshNet request the same label. index and
        // pageSize pick the page, and results arrive in onTemplatesLoaded or onLoadError.
        labelId = id;
        DataService.getInstance()
                .labelSourceList(1, id, index, pageSize, false, entranceId,true)
                .compose(RxResultTransformers.handleResult())
                .subscribe(this::onTemplatesLoaded, this::onLoadError);
    }

    public void startSmart(String path) {
        // An empty path clears mPath and starts no segmentation.
        if (TextUtils.isEmpty(path)) {
            mPath.set("");
            return;
        }
        SmartController.getInstance().rotaImage(BaseApplication.getInstance(), path, new SmartController.SmartListener() {
            @Override
            public void smartError(String path) {

                // Success and error are posted through the handler, so their state changes run on
                // its thread; smartStart sets its state directly on whichever thread calls it.
                handler.post(() -> showSmartError(path));
            }

            @Override
            public void smartSuccess(PersonPartitionResult result) {
                handler.post(() -> showSmartSuccess(result));
            }

            @Override
            public void smartStart() {
                if (jumpEntrance == 11) {
                    UMengAgent.onEvent("homepage_kt_ctshow");
                }
                smarting.set(true);
                smartLoading.postValue(true);
            }
        });
    }


    private void showSmartSuccess(PersonPartitionResult result) {
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_cepageshow");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_ctout");
        }
        // The segmented small bitmap path becomes mPath, which many analytics checks use to tell
        // that a cutout exists.
        mPath.set(result.getSmallBitmapPath());
        getSmartPicture.postValue(result.getSmallBitmapPath());
        smarting.set(false);
        smartLoading.postValue(false);
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图成功", result.getSmallBitmapPath());

    }

    private void showSmartError(String path) {
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_cepageshow");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_ctout");
        }
        ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_not_smart_toast), 3);
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图失败", path);
        // On failure the original path is used instead, so the screen still shows the photo and
        // mPath is not empty.
        mPath.set(path);
        getSmartPicture.postValue(path);
        smarting.set(false);
        smartLoading.postValue(false);
    }


    public void replaceTemplate() {
        if (!TextUtils.isEmpty(mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageclickchangemod");
            }
        }
        List<LabelSourceEntity> data = smartAdapter.get().getData();
        if (data != null && data.size() > 0) {
            // Picks a random index within the loaded templates; if it equals lastRandom and more
            // than one template exists, the method calls itself to draw again. Example: with three
            // templates and lastRandom 1, a draw of 1 repeats and a draw of 2 applies template 2.
            int index = AppUtils.getRandom(0, data.size() - 1);
            // with a single template there is no other one to pick
            if (lastRandom == index && data.size() > 1) {
                replaceTemplate();
            } else {
                if (index < data.size()) {
                    lastRandom = index;
                    useTemplate(data.get(index),false);
                }
            }
        }
    }

}
