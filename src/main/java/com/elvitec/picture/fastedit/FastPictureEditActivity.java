/*
 * Runs a quick picture editor that lays graffiti strokes, text stickers and mosaic painting over a
 * loaded image, driven by LiveData events from FastPictureEditViewModel. After the first layout
 * pass it passes the entrance path and the bottom view's screen position to the view model. The
 * view model's graffiti and mosaic events then size the graffiti and mosaic views to
 * viewModel.ratioRect and set up the stroke editor and mosaic brush. Bottom panels are fragments
 * added to the back stack under a tag equal to their back-stack name, shown and hidden with
 * animations that mFragmentAnimating keeps from overlapping. Finished strokes and text become
 * BitmapEntity objects that go back through the view model and land in the sticker view, with
 * their names kept in imgStickList.
 */
package com.elvitec.picture.fastedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.mosaic.MosaicUtil;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFastPictureEditBinding;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.elvitec.picture.edit.mosaic.MosaicFragment;
import com.elvitec.picture.edit.text.NewTextFragment;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.Sticker;

import com.elvitec.picture.listener.GraffitiEditListener;
import app.config.edit.listener.MosaicAdjustListener;

import h.a.a.a;
import h.a.a.a0.j_2;
import h.a.a.m_2;
import h.a.a.n;
import h.a.a.o_2;

import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

public class FastPictureEditActivity extends BaseActivity<ActivityFastPictureEditBinding, FastPictureEditViewModel> implements ViewTreeObserver.OnGlobalLayoutListener, NewTextFragment.OnSoftStatusListener, GraffitiEditListener, m_2, DrawMosaicView.OnMosaicStateListener, MosaicAdjustListener {
    /**
     * Read from the intent extras in onGlobalLayout; its path starts the view model's rect setup.
     */
    private EntranceEntity entranceEntity;
    /**
     * Null until initPhotoEditor runs after the view model's graffiti event, which is why undo and
     * closeAllFragment check it before use.
     */
    private o_2 mPhotoEditor;
    /**
     * Shared by all four show and hide animation methods: while it is true, any further show or
     * hide request returns at once, and only the running animation's end callback clears it.
     */
    private boolean mFragmentAnimating;
    private GraffitiFragment graffitiFragment;
    private NewTextFragment newTextFragment;

    private j_2 mShapeBuilder;
    private MosaicFragment mosaicFragment;
    /**
     * Mosaic brush width computed in initMosaicView and also handed to MosaicFragment as its
     * starting progress, so it is still 0 if the mosaic panel opens before a mosaic was prepared.
     */
    private int radius;
    /**
     * Base bitmap for the graffiti canvas at paint size; recycled in onDestroy.
     */
    private Bitmap graffiBitmap;
    /**
     * Copies of the ratioRect width and height, saved each time the graffiti editor is built.
     */
    public int paintWidth;
    public int paintHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_fast_picture_edit;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Same immersion bar chain as resetStatusBar, which reapplies it when the user picks
        // retouch in the exit dialog.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        // After the report insert, a one-shot global layout listener is registered: onGlobalLayout
        // removes itself first, so rect setup runs once, after views have their screen positions.
        viewModel.insertReport();
        ((ActivityFastPictureEditBinding) binding).layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void initViewObservable() {
        // Each view-model event maps to one handler here; several handlers ignore the posted
        // value, so any post triggers them. Graffiti flow: graffiti builds the editor,
        // translatePaint saves strokes, and the saved entity returns through
        // addGrattfiBitmapSticker.
        viewModel.showGraffitiFragment.observe(this, this::onShowGraffitiFragment);
        viewModel.showTextFragment.observe(this, this::onShowTextFragment);
        viewModel.showMosaicFragment.observe(this, this::onShowMosaicFragment);
        viewModel.addBitmapSticker.observe(this, this::addEntitySticker);
        viewModel.textStickerReplace.observe(this, this::replaceTextSticker2);
        viewModel.postStickShow.observe(this, this::showStickerControls);
        viewModel.graffiti.observe(this, this::initGraffitiView);
        viewModel.mosaic.observe(this, this::initMosaicView);
        viewModel.translatePaint.observe(this, this::saveGraffitiAsSticker);
        viewModel.addGrattfiBitmapSticker.observe(this, this::addGraffitiSticker);
        viewModel.translateMosaic.observe(this, this::syncMosaicTemplate);
        viewModel.translateDownloadMosaic.observe(this, this::downloadMosaicTemplate);
        viewModel.closeAllFragment.observe(this, this::onCloseAllFragment);
        viewModel.reset.observe(this, this::onResetEdits);
        viewModel.clearMosaic.observe(this, this::onClearMosaic);
        viewModel.showRetouch.observe(this,this::showRetouchDialog);
    }

    private void replaceTextSticker2(BitmapEntity bitmapEntity) {
        if (bitmapEntity != null) {
            // The matrix entry of the sticker being replaced is dropped by its name before the new
            // sticker registers its own name through setStickerPointF.
            Sticker currentSticker = ((ActivityFastPictureEditBinding) binding).stick.getCurrentSticker();
            if (currentSticker != null) {
                viewModel.stickerMatrixMap.get().remove(currentSticker.getStickerName());
            }
            // A null or recycled bitmap removes the current sticker instead of replacing it; a
            // null entity does nothing at all.
            if (bitmapEntity.getBitmap() != null && !bitmapEntity.getBitmap().isRecycled()) {
                Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmapEntity.getBitmap()));
                sticker.setStickerName(bitmapEntity.getName());
                sticker.setBitmapEntity(bitmapEntity);
                ((ActivityFastPictureEditBinding) binding).stick.replace(sticker);
                viewModel.setStickerPointF(sticker,sticker.getStickerName());
            } else {
                ((ActivityFastPictureEditBinding) binding).stick.remove(currentSticker);
            }
        }
    }

    private void showStickerControls(Boolean aBoolean) {
        // Only true acts; false leaves border and icons as they are. Inside the branch !aBoolean
        // is always false, so the shape layer is hidden.
        if (aBoolean) {
            ((ActivityFastPictureEditBinding) binding).stick.setShowBorder(true);
            ((ActivityFastPictureEditBinding) binding).stick.setShowIcons(true);
            ((ActivityFastPictureEditBinding) binding).ivLater.setShapeVisible(!aBoolean);
        }
    }

    private void initPhotoEditor() {
        ImageView photoView = ((ActivityFastPictureEditBinding) binding).ivLater.getPhotoView();
        if (photoView != null) {
            Drawable drawable = photoView.getDrawable();
            // Displayed size is drawable bounds times the image matrix scale: a 2000x1500 drawable
            // shown at scale 0.5 gives ratioRect 1000x750, truncated to int.
            int w = drawable.getBounds().width();
            int h = drawable.getBounds().height();
            Matrix matrix = photoView.getImageMatrix();
            // Matrix.getValues fills the first nine slots; slot 0 is the x scale and slot 4 the y
            // scale, so translation and skew do not enter the size.
            float[] matrixF = new float[10];
            matrix.getValues(matrixF);
            float scaleX = matrixF[0];
            float scaleY = matrixF[4];
            viewModel.ratioRect = new ResolutionRectF().setWidth((int) (w * scaleX)).setHeight((int) (h * scaleY));
        }
        // When photoView is null the view model's existing ratioRect is used unchanged. The
        // graffiti view is sized to exactly that rect, matching the size saveGraffitiAsSticker
        // later stores with the saved bitmap.
        ViewGroup.LayoutParams layoutParams = ((ActivityFastPictureEditBinding) binding).graffitiview.getLayoutParams();
        int paintWidth = viewModel.ratioRect.getWidth();
        int paintHeight = viewModel.ratioRect.getHeight();
        this.paintWidth = paintWidth;
        this.paintHeight = paintHeight;
        layoutParams.width = paintWidth;
        layoutParams.height = paintHeight;
        ((ActivityFastPictureEditBinding) binding).graffitiview.setLayoutParams(layoutParams);
        // The base bitmap is set as the graffiti view source only when BitmapHelper reports it as
        // not empty.
        graffiBitmap = BitmapHelper.getBaseBitmap(0, paintWidth, paintHeight);
        // The editor is bound to graffitiview, and this activity receives its add and remove
        // callbacks, which keep graffitiCount current.
        mPhotoEditor = new o_2.a(this, ((ActivityFastPictureEditBinding) binding).graffitiview)
                .setPinchTextScalable(false) // text is not scaled by pinch
                .build(); // build photo editor sdk
        mPhotoEditor.setOnPhotoEditorListener(this);
        if (BitmapHelper.isNotEmpty(graffiBitmap)) {
            ((ActivityFastPictureEditBinding) binding).graffitiview.getSource().setImageBitmap(graffiBitmap);
        }
        // Starts in brush drawing mode with a shape builder whose color, size and type are later
        // changed by onCheckColor, setIntensity and graffitiItemCheck.
        mPhotoEditor.setBrushDrawingMode(true);
        mShapeBuilder = new j_2();
        mShapeBuilder.withShapeColor(getResources().getColor(R.color.color_d35550));
        mShapeBuilder.withShapeSize(15.000001F);
        mPhotoEditor.setShape(mShapeBuilder);
    }


    /**
     * The ratioRect argument is unused; posting to the sticker view defers initPhotoEditor to a
     * later main-thread message instead of running it inside the observer call.
     */
    private void initGraffitiView(ResolutionRectF ratioRect) {
        ((ActivityFastPictureEditBinding) binding).stick.post(() -> initPhotoEditor());
    }


    private void initMosaicView(ResolutionRectF ratioRect) {
        // The argument is unused; size comes from viewModel.ratioRect, so the mosaic view matches
        // the graffiti view.
        ViewGroup.LayoutParams layoutParams = ((ActivityFastPictureEditBinding) binding).mosaic.getLayoutParams();
        int paintWidth = viewModel.ratioRect.getWidth();
        int paintHeight = viewModel.ratioRect.getHeight();
        layoutParams.width = paintWidth;
        layoutParams.height = paintHeight;
        ((ActivityFastPictureEditBinding) binding).mosaic.setLayoutParams(layoutParams);
        ((ActivityFastPictureEditBinding) binding).mosaic.setMosaicBackgroundResource(viewModel.templateBitmap.get(), true);
        // The mosaic layer is derived from the template; brush, resource and state listener are
        // set only when it is not empty, so radius keeps its old value otherwise.
        Bitmap mosaic = MosaicUtil.getMosaic(viewModel.templateBitmap.get());
        if (BitmapHelper.isNotEmpty(mosaic)) {
            // Integer division: a 1080-pixel-wide template gives radius 21, and any template under
            // 50 pixels wide gives 0.
            radius = viewModel.templateBitmap.get().getWidth() / 50;
            ((ActivityFastPictureEditBinding) binding).mosaic.setMosaicResource(mosaic);
            ((ActivityFastPictureEditBinding) binding).mosaic.setMosaicBrushWidth(radius);
            ((ActivityFastPictureEditBinding) binding).mosaic.setOnMosaicStateListener(this);
        }
    }

    private void saveGraffitiAsSticker(Boolean aBoolean) {
        // graffitiCount is true only while the editor reports at least one added view, and it is
        // cleared after a sticker is posted, so a second translatePaint with no new strokes does
        // nothing. On failure the flag stays set.
        if (viewModel.graffitiCount.get()) {
            mPhotoEditor.saveAsBitmap(new n() {
                @Override
                public void onBitmapReady(Bitmap saveBitmap) {
                    if (saveBitmap != null && !saveBitmap.isRecycled()) {
                        int width = viewModel.ratioRect.getWidth();
                        int height = viewModel.ratioRect.getHeight();
                        int lastX = a.a;
                        int lastY = a.b;
                        Logger.exi(Logger.ljl, "PictureEditActivity-onBitmapReady-378-", "width", width, "height", height);
                        Logger.exi(Logger.ljl, "PictureEditActivity-onBitmapReady-378-", "lastX", lastX, "lastY", lastY);
                        // The entity carries the bitmap, lastX and lastY and the canvas size; its
                        // name, hash code plus "Graffiti", is the key later used in imgStickList
                        // and setStickerPointF.
                        BitmapEntity graffitiMap = new BitmapEntity();
                        graffitiMap.setBitmap(saveBitmap);
                        graffitiMap.setLastX(lastX);
                        graffitiMap.setLastY(lastY);
                        ResolutionRectF ratioRect = new ResolutionRectF();
                        ratioRect.setHeight(height);
                        ratioRect.setWidth(width);
                        graffitiMap.setResolutionRectF(ratioRect);
                        graffitiMap.setName(graffitiMap.hashCode() + "Graffiti");
                        // postValue hands the entity to addGraffitiSticker on the main thread,
                        // whatever thread this callback runs on.
                        viewModel.addGrattfiBitmapSticker.postValue(graffitiMap);
                        viewModel.graffitiCount.set(false);
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }

    /**
     * 关闭当前显示的片段
     */
    private boolean closeAllFragment() {
        // Walks back-stack entries in order and finds each fragment by its entry name, which works
        // because every panel is added with a tag equal to its back-stack name. A text panel
        // triggers removeFragment; the first other panel that is not hidden ends the scan. Returns
        // true only when such a panel was found, which lets onBackPressed consume the press.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentCount > 0) {
            String fragmentName = "";
            for (int i = 0; i < fragmentCount; i++) {
                String name = fragmentManager.getBackStackEntryAt(i).getName();
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                if (fragment != null) {
                    if (fragment instanceof NewTextFragment) {
                        removeFragment();
                    }
                    if (!(fragment instanceof NewTextFragment) && !fragment.isHidden()) {
                        fragmentName = name;
                        break;
                    }

                }
            }
            // The mosaic panel lives in fragmentBottomNewContainer, so it needs the animation on
            // that container; the other panels use fragmentBottomContainer.
            if (!TextUtils.isEmpty(fragmentName)) {
                if (fragmentName.equals("MosaicFragment")) {
                    hideFragmentNewAnimating();
                } else {
                    hideFragmentAnimating();
                }
                // Closing also drops every view in the stroke editor, so strokes not yet turned
                // into a sticker are lost, and hides all bottom tabs.
                viewModel.graffitiVisible.set(false);
                if (mPhotoEditor != null) {
                    mPhotoEditor.clearAllViews();
                }
                ((ActivityFastPictureEditBinding) binding).bottomTab.setAllGone();
            } else {
                // No visible non-text panel was found, for example when only the text panel was
                // open.
                return false;
            }
            return true;
        } else {
            // Empty back stack: nothing to close.
            return false;
        }
    }


    private void onShowGraffitiFragment(Boolean aBoolean) {
        showGraffitiFragment();
    }

    private void onShowTextFragment(Boolean aBoolean) {
        showNewTextFragment();
    }

    private void onShowMosaicFragment(Boolean aBoolean) {
        showMosaicFragment();
    }


    /**
     * Returns the screen y of viewBottom's top edge, or 0 when the binding or the view is missing;
     * called from onGlobalLayout, after the views are placed.
     */
    private int getTopHeight() {
        if (binding == null || ((ActivityFastPictureEditBinding) binding).viewBottom == null) {
            return 0;
        }
        //获取viewBottom在屏幕上的纵坐标
        int[] outLocation = new int[2];
        ((ActivityFastPictureEditBinding) binding).viewBottom.getLocationOnScreen(outLocation);
        return outLocation[1];
    }

    /**
     * Slides fragmentBottomContainer down and hides the panels only when the slide ends; ignored
     * while another show or hide animation is running.
     */
    private void hideFragmentAnimating() {
        if (mFragmentAnimating) {
            return;
        }
        ((ActivityFastPictureEditBinding) binding).bottomTab.setOneVisible(false);
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        ((ActivityFastPictureEditBinding) binding).fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Panels are hidden or removed only after the slide, so their content stays
                // visible while it moves.
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Same sequence as hideFragmentAnimating, applied to the container that holds the mosaic
     * panel.
     */
    private void hideFragmentNewAnimating() {
        if (mFragmentAnimating) {
            return;
        }
        ((ActivityFastPictureEditBinding) binding).bottomTab.setOneVisible(false);
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        ((ActivityFastPictureEditBinding) binding).fragmentBottomNewContainer.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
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

    private void addGraffitiSticker(BitmapEntity bitmapEntity) {
        // The name is recorded and reset is made visible before the sticker is added with its
        // entity, which carries the canvas size and offsets from saveGraffitiAsSticker.
        viewModel.imgStickList.add(bitmapEntity.getName());
        viewModel.resetVisible.set(true);
        Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmapEntity.getBitmap()));
        sticker.setStickerName(bitmapEntity.getName());
        sticker.setBitmapEntity(bitmapEntity);
        ((ActivityFastPictureEditBinding) binding).stick.addBitmapEntitySticker(sticker, bitmapEntity);
        ((ActivityFastPictureEditBinding) binding).stick.setShowBorder(false);
        ((ActivityFastPictureEditBinding) binding).stick.setShowIcons(false);
        viewModel.setStickerPointF(sticker,bitmapEntity.getName());
        viewModel.stickShow.set(false);
        ((ActivityFastPictureEditBinding) binding).ivLater.setShapeVisible(false);
    }


    private void syncMosaicTemplate(Boolean aBoolean) {
        // Takes the painted mosaic as the new template only when it is not empty and not already
        // the template object, then rebuilds MoveData from ratioRect and topHeight.
        Bitmap mosaicBitmap = ((ActivityFastPictureEditBinding) binding).mosaic.getMosaicBitmap();
        if (BitmapHelper.isNotEmpty(mosaicBitmap) && mosaicBitmap != viewModel.templateBitmap.get()) {
            viewModel.templateBitmap.set(mosaicBitmap);
            viewModel.moveData.set(new MoveData().setWidth(viewModel.ratioRect.getWidth()).setHeight(viewModel.ratioRect.getHeight()).setLocationTop(viewModel.topHeight).setBorder(false).setEmpty(false));
        }
    }

    private void downloadMosaicTemplate(Boolean aBoolean) {
        Bitmap mosaicBitmap = ((ActivityFastPictureEditBinding) binding).mosaic.getMosaicBitmap();
        if (BitmapHelper.isNotEmpty(mosaicBitmap) && mosaicBitmap != viewModel.templateBitmap.get()) {
            viewModel.templateBitmap.set(mosaicBitmap);
            viewModel.moveData.set(new MoveData().setWidth(viewModel.ratioRect.getWidth()).setHeight(viewModel.ratioRect.getHeight()).setLocationTop(viewModel.topHeight).setBorder(false).setEmpty(false));
        }
        // The download is requested even when the mosaic bitmap was empty or unchanged.
        viewModel.downloadImg();
    }


    private void onCloseAllFragment(Boolean aBoolean) {
        closeAllFragment();
    }

    /**
     * The image view and the sticker layer get opposite flags from the same value.
     */
    private void onResetEdits(Boolean aBoolean) {
        ((ActivityFastPictureEditBinding) binding).ivLater.reset(aBoolean);
        ((ActivityFastPictureEditBinding) binding).stick.hideAllSticker(!aBoolean);
    }


    /**
     * The text panel is removed outright and newTextVisible cleared, so the kept newTextFragment
     * instance is added again next time because isAdded is then false. Other panels are only
     * hidden, so they stay added and later calls show them again. commitAllowingStateLoss lets
     * this run from animation callbacks even after state was saved.
     */
    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentCount > 0) {
            for (int i = 0; i < fragmentCount; i++) {
                String fragmentName = fragmentManager.getBackStackEntryAt(i).getName();
                Logger.exi(Logger.ljl, "PictureEditActivity-fragmentName-943-", fragmentName);
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
                if (fragment != null) {
                    if (fragment instanceof NewTextFragment) {
                        getSupportFragmentManager().beginTransaction()
                                .remove(fragment)
                                .commitAllowingStateLoss();
                        viewModel.newTextVisible.set(false);
                    } else if (!fragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction()
                                .hide(fragment)
                                .commitAllowingStateLoss();
                    }
                }
            }
        }
        Logger.exi(Logger.ljl, "PictureEditActivity-removeFragment-943-", fragmentCount);
    }

    /**
     * Pairs with the startTag call made when the mosaic panel opens.
     */
    private void onClearMosaic(Boolean aBoolean) {
        ((ActivityFastPictureEditBinding) binding).mosaic.endTag();
    }

    /**
     * The container is made visible before the animation starts; isPreview picks slide-up over
     * scale, and both callers in this class pass true.
     */
    private void showFragmentAnimating(boolean isPreview) {
        if (mFragmentAnimating) {
            return;
        }
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        ((ActivityFastPictureEditBinding) binding).fragmentBottomContainer.setVisibility(View.VISIBLE);
        Animation animation = isPreview ?
                AnimationUtils.loadAnimation(this, R.anim.preview_slide_up) :
                AnimationUtils.loadAnimation(this, R.anim.scale_show);
        ((ActivityFastPictureEditBinding) binding).fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the animation is the only place the flag and animationStarting are
                // cleared after a show.
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void hideAllLayout() {

    }

    /**
     * 显示涂鸦片段
     */
    private void showGraffitiFragment() {
        // Open panels are hidden first. The graffiti panel is added once, with tag and back-stack
        // name both "graffitiFragment", and shown on later calls; its listener is set every time.
        // If an animation is running, the panel is still committed but no show animation starts.
        removeFragment();
        ((ActivityFastPictureEditBinding) binding).bottomTab.setOneVisible(true);
        if (graffitiFragment == null) {
            graffitiFragment = new GraffitiFragment();
        }
        graffitiFragment.setOnGraffitiItemCheckListener(this);
        if (!graffitiFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, graffitiFragment, "graffitiFragment")
                    .addToBackStack("graffitiFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(graffitiFragment)
                    .commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    /**
     * Same show sequence as showFragmentAnimating for fragmentBottomNewContainer, which holds the
     * mosaic panel.
     */
    private void showNewFragmentAnimating(boolean isPreview) {
        if (mFragmentAnimating) {
            return;
        }
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        ((ActivityFastPictureEditBinding) binding).fragmentBottomNewContainer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_show);
        ((ActivityFastPictureEditBinding) binding).fragmentBottomNewContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * 弹出返回提示弹框
     */
    private void showRetouchDialog(Boolean show) {
        // True shows the exit dialog, where give up finishes the activity and retouch reapplies
        // the status bar settings; false finishes at once.
        if (show) {
            new TwoBottomDialog(this)
                    .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                        @Override
                        public void giveUp() {
                            finish();
                        }

                        @Override
                        public void retouch() {
                            resetStatusBar();
                        }
                    }).setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch))
                    .show();
        } else {
            finish();
        }
    }

    /**
     * 显示马赛克片段
     */
    public void showMosaicFragment() {
        // Mosaic tagging starts before the panel shows, and the current radius seeds the panel's
        // progress value.
        removeFragment();
        ((ActivityFastPictureEditBinding) binding).mosaic.startTag();
        if (mosaicFragment == null) {
            mosaicFragment = new MosaicFragment();
        }
        mosaicFragment.setporgresssize(radius);
        mosaicFragment.setOnMosaicAdjustListener(this);
        if (!mosaicFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_new_container, mosaicFragment, "MosaicFragment")
                    .addToBackStack("MosaicFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(mosaicFragment)
                    .commitAllowingStateLoss();
        }
        showNewFragmentAnimating(true);
    }

    /**
     * 显示文字片段
     */
    public void showNewTextFragment() {
        // The text state kept in the view model is pushed into the panel before it shows, so
        // editing resumes with the stored content, color, bold flag and line value.
        removeFragment();
        viewModel.newTextVisible.set(true);
        if (newTextFragment == null) {
            newTextFragment = new NewTextFragment();
        }
        newTextFragment.setText(viewModel.content, viewModel.color, viewModel.isBold, viewModel.line);
        newTextFragment.setOnSoftStatusListener(this);
        if (!newTextFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, newTextFragment, "NewTextFragment")
                    .addToBackStack("NewTextFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(newTextFragment)
                    .commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    @Override
    public void newTextSoftShow() {

    }

    @Override
    public void newTextSoftClose(boolean isContinue, boolean isBold, String text, Bitmap newBitmap, int mCurColor, int line) {
        // The panel always slides away; only a continue result goes on to build a sticker.
        hideFragmentAnimating();
        if (!isContinue) {
            return;
        }
        // && binds tighter than ||, so the entity is built when the bitmap is usable or when in
        // replace mode, even with a null bitmap.
        if (newBitmap != null && !newBitmap.isRecycled() || viewModel.isReplace) {
            BitmapEntity textMap = new BitmapEntity();
            textMap.setBitmap(newBitmap);
            // Name is hash code plus "Text_Stick", the same key used for imgStickList and sticker
            // positions.
            textMap.setName(textMap.hashCode() + "Text" + "_Stick");
            textMap.setColor(mCurColor);
            textMap.setBold(isBold);
            textMap.setContent(text);
            textMap.setLineHeight(line);
            if (viewModel.isReplace) {
                viewModel.replaceTextSticker(textMap);
            } else {
                viewModel.addBitmapSticker.postValue(textMap);
            }
            // Cleared after every built entity, so the next close adds a new sticker unless the
            // view model sets replace mode again.
            viewModel.isReplace = false;
        }
    }

    private void addEntitySticker(BitmapEntity textMap) {
        // Same steps as addGraffitiSticker, but added through addSticker with no entity offsets.
        viewModel.imgStickList.add(textMap.getName());
        viewModel.resetVisible.set(true);
        Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), textMap.getBitmap()));
        sticker.setStickerName(textMap.getName());
        sticker.setBitmapEntity(textMap);
        ((ActivityFastPictureEditBinding) binding).stick.addSticker(sticker, null);
        ((ActivityFastPictureEditBinding) binding).stick.setShowBorder(false);
        ((ActivityFastPictureEditBinding) binding).stick.setShowIcons(false);
        viewModel.setStickerPointF(sticker,textMap.getName());
        viewModel.stickShow.set(false);
        ((ActivityFastPictureEditBinding) binding).ivLater.setShapeVisible(false);
    }


    @Override
    public void unApplyGraffiti() {

    }

    @Override
    public void applyGraffiti() {

    }

    @Override
    public void undo() {
        // Undoes only editor strokes; mosaic undo goes through undoMosaic.
        if (mPhotoEditor != null) {
            mPhotoEditor.undo();
        }
    }

    @Override
    public void repairGriffitiPaintSize(float size) {

    }


    @Override
    public void graffitiItemCheck(GraffitiEntity graffitiEntity, float value) {
        if (graffitiEntity == null) {
            return;
        }
        // The builder is created here if the editor was not set up yet, so a choice made early is
        // not lost.
        if (mShapeBuilder == null) {
            mShapeBuilder = new j_2();
        }
        // Case order does not matter: type 1 is a stroke brush, type 2 a bitmap brush, any other
        // type the plain brush. Type 2 with no paint resources leaves the previous shape type.
        switch (graffitiEntity.getType()) {
            default:
                mShapeBuilder.withShapeType(ShapeType.BRUSH);
                break;
            case 1:
                mShapeBuilder.withShapeType(ShapeType.STROKE_BRUSH);
                break;
            case 2:
                if (graffitiEntity.getPaintRes() != null && graffitiEntity.getPaintRes().size() > 0) {
                    mShapeBuilder.withShapeType(ShapeType.BITMAP);
                    Bitmap[] resEntities = new Bitmap[graffitiEntity.getPaintRes().size()];
                    for (int i = 0; i < graffitiEntity.getPaintRes().size(); i++) {
                        int resEntity = graffitiEntity.getPaintRes().get(i);
                        resEntities[i] = BitmapFactory.decodeResource(getResources(), resEntity);
                    }
                    // Value 0.5 gives 0.9, not over 1, so mix is 0.7; value 0.7 gives 1.1, so mix
                    // is 1.
                    float mix = value + 0.4 > 1 ? 1 : value + 0.2F;
                    for (int i = 0; i < resEntities.length; i++) {
                        resEntities[i] = BitmapHelper.casualStroke(resEntities[i], mix);
                    }
                    // Spacing goes from 50 at value 0 through 100 at 0.5 to 150 at 1.
                    mShapeBuilder.withSpace(150 - (1 - value) * 100);
                    mShapeBuilder.withShapeBitmap(resEntities);
                }
                break;
        }
    }

    @Override
    public void onCheckColor(int color) {
        if (mShapeBuilder != null) {
            mShapeBuilder.withShapeColor(getResources().getColor(color));
        }
    }


    @Override
    public void setIntensity(GraffitiEntity graffitiEntity, float value) {
        if (mShapeBuilder != null) {
            // Bitmap stamps are rebuilt only for a type 2 entity with resources; size is always
            // set to value*50, e.g. 0.4 gives 20.
            if (graffitiEntity != null && graffitiEntity.getPaintRes() != null && graffitiEntity.getPaintRes().size() > 0 && graffitiEntity.getType() == 2) {
                Bitmap[] resEntities = new Bitmap[graffitiEntity.getPaintRes().size()];
                for (int i = 0; i < graffitiEntity.getPaintRes().size(); i++) {
                    int resEntity = graffitiEntity.getPaintRes().get(i);
                    resEntities[i] = BitmapFactory.decodeResource(getResources(), resEntity);
                }
                float mix = value + 0.4 > 1 ? 1 : value + 0.2F;
                for (int i = 0; i < resEntities.length; i++) {
                    resEntities[i] = BitmapHelper.casualStroke(resEntities[i], mix);
                }
                Logger.exi(Logger.ljl, "PictureEditActivity-setIntensity-931-", "value", 150 - (1 - value) * 100);
                mShapeBuilder.withSpace(150 - (1 - value) * 100);
                mShapeBuilder.withShapeBitmap(resEntities);
            }
            mShapeBuilder.withShapeSize(value * 50);
        }
    }

    @Override
    public void onBushTouch(MotionEvent event) {

    }

    @Override
    public void onDoublePointTouch(MotionEvent event) {

    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {

    }


    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        // The editor's view count is mirrored into the panel and into viewModel.graffitiCount,
        // which gates saveGraffitiAsSticker.
        if (((ActivityFastPictureEditBinding) binding).graffitiview != null) {
            if (graffitiFragment != null) {
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        // Removing the last view gives a count of 0, which clears the flag so an empty canvas is
        // not saved.
        if (((ActivityFastPictureEditBinding) binding).graffitiview != null) {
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
    public void onBackPressed() {
        // The mosaic is cleared first; an open panel is closed and consumes the press; otherwise
        // deleteFinish is called. super.onBackPressed is not called here.
        viewModel.clearMosaic();
        if (closeAllFragment()) {
            return;
        }
        viewModel.deleteFinish();
    }

    @Override
    public void onDestroy() {
        // Mosaic teardown and recycling are wrapped so an exception is printed instead of escaping
        // onDestroy.
        super.onDestroy();
        try {
            ((ActivityFastPictureEditBinding) binding).mosaic.destroy();
            BitmapHelper.recycler(graffiBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mosaicAmount(int amount) {
        // Ignored until the mosaic panel exists; any amount above 0 highlights its reset control.
        if (mosaicFragment != null) {
            viewModel.amountSize = amount;
            viewModel.setClearCompareStatus();
            mosaicFragment.setResetHighlight(amount > 0);
        }
    }

    @Override
    public void closeMosaic() {
        // Closes the open panel, then tells the view model the mosaic tool is put away.
        closeAllFragment();
        viewModel.packUpMosaic();
    }

    @Override
    public void onGlobalLayout() {
        ((ActivityFastPictureEditBinding) binding).layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The listener was removed just above, so this runs for the first layout only; a missing
        // bundle, a missing "ENTRANCE_KEY" entity or an empty path skip initRect.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null)
                return;
            String path = entranceEntity.getPath();
            if (!TextUtils.isEmpty(path)) {
                viewModel.initRect(path, getTopHeight());
            }
        }
    }

    @Override
    public void undoMosaic() {
        // Guarded because binding or the mosaic view may be null here.
        if (binding != null && ((ActivityFastPictureEditBinding) binding).mosaic != null) {
            ((ActivityFastPictureEditBinding) binding).mosaic.undoMosaic();
        }
    }

    @Override
    public void setMosaicIntensity(float degrees) {
        // The float is truncated to int: 12.7 becomes 12.
        if (binding != null && ((ActivityFastPictureEditBinding) binding).mosaic != null) {
            ((ActivityFastPictureEditBinding) binding).mosaic.setMosaicBrushWidth((int) degrees);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Start report marked true, paired with the end report marked false in onStop.
        SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字编辑页开始", true);
    }

    @Override
    public void onStop() {
        super.onStop();
        SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字编辑页结束", false);
    }

    public void resetStatusBar() {
        // Same chain as initParam; the retouch choice in the exit dialog calls it to reapply the
        // status bar settings.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
