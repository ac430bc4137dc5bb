/*
 * Backs an image-erase editing screen: it loads a picture from a path as a thumbnail, keeps a
 * stack of repaired bitmaps produced through RetouchManager, and publishes what the view should
 * show through SingleLiveEvent and ObservableField values. The object hands itself to the view as
 * the value of each listener field, so touch, scale, undo, compare, bottom-sheet and back
 * callbacks come back here and are turned into posted events. init must run before repairs or
 * saving, because getLocalBitmap reloads the thumbnail from the stored path and locationTop.
 * Saving runs on an io thread and then opens FinishActivity with the stored EntranceEntity, so
 * setEntranceEntity has to be called before a save. Membership and login messages arrive through
 * MessageBus between onCreate and onDestroy.
 */
package com.elvitec.picture.neweditor;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.BottomSheetGalleryLayout;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.EditorBottom;
import com.cyranor.widget.ZoomLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.xiaopo.flying.sticker.ResolutionRectF;

import ad.common.AdJumpHelper;
import com.elvitec.picture.repair.retouch.RetouchManager;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.DrawingView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the editor's state and implements every EditorContract listener itself, so view callbacks
 * and the data they change stay in one place.
 */
public class EditorViewModel extends BaseViewModel implements EditorContract.EditorBrushViewChangeListener,
        EditorContract.EditorRepairListener, EditorContract.EditorZoomLayoutScaleListener,
        EditorContract.EditorEditUndoListener, EditorContract.EditorEditorBottomListener,
        EditorContract.EditorBottomSheetListener, EditorContract.EditorBackListener {
    //现在擦除类型
    public int repairType = 0;
    //修复中
    public ObservableField<Boolean> repairing = new ObservableField<>(false);
    //画笔监听
    public ObservableField<BrushViewChangeListener> drawListener = new ObservableField<>(this);
    //底部栏监听
    public ObservableField<EditorBottom.OnEditorBottomListener> mEditorBottomListener = new ObservableField<>(this);
    //撤销监听
    public ObservableField<EditUndoView.OnEditUndoListener> undoListener = new ObservableField<>(this);
    public ObservableField<ZoomLayout.ZoomLayoutScaleListener> zoomListener = new ObservableField<>(this);
    /**
     * Cache of the unrepaired thumbnail; it may be cleared by the garbage collector at any time,
     * so read it through getLocalBitmap rather than directly.
     */
    public WeakReference<Bitmap> localBitmap = new WeakReference<Bitmap>(null);
    public SingleLiveEvent<Bitmap> showBitmap = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> initRepairParams = new SingleLiveEvent<>();
    public SingleLiveEvent<MotionEvent> motionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> createRepair = new SingleLiveEvent<>();
    /**
     * Undo stack of repair results: the last entry is the current picture, and an empty list means
     * the original thumbnail is current.
     */
    public ObservableField<List<Bitmap>> repairBitmaps = new ObservableField<List<Bitmap>>(new ArrayList<>());
    //是否第一次
    private boolean isFirst;
    /**
     * Mirror of the repair stack's length for the undo control; it changes only through
     * setUndoSize, not when the list itself is mutated.
     */
    public ObservableField<Integer> size = new ObservableField<>(0);
    // 擦除类型切换
    public SingleLiveEvent<Integer> changeRepairType = new SingleLiveEvent<>();
    /**
     * True after a new picture is loaded, false after undo, a new repair or a compare release, so
     * the view animates only fresh pictures.
     */
    public boolean shouldShowAnimation;
    public SingleLiveEvent<Float> paintSize = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hideRepairCircle = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> rePick = new SingleLiveEvent<>();
    public ObservableField<BottomSheetGalleryLayout.OnBottomSheetListener> mBottomSheetListener = new ObservableField<>(this);
    public ObservableField<Boolean> downloading = new ObservableField<>();
    private String photoPath;
    private int locationTop;
    /**
     * Set through setEntranceEntity; openFinishPage writes the saved path into it and passes it to
     * the finish screen.
     */
    private EntranceEntity entranceEntity;
    public SingleLiveEvent<Float> scale = new SingleLiveEvent<>();
    public SingleLiveEvent<MotionEvent> touchUp = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> move = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> singleUp = new SingleLiveEvent<>();
    public ObservableField<Boolean> headPictureVisible = new  ObservableField<>();
    public SingleLiveEvent<Boolean> bottomSheetStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();


    public EditorViewModel(@NotNull Application application) {
        super(application);
    }

    public ObservableField<EditBackView.OnEditBackListener> editBackListener = new ObservableField<>(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is paired with unregister in onDestroy, so onMessageEvent only receives
        // messages during that window.
        MessageBus.getDefault().register(this);
    }

    /**
     * 会员类型
     */
    public ObservableField<Boolean> vipType = new ObservableField<>(!Login.getInstance().isVip());

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    /**
     * 是否点击了开通会员按钮
     */
    private boolean startVip;

    /**
     * Runs on the main thread; the two switch and refresh messages unlock the eraser
     * unconditionally, while a login message unlocks it only when the account is VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            Logger.exi(Logger.ljl,"EditorViewModel-onMessageEvent-487-","message is",messageEvent.getMessage());
            switch (messageEvent.getMessage()) {
                case "xcb_dlymad_switch":
                case "VIP_INFO_REFRESH":
                    useRepair();
                    break;
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isVip()) {
                        useRepair();
                    }
                    break;
            }
        }
    }

    /**
     * 使用擦除笔
     */
    public void useRepair() {
        // startVip is set only when saveVipPicture launched the membership or ad flow; clearing it
        // before downloadPicture makes a pending save run once even if several unlock messages
        // arrive.
        vipType.set(Boolean.FALSE);
        AdJumpHelper.closeVip();
        AdJumpHelper.closeVideoDialog();
        if (startVip) {
            startVip = false;
            downloadPicture();
        }
    }


    /**
     * An empty path just shows the header picture and returns, leaving the current picture, its
     * path and the repair stack untouched.
     */
    public void init(String photoPath, int locationTop) {
        this.locationTop = locationTop;
        if (TextUtils.isEmpty(photoPath)) {
            headPictureVisible.set(true);
            return;
        }
        headPictureVisible.set(false);
        // The old thumbnail and all repair bitmaps are released before photoPath changes, since
        // they belong to the previous picture.
        if (localBitmap != null) {
            BitmapHelper.recycler(localBitmap.get());
        }
        if (repairBitmaps.get() != null && repairBitmaps.get().size() > 0) {
            BitmapHelper.releaseList(repairBitmaps.get());
            repairBitmaps.get().clear();
        }
        this.photoPath = photoPath;
        setRealWH();
    }

    /**
     * 设置真实的宽高
     */
    private void setRealWH() {
        setShouldShowAnimation(true);
        // Posts the display rectangle computed from the path and locationTop, then the thumbnail,
        // with animation on because this is a newly loaded picture.
        initRepairParams.postValue(PictureResolutionDispose.getRatioRect(photoPath, locationTop));
        showBitmap.postValue(getLocalBitmap());
    }

    /********************界面监听事件*************************/


    @Override
    public void repairProgressChanged() {
        hideRepairCircle.postValue(true);
    }

    @Override
    public void onStopDrawing() {
        Logger.exi(Logger.ljl, "PictureEditViewModel-onStopDrawing-1630-", "the touch is twitch", System.currentTimeMillis());
        // The end of a stroke only signals the view; a repair actually starts through
        // createRepair, which refuses to start while one is running.
        createRepair.postValue(true);
    }

    /**
     * 撤销
     */
    @Override
    public void editUndo() {
        UMengAgent.onEvent("ccbbjy_cx_click");
        SCEntryReportUtils.reportClick("擦除笔编辑页点击撤销次数","擦除笔页面");
        // With three repairs on the stack, a non-empty result from BitmapHelper drops the stack to
        // two entries and sets size to 2; otherwise the original thumbnail is shown and the whole
        // stack is emptied.
        Bitmap bitmap = BitmapHelper.getBitmapsForLast(repairBitmaps.get());
        if (BitmapHelper.isNotEmpty(bitmap)) {
            recyclerLast();
            repairBitmaps.get().remove(repairBitmaps.get().size() - 1);
        } else {
            bitmap = getLocalBitmap();
            recyclerLast();
            repairBitmaps.get().clear();
        }
        setShouldShowAnimation(false);
        showBitmap.postValue(bitmap);
        setUndoSize();
        // The shown bitmap becomes RetouchManager's source, so the next repair starts from the
        // undone state.
        RetouchManager.getInstance().setOrigenBitmap(bitmap);
    }

    @Override
    public void reEditUndo() {
    }

    @Override
    public void touchUp(int type, MotionEvent motionEvent) {
        touchUp.postValue(motionEvent);
    }

    public void setShouldShowAnimation(boolean shouldShowAnimation) {
        this.shouldShowAnimation = shouldShowAnimation;
    }


    @Override
    public void singleUp() {
        singleUp.postValue(true);
    }


    /**
     * 生成修复后的位图
     */
    @Override
    public void repairBitmap(Bitmap croBit) {
        // Each finished repair is pushed onto the stack and shown at once; the pushed bitmap stays
        // owned by the stack until undo or a new picture releases it.
        repairBitmaps.get().add(croBit);
        setShouldShowAnimation(false);
        showBitmap.postValue(croBit);
        setUndoSize();
    }

    @Override
    public void onMove() {
        move.postValue(true);
    }

    @Override
    public void onScale(float v) {
        scale.postValue(v);
    }

    @Override
    public void editCompareDown() {
        SCEntryReportUtils.reportClick("擦除笔编辑页点击效果对比次数","擦除笔页面");
        UMengAgent.onEvent("ccbbjy_xgdb_click");
        // Shows the original thumbnail while the compare button is held; editCompareCancel
        // restores the current repair.
        showBitmap.postValue(getLocalBitmap());
    }

    @Override
    public void editCompareCancel() {
        // With an empty stack, the original is already the current picture, so there is nothing to
        // restore.
        if (repairBitmaps.get().size() > 0) {
            setShouldShowAnimation(false);
            showBitmap.postValue(repairBitmaps.get().get(repairBitmaps.get().size()-1));
        }
    }

    /**
     * 保存图片
     */
    @Override
    public void savePicture() {
        downloadPicture();
    }


    @Override
    public void repairTimeOut() {
        // Clearing the flag lets createRepair start another repair after one timed out.
        repairing.set(false);
    }


    public void createRepair() {
        // The repairing flag keeps repair requests from overlapping; it starts as false, so the
        // first call always proceeds.
        if (!repairing.get()) {
            repairing.set(true);
            RetouchManager.getInstance().createRepairBitmap();
        }
    }

    /**
     * 移除画布上的图片
     *
     * @param drawingView
     */
    @Override
    public void onViewRemoved(DrawingView drawingView) {
        //不处理此方法
    }

    /**
     * 开始绘制
     */
    @Override
    public void onStartDrawing() {
        //不处理此方法
    }

    @Override
    public void onBushTouch(MotionEvent motionEvent) {
        Logger.exi(Logger.ljl, "PictureEditViewModel-onBushTouch-1680-", "bushTouch", System.currentTimeMillis());
        this.motionEvent.postValue(motionEvent);
    }

    @Override
    public void onViewAdd(DrawingView drawingView) {
        //不处理此方法
    }


    @Override
    public void repairPaintSize(float paintSize, boolean touch) {
        this.paintSize.postValue(paintSize);
    }


    /**
     * 释放最后一张修复位图
     */
    public void recyclerLast() {
        // Only recycles the top bitmap; the caller still has to remove or clear the entry so the
        // stack never keeps a recycled bitmap.
        if (repairBitmaps.get().size() > 0) {
            BitmapHelper.recycler(repairBitmaps.get().get(repairBitmaps.get().size() - 1));
        }
    }


    //重选图片
    @Override
    public void pickGallery() {
        SCEntryReportUtils.reportClick("擦除笔编辑页点击重选图片次数","擦除笔页面");
        UMengAgent.onEvent("ccbbjy_cxtp_click");
        rePick.postValue(true);
    }

    @Override
    public void editBack() {
        back();
    }

    /**
     * 获取本地位图
     */
    public Bitmap getLocalBitmap() {
        // The weak reference can be cleared at any time, so the thumbnail is reloaded from
        // photoPath whenever it is gone or fails isNotEmpty; it is read once, as a clearing
        // between a check and the return would hand back null.
        Bitmap local = localBitmap == null ? null : localBitmap.get();
        if (!BitmapHelper.isNotEmpty(local)) {
            local = BitmapHelper.getNMImageThumbnail(photoPath, locationTop);
            // A new WeakReference replaces the cleared one, so later calls reuse this thumbnail
            // for as long as something else still holds a strong reference to it.
            localBitmap = new WeakReference<Bitmap>(local);
        }
        return local;
    }


    /**
     * 更新撤销数量
     */
    public void setUndoSize() {
        // Must be called after every change to the list, because mutating the list inside the
        // ObservableField does not notify observers.
        size.set(repairBitmaps.get().size());
    }


    /**
     * @param newStatus  true--表示全屏展开  false--表示全屏收起
     */
    @Override
    public void bottomSheetState(boolean newStatus, boolean fullScreen) {
        // The sheet state is always posted; the two report calls happen only when the change is a
        // full-screen toggle.
        bottomSheetStatus.postValue(newStatus);
        if (fullScreen) {
            if (newStatus) {
                SCEntryReportUtils.reportClick("擦除笔编辑页点击重选图片后弹出图片选择页点击全屏次数","擦除笔页面");
                UMengAgent.onEvent("ccbbjy_qp_click");
            } else {
                SCEntryReportUtils.reportClick("擦除笔编辑页全屏图片选择页点击缩小次数","擦除笔页面");
                UMengAgent.onEvent("ccbbjy_qpsx_click");
            }
        }
    }

    /**
     * downloading is set here and cleared by both the success handler and the error handler, so
     * the progress state ends either way.
     */
    public void downloadPicture() {
        downloading.set(true);
        Observable.create((ObservableOnSubscribe<String>) this::saveEditedPicture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openFinishPage,this::onDownloadError);
    }

    /**
     * 开通会员
     */
    @Override
    public void saveVipPicture() {
        SCEntryReportUtils.reportClick("擦除笔编辑页点击右下角立即开通次数","擦除笔页面");
        UMengAgent.onEvent("ccb_yxjan_click");
        // startVip is set only when the jump helper reports that it opened the flow; the later
        // unlock message then resumes the save through useRepair.
        boolean isHaveAD = PrefsUtil.getInstance().getBoolean("ccb_xhybx_switch", true);
        if (AdJumpHelper.videoJumpRepairPage(BaseApplication.getInstance(), "xcb_dlymad_switch", "消除笔独立页面", isHaveAD)) {
            startVip = true;
        }
    }

    /******************点击在线编辑页面 底部选择图片************/

    @Override
    public void selectedPicture(String photoPath) {
        SCEntryReportUtils.reportClick("擦除笔图片选择页点击图片", "擦除笔页面");
        UMengAgent.onEvent("ccb_tpxz_click");
        // An empty path is ignored; otherwise the stack is emptied and the undo count reset before
        // init loads the new picture with the current locationTop.
        if (!TextUtils.isEmpty(photoPath)) {
            repairBitmaps.get().clear();
            setUndoSize();
            init(photoPath, locationTop);
        }
    }

    /**************************保存处理图片********************************/


    private void saveEditedPicture(ObservableEmitter<String> emitter) throws Throwable {
        Bitmap bitmap;
        // Runs on the io thread: with repairs, the bitmap comes from BitmapHelper.getBitmapsForOne
        // over the stack, otherwise it is the original thumbnail; the emitted value is the saved
        // file path.
        if (repairBitmaps.get().size() > 0) {
            bitmap = BitmapHelper.getBitmapsForOne(repairBitmaps.get());
        }else{
            bitmap = getLocalBitmap();
        }
        emitter.onNext(BitmapHelper.savePic(BaseApplication.getInstance(),bitmap));
    }

    /**
     * 打开完成页面
     *
     * @param path 保存后的图片路径
     */
    private void openFinishPage(String path) throws Throwable {
        downloading.set(false);
        Bundle bundle = new Bundle();
        // Runs on the main thread after saving; the saved path and the entrance code are written
        // into the shared entity before it is put in the bundle.
        entranceEntity.setPath(path).setJumpEntrance(26);
        bundle.putSerializable("ENTRANCE_KEY",entranceEntity);
        startActivity(FinishActivity.class,bundle);

    }

    /**
     * 保存异常
     */
    private void onDownloadError(Throwable throwable) throws Throwable {
        downloading.set(false);
    }


    @Override
    public void repairType(String name) {
        Logger.exi(Logger.ljl, "EditorViewModel-repairType-477-", "name", name);
        // Maps the tool name to a type: null or empty gives 0, "画笔擦除" gives 0, and any other name
        // gives 1, which the view receives through changeRepairType.
        repairType = 0;
        if (!TextUtils.isEmpty(name)) {
            if(!name.equals("画笔擦除")) {
                repairType = 1;
            }
        }
        changeRepairType.postValue(repairType);
        if (repairType == 1) {
            SCEntryReportUtils.reportClick("擦除笔编辑页点击套索次数","擦除笔页面");
            UMengAgent.onEvent("ccbbjy_ts_click");
        } else {
            // isFirst is false until the first call ends, so the first brush selection is not
            // reported, while later brush selections are; lasso selections are reported every
            // time.
            if (isFirst) {
                SCEntryReportUtils.reportClick("擦除笔编辑页点击画笔擦除次数","擦除笔页面");
                UMengAgent.onEvent("ccbbjy_hbcc_click");
            }
        }
        isFirst = true;
    }


    public void setEntranceEntity(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
    }

    public void back() {
        // With unsaved repairs on the stack, leaving is handed to the view through showRetouch
        // instead of finishing right away.
        if (repairBitmaps.get().size() > 0) {
            showRetouch.postValue(true);
        } else {
            finish();
        }
    }
}
