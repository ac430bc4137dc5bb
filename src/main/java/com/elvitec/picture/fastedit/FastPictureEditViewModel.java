/*
 * ViewModel for a quick photo edit screen: it holds the working bitmap and an untouched original,
 * sorts added stickers into text and graffiti lists by name, and turns each sticker's on-screen
 * matrix into a GL matrix kept in stickerMatrixMap under the sticker's name. initRect must run
 * first, because ratioRect, topHeight and both bitmaps come from it, and the offset and matrix
 * methods read them. On save, downloadImg either renders the stored sticker matrices over the
 * template bitmap offscreen with OpenGL, or saves the bitmap directly on a worker thread. Either
 * way, disposePicture hands the file path to a Handler that opens the result screen. Bottom tab
 * choices toggle the graffiti, mosaic and text panels through observable fields and single live
 * events, and pressing the image swaps in the original bitmap for comparison.
 */
package com.elvitec.picture.fastedit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.FastBottomTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements three listener interfaces and exposes itself through the listener fields below, so
 * the bound layout calls back into this same instance.
 */
public class FastPictureEditViewModel extends BaseViewModel implements FastBottomTab.OnFastBottomTabListener
        , StickerView.OnStickerOperationListener, View.OnTouchListener {
    /**
     * Offscreen surface sized to the template bitmap, created on each download with stickers and
     * detached again in releaseGL.
     */
    private GLSurface chanceSurface;
    /**
     * Mosaic edit count; any value above zero counts as a mosaic edit in checkSave and
     * setClearCompareStatus.
     */
    public int amountSize;
    /**
     * Last sticker passed to onStickerClicked; it decides the show or hide toggle and which
     * sticker a double tap may edit.
     */
    private Sticker mCurrentSticker;
    private StickerShader stickerShader;
    public ObservableField<Bitmap> templateBitmap = new ObservableField<>();
    public ObservableField<MoveData> moveData = new ObservableField<>();
    public ResolutionRectF ratioRect;
    public SingleLiveEvent<Boolean> showTextFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGraffitiFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showMosaicFragment = new SingleLiveEvent<>();
    public ObservableField<Boolean> newTextVisible = new ObservableField<>(false);
    public ObservableField<Boolean> animationStarting = new ObservableField<>(true);
    public SingleLiveEvent<BitmapEntity> textStickerReplace = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addBitmapSticker = new SingleLiveEvent<>();
    /**
     * GL matrix and drawable per sticker name, in insertion order, handed whole to StickerShader
     * on download; a second sticker with the same name overwrites the first entry.
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField<>(new LinkedHashMap<>());
    public ObservableField<Boolean> resetVisible = new ObservableField<>(false);
    public ArrayList<String> imgStickList = new ArrayList<>();
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public SingleLiveEvent<BitmapEntity> addGrattfiBitmapSticker = new SingleLiveEvent<>();
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    public ObservableField<FastBottomTab.OnFastBottomTabListener> onFastBottomTabListener = new ObservableField<>(this);
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(this);
    @SuppressLint("ClickableViewAccessibility")
    public ObservableField<View.OnTouchListener> touchListener = new ObservableField<>(this);
    public SingleLiveEvent<ResolutionRectF> graffiti = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> mosaic = new SingleLiveEvent<>();
    public List<Sticker> textStickerList = new ArrayList<>();
    public List<Sticker> graffitiStickerList = new ArrayList<>();
    public SingleLiveEvent<Boolean> postStickShow = new SingleLiveEvent<>();
    public ObservableField<Boolean> graffitiVisible = new ObservableField<>(false);
    public ObservableField<Boolean> mogicVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> translatePaint = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> translateMosaic = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clearMosaic = new SingleLiveEvent<>();
    /**
     * Whether sticker controls are shown; onStickerClicked reads it to toggle, and
     * onStickerDeleted clears it without touching stickShow.
     */
    public boolean show;
    public SingleLiveEvent<Boolean> translateDownloadMosaic = new SingleLiveEvent<>();
    public ObservableField<Boolean> compare = new ObservableField<>(false);
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();
    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    /**
     * Saved on ACTION_DOWN and restored on ACTION_UP or ACTION_CANCEL, so the compare gesture
     * leaves sticker controls and the template bitmap as they were.
     */
    public boolean tempStickShow = false;
    public Bitmap tempTouchBitmap;

    private static final int DOWNLOAD_PIC_SUCCESS = 0x99;
    private String photoPath;
    public int topHeight;


    public FastPictureEditViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_PIC_SUCCESS: {
                    //download success
                    String filePath = (String) msg.obj;
                    // An empty path starts no activity, and downloading is then left true.
                    if (!TextUtils.isEmpty(filePath)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                .setPath(filePath).setJumpEntrance(20).setInsertType(0));
                        startActivity(FinishActivity.class, bundle);
                        //dismiss progress bar Runnable
                        postDelayed(() -> resetDownloading(), 200);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        private void resetDownloading() {
            downloading.set(false);
        }
    };
    public int line;
    public int color = Color.WHITE;
    public String content;
    public boolean isBold;

    /**
     * Runs on the shader's thread via postRunnable: it reads RGBA pixels from origin (0,0) at the
     * bitmap's size, so the current surface must be at least that size, then converts them and
     * saves the result.
     */
    private void disposeGlFrame(Bitmap bitmap) {
        IntBuffer ib = IntBuffer.allocate(bitmap.getWidth() * bitmap.getHeight());
        GLES20.glReadPixels(0, 0, bitmap.getWidth(), bitmap.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib);
        Bitmap dispose = BitmapHelper.frameToBitmap(bitmap.getWidth(), bitmap.getHeight(), ib);
        disposePicture(dispose, false);
    }

    private void disposeBitmap(Bitmap bitmap) {
        disposePicture(bitmap, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The icons must exist before the bound sticker view reads deleteIcon and zoomIcon.
        initSticker();
    }

    private void initSticker() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_close),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        // The flip icon is cleared to null, so the bound view gets no flip icon from this
        // ViewModel.
        this.flipIcon.set(null);
        this.deleteIcon.set(deleteIcon);
        this.zoomIcon.set(zoomIcon);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Drops a pending save message so the result screen is not opened after this ViewModel
            // is gone.
            handler.removeCallbacksAndMessages(null);
        }
        releaseGL();
        BitmapHelper.recycler(templateBitmap.get(), originalBitmap.get(), tempTouchBitmap);
    }

    /**
     * 图片裁剪区域 左上顶点
     *
     * @return offsetX
     */
    public int getOffsetX() {
        // Centres the crop area across the screen; e.g. screen 1080 and width 900 give
        // (1080-900)/2 = 90, and any width of 1080 or more gives 0. ratioRect must be set by
        // initRect.
        int width = ratioRect.getWidth();
        if (width >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        } else {
            return (int) ((DisplayUtil.getScreenWidth(getApplication()) - width) / 2);
        }
    }

    /**
     * 图片裁剪区域 左上顶点
     *
     * @return offsetY
     */
    public int getOffsetY() {
        // Centres within topHeight; e.g. topHeight 1600 and height 1200 give 200, and a height
        // above topHeight gives 0 instead of a negative offset.
        int height = ratioRect.getHeight();
        return (topHeight - height) / 2 < 0 ? 0 : (topHeight - height) / 2;
    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker, boolean first) {
        // Classification is by name substring only, so a name containing both markers lands in
        // both lists, and one containing neither lands in none.
        if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName())
                && sticker.getStickerName().contains("Graffiti")) {
            graffitiStickerList.add(sticker);
        }
        if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName())
                && sticker.getStickerName().contains("Text_Stick")) {
            textStickerList.add(sticker);
        }
        setClearCompareStatus();
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        // When hidden, any click shows the controls; when shown, clicking the same sticker again
        // hides them and clicking another keeps them shown. Each change sets stickShow and posts
        // postStickShow.
        if (!show) {
            show = true;
            stickShow.set(true);
            postStickShow.postValue(true);
        } else {
            if (mCurrentSticker != null && sticker == mCurrentSticker) {
                Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1303-", sticker.getStickerName(), mCurrentSticker.getStickerName());
                show = false;
                stickShow.set(false);
                postStickShow.postValue(false);
            } else {

                show = true;
                stickShow.set(true);
                postStickShow.postValue(true);
            }
        }
        // Recorded after the comparison so the next click is compared against this sticker.
        mCurrentSticker = sticker;
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName())
                && sticker.getStickerName().contains("Graffiti")) {
            graffitiStickerList.remove(sticker);
        }
        if (sticker != null && !TextUtils.isEmpty(sticker.getStickerName())
                && sticker.getStickerName().contains("Text_Stick")) {
            textStickerList.remove(sticker);
        }
        show = false;
        // Removing the entry keeps a deleted sticker out of the saved render; stickerMatrixMap
        // must hold a non-null map here.
        stickerMatrixMap.get().remove(sticker.getStickerName());
        setClearCompareStatus();
        // Only non-text stickers are tracked by name in imgStickList.
        if (!(sticker instanceof TextSticker)) {
            imgStickList.remove(sticker.getStickerName());
        }
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {

        // Drag, zoom and flip all refresh the stored GL matrix, so the saved render matches the
        // final on-screen position.
        setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        // Only text stickers react, and only when nothing was clicked yet or the clicked one is
        // this sticker; the sticker's style is copied into the public fields and isReplace is set
        // before the text panel is requested.
        if (sticker.getStickerName().contains("Text_Stick")) {
            if (null == mCurrentSticker || mCurrentSticker == sticker
            ) {
                if (sticker.getBitmapEntity() != null) {
                    color = sticker.getBitmapEntity().getColor();
                    isBold = sticker.getBitmapEntity().isBold();
                    content = sticker.getBitmapEntity().getContent();
                    line = sticker.getBitmapEntity().getLineHeight();
                }
                isReplace = true;
                showTextFragment.postValue(true);
            }
        }
    }

    /**
     * Builds the sticker's GL matrix from its view matrix, the display area clamped to screen
     * width and topHeight, and the crop offsets, then stores it with the drawable under name. Any
     * exception is printed and swallowed, leaving the previous entry in place.
     */
    public void setStickerPointF(Sticker sticker, String name) {
        if (sticker == null) {
            return;
        }
        try {
            float width = sticker.getWidth();
            float height = sticker.getHeight();
            float scale = sticker.getCurrentScale();
            int bitmapWidth = ratioRect.getWidth();
            int bitmapHeight = ratioRect.getHeight();

            // e.g. a ratioRect width of 1200 on a 1080-wide screen is clamped to 1080.
            if (bitmapWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                bitmapWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            }
            // A topHeight of 0 or less skips the height clamp.
            if (topHeight > 0 && bitmapHeight > topHeight) {
                bitmapHeight = topHeight;
            }
            float[] matrix;
            if (sticker instanceof TextSticker) {
                TextSticker bean = ((TextSticker) sticker);
                float textWidth = bean.getTextWidth();
                float textHeight = bean.getTextHeight();
                // Half the padding between sticker box and text on each side; e.g. width 300 and
                // text width 200 give 50, which is then multiplied by the current scale before it
                // is passed on.
                int tempCenterRightX = (int) ((width - textWidth) / 2);
                int tempCenterBottomY = (int) ((height - textHeight) / 2);

                matrix = OpenGlMatrix.getTextGlMatrix(bean.getStaticWidth(), bean.getStaticHeight(),
                        bitmapWidth, bitmapHeight, sticker.getMatrix(), getOffsetY(), getOffsetX(), (int) (tempCenterRightX * scale), (int) (tempCenterBottomY * scale),scale);

            } else {
                matrix = OpenGlMatrix.getNewGlMatrix(width, height,
                        bitmapWidth, bitmapHeight, sticker.getMatrix(), getOffsetY(), getOffsetX());
            }
            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-1245-xx", Arrays.toString(matrix));
            sticker.setStickerGlMatrix(matrix);
            Drawable drawable;
            if (sticker instanceof TextSticker) {
                drawable = ((TextSticker) sticker).getTextDrawable();
            } else {
                drawable = sticker.getDrawable();
            }
            // Updating the existing entry in place keeps its position in the LinkedHashMap; put on
            // an existing key does not reorder it.
            if (stickerMatrixMap.get().get(name) != null) {
                StickerMatrixInfo matrixInfo = stickerMatrixMap.get().get(name);
                matrixInfo.setDrawable(drawable).setGlMatrix(matrix);
                stickerMatrixMap.get().put(name, matrixInfo);
            } else {
                StickerMatrixInfo matrixInfo = new StickerMatrixInfo().setGlMatrix(matrix).setDrawable(drawable);
                stickerMatrixMap.get().put(name, matrixInfo);
            }
            Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部选择改变
     *
     * @param currentIndex 当前选中下标
     */
    @Override
    public void checkBottomTabCurrent(int currentIndex) {
        // Leaving a panel posts its close event; e.g. index 2 posts both translatePaint and
        // translateMosaic, index 0 posts only translateMosaic.
        if (currentIndex != 0) {
            translatePaint.postValue(true);
        }
        if (currentIndex != 1) {
            translateMosaic.postValue(true);
        }
        switch (currentIndex) {
            case 0: {
                mogicVisible.set(false);
                stickShow.set(false);
                graffitiVisible.set(true);
                showGraffitiFragment.postValue(true);
                UMengAgent.onEvent("tywz_edittyb_click");
                SCEntryReportUtils.reportClick("点击涂鸦笔", "涂鸦文字编辑页");
                break;
            }
            case 1: {
                showMosaicFragment.postValue(true);
                mogicVisible.set(true);
                stickShow.set(false);
                graffitiVisible.set(false);
                UMengAgent.onEvent("tywz_editmsk_click");
                SCEntryReportUtils.reportClick("点击马赛克", "涂鸦文字编辑页");
                break;
            }
            // Unlike the graffiti and mosaic tabs, the text tab leaves stickShow unchanged.
            case 2:
                mogicVisible.set(false);
                graffitiVisible.set(false);
                showTextFragment.postValue(true);
                UMengAgent.onEvent("tywz_editwz_click");
                SCEntryReportUtils.reportClick("点击文字", "涂鸦文字编辑页");
                break;
        }
    }

    public void clearMosaic() {
        // Acts only while the mosaic panel is visible; its Boolean starts as false, so it is never
        // null here.
        if (mogicVisible.get()) {
            clearMosaic.postValue(true);
            mogicVisible.set(false);
        }
    }

    /**
     * 下载图片
     */
    public void downloadImg() {
        // Sets downloading first so the progress shows while work runs; exceptions are printed and
        // leave downloading true.
        try {
            downloading.set(true);
            Bitmap bitmap = templateBitmap.get();
            if ((stickerMatrixMap.get().size() >= 1)) {
                // Releases any earlier shader and surface so each save renders on a fresh
                // pipeline.
                releaseGL();
                stickerShader = new StickerShader(getApplication());
                stickerShader.updateMoreSticker(stickerMatrixMap.get(), bitmap);
                chanceSurface = new GLSurface(bitmap.getWidth(), bitmap.getHeight());
                stickerShader.addSurface(chanceSurface);
                stickerShader.startRender();
                stickerShader.requestRender();
                // The readback is queued on the shader after the render request and captures the
                // bitmap from the enclosing call.
                stickerShader.postRunnable(() -> disposeGlFrame(bitmap));
            } else {
                // With no stickers, no GL work is needed, so the bitmap is processed and saved on
                // a plain worker thread.
                new Thread(() -> {
                    disposeBitmap(bitmap);
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs resolution processing against photoPath, falling back to the input when it returns
     * null, saves the result and sends the path to handler. With bit true both bitmaps are
     * recycled; with false only a distinct processed copy is, leaving the caller's bitmap
     * untouched.
     */
    public void disposePicture(Bitmap bitmap, boolean bit) {
        Bitmap tempBitmap = PictureResolutionDispose.startDispose(bitmap, photoPath);
        if (tempBitmap == null) {
            tempBitmap = bitmap;
        }
        String filePath = BitmapHelper.savePic(getApplication(), tempBitmap);
        // Recycling happens only inside this check, so it is skipped together with the message.
        if (null != handler) {
            Message message = Message.obtain();
            message.obj = filePath;
            message.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(message);
            if (bit) {
                BitmapHelper.recycler(bitmap, tempBitmap);
            } else {
                if (tempBitmap != bitmap) {
                    BitmapHelper.recycler(tempBitmap);
                }
            }
        }
    }

    public void insertReport() {
        UMengAgent.onEvent("tywz_edit_show");
    }

    @Override
    public void closeAllFragment(int type) {
        closeAllFragment.postValue(true);
        if (type == 1) {
            packUpMosaic();
            setClearCompareStatus();
        }
    }

    public void packUpGraffiti() {
        // The analytics event is sent on every call, while the collapse runs only when graffiti is
        // visible.
        UMengAgent.onEvent("editpage_new_sq");
        if (graffitiVisible.get()) {
            translatePaint.postValue(true);
            graffitiVisible.set(false);
        }
    }

    public void packUpMosaic() {
        translateMosaic.postValue(true);
        mogicVisible.set(false);
    }


    /**
     * Declared after its use above; instance field initialisers still run in the constructor
     * before any method can post to it.
     */
    public SingleLiveEvent<Boolean> closeAllFragment = new SingleLiveEvent<>();

    @Override
    public void checkSave() {
        // One keyed event per kind of edit present, then a general save event, then
        // translateDownloadMosaic.
        if (textStickerList.size() > 0) {
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "文字");
        }
        if (graffitiStickerList.size() > 0) {
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "涂鸦");
        }
        if (amountSize > 0) {
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "马赛克");
        }
        UMengAgent.onEvent("tywz_editsave_click");
        translateDownloadMosaic.postValue(true);
    }


    public void setClearCompareStatus() {
        // True when any text sticker, graffiti sticker or mosaic edit exists.
        resetVisible.set(textStickerList.size() > 0 || graffitiStickerList.size() > 0 || amountSize > 0);
    }

    public void releaseGL() {
        // The isRelease check makes repeated calls no-ops; the order stops rendering, releases the
        // shader, detaches the surface, then drops the reference.
        if (stickerShader != null && !stickerShader.isRelease()) {
            stickerShader.stopRender();
            stickerShader.release();
            stickerShader.removeSurface(chanceSurface);
            stickerShader = null;
        }
    }

    public void deleteFinish() {
        // Posts the current resetVisible value.
        showRetouch.postValue(resetVisible.get());
    }

    public void replaceTextSticker(BitmapEntity bitmapEntity) {
        textStickerReplace.postValue(bitmapEntity);
    }

    /**
     * Set by onStickerDoubleTapped; nothing here clears it.
     */
    public boolean isReplace;

    /**
     * Two separate thumbnails are loaded, so edits to templateBitmap never touch originalBitmap,
     * which the compare gesture shows. ratioRect is also posted to the graffiti and mosaic events
     * and used for moveData.
     */
    public void initRect(String photoPath, int topHeight) {
        this.photoPath = photoPath;
        this.topHeight = topHeight;
        ratioRect = PictureResolutionDispose.getRatioRect(photoPath, topHeight);
        originalBitmap.set(BitmapHelper.getNMImageThumbnail(photoPath, topHeight));
        templateBitmap.set(BitmapHelper.getNMImageThumbnail(photoPath, topHeight));
        moveData.set(new MoveData().setWidth(ratioRect.getWidth()).setHeight(ratioRect.getHeight())
                .setLocationTop(topHeight).setBorder(false).setEmpty(false));
        graffiti.postValue(ratioRect);
        mosaic.postValue(ratioRect);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN saves state, hides sticker controls and shows the original; ACTION_UP and
        // ACTION_CANCEL restore them. Returning true for these consumes the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tempStickShow = stickShow.get();
                if (stickShow.get()) {
                    stickShow.set(false);
                }
                reset.postValue(true);
                compare.set(true);
                // The edited bitmap is kept aside so release can put it back after the original is
                // shown.
                tempTouchBitmap = templateBitmap.get();
                templateBitmap.set(originalBitmap.get());
                Logger.exi(Logger.ljl, "FastPictureEditViewModel-onTouch-597-", "tempTouchBitmap", tempTouchBitmap.getHeight());
                Logger.exi(Logger.ljl, "FastPictureEditViewModel-onTouch-597-", "originalBitmap", originalBitmap.get().getHeight());
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                compare.set(false);
                stickShow.set(tempStickShow);
                reset.postValue(false);
                templateBitmap.set(tempTouchBitmap);
                return true;
        }
        // Any other action, ACTION_MOVE included, returns false.
        return false;
    }
}
