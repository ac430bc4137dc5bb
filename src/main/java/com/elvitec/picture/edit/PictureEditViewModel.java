/*
 * Holds the state of a photo editing screen and coordinates the template, filter, sticker, text,
 * graffiti, beauty and repair tools through observable fields and single-shot events that a view
 * observes. Bottom bar tab clicks set panel visibility flags and post show events. updateGL
 * applies a template: it computes display sizes, copies the sticker data into pictureEntity and
 * may apply the template's lookup filter, whose strength is remembered per file path in a map
 * shared by all instances. Saving runs in order: tempDownload sets downloading and posts
 * pictureMatrix, and onCapture forwards captured frames only while downloading is set. downloadImg
 * then either composites the layers and hands the result to an io-thread save, or copies the
 * original file on a new thread, after which a Handler sends analytics and opens the finish
 * screen. The display bitmap is cached through a weak reference and reloaded on demand by
 * getLocalBitmap.
 */
package com.elvitec.picture.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.uitls.utils.BitmapUtils;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.NewSeekBarTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.shader.LtShader;
import com.elvitec.picture.egl.shader.SpecialShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.entity.SelfRect;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.utils.CloneUtil;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import com.elvitec.picture.repair.retouch.RetouchManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.DrawingView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import lib.event.bus.MessageBus;

/**
 * The view model is also the listener for several widgets: it publishes itself through fields such
 * as onBottomTabListener, moveListener, glCaptureCallback, editBackListener and drawListener so
 * the layout can bind it, and several of those interface callbacks have empty bodies.
 */
@SuppressLint("CheckResult")
public class PictureEditViewModel extends BaseViewModel implements BottomTab.OnBottomTabListener,
        NewSeekBarTab.OnNewSeeBarTabListener, MoveView.MoveListener, GLImageSurfaceView.CaptureCallback,
        AdjustLegView.OnAdjustListener, EditBackView.OnEditBackListener, BrushViewChangeListener {
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";
    /**
     * Key in singleMap under which the path of the applied lookup filter is stored; clearLut
     * checks for this entry to decide whether there is a filter to clear.
     */
    public static final String KEY_UPDATE_SINGLE_LUT = "updateSingleLut";
    private static final String TAG = "PictureEditViewModel";
    /**
     * Filter strength per lookup file path, keyed by filterPath. Being static, it is shared by
     * every instance of this view model and survives into a new editing screen until
     * clearIntensity runs, which onCreate and the clear methods call.
     */
    private static Map<String, Float> intensityMap = new HashMap<>();

    /**
     * Message code sent by both the save path and the copy path; the handler ignores messages with
     * any other code.
     */
    private static final int DOWNLOAD_PIC_SUCCESS = 0x99;
    //贴纸相关
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<Boolean> moveBodeShow = new ObservableField<>(false);
    /**
     * The flip icon is kept here instead of being published at creation; onStickerClicked and
     * setStickerPointF push it to flipIcon only for stickers without a bitmap entity.
     */
    private BitmapStickerIcon mFlipIcon;
    /**
     * The last sticker clicked, or the text sticker built by replaceTextSticker. onStickerClicked
     * compares against it to tell a repeat tap from a new one; adding a sticker, choosing the
     * graffiti tab and finishing a save all clear it.
     */
    private Sticker mCurrentSticker;
    public SingleLiveEvent<Boolean> postStickShow = new SingleLiveEvent<>();//抛出点击贴纸然后显示贴纸工具
    /**
     * Seek bar range: realProgressChanged divides by it, so a progress of 70 becomes a strength of
     * 0.7.
     */
    private static final int INTENSITY_MAX = 100;

    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<File> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addBitmapSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addGrattfiBitmapSticker = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> hideSticker = new SingleLiveEvent<>();

    public LtShader ltShader;
    public SpecialShader specialShader;

    public ObservableField<Integer> locationTop = new ObservableField<>(0);//动态控件之间的间距
    public ObservableField<String> photoPath = new ObservableField<>();
    public ObservableField<LocationEntity> pictureEntity = new ObservableField<>();
    public ObservableField<MoveData> moveData = new ObservableField<>();
    public ObservableField<Boolean> lutVisible = new ObservableField<>(false);
    public ObservableField<Boolean> haveFilter = new ObservableField<>(false);
    public ObservableField<Bitmap> templateBitmap = new ObservableField<>();
    /**
     * The filter update methods store the current filter path here; updateGL, updateSingleTemplate
     * and clearTemplate empty it.
     */
    public LinkedHashMap<String, String> singleMap = new LinkedHashMap<>();
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    //滤镜
    public int color = -1;
    /**
     * Carries the filter strength on a 0 to 100 scale for the seek bar; both filter update methods
     * post the strength times 100.
     */
    public SingleLiveEvent<Integer> lutSeekBarProgress = new SingleLiveEvent<>();//重置涂鸦滤镜seekbar的强度
    public ObservableField<AdjustLegView.OnAdjustListener> adjustListener = new ObservableField<AdjustLegView.OnAdjustListener>(this);
    public SingleLiveEvent<Rect> rect = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> graffiti = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> graffitiLayoutParams = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> legeLayoutParams = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> autoView = new SingleLiveEvent<>();
    public AdjustParam.AdJustStrength adJustStrength;
    private EntranceEntity entranceEntity;
    /**
     * Height of the framed template in screen pixels. updateGL sets it for bordered templates and
     * resets it to zero otherwise; while it is non-zero, getOffsetY and getPictureCurrentHeight
     * use it instead of the crop height.
     */
    public int borderHeight = 0;//模板边框高度
    /**
     * Held weakly so the decoded thumbnail can be collected under memory pressure; getLocalBitmap
     * decodes a new one whenever the reference is empty.
     */
    private WeakReference<Bitmap> localBitmap = new WeakReference<>(null);
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();//原始的图片
    /**
     * Size of the photo fitted to the edit area, computed by initRealWH; the offset and size
     * getters read it directly whenever no template entity is loaded.
     */
    public ResolutionRectF originRect;
    public ArrayList<String> imgStickList = new ArrayList<>();
    //文字
    public List<Sticker> textStickerList = new ArrayList<>();
    //涂鸦
    public List<Sticker> graffitiStickerList = new ArrayList<>();
    public TextSticker tempTextCurrentSticker;
    public ObservableField<String> textContent = new ObservableField<>("双击修改");
    public Typeface typeface = Typeface.SANS_SERIF;
    public ObservableField<Integer> shadowLayerColor = new ObservableField<>(0);//阴影
    public ObservableField<Integer> strokeColor = new ObservableField<>(0);//镂空
    public ObservableField<Integer> contentColor = new ObservableField<>(Color.WHITE);//文字颜色
    public ObservableField<Integer> backGroundColor = new ObservableField<>(0);//文字背景
    public SingleLiveEvent<Boolean> showSoft = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> switchTextStickerParams = new SingleLiveEvent<>();
    //滑动进度监听
    public ObservableField<Float> strokeProgress = new ObservableField<>(0.5f);
    public ObservableField<Float> textSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<Float> bgSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<Float> shadowSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<String> typeFaceName = new ObservableField<>("");
    public ObservableField<ColoursEntity> coloursEntity = new ObservableField<>();
    public ObservableField<GLImageSurfaceView.CaptureCallback> glCaptureCallback = new ObservableField<>(this);
    public SingleLiveEvent<File> updateTempMoveLutGl = new SingleLiveEvent<>();//推荐模板去单个滤镜路径
    public SingleLiveEvent<File> updateSingleMoveLutGl = new SingleLiveEvent<>();//模板去单个滤镜路径
    public SingleLiveEvent<Boolean> clearFilter = new SingleLiveEvent<>();//清除滤镜
    public SingleLiveEvent<Boolean> clearTempFilter = new SingleLiveEvent<>();//清除推荐模板滤镜
    public LabelSourceEntity labelSourceEntity;
    public LabelSourceEntity lutLabelSourceEntity;
    public LocationEntity locationEntity;
    public int templateId;
    public int labelId;
    public SingleLiveEvent<Bitmap> replaceDownloaingBitmap = new SingleLiveEvent<>();
    public ObservableField<EditBackView.OnEditBackListener> editBackListener = new ObservableField<>(this);
    public SingleLiveEvent<Float> updateTempFilterStrength = new SingleLiveEvent<>();//推荐模板滤镜强度
    public SingleLiveEvent<Float> updateFilterStrength = new SingleLiveEvent<>();//模板滤镜强度
    public ObservableField<BrushViewChangeListener> drawListener = new ObservableField<>(this);
    /**
     * Whether the sticker tools are open for mCurrentSticker; a second tap on the same sticker
     * while this is true closes them.
     */
    public boolean show; //点击贴纸时
    //锁住bottombar的按钮
    public List<String> recordOptions = new ArrayList<>();
    /**
     * True from tempDownload until the save fails in disposePicture, or until 200 ms after the
     * finish screen is started; onCapture forwards frames only while it is set.
     */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);//是否是下载中
    public ObservableField<Boolean> compare = new ObservableField<>(false);//是否对比中
    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();
    private boolean detail;
    public boolean collect;

    public int jumpEntrance;//进入一级路由
    /**
     * Key for intensityMap; set by both filter update methods, so strength changes are stored for
     * the filter applied most recently.
     */
    public String filterPath;//滤镜在sd卡中的路径
    public String content;
    /**
     * Sticker panel visibility saved by editCompareDown, so that editCompareCancle can restore it
     * when the comparison ends.
     */
    public boolean tempStickShow;

    /**
     * Handler() without a Looper binds to the looper of the thread that constructs this view
     * model. Both save paths send DOWNLOAD_PIC_SUCCESS to it from background threads, with the
     * saved file path as the message object.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==DOWNLOAD_PIC_SUCCESS){
                String picPath =  (String)msg.obj;
                // An empty path means nothing was saved, so no report is sent and no navigation
                // happens.
                if(TextUtils.isEmpty(picPath)){
                    return;
                }
                Bundle bundle=new Bundle();
                int labelSourceId = -1;//模板id
                int originLabelId = -1;//模板原始大标签
                String materialName = "";//模板名字
                int lutSourceId = -1;//滤镜id
                int lutOriginLabelId = -1;//滤镜原始大标签
                String lutName = "";//滤镜名字
                // A template takes precedence over a filter for the save report and the bundle
                // ids. When labelSourceEntity is set, the filter id, label and name stay at -1 or
                // empty even though isLut may still be true.
                boolean isLut = lutLabelSourceEntity != null;
                boolean isSticker = isUseSticker();
                if (labelSourceEntity != null) {
                    labelSourceId = labelSourceEntity.getId();
                    originLabelId = labelSourceEntity.getOriginalLabelId();
                    materialName = labelSourceEntity.getTemplateName();
                    saveReport(detail, materialName, originLabelId, labelSourceId, true, isLut,isSticker);
                } else if (lutLabelSourceEntity != null) {
                    lutSourceId = lutLabelSourceEntity.getId();
                    lutOriginLabelId = lutLabelSourceEntity.getOriginalLabelId();
                    lutName = lutLabelSourceEntity.getMaterialName();
                    saveReport(detail, lutName, lutOriginLabelId, lutSourceId, false, isLut,isSticker);
                } else {
                    saveReport(detail, "", -1, -1, false, isLut,isSticker);
                }
                //增加贴纸涂鸦文字修图的点击加数据
                boolean haveGraffiti = false;
                boolean haveText = false;
                // Entrance 3 adds one count per tool used. haveGraffiti is only set inside this
                // branch, while haveText is set for every entrance that has text stickers.
                if(jumpEntrance == 3){
                    if(labelSourceEntity != null){
                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","模板");
                    }
                    if(lutLabelSourceEntity != null){
                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","滤镜");
                    }
                    if(isUseSticker()){
                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","贴纸");
                    }
                    if(graffitiStickerList.size()>0){
                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","涂鸦");
                        haveGraffiti = true;
                    }
                }
                if(textStickerList.size()>0){
                    if(jumpEntrance == 3){
                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","文字");
                        // One extra count is sent for each text sticker that carries a colour
                        // style, named after that style.
                        for(int i=0;i < textStickerList.size();i++){
                            Sticker sticker = textStickerList.get(i);
                            if(sticker instanceof TextSticker){
                                TextSticker textSticker = (TextSticker) sticker;
                                ColoursEntity coloursEntity = textSticker.getColoursEntity();
                                if(coloursEntity != null){
                                    UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name",coloursEntity.getName());
                                }
                            }
                        }
                    }
                    haveText = true;
                }
                boolean haveBeauty = haveBeauty();
                // Entries that came from a homepage function send a per-function save event;
                // function names not listed here send nothing extra.
                if(entranceEntity != null && !TextUtils.isEmpty(entranceEntity.getFunctionName())){
                    String entranceName = entranceEntity.getFunctionName();
                    switch (entranceName){
                        case "人像":
                            UMengAgent.onEvent("firstpage_czrxmy_save");
                            break;
                        case "涂鸦笔":
                            UMengAgent.onEvent("firstpage_tjtyb_save");
                            SCEntryReportUtils.reportClick("首页推荐位点击涂鸦笔后保存","修图编辑页");
                            break;
                        case "滤镜":
                            UMengAgent.onEvent("firstpage_tjlj_save");
                            SCEntryReportUtils.reportClick("首页推荐位点击滤镜后保存","修图编辑页");
                            break;
                        case "文字":
                            UMengAgent.onEvent("firstpage_tjhtz_save");
                            SCEntryReportUtils.reportClick("首页推荐位点击花体字后保存","修图编辑页");
                            break;
                        case "马赛克":
                            UMengAgent.onEvent("firstpagetj_msk_save");
                            break;
                        case "擦除笔":
                            SCEntryReportUtils.reportClick("首页推荐位点击橡皮擦后保存","修图编辑页");
                            UMengAgent.onEvent("firstpage_ccb_save");
                            break;
                        case "智能美化":
                            UMengAgent.onEvent("firstpagetj_znmh_save");
                            break;
                    }
                }
                SCEntryReportUtils.reportPicPageeditsave("PicPageeditsave", haveGraffiti, haveText, haveBeauty);
                // Clears the current sticker so that the first tap after coming back starts a
                // fresh selection.
                mCurrentSticker = null;
                // The bundle carries the saved path and the ids gathered above; a value left at -1
                // or empty means that item was not used.
                bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                        .setPath(picPath)
                        .setTemplateId(labelSourceId)
                        .setLabelId(originLabelId)  //大标签
                        .setLutLabelId(lutOriginLabelId)
                        .setLutId(lutSourceId)
                        .setUserLut(isLut)
                        .setIsDetail(detail)
                        .setCollect(collect)
                        .setLutName(lutName)
                        .setTemplateName(materialName)
                        .setInsertType(0)
                        .setJumpEntrance(jumpEntrance));
                startActivity(FinishActivity.class,bundle);
                // downloading is cleared 200 ms after the finish screen is started, on this
                // handler's looper.
                postDelayed(()->resetDownloading(),200);
            }
        }

        // Called only through the postDelayed above.
        private void resetDownloading() {
            downloading.set(false);
        }
    };
    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();//重置
    public ObservableField<MoveView.MoveListener> moveListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbNewListener = new ObservableField<>(this);
    public ObservableField<Boolean> animationStarting = new ObservableField<>(true);//动画开始
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);//涂鸦画笔个数
    public SingleLiveEvent<Sticker> textStickerReplace = new SingleLiveEvent<>();//文字贴纸删除后重新添加
    public SingleLiveEvent<Boolean> showGraffiti = new SingleLiveEvent<>();//涂鸦显示
    public SingleLiveEvent<Boolean> showSticker = new SingleLiveEvent<>();//贴纸显示

    public SingleLiveEvent<Boolean> showFilter = new SingleLiveEvent<>();//修滤镜显示
    public SingleLiveEvent<Boolean> showTemplate = new SingleLiveEvent<>();//修同款显示
    public SingleLiveEvent<Boolean> showNewText = new SingleLiveEvent<>();//文字显示
    public SingleLiveEvent<Boolean> translatePaint = new SingleLiveEvent<>();//涂鸦显示
    public ObservableField<Boolean> graffitiVisible = new ObservableField<>(false);//涂鸦面板显示
    public SingleLiveEvent<Boolean> moveViewShapeVisible = new SingleLiveEvent<>();//移动控件显示

    public SingleLiveEvent<Boolean> closeAllFragment = new SingleLiveEvent<>();//关闭所有fragment
    public SingleLiveEvent<Boolean> showPersonFragment = new SingleLiveEvent<>();//显示人像
    public SingleLiveEvent<Boolean> showBeautyFragment = new SingleLiveEvent<>();//显示美化
    public SingleLiveEvent<Boolean> showRepairFragment = new SingleLiveEvent<>();//显示修复
    public ObservableField<Boolean> repairVisible = new ObservableField<>(false);//修复面板显示
    public ObservableField<Boolean> legViewVisible = new ObservableField<>(false);//蜕肌强度布局显示
    public ObservableField<BottomTab.OnBottomTabListener> onBottomTabListener = new ObservableField<BottomTab.OnBottomTabListener>(this);

    //修复相关逻辑
    public SingleLiveEvent<MotionEvent> motionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> createRepair = new SingleLiveEvent<>();//当停止时重新创建
    public ObservableField<Boolean> repairing = new ObservableField<>(false);//正在创建抠图


    public PictureEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on the thread started by downloadImg when nothing needs to be composited: it copies the
     * original photo file and hands the new path to the handler, which drops an empty path.
     */
    private void copyPhotoAndNotify(){
        String path = BitmapHelper.copyPic(BaseApplication.getInstance(),photoPath.get());
        Message msg =  Message.obtain();
        msg.obj = path;
        msg.what = DOWNLOAD_PIC_SUCCESS;
        handler.sendMessage(msg);
    }

    /**
     * Returns the text fields to their defaults: white text, no stroke, shadow or background
     * colour, stroke progress 0.5 and the other progress values 1.0. It also tells bus subscribers
     * that the colour style was cleared, so a new text starts with no style.
     */
    private void clearTextStickerParams() {
        contentColor.set(Color.WHITE);
        strokeColor.set(0);
        shadowLayerColor.set(0);
        backGroundColor.set(0);
        strokeProgress.set(0.5f);
        textSeekProgress.set(1.0f);
        bgSeekProgress.set(1.0f);
        shadowSeekProgress.set(1.0f);
        textContent.set("双击修改");
        typeface = Typeface.SANS_SERIF;
        typeFaceName.set("");
        coloursEntity.set(null);
        MessageBus.getDefault().post(new MessageEvent("USE_COLOURS_CLEAR"));
    }


    /**
     * Lays out a picture with no template, using originRect when it is known and otherwise the
     * screen width with locationTop as the height. init runs this before initRealWH, so unless
     * originRect was already set, the first load uses the screen-width fallback.
     */
    private void emptyGl() {
        int width, height;
        if (originRect != null) {
            width = originRect.getWidth();
            height = originRect.getHeight();
        } else {
            width = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            height = locationTop.get();
        }
        Logger.exi(Logger.ljl, "PictureEditViewModel-emptyGl-746-", "height",height);
        templateBitmap.set(getLocalBitmap());
        moveData.set(new MoveData().setWidth(width).setHeight(height).setLocationTop(locationTop.get()).setBorder(false).setEmpty(false));
    }


    /**
     * Computes the fitted photo size from the file path and the edit area height, and posts it to
     * graffiti only when a size was obtained.
     */
    private void initRealWH() {
        originRect = PictureResolutionDispose.getRatioRect(photoPath.get(), locationTop.get());
        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "reelImagShowWith", "xxxx");
        if (originRect != null) {
            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "reelImagShowWith", "xxxx11");
            graffiti.postValue(originRect);
        }
    }

    /**
     * 初试bitmapIcon
     */
    private void initSticker() {
        // The delete and zoom icons are published at once; the flip icon is only stored, since
        // whether it shows depends on which sticker is clicked.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_close), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        mFlipIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image),
                1);
        mFlipIcon.setIconEvent(new FlipHorizontallyEvent());
        this.deleteIcon.set(deleteIcon);
        this.zoomIcon.set(zoomIcon);
    }

    /**
     * Copies a text sticker's style into the editing fields, the reverse of what
     * replaceTextSticker reads, so the panel shows the clicked sticker's current settings.
     */
    private void reGetTextStickerParams(TextSticker sticker) {
        contentColor.set(sticker.getTextColor());
        strokeColor.set(sticker.getStrokeColor());
        shadowLayerColor.set(sticker.getShadowColor());
        backGroundColor.set(sticker.getBackGroundColor());
        strokeProgress.set(sticker.getStrokeProgress());
        textSeekProgress.set(sticker.getTextSeekProgress());
        bgSeekProgress.set(sticker.getBgSeekProgress());
        shadowSeekProgress.set(sticker.getShadowSeekProgress());
        textContent.set(sticker.getText());
        typeface = sticker.getTypeFace();
        typeFaceName.set(sticker.getTypeFaceName());
        coloursEntity.set(sticker.getColoursEntity());

    }

    /**
     * The region comes from jumpEntrance. Entrances 3, 5, 1 and 15 give the detail, collection or
     * template page, checked in that order; 14 gives the homepage edit page; anything else gives
     * an empty region. Entrance 10 only sets detailsCountingUp. For example, entrance 5 with
     * detail false and collect true reports the collection page.
     */
    private void saveReport(boolean detail, String materialName, int originLabelId, int labelId, boolean isTemplate, boolean isLut,boolean isSticker) {
        String region;
        if (jumpEntrance == 3 || jumpEntrance == 5 || jumpEntrance == 1 || jumpEntrance == 15) {
            if (detail) {
                region = "详情页";
            } else if (collect) {
                region = "收藏页";
            } else {
                region = "模板页";
            }
        } else if (jumpEntrance == 14) {
            region = "首页修图页";
        } else {
            region = "";
        }
        boolean detailsCountingUp = jumpEntrance == 10;
        SCEntryReportUtils.reportPicPageeditsaveClick("PicPageeditsave", materialName, labelId,
                originLabelId, detailsCountingUp, region, isSticker, isLut, isTemplate);
    }

    /**
     * Uses the same rules as saveReport for the page-show event, except that only entrance 5 gets
     * the detail, collection or template split; entrances 3, 1 and 15 report an empty region here.
     */
    private void scReport(boolean detail, String materialName, int originLabelId, int labelId) {
        String region;
        if (jumpEntrance == 5) {
            if (detail) {
                region = "详情页";
            } else if (collect) {
                region = "收藏页";
            } else {
                region = "模板页";
            }
        } else if (jumpEntrance == 14) {
            region = "首页修图页";
        } else {
            region = "";
        }
        boolean detailsCountingUp = jumpEntrance == 10;
        SCEntryReportUtils.reportCorePicPageeditShow("PicPageeditshow", materialName, labelId,
                originLabelId, detailsCountingUp, region);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void addWater(boolean temp) {
        if(pictureEntity.get() == null){
            return;
        }
        if (pictureEntity.get().getSticker() != null && pictureEntity.get().getSticker().size() > 0) {
            pictureEntity.get().setTemp(temp);
            addSticker.postValue(pictureEntity.get());
        }
    }

    @Override
    public void checkBottomTabCurrent(String currentTab) {
        if (!TextUtils.isEmpty(currentTab)) {
            UMengAgent.onEvent("all_editpage_firsttab_click");
            if (currentTab.equals("涂鸦笔")) {
                translatePaint.postValue(true);
            }
            switch (currentTab) {
                case "修同款"://模板
                    repairVisible.set(false);
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_xtk_click");
                        SCEntryReportUtils.reportClick("修同款点击","快速修图编辑页");
                    }
                    lutVisible.set(false);
                    graffitiVisible.set(false);
                    showTemplate.postValue(true);
                    break;
                case "滤镜"://滤镜
                    repairVisible.set(false);
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_lj_click");
                        SCEntryReportUtils.reportClick("滤镜点击","快速修图编辑页");
                    }
                    lutVisible.set(true);
                    graffitiVisible.set(false);
                    showFilter.postValue(true);
                    break;
                case "人像":
                    repairVisible.set(false);
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_rx_click");
                    }
                    SCEntryReportUtils.reportClick("修图编辑页点击人像","修图编辑页");
                    lutVisible.set(false);
                    graffitiVisible.set(false);
                    stickShow.set(false);
                    showPersonFragment.postValue(true);
                    break;
                case "文字"://文字
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_wz_click");
                        SCEntryReportUtils.reportClick("文字点击","快速修图编辑页");
                    }
                    SCEntryReportUtils.reportClick("文字","快速修图编辑页");
                    UMengAgent.onEvent("editpage_new_tabclick");//新文字
                    // A new text clears content and the style fields, so it does not inherit the
                    // style of the last sticker edited.
                    content = "";
                    graffitiVisible.set(false);
                    clearTextStickerParams();
                    showNewText.postValue(true);
                    lutVisible.set(false);
                    repairVisible.set(false);
                    break;
                case "贴纸"://贴纸
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxttz_click");
                        SCEntryReportUtils.reportClick("贴纸点击","快速修图编辑页");
                    }
                    graffitiVisible.set(false);
                    showSticker.postValue(true);
                    lutVisible.set(false);
                    repairVisible.set(false);
                    break;
                case "涂鸦笔"://涂鸦
                    // Drops the current sticker so that, after drawing, the next sticker tap is
                    // treated as a new selection.
                    mCurrentSticker = null;
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_tyb_click");
                        SCEntryReportUtils.reportClick("涂鸦笔点击","快速修图编辑页");
                    }
                    SCEntryReportUtils.reportClick("涂鸦笔","快速修图编辑页");
                    UMengAgent.onEvent("editpage_new_show");//新涂鸦
                    showGraffiti.postValue(true);
                    stickShow.set(false);
                    moveViewShapeVisible.postValue(true);
                    graffitiVisible.set(true);//判断值为true时打开，false时关闭
                    lutVisible.set(false);
                    repairVisible.set(false);
                    break;
                case "擦除笔"://擦除笔
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_ccb_click");
                        SCEntryReportUtils.reportClick("快速修图擦除笔点击","快速修图编辑页");
                    }
                    lutVisible.set(false);
                    repairVisible.set(true);
                    showRepairFragment.postValue(true);
                    break;
                case "智能美化"://美容
                    repairVisible.set(false);
                    lutVisible.set(false);
                    showBeautyFragment.postValue(true);
                    if(jumpEntrance == 3){
                        UMengAgent.onEvent("ksxt_znmt_click");
                        SCEntryReportUtils.reportClick("智能美化点击","快速修图编辑页");
                    }
                    UMengAgent.onEvent("mb_editpage_yjmh");
                    SCEntryReportUtils.reportClick("一键美化","模板编辑页");
                    break;
            }
        }
    }


    @Override
    public void checkSave() {
        // Saving from the back view starts the same sequence as any other save.
        tempDownload();
    }


    public void clearIntensity() {
        intensityMap.clear();
    }


    /**
     * The filter entity is always dropped, but the strengths are cleared and the clear event is
     * posted only when a filter was applied through one of the update methods.
     */
    public void clearLut() {
        lutLabelSourceEntity = null;
        if (singleMap.get(KEY_UPDATE_SINGLE_LUT) == null) {
            return;
        }
        clearIntensity();
        clearFilter.postValue(true);
        singleMap.remove(KEY_UPDATE_SINGLE_LUT);
    }

    /**
     * 清理模板
     */
    public void clearTemplate() {
        haveFilter.set(false);
        clearTempFilter.postValue(true);
        // The bitmap is read before the entities are cleared; its size is used only when
        // originRect is null.
        Bitmap bitmap = getLocalBitmap();
        labelSourceEntity = null;
        lutLabelSourceEntity = null;
        locationEntity = null;
        // Without a loaded template, only the entities and the template filter need resetting.
        if(pictureEntity.get() == null){
            return;
        }
        hideSticker.postValue(true);
        clearIntensity();
        singleMap.clear();
        int height, wight;
        if (originRect == null && BitmapHelper.isNotEmpty(bitmap)) {
            wight = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            wight = originRect.getWidth();
            height = originRect.getHeight();
        }
        // With the border height at zero and pictureEntity set to null below, the offset and size
        // getters fall back to originRect.
        borderHeight = 0;
        autoView.postValue(0);
        legeLayoutParams.postValue(new ResolutionRectF().setWidth(wight).setHeight(height));
        graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(wight).setHeight(height));
        moveData.set(new MoveData().setWidth(wight).setHeight(height).setLocationTop(locationTop.get()).setBorder(false).setEmpty(false));
        MessageBus.getDefault().post(new MessageEvent("CLEAR_TEMPLATE"));
        // pictureEntity is cleared last, after the size events are posted and the template-cleared
        // message is sent.
        pictureEntity.set(null);
    }


    @Override
    public void closeAllFragment(int index) {
        closeAllFragment.postValue(true);
    }


    public void closePerson() {
        legViewVisible.set(false);
    }



    /**
     * 创建抠图
     * 异步
     */
    public void createRepair(){
        // The repairing flag is set before the asynchronous creation starts, so repeat calls do
        // nothing while the flag stays true.
        if(!repairing.get()){
            repairing.set(true);
            RetouchManager.getInstance().createRepairBitmap();
        }
    }




    /**
     * 删除时
     */
    public void deleteFinish() {
        // Back presses are counted, with an extra event for template or collection entries, and
        // then showRetouch is posted to the view.
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("label_samestlye_editfinishback_click");
        }
        UMengAgent.onEvent("all_editpage_back");
        showRetouch.postValue(true);
    }

    /**
     * 处理分辨率
     *
     * @param bitmap
     */
    public void disposePicture(Bitmap bitmap) {
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1484-", "xxtime", System.currentTimeMillis());
        // Resolution processing and file writing run on an io thread; the result reaches the
        // handler as a message instead of through the stream.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                String picturePath = photoPath.get();
                // startDispose may return null, in which case the captured bitmap is saved
                // unchanged.
                Bitmap finalBitmap = PictureResolutionDispose.startDispose(bitmap, picturePath);
                if(finalBitmap == null){
                    finalBitmap = bitmap;
                }
                String filePath = BitmapHelper.savePic(getApplication(), finalBitmap);
                // The finish message and the recycling happen only when saving returned a
                // non-empty path.
                if (handler != null && !TextUtils.isEmpty(filePath)) {
                    Message msg = Message.obtain();
                    msg.obj = filePath;
                    msg.what = DOWNLOAD_PIC_SUCCESS;
                    handler.sendMessage(msg);
                    //销毁新生成的bitmap
                    if(finalBitmap != bitmap){
                        BitmapHelper.recycler(finalBitmap);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Throwable {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        downloading.set(false);
                    }
                });
    }

    /**
     * 下载
     */
    public void downloadImg(Bitmap bitmap, Bitmap temBitmap, Bitmap localBitmap, boolean isAdd) {
        try {
            // Template saves are counted by name and code, with an extra count for entrances 5 and
            // 14.
            if (labelSourceEntity != null) {
                if (jumpEntrance == 5 || jumpEntrance == 14) {
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
                }
            }
            //增加模板泛知识数据上报
            if (labelSourceEntity != null) {
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
            }
            if (haveBeauty()) {
                if (jumpEntrance == 5 || jumpEntrance == 14 || jumpEntrance == 15 || jumpEntrance == 1) {
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "add_name", "智能美化");
                }
                if(jumpEntrance == 3){
                    UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick","add_name","智能美化");
                }
            }
            UMengAgent.onEvent("all_editfinishsave_click");//新保存点击
            // At most one entrance-specific save event follows, chosen by jumpEntrance; for
            // entrance 3, the resident portrait-beauty entry gets its own event.
            if (jumpEntrance == 1) {//细分收藏页
                UMengAgent.onEvent("homepage_minepagecollect_editfinishpage");
            } else if (jumpEntrance == 6) {
                UMengAgent.onEvent("homepage_banner_editfinish_saveclick");
            } else if(jumpEntrance == 10){
                UMengAgent.onEvent("editfinish_save_goon");//继续制作保存上报
            }else if(jumpEntrance == 3){
                if(entranceEntity !=null && entranceEntity.getFunctionName() !=null){
                    if(Objects.equals(entranceEntity.getFunctionName(), "人像") && entranceEntity.isHomeResidentBeauty()){
                        UMengAgent.onEvent("firstpage_rxmy_save");
                    }else{
                        UMengAgent.onEvent("homepage_editfinish_saveclick");
                    }
                }else{
                    UMengAgent.onEvent("homepage_editfinish_saveclick");
                }
            }else if(jumpEntrance == 5 || jumpEntrance == 14){
                UMengAgent.onEvent("label_samestlye_editfinishsave_click");
            }
            if (jumpEntrance == 14 || jumpEntrance == 5 || jumpEntrance == 3 || jumpEntrance == 1 || jumpEntrance == 15) {
                UMengAgent.onEvent("firstpage_save_xt");
            }

            // localBitmap's copy is the base and temBitmap is stretched over it; a 540x720 overlay
            // on a 1080x1440 base is drawn at twice its size. That composite is then stretched
            // over a copy of bitmap when bitmap is usable, and the result goes to disposePicture.
            if (isAdd) {
                Bitmap bmOverlay = localBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bmOverlay);
                Rect dst = new Rect(0, 0, localBitmap.getWidth(), localBitmap.getHeight());
                Rect src = new Rect(0, 0, temBitmap.getWidth(), temBitmap.getHeight());
                canvas.drawBitmap(temBitmap, src, dst, null);
                if (BitmapHelper.isNotEmpty(bitmap)) {
                    Bitmap bmOverlay1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas1 = new Canvas(bmOverlay1);
                    Rect dst1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Rect src1 = new Rect(0, 0, bmOverlay.getWidth(), bmOverlay.getHeight());
                    canvas1.drawBitmap(bmOverlay, src1, dst1, null);
                    disposePicture(bmOverlay1);
                } else {
                    disposePicture(bmOverlay);
                }
            } else {
                // With no overlays, the original file is copied on a plain thread instead of being
                // re-encoded.
                new Thread(()->{
                    copyPhotoAndNotify();
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void editBack() {
        deleteFinish();
    }


    /**
     * Ends the before and after comparison by restoring the sticker panel state saved by
     * editCompareDown and posting reset false. It must follow editCompareDown, or tempStickShow
     * holds an older value, or false if no comparison ever started.
     */
    public void editCompareCancle() {
        compare.set(false);
        UMengAgent.onEvent("all_editpage_balance");//新对比
        stickShow.set(tempStickShow);
        reset.postValue(false);
    }


    public void editCompareDown() {
        // The sticker panel state is saved before it is hidden, so the comparison shows the
        // picture without the tools.
        tempStickShow = stickShow.get();
        if(stickShow.get()){
            stickShow.set(false);
        }
        reset.postValue(true);
        compare.set(true);
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("效果对比点击","快速修图编辑页");
        }
    }

    /**
     * 遍历模板页和详情页
     */
    public void finishBack() {
        // Finishes each template detail or gallery screen found in the activity stack, then this
        // screen.
        Stack<Activity> activityStack = AppManager.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity instanceof TemplateDetailActivity||activity instanceof GalleryActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        finish();
    }

    public void finishCamera() {
        // Closes the camera screen if it is still open; onStart calls this each time the screen
        // starts.
        Activity activity = AppManager.getAppManager().getActivity(CameraActivity.class);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Returns the stored strength for a filter path, or 0.7 when the path is empty or nothing is
     * stored for it.
     */
    public float getIntensity(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0.7f;
        }
        Float confidence = intensityMap.get(path);
        if (confidence == null)
            return 0.7f;
        return confidence;
    }


    public Bitmap getLocalBitmap() {
        // The reference is read once: a collection (onPause asks for one) may clear it between
        // the check and the return, which would hand back null.
        Bitmap bitmap = localBitmap == null ? null : localBitmap.get();
        // A missing or unusable bitmap is replaced by a thumbnail decoded for the locationTop
        // height, and the cache is pointed at it again.
        if (!BitmapHelper.isNotEmpty(bitmap)) {
            int locationHeight ;
            locationHeight = locationTop.get();
            bitmap = BitmapHelper.getNMImageThumbnail(photoPath.get(),locationHeight);
            localBitmap = new WeakReference<>(bitmap);
        }
        return bitmap;
    }


    /**
     * * 模板图片显示在屏幕中的起始位置的偏移量(，X轴方向)
     */
    public int getOffsetX() {
        // Centres the picture horizontally. A screen width of 1080 and a picture width of 900 give
        // (1080 - 900) / 2 = 90, and a picture at least as wide as the screen gets 0. The width is
        // the loaded template's crop width, or the originRect width when no template is loaded.
        int getPictureCurrentWidth;
        if (pictureEntity == null || pictureEntity.get() == null) {
            getPictureCurrentWidth = originRect.getWidth();
        } else {
            getPictureCurrentWidth = pictureEntity.get().getCropWidth();
        }
        if(getPictureCurrentWidth>=DisplayUtil.getScreenWidth(getApplication())){
            return 0;
        }
        return (int) (((DisplayUtil.getScreenWidth(getApplication()) - getPictureCurrentWidth) / 2f));
    }

    /**
     * 模板图片显示在屏幕中的起始位置的偏移量（，Y方向）
     */
    public int getOffsetY() {
        // For a bordered template, the border height is centred in locationTop as (locationTop -
        // borderHeight) / 2. Otherwise the picture height is centred and floored at 0: locationTop
        // 1400 with height 1000 gives 200, while height 1500 gives 0.
        if (borderHeight != 0) {
            return (locationTop.get() - borderHeight) / 2;
        } else {
            int getPictureCurrentHeight;
            if (pictureEntity == null || pictureEntity.get() == null) {
                getPictureCurrentHeight = originRect.getHeight();
            } else {
                getPictureCurrentHeight = pictureEntity.get().getCropHeight();
            }
            return (locationTop.get() - getPictureCurrentHeight) / 2 < 0 ? 0 : (locationTop.get() - getPictureCurrentHeight) / 2;
        }
    }

    /**
     * 获取当前模板的高度
     */
    public int getPictureCurrentHeight() {
        int getPictureCurrentHeight;
        // Height is chosen in this order: the border height, then originRect when no template is
        // loaded, then the template's crop height.
        if (borderHeight != 0) {
            getPictureCurrentHeight =  borderHeight;
        } else if (pictureEntity == null || pictureEntity.get() == null) {
            getPictureCurrentHeight = originRect.getHeight();
        } else {
            getPictureCurrentHeight = pictureEntity.get().getCropHeight();
        }
        return getPictureCurrentHeight;
    }

    /**
     * 获取当前模板的宽度
     */
    public int getPictureCurrentWidth() {
        int getPictureCurrentWidth;
        // Width is the template's crop width when one is loaded, otherwise the originRect width.
        if (pictureEntity == null || pictureEntity.get() == null) {
            getPictureCurrentWidth = originRect.getWidth();
        } else {
            getPictureCurrentWidth =  pictureEntity.get().getCropWidth();
        }
        return getPictureCurrentWidth;
    }


    public boolean haveBeauty() {
        // Beauty counts as used whenever a strength object has been set.
        return adJustStrength != null;
    }

    /**
     * 如果移动的控件或者边框未拖动到屏幕之外，则贴纸控件隐藏
     */
    @Override
    public void hideAutoBorder() {
        moveBodeShow.set(false);
    }

    /**
     * 如果移动的控件或者边框拖动到屏幕之外，则贴纸控件显示
     */
    @Override
    public void hideBord() {
        stickShow.set(false);
        moveBodeShow.set(true);
    }

    /**
     * Setup order: store the path, cache the original bitmap, lay out the picture with no
     * template, then compute the fitted size. An empty path leaves all state untouched.
     */
    public void init(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        photoPath.set(path);
        originalBitmap.set(getLocalBitmap());
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("homepage_editpage_show");
        }
        emptyGl();
        initRealWH();
    }


    /**
     * 推荐模板进入就记录
     */
    public void insertReport(int entrance, boolean isCollect, boolean detail, String materialName, int originLabelId, int labelId) {
        // The entrance, collection and detail flags are stored first, because the page report
        // below and the later save reports read them.
        this.jumpEntrance = entrance;
        this.collect = isCollect;
        this.detail = detail;
        UMengAgent.onEvent("all_editpage_nopin");
        UMengAgent.onEvent("all_editpage_show");//新页面显示
        // One page-show event is sent per entrance. The check for 5 or a collection entry comes
        // before 10, 14 and 15, so a collected entry with entrance 10 reports as the same-style
        // page.
        if (entrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editpageshow");
        } else if (entrance == 6) {
            UMengAgent.onEvent("homepage_banner_editpage_show");
        } else if (entrance == 5 || isCollect) {
            UMengAgent.onEvent("samestyle_editpage_show");//同款页显示
        } else if (entrance == 10){
            UMengAgent.onEvent("editfinish_editpage_goon");//继续制作页面显示上报
        } else if(entrance == 14){
            UMengAgent.onEvent("samestyle_editpage_show");
            UMengAgent.onEvent("firstpage_jxmb_bjy");
        } else if(entrance == 15){
            UMengAgent.onEvent("modpage_sc_bj");
        }
        scReport(detail, materialName, originLabelId, labelId);
    }

    //判断是否要使用了贴纸
    public boolean isUseSticker(){
        // Returns true only when image stickers were used without any graffiti or text sticker; as
        // soon as either of those lists has an entry, the result is false.
        if(graffitiStickerList.size()>0||textStickerList.size()>0){
            return false;
        }else if(imgStickList.size()>0){
            return true;
        }else{
            return false;
        }
    }
    @Override
    public void onBushTouch(MotionEvent e) {
        Logger.exi(Logger.ljl,"PictureEditViewModel-onBushTouch-1680-","bushTouch",System.currentTimeMillis());
        // Forwards each brush touch to the view through motionEvent.
        motionEvent.postValue(e);
    }


    @Override
    public void onCapture(ByteBuffer frameBuffer, int w, int h, float currentScale) {
        // Every captured frame is converted to a bitmap, but it is forwarded only during a save; a
        // scale other than 1 is passed to flipBitmap first.
        Bitmap bitmap = BitmapUtils.getBitmapFromBuffer(frameBuffer, w, h);
        Logger.exi(Logger.ljl,"PictureEditViewModel-onCapture-1529-","the currentScale",currentScale);
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1484-", "time", System.currentTimeMillis());
        if (downloading.get()) {
            Bitmap bitmapRotate;
            if (currentScale != 1f) {
                bitmapRotate = BitmapUtils.flipBitmap(bitmap, currentScale);
                replaceDownloaingBitmap.postValue(bitmapRotate);
            }else{
                replaceDownloaingBitmap.postValue(bitmap);
            }
        }
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1484-", "end time", System.currentTimeMillis());
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1659-", "the width ", w, "the height", h);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each screen starts with no stored strengths and with the sticker icons ready.
        clearIntensity();
        initSticker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁bitmap对象,防止内存过大异常
        Runtime.getRuntime().gc();
        BitmapHelper.recycler(originalBitmap.get(), templateBitmap.get(), localBitmap.get());
    }

    @Override
    public void onPause() {
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If storage permission is missing, or checking it throws, this screen closes together
            // with any template detail and gallery screens.
            if(!PermissionSDK23Utils.isGrantedStoragePermission()){
                finishBack();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishBack();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        finishCamera();
    }

    /**
     * 当贴纸被添加时
     *
     * @param sticker
     */
    public void onStickerAdded(Sticker sticker) {
        // A sticker can be added to both lists: names containing "Graffiti" go to the graffiti
        // list, and TextSticker instances go to the text list. The counts drive isUseSticker and
        // the save reports.
        if (!TextUtils.isEmpty(sticker.getStickerName())) {
            if (sticker.getStickerName().contains("Graffiti")) {
                graffitiStickerList.add(sticker);
            }
        }
        if (sticker instanceof TextSticker) {
            textStickerList.add(sticker);
        }
        mCurrentSticker = null;
    }

    /**
     * 当贴纸被点击时
     *
     * @param sticker
     */
    public void onStickerClicked(Sticker sticker) {
        flipIcon.set(null);
        Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1514-", "show=", show);
        // Tapping the sticker whose tools are already open closes them and hides the keyboard; any
        // other tap opens them.
        if (show && mCurrentSticker != null && sticker == mCurrentSticker) {
            Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1303-", sticker.getStickerName(), mCurrentSticker.getStickerName());
            show = false;
            stickShow.set(false);
            postStickShow.postValue(false);
            showSoft.postValue(false);
        } else {
            show = true;
            stickShow.set(true);
            postStickShow.postValue(true);
            // The text fields are reloaded only when nothing was selected before, or when the
            // previous selection was a different text sticker. Moving from an image sticker to a
            // text sticker keeps the current fields.
            if (mCurrentSticker == null || (mCurrentSticker != sticker && (mCurrentSticker instanceof TextSticker))) {
                if(sticker instanceof TextSticker){
                    reGetTextStickerParams((TextSticker) sticker);
                    switchTextStickerParams.postValue(true);
                }
            }
        }
        // Only stickers without a bitmap entity get the flip icon.
        if (sticker.getBitmapEntity() != null) {
            flipIcon.set(null);
        } else {
            flipIcon.set(mFlipIcon);
        }
        // Remembered so that the next tap can be compared against it.
        mCurrentSticker = sticker;
    }

    /**
     * 当贴纸被删除时
     *
     * @param sticker
     */
    public void onStickerDeleted(@NonNull Sticker sticker) {
        // Removes the sticker from the same lists that onStickerAdded fills, then marks the tools
        // as closed.
        if (!TextUtils.isEmpty(sticker.getStickerName())) {
            if (sticker.getStickerName().contains("Graffiti")) {
                graffitiStickerList.remove(sticker);
            }
        }
        boolean isTextSticker = sticker instanceof TextSticker;
        if (isTextSticker) {
            textStickerList.remove(sticker);
        }
        show = false;
        if (isTextSticker) {
            showSoft.postValue(false);
        }
    }

    /**
     * 当贴纸被双击时
     *
     * @param sticker
     */
    public void onStickerDoubleTapped(Sticker sticker) {
        // Only text stickers react: the sticker is kept for editing, its style is loaded into the
        // fields, and the tools and keyboard are shown.
        if (sticker instanceof TextSticker) {
            tempTextCurrentSticker = (TextSticker) sticker;
            reGetTextStickerParams((TextSticker) sticker);
            stickShow.set(true);
            showSoft.postValue(true);
        }
    }



    /**
     * 绘制结束时
     */
    @Override
    public void onStopDrawing() {
        Logger.exi(Logger.ljl, "PictureEditViewModel-onStopDrawing-1630-", "the touch is twitch", System.currentTimeMillis());
        // Each finished stroke asks the view to create the repair bitmap again.
        createRepair.postValue(true);
    }

    @Override
    public void onStartDrawing() {

    }

    @Override
    public void onViewAdd(DrawingView drawingView) {

    }

    @Override
    public void onViewRemoved(DrawingView drawingView) {

    }


    @Override
    public void onProgressChanged(int progress) {

    }

    /**
     * 隐藏Grafiti的画板
     *
     * @param screenShoot 是否在收起画板的时候截屏
     */
    public void packUpGraffiti(boolean screenShoot) {
        UMengAgent.onEvent("editpage_new_sq");//新收起
        // The collapse event is counted on every call, but the screenshot request and the panel
        // close happen only while the panel is open.
        if (graffitiVisible.get()) {

            translatePaint.postValue(screenShoot);
            graffitiVisible.set(false);
        }
    }


    @Override
    public void realProgressChanged(int progress) {
        // Maps progress 0 to 100 onto 0 to 1; the value is stored under the current filterPath and
        // posted as the template filter strength.
        float intensity = progress * 1.0f / INTENSITY_MAX * 1.0f;
        setIntensity(intensity);
        updateFilterStrength.postValue(intensity);
    }

    public void replaceTextSticker(Typeface typeface1) {
        this.typeface = typeface1;
        // Builds a new bold text sticker, with a maximum text size of 45, from the current field
        // values and makes it the current sticker; the view receives it through
        // textStickerReplace.
        mCurrentSticker = new TextSticker(getApplication(), textContent.get()).setText(textContent.get())
                .setMaxTextSize(45)
                .setTextColor(contentColor.get()).
                        setTextBold(true)
                .setShadowLayerColor(shadowLayerColor.get())
                .setStrokeColor(strokeColor.get())
                .setBackGroundColor(backGroundColor.get())
                .setTypeFaceName(typeFaceName.get())
                .setStrokeProgress(strokeProgress.get())
                .setTextSeekProgress(textSeekProgress.get())
                .setBgSeekProgress(bgSeekProgress.get())
                .setShadowSeekProgress(shadowSeekProgress.get())
                .setColoursEntity(coloursEntity.get())
                .setTypeface(typeface1)
                .resizeText();
        textStickerReplace.postValue((TextSticker)mCurrentSticker);
    }


    public void setEntity(EntranceEntity entity) {
        entranceEntity = entity;
    }

    public void setIntensity(float confidence) {
        // Nothing is stored until a filter has been applied, because filterPath is the key.
        if (TextUtils.isEmpty(filterPath)) {
            return;
        }
        intensityMap.put(filterPath, confidence);
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLutLabelSourceEntity(LabelSourceEntity lutLabelSourceEntity) {
        this.lutLabelSourceEntity = lutLabelSourceEntity;
    }

    public void setStickerPointF(Sticker currentSticker) {
        // Applies the same flip icon rule as onStickerClicked, and catches any exception thrown
        // while reading the sticker.
        if (currentSticker != null) {
            try {
                if (currentSticker.getBitmapEntity() != null) {
                    flipIcon.set(null);
                } else {
                    flipIcon.set(mFlipIcon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void tempDownload() {
        // Starts a save: setting downloading lets onCapture forward frames, and pictureMatrix is
        // posted to the view.
        downloading.set(true);
        pictureMatrix.postValue(true);
    }

    @Override
    public void up(Rect rect) {
        this.rect.postValue(rect);
    }


    //更新模板页
    public void updateGL(LocationEntity locationEntity, boolean isAutoUpdateTemp) {
        // Clears the filter entry and recycles the old original bitmap unless it is also the
        // template bitmap, before anything is reloaded.
        singleMap.clear();
        Runtime.getRuntime().gc();
        if (originalBitmap.get() != templateBitmap.get()) {
            BitmapHelper.recycler(originalBitmap.get());
        }
        // A null entity stops after this cleanup, leaving the previous layout in place.
        if (locationEntity == null) {
            return;
        }
        originalBitmap.set(getLocalBitmap());
        boolean isBorder = BitmapHelper.isBorder(locationEntity.getSticker(), locationEntity.getParentPath());
        int height, wight;
        float scale = 1.0f;
        float scaleWH = 1.0f;
        // The starting size is the fitted photo size, or the bitmap's own size when no fitted size
        // exists.
        if (originRect != null) {
            wight = originRect.getWidth();
            height = originRect.getHeight();
        } else {
            wight = originalBitmap.get().getWidth();
            height = originalBitmap.get().getHeight();
        }
        // A bordered template scales the picture up when it is smaller than the crop. With screen
        // width 1080, a picture of 800x1000 and a crop of 1000x1200, all three tests pass and
        // width is the smaller side, so scale = 1000 / 800 = 1.25 and the move view gets
        // 1000x1250. A picture wider than it is tall uses the height ratio instead, and a picture
        // not smaller than the crop keeps scale 1.
        if (isBorder) {
            int border = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            if (wight < border && wight < locationEntity.getCropWidth() && height < locationEntity.getCropHeight()) {
                if (wight < height) {
                    //选择宽度放大的范围，进行适配
                    scale = (locationEntity.getCropWidth() * 1.0f) / (wight * 1.0f);
                } else {
                    //选择高度放大的范围，进行适配
                    scale = (locationEntity.getCropHeight() * 1.0f) / (height * 1.0f);
                }
            } else if (wight < border && wight < locationEntity.getCropWidth()) {
                //选择宽度放大的范围，进行适配
                scale = (locationEntity.getCropWidth() * 1.0f) / (wight * 1.0f);
            } else if (height < locationEntity.getCropHeight()) {
                scale = (locationEntity.getCropHeight() * 1.0f) / (height * 1.0f);
            }
            scale = scale * 1.0f;
            // scaleWH maps the crop width onto the screen width. With the numbers above, 1080 /
            // 1000 = 1.08, so borderHeight becomes (int) (1200 * 1.08) = 1296.
            scaleWH = ((border * 1.0f) / (locationEntity.getCropWidth() * 1.0f)) * 1.0f;
            moveData.set(new MoveData().setWidth((int) (wight * scale)).setHeight((int) (height * scale)).setBorderHeight((int) (locationEntity.getCropHeight() * scaleWH)).setLocationTop(locationTop.get()).setBorder(true).setEmpty(true).setPicture(locationEntity.getPicture()));
            borderHeight = (int) (locationEntity.getCropHeight() * scaleWH);
            //修改切图操作时，进行贴纸更新
            SelfRect rect = BitmapHelper.getStickSelfRect(locationEntity.getSticker(), locationEntity.getParentPath());
            if (rect != null) {
                wight = rect.getWidth();
                height = rect.getHeight();
            } else {
                wight = locationEntity.getCropWidth();
                height = locationEntity.getCropHeight();
            }
            autoView.postValue(height);
            graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(wight).setHeight(height));
            legeLayoutParams.postValue(new ResolutionRectF().setWidth((int) (wight * scale)).setHeight((int) (height * scale)));
        } else {
            // A template without a border keeps the fitted picture size for every layout and
            // resets borderHeight, so the offsets come from the crop size set below.
            moveData.set(new MoveData().setWidth(wight).setHeight(height).setLocationTop(locationTop.get()).setBorder(false).setEmpty(false).setPicture(locationEntity.getPicture()));
            autoView.postValue(0);
            borderHeight = 0;
            graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(wight).setHeight(height));
            legeLayoutParams.postValue(new ResolutionRectF().setWidth(wight).setHeight(height));
        }
        // A new entity is built instead of reusing the argument. Each sticker passes through
        // CloneUtil.clone and null results are dropped. The origin crop sizes keep the template's
        // values, while the crop and bitmap sizes take the computed ones.
        LocationEntity entity = new LocationEntity();
        List<LocationEntity.StickerBean> stickerList = new ArrayList<LocationEntity.StickerBean>();
        if (locationEntity.getSticker() != null) {
            for (int i = 0; i < locationEntity.getSticker().size(); i++) {
                LocationEntity.StickerBean stickerBean = CloneUtil.clone(locationEntity.getSticker().get(i));
                if (stickerBean != null) {
                    stickerList.add(stickerBean);
                }
            }
        }
        entity.setHomeThumbUrl(locationEntity.getHomeThumbUrl());
        entity.setHomeThumbName(locationEntity.getHomeThumbName());
        entity.setTexture(locationEntity.getTexture());
        entity.setVersionCode(locationEntity.getVersionCode());
        entity.setTemplateName(locationEntity.getTemplateName());
        entity.setEditThumbUrl(locationEntity.getEditThumbUrl());
        entity.setEditThumbName(locationEntity.getEditThumbName());
        entity.setSticker(stickerList);
        entity.setLut(locationEntity.getLut());
        entity.setParentPath(locationEntity.getParentPath());
        entity.setOriginCropWidth(locationEntity.getCropWidth());
        entity.setOriginCropHeight(locationEntity.getCropHeight());
        entity.setCropWidth(wight);
        entity.setCropHeight(height);
        // The entity is published before the offsets are computed, because getOffsetX and
        // getOffsetY read the crop size through pictureEntity.
        pictureEntity.set(entity);
        entity.setCropOffsetX(getOffsetX());
        entity.setCropOffsetY(getOffsetY());
        entity.setBitmapWidth(wight);
        entity.setBitmapHeight(height);
        entity.setBorder(isBorder);
        pictureEntity.set(entity);
        show = false;
        stickShow.set(false);//隐藏贴纸面板
        // When isAutoUpdateTemp is false, the template's filter file is applied as a temporary
        // filter, or haveFilter is cleared when the template has none; the file is the parent path
        // joined with the lut name plus a suffix string resource. Bus subscribers are then told
        // that the template changed.
        if (!isAutoUpdateTemp) {
            String lutFilePath = locationEntity.getParentPath();
            if (locationEntity.getLut() != null) {
                String name = locationEntity.getLut().getLutName();
                updateTempSingleLut(new File(lutFilePath, name + AppUtils.getString(getApplication(), R.string.text_png_last)).getPath());
            } else {
                haveFilter.set(false);
            }
            MessageBus.getDefault().post(new MessageEvent("UPDATE_TEMPLATE"));
        }
        // Finally, the copied stickers are posted to the view when there are any.
        addWater(true);
    }

    /**
     * 美化强度
     *
     * @param lutPath
     */
    public void updateSingleLut(String lutPath, float getBubbleProgress) {
        // A progress of exactly 0 or 1.0 is replaced by the strength stored for this path, or 0.7
        // if none is stored. A first use with progress 0 posts strength 0.7 and seek bar 70, while
        // progress 0.4 posts 0.4 and 40. filterPath is updated so that later seek bar changes are
        // stored under this file.
        haveFilter.set(true);
        updateSingleMoveLutGl.postValue(new File(lutPath));
        singleMap.put(KEY_UPDATE_SINGLE_LUT, lutPath);
        if (getBubbleProgress == 0 || getBubbleProgress == 1.0f) {
            getBubbleProgress = getIntensity(lutPath);
        }
        Logger.exi(Logger.ljl, "PictureEditViewModel-updateSingleLut-290-", "the intensity is", getBubbleProgress);
        filterPath = lutPath;
        updateFilterStrength.postValue(getBubbleProgress);
        lutSeekBarProgress.postValue((int) (getBubbleProgress * 100));
    }

    /**
     * 使用完图片上的模板进入编辑页直接这样更新
     *
     * @param locationEntity
     * @param labelSourceEntity
     */
    public void updateSingleTemplate(LocationEntity locationEntity, LabelSourceEntity labelSourceEntity) {
        // Records the template's source and layout, hides the current stickers, clears the filter
        // entry and rebuilds the layout with the template's own filter applied.
        this.labelSourceEntity = labelSourceEntity;
        this.locationEntity = locationEntity;
        hideSticker.postValue(true);
        singleMap.clear();
        updateGL(locationEntity, false);
    }

    /**
     * 推荐模板页面临时更新
     * <p>
     * 模板页使用临时滤镜
     */
    public void updateTempSingleLut(String lutpath) {
        // Variant for the template page: it always uses the stored strength for the path, or 0.7
        // if none, and posts to the temporary filter events; unlike updateSingleLut, it leaves
        // haveFilter unchanged.
        updateTempMoveLutGl.postValue(new File(lutpath));
        singleMap.put(KEY_UPDATE_SINGLE_LUT, lutpath);
        float getBubbleProgress = getIntensity(lutpath);
        filterPath = lutpath;
        updateTempFilterStrength.postValue(getBubbleProgress);
        lutSeekBarProgress.postValue((int) (getBubbleProgress * 100));
    }

    @Override
    public void checkBeauty(boolean beauty) {

    }

    @Override
    public void doubleTap() {

    }

    @Override
    public void down() {

    }
}
