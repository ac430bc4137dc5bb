/*
 * Runs a photo editing screen. An OpenGL preview (ivLater), a sticker layer, a graffiti canvas and
 * a retouch drawing view sit over one picture, and a bottom tab opens editing panel fragments in a
 * shared bottom container. Each panel opens through the same add-or-show transaction, slides in
 * with showFragmentAnimating and stores its kind in currentEditStatus. It reports back through
 * listener callbacks: apply methods push record beans onto baseRecordBeanList, and unApply methods
 * roll the preview back. editUndo pops the newest record, reverses its effect and puts an inverse
 * on tempReUndoBaseRecordBeanList for reEditUndo to replay. Sticker moves made while a panel is
 * open wait in subRecordBeanList until that panel is applied. Setup order matters: initParam
 * registers a layout listener whose first callback loads the entrance data, and a later graffiti
 * event from the view model sizes the detail views.
 */
package com.elvitec.picture.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.seldeno.next.common.entity.ImageParams;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.graffiti.GraffitiView;
import com.cyranor.uitls.utils.BitmapUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.ZoomLayout;
import com.prilaren.hotdl.gleffect.jni.RetouchJniUtil;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPictureEditBinding;
import com.elvitec.picture.edit.beauty.AutoBeautyFragment;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.person.PersonFragment;
import com.elvitec.picture.edit.record.BaseRecordBean;
import com.elvitec.picture.edit.record.BeautyRecordBean;
import com.elvitec.picture.edit.record.DeleteStickerRecordBean;
import com.elvitec.picture.edit.record.FilterRecordBean;
import com.elvitec.picture.edit.record.PersonRecordBean;
import com.elvitec.picture.edit.record.RepairRecordBean;
import com.elvitec.picture.edit.record.StickRecordBean;
import com.elvitec.picture.edit.record.TemplateRecordBean;
import com.elvitec.picture.edit.record.TemplateStickRecordBean;
import com.elvitec.picture.edit.repair.RepairFragment;
import com.elvitec.picture.edit.single.PictureEditSingle;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.textsticker.TextStickerFragment;
import com.elvitec.picture.edit.texture.TextureFragment;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.listener.BoxShowFragmentCallback;
import com.elvitec.picture.listener.FilterListener;
import com.elvitec.picture.listener.GraffitiEditListener;
import com.elvitec.picture.listener.ImageStickerListener;
import com.elvitec.picture.listener.TemplateListener;
import com.elvitec.picture.listener.TextStickerListener;
import com.elvitec.picture.listener.TextureListener;
import com.elvitec.picture.repair.retouch.RetouchManager;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *     图片编辑
 */
public class PictureEditActivity extends BaseActivity<ActivityPictureEditBinding, PictureEditViewModel>
        implements ViewTreeObserver.OnGlobalLayoutListener, BoxShowFragmentCallback, TextStickerListener,
        FilterListener,
        TemplateListener, GraffitiEditListener, TextureListener, PictureEditSingle.OnPictureEditSingleListener, PictureEditSingle.OnSourceListener,
        GraffitiView.OnGraffitiListener, OnPhotoEditorListener, ImageStickerListener, PersonFragment.OnPersonInterface, AutoBeautyFragment.OnAutoBeautyInterface, BorderView.onBorderListener, EditUndoView.OnEditUndoListener,
        StickerView.OnStickerOperationListener, Serializable, GLImageSurfaceView.OnGlSurfaceSizeListener,
        RepairFragment.OnRepairInterface, RetouchManager.RepairListener, ZoomLayout.ZoomLayoutScaleListener {
    private static final String TAG = PictureEditActivity.class.getSimpleName();
    //手刷
    private ShapeBuilder mShapeBuilder;
    /**
     * Graffiti editor bound to graffitiview. setGraffitiParams builds it, so it stays null until
     * the detail layout has run. undo, closeAllFragment and onDestroy check it for null before
     * use.
     */
    private PhotoEditor mPhotoEditor;
    /**
     * Base image set as the graffiti view's source. setGraffitiParams creates it;
     * resetGraffitiBitmap recycles it and rebuilds it at paintWidth x paintHeight; onDestroy
     * recycles it.
     */
    public Bitmap graffiBitmap;
    /**
     * Intent extras, read in initParam for the entrance setup and read again by loadEntranceEntity
     * once layout has happened.
     */
    private Bundle bundle;
    /**
     * Undo history, oldest record first. editUndo pops from the end, its size drives the undo
     * count on editUndoView, and showBackPressDialog asks for confirmation only when it holds at
     * least one record.
     */
    private List<BaseRecordBean> baseRecordBeanList;
    /**
     * Sticker records gathered while a sticker, text or graffiti panel is open. transferMatrix
     * appends them to the history when the panel is applied; clearSubMatrix drops them on cancel,
     * on template changes and when one of those panels opens.
     */
    private List<BaseRecordBean> subRecordBeanList;
    /**
     * The beauty, person, filter, template and repair beans are single instances created in
     * initRecord and added again on each apply, so the history can hold the same bean more than
     * once, and getFilterStatus finds the filter bean by equality.
     */
    private BeautyRecordBean beautyRecordBean;
    private PersonRecordBean personRecordBean;
    /**
     * Owns the committed retouch results in its bitmap list. Repair mode, the press-to-compare
     * preview and undo take their current retouched image from this list, and fall back to the
     * original picture when it has none.
     */
    private RepairRecordBean repairRecordBean;
    /**
     * Redo list, filled by editUndo with inverse records and drained from the end by reEditUndo.
     * clearReUndoSize empties it whenever an apply path commits a new edit.
     */
    private List<BaseRecordBean> tempReUndoBaseRecordBeanList;
    /**
     * Snapshot of every sticker's matrix taken when a sticker, text or graffiti panel opens, one
     * StickRecordBean per sticker; resetLastStickerMatrix replays it when that panel is cancelled.
     */
    private List<BaseRecordBean> tempBaseRecordBeanList;
    /**
     * Scratch list that editUndo uses to collect the template sticker records it removes from the
     * history at once; updateCurrentTemplate empties it before a new template loads.
     */
    private List<BaseRecordBean> tempBeanList;
    private FilterRecordBean filterRecordBean;
    private TemplateRecordBean templateRecordBean;
    private List<Matrix> tempTemplateRecordBeanList;
    /**
     * Set when a filter arrives from a detail page or a source pick. It makes applyFilter record
     * the filter even when the panel reports apply as false, and apply and cancel both reset it.
     */
    public boolean detailFilter;
    public boolean detailSticker;
    /**
     * Entry ids loaded by loadEntranceEntity; startDetailTemplate treats a templateId of 0 or -1
     * as no preset template.
     */
    private int labelId;
    private int templateId;
    /**
     * Optional preset sources copied from the entrance entity; startDetailSingleSource starts a
     * load for whichever of the two is non-null, and both may be.
     */
    private LabelSourceEntity labelSourceEntity;
    private SourceEntity sourceEntity;

    /**
     * Stickers added since the current panel opened, appended by onStickerAdded by type.
     * Cancelling a panel removes each of them from the sticker view; applying commits pending
     * records only when the matching list is non-empty.
     */
    public List<DrawableSticker> tempImgSticker = new ArrayList<>();
    public List<TextSticker> tempTextSticker = new ArrayList<>();
    /**
     * True from a panel's show method until removeFragment hides the panels. While it is true,
     * back press cancels the panel, finished sticker moves skip the direct history write, and
     * getFilterStatus leaves haveFilter alone.
     */
    private boolean isFragmentShow;

    //入口
    private int jumpEntrance;

    /********************************美化编辑开始*******************************************/
    private AutoBeautyFragment autoBeautyFragment;
    /**
     * Panel fragments are created lazily on first open and kept, because removeFragment hides them
     * rather than removing them, so the next open reuses the same instance.
     */
    private PersonFragment personFragment;
    private TemplateFragment templateFragment;
    private ImageStickerFragment imageStickerFragment;
    private LutFragment lutFragment;
    private TextureFragment textureFragment;
    private TextStickerFragment textStickerFragment;
    private GraffitiFragment graffitiFragment;
    private RepairFragment repairFragment;
    /**
     * PageEditType value of the panel last opened, or -1 when none is active; hideEditFragmentPage
     * uses it to choose which panel to cancel on back press.
     */
    private int currentEditStatus = -1;


    // 手刷画布的宽高
    public int paintWidth;
    /**
     * Graffiti canvas height in pixels, set together with paintWidth. setGraffitiParams takes it
     * from the picture size and resizeGraffitiView from a resolution rect; resetGraffitiBitmap
     * sizes the replacement base image from both.
     */
    public int paintHeight;
    /**
     * Brush size scale for graffiti. setGraffitiParams starts at 50 * 0.3 = 15, and setIntensity
     * uses value * 50, so an intensity of 0.5 gives 25.
     */
    private static final int GRIFFITI_SIZE_DEFAULT = 50;
    /**
     * Guard held while a panel slide animation runs. Show and hide slides return early while it is
     * set, and hideEditFragmentPage ignores back presses, so a second tap during the 350 ms slide
     * is dropped.
     */
    private boolean mFragmentAnimating;


    /**
     * Runs once, after the first global layout, so that getTopHeight reads the real on-screen
     * position of viewBottom. It hands the entry data and the top offset to the view model, then
     * asks the bottom tab 300 ms later to open the function the entry named.
     */
    private void loadEntranceEntity() {
        if (bundle != null) {
            EntranceEntity entity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entity == null) {
                return;
            }
            labelId = entity.getLabelId();
            templateId = entity.getTemplateId();
            // This local shadows the field and goes only to the report call; the field itself was
            // already set in initParam.
            int jumpEntrance = entity.getJumpEntrance();
            String path = entity.getPath();
            boolean collect = entity.getCollect();
            boolean detail = entity.isDetail();
            String tagName = entity.getTemplateName();
            viewModel.insertReport(jumpEntrance, collect, detail, tagName, labelId, templateId);
            // locationTop is the screen Y of viewBottom; setAutoLayoutPrams later centres the auto
            // view inside this height.
            viewModel.locationTop.set(getTopHeight());
            viewModel.init(path);
            labelSourceEntity = entity.getLabelSourceEntity();
            sourceEntity = entity.getSourceEntity();
            // The delay gives the tab and the view model's picture setup a head start before the
            // requested function opens; a null function name is passed straight through to the
            // tab.
            binding.bottomTab.postDelayed(() -> checkBottomTabFunction(entity), 300);
        }
    }

    private void checkBottomTabFunction(EntranceEntity entity) {
        binding.bottomTab.checkSomeFunction(entity.getFunctionName());
    }

    /**
     * Source-only constants for currentEditStatus. Values 0 to 7 match the cases in
     * hideEditFragmentPage. Texture has no entry, so opening the texture panel leaves
     * currentEditStatus as it was.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageEditType {
        int autoBeauty = 0;
        int personBeauty = 1;
        int template = 2;
        int imageSticker = 3;
        int filter = 4;
        int textSticker = 5;
        int graffiti = 6;
        int repair = 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Any immersion state from the base class is reset before the layout is inflated;
        // initParam sets it up again afterwards.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_picture_edit;
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    @Override
    public void initParam() {
        // Hides the status bar, lets the window use display cutouts, and when an entrance entity
        // is present configures the bottom tab and view model and registers the layout listener
        // that leads to loadEntranceEntity. The sticker, undo, surface and zoom listeners and the
        // record lists are set up even when no entrance extra is present.
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        // Clears this stored preference flag each time the screen is set up.
        PrefsUtil.getInstance().putBoolean("LOOK_REPAIR_VIDEO", false);
        //解决刘海屏幕问题
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On API 28 and above the window's attribute object is set to draw into cutouts on short
        // edges; older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entity == null) {
                return;
            }
            jumpEntrance = entity.getJumpEntrance();
            int templateId = entity.getTemplateId();
            int labelId = entity.getLabelId();
            //快速修图入口
            if (entity.getJumpEntrance() == 3) {
                // Entrance 3, marked as the quick retouch entry above, puts the bottom tab into
                // its alternative mode with true; every other entrance passes false.
                binding.bottomTab.initData(true,this);
            } else {
                binding.bottomTab.initData(false,this);
            }
            viewModel.setTemplateId(templateId);
            viewModel.setLabelId(labelId);
            viewModel.setEntity(entity);
            // The listener removes itself on its first call, so entry data loads once and only
            // after the views have real sizes.
            binding.layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
            binding.borderView.setonBorderListener(this);
        }
        binding.stick.setOnStickerOperationListener(this);
        binding.editUndoView.setOnEditUndoListener(this);
        binding.ivLater.setOnGlSurfaceSizeListener(this);
        binding.zoom.setZoomLayoutScaleListener(this);
        initRecord();
    }

    @Override
    public void initViewObservable() {
        // Each view-model LiveData is bound to a handler here with this activity as lifecycle
        // owner, so the handlers stop after destruction. Panel openers, sticker edits, capture and
        // save, filter strength and repair events all enter the activity through these observers.
        viewModel.addSticker.observe(this, this::addStickersFromLocation);
        viewModel.addImgSticker.observe(this,this::addImageSticker);
        viewModel.addGrattfiBitmapSticker.observe(this,this::addGraffitiSticker);
        viewModel.textStickerReplace.observe(this,this::replaceCurrentSticker);
        viewModel.hideSticker.observe(this,this::onHideStickers);
        viewModel.showRetouch.observe(this,this::showBackPressDialog);
        viewModel.pictureMatrix.observe(this,this::captureFrame);
        viewModel.replaceDownloaingBitmap.observe(this,this::onCaptureBitmap);
        viewModel.reset.observe(this,this::resetRepairPreview);
        viewModel.postStickShow.observe(this,this::applyStickVisibility);
        viewModel.showGraffiti.observe(this,this::onShowGraffitiFragment);
        viewModel.showSticker.observe(this,this::onShowImageStickFragment);
        viewModel.showFilter.observe(this,this::onShowFilterFragment);
        viewModel.showTemplate.observe(this,this::onShowTemplateFragment);
        viewModel.showNewText.observe(this,this::onShowTextStickFragment);
        viewModel.autoView.observe(this,this::applyAutoLayoutHeight);
        viewModel.graffitiLayoutParams.observe(this,this::resizeGraffitiView);

        viewModel.graffiti.observe(this,this::postDetailLayout);
        viewModel.translatePaint.observe(this,this::saveGraffitiAsSticker);

        viewModel.moveViewShapeVisible.observe(this,this::resetGraffitiBitmap);
        viewModel.closeAllFragment.observe(this,this::handleCloseAllFragment);
        viewModel.showSoft.observe(this,this::showTextStickerDelayed);
        viewModel.switchTextStickerParams.observe(this,this::refreshTextStickerParams);

        viewModel.showPersonFragment.observe(this,this::onShowPersonFragment);
        viewModel.showBeautyFragment.observe(this,this::onShowBeautyFragment);
        viewModel.showRepairFragment.observe(this,this::onShowRepairFragment);

        viewModel.rect.observe(this,this::applyCropRectScale);
        viewModel.clearFilter.observe(this,this::clearFilterOnLater);
        viewModel.clearTempFilter.observe(this,this::clearTempFilterOnLater);
        viewModel.updateTempFilterStrength.observe(this,this::applyTempFilterStrength);
        viewModel.updateFilterStrength.observe(this,this::applyFilterStrength);
        viewModel.lutSeekBarProgress.observe(this,this::applyLutSeekProgress);
        viewModel.updateTempMoveLutGl.observe(this,this::applyTempMoveLut);
        viewModel.updateSingleMoveLutGl.observe(this,this::applySingleMoveLut);

        viewModel.motionEvent.observe(this, new Observer<MotionEvent>() {
            @Override
            public void onChanged(MotionEvent event) {
                // Forwards each touch from the view model to the magnifier, with the root layout
                // as the area it samples from.
                binding.magni.setTouch(event, binding.rl);
            }
        });
        viewModel.createRepair.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger.exi(Logger.ljl, "PictureEditActivity-onChanged-719-", "binding.drawView.haveShape()", binding.drawView.haveShape());
                // A retouch pass is started only when the draw view holds at least one brush
                // shape; an empty canvas is ignored.
                if (binding.drawView.haveShape()) {
                    viewModel.createRepair();
                }
            }
        });
    }

    private void applyFilterStrength(Float aFloat) {
        binding.ivLater.updateFilterStrength(aFloat);
    }

    private void applyLutSeekProgress(Integer aInteger) {
        binding.filterSeek.setSeekBarProgress(aInteger);
    }

    /**
     * The boolean picks the single-filter lookup path (false) in the GL view; applyTempMoveLut
     * below passes true for the template lookup.
     */
    private void applySingleMoveLut(File file) {
        binding.ivLater.updateMoveGl(file,false);
    }

    private void applyTempMoveLut(File file) {
        binding.ivLater.updateMoveGl(file,true);
    }

    /**
     * Called 100 ms after detailUpdateFilter opens the filter panel; the view model loads the
     * lookup at the given path with that strength.
     */
    private void applyLutStrength(String path, float strength) {
        viewModel.updateSingleLut(path, strength);
    }

    private void applyAutoLayoutHeight(Integer height) {
        // A height of 0 pins the auto view to the top; any other height centres it, as
        // setAutoLayoutPrams computes.
        setAutoLayoutPrams(height);
    }

    /**************************************************************
     *                      关闭所有的弹窗
     *****************************************************************/

    private void handleCloseAllFragment(Boolean aBoolean) {
        // The returned flag of closeAllFragment is ignored here; the event only asks for every
        // visible panel to close.
        closeAllFragment();
    }

    private void showBackPressDialog(Boolean aBoolean) {
        // With at least one recorded edit, a two-button dialog asks whether to give up or keep
        // editing. Giving up finishes the screen; keeping edits re-hides the status bar. With an
        // empty history the screen finishes directly.
        if (baseRecordBeanList.size() > 0) {
            Dialog dialog = new TwoBottomDialog(this).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                @Override
                public void giveUp() {
                    // Analytics split: entrance 5 or a collected picture logs the same-style
                    // event, otherwise only entrance 3 logs its own event. Every case also logs
                    // the all-pages event.
                    if (viewModel.jumpEntrance != 5 && !viewModel.collect) {
                        if (viewModel.jumpEntrance == 3) {
                            UMengAgent.onEvent("leadin_editpage_backpop_click");
                        }
                    } else {
                        UMengAgent.onEvent("samestyle_editpage_backpop_click");
                    }
                    UMengAgent.onEvent("all_editpage_backpop_click");
                    finish();
                }

                @Override
                public void retouch() {
                    if (viewModel.jumpEntrance != 5 && !viewModel.collect) {
                        if (viewModel.jumpEntrance == 3) {
                            UMengAgent.onEvent("leadin_editpage_backpop_cancel");
                        }
                    } else {
                        UMengAgent.onEvent("samestyle_editpage_backpop_cancel");
                    }
                    UMengAgent.onEvent("all_editpage_backpop_cancel");
                    resetStatusBar();
                }
            }).setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch));
            if (viewModel.jumpEntrance != 5 && !viewModel.collect) {
                if (viewModel.jumpEntrance == 3) {
                    UMengAgent.onEvent("leadin_editpage_backpop_show");
                }
            } else {
                UMengAgent.onEvent("samestyle_editpage_backpop_show");
            }
            UMengAgent.onEvent("all_editpage_backpop_show");
            dialog.show();
            // The GL surface is resumed after the dialog appears, but only once a picture entity
            // exists, the same condition onResume uses.
            if (viewModel != null && viewModel.pictureEntity.get() != null) {
                binding.ivLater.resume();
            }
        } else {
            finish();
        }
    }

    /**************************************************************
     *                      贴纸相关
     *****************************************************************/
    //修改样式操作
    private void refreshTextStickerParams(Boolean aBoolean) {
        // Pushes the view model's style into the text panel only when that panel exists and is
        // visible; a hidden panel gets the values the next time it opens.
        if (textStickerFragment != null && !textStickerFragment.isHidden()) {
            setTextStickerParams();
        }
    }

    //模版贴纸
    private void onHideStickers(Boolean aBoolean) {
        removeAllSticker();
    }

    /**
     * Removes template stickers only; user stickers stay. Removing through the iterator edits the
     * list returned by getStickers without a concurrent modification error, and remove(sticker,
     * false) then updates the view.
     */
    private void removeAllSticker() {
        Iterator<Sticker> iterator = binding.stick.getStickers().iterator();
        while (iterator.hasNext()) {
            Sticker sticker = iterator.next();
            if (sticker.isTemplate()) {
                iterator.remove();
                binding.stick.remove(sticker, false);
            }
        }
    }

    /**
     * <p>
     *     设置给文字输入框的参数
     */
    private void setTextStickerParams() {
        // Copies the view model's current text content, colours, seek values, typeface and colours
        // entity into the text panel, so reopening it shows the selected sticker's style. The
        // event then tells subscribers whether a colours entity is set.
        textStickerFragment.setText(viewModel.textContent.get());
        textStickerFragment.setTextColor(viewModel.contentColor.get());
        textStickerFragment.setStrokeColor(viewModel.strokeColor.get());
        textStickerFragment.setBackGroundColor(viewModel.backGroundColor.get());
        textStickerFragment.setShadowColor(viewModel.shadowLayerColor.get());
        textStickerFragment.setStrokeProgress(viewModel.strokeProgress.get());
        textStickerFragment.setTextSeekProgress(viewModel.textSeekProgress.get());
        textStickerFragment.setBgSeekProgress(viewModel.bgSeekProgress.get());
        textStickerFragment.setShadowSeekProgress(viewModel.shadowSeekProgress.get());
        textStickerFragment.setTypeFace(viewModel.typeface, viewModel.typeFaceName.get());
        textStickerFragment.setColours(viewModel.coloursEntity.get());
        if (viewModel.coloursEntity.get() != null) {
            EventBus.getDefault().post(new MessageEvent("USE_COLOURS"));
        } else {
            EventBus.getDefault().post(new MessageEvent("USE_COLOURS_CLEAR"));
        }
    }

    //显示文字编辑并切换软键盘
    private void showTextStickerDelayed(Boolean aBoolean) {
        // With true, the text panel is opened first if it is missing or hidden. After 100 ms the
        // soft keyboard is shown for true or hidden for false, which gives the fragment
        // transaction time to attach; nothing happens if the panel was never created.
        if (aBoolean) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextStickerFragment.class.getSimpleName());
            if (!(fragment instanceof TextStickerFragment) || fragment.isHidden()) {
                showTextStickFragment();
            }
        }
        binding.fragmentBottomContainer.postDelayed(() -> {
            if (textStickerFragment != null) {
                if (aBoolean) {
                    textStickerFragment.showSoft();
                } else {
                    textStickerFragment.hideSoft();
                }
            }
        }, 100);
    }

    private void addStickersFromLocation(LocationEntity locationEntity) {
        // A non-null entity places template stickers. Existing template stickers are removed
        // first. Each sticker bean then receives the crop geometry, a bitmap size clamped to the
        // screen and to the top height, and the crop offsets, and its PNG is loaded from the
        // parent folder and scaled. A null entity adds a default text sticker instead and selects
        // it.
        int topHeight = getTopHeight();
        if (locationEntity != null) {
            removeAllSticker();
            final int originCropHeight = locationEntity.getOriginCropHeight();
            final int originCropWidth = locationEntity.getOriginCropWidth();
            final int offsetX = locationEntity.getCropOffsetX() ;
            final int offsety = locationEntity.getCropOffsetY();
            int cropWidth = locationEntity.getCropWidth();
            int cropHeight = locationEntity.getCropHeight();
            int bitmapWidth = locationEntity.getBitmapWidth();
            int bitmapHeight = locationEntity.getBitmapHeight();
            String mParentPath = locationEntity.getParentPath();

            // A null or empty sticker list places nothing, but the old template stickers have
            // already been removed above.
            if (locationEntity.getSticker() != null && locationEntity.getSticker().size() > 0) {
                for (LocationEntity.StickerBean stickerBean : locationEntity.getSticker()) {
                    if (stickerBean == null) {
                        continue;
                    }
                    Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-275 top-", "stickX", stickerBean.getStickerX(),"stickY",stickerBean.getStickerY());
                    stickerBean.setOriginCropWidth(originCropWidth);
                    stickerBean.setOriginCropHeight(originCropHeight);
                    stickerBean.setCropWidth(cropWidth);
                    stickerBean.setCropHeight(cropHeight);
                    // For example, a 1440 px wide bitmap on a 1080 px wide screen is stored as
                    // 1080; the height is clamped the same way to topHeight, the distance from the
                    // top of the screen to viewBottom.
                    if (bitmapWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                        stickerBean.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                    } else {
                        stickerBean.setBitmapWidth(bitmapWidth);
                    }
                    if (bitmapHeight > topHeight) {
                        stickerBean.setBitmapHeight(topHeight);
                    } else {
                        stickerBean.setBitmapHeight(bitmapHeight);
                    }
                    stickerBean.setLocation(topHeight);
                    stickerBean.setOffsetX(offsetX);
                    stickerBean.setOffsetY(offsety);

                    String stickerName = stickerBean.getStickerName();
                    // The file name is the sticker name plus a string-resource suffix. Missing
                    // files are skipped, so a template with absent assets shows only the stickers
                    // that exist.
                    File file = new File(mParentPath, stickerName + AppUtils.getString(getApplication(), R.string.text_png_last));
                    if (!AppUtils.existsFile(file)) {
                        continue;
                    }
                    Bitmap bitmap;
                    // The border flag selects which BitmapHelper routine scales the sticker; the
                    // first routine also receives topHeight, the second only the bitmap size and
                    // the bean.
                    if (locationEntity.isBorder()) {
                        bitmap = BitmapHelper.getNotBorderSticker(file.getAbsolutePath(), locationEntity.getBitmapWidth(), locationEntity.getBitmapHeight(), topHeight, stickerBean);
                    } else {
                        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-270-", "entity.getBitmapWidth(), ", locationEntity.getBitmapWidth(), "entity.getBitmapHeight(" + locationEntity.getBitmapHeight());
                        bitmap = BitmapHelper.getBorderStickerNewBitmap(file.getAbsolutePath(), locationEntity.getBitmapWidth(), locationEntity.getBitmapHeight(), stickerBean);
                        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-275-", "stickX", stickerBean.getStickerX(),"stickY",stickerBean.getStickerY());
                    }
                    // Empty or failed bitmaps are dropped; the others become drawable stickers
                    // named after the file and flagged as template stickers when the entity says
                    // so.
                    if (BitmapHelper.isNotEmpty(bitmap)) {
                        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-276-", "bitmap width", bitmap.getWidth());
                        Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
                        drawableSticker.setStickerName(file.getName());
                        drawableSticker.setIsTemplate(locationEntity.isTemp());
                        // Stickers at least as wide as the screen are marked as border stickers.
                        drawableSticker.setBorder(bitmap.getWidth() >= ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                        binding.stick.addSticker(drawableSticker, stickerBean);
                        viewModel.setStickerPointF(drawableSticker);
                    }
                }
            }
        } else {
            TextSticker textSticker = new TextSticker(this, "双击修改").setText("双击修改")
                    .setMaxTextSize(45.0F)
                    .setTextColor(Color.WHITE)
                    .setTextBold(true)
                    .resizeText();
            // Naming the sticker by its hash lets replaceCurrentSticker match it later in the view
            // model's text sticker list.
            textSticker.setStickerName("" + textSticker.hashCode());
            binding.stick.setShowBorder(true);
            binding.stick.setShowIcons(true);
            // Border and icons are shown and stickShow is set, so the new text sticker appears
            // selected and ready to edit.
            viewModel.stickShow.set(true);
            binding.stick.addSticker(textSticker, null);
            viewModel.setStickerPointF(textSticker);
        }
    }

    private void postDetailLayout(ResolutionRectF rectF) {
        // The 100 ms delay lets the sticker view finish its current layout pass before
        // initDetailLayout sizes the overlay views.
        binding.stick.postDelayed(()->initDetailLayout(rectF),100);
    }

    private void initDetailLayout(ResolutionRectF rectF) {
        // Order: start any preset source and template loads, build the graffiti canvas and
        // PhotoEditor, size the adjust overlay, and finally size the retouch view.
        // setDrawLayoutParams needs the view model's local bitmap to be loaded already.
        startDetailSingleSource();
        startDetailTemplate();
        setGraffitiParams();

        setLegJustParams(rectF.getWidth(),rectF.getHeight());
        setDrawLayoutParams();
    }

    private void applyStickVisibility(Boolean aBoolean) {
        // Only true is handled: the sticker selection is shown, and the GL shape and border
        // overlays are hidden so they don't compete with it. False leaves everything as it is.
        if (aBoolean) {
            binding.stick.setShowBorder(true);
            binding.stick.setShowIcons(true);
            binding.ivLater.setShapeVisible(false);
            binding.borderView.setBorderVisible(false);
        }
    }

    private void captureFrame(Boolean aBoolean) {
        // Hides the border overlay, then asks the GL view to capture its current frame.
        binding.borderView.setBorderVisible(false);
        binding.ivLater.getCaptureFrame();
    }

    private void resetRepairPreview(Boolean aBoolean) {
        // Press-to-compare for retouching. The flag goes to the border, GL view and compare mode,
        // and its inverse goes to the sticker view. When a committed retouch result exists, true
        // shows the original local bitmap and false shows the retouched one; without one, only the
        // reset and compare calls switch the view.
        binding.borderView.reset(aBoolean);
        binding.ivLater.reset(aBoolean);
        binding.ivLater.compare(aBoolean);
        binding.stick.hideAllSticker(!aBoolean);
        Bitmap bitmap = BitmapHelper.getBitmapsForOne(repairRecordBean.getRepairBitmap());
        if (BitmapHelper.isNotEmpty(bitmap)) {
            //按下
            if (aBoolean) {
                binding.ivLater.setBitmap(viewModel.getLocalBitmap());
            } else {
                binding.ivLater.setBitmap(bitmap);
            }
        }
    }

    private void onCaptureBitmap(Bitmap bitmap) {
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1484-", "==time", System.currentTimeMillis());
        // Builds the save inputs: the filtered base bitmap from the GL view, and the sticker layer
        // rendered over the whole view.
        Bitmap lutBitmap = binding.ivLater.getBaseBitmap(-1);
        //贴图最后的图
        Bitmap sticker = binding.stick.createBitmap();
        // Cuts the picture's area out of the full-view sticker layer. For example, offset (0, 120)
        // with a current size of 1080 x 1440 keeps that rectangle; an empty crop result keeps the
        // uncropped layer.
        Bitmap stickerClip = BitmapUtils.cropBitmap(sticker, viewModel.getOffsetX(),viewModel.getOffsetY(),viewModel.getPictureCurrentWidth(),viewModel.getPictureCurrentHeight(), true);
        if (BitmapHelper.isNotEmpty(stickerClip)) {
            sticker = stickerClip;
        }
        //原模版图 生成一张适配贴图大小的bitmap
        Bitmap record = bitmap;
        if (BitmapHelper.isNotEmpty(sticker)) {
            // The captured frame is cropped to the sticker layer's size so both images line up.
            // The uncropped frame is passed instead if that crop fails.
            record = BitmapUtils.cropBitmap(bitmap, sticker.getWidth(), sticker.getHeight(),true);
        }
        // Entrance 3 also reports the save and whether any committed retouch bitmap is part of the
        // result.
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击保存", "修图编辑页");
            // 有：携带擦除笔 没有：没有携带擦除笔
            Bitmap bitmaps = BitmapHelper.getBitmapsForOne(repairRecordBean.getRepairBitmap());
            if (BitmapHelper.isNotEmpty(bitmaps)) {
                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "携带擦除笔");
            } else {
                UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "没有携带擦除笔");
            }
        }

        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1484-", "start==time", System.currentTimeMillis());
        // The last argument tells downloadImg whether the history holds any edit.
        viewModel.downloadImg(lutBitmap,sticker, BitmapHelper.isNotEmpty(record) ? record : bitmap, baseRecordBeanList.size() > 0);
    }

    private void addImageSticker(File file) {
        // The current time is appended so that picking the same file twice gives two distinct
        // names in imgStickList.
        String name = file.getName() + System.currentTimeMillis();
        viewModel.imgStickList.add(name);
        // The file is decoded at full size; the new sticker is shown selected, and the GL shape
        // and border overlays are hidden.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
        drawableSticker.setStickerName(name);
        binding.stick.addStickerNewImg(drawableSticker);
        binding.stick.setShowBorder(true);
        binding.stick.setShowIcons(true);
        viewModel.setStickerPointF(drawableSticker);
        viewModel.stickShow.set(true);
        binding.ivLater.setShapeVisible(false);
        binding.borderView.setBorderVisible(false);
    }

    private void addGraffitiSticker(BitmapEntity bitmapEntity) {
        // Graffiti output becomes a sticker placed from its BitmapEntity. Unlike image stickers,
        // it is added without border or icons, and stickShow is cleared, so it does not appear
        // selected.
        viewModel.imgStickList.add(bitmapEntity.getName());
        Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmapEntity.getBitmap()));
        drawableSticker.setStickerName(bitmapEntity.getName());
        drawableSticker.setBitmapEntity(bitmapEntity);
        binding.stick.addBitmapEntitySticker(drawableSticker, bitmapEntity);
        binding.stick.setShowBorder(false);
        binding.stick.setShowIcons(false);
        viewModel.setStickerPointF(drawableSticker);
        viewModel.stickShow.set(false);
        binding.ivLater.setShapeVisible(false);
        binding.borderView.setBorderVisible(false);
    }

    private void replaceCurrentSticker(Sticker currentSticker) {
        // Swaps the selected sticker for a rebuilt one after a text style change. The old name is
        // kept when the selected sticker is text, so the entry in textStickerList with that name
        // is replaced in place; other stickers are renamed by hash. Only the first match by name
        // is replaced, and a null argument does nothing.
        if (currentSticker != null) {
            Sticker stickerShow = binding.stick.getCurrentSticker();
            if (stickerShow instanceof TextSticker) {
                currentSticker.setStickerName(stickerShow.getStickerName());
            } else {
                currentSticker.setStickerName("" + currentSticker.hashCode());
            }

            if (viewModel.textStickerList.size() > 0) {
                for (int i = 0; i < viewModel.textStickerList.size(); i++) {
                    Sticker textSticker = viewModel.textStickerList.get(i);
                    if (textSticker == null || stickerShow == null) {
                        continue;
                    }
                    if (textSticker.getStickerName().equals(stickerShow.getStickerName())) {
                        Collections.replaceAll(viewModel.textStickerList, textSticker, currentSticker);
                        break;
                    }
                }
            }
            binding.stick.replace(currentSticker);
            viewModel.setStickerPointF(currentSticker);
        }
    }

    private void setAutoLayoutPrams(int height) {
        Logger.exi(Logger.ljl, "PictureEditActivity-setAutoLayoutPrams-679-", "the border height is", height);
        // Centres the auto view in the space above viewBottom with top = (locationTop - height) /
        // 2 using integer division. For example, locationTop 1600 and height 1200 gives 200;
        // height 0 pins it to the top.
        if (height == 0) {
            binding.autoView.setHeightTop(0);
        } else {
            int top = (viewModel.locationTop.get() - height) / 2;
            binding.autoView.setHeightTop(top);
        }
    }

    private void resizeGraffitiView(ResolutionRectF resolutionRectF) {
        // Sizes the graffiti canvas to the given rect and stores the size in paintWidth and
        // paintHeight for resetGraffitiBitmap. The adjust overlay is then sized to match.
        ViewGroup.LayoutParams layoutParams1 = binding.graffitiview.getLayoutParams();
        int width = resolutionRectF.getWidth();
        layoutParams1.height = resolutionRectF.getHeight();
        layoutParams1.width = width;
        paintHeight = layoutParams1.height;
        paintWidth = width;
        binding.graffitiview.setLayoutParams(layoutParams1);
        setLegJustParams(resolutionRectF.getWidth(),resolutionRectF.getHeight());
    }

    private void resetGraffitiBitmap(Boolean aBoolean) {
        // Hides the GL shape and border overlays, then recycles the old base image before making a
        // new paintWidth x paintHeight one. The view's source changes only when the new image is
        // non-empty.
        binding.ivLater.setShapeVisible(false);
        binding.borderView.setBorderVisible(false);
        BitmapHelper.recycler(graffiBitmap);
        graffiBitmap = BitmapHelper.getBaseBitmap(0, paintWidth, paintHeight);
        if (BitmapHelper.isNotEmpty(graffiBitmap)) {
            binding.graffitiview.getSource().setImageBitmap(graffiBitmap);
        }
    }

    /**************************************************************
     *                      加载美化详情页展示
     *****************************************************************/

    private void startDetailTemplate() {
        // A template id of 0 or -1 means no preset template. Otherwise a PictureEditSingle loads
        // the template and reports back with this activity as its listener.
        if (templateId != 0 && templateId != -1) {
            PictureEditSingle single = new PictureEditSingle();
            single.setOnPictureEditSingleListener(this);
            single.startTemplate();
        }
    }

    public void startDetailSingleSource() {
        // Either preset may be present, and both can start. A label source starts a GL load
        // reporting through the edit listener; a plain source starts a source load reporting
        // through the source listener.
        if (labelSourceEntity != null) {
            PictureEditSingle single = new PictureEditSingle(labelSourceEntity);
            single.setOnPictureEditSingleListener(this);
            single.startGl();
        }

        if (sourceEntity != null) {
            PictureEditSingle single = new PictureEditSingle(sourceEntity);
            single.setOnSourceListener(this);
            single.startSourceGl();
        }
    }

    @Override
    public void detailTemplate() {
        // Makes the template tab visible and opens the template panel for a preset template.
        binding.bottomTab.setTemplateVisible();
        showTemplateFragment();
    }

    @Override
    public void detailUpdateFilter(String path, float strength) {
        // Marks the filter as coming from a detail page so applyFilter records it. The strength is
        // applied 100 ms after the panel opens, once showFilterFragment has created the GL filter.
        detailFilter = true;
        showFilterFragment();
        binding.bottomTab.postDelayed(() -> applyLutStrength(path, strength), 100);
    }

    @Override
    public void detailUpdateSticker(LocationEntity entity) {
        // Applies the location entity as a template sticker set through the view model, then opens
        // the sticker panel.
        detailSticker = true;
        viewModel.updateGL(entity, true);
        showImageStickFragment();
    }

    @Override
    public void detailUpdateTextSticker(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
    }

    @Override
    public void detailUpdateTexture(File file) {
        // The texture panel opens 100 ms later, and only if it is not already shown.
        binding.bottomTab.postDelayed(this::showTextureFragmentIfAbsent, 100);
    }

    @Override
    public void detailDownStart() {
        // The downloading flag is raised at the start and lowered in detailDownFinish; downStart
        // and downFinish below drive the same flag.
        viewModel.downloading.set(true);
    }

    @Override
    public void detailDownFinish() {
        viewModel.downloading.set(false);
    }

    @Override
    public void downStart() {
        viewModel.downloading.set(true);
    }

    @Override
    public void downFinish() {
        viewModel.downloading.set(false);
    }

    /**************************************************************
     *                      BottomTab操作
     *****************************************************************/
    /********* 1.自动美化开始 **********/

    private void onShowBeautyFragment(Boolean aBoolean) {
        showBeautyFragment();
    }

    /**
     * 展示一键美化
     */
    public void showBeautyFragment() {
        // Common panel-open pattern. Create the GL filter the panel edits, create the fragment on
        // first use, reset it and set isFragmentShow. The first time, add it to the bottom
        // container with a back-stack entry named after its tag; later, show it. Then slide it in
        // and record the edit type. Back-stack name and tag are the same string, which
        // closeAllFragment and removeFragment rely on to find the fragment again.
        binding.ivLater.createAdJustFilter();
        if (autoBeautyFragment == null) {
            autoBeautyFragment = new AutoBeautyFragment();
        }
        autoBeautyFragment.resetStatus();
        isFragmentShow = true;
        autoBeautyFragment.setOnAutoBeautyInterface(this);
        if (!autoBeautyFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            autoBeautyFragment, AutoBeautyFragment.class.getSimpleName())
                    .addToBackStack(AutoBeautyFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(autoBeautyFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.autoBeauty);
    }

    @Override
    public void adJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams imageParams) {
        // Stores the chosen strength on the view model and applies it with the image parameters.
        // Entrance 3 logs one of three events: MAX, SMALL, or any other strength.
        viewModel.adJustStrength = adJustStrength;
        if (jumpEntrance == 3) {
            if (adJustStrength == AdjustParam.AdJustStrength.MAX) {
                UMengAgent.onEvent("ksxt_znmhzq_click");
            } else if (adJustStrength == AdjustParam.AdJustStrength.SMALL) {
                UMengAgent.onEvent("ksxt_znmhjq_click");
            } else {
                UMengAgent.onEvent("ksxt_znmhtj_click");
            }
        }
        binding.ivLater.setAdJustStrength(adJustStrength, imageParams);
    }

    @Override
    public void resetBeauty() {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_znmhyt_click");
        }
        // Resets the adjust filter on the GL view; entrance 3 logs the reset first.
        binding.ivLater.setAdJustReset();
    }

    @Override
    public void applyBeauty(boolean apply) {
        // Records the adjust filter list in the shared beautyRecordBean only when apply is true
        // and the list is non-empty. The undo count and the redo list are refreshed either way, so
        // confirming the panel without a change still clears redo.
        hideFragmentAnimating();
        if (apply) {
            List<GLImageAdjustFilter> adjustFilters = binding.ivLater.getAdjustFiltersList();
            if (adjustFilters != null && adjustFilters.size() > 0) {
                beautyRecordBean.setGlImageAdjustFilter(adjustFilters);
                baseRecordBeanList.add(beautyRecordBean);
            }
        }
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void unApplyBeauty() {
        hideFragmentAnimating();
        // Removes the adjust filter created when the panel opened and clears the edit status; the
        // history is left alone.
        binding.ivLater.removeAdJustFilter();
        resetEditStatus();
    }

    /********* 1.自动美化结束 **********/

    /********* 2.人为美化开始 **********/
    private void onShowPersonFragment(Boolean aBoolean) {
        showPersonFragment();
    }

    public void showPersonFragment() {
        // Creates the length, weight and beauty GL filters before the person panel opens so its
        // controls have targets.
        binding.ivLater.createLengthFilter();
        binding.ivLater.createWeightFilter();
        binding.ivLater.createBeautyFilterFilter();
        if (personFragment == null) {
            personFragment = new PersonFragment();
        }
        isFragmentShow = true;
        personFragment.resetStatus();
        personFragment.setOnPersonInterface(this);
        if (!personFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            personFragment, PersonFragment.class.getSimpleName())
                    .addToBackStack(PersonFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(personFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.personBeauty);
    }

    @Override
    public void personModel(String s) {
        // Face options hide the stretch overlay. The 增高 option shows it in vertical mode and 瘦身 in
        // horizontal mode, and both resume the GL view once a picture is loaded. Unknown options
        // leave the overlay as it is.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        switch (s) {
            case "V脸":
            case "下巴":
            case "亮眼":
            case "大眼":
            case "瘦脸":
            case "磨皮":
            case "美白":
            case "隆鼻":
            case "法令纹":
            case "一键美颜":
            case "去黑眼圈":
                viewModel.legViewVisible.set(false);
                break;
            case "增高":
                binding.adJustView.setVertical(true);
                viewModel.legViewVisible.set(true);
                if (viewModel.pictureEntity.get() != null) {
                    binding.ivLater.resume();
                }
                break;
            case "瘦身":
                binding.adJustView.setVertical(false);
                viewModel.legViewVisible.set(true);
                if (viewModel.pictureEntity.get() != null) {
                    binding.ivLater.resume();
                }
                break;
            default:
                break;
        }
        //赋值埋点
        UMengAgent.onEventOneKeyCount("ksxt_rxdjcs_click", "add_name", s);
        // Tracks the chosen options for the confirm analytics. 一键美颜 replaces the whole list; any
        // other option removes 一键美颜 and is added once. For example, picks A, B, A give [A, B].
        List<String> recordStr = viewModel.recordOptions;
        if (Objects.equals(s, "一键美颜")) {
            recordStr.clear();
            recordStr.add(s);
        } else {
            recordStr.remove("一键美颜");
            if (!recordStr.contains(s)) {
                recordStr.add(s);
            }
        }
    }
    private void setLegJustParams(int width,int height) {
        // A non-zero borderHeight overrides the passed height, so the overlay matches the visible
        // border. The width is always the passed width.
        ViewGroup.LayoutParams layoutParams = binding.adJustView.getLayoutParams();
        if (viewModel.borderHeight == 0) {
            layoutParams.height = height;
        } else {
            layoutParams.height = viewModel.borderHeight;
        }
        layoutParams.width = width;
        Logger.exi(Logger.ljl, "PictureEditActivity-setLegJustParams-653-", "the width is", width, "the height is", height);
        binding.adJustView.setLayoutParams(layoutParams);
    }

    @Override
    public void showLeg() {
        viewModel.legViewVisible.set(true);
    }

    @Override
    public void hideLeg() {
        viewModel.legViewVisible.set(false);
    }

    @Override
    public void loseHeight(float degreeHeight) {
        // Hides the overlay and applies the height change. The view is then measured with
        // unspecified specs, and its laid-out height is logged.
        viewModel.legViewVisible.set(false);
        binding.ivLater.loseHeight(degreeHeight);
        binding.ivLater.measure(0, 0);
        int height = binding.ivLater.getHeight();
        Logger.exi(Logger.ljl, "PictureEditActivity-loseHeight-1882-", "the height is", height, "the location top", viewModel.locationTop.get());
    }

    @Override
    public void loseWeight(float degreeWeight) {
        viewModel.legViewVisible.set(false);
        // Hides the overlay and applies the slimming degree to the GL view.
        binding.ivLater.loseWeight(degreeWeight);
    }

    @Override
    public void move(float distanceX, float distanceY) {
        // Pan and scale from the person panel go straight to the GL view without being recorded.
        binding.ivLater.setMove(distanceX, distanceY);
    }

    @Override
    public void scale(float scale) {
        binding.ivLater.setScale(scale);
    }

    @Override
    public void fixFace360(int index, float value) {
        // Passes the face-fix index and value to the GL view.
        binding.ivLater.fixFace360(index, value);
    }

    private void setDrawLayoutParams() {
        // Sizes the retouch draw view to the shown picture, or to the original rect when no
        // picture entity exists yet, and gives it a brush of REPAIR_SIZE_DEFAULT.
        binding.iv.setImageBitmap(viewModel.getLocalBitmap());
        ViewGroup.LayoutParams layoutParams2 = binding.drawView.getLayoutParams();
        int width;
        int height;
        if (viewModel.pictureEntity.get() != null) {
            width = viewModel.pictureEntity.get().getBitmapWidth();
            height = viewModel.pictureEntity.get().getBitmapHeight();
        } else {
            width = viewModel.originRect.getWidth();
            height = viewModel.originRect.getHeight();
        }
        layoutParams2.width = width;
        layoutParams2.height = height;

        binding.drawView.setLayoutParams(layoutParams2);
        repairShapeBuilder = new ShapeBuilder()
                .withShapeColor(getResources().getColor(R.color.color_99ff90a9))
                .withShapeSize(REPAIR_SIZE_DEFAULT)
                .widthRepairSize(REPAIR_SIZE_DEFAULT)
                .withShapeType(ShapeType.BRUSH);
        binding.drawView.setShapeBuilder(repairShapeBuilder);
        // The native retouch library and RetouchManager are set up with the local bitmap's
        // dimensions and pixels. The manager reports results through this activity as its repair
        // listener.
        RetouchJniUtil.init(viewModel.getLocalBitmap().getWidth(), viewModel.getLocalBitmap().getHeight());
        RetouchManager.getInstance().initRepairBitmap(viewModel.getLocalBitmap(), binding.drawView)
                .setRepairListener(this);
    }

    @Override
    public void applyPerson(boolean apply) {
        // Hides the overlay and slides the panel out first.
        hideLeg();
        hideFragmentAnimating();
        if (apply) {
            // With apply, the person filters are committed through usePerson, and each non-empty
            // list is stored in the shared personRecordBean. The bean is added even when all three
            // lists are empty.
            binding.ivLater.usePerson();
            List<LengthFilter> lengthFilterList = binding.ivLater.getLengthFilterList();
            List<WeightFilter> weightFilterList = binding.ivLater.getWeightFilterList();
            List<GLImageBeautyFilter> beautyFilters = binding.ivLater.getGlImageBeautyFiltersList();
            if (lengthFilterList != null && lengthFilterList.size() > 0) {
                personRecordBean.setLengthFilterList(lengthFilterList);
            }
            if (weightFilterList != null && weightFilterList.size() > 0) {
                personRecordBean.setWeightFilterList(weightFilterList);
            }
            if (beautyFilters != null && beautyFilters.size() > 0) {
                personRecordBean.setGlImageBeautyFilterList(beautyFilters);
            }
            baseRecordBeanList.add(personRecordBean);
        }
        setUndoSize();
        clearReUndoSize();
        // Sends one analytics event per recorded option, skipping empty strings, then clears the
        // list for the next session.
        List<String> recordStr = viewModel.recordOptions;
        for (int i = 0; i < recordStr.size(); i++) {
            String str = recordStr.get(i);
            if (!TextUtils.isEmpty(str)) {
                //记录埋点
                UMengAgent.onEventOneKeyCount("ksxt_rxqr_click", "add_name", str);
            }

        }
        recordStr.clear();
    }

    @Override
    public void unApplyPerson() {
        // Cancelling drops the option list and removes the three GL filters created when the panel
        // opened; the history is not changed.
        hideLeg();
        hideFragmentAnimating();
        viewModel.recordOptions.clear();
        binding.ivLater.removeLengthFilter();
        binding.ivLater.removeWeightFilter();
        binding.ivLater.removeBeautyFilter();
        resetEditStatus();
        UMengAgent.onEvent("ksxt_djrxqx_click");
    }
    /********* 2.人为美化结束 **********/

    /********* 3.模板开始 **********/

    private void onShowTemplateFragment(Boolean aBoolean) {
        showTemplateFragment();
    }

    private void clearSubMatrix() {
        // Drops pending sticker records. It is called when a sticker, text or graffiti panel
        // opens, on cancel and on template changes.
        if (subRecordBeanList.size() > 0) {
            subRecordBeanList.clear();
        }
    }

    private void transferMatrix() {
        // Appends pending sticker records to the history without clearing them; they stay in the
        // pending list until the next clearSubMatrix empties it.
        if (subRecordBeanList.size() > 0) {
            baseRecordBeanList.addAll(subRecordBeanList);
        }

    }

    public void showTemplateFragment() {
        // Creates the template GL filter and rebuilds the panel's arguments on every open from the
        // view model's label, template, entrance and collect values.
        binding.ivLater.createTempFilter();
        if (templateFragment == null) {
            templateFragment = new TemplateFragment();
        }
        templateFragment.resetStatus();
        isFragmentShow = true;
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ENTRANCE_KEY",
                new EntranceEntity().setLabelId(viewModel.labelId)
                        .setTemplateId(viewModel.templateId)
                        .setJumpEntrance(viewModel.jumpEntrance)
                        .setCollect(viewModel.collect));
        templateFragment.setArguments(bundle2);
        templateFragment.setOnTemplateListener(this);
        if (!templateFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            templateFragment, TemplateFragment.class.getSimpleName())
                    .addToBackStack(TemplateFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(templateFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.template);
    }

    @Override
    public void clearCurrentTemplate(boolean clear) {
        // clear=false comes from the panel: template records are dropped from the history and the
        // undo count is refreshed. clear=true is the call from editUndo, which manages the history
        // itself. Both cases drop pending sticker records and clear the template in the view
        // model.
        if (!clear && jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_xtkqxmb_click");
            SCEntryReportUtils.reportClick("快速修图点击修同款后点击取消模板", "修图编辑页");
        }
        if (!clear) {
            clearTemplateRecord();
            setUndoSize();
        }
        clearSubMatrix();
        binding.bottomTab.setSevenSelected();
        viewModel.clearTemplate();
    }

    @Override
    public void updateCurrentTemplate(LocationEntity entity, LabelSourceEntity labelSourceEntity) {
        Logger.exi(Logger.ljl, "PictureEditActivity-applyTemplate-1178-", "cropHeight", entity.getCropHeight());
        // Switching templates drops the scratch, pending and template history entries before the
        // new template loads, so undo cannot step back into the previous template's sticker moves.
        tempBeanList.clear();
        clearSubMatrix();
        clearTemplateRecord();
        tempTemplateRecordBeanList.clear();
        viewModel.updateSingleTemplate(entity, labelSourceEntity);
        binding.bottomTab.setSevenSelected();
    }

    private void clearTemplateRecord() {
        // Collects the matches first and removes them afterwards, so indices don't shift during
        // the loop; removeAll drops every equal entry, including repeats of the shared bean.
        List<BaseRecordBean> tempBean = new ArrayList<>();
        for (int i = 0; i < baseRecordBeanList.size(); i++) {
            BaseRecordBean bean = baseRecordBeanList.get(i);
            if (bean instanceof TemplateStickRecordBean) {
                tempBean.add(bean);
            } else if (bean instanceof TemplateRecordBean) {
                tempBean.add(bean);
            }
        }
        baseRecordBeanList.removeAll(tempBean);
    }

    @Override
    public void applyTemplate(boolean apply, int id) {
        // Entrance 3 logs the template id unless it is -1, and logs the confirm report either way.
        if (jumpEntrance == 3) {
            if (id != -1) {
                UMengAgent.onEventOneKeyCount("ksxt_xtkqr_click", "ADD_ID", "" + id);
            }
            SCEntryReportUtils.reportClick("快速修图点击修同款后点击确认", "修图编辑页");
        }
        // apply=true records the current location and label source in the shared
        // templateRecordBean; false removes the template GL filter. Pending sticker records move
        // into the history in both cases.
        if (apply) {
            templateRecordBean.setEntity(viewModel.locationEntity).setLabelSourceEntity(viewModel.labelSourceEntity);
            baseRecordBeanList.add(templateRecordBean);
        } else {
            binding.ivLater.removeTempFilter();
        }
        transferMatrix();
        setUndoSize();
        clearReUndoSize();
        hideFragmentAnimating();

    }

    @Override
    public void unApplyTemplate() {
        // Cancelling drops pending records and the template itself, then clears every template
        // record from the history, including earlier confirmed ones, and refreshes both counts.
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击修同款后点击取消", "修图编辑页");
            UMengAgent.onEvent("ksxt_xtkqx_click");
        }
        clearSubMatrix();
        viewModel.clearTemplate();
        hideFragmentAnimating();
        clearTemplateRecord();
        setUndoSize();
        clearReUndoSize();
        resetEditStatus();
    }

    /********* 3.模板结束 **********/

    /********* 4.贴纸开始 **********/
    @Override
    public void sourceSticker(File file) {
        // The panel opens first, so its snapshot is taken before this sticker exists and
        // cancelling will remove it. postValue delivers the file to addImageSticker later on the
        // main thread.
        showImageStickFragment();
        viewModel.addImgSticker.postValue(file);
    }

    private void onShowImageStickFragment(Boolean aBoolean) {
        showImageStickFragment();
    }

    public void showImageStickFragment() {
        // The snapshot runs before the panel opens, so cancelling can restore each existing
        // sticker's matrix.
        currentStickerMatrix();
        if (imageStickerFragment == null) {
            imageStickerFragment = new ImageStickerFragment();
        }
        isFragmentShow = true;
        imageStickerFragment.setOnImageStickerListener(this);
        if (!imageStickerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            imageStickerFragment, imageStickerFragment.getClass().getSimpleName())
                    .addToBackStack(imageStickerFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(imageStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.imageSticker);
    }

    public void currentStickerMatrix() {
        // Clears the session lists and pending records, then snapshots each sticker's current
        // matrix into its own StickRecordBean. The matrix is copied, so later drags don't change
        // the snapshot.
        tempTextSticker.clear();
        tempImgSticker.clear();
        clearSubMatrix();
        List<Sticker> stickerList = binding.stick.getStickers();
        tempBaseRecordBeanList.clear();
        if (stickerList != null) {
            for (int i = 0; i < stickerList.size(); i++) {
                Sticker sticker = stickerList.get(i);
                Matrix matrix = new Matrix();
                matrix.set(sticker.getMatrix());
                LinkedHashMap<Sticker, Matrix> hashMap = new LinkedHashMap<Sticker, Matrix>();
                hashMap.put(sticker, matrix);
                StickRecordBean bean = new StickRecordBean().setDrawableStickers(hashMap);
                tempBaseRecordBeanList.add(bean);
            }
        }
    }

    @Override
    public void closeImageStickerFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void applySticker() {
        // Hides the selection, slides the panel out and reports the confirm for entrance 3.
        setStickVisible(false);
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击贴纸后点击确认", "修图编辑页");
        }
        // Pending moves are committed only if a sticker was added in this panel session. Otherwise
        // they stay out of the history and are dropped at the next clearSubMatrix.
        if (tempImgSticker.size() > 0) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tzqr_click, "add_mod", "是");
            }
            transferMatrix();
            setUndoSize();
            clearReUndoSize();
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tzqr_click, "add_mod", "否");
            }
        }
    }

    @Override
    public void unApplySticker(List<File> files) {
        // Removes every sticker added in this session, then puts the remaining stickers back at
        // their snapshot matrices and clears the edit status.
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.ksxt_tzqx_click);
            SCEntryReportUtils.reportClick("快速修图点击贴纸后点击取消", "修图编辑页");
        }
        if (tempImgSticker.size() > 0) {
            for (int i = 0; i < tempImgSticker.size(); i++) {
                DrawableSticker drawableSticker = tempImgSticker.get(i);
                binding.stick.remove(drawableSticker, false);
            }
        }
        clearSubMatrix();
        tempImgSticker.clear();
        resetLastStickerMatrix();
        hideFragmentAnimating();
        resetEditStatus();
    }

    /**************************************************************
     *                      修改贴纸状态
     *****************************************************************/
    public void setStickVisible(boolean visible) {
        // Toggles the selection border and handle icons together. Undo, redo and apply call it
        // with false so stickers render without selection.
        if (binding.stick != null) {
            binding.stick.setShowBorder(visible);
            binding.stick.setShowIcons(visible);
        }
    }

    public void resetLastStickerMatrix() {
        // Restores each snapshotted sticker to its saved matrix through replaceNew. It runs on
        // cancel after the session's new stickers have been removed.
        if (tempBaseRecordBeanList.size() > 0) {
            for (int i = 0; i < tempBaseRecordBeanList.size(); i++) {
                BaseRecordBean bean = tempBaseRecordBeanList.get(i);
                if (bean instanceof StickRecordBean) {
                    LinkedHashMap<Sticker, Matrix> hashMap = ((StickRecordBean) bean).getDrawableStickers();
                    for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                        Sticker sticker = entry.getKey();
                        Matrix matrix = entry.getValue();
                        binding.stick.replaceNew(matrix, sticker);
                    }
                }
            }
        }
    }

    /********* 4.贴纸结束 **********/

    /********* 5、文字贴纸开始 **********/
    /**
     * <p>
     * 创建文字贴纸
     */
    private void onShowTextStickFragment(Boolean aBoolean) {
        // Posting null makes addStickersFromLocation add a default text sticker. Because postValue
        // is delivered later, the snapshot in showTextStickFragment is taken before that sticker
        // exists, so cancelling removes it.
        viewModel.addSticker.postValue(null);
        showTextStickFragment();
    }

    @Override
    public void applyTextSticker() {
        // Same commit rule as image stickers: pending records move into history only when a text
        // sticker was added in this session.
        setStickVisible(false);
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击文字后点击确认", "修图编辑页");
        }
        if (tempTextSticker.size() > 0) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_wzqr_click, "add_mod", "是");
            }
            transferMatrix();
            setUndoSize();
            clearReUndoSize();
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_wzqr_click, "add_mod", "否");
            }
        }
    }

    @Override
    public void unApplyTextSticker() {
        // Removes the text stickers added in this session, drops pending records and restores the
        // snapshot matrices of the remaining stickers.
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击文字后点击取消", "修图编辑页");
            UMengAgent.onEvent(UMengAgent.ksxt_wzqx_click);
        }
        if (tempTextSticker.size() > 0) {
            for (int i = 0; i < tempTextSticker.size(); i++) {
                TextSticker textSticker = tempTextSticker.get(i);
                binding.stick.remove(textSticker, false);
            }
        }
        tempTextSticker.clear();
        clearSubMatrix();
        resetLastStickerMatrix();
        hideFragmentAnimating();
        resetEditStatus();
    }


    public void showTextStickFragment() {
        // Snapshots the stickers and pushes the current text style into the panel before it is
        // added or shown.
        currentStickerMatrix();
        if (textStickerFragment == null) {
            textStickerFragment = new TextStickerFragment();
        }
        isFragmentShow = true;
        setTextStickerParams();
        textStickerFragment.setOnTextStickerListener(this);
        if (!textStickerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            textStickerFragment, TextStickerFragment.class.getSimpleName())
                    .addToBackStack(TextStickerFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(textStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.textSticker);
    }

    @Override
    public void closeTextStickerFragment() {
        hideFragmentAnimating();
    }
    /********* 5、文字贴纸结束 **********/

    /********* 6、滤镜开始 **********/
    @Override
    public void sourceFilter(String path, LabelSourceEntity labelSourceEntity) {
        // Marks the filter as detail-sourced, opens the panel, then applies the lookup.
        // labelSourceEntity must be non-null here, since its strength is read directly.
        detailFilter = true;
        showFilterFragment();
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(path, labelSourceEntity.getStrength());

    }

    private void onShowFilterFragment(Boolean aBoolean) {
        showFilterFragment();
    }

    public void showFilterFragment() {
        // Shows the lookup strength control and creates the GL filter before the panel opens; the
        // arguments carry only the entrance and collect values.
        viewModel.lutVisible.set(true);
        binding.ivLater.createFilter();
        if (lutFragment == null) {
            lutFragment = new LutFragment();
        }
        lutFragment.resetStatus();
        isFragmentShow = true;
        Bundle bundleFilr = new Bundle();
        bundleFilr.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(viewModel.jumpEntrance).setCollect(viewModel.collect));
        lutFragment.setArguments(bundleFilr);
        lutFragment.setOnFilterListener(this);
        if (!lutFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            lutFragment, lutFragment.getClass().getSimpleName())
                    .addToBackStack(lutFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(lutFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.filter);
    }

    @Override
    public void applyFilter(boolean apply, int id) {
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击滤镜后点击确认", "修图编辑页");
        }
        // The filter id is logged only on apply, for entrance 3, and when the id is not -1.
        if (apply && id != -1 && jumpEntrance == 3) {
            UMengAgent.onEventOneKeyCount(UMengAgent.KSXT_LJQR_CLICK, "ADD_ID", "" + id);
        }
        // Records when apply is true or the filter came from a detail source. The shared
        // filterRecordBean receives both lookup lists, and getFilterStatus later looks for it in
        // the history to set haveFilter.
        if (apply || detailFilter) {
            detailFilter = false;
            List<GLImage64LookupTableFilter> lookupTableFilters64 = binding.ivLater.getGlImage64LookupTableFiltersList();
            List<GLImage512LookupTableFilter> lookupTableFilters512 = binding.ivLater.getGlImage512LookupTableFiltersList();
            filterRecordBean.setGlImage64LookupTableFilterList(lookupTableFilters64);
            filterRecordBean.setGlImage512LookupTableFilterList(lookupTableFilters512);
            baseRecordBeanList.add(filterRecordBean);
        }
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void unApplyFilter() {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.KSXT_LJQX_CLICK);
            SCEntryReportUtils.reportClick("快速修图点击滤镜后点击取消", "修图编辑页");
        }
        detailFilter = false;
        hideFragmentAnimating();
        binding.ivLater.removeFilter();
        resetEditStatus();
    }

    @Override
    public void updateCurrentFilter(String path, LabelSourceEntity labelSourceEntity) {
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(path, labelSourceEntity.getStrength());
        binding.bottomTab.setSevenSelected();
    }

    @Override
    public void clearCurrentFilter() {
        // Clears the current lookup in the view model; entrance 3 logs the clear first.
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.KSXT_LJQXLJ_CLICK);
            SCEntryReportUtils.reportClick("快速修图点击滤镜后点击取消滤镜", "修图编辑页");
        }
        binding.bottomTab.setSevenSelected();
        viewModel.clearLut();
    }

    private void clearFilterOnLater(Boolean aBoolean) {
        binding.ivLater.clearCurrentFilter();
    }

    private void clearTempFilterOnLater(Boolean aBoolean) {
        binding.ivLater.clearTempCurrentFilter();
    }
    private void applyTempFilterStrength(Float aFloat) {
        binding.ivLater.updateTempFilterStrength(aFloat);
    }
    private void applyCropRectScale(Rect rect) {
        // Turns the overlay's selected rect into fractions of the original picture. Vertical mode
        // uses top and bottom over the height, so top 300 and height 600 on a 1500 px image give
        // 0.2 to 0.6. Otherwise left and right over the width are used. A null rect is ignored.
        if (rect != null) {
            if (binding.adJustView.isVertical) {
                float start = rect.top * 1f / viewModel.originRect.getHeight() * 1f;
                float end = (rect.top + rect.height()) * 1f / viewModel.originRect.getHeight() * 1f;
                binding.ivLater.setHeightScale(start, end);
            } else {
                float start = rect.left * 1f / viewModel.originRect.getWidth() * 1f;
                float end = (rect.left + rect.width()) * 1f / viewModel.originRect.getWidth() * 1f;
                binding.ivLater.setWeightScale(start, end);
            }
        }
    }
    public void clearReUndoSize() {
        // Empties the redo list and updates its count on the undo view; called by every apply path
        // that commits an edit.
        tempReUndoBaseRecordBeanList.clear();
        setReUndoSize();
    }
    /********* 6、滤镜结束 **********/

    /********* 7、手刷开始 **********/
    private void onShowGraffitiFragment(Boolean aBoolean) {
        showGraffitiFragment();
    }

    public void showGraffitiFragment() {
        // Snapshots the stickers because graffiti is committed as a sticker, then shows the
        // brush-size ring and opens the panel.
        currentStickerMatrix();
        if (graffitiFragment == null) {
            graffitiFragment = new GraffitiFragment();
        }
        binding.griffiRepairRingView.show();
        isFragmentShow = true;
        graffitiFragment.setOnGraffitiItemCheckListener(this);
        if (!graffitiFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            graffitiFragment, "graffitiFragment")
                    .addToBackStack("graffitiFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(graffitiFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.graffiti);
    }

    private void setGraffitiParams() {
        // Sizes the canvas to the picture, or to the original rect when no picture entity exists.
        // The base image is built from screen width and top height rather than from the canvas
        // size.
        ViewGroup.LayoutParams layoutParams1 = binding.graffitiview.getLayoutParams();
        int width;
        int height;
        if (viewModel.pictureEntity.get() != null) {
            width = viewModel.pictureEntity.get().getBitmapWidth();
            height = viewModel.pictureEntity.get().getBitmapHeight();
        } else {
            width = viewModel.originRect.getWidth();
            height = viewModel.originRect.getHeight();
        }
        paintWidth = width;
        paintHeight = height;
        layoutParams1.height = paintHeight;
        layoutParams1.width = paintWidth;
        binding.graffitiview.setLayoutParams(layoutParams1);
        // Despite its name, this local holds the screen width.
        int topHeight = ScreenUtils.getScreenWidth(this);
        graffiBitmap = BitmapHelper.getBaseBitmap(0, topHeight, getTopHeight());
        // The PhotoEditor is created here in brush mode with this activity as its listener; it
        // starts with the default colour and size 15.
        mPhotoEditor = new PhotoEditor.Builder(this, binding.graffitiview).setPinchTextScalable(false).build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        if (BitmapHelper.isNotEmpty(graffiBitmap)) {
            binding.graffitiview.getSource().setImageBitmap(graffiBitmap);
        }
        mPhotoEditor.setBrushDrawingMode(true);
        mShapeBuilder = new ShapeBuilder().withShapeColor(getResources().getColor(R.color.color_d35550));
        mShapeBuilder.withShapeSize(GRIFFITI_SIZE_DEFAULT * 0.3f);
        mPhotoEditor.setShape(mShapeBuilder);
    }

    @Override
    public void graffitiItemCheck(GraffitiEntity item, float paintSize) {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_tybys_click");
        }
        // Entrance 3 logs the pick before the null check. Type 1 selects a stroke brush, type 2 a
        // bitmap stamp brush built from the item's drawable resources, and any other type a plain
        // brush. A type 2 item without resources keeps the previous shape type.
        if (item == null) {
            return;
        }
        if (mShapeBuilder == null) {
            mShapeBuilder = new ShapeBuilder();
        }
        switch (item.getType()) {
            case 1:
                mShapeBuilder.withShapeType(ShapeType.STROKE_BRUSH);
                break;
            case 2:
                if (item.getPaintRes() != null && item.getPaintRes().size() > 0) {
                    mShapeBuilder.withShapeType(ShapeType.BITMAP);
                    Bitmap[] bitmapList = new Bitmap[item.getPaintRes().size()];
                    for (int i = 0; i < item.getPaintRes().size(); i++) {
                        int res = (Integer) item.getPaintRes().get(i);
                        bitmapList[i] = BitmapFactory.decodeResource(getResources(), res);
                    }

                    float strokeValue;
                    // Stroke strength: paintSize 0.5 gives 0.9, which is not above 1, so the
                    // strength is 0.7; paintSize 0.7 gives 1.1, so it is capped at 1. Sizes above
                    // 0.6 therefore jump from about 0.8 to 1.
                    if (paintSize + 0.4 > 1) {
                        strokeValue = 1f;
                    } else {
                        strokeValue = paintSize + 0.2f;
                    }
                    for (int i = 0; i < bitmapList.length; i++) {
                        bitmapList[i] = BitmapHelper.casualStroke(bitmapList[i], strokeValue);
                    }
                    // Stamp spacing grows with size: paintSize 0 gives 50, 0.5 gives 100 and 1
                    // gives 150.
                    float value = 150 - (1 - paintSize) * 100;
                    mShapeBuilder.withSpace(value);
                    mShapeBuilder.withShapeBitmap(bitmapList);
                }
                break;
            default:
                mShapeBuilder.withShapeType(ShapeType.BRUSH);
                break;
        }
    }

    @Override
    public void setIntensity(GraffitiEntity item, float value) {
        // Hides the size ring. Type 2 items get their stamps and spacing rebuilt with the same
        // formulas as graffitiItemCheck. The brush size value * 50 applies to every type, but only
        // once a shape builder exists.
        binding.griffiRepairRingView.hide();
        if (mShapeBuilder != null) {
            if (item != null && item.getPaintRes() != null && item.getPaintRes().size() > 0 && item.getType() == 2) {
                Bitmap[] bitmapList = new Bitmap[item.getPaintRes().size()];
                for (int i = 0; i < item.getPaintRes().size(); i++) {
                    int res = (Integer) item.getPaintRes().get(i);
                    bitmapList[i] = BitmapFactory.decodeResource(getResources(), res);
                }
                float strokeValue;
                if (value + 0.4 > 1) {
                    strokeValue = 1f;
                } else {
                    strokeValue = value + 0.2f;
                }
                for (int i = 0; i < bitmapList.length; i++) {
                    bitmapList[i] = BitmapHelper.casualStroke(bitmapList[i], strokeValue);
                }

                float gap = 150 - (1 - value) * 100;
                Logger.exi(Logger.ljl, "PictureEditActivity-setIntensity-931-", "value", gap);
                mShapeBuilder.withSpace(gap);
                mShapeBuilder.withShapeBitmap(bitmapList);
            }
            mShapeBuilder.withShapeSize(value * GRIFFITI_SIZE_DEFAULT);
        }

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        // A count above zero marks the canvas as having strokes, both in the panel and in the view
        // model's graffitiCount, which saveGraffitiAsSticker checks.
        if (binding.graffitiview != null) {
            if (graffitiFragment != null) {
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        // Keeps the stroke flag in step when strokes are removed; a count of zero turns it off.
        if (binding.graffitiview != null) {
            if (graffitiFragment != null) {
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {
    }

    private void saveGraffitiAsSticker(Boolean aBoolean) {
        // With strokes present and true, the canvas is rendered to a bitmap and wrapped, together
        // with the picture size and last position, into a BitmapEntity that is posted to
        // addGraffitiSticker. graffitiCount is then cleared. Otherwise the strokes are discarded.
        // A null or recycled bitmap is ignored.
        if (viewModel.graffitiCount.get() && aBoolean) {
            mPhotoEditor.saveAsBitmap(new OnSaveBitmap() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    if (bitmap == null || bitmap.isRecycled()) {
                        return;
                    }
                    int width = 0;
                    int height = 0;
                    // The resolution sent with the bitmap is the picture size, or the original
                    // rect before a picture entity exists.
                    if (viewModel.pictureEntity.get() != null) {
                        width = viewModel.pictureEntity.get().getBitmapWidth();
                        height = viewModel.pictureEntity.get().getBitmapHeight();
                    }else{
                        width = viewModel.originRect.getWidth();
                        height = viewModel.originRect.getHeight();
                    }
                    int lastX = h.a.a.a.a;
                    int lastY = h.a.a.a.b;
                    Logger.exi(Logger.ljl, "PictureEditActivity-onBitmapReady-378-", "width", width,"height",height);
                    Logger.exi(Logger.ljl, "PictureEditActivity-onBitmapReady-378-", "lastX",lastX,"lastY",lastY);

                    BitmapEntity bitmapEntity = new BitmapEntity();
                    bitmapEntity.setBitmap(bitmap);
                    bitmapEntity.setLastX(lastX);
                    bitmapEntity.setLastY(lastY);

                    ResolutionRectF resolutionRectF = new ResolutionRectF();
                    resolutionRectF.setHeight(height);
                    resolutionRectF.setWidth(width);
                    bitmapEntity.setResolutionRectF(resolutionRectF);
                    // The hash-based name also becomes the sticker's name and its key in
                    // imgStickList.
                    bitmapEntity.setName(bitmapEntity.hashCode() + "Graffiti");

                    viewModel.addGrattfiBitmapSticker.postValue(bitmapEntity);
                    viewModel.graffitiCount.set(false);
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } else {
            mPhotoEditor.clearAllViews();
        }
    }

    public void resetStatusBar() {
        // Same immersion setup as initParam; the dialog's keep-editing path and onResume call it
        // to hide the status bar again.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void applyGraffiti() {
        // Packs up the graffiti and slides the panel out. confirmTempStickers runs 200 ms later,
        // after posted sticker additions have had time to reach tempImgSticker through
        // onStickerAdded.
        viewModel.packUpGraffiti(true);
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击涂鸦笔后点击确认", "修图编辑页");
        }
        binding.getRoot().postDelayed(() -> {
            confirmTempStickers();
        }, 200);
        hideFragmentAnimating();
    }

    private void confirmTempStickers() {
        // Commits pending records only when a sticker was added in this session; entrance 3 logs
        // yes or no.
        if (tempImgSticker.size() > 0) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tybqr_click, "add_mod", "是");
            }
            transferMatrix();
            setUndoSize();
            clearReUndoSize();
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tybqr_click, "add_mod", "否");
            }
        }
    }

    @Override
    public void unApplyGraffiti() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击涂鸦笔后点击取消", "修图编辑页");
            UMengAgent.onEvent(UMengAgent.ksxt_tybqx_click);
        }
        // Cancelling packs up the graffiti with false, drops pending records and the session list,
        // and restores the snapshot matrices.
        viewModel.packUpGraffiti(false);
        clearSubMatrix();
        tempImgSticker.clear();
        resetLastStickerMatrix();
        hideFragmentAnimating();
        resetEditStatus();
    }

    @Override
    public void undo() {
        // Undoes the last graffiti stroke; it does nothing before the editor has been built.
        if (mPhotoEditor != null) {
            mPhotoEditor.undo();
        }
    }
    /********* 7、手刷结束 **********/

    /********* 8、修图开始 **********/
    private void onShowRepairFragment(Boolean aBoolean) {
        showRepairFragment();
    }


    public void showRepairFragment() {
        // Starts from the current committed retouch result, or from the original when none exists.
        // The session's undo list is cleared, and that image becomes the retouch source shown in
        // the preview.
        if (repairFragment == null) {
            repairFragment = RepairFragment.newInstance();
        }
        binding.repairRingView.show();
        Bitmap bitmap = BitmapHelper.getBitmapsForOne(repairRecordBean.getRepairBitmap());
        if (!BitmapHelper.isNotEmpty(bitmap)) {
            bitmap = viewModel.getLocalBitmap();
        }
        binding.iv.setImageBitmap(bitmap);
        bitmaps.clear();
        repairFragment.setUndoList(bitmaps);
        repairFragment.resetStatus();
        RetouchManager.getInstance().setOrigenBitmap(bitmap);
        isFragmentShow = true;
        repairFragment.setOnRepairInterface(this);
        if (!repairFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container,
                            repairFragment, RepairFragment.class.getSimpleName())
                    .addToBackStack(RepairFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(repairFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
        setEditStatus(PageEditType.repair);
    }

    /**
     * Committed retouch results, grown by applyRepair and stored in repairRecordBean.
     */
    private final List<Bitmap> repairList = new ArrayList<>();
    /**
     * This session's retouch results, used by the panel for its own undo; cleared on open and on
     * cancel.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private ShapeBuilder repairShapeBuilder;

    @Override
    public void repairBitmap(Bitmap bitmap) {
        // Receives a finished retouch result: clears the brush strokes, ends the busy state, shows
        // the result and appends it to the session list the panel undoes from.
        binding.drawView.clearAll();
        viewModel.repairing.set(false);
        binding.iv.setImageBitmap(bitmap);
        bitmaps.add(bitmap);
        if (repairFragment != null) {
            repairFragment.setUndoList(bitmaps);
        }
    }

    @Override
    public void repairPaintSize(float paintSize, boolean showScale) {
        // Brush size is REPAIR_SIZE_DEFAULT / zoom * (1 + paintSize), so the brush covers the same
        // screen area at any zoom. At zoom 2 and paintSize 0.5 that is 40 / 2 * 1.5 = 30. The ring
        // preview scales by (1 + paintSize) / zoom. showScale false, used by onScale, skips
        // analytics.
        if (jumpEntrance == 3 && showScale) {
            SCEntryReportUtils.reportClick("快速修图擦除笔调粗细", "快速修图编辑页");
            UMengAgent.onEvent("ksxt_ccbcuxi_click");
        }
        if (repairShapeBuilder != null) {
            binding.repairRingView.scale((1 + paintSize) / binding.zoom.getmCurrentZoom());
            repairShapeBuilder.widthPaintSize(paintSize);
            Logger.exi(Logger.ljl, "PictureEditActivity-repairPaintSize-2412-", "REPAIR_SIZE_DEFAULT /(binding.zoom.getmCurrentZoom() * (1 + paintSize))", REPAIR_SIZE_DEFAULT / (binding.zoom.getmCurrentZoom() * (1 + paintSize)));
            repairShapeBuilder.withShapeSize(REPAIR_SIZE_DEFAULT / (binding.zoom.getmCurrentZoom()) * (1 + paintSize)).widthRepairSize(REPAIR_SIZE_DEFAULT / (binding.zoom.getmCurrentZoom()) * (1 + paintSize));
        }
    }
    private static final int REPAIR_SIZE_DEFAULT = 40;

    @Override
    public void repairGriffitiPaintSize(float paintSize) {
        // Scales the graffiti size ring directly by the given size.
        binding.griffiRepairRingView.scale(paintSize);
    }

    @Override
    public void unApplyRepair() {
        // Cancelling resets zoom and discards session results. The GL preview was never updated
        // during the session, so it still shows the last committed image.
        binding.zoom.resetScale();
        hideFragmentAnimating();
        viewModel.repairVisible.set(false);
        bitmaps.clear();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图擦除笔取消", "快速修图编辑页");
            UMengAgent.onEvent("ksxt_ccbqx_click");
        }
    }

    @Override
    public void applyRepair() {
        binding.zoom.resetScale();
        hideFragmentAnimating();
        // Commits only the session's last result: it becomes the GL bitmap, is appended to
        // repairList, and the shared repairRecordBean is added to the history. A session with no
        // usable result adds nothing but still refreshes counts and clears redo.
        if (bitmaps.size() > 0) {
            Bitmap temp = bitmaps.get(bitmaps.size() - 1);
            if (BitmapHelper.isNotEmpty(temp)) {
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount("ksxt_ccbqr_click", "add_name", "是");
                }
                binding.ivLater.setBitmap(temp);
                repairList.add(temp);
                repairRecordBean.setRepairBitmap(repairList);
                baseRecordBeanList.add(repairRecordBean);
            } else {
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount("ksxt_ccbqr_click", "add_name", "否");
                }
            }
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount("ksxt_ccbqr_click", "add_name", "否");
            }
        }
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图擦除笔确认", "快速修图编辑页");
        }
        viewModel.repairVisible.set(false);
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void undoRepair() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图擦除笔点撤销", "快速修图编辑页");
            UMengAgent.onEvent("ksxt_ccbcx_click");
        }
        // When BitmapHelper returns a bitmap from the session list, the last entry is dropped and
        // that bitmap is shown. Otherwise the preview falls back to the committed result or the
        // original, and the list is cleared. Either way the shown bitmap becomes the new retouch
        // source.
        Bitmap temp = BitmapHelper.getBitmapsForLast(bitmaps);
        if (BitmapHelper.isNotEmpty(temp)) {
            bitmaps.remove(bitmaps.size() - 1);
        } else {
            temp = BitmapHelper.getBitmapsForOne(repairRecordBean.getRepairBitmap());
            if (!BitmapHelper.isNotEmpty(temp)) {
                temp = viewModel.getLocalBitmap();
            }
            bitmaps.clear();
        }
        binding.iv.setImageBitmap(temp);
        RetouchManager.getInstance().setOrigenBitmap(temp);
        if (repairFragment != null) {
            repairFragment.setUndoList(bitmaps);
        }


    }

    @Override
    public void repairProgressChanged() {
        // Progress has started, so the brush-size ring is hidden.
        binding.repairRingView.hide();
    }

    @Override
    public void repairTimeOut() {
        // On timeout the strokes are cleared and the busy state ends; no result is stored.
        binding.drawView.clearAll();
        viewModel.repairing.set(false);
    }


    @Override
    public void changeSurfaceSize(int mSurfaceWidth, int mSurfaceHeight, float mCenterX, float mCenterY, float mRatio) {
        // Passes the GL surface size, centre and ratio to the border overlay so it tracks the
        // rendered picture.
        binding.borderView.setSize(mSurfaceWidth, mSurfaceHeight, mCenterX, mCenterY, mRatio);
    }

    @Override
    public void changeSpacialSurfaceSize(int mSurfaceWidth, int mSurfaceHeight, float mCenterX, float mCenterY, float mRatio) {
        binding.borderView.setSpecialSize(mSurfaceWidth, mSurfaceHeight, mCenterX, mCenterY, mRatio);
    }
    /********* 8、修图结束 **********/

    /**************************************************************
     *                      文字贴纸编辑操作
     *****************************************************************/

    @Override
    public void replaceStrokeWidth(float strokeWidth) {
        // Each text style callback writes its value into the view model, then asks it to rebuild
        // the selected text sticker with the current typeface.
        viewModel.strokeProgress.set(strokeWidth);
        viewModel.replaceTextSticker(viewModel.typeface);
    }


    @Override
    public void replaceTextContent(String textContent) {
        viewModel.textContent.set(textContent);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTextColor(int textColor, float textSeekValue) {
        viewModel.contentColor.set(textColor);
        viewModel.textSeekProgress.set(textSeekValue);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTextStrokeColor(int color) {
        viewModel.strokeColor.set(color);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceBackGroundColor(int backGroundColor, float backGroundSeekProgress) {
        viewModel.backGroundColor.set(backGroundColor);
        viewModel.bgSeekProgress.set(backGroundSeekProgress);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTypeface(Typeface typeface, String fontPath) {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_zt_click");
        }
        viewModel.typeFaceName.set(fontPath);
        viewModel.replaceTextSticker(typeface);

    }

    @Override
    public void replaceBackShadowColor(int shadowColor, float shadowSeekValue) {
        viewModel.shadowLayerColor.set(shadowColor);
        viewModel.shadowSeekProgress.set(shadowSeekValue);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceImageStick(File file) {
        // A replaced image is added as a new sticker through the same path as a fresh pick.
        viewModel.addImgSticker.postValue(file);
    }

    @Override
    public void replaceTextColours(ColoursEntity coloursEntity) {
        // Stores the colours entity, rebuilds the sticker, and tells subscribers a colours entity
        // is now in use.
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksx_hzz_click");
        }
        viewModel.coloursEntity.set(coloursEntity);
        viewModel.replaceTextSticker(viewModel.typeface);
        EventBus.getDefault().post(new MessageEvent("USE_COLOURS"));

    }

    //Sticker操作

    @Override
    public void onStickerAdded(@NonNull Sticker sticker, boolean isReplace) {
        // Every added sticker is tracked in the session list for its type and recorded as pending
        // with isAdd true, which also stamps its starting matrix as the origin used by
        // getTemplateOrigenStatus and undo.
        viewModel.onStickerAdded(sticker);
        if (sticker instanceof TextSticker) {
            tempTextSticker.add((TextSticker) sticker);
        }
        if (sticker instanceof DrawableSticker) {
            tempImgSticker.add((DrawableSticker) sticker);
        }
        recordSubOnlySticker(sticker, true);
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        viewModel.onStickerClicked(sticker);

    }

    /**
     * Deletion is recorded straight into the history, even while a panel is open. Deleting a text
     * sticker also cancels the text panel if that panel is added and not hidden.
     */
    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        viewModel.onStickerDeleted(sticker);
        // The deletion record copies the sticker's matrix, so undo can put it back in the same
        // place.
        recordDeleteSticker(sticker);
        if (sticker instanceof TextSticker) {
            if (textStickerFragment != null && textStickerFragment.isAdded() && !textStickerFragment.isHidden()) {
                textStickerFragment.unApplyTextFragment();
            }
        }

    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        // A finished move goes straight into the history, unless a panel is open, and also into
        // the pending list. Outside a panel the pending copy waits until the next clearSubMatrix.
        viewModel.setStickerPointF(sticker);

        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        // Zoom and flip follow the same recording path as drag.
        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
        viewModel.setStickerPointF(sticker);

    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
        viewModel.setStickerPointF(sticker);
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        // A double tap is passed to the view model, which decides whether to open text editing.
        viewModel.onStickerDoubleTapped(sticker);
    }

    /**************************************************************
     *                      记录开始
     *****************************************************************/
    private void initRecord() {
        // Creates the history, redo, snapshot and pending lists and the shared record beans.
        // initParam calls it before any editing callback can touch them.
        tempReUndoBaseRecordBeanList = new ArrayList<>();
        tempBaseRecordBeanList = new ArrayList<>();
        tempTemplateRecordBeanList = new ArrayList<>();
        baseRecordBeanList = new ArrayList<>();
        subRecordBeanList = new ArrayList<>();
        tempBeanList = new ArrayList<>();
        beautyRecordBean = new BeautyRecordBean();
        personRecordBean = new PersonRecordBean();
        filterRecordBean = new FilterRecordBean();
        templateRecordBean = new TemplateRecordBean();
        repairRecordBean = new RepairRecordBean();

    }

    @Override
    public void editCompareDown() {
        // Press and release of the compare button are passed to the view model.
        viewModel.editCompareDown();
    }

    @Override
    public void editCompareCancel() {
        viewModel.editCompareCancle();
    }

    /**
     * Undoes the newest history record by its type, pushes an inverse onto the redo list, pops the
     * record and refreshes both counts. Beauty, person and filter records remove the last filter
     * from each non-empty list and keep it in a new bean for redo. Sticker records restore the
     * sticker's previous recorded matrix, or remove it when there is none.
     */
    @Override
    public void editUndo() {
        setStickVisible(false);
        Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2124-", "th edit undo size is", baseRecordBeanList.size());
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击撤销", "修图编辑页");
        }
        if (baseRecordBeanList.size() > 0) {
            // Peeks at the newest record; it is popped only after its effect has been reversed.
            BaseRecordBean bean = baseRecordBeanList.get(baseRecordBeanList.size() - 1);
            if (bean == null) {
                return;
            }
            UMengAgent.onEvent(UMengAgent.ksxt_chex_click);
            BaseRecordBean tempBack = null;
            // 仅在模板贴纸回到原始位置并清除模板时为true
            boolean isBack = false;
            if (bean instanceof BeautyRecordBean) {
                BeautyRecordBean beautyBean = ((BeautyRecordBean) bean);
                if (beautyBean.getGlImageAdjustFilter() != null && beautyBean.getGlImageAdjustFilter().size() > 0) {
                    List<GLImageAdjustFilter> filters = beautyBean.getGlImageAdjustFilter();
                    BeautyRecordBean beautyBack = new BeautyRecordBean();
                    tempBack = beautyBack;
                    // For example, a list [a, b, c] leaves [a, b] in the record and in the GL
                    // view, and the redo bean keeps c.
                    beautyBack.setDeleteGlImageAdjustFilter(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    beautyBack.setGlImageAdjustFilter(filters);
                    binding.ivLater.setAdjustFiltersList(filters);
                }
            } else if (bean instanceof PersonRecordBean) {
                PersonRecordBean personBack = new PersonRecordBean();
                tempBack = personBack;
                PersonRecordBean personRecordBean = (PersonRecordBean) bean;
                // Each of the three person lists is undone on its own, so one undo removes the
                // latest length, weight and beauty filter together when all three exist.
                if (personRecordBean.getGlImageBeautyFilterList() == null || personRecordBean.getGlImageBeautyFilterList().size() <= 0) {

                } else {
                    List<GLImageBeautyFilter> filters = personRecordBean.getGlImageBeautyFilterList();
                    personBack.setDeleteGlImageBeautyFilterList(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    personBack.setGlImageBeautyFilterList(filters);
                    binding.ivLater.setGlImageBeautyFiltersList(filters);
                }

                if (personRecordBean.getLengthFilterList() == null || personRecordBean.getLengthFilterList().size() <= 0) {

                } else {
                    List<LengthFilter> filters = personRecordBean.getLengthFilterList();
                    personBack.setDeleteLengthFilterList(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    personBack.setLengthFilterList(filters);
                    binding.ivLater.setLengthFilterList(filters, true);
                }

                if (personRecordBean.getWeightFilterList() == null || personRecordBean.getWeightFilterList().size() <= 0) {

                } else {
                    List<WeightFilter> filters = personRecordBean.getWeightFilterList();
                    personBack.setDeleteWeightFilterList(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    personBack.setWeightFilterList(filters);
                    binding.ivLater.setWeightFilterList(filters, true);
                }
            } else if (bean instanceof FilterRecordBean) {
                FilterRecordBean filterBack = new FilterRecordBean();
                tempBack = filterBack;
                FilterRecordBean filterRecordBean = (FilterRecordBean) bean;
                // The 64 and 512 lookup lists are stepped back separately, each keeping its
                // removed filter in the redo bean.
                if (filterRecordBean.getGlImage64LookupTableFilterList() == null || filterRecordBean.getGlImage64LookupTableFilterList().size() <= 0) {

                } else {
                    List<GLImage64LookupTableFilter> filters = filterRecordBean.getGlImage64LookupTableFilterList();
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage64LookupTableFilterList size old", filters.size());
                    filterBack.setGlImage64LookupTableFilter(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    filterBack.setGlImage64LookupTableFilterList(filters);
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage64LookupTableFilterList size", filters.size());
                    binding.ivLater.setGlImage64LookupTableFiltersList(filters);
                }

                if (filterRecordBean.getGlImage512LookupTableFilterList() == null || filterRecordBean.getGlImage512LookupTableFilterList().size() <= 0) {

                } else {
                    List<GLImage512LookupTableFilter> filters = filterRecordBean.getGlImage512LookupTableFilterList();
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage512LookupTableFilterList old size", filters.size());
                    filterBack.setGlImage512LookupTableFilter(filters.get(filters.size() - 1));
                    filters.remove(filters.size() - 1);
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage512LookupTableFilterList size", filters.size());
                    filterBack.setGlImage512LookupTableFilterList(filters);
                    binding.ivLater.setGlImage512LookupTableFiltersList(filters);
                }
            } else if (bean instanceof StickRecordBean) {
                // Each sticker record holds one sticker, so the loop just reads that entry.
                StickRecordBean stickRecordBean = ((StickRecordBean) bean);
                tempBack = new StickRecordBean();
                Sticker backBitmapSticker = null;
                LinkedHashMap<Sticker, Matrix> hashMap = stickRecordBean.getDrawableStickers();
                for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                    Sticker sticker = entry.getKey();
                    backBitmapSticker = sticker;
                }
                // Searches older records, from the one just before the newest, for the same
                // sticker; the first match gives the matrix to restore, and the same record goes
                // to redo as a move.
                if (backBitmapSticker != null && baseRecordBeanList.size() > 1) {
                    boolean found = false;
                    for (int i = baseRecordBeanList.size() - 2; i >= 0; i--) {
                        BaseRecordBean tempBean = baseRecordBeanList.get(i);
                        if (tempBean instanceof StickRecordBean) {
                            LinkedHashMap<Sticker, Matrix> temp = ((StickRecordBean) tempBean).getDrawableStickers();
                            Sticker tempSticker = null;
                            Matrix tempMatrix = null;
                            for (Map.Entry<Sticker, Matrix> entry : temp.entrySet()) {
                                tempSticker = entry.getKey();
                                tempMatrix = entry.getValue();
                            }

                            if (tempSticker.equals(backBitmapSticker)) {
                                stickRecordBean.setDelete(false);
                                tempBack = stickRecordBean;
                                binding.stick.replaceNew(tempMatrix, tempSticker);
                                found = true;
                                break;
                            }
                        }
                    }

                    // No older record means this record was the sticker's add, so undo removes the
                    // sticker and marks the record deleted, which makes redo add it again.
                    if (!found) {
                        stickRecordBean.setDelete(true);
                        tempBack = stickRecordBean;
                        binding.stick.remove(backBitmapSticker, false);
                    }
                } else {
                    // With only one record in the history, it is treated as the add and removed
                    // the same way.
                    stickRecordBean.setDelete(true);
                    tempBack = stickRecordBean;
                    binding.stick.remove(backBitmapSticker, false);
                }
            } else if (bean instanceof TemplateStickRecordBean) {
                tempBeanList.clear();
                TemplateStickRecordBean templateStickRecordBean = ((TemplateStickRecordBean) bean);
                LinkedHashMap<Sticker, Matrix> hashMap = templateStickRecordBean.getDrawableStickers();
                if (hashMap != null) {
                    Sticker backBitmapSticker = null;
                    for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                        Sticker sticker = entry.getKey();
                        backBitmapSticker = sticker;
                    }
                    if (backBitmapSticker != null && baseRecordBeanList.size() > 1) {
                        boolean found = false;
                        for (int i = baseRecordBeanList.size() - 2; i >= 0; i--) {
                            BaseRecordBean tempBean = baseRecordBeanList.get(i);
                            if (tempBean instanceof TemplateStickRecordBean) {
                                LinkedHashMap<Sticker, Matrix> temp = ((TemplateStickRecordBean) tempBean).getDrawableStickers();
                                if (temp != null) {
                                    Sticker tempSticker = null;
                                    Matrix tempMatrix = null;
                                    for (Map.Entry<Sticker, Matrix> entry : temp.entrySet()) {
                                        tempSticker = entry.getKey();
                                        tempMatrix = entry.getValue();
                                    }

                                    if (tempSticker.equals(backBitmapSticker)) {
                                        templateStickRecordBean.setDelete(false);
                                        binding.stick.replaceNew(tempMatrix, tempSticker);
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (!found) {
                            // When no older matrix exists, isOrigen is true if every template
                            // sticker is still at its origin. In that case the whole template is
                            // cleared and every template sticker record is removed. For example,
                            // history [template, move] becomes [template]; isBack then sends that
                            // template record to redo and pops it, so one undo reverts both.
                            boolean isOrigen = getTemplateOrigenStatus();
                            if (isOrigen) {
                                clearCurrentTemplate(true);
                                for (int i = 0; i < baseRecordBeanList.size(); i++) {
                                    BaseRecordBean beanTemp = baseRecordBeanList.get(i);
                                    if (beanTemp instanceof TemplateStickRecordBean) {
                                        tempBeanList.add(beanTemp);
                                    }
                                }
                                baseRecordBeanList.removeAll(tempBeanList);
                                isBack = true;
                            } else {
                                // Some template sticker has moved, so this sticker is only put
                                // back at its origin matrix.
                                binding.stick.replaceNew(backBitmapSticker.getOrigenMatrix(), backBitmapSticker);
                            }
                        }
                    }
                }
            } else if (bean instanceof TemplateRecordBean) {
                isBack = false;
                // Undoing a template record clears the template, and the record itself goes to
                // redo so reEditUndo can reload it.
                tempBack = (TemplateRecordBean) bean;
                viewModel.clearTemplate();
            } else if (bean instanceof DeleteStickerRecordBean) {
                isBack = false;
                DeleteStickerRecordBean deleteStickerRecordBean = (DeleteStickerRecordBean) bean;
                // A deletion is undone by adding each sticker back with its recorded matrix; null
                // entries are skipped.
                tempBack = deleteStickerRecordBean;

                LinkedHashMap<Sticker, Matrix> hashMap = deleteStickerRecordBean.getDrawableStickers();
                if (hashMap != null && hashMap.size() > 0) {
                    for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                        Sticker sticker = entry.getKey();
                        Matrix matrix = entry.getValue();
                        if (sticker == null || matrix == null) {
                            continue;
                        }
                        binding.stick.addNewSticker(sticker, matrix);
                    }
                }
            } else if (bean instanceof RepairRecordBean) {
                RepairRecordBean repairRecordBean = (RepairRecordBean) bean;
                // Moves one recorded retouch result into the delete list for redo, then shows the
                // bitmap picked from the list before that removal, or the original when none is
                // left.
                tempBack = repairRecordBean;
                List<Bitmap> bitmapList = repairRecordBean.getRepairBitmap();
                Bitmap temp = BitmapHelper.getBitmapsForLast(bitmapList);
                Bitmap removeBitmap = BitmapHelper.getBitmapsForOne(bitmapList);
                if (BitmapHelper.isNotEmpty(removeBitmap)) {

                    bitmapList.remove(bitmapList.size() - 1);
                    List<Bitmap> bitmaps1 = repairRecordBean.getDeleteRepairBitmap();
                    bitmaps1.add(removeBitmap);
                    repairRecordBean.setDeleteRepairBitmap(bitmaps1);

                    repairRecordBean.setRepairBitmap(bitmapList);
                }
                if (!BitmapHelper.isNotEmpty(temp)) {
                    temp = viewModel.getLocalBitmap();
                }
                binding.ivLater.setBitmap(temp);
            }

            // Normally the inverse built above goes to redo. After a template reset, the record
            // left at the end is sent instead, unless it is another template sticker record.
            if (!isBack) {
                if (tempBack != null) {
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2390-x1", tempBack instanceof TemplateStickRecordBean);
                    tempReUndoBaseRecordBeanList.add(tempBack);
                }
            } else {
                if (baseRecordBeanList.size() > 0) {
                    if (!(baseRecordBeanList.get(baseRecordBeanList.size() - 1) instanceof TemplateStickRecordBean)) {
                        tempReUndoBaseRecordBeanList.add(baseRecordBeanList.get(baseRecordBeanList.size() - 1));
                        Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2390-x", baseRecordBeanList.get(baseRecordBeanList.size() - 1) instanceof TemplateStickRecordBean);
                    }
                }
            }
            // Pops the newest record. After a template reset this is the record that was just sent
            // to redo.
            baseRecordBeanList.remove(baseRecordBeanList.size() - 1);
            setUndoSize();
            setReUndoSize();
        }
    }

    //反撤销功能
    @Override
    public void reEditUndo() {
        // Redo takes the newest redo entry, reapplies it by type, moves it back onto the history
        // and refreshes both counts. Filter entries append the saved filter back to its list, so
        // [a, b] plus c gives [a, b, c] in the GL view.
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("快速修图点击反撤销", "修图编辑页");
        }
        setStickVisible(false);
        if (tempReUndoBaseRecordBeanList.size() > 0) {
            BaseRecordBean bean = tempReUndoBaseRecordBeanList.get(tempReUndoBaseRecordBeanList.size() - 1);
            if (bean == null) {
                return;
            }
            UMengAgent.onEvent(UMengAgent.ksxt_fchex_click);
            // Missing lists or missing saved filters skip that part, but the entry still moves
            // back to the history.
            if (bean instanceof BeautyRecordBean) {
                BeautyRecordBean templateRecord = ((BeautyRecordBean) bean);
                List<GLImageAdjustFilter> filters;
                if (templateRecord.getGlImageAdjustFilter() == null || templateRecord.getDeleteGlImageAdjustFilter() == null) {

                } else {
                    filters = templateRecord.getGlImageAdjustFilter();
                    filters.add(templateRecord.getDeleteGlImageAdjustFilter());
                    binding.ivLater.setAdjustFiltersList(filters);
                }

            } else if (bean instanceof PersonRecordBean) {

                PersonRecordBean personRecord = (PersonRecordBean) bean;

                List<GLImageBeautyFilter> beautyFilters;
                if (personRecord.getGlImageBeautyFilterList() == null || personRecord.getDeleteGlImageBeautyFilterList() == null) {

                } else {
                    beautyFilters = personRecord.getGlImageBeautyFilterList();
                    beautyFilters.add(personRecord.getDeleteGlImageBeautyFilterList());
                    binding.ivLater.setGlImageBeautyFiltersList(beautyFilters);
                }


                List<LengthFilter> lengthFilterList;
                if (personRecord.getLengthFilterList() == null || personRecord.getDeleteLengthFilterList() == null) {

                } else {
                    lengthFilterList = personRecord.getLengthFilterList();
                    lengthFilterList.add(personRecord.getDeleteLengthFilterList());

                    binding.ivLater.setLengthFilterList(lengthFilterList, false);
                }

                List<WeightFilter> weightFilterList;
                if (personRecord.getWeightFilterList() == null || personRecord.getDeleteWeightFilterList() == null) {

                } else {
                    weightFilterList = personRecord.getWeightFilterList();
                    weightFilterList.add(personRecord.getDeleteWeightFilterList());

                    binding.ivLater.setWeightFilterList(weightFilterList, false);
                }

            } else if (bean instanceof FilterRecordBean) {

                FilterRecordBean filterRecordBean = (FilterRecordBean) bean;

                List<GLImage64LookupTableFilter> lookupTableFilterArrayList;
                if (filterRecordBean.getGlImage64LookupTableFilterList() == null || filterRecordBean.getGlImage64LookupTableFilter() == null) {

                } else {
                    lookupTableFilterArrayList = filterRecordBean.getGlImage64LookupTableFilterList();
                    lookupTableFilterArrayList.add(filterRecordBean.getGlImage64LookupTableFilter());
                    binding.ivLater.setGlImage64LookupTableFiltersList(lookupTableFilterArrayList);
                }

                List<GLImage512LookupTableFilter> lookupTableFilterArrayList512;
                if (filterRecordBean.getGlImage512LookupTableFilterList() == null || filterRecordBean.getGlImage512LookupTableFilter() == null) {

                } else {
                    lookupTableFilterArrayList512 = filterRecordBean.getGlImage512LookupTableFilterList();
                    lookupTableFilterArrayList512.add(filterRecordBean.getGlImage512LookupTableFilter());
                    binding.ivLater.setGlImage512LookupTableFiltersList(lookupTableFilterArrayList512);
                }

            } else if (bean instanceof StickRecordBean) {
                StickRecordBean stickRecordBean = (StickRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> hashMap = stickRecordBean.getDrawableStickers();

                if (hashMap != null && hashMap.size() > 0) {
                    // Deleted entries are added back with their matrix; move entries restore the
                    // recorded matrix.
                    if (stickRecordBean.isDelete()) {
                        for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                            Sticker sticker = entry.getKey();
                            Matrix matrix = entry.getValue();
                            binding.stick.addNewSticker(sticker, matrix);
                        }

                    } else {
                        for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                            Sticker sticker = entry.getKey();
                            Matrix matrix = entry.getValue();
                            binding.stick.replaceNew(matrix, sticker);
                        }
                    }
                }

            } else if (bean instanceof TemplateStickRecordBean) {

                TemplateStickRecordBean templateStickRecordBean = (TemplateStickRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> hashMap = templateStickRecordBean.getDrawableStickers();

                if (hashMap != null && hashMap.size() > 0) {
                    if (templateStickRecordBean.isDelete()) {
                        for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                            Sticker sticker = entry.getKey();
                            Matrix matrix = entry.getValue();
                            binding.stick.addNewSticker(sticker, matrix);
                        }

                    } else {
                        for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                            Sticker sticker = entry.getKey();
                            Matrix matrix = entry.getValue();
                            binding.stick.replaceNew(matrix, sticker);
                        }
                    }
                }

            } else if (bean instanceof TemplateRecordBean) {

                TemplateRecordBean templateRecordBean = (TemplateRecordBean) bean;
                // A template entry reloads its location and label source through the view model;
                // entries missing either are moved back without reloading.
                if (templateRecordBean.getEntity() != null && templateRecordBean.getLabelSourceEntity() != null) {
                    LocationEntity entity = templateRecordBean.getEntity();
                    LabelSourceEntity labelSourceEntity = templateRecordBean.getLabelSourceEntity();
                    viewModel.updateSingleTemplate(entity, labelSourceEntity);

                }
            } else if (bean instanceof DeleteStickerRecordBean) {

                // Redoing a deletion removes the recorded stickers again.
                DeleteStickerRecordBean deleteStickerRecordBean = (DeleteStickerRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> hashMap = deleteStickerRecordBean.getDrawableStickers();
                if (hashMap != null && hashMap.size() > 0) {
                    for (Map.Entry<Sticker, Matrix> entry : hashMap.entrySet()) {
                        Sticker sticker = entry.getKey();
                        Matrix matrix = entry.getValue();
                        if (sticker == null || matrix == null) {
                            continue;
                        }
                        binding.stick.remove(sticker, false);
                    }
                }

            } else if (bean instanceof RepairRecordBean) {
                // Takes a result from the delete list and shows it, or shows the original when
                // none is found; a found result is moved back into the committed list.
                RepairRecordBean repairRecordBean = (RepairRecordBean) bean;
                List<Bitmap> bitmaps1 = repairRecordBean.getDeleteRepairBitmap();
                Bitmap temp = BitmapHelper.getBitmapsForOne(bitmaps1);
                Bitmap tempRight = temp;
                if (!BitmapHelper.isNotEmpty(temp)) {
                    temp = viewModel.getLocalBitmap();
                } else {
                    temp = tempRight;
                }
                binding.ivLater.setBitmap(temp);

                if (BitmapHelper.isNotEmpty(tempRight)) {
                    bitmaps1.remove(bitmaps1.size() - 1);

                    List<Bitmap> bitmapList = repairRecordBean.getRepairBitmap();
                    bitmapList.add(temp);
                    repairRecordBean.setRepairBitmap(bitmapList);
                }
            }

            tempReUndoBaseRecordBeanList.remove(tempReUndoBaseRecordBeanList.size() - 1);
            baseRecordBeanList.add(bean);
            setUndoSize();
            setReUndoSize();
        }
    }

    public boolean getTemplateOrigenStatus() {
        // True when there are no stickers, or when every template sticker that has an origin still
        // sits there. Matrices are compared by their toString text, so they must match in printed
        // values; stickers without an origin are ignored.
        boolean result = true;
        List<Sticker> stickerList = binding.stick.getStickers();
        if (stickerList == null || stickerList.size() <= 0) {
            return result;
        }
        for (int i = 0; i < stickerList.size(); i++) {
            Sticker sticker = stickerList.get(i);
            if (sticker.isTemplate()) {
                if (sticker.getOrigenMatrix() != null) {
                    //origen matrix have value
                    if (!sticker.getMatrix().toString().equals(sticker.getOrigenMatrix().toString())) {
                        result = false;
                    }
                }
            }

        }
        return result;
    }

    private void recordOnlySticker(@NotNull Sticker sticker) {
        // Outside a panel, a finished move goes straight into the history as a template or plain
        // sticker record holding a copy of the matrix.
        if (isFragmentShow) {
            return;
        }
        Matrix tempMatrix = new Matrix();
        tempMatrix.reset();
        tempMatrix.set(sticker.getMatrix());
        LinkedHashMap<Sticker, Matrix> hashMap = new LinkedHashMap<>();
        hashMap.put(sticker, tempMatrix);
        if (sticker.isTemplate()) {
            TemplateStickRecordBean templateStickRecord = new TemplateStickRecordBean().setDrawableStickers(hashMap);
            baseRecordBeanList.add(templateStickRecord);
        } else {
            StickRecordBean stickRecord = new StickRecordBean().setDrawableStickers(hashMap);
            baseRecordBeanList.add(stickRecord);
        }
        setUndoSize();
    }

    private void recordSubOnlySticker(@NotNull Sticker sticker, boolean isAdd) {
        // isAdd true also stamps the current matrix as the sticker's origin; the same Matrix
        // object serves as both the origin and the record's value.
        Matrix tempMatrix = new Matrix();
        tempMatrix.set(sticker.getMatrix());
        sticker.setAdd(isAdd);
        if (isAdd) {
            sticker.setOrigenMatrix(tempMatrix);
        }
        LinkedHashMap<Sticker, Matrix> hashMap = new LinkedHashMap<>();
        hashMap.put(sticker, tempMatrix);
        if (sticker.isTemplate()) {
            TemplateStickRecordBean templateStickRecord = new TemplateStickRecordBean().setDrawableStickers(hashMap);
            subRecordBeanList.add(templateStickRecord);
        } else {
            StickRecordBean stickRecord = new StickRecordBean().setDrawableStickers(hashMap);
            subRecordBeanList.add(stickRecord);
        }
        setUndoSize();
    }

    private void recordDeleteSticker(Sticker sticker) {
        // Deletion always goes straight into the history, whether or not a panel is open.
        Matrix tempMatrix = new Matrix();
        tempMatrix.reset();
        tempMatrix.set(sticker.getMatrix());
        LinkedHashMap<Sticker, Matrix> hashMap = new LinkedHashMap<>();
        hashMap.put(sticker, tempMatrix);
        DeleteStickerRecordBean deleteStickerRecord = new DeleteStickerRecordBean().setDrawableStickers(hashMap);
        baseRecordBeanList.add(deleteStickerRecord);
        setUndoSize();
    }

    @Override
    public void onBackPressed() {
        // Back first cancels an open panel, then closes any fragment that is still visible, and
        // only then passes leaving to the view model.
        if (isFragmentShow) {
            hideEditFragmentPage();
            return;
        }
        if (closeAllFragment()) {
            return;
        }
        viewModel.deleteFinish();
    }

    /**
     * 按当前编辑状态取消对应的fragment
     */
    private void hideEditFragmentPage() {
        // Ignored while a slide is running or when no edit status is set; texture has no case
        // here.
        if (currentEditStatus == -1 || mFragmentAnimating) {
            return;
        }
        switch (currentEditStatus) {
            case PageEditType.imageSticker:
                if (imageStickerFragment != null) {
                    imageStickerFragment.unApply();
                }
                break;
            case PageEditType.graffiti:
                if (graffitiFragment != null) {
                    graffitiFragment.unApply();
                }
                break;
            case PageEditType.repair:
                if (repairFragment != null) {
                    repairFragment.unApply();
                }
                break;
            case PageEditType.template:
                if (templateFragment != null) {
                    templateFragment.unApply();
                }
                break;
            case PageEditType.textSticker:
                if (textStickerFragment != null) {
                    textStickerFragment.unApplyTextFragment();
                }
                break;
            case PageEditType.filter:
                if (lutFragment != null) {
                    lutFragment.unApply();
                }
                break;
            case PageEditType.personBeauty:
                if (personFragment != null) {
                    personFragment.unApply();
                }
                break;
            case PageEditType.autoBeauty:
                if (autoBeautyFragment != null) {
                    autoBeautyFragment.unApply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * <p>
     * 关闭稳定的fragment
     */
    private boolean closeAllFragment() {
        // Finds the first back-stack entry whose fragment is still visible and slides it out:
        // filter and template use the animation on the new container, the others the bottom
        // container slide. Graffiti is hidden and unsaved strokes are discarded. Returns true only
        // when such a fragment was found.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        String fragmentName = "";
        int mFragmentcount = getSupportFragmentManager().getBackStackEntryCount();
        if (mFragmentcount > 0) {
            for (int i = 0; i < mFragmentcount; i++) {
                FragmentManager.BackStackEntry backStackEntryAt = mFragmentManager.getBackStackEntryAt(i);
                String fragment = backStackEntryAt.getName();
                Fragment fragment1 = mFragmentManager.findFragmentByTag(fragment);
                if (fragment1 != null && !fragment1.isHidden()) {
                    fragmentName = fragment;
                    break;
                }
            }
            if (!TextUtils.isEmpty(fragmentName)) {
                if (fragmentName.equals(LutFragment.class.getSimpleName()) || fragmentName.equals(TemplateFragment.class.getSimpleName())) {
                    hideFragmentNewAnimating();
                } else {
                    hideFragmentAnimating();
                }
                viewModel.graffitiVisible.set(false);
                //如果手刷点击无文字时，退出手刷状态
                if (mPhotoEditor != null) {
                    mPhotoEditor.clearAllViews();
                }
            } else {
                return false;
            }
            binding.bottomTab.setAllGone();
            return true;
        } else {
            return false;
        }
    }

    public void setUndoSize() {
        // Updates the undo count from the history size, then refreshes haveFilter.
        Logger.exi(Logger.ljl, "PictureEditActivity-setUndoSize-2302-", "baseRecordBeanList.size()", baseRecordBeanList.size());
        binding.editUndoView.setSize(baseRecordBeanList.size());
        getFilterStatus();
    }

    private void setEditStatus(int index) {
        // Stores the PageEditType of the panel being opened.
        this.currentEditStatus = index;
    }


    private void resetEditStatus() {
        // -1 means no panel is active, so back press skips the cancel step.
        currentEditStatus = -1;
    }

    private void getFilterStatus() {
        // Skipped while a panel is open. Otherwise haveFilter is true while the shared filter bean
        // is anywhere in the history and false when the history is empty.
        if (isFragmentShow) {
            return;
        }
        if (baseRecordBeanList.size() > 0) {
            boolean status = baseRecordBeanList.contains(filterRecordBean);
            viewModel.haveFilter.set(status);
        } else {
            viewModel.haveFilter.set(false);
        }
    }

    private void setReUndoSize() {
        // Updates the redo count from the redo list, then refreshes haveFilter.
        Logger.exi(Logger.ljl, "PictureEditActivity-setReUndoSize-2608-", tempReUndoBaseRecordBeanList.size());
        binding.editUndoView.setReUndoSize(tempReUndoBaseRecordBeanList.size());
        getFilterStatus();
    }

    //点击
    @Override
    public void touchUp(int action, MotionEvent event) {
        // When a retouch stroke ends with shapes present, the event goes to the magnifier and a
        // retouch pass starts. Drawing is re-enabled in every case, undoing the disable set by
        // onMove and onScale.
        Logger.exi(Logger.ljl, "PictureEditActivity-touchUp-1648-", "shape size", binding.drawView.haveShape());
        if (binding.drawView.haveShape()) {
            viewModel.motionEvent.postValue(event);
            viewModel.createRepair();
        }
        binding.drawView.enableDrawing(true);

    }

    @Override
    public void shapeUp() {
    }

    @Override
    public void singleUp() {

    }

    @Override
    public void onDoublePointTouch(MotionEvent event) {
    }

    @Override
    public void onMove() {
        // Panning the picture disables drawing so the gesture is not painted as a stroke.
        binding.drawView.enableDrawing(false);
        SCEntryReportUtils.reportClick("擦除笔底图操作次数", "擦除笔页面");
        UMengAgent.onEvent("ccb_dtcz_click");
    }

    @Override
    public void onScale(float scaleFactor) {
        // A zoom change recalculates the brush size at the current paint size without analytics,
        // and hides the ring.
        if (repairShapeBuilder != null) {
            binding.drawView.enableDrawing(false);
            repairPaintSize(repairShapeBuilder.getPaintSize(), false);
            binding.repairRingView.scaleGone();
        }
        SCEntryReportUtils.reportClick("擦除笔底图操作次数", "擦除笔页面");
        UMengAgent.onEvent("ccb_dtcz_click");
    }

    @Override
    public void loseFace(float degreeFace) {

    }

    private void showFragmentAnimating() {
        // Slides the bottom container to translation 0 over 350 ms and hides the bottom tab at
        // once. When the slide starts, the undo, back and scroller views hide using editBackView's
        // height; when it ends, the guard clears. A call made during a running slide returns at
        // once, though the fragment transaction has already been committed.
        if (mFragmentAnimating) {
            return;
        }
        try {
            viewModel.animationStarting.set(true);
            mFragmentAnimating = true;
            binding.bottomTab.hide();
            binding.fragmentBottomContainer.setVisibility(View.VISIBLE);
            binding.fragmentBottomContainer.animate().translationY(0).setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mFragmentAnimating = false;
                    viewModel.animationStarting.set(false);
                    hideAllLayout();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.frameBg.hide(binding.editBackView.getHeight());
                    binding.editUndoView.hide();
                    binding.editBackView.hide();
                    binding.scroller.hide(binding.editBackView.getHeight());
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideAllLayout() {
    }

    private void hideFragmentAnimating() {
        // Restores the bottom controls at once, then slides the container down by 263 dp over 350
        // ms. When the slide ends, every visible back-stack fragment is hidden and isFragmentShow
        // clears, so direct history recording resumes only after the slide.
        if (mFragmentAnimating) {
            return;
        }
        try {
            binding.bottomTab.show();
            binding.editBackView.show();
            binding.editUndoView.show();
            binding.scroller.show();
            binding.bottomTab.setAllGone();
            viewModel.animationStarting.set(true);
            mFragmentAnimating = true;
            binding.fragmentBottomContainer.animate().translationY(DisplayUtil.dip2px(this, 263)).setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeFragment();
                    mFragmentAnimating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.frameBg.show();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void hideFragmentNewAnimating() {
        // Alternative close for the filter and template panels, using an XML slide-down on the new
        // container; it ends the same way through removeFragment.
        if (mFragmentAnimating) {
            return;
        }
        binding.bottomTab.setAllGone();
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        binding.fragmentBottomNewContainer.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void removeFragment() {
        // Hides rather than removes the fragments, so each panel keeps its instance and state for
        // the next show, then clears isFragmentShow.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        int mFragmentcount = getSupportFragmentManager().getBackStackEntryCount();
        if (mFragmentcount > 0) {
            for (int i = 0; i < mFragmentcount; i++) {
                FragmentManager.BackStackEntry backStackEntryAt = mFragmentManager.getBackStackEntryAt(i);
                String fragment = backStackEntryAt.getName();

                Logger.exi(Logger.ljl, "PictureEditActivity-fragmentName-943-", fragment);
                Fragment fragment1 = mFragmentManager.findFragmentByTag(fragment);
                if (fragment1 != null && !fragment1.isHidden()) {
                    getSupportFragmentManager().beginTransaction().hide(fragment1).commitAllowingStateLoss();
                }
            }
        }
        isFragmentShow = false;
        Logger.exi(Logger.ljl, "PictureEditActivity-removeFragment-943-", mFragmentcount);
    }

    @Override
    public void onDestroy() {
        // Releases the drawing editor, ring views, retouch bitmaps, magnifier, retouch manager,
        // the stored map entity, the graffiti base image and the GL beauty resources. An exception
        // stops the remaining releases but is caught and printed.
        super.onDestroy();
        try {
            if (mPhotoEditor != null) {
                mPhotoEditor.drawingViewDestroy();
            }
            binding.repairRingView.onDestroy();
            binding.griffiRepairRingView.onDestroy();
            BitmapHelper.releaseList(repairRecordBean.getRepairBitmap());
            BitmapHelper.releaseList(bitmaps);
            binding.magni.release();
            RetouchManager.getInstance().release();
            // ImmersionBar (com.gyf, 3.x) releases itself when the activity is destroyed.
            PrefsUtil.getInstance().putObject("mapEntity", null);
            BitmapHelper.recycler(graffiBitmap);
            binding.ivLater.releaseBeautySource();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removes itself first so it runs once, then defers loading by 10 ms.
        binding.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.layout.postDelayed(this::loadEntranceEntity, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Entrance 3 starts its page report. The GL view resumes only once a picture entity
        // exists, and the status bar is hidden again.
        if (viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageStart(this, "快速编辑页开始");
        }
        if (viewModel != null && viewModel.pictureEntity.get() != null) {
            binding.ivLater.resume();
        }

        resetStatusBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both onStop and onPause pause the GL view; entrance 3 ends its page report on stop.
        binding.ivLater.pause();
        if (viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageEnd(this, "快速编辑页结束");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.ivLater.pause();
    }

    @Override
    public void showTextureFragment() {
        showSelfTextureFragment();
    }

    @Override
    public void clearTexture() {
    }

    @Override
    public void updateTexture(String textureName) {
    }

    /**
     * The texture panel neither resets itself nor sets an edit status, so back press cannot cancel
     * it through hideEditFragmentPage.
     */
    private void showSelfTextureFragment() {
        if (textureFragment == null) {
            textureFragment = new TextureFragment();
        }
        textureFragment.setOnTextureListener(this);
        if (!textureFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, textureFragment, TextureFragment.class.getSimpleName())
                    .addToBackStack(TextureFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(textureFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating();
    }

    @Override
    public void closeTextureFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void onBushTouch(MotionEvent event) {

    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
    }

    @Override
    public void onCheckColor(int color) {
        // The colour argument is a colour resource id, resolved here before it reaches the brush.
        if (mShapeBuilder != null) {
            mShapeBuilder.withShapeColor(getResources().getColor(color));

        }
    }

    private void showTextureFragmentIfAbsent() {
        // Opens the texture panel only when it is missing or hidden.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextureFragment.class.getSimpleName());
        if (!(fragment instanceof TextureFragment) || fragment.isHidden()) {
            showSelfTextureFragment();
        }
    }


    private int getTopHeight() {
        // Screen Y of viewBottom, or 0 before binding exists. The value is only meaningful after
        // layout, which is why loading waits for the global layout callback.
        int location = 0;
        if (binding != null && binding.viewBottom != null) {
            int[] local = new int[2];
            binding.viewBottom.getLocationOnScreen(local);
            location = local[1];
        }
        return location;
    }
}
