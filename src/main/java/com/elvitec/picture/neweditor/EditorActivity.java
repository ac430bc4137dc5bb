/*
 * Runs the photo repair editor screen. It reads an entrance entity from the intent, waits for the
 * undo bar's first layout to measure the top offset, then passes the image path to the view model.
 * From then on the view model drives the screen through the observable fields wired in
 * initViewObservable, and each observer adjusts the drawing view, zoom layout, repair ring or
 * status bar. One ShapeBuilder, created lazily when repair parameters arrive, serves both brush
 * and lasso modes; its stroke sizes are divided by the current zoom so lines keep the same width
 * on screen. onDestroy releases the bitmaps, the native retouch state and the child views.
 */
package com.elvitec.picture.neweditor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.prilaren.hotdl.gleffect.jni.RetouchJniUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityEditorBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.ResolutionRectF;

import com.elvitec.picture.repair.retouch.RetouchManager;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * @desc : 图片编辑
 */
public class EditorActivity extends BaseActivity<ActivityEditorBinding, EditorViewModel> implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 功能入口信息
     */
    private EntranceEntity entranceEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_editor;
    }


    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Hides a transparent status bar and keeps the placeholder view, so the image area reaches
        // the top edge.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Cutout mode exists only from API 28; on older versions the attributes are written back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        Bundle extras = getIntent().getExtras();
        // The layout listener and repair ring are set up only when an entrance entity was passed;
        // without one, viewModel.init is never called.
        if (extras != null && extras.get("ENTRANCE_KEY") != null) {
            entranceEntity = (EntranceEntity) extras.get("ENTRANCE_KEY");
            // Initialization waits for onGlobalLayout because the undo view has no screen position
            // before layout.
            binding.editUndoView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            binding.repairRingView.show();
        }
        binding.designBottomSheet.loadClassify(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.initRepairParams.observe(this, this::setupRepairView);
        viewModel.createRepair.observe(this, this::handleCreateRepair);
        viewModel.motionEvent.observe(this, this::updateMagnifier);
        viewModel.showBitmap.observe(this, this::showEditedBitmap);
        viewModel.changeRepairType.observe(this, this::applyRepairType);
        viewModel.paintSize.observe(this, this::onPaintSizeChanged);
        viewModel.hideRepairCircle.observe(this, this::hideRepairRing);
        viewModel.rePick.observe(this, this::expandDesignSheet);
        viewModel.touchUp.observe(this, this::onTouchUp);
        viewModel.scale.observe(this, this::onScaleChanged);
        viewModel.move.observe(this, this::disableDrawing);
        viewModel.singleUp.observe(this, this::enableDrawing);
        viewModel.bottomSheetStatus.observe(this, this::updateStatusBar);
        viewModel.showRetouch.observe(this, this::showRetouchDialog);
    }

    /**
     * Base brush width before scaling; the applied width is this divided by the zoom and
     * multiplied by (paintSize + 1).
     */
    public static final int REPAIR_SIZE_NORMAL_DEFAULT = 40;
    /**
     * Lasso line width before dividing by zoom; at zoom 2 the lasso line is 5.
     */
    public static final int REPAIR_SIZE_LASSO_DEFAULT = 10;

    /**
     * Built once in setupRepairView and shared by both repair modes; handlers that use it check
     * for null because their events can arrive before repair parameters do.
     */
    private ShapeBuilder repairShapeBuilder;

    @Override
    public void onBackPressed() {
        viewModel.back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.iv.destroy();
        binding.repairRingView.onDestroy();
        BitmapHelper.releaseList(viewModel.repairBitmaps.get());
        binding.magni.release();
        RetouchManager.getInstance().release();
        // immersionBar (com.gyf, 3.x) releases itself when the activity is destroyed.
        binding.designBottomSheet.onDestroy();
        // The local bitmap is recycled last, after the views and retouch manager that used it have
        // been released.
        BitmapHelper.recycler(viewModel.localBitmap.get());
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so initialization runs once and not on every later layout
        // pass.
        binding.editUndoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (entranceEntity != null){
            viewModel.setEntranceEntity(entranceEntity);
            viewModel.init(entranceEntity.getPath(), getTopHeight());

        }
    }

    /**
     * Returns the undo view's screen Y minus 40dp; a view at 300px on a 3x-density screen gives
     * 300 - 120 = 180. Returns 0 when binding is null.
     */
    private int getTopHeight() {
        if (binding != null) {
            int[] outLocation = new int[2];
            binding.editUndoView.getLocationOnScreen(outLocation);
            return outLocation[1] - DisplayUtil.dip2px(EditorActivity.this, 40);
        }
        return 0;
    }

    /**
     * Sizes the drawing overlay to the image's resolution rect, applies the stroke size for the
     * current repair type, and restarts the native retouch state for the current local bitmap.
     */
    private void setupRepairView(ResolutionRectF resolutionRectF) {
        try {
            ViewGroup.LayoutParams layoutParams = binding.drawView.getLayoutParams();
            layoutParams.width = resolutionRectF.getWidth();
            layoutParams.height = resolutionRectF.getHeight();
            binding.drawView.setLayoutParams(layoutParams);
            if (repairShapeBuilder == null) {
                repairShapeBuilder = new ShapeBuilder()
                        .withShapeColor(getResources().getColor(R.color.color_99ff90a9))
                        .withShapeSize(REPAIR_SIZE_NORMAL_DEFAULT)
                        .widthRepairSize(REPAIR_SIZE_NORMAL_DEFAULT)
                        .withShapeType(ShapeType.BRUSH);
                binding.drawView.setShapeBuilder(repairShapeBuilder);
            }
            // Zoom is reset before the sizes are computed, because each size is divided by the
            // current zoom.
            binding.zoom.resetScale();
            if (viewModel.repairType == 0) {
                setBushSize(repairShapeBuilder.getPaintSize());
            } else {
                repairShapeBuilder.withShapeSize(REPAIR_SIZE_LASSO_DEFAULT / binding.zoom.getmCurrentZoom());
            }
            binding.repairRingView.scaleGone();
            // Releasing before the JNI init drops the previous image's state, so the repair
            // listener works on the new bitmap's dimensions.
            RetouchManager.getInstance().release();
            RetouchJniUtil.init(viewModel.getLocalBitmap().getWidth(), viewModel.getLocalBitmap().getHeight());
            RetouchManager.getInstance().initRepairBitmap(viewModel.getLocalBitmap(), binding.drawView).setRepairListener(viewModel);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void enableDrawing(Boolean singleUp){
        binding.drawView.enableDrawing(true);
    }

    private void disableDrawing(Boolean move){
        binding.drawView.enableDrawing(false);
    }

    /**
     * When the finger lifts and a shape was drawn, the event is posted so the magnifier observer
     * also sees it, and a repair starts. Drawing is re-enabled in both cases.
     */
    private void onTouchUp(MotionEvent event) {
        if (binding.drawView.haveShape()) {
            viewModel.motionEvent.postValue(event);
            viewModel.createRepair();
        }
        binding.drawView.enableDrawing(true);
    }

    private void onPaintSizeChanged(Float paintSize) {
        if (repairShapeBuilder != null) {
            if (viewModel.repairType == 0) {
                setBushSize(paintSize);
            }
        }
    }

    /**
     * The ring belongs to brush mode only, so lasso mode leaves it alone.
     */
    private void hideRepairRing(Boolean hideRing) {
        if (viewModel.repairType == 0) {
            binding.repairRingView.hide();
        }
    }

    private void handleCreateRepair(Boolean createRepair) {
        if (binding.drawView.haveShape()) {
            viewModel.createRepair();
        }
        binding.drawView.enableDrawing(true);
    }

    /**
     * Type 0 is brush and any other value is lasso. Switching to brush re-derives sizes from the
     * stored paint size, so the earlier brush width comes back.
     */
    private void applyRepairType(Integer type) {
        if (repairShapeBuilder != null) {
            if (type == 0) {
                repairShapeBuilder.withShapeType(ShapeType.BRUSH);
                setBushSize(repairShapeBuilder.getPaintSize());
                binding.repairRingView.scaleGone();
            } else {
                repairShapeBuilder.withShapeType(ShapeType.LASSO)
                        .withShapeSize(REPAIR_SIZE_LASSO_DEFAULT / binding.zoom.getmCurrentZoom());
            }
        }
    }

    /**
     * Clears the drawn strokes so the repaired image shows without the overlay, and marks
     * repairing as finished.
     */
    private void showEditedBitmap(Bitmap editBitmap) {
        binding.drawView.clearAll();
        viewModel.repairing.set(false);
        binding.iv.setImageBitmap(editBitmap, viewModel.shouldShowAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.designBottomSheet.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.designBottomSheet.onStop();
    }


    private void updateMagnifier(MotionEvent event) {
        binding.magni.setTouch(event, binding.rl);

    }

    private void expandDesignSheet(Boolean should) {
        binding.designBottomSheet.showExpanded();
    }

    /**
     * Resets the bar and builds it again. When shouldDark is true the back view hides, the bar
     * shows on white and content fits below it. Otherwise the hidden transparent setup from
     * initParam returns.
     */
    private void updateStatusBar(Boolean shouldDark) {
        immersionBar.reset();
        if (shouldDark) {
            binding.editBackView.hide();
        } else {
            binding.editBackView.show();
        }
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(shouldDark ? R.color.white : R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .fitsSystemWindows(shouldDark)
                .hideBar(shouldDark ? BarHide.FLAG_SHOW_BAR : BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }


    // 缩放后按当前缩放比例重新设置笔刷或套索尺寸
    private void onScaleChanged(Float scale) {
        // Drawing is turned off while scaling so the pinch is not recorded as a stroke. Sizes are
        // then recomputed for the new zoom; for lasso at zoom 4 the line becomes 10/4.
        if (repairShapeBuilder != null) {
            binding.drawView.enableDrawing(false);
            if (repairShapeBuilder != null) {
                if (viewModel.repairType == 0) {
                    setBushSize(repairShapeBuilder.getPaintSize());
                } else {
                    repairShapeBuilder.withShapeSize(REPAIR_SIZE_LASSO_DEFAULT / binding.zoom.getmCurrentZoom());
                }
            }
            binding.repairRingView.scaleGone();
        }

    }

    /**
     * Asks whether to keep editing; choosing give up finishes the activity.
     */
    private void showRetouchDialog(Boolean shouldClose) {
        new TwoBottomDialog(this)
                .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void giveUp() {
                        finish();
                    }

                    @Override
                    public void retouch() {

                    }
                })
                .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch)).show();
    }

    /**
     * 设置笔刷大小
     * <p>
     * 1.修复圈按缩放比例缩小 2.线条宽度按照缩小后的尺寸重新设置
     */
    private void setBushSize(float paintSize) {
        // At paintSize 1 and zoom 2 the ring scale is (1+1)/2 = 1 and both shape and repair size
        // are 40/2*2 = 40. At zoom 1 the same paint size gives 80.
        binding.repairRingView.scale((paintSize + 1) / binding.zoom.getmCurrentZoom());
        repairShapeBuilder.widthPaintSize(paintSize);
        repairShapeBuilder.withShapeSize(
                        REPAIR_SIZE_NORMAL_DEFAULT / binding.zoom.getmCurrentZoom() * (paintSize + 1))
                .widthRepairSize(REPAIR_SIZE_NORMAL_DEFAULT / binding.zoom.getmCurrentZoom() * (paintSize + 1));
    }
}
