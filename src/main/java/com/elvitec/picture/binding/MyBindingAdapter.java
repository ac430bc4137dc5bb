/*
 * Holds the static data-binding adapters that layouts use to push values and listeners onto views.
 * Each method is keyed by an attribute name in @BindingAdapter, and the generated binding code
 * calls it with the view and the current expression value whenever that value changes. The class
 * has no fields, so the methods share no state and need no call order. Most methods forward one
 * value to one setter. The rest add guards (null, -1, empty bitmap, empty or .mp4 path),
 * screen-width text styling, ViewPager2 peek padding, looping video playback or touch swallowing.
 */
package com.elvitec.picture.binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonwidget.indicator.IPagerNavigator;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.airbnb.lottie.LottieAnimationView;
import com.zentetix.framework.BaseApplication;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.BottomSheetGalleryLayout;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.CameraBottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.EditorBottom;
import com.cyranor.widget.FastBottomTab;
import com.cyranor.widget.FunctionBottomTab;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.cyranor.widget.HomeDialog;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.NotNetWidget;
import com.cyranor.widget.PersonBottomTab;
import com.cyranor.widget.PhoneWindowPreview;
import com.cyranor.widget.ProcessLoading;
import com.cyranor.widget.PuzzleHorizontalView;
import com.cyranor.widget.RingView;
import com.cyranor.widget.SmartBottomTab;
import com.cyranor.widget.StyleFunctionBottom;
import com.cyranor.widget.SuccessLoading;
import com.cyranor.widget.TradeCountDownView;
import com.cyranor.widget.ZoomLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.LoadingLottieView;
import com.elvitec.picture.widget.MoveView;
import com.elvitec.picture.widget.RepairRelativeLayout;
import com.elvitec.picture.widget.ScrollViewPager;
import com.elvitec.picture.widget.TextureVideoView;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.DrawingView;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBindingAdapter自定义函数
 */
public class MyBindingAdapter {


    /**
     * 是否使用Gif加载图片
     *
     * @param view
     * @param resId
     */
    @BindingAdapter("useGif")
    public static void setUseGif(ImageView view, int resId) {
        // A value of -1 marks no GIF resource, so nothing is loaded and the view keeps what it
        // shows. Any other id goes to ImageHelper with the application context rather than the
        // view's own context.
        if (resId != -1) ImageHelper.loadGifNoRound(BaseApplication.getInstance(), resId, view);
    }


    /**
     * 设置自定义布局参数
     *
     * @param view
     * @param layoutParams
     */
    @BindingAdapter("viewParams")
    public static void setLayoutParams(View view, ViewGroup.LayoutParams layoutParams) {
        // A null value is ignored, so the view keeps the layout params it already has. A non-null
        // value replaces them wholesale, including any margins or rules the old params carried.
        if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置触摸监听
     *
     * @param view
     * @param onClick
     */
    @BindingAdapter(value = {"touch"})
    public static void setTouch(View view, View.OnTouchListener onClick) {
        // The value goes straight to View.setOnTouchListener, so binding null removes any touch
        // listener set earlier.
        view.setOnTouchListener(onClick);
    }


    /**
     * 设置图片
     *
     * @param imageView
     * @param resId
     */
    @BindingAdapter({"ivRes"})
    public static void setIvRes(ImageView imageView, int resId) {
        // The int is a drawable resource id used as the image content, whereas ivBGRes and ivBg
        // set the background drawn behind it.
        imageView.setImageResource(resId);
    }

    /**
     * 设置图片背景
     *
     * @param imageView
     * @param resId
     */
    @BindingAdapter({"ivBGRes"})
    public static void setIvbgRes(ImageView imageView, int resId) {
        imageView.setBackgroundResource(resId);
    }

    /**
     * Has the same effect as ivBGRes under a different attribute name: the resource id becomes the
     * view's background, not its image.
     */
    @BindingAdapter({"ivBg"})
    public static void setIvBG(ImageView imageView, int resId) {
        imageView.setBackgroundResource(resId);
    }

    /**
     * 设置图片触摸监听
     *
     * @param imageView
     * @param onClick
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"ivTouchListener"})
    public static void setIvTouchListener(ImageView imageView, View.OnTouchListener onClick) {
        // Replaces any touch listener set earlier on the image. The lint suppression covers the
        // ClickableViewAccessibility warning raised when a touch listener is set without
        // performClick handling.
        imageView.setOnTouchListener(onClick);
    }

    /**
     * 设置布局触摸监听
     *
     * @param constraintLayout
     * @param onTouch
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter({"clTouchListener"})
    public static void setClTouchListener(ConstraintLayout constraintLayout, View.OnTouchListener onTouch) {
        constraintLayout.setOnTouchListener(onTouch);
    }


    /**
     * 设置图片数据
     *
     * @param imageView
     * @param bp
     */
    @BindingAdapter({"ivBitmap"})
    public static void setIvBitmap(ImageView imageView, Bitmap bp) {
        // Only a bitmap that BitmapHelper.isNotEmpty accepts is shown. Otherwise the previous
        // image stays, so a rejected bitmap never clears the view.
        if (BitmapHelper.isNotEmpty(bp)) {
            imageView.setImageBitmap(bp);
        }
    }



    /**
     * 设置文本字体大小
     *
     * @param textView
     * @param size
     */
    @BindingAdapter({"tvSize"})
    public static void setSvSize(TextView textView, int size) {
        // TextView.setTextSize with a single number treats it as scaled pixels, so a bound 14
        // gives 14sp and follows the user's font scale.
        textView.setTextSize(size);
    }

    /**
     * 设置图片透明度
     */
    @BindingAdapter({"imgAlpha"})
    public static void setIMGAlpha(ImageView imgView, float alpha) {
        // Alpha runs from 0 (invisible) to 1 (opaque) and applies to the whole view, background
        // included.
        imgView.setAlpha(alpha);
    }

    /**
     * 加载图片资源
     *
     * @param view
     * @param resId
     */
    @BindingAdapter({"imagePathRes"})
    public static void cropPathResultRes(ImageView view, int resId) {
        // -1 marks no resource and leaves the view unchanged. Other ids load through ImageHelper
        // without a placeholder.
        if (resId != -1)
            ImageHelper.loadImageNoPlace(BaseApplication.getInstance(), resId, view);

    }

    /**
     * 加载本地图片路径
     */
    @BindingAdapter({"imagePath"})
    public static void cropPathResult(ImageView view, String url) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one takes the
        // clearing branch.
        if (!TextUtils.isEmpty(url)) {
            ImageHelper.displayFileNoAnim2(view, url, BaseApplication.getInstance());
        } else {
            // Clearing the drawable keeps a reused view from showing the previous path's picture
            // when the new path is empty.
            view.setImageDrawable(null);
        }
    }

    /**
     * 加载非视频的图片路径
     *
     * @param view
     * @param url
     */
    @BindingAdapter({"imageClarityPath"})
    public static void cropClarityPathResult(ImageView view, String url) {
        // Any path containing .mp4 is treated as video and cleared here, which pairs this adapter
        // with videoPath. For "a.mp4" the image is emptied and videoPath plays the clip; for
        // "a.jpg" the image loads and videoPath does nothing. The test is a plain substring match,
        // so "clip.mp4.jpg" also counts as video.
        if (!TextUtils.isEmpty(url) && !url.contains(".mp4")) {
            ImageHelper.displayFileNoAnim2(view, url, BaseApplication.getInstance());
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * 循环播放本地视频
     *
     * @param view
     * @param url
     */
    @BindingAdapter({"videoPath"})
    public static void cropClarityVideo(TextureVideoView view, String url) {
        // Only paths containing .mp4 are handled. An empty or non-video path leaves whatever the
        // view is already playing untouched.
        if (!TextUtils.isEmpty(url) && url.contains(".mp4")) {
            // The steps run in this order: the view's release(true), then the new path, then the
            // prepared listener that starts playback.
            view.release(true);
            //加载本地路径
            view.setVideoPath(url);
            view.requestFocus();
            // Playback starts from the prepared callback because a MediaPlayer can only start once
            // preparation has finished. Looping is switched on there too, so the clip restarts by
            // itself when it reaches the end.
            view.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            });
        }
    }

    /**
     * 解码本地图片文件并显示
     */
    @BindingAdapter({"imageNewPath"})
    public static void cropPathNewResult(ImageView view, String url) {
        // Decoding runs synchronously on the calling thread at the file's full resolution.
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, and
        // setImageBitmap then shows no image.
        if (!TextUtils.isEmpty(url)) {
            view.setImageBitmap(BitmapFactory.decodeFile(url));
        } else {
            view.setImageDrawable(null);
        }
    }

    /**
     * 裁剪完成监听
     *
     * @param view
     * @param oe
     */
    @BindingAdapter({"completeListener"})
    public static void cropCompleteListener(CropImageView view, CropImageView.OnCropImageCompleteListener oe) {
        view.setOnCropImageCompleteListener(oe);
    }

    /**
     * 释放裁剪边框监听
     *
     * @param view
     * @param oe
     */
    @BindingAdapter({"overReleaseListener"})
    public static void cropOverReleaseListener(CropImageView view, CropImageView.OnSetCropOverlayReleasedListener oe) {
        view.setOnSetCropOverlayReleasedListener(oe);
    }

    /**
     * 通过Uri加载图片
     */
    @BindingAdapter({"imageUri"})
    public static void cropUriResult(ImageView view, Uri uri) {
        // A null Uri is skipped and the current image stays. Otherwise loading goes through
        // ImageHelper with the application context.
        if (uri != null) ImageHelper.loadUriImage(BaseApplication.getInstance(), uri, view);
    }

    /**
     * 设置Drawable资源
     */
    @BindingAdapter({"imageDrawableUri"})
    public static void cropDrawableResult(ImageView view, int drawable) {
        // -1 marks no drawable. Any other id is resolved synchronously through the application's
        // Resources, so a value that is not a drawable id, such as 0, throws
        // Resources.NotFoundException instead of being skipped.
        if (drawable != -1) view.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(drawable));
    }


    /**
     * image加载图片
     *
     * @param view
     * @param bitmap
     */
    @BindingAdapter({"cropBitmap"})
    public static void setCropBitmap(CropImageView view, Bitmap bitmap) {
        // Uses the same guard as ivBitmap: a bitmap BitmapHelper rejects is ignored and the crop
        // view keeps its current image.
        if (BitmapHelper.isNotEmpty(bitmap)) view.setImageBitmap(bitmap);
    }

    /**
     * 设置选中
     *
     * @param view
     * @param ck
     */
    @BindingAdapter({"selected"})
    public static void setSelected(Button view, boolean ck) {
        // The selected state drives the state_selected entries in the button's drawables and text
        // colors, and is separate from the checked and pressed states.
        view.setSelected(ck);
    }

    /**
     * 设置Text是否可用及可点击
     *
     * @param textView
     * @param eableView
     */
    @BindingAdapter({"textEnable"})
    public static void setTextEnable(TextView textView, boolean eableView) {
        // Enabled and clickable are set together, so a disabled text both draws its disabled state
        // and stops taking clicks; true restores both.
        textView.setEnabled(eableView);
        textView.setClickable(eableView);
    }


    /**
     * Progress加载
     *
     * @param progress
     * @param iProgress
     */
    @BindingAdapter({"process"})
    public static void setIprocess(ProcessLoading progress, int iProgress) {
        // A null view is skipped instead of receiving the progress value.
        if (progress != null) progress.setIProgress(iProgress);
    }

    @BindingAdapter({"sufConfig"})
    public static void setSurfaceConfig(SurfaceView sufView, boolean surfaceHolder) {
    }

    /**
     * 设置是否可选中
     *
     * @param moveView
     * @param canSelect
     */
    @BindingAdapter({"canSelected"})
    public static void setCanSelected(MoveView moveView, boolean canSelect) {
        moveView.setCanSelected(canSelect);

    }


    /**
     * 设置页面卡片图片
     *
     * @param moveView
     * @param moveData
     */
    @BindingAdapter({"moveData"})
    public static void setMoveData(MoveView moveView, MoveData moveData) {
        moveView.setPictureData(moveData);
    }

    /**
     * 设置图片
     *
     * @param moveView
     * @param bitmap
     */
    @BindingAdapter({"moveBitmap"})
    public static void setBitmap(MoveView moveView, Bitmap bitmap) {
        // A bitmap BitmapHelper rejects is ignored, so the card keeps its current picture.
        if (BitmapHelper.isNotEmpty(bitmap)) moveView.setImageBitmap(bitmap);
    }

    /**
     * 设置图片
     *
     * @param photoView
     * @param bitmap
     */
    @BindingAdapter({"pictureBitmap"})
    public static void setBitmap(PhotoView photoView, Bitmap bitmap) {
        // Unlike moveBitmap and ivBitmap, this adapter has no emptiness check, so whatever bitmap
        // arrives, null included, is passed to the PhotoView.
        photoView.setImageBitmap(bitmap);
    }

    /**
     * 设置卡片监听
     *
     * @param moveView
     * @param moveListener
     */
    @BindingAdapter({"moveListener"})
    public static void setMoveListener(MoveView moveView, MoveView.MoveListener moveListener) {
        moveView.setListener(moveListener);
    }

    /**
     * 设置边框数据
     *
     * @param borderView
     * @param moveData
     */
    @BindingAdapter({"moveBorderData"})
    public static void setMoveBorderData(BorderView borderView, MoveData moveData) {
        borderView.setMoveData(moveData);
    }

    /**
     * 设置贴纸边框是是否显示
     *
     * @param stickerView
     * @param isShow
     */
    @BindingAdapter({"moveBodeShow"})
    public static void moveBodeShow(StickerView stickerView, boolean isShow) {
        stickerView.setMoveBoderShow(isShow);
    }

    /**
     * 贴纸基础配置
     *
     * @param stickerView
     * @param isBgColor
     */
    @BindingAdapter({"stickConfig"})
    public static void setStickConfig(StickerView stickerView, boolean isBgColor) {
        // Only true applies the setup. false changes nothing, so it does not undo an earlier true.
        if (isBgColor) {
            // The view gets a white background, is left unlocked and constrained, and hides both
            // its border and its control icons. stickerBoundShow can show the border and icons
            // again later.
            stickerView.setBackgroundColor(Color.WHITE);
            stickerView.setLocked(false);
            stickerView.setConstrained(true);
            stickerView.setShowBorder(false);
            stickerView.setShowIcons(false);
        }

    }

    /**
     * 贴纸边框是是否显示
     *
     * @param stickerView
     * @param isShow
     */
    @BindingAdapter({"stickerBoundShow"})
    public static void setStickerBoundShow(StickerView stickerView, boolean isShow) {
        // Border and icons share one flag, so they are always shown or hidden together.
        stickerView.setShowBorder(isShow);
        stickerView.setShowIcons(isShow);
    }

    /**
     * 配置贴纸操作图标
     *
     * @param stickerView
     * @param delete_icon
     * @param zoom_icon
     * @param flip_icon
     */
    @BindingAdapter(value = {"deleteIcon", "zoomIcon", "flipIcon"}, requireAll = false)
    public static void setStickIcon(StickerView stickerView, BitmapStickerIcon delete_icon, BitmapStickerIcon zoom_icon, BitmapStickerIcon flip_icon) {
        // requireAll = false lets a layout set any subset of the three icon attributes; absent
        // attributes arrive as null.
        List<BitmapStickerIcon> list = new ArrayList<>();
        // Icons are added in delete, zoom, flip order and nulls are skipped. With only zoomIcon
        // and flipIcon set, the list is [zoom, flip]. With none set, an empty list is passed,
        // replacing any icons the view had.
        if (delete_icon != null) list.add(delete_icon);
        if (zoom_icon != null) list.add(zoom_icon);
        if (flip_icon != null) list.add(flip_icon);
        stickerView.setIcons(list);
    }


    /**
     * 设置加载成功的内容名称
     *
     * @param textView
     * @param contentDescription
     */
    @BindingAdapter({"successContentName"})
    public static void setSuccessContentName(SuccessLoading textView, String contentDescription) {
        textView.setContentName(contentDescription);
    }

    /**
     * 首页弹框监听
     *
     * @param homeDialog
     * @param listener
     */
    @BindingAdapter({"homeDialogListener"})
    public static void setOnHomeDialogListener(HomeDialog homeDialog, HomeDialog.OnHomeDialogListener listener) {
        homeDialog.setOnHomeDialogListener(listener);
    }


    /**
     * 配置pager监听
     *
     * @param scrollViewPager
     * @param listener
     */
    @BindingAdapter({"pageListener"})
    public static void setPageListener(ScrollViewPager scrollViewPager, ViewPager.OnPageChangeListener listener) {
        // addOnPageChangeListener appends, so each new listener value adds another registration
        // and earlier ones keep receiving page events. scvListener does the same for this pager
        // type.
        scrollViewPager.addOnPageChangeListener(listener);
    }

    /**
     * 配置pager适配器
     *
     * @param scrollViewPager
     * @param adapter
     */
    @BindingAdapter({"pagerAdapter"})
    public static void setPagerAdapter(ScrollViewPager scrollViewPager, FragmentStatePagerAdapter adapter) {
        // Once the adapter is attached, two pages on each side of the current one stay alive
        // offscreen, so swiping to a near neighbour does not recreate its fragment.
        scrollViewPager.setAdapter(adapter);
        scrollViewPager.setOffscreenPageLimit(2);
    }

    /**
     * 设置当前页（无动画）
     *
     * @param scrollViewPager
     * @param currentItem
     */
    @BindingAdapter({"pagerCurrentItem"})
    public static void setPageCurrentItem(ScrollViewPager scrollViewPager, int currentItem) {
        // false jumps to the page without the scroll animation; pagerNewCurrentItem is the
        // animated form.
        scrollViewPager.setCurrentItem(currentItem, false);
    }

    /**
     * 设置当前页（带动画）
     *
     * @param scrollViewPager
     * @param currentItem
     */
    @BindingAdapter({"pagerNewCurrentItem"})
    public static void setNewPageCurrentItem(ScrollViewPager scrollViewPager, int currentItem) {
        scrollViewPager.setCurrentItem(currentItem, true);
    }

    /**
     * 配置Viewpager适配器
     *
     * @param scrollViewPager
     * @param adapter
     */
    @BindingAdapter({"vPagerAdapter"})
    public static void setVPagerAdapter(ViewPager scrollViewPager, PagerAdapter adapter) {
        scrollViewPager.setAdapter(adapter);
    }

    /**
     * 配置pager可滑动
     *
     * @param scrollViewPager
     * @param enableScroll
     */
    @BindingAdapter({"pagerTouch"})
    public static void setPagerTouch(ScrollViewPager scrollViewPager, boolean enableScroll) {
        scrollViewPager.setTouch(enableScroll);
    }

    /**
     * 设置当前页
     *
     * @param scrollViewPager
     * @param currentItem
     */
    @BindingAdapter({"vPagerCurrentItem"})
    public static void setVPageCurrentItem(ViewPager scrollViewPager, int currentItem) {
        // Jumps without animation, like pagerCurrentItem, but for a plain ViewPager.
        scrollViewPager.setCurrentItem(currentItem, false);
    }

    /**
     * 设置控件显隐
     *
     * @param editBottom
     * @param isVisible
     */
    @BindingAdapter({"vipVisible"})
    public static void setEditVipVisible(EditBottom editBottom, boolean isVisible) {
        editBottom.setVipVisible(isVisible);
    }

    /**
     * 设置控件名字
     *
     * @param editBottom
     * @param name
     */
    @BindingAdapter({"vipName"})
    public static void setEditVipName(EditBottom editBottom, String name) {
        editBottom.setVipName(name);
    }


    /**
     * 设置Video显隐
     *
     * @param editBottom
     * @param videoVisible
     */
    @BindingAdapter({"videoVisible"})
    public static void setEditVideoVisible(EditBottom editBottom, boolean videoVisible) {
        editBottom.setVideoVisible(videoVisible);
    }

    /**
     * 设置类型
     *
     * @param editBottom
     * @param isTypeVisible
     */
    @BindingAdapter({"vipType"})
    public static void setEditVipType(EditBottom editBottom, int isTypeVisible) {
        editBottom.setType(isTypeVisible);
    }

    /**
     * 设置vip类型
     *
     * @param editBottom
     * @param type
     */
    @BindingAdapter({"vipVisible"})
    public static void setEditVipTypeVisible(EditBottom editBottom, boolean type) {
        editBottom.setVipType(type);
    }


    /**
     * 配置pager监听
     *
     * @param scroll
     * @param listener
     */
    @BindingAdapter({"scvListener"})
    public static void setScroller(ScrollViewPager scroll, ViewPager.OnPageChangeListener listener) {
        // Appends another page listener in the same way as pageListener; neither removes earlier
        // listeners.
        scroll.addOnPageChangeListener(listener);
    }

    /**
     * pager变换监听
     *
     * @param pager
     * @param listener
     */
    @BindingAdapter({"v2PageListener"})
    public static void setV2PageListener(ViewPager2 pager, ViewPager2.OnPageChangeCallback listener) {
        // registerOnPageChangeCallback adds rather than replaces, so rebinding with a new callback
        // leaves the old one registered as well; vp2Listener behaves the same.
        pager.registerOnPageChangeCallback(listener);
    }

    /**
     * 是否开启绘制
     *
     * @param drawingView
     * @param enable
     */
    @BindingAdapter({"onDrawEnable"})
    public static void setOnDrawListener(DrawingView drawingView, boolean enable) {
        drawingView.enable(enable);
    }

    /**
     * 绘制监听
     *
     * @param drawingView
     * @param listener
     */
    @BindingAdapter({"onDrawListener"})
    public static void setOnDrawListener(DrawingView drawingView, BrushViewChangeListener listener) {
        drawingView.setBrushViewChangeListener(listener);
    }

    /**
     * 设置布局参数
     *
     * @param layView
     * @param lp
     */
    @BindingAdapter({"viewNewParams"})
    public static void setLayoutNewParams(RelativeLayout layView, RelativeLayout.LayoutParams lp) {
        // A null value leaves the layout's current params. This adapter accepts only
        // RelativeLayout.LayoutParams, while viewParams takes any ViewGroup.LayoutParams.
        if (lp != null) layView.setLayoutParams(lp);
    }

    /**
     * 设置高度
     *
     * @param layView
     * @param height
     */
    @BindingAdapter({"ltHeight"})
    public static void setHeight(View layView, int height) {
        // The view must already have layout params, which it does once it sits in a parent. The
        // existing object is edited and handed back, so only the height changes.
        ViewGroup.LayoutParams layoutParams = layView.getLayoutParams();
        // Height is in pixels, or ViewGroup.LayoutParams.MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        layoutParams.height = height;
        // Setting the params again is what requests a new layout; changing the field alone would
        // not be picked up until something else lays the view out.
        layView.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"ivParams"})
    public static void setIvParams(ImageView layView, ViewGroup.LayoutParams lp) {
        // The value goes straight to View.setLayoutParams without the null check that viewParams
        // has, so the bound value must be non-null.
        layView.setLayoutParams(lp);
    }

    /**
     * 设置图片是否可用
     *
     * @param imgButton
     * @param enable
     */
    @BindingAdapter({"ivEnable"})
    public static void setIvEnable(ImageView imgButton, boolean enable) {
        // Only the enabled state changes. The image looks different only if its drawable defines a
        // disabled state.
        imgButton.setEnabled(enable);
    }

    /**
     * 添加分割线
     *
     * @param rcv
     * @param decoration
     */
    @BindingAdapter({"rcvItemDecoration"})
    public static void setItemDecoration(RecyclerView rcv, RecyclerView.ItemDecoration decoration) {
        // addItemDecoration appends, so each evaluation adds another decoration and earlier ones
        // keep drawing.
        rcv.addItemDecoration(decoration);
    }

    /**
     * 添加滚动监听
     *
     * @param rcv
     * @param listener
     */
    @BindingAdapter({"rcvScrollListener"})
    public static void setRcvScrollListener(RecyclerView rcv, RecyclerView.OnScrollListener listener) {
        // Scroll listeners also accumulate; binding a new one does not remove the previous one.
        rcv.addOnScrollListener(listener);
    }


    /**
     * 设置选中
     *
     * @param textView
     * @param isSelected
     */
    @BindingAdapter({"textSelected"})
    public static void setTextSelected(TextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
    }


    /**
     * 设置是否可用
     *
     * @param textView
     * @param enable
     */
    @BindingAdapter({"tvEb"})
    public static void setTvEb(TextView textView, boolean enable) {
        // Only the enabled state changes here; clickable is left as it is, unlike textEnable.
        textView.setEnabled(enable);
    }


    /**
     * 设置背景
     *
     * @param textView
     * @param resId
     */
    @BindingAdapter({"tvBg"})
    public static void setTvBg(TextView textView, int resId) {
        textView.setBackgroundResource(resId);
    }

    /**
     * 根据选中状态设置文本字体及大小
     *
     * @param textView
     * @param isSelect
     */
    @BindingAdapter({"textSizeSelected"})
    public static void setTextSizeSelected(TextView textView, boolean isSelect) {
        // The screen width comes from the sticker library's ScreenUtils with the application
        // context, and it chooses between two styling rules.
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());

        // At a width of 720 or less, size follows selection: selected text is 10sp bold and
        // unselected text is 9sp regular. On a 1080-wide screen only the typeface switches, and
        // the size keeps whatever the layout set.
        if (screenWidth <= 720) {
            if (isSelect) {
                textView.setTextSize(10);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(9);
            }
        } else {
            if (isSelect) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    /**
     * 设置背景选中
     *
     * @param textView
     * @param isSelected
     */
    @BindingAdapter({"bgVSelected"})
    public static void vSelected(View textView, boolean isSelected) {
        // Accepts any View, so a layout can drive a selector background on containers as well as
        // on text.
        textView.setSelected(isSelected);
    }

    /**
     * 适配器设置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"rcvAdapter"})
    public static void setAdapter(RecyclerView recycleView, BaseQuickAdapter adapter) {
        // Attaches the BaseQuickAdapter as the list adapter, replacing any previous one;
        // rcvmAdapter does the same for multi-item adapters.
        recycleView.setAdapter(adapter);
    }

    /**
     * 适配器设置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"rcvmAdapter"})
    public static void setMAdapter(RecyclerView recycleView, BaseMultiItemQuickAdapter adapter) {
        recycleView.setAdapter(adapter);
    }

    /**
     * 设置是否支持item变化动画
     */
    @BindingAdapter({"rcvAnimationStatus"})
    public static void rcvAnimation(RecyclerView recycleView, boolean set) {
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(set);
    }


    /**
     * 加载手机预览图
     */
    @BindingAdapter({"phoneCover"})
    public static void setPhoneCover(PhoneWindowPreview preview, String url) {
        preview.loadPhoneRealPicture(url);
    }


    /**
     * 设置布局管理器
     *
     * @param recycleView
     * @param layoutManager
     */
    @BindingAdapter({"rcvLayoutManager"})
    public static void setLayoutManager(RecyclerView recycleView, GridLayoutManager layoutManager) {
        // GridLayoutManager is also a RecyclerView.LayoutManager, so rcvLayoutManager and
        // rcvManager end in the same call and differ only in attribute name and accepted type.
        recycleView.setLayoutManager(layoutManager);
    }

    /**
     * 设置布局管理器
     *
     * @param recycleView
     * @param layoutManager
     */
    @BindingAdapter({"rcvManager"})
    public static void setLayoutManager(RecyclerView recycleView, RecyclerView.LayoutManager layoutManager) {
        recycleView.setLayoutManager(layoutManager);
    }

    /**
     * 设置Customer监听函数
     *
     * @param smartBottomTab
     * @param listener
     */
    @BindingAdapter({"smartBottomListener"})
    public static void setOnSmartBottomTabListener(SmartBottomTab smartBottomTab, SmartBottomTab.OnSmartBottomTabListener listener) {
        smartBottomTab.setOnSmartBottomTabListener(listener);
    }

    /**
     * 设置Customer监听函数
     *
     * @param personBottomTab
     * @param listener
     */
    @BindingAdapter({"personBottomTabListener"})
    public static void setOnSmartBottomTabListener(PersonBottomTab personBottomTab, PersonBottomTab.OnPersonBottomTabListener listener) {
        personBottomTab.setOnPersonBottomTabListener(listener);
    }


    /**
     * 设置Customer监听函数
     *
     * @param puzzleHorizontalView
     * @param listener
     */
    @BindingAdapter({"puzzleListener"})
    public static void setOnPuzzleHorizontalClickListener(PuzzleHorizontalView puzzleHorizontalView, PuzzleHorizontalView.OnPuzzleHorizontalClickListener listener) {
        puzzleHorizontalView.setOnPuzzleHorizontalClickListener(listener);
    }

    /**
     * 设置风格切换监听函数
     *
     * @param styleFunctionBottom
     * @param listener
     */
    @BindingAdapter({"styleCurrentListener"})
    public static void setOnStyleCurrentListener(StyleFunctionBottom styleFunctionBottom, StyleFunctionBottom.OnStyleCurrentListener listener) {
        styleFunctionBottom.setOnStyleCurrentListener(listener);
    }

    /**
     * 设置编辑底部监听函数
     *
     * @param editorBottom
     * @param listener
     */
    @BindingAdapter({"editorBottomListener"})
    public static void setOnEditorBottomListener(EditorBottom editorBottom, EditorBottom.OnEditorBottomListener listener) {
        editorBottom.setOnEditorBottomListener(listener);
    }

    /**
     * 设置编辑底部类型
     *
     * @param editorBottom
     * @param type
     */
    @BindingAdapter({"editorVipType"})
    public static void setEditorVipType(EditorBottom editorBottom, boolean type) {
        editorBottom.setType(type);
    }

    @BindingAdapter({"editListener"})
    public static void setOnEditBottomListener(EditBottom editBottom, EditBottom.OnEditBottomListener listener) {
        editBottom.setOnEditBottomListener(listener);
    }

    @BindingAdapter({"editVipListener"})
    public static void setOnEditBottomVipListener(EditBottom editBottom, EditBottom.OnEditBottomVipListener listener) {
        editBottom.setOnEditBottomVipListener(listener);
    }

    @BindingAdapter({"editName"})
    public static void setEditName(EditBottom editBottom, String editName) {
        editBottom.setName(editName);
    }

    /**
     * 设置编辑返回监听函数
     *
     * @param editBackView
     * @param listener
     */
    @BindingAdapter({"editBackViewListener"})
    public static void setOnEditBackListener(EditBackView editBackView, EditBackView.OnEditBackListener listener) {
        editBackView.setOnEditBackListener(listener);
    }

    /**
     * 设置撤销监听
     *
     * @param ee
     * @param listener
     */
    @BindingAdapter({"editUndoViewListener"})
    public static void setOnEditUndoListener(EditUndoView ee, EditUndoView.OnEditUndoListener listener) {
        ee.setOnEditUndoListener(listener);
    }

    /**
     * 设置撤销数量
     *
     * @param ee
     * @param size
     */
    @BindingAdapter({"undoCompareSize"})
    public static void setUndoCompareSize(EditUndoView ee, int size) {
        ee.setSize(size);
    }

    /**
     * 设置Customer监听函数
     *
     * @param functionTab
     * @param listener
     */
    @BindingAdapter({"functionListener"})
    public static void setOnFunctionClickListener(FunctionTab functionTab, FunctionTab.OnFunctionClickListener listener) {
        functionTab.setOnFunctionClickListener(listener);
    }

    /**
     * 设置Customer监听函数
     *
     * @param functionToTab
     * @param listener
     */
    @BindingAdapter({"functionTopListener"})
    public static void setOnFunctionTopClickListener(FunctionToTab functionToTab, FunctionToTab.OnFunctionTopClickListener listener) {
        functionToTab.setOnFunctionClickListener(listener);
    }


    /**
     * 设置viewPage变换函数
     *
     * @param rcv
     * @param pageTransformer
     */
    @BindingAdapter({"vpTransFormer"})
    public static void setVpTransFormer(ViewPager2 rcv, ViewPager2.PageTransformer pageTransformer) {
        rcv.setPageTransformer(pageTransformer);

    }

    /**
     * TerrViewpage适配器设置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"vpAdapter"})
    public static void setVpAdapter(ViewPager2 recycleView, BaseQuickAdapter adapter) {
        recycleView.setAdapter(adapter);
    }

    /**
     * 设置当前页
     *
     * @param viewPager2
     * @param currentItem
     */
    @BindingAdapter({"vp2Current"})
    public static void setVp2Current(ViewPager2 viewPager2, int currentItem) {
        // true scrolls to the page with animation, unlike the plain ViewPager current-item
        // adapters here, which jump.
        viewPager2.setCurrentItem(currentItem, true);
    }

    /**
     * TerrViewpage适配器设置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"vpAdapter"})
    public static void setViewPagerTer(ViewPager2 recycleView, BaseQuickAdapter adapter) {
        recycleView.setAdapter(adapter);
    }

    /**
     * viewPage适配器设置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"vpNormalAdapter"})
    public static void setNormalVpAdapter(ViewPager2 recycleView, RecyclerView.Adapter adapter) {
        recycleView.setAdapter(adapter);
    }

    /**
     * viewPage配置
     *
     * @param recycleView
     * @param adapter
     */
    @BindingAdapter({"vpConfig"})
    public static void setViewpagerConfig(ViewPager2 recycleView, boolean adapter) {
        // Keeps two pages on each side laid out, so the neighbours that peek in at the edges
        // already exist before the user swipes.
        recycleView.setOffscreenPageLimit(2);
        // Both numbers are raw pixels, and each padded edge gets |50| + 15 = 65 px.
        int pageMargin = 50;
        int padding = 15;
        // A ViewPager2's first child is the RecyclerView that holds its pages, so the padding goes
        // on that inner list rather than on the ViewPager2 itself.
        RecyclerView childAt = (RecyclerView) recycleView.getChildAt(0);
        //设置RecyclerView的padding值，目的在于漏出前一个和后一个View
        if (recycleView.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            // A vertical pager pads top and bottom by 65 px and keeps the ViewPager2's own left
            // and right padding. A horizontal pager pads left and right instead and keeps its top
            // and bottom padding.
            childAt.setPadding(recycleView.getPaddingLeft(), Math.abs(pageMargin) + padding,
                    recycleView.getPaddingRight(), Math.abs(pageMargin) + padding);
        } else {
            childAt.setPadding(Math.abs(pageMargin) + padding, recycleView.getPaddingTop(),

                    Math.abs(pageMargin) + padding, recycleView.getPaddingBottom());
        }
        // Without this, the list would clip its children at the padding edge and the 65 px strips
        // would stay empty instead of showing parts of the previous and next pages.
        childAt.setClipToPadding(false);
    }


    /**
     * 无网络刷新监听
     *
     * @param notNetWidget
     * @param onRefreshNetWork
     */
    @BindingAdapter({"noNetListener"})
    public static void setOnNRefreshNetWork(NotNetWidget notNetWidget, NotNetWidget.OnRefreshNetWork onRefreshNetWork) {
        notNetWidget.setOnRefreshNetWork(onRefreshNetWork);
    }

    /**
     * 美颜底部tab监听
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"beautyBottomTabListener"})
    public static void setOnBeautyBottomTabListener(AutoBeautyBottomTab bottomTab, AutoBeautyBottomTab.OnBeautyBottomTabListener listener) {
        bottomTab.setOnBeautyBottomTabListener(listener);
    }

    /**
     * 相机底部tab监听
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"cameraBottomTabListener"})
    public static void setOnCameraBottomTabListener(CameraBottomTab bottomTab, CameraBottomTab.OnCameraBottomTabListener listener) {
        bottomTab.setOnCameraBottomTabListener(listener);
    }

    /**
     * requireAll = true means this runs only when a layout sets all three of state, selectedImg
     * and normalImg.
     */
    @BindingAdapter(value = {"state", "selectedImg", "normalImg"}, requireAll = true)
    public static void clickImg(ImageView iv, boolean state, String selectedImg, String normalImg) {
        // Both image strings must be non-empty. If either is empty, the view keeps its current
        // image whatever the state.
        if (!TextUtils.isEmpty(selectedImg) && !TextUtils.isEmpty(normalImg)) {
            // Logs the incoming state through the project's Logger on each call that passes the
            // check.
            Logger.exi(Logger.ljl, "MyBindingAdapter-clickImg-185-", "state", state);
            // true shows selectedImg and false shows normalImg, both loaded through ImageHelper
            // with the same trailing false argument.
            if (state) {
                ImageHelper.displayWithResScale(BaseApplication.getInstance(), iv, selectedImg, false);
            } else {
                ImageHelper.displayWithResScale(BaseApplication.getInstance(), iv, normalImg, false);
            }
        }
    }


    /**
     * 功能卡片监听
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"bottomCardFunctionListener"})
    public static void setOnBottomCardFunctionListener(FunctionBottomTab bottomTab, FunctionBottomTab.OnBottomCardFunctionListener listener) {
        bottomTab.setOnBottomCardFunctionListener(listener);
    }

    /**
     * 底部tab监听
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"onBottomTabListener"})
    public static void setOnBottomTabListener(BottomTab bottomTab, BottomTab.OnBottomTabListener listener) {
        bottomTab.setOnBottomTabListener(listener);
    }

    /**
     * 设置底部tab是否可点击
     *
     * @param bottomTab
     * @param enable
     */
    @BindingAdapter({"eightClickEnable"})
    public static void setBottomTabClickEnable(BottomTab bottomTab, boolean enable) {
        bottomTab.setEightClickEnable(enable);
    }

    /**
     * 底部弹出监听函数
     *
     * @param layout
     * @param listener
     */
    @BindingAdapter({"bottomSheetListener"})
    public static void setOnBottomSheetListener(BottomSheetGalleryLayout layout, BottomSheetGalleryLayout.OnBottomSheetListener listener) {
        layout.setOnBottomSheetListener(listener);
    }


    /**
     * AppBar偏移监听
     *
     * @param appBar
     * @param listener
     */
    @BindingAdapter({"abListener"})
    public static void setAppbarListener(AppBarLayout appBar, AppBarLayout.OnOffsetChangedListener listener) {
        // Offset listeners accumulate, so an earlier one is not removed when a new value is bound.
        appBar.addOnOffsetChangedListener(listener);
    }

    /**
     * rl触摸监听
     *
     * @param relativeLayout
     * @param touch
     */
    @BindingAdapter({"rlTouch"})
    public static void setRlTouch(RelativeLayout relativeLayout, boolean touch) {
        // Clickable and the listener's return value both follow the same flag.
        relativeLayout.setClickable(touch);
        // Each evaluation installs a fresh listener that captures the flag at bind time, replacing
        // the previous listener.
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch the layout receives, so its own onTouchEvent
                // is skipped and the touch does not fall through to views behind it. Returning
                // false lets normal handling run; with clickable also off, the touch can pass on.
                return touch;
            }
        });
    }

    /**
     * Lottie触摸拦截
     *
     * @param lottieAnimationView
     * @param touch
     */
    @BindingAdapter({"rlLottiesTouch"})
    public static void setLottiesRlTouch(LottieAnimationView lottieAnimationView, boolean touch) {
        lottieAnimationView.setClickable(touch);
        // Follows the same pattern as rlTouch for a Lottie view: true makes it clickable and
        // consumes all touches, false does neither.
        lottieAnimationView.setOnTouchListener((v, event) -> touch);
    }


    /**
     * rl触摸监听
     *
     * @param relativeLayout
     * @param touch
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter({"rlTouchListener"})
    public static void setRlTouchListener(RelativeLayout relativeLayout, View.OnTouchListener touch) {
        relativeLayout.setOnTouchListener(touch);
    }

    /**
     * 设置Rcv嵌套滑动
     *
     * @param rcv
     * @param touch
     */
    @BindingAdapter({"rcvNestedScrolling"})
    public static void setRecyclerNestedScrollingEnabled(RecyclerView rcv, boolean touch) {
        // false keeps the list from dispatching nested scroll events to a scrolling parent, so an
        // enclosing container does not follow its scrolls.
        rcv.setNestedScrollingEnabled(touch);
    }

    /**
     * 截图回调
     *
     * @param glImageSurfaceView
     * @param captureCallback
     */
    @BindingAdapter({"glCaptureCallback"})
    public static void setGlCaptureCallback(GLImageSurfaceView glImageSurfaceView, GLImageSurfaceView.CaptureCallback captureCallback) {
        glImageSurfaceView.setCaptureCallback(captureCallback);
    }

    /**
     * moveViewGlCaptureCallback监听事件
     *
     * @param glImageSurfaceView
     * @param captureCallback
     */
    @BindingAdapter({"moveViewGlCaptureCallback"})
    public static void setMoveViewGlCaptureCallback(MoveView glImageSurfaceView, GLImageSurfaceView.CaptureCallback captureCallback) {
        // Gives a MoveView the same capture callback type that GLImageSurfaceView uses, stored
        // through MoveView's setGlCaptureCallback.
        glImageSurfaceView.setGlCaptureCallback(captureCallback);
    }

    /**
     * 页面滚动监听事件
     *
     * @param scrollView
     * @param listener
     */
    @BindingAdapter({"netScroListener"})
    public static void setNetScrollerListener(NestedScrollView scrollView, NestedScrollView.OnScrollChangeListener listener) {
        // NestedScrollView holds a single scroll-change listener, so a new value replaces the
        // previous one, unlike the add-style listeners elsewhere in this class.
        scrollView.setOnScrollChangeListener(listener);
    }

    /**
     * 勾选监听
     *
     * @param actionBar
     * @param boxListener
     */
    @BindingAdapter({"ckListener"})
    public static void setActionCkListener(GalleryActionBar actionBar, GalleryActionBar.CheckBoxListener boxListener) {
        // A null listener is skipped, so the action bar keeps the one it had. The acListener,
        // acSaveListener and shListener adapters below use the same guard.
        if (boxListener != null)
            actionBar.setCheckBoxListener(boxListener);
    }

    /**
     * 设置勾选状态
     *
     * @param actionBar
     * @param select
     */
    @BindingAdapter({"ckSelected"})
    public static void setCkSelected(GalleryActionBar actionBar, boolean select) {
        actionBar.setBoxSelected(select);
    }

    /**
     * 操作监听
     *
     * @param actionBar
     * @param boxListener
     */
    @BindingAdapter({"acListener"})
    public static void setActionListener(GalleryActionBar actionBar, GalleryActionBar.ActionListener boxListener) {
        if (boxListener != null)
            actionBar.setActionListener(boxListener);
    }

    /**
     * 保存监听
     *
     * @param actionBar
     * @param boxListener
     */
    @BindingAdapter({"acSaveListener"})
    public static void setActionSaveListener(GalleryActionBar actionBar, GalleryActionBar.OnActionSaveListener boxListener) {
        if (boxListener != null)
            actionBar.setOnActionSaveListener(boxListener);
    }

    /**
     * 分享监听
     *
     * @param actionBar
     * @param boxListener
     */
    @BindingAdapter({"shListener"})
    public static void setShListener(GalleryActionBar actionBar, GalleryActionBar.ShareListener boxListener) {
        if (boxListener != null)
            actionBar.setShareListener(boxListener);
    }

    /**
     * 设置中间图片
     *
     * @param actionBar
     * @param imageResource
     */
    @BindingAdapter({"centerRes"})
    public static void setCenterRes(GalleryActionBar actionBar, int imageResource) {
        actionBar.setCenterIvRes(imageResource);
    }

    /**
     * 设置标题
     *
     * @param actionBar
     * @param title
     */
    @BindingAdapter({"barTitle"})
    public static void setCenterTitle(GalleryActionBar actionBar, String title) {
        actionBar.setCenterTitle(title);
    }

    /**
     * CheckBox选中监听
     *
     * @param checkBox
     * @param checkBoxListener
     */
    @BindingAdapter({"cbListener"})
    public static void setCheckBoxListener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener checkBoxListener) {
        // A CheckBox holds one checked-change listener, so binding null removes it.
        checkBox.setOnCheckedChangeListener(checkBoxListener);
    }

    /**
     * Switch选中监听
     *
     * @param switchView
     * @param listener
     */
    @BindingAdapter({"switchListener"})
    public static void setOnCheckedChangeListener(@SuppressLint("UseSwitchCompatOrMaterialCode") Switch switchView, CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /**
     * 设置Switch选中状态
     *
     * @param switchView
     * @param checked
     */
    @BindingAdapter({"switchStatus"})
    public static void setSwitchStatus(Switch switchView, boolean checked) {
        // setChecked notifies the listener set through switchListener whenever the state actually
        // changes, so that listener cannot tell a bound update from a user toggle. Binding the
        // value the switch already has fires nothing.
        switchView.setChecked(checked);
    }

    /**
     * Edit监听事件
     *
     * @param editText
     * @param watcher
     */
    @BindingAdapter({"etListener"})
    public static void setEditListener(EditText editText, TextWatcher watcher) {
        // addTextChangedListener appends watchers, so binding a new watcher leaves the old one
        // active too.
        editText.addTextChangedListener(watcher);
    }

    /**
     * 设置触摸监听
     *
     * @param viewPager2
     * @param touchListener
     */
    @BindingAdapter({"vp2TouchListener"})
    public static void setVpTouchListener(ViewPager2 viewPager2, View.OnTouchListener touchListener) {
        // The listener is set on the ViewPager2 container, not on the inner RecyclerView that
        // handles the page swipes.
        viewPager2.setOnTouchListener(touchListener);
    }

    /**
     * 设置Customer监听函数
     *
     * @param guanziTab
     * @param listener
     */
    @BindingAdapter({"autoColorListener"})
    public static void setOnAutoColorListener(AutoColorTab guanziTab, AutoColorTab.OnAutoColorListener listener) {
        guanziTab.setOnAutoColorListener(listener);
    }

    /**
     * 设置自动颜色是否采用默认色
     *
     * @param guanziTab
     * @param defaultColor
     */
    @BindingAdapter({"autoDefaultColor"})
    public static void setDefaultColor(AutoColorTab guanziTab, boolean defaultColor) {
        guanziTab.setDefaultColor(defaultColor);
    }

    /**
     * 设置Customer监听函数
     *
     * @param guanziTab
     * @param listener
     */
    @BindingAdapter({"onBottomColorTabListener"})
    public static void setonBottomColorTabListener(BottomTab guanziTab, BottomTab.OnColorTabListener listener) {
        guanziTab.setOnColorTabListener(listener);
    }

    /**
     * 设置Customer监听函数
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"onFastBottomTabListener"})
    public static void setOnFastBottomTabListener(FastBottomTab bottomTab, FastBottomTab.OnFastBottomTabListener listener) {
        bottomTab.setOnFastBottomTabListener(listener);
    }

    /**
     * 设置Customer监听函数
     *
     * @param bottomTab
     * @param listener
     */
    @BindingAdapter({"onRepairTouchListener"})
    public static void setOnRepairTouchListener(RepairRelativeLayout bottomTab, RepairRelativeLayout.OnRepairTouchListener listener) {
        bottomTab.setOnRepairTouchListener(listener);
    }

    /**
     * 设置调整监听
     *
     * @param adjustLegView
     * @param onAdjustListener
     */
    @BindingAdapter({"adjustListener"})
    public static void setOnAdjustListener(AdjustLegView adjustLegView, AdjustLegView.OnAdjustListener onAdjustListener) {
        adjustLegView.setOnAdjustListener(onAdjustListener);
    }

    /**
     * 设置颜色选择监听
     *
     * @param stadRing
     * @param onCheckColorListener
     */
    @BindingAdapter({"onRingCheckTabListener"})
    public static void setOnRingCheckListener(RingView stadRing, RingView.OnCheckColorListener onCheckColorListener) {
        stadRing.setOnCheckColorListener(onCheckColorListener);
    }

    /**
     * 去除点击高亮并使链接可点击
     *
     * @param textView
     */
    @BindingAdapter({"spTextConfig"})
    public static void spanTextConfig(TextView textView, boolean set) {
        // A transparent highlight stops a tapped link span from painting a colored block behind
        // its text.
        textView.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes ClickableSpan text respond to taps. Both calls run whatever
        // boolean is bound.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置选中
     *
     * @param textView
     * @param select
     */
    @BindingAdapter({"tvSelected"})
    public static void setSelected(TextView textView, boolean select) {
        // Shares its name with the Button overload above. Data binding picks the overload by
        // attribute and view type, and this one serves tvSelected.
        textView.setSelected(select);
    }

    /**
     * 监听图片缩放大小
     *
     * @param photoView
     * @param onScaleChangeListener
     */
    @BindingAdapter({"photoScaleListener"})
    public static void setOnScaleChangeListener(PhotoView photoView, OnScaleChangedListener onScaleChangeListener) {
        photoView.setOnScaleChangeListener(onScaleChangeListener);
    }

    /**
     * 禁用图片缩放
     *
     * @param photoView
     * @param enable
     */
    @BindingAdapter({"zoomDisEnable"})
    public static void setZoomEnable(PhotoView photoView, boolean enable) {
        photoView.setZoomable(false);
    }

    /**
     * 开启图片缩放并设置缩放比例
     *
     * @param photoView
     * @param enable
     */
    @BindingAdapter({"disEnable"})
    public static void setEnable(PhotoView photoView, boolean enable) {
        // Switches zoom on and moves the lower scale bounds below 1, so the image can shrink to a
        // fifth of its base size and a double-tap step reaches half size.
        photoView.setZoomable(true);
        // The minimum is set before the medium so that the minimum stays below the medium at each
        // step, as PhotoView requires.
        photoView.setMinimumScale(0.2f);
        photoView.setMediumScale(0.5f);
    }

    /**
     * zoomLayout缩放监听
     *
     * @param zoomLayout
     * @param zoomLayoutScaleListener
     */
    @BindingAdapter({"zoomScaleListener"})
    public static void setZoomLayoutScaleListener(ZoomLayout zoomLayout, ZoomLayout.ZoomLayoutScaleListener zoomLayoutScaleListener) {
        zoomLayout.setZoomLayoutScaleListener(zoomLayoutScaleListener);
    }

    /**
     * 设置图片选中
     *
     * @param imageView
     * @param selected
     */
    @BindingAdapter({"ivSelected"})
    public static void setImageViewSelected(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
    }

    /**
     * 设置下载按钮选中
     */
    @BindingAdapter({"cameraSelected"})
    public static void setCameraDownloadSelected(CameraBottomTab camera, boolean isSelected) {
        camera.setIvDownloadSelected(isSelected);
    }

    /**
     * 设置进度
     *
     * @param newSeekBarTab
     * @param progress
     */
    @BindingAdapter({"sbProgress"})
    public static void setSeekBarProgress(NewSeekBarTab newSeekBarTab, int progress) {
        newSeekBarTab.setSeekBarProgress(progress);
    }

    /**
     * 设置名称显隐
     *
     * @param newSeekBarTab
     * @param visible
     */
    @BindingAdapter({"seekBarNameVisible"})
    public static void setSeekBarNameVisible(NewSeekBarTab newSeekBarTab, boolean visible) {
        newSeekBarTab.setTvNameVisible(visible);
    }

    /**
     * 设置名称
     *
     * @param newSeekBarTab
     * @param name
     */
    @BindingAdapter({"seekBarName"})
    public static void setSeekBarName(NewSeekBarTab newSeekBarTab, String name) {
        newSeekBarTab.setTvName(name);
    }

    /**
     * 进度条监听
     *
     * @param newSeekBarTab
     * @param listener
     */
    @BindingAdapter({"sbNewListener"})
    public static void setOnNewSeeBarTabListener(NewSeekBarTab newSeekBarTab, NewSeekBarTab.OnNewSeeBarTabListener listener) {
        newSeekBarTab.setOnNewSeeBarTabListener(listener);
    }

    /**
     * pager变换监听
     *
     * @param viewPager2
     * @param callback
     */
    @BindingAdapter({"vp2Listener"})
    public static void setVpListener(ViewPager2 viewPager2, ViewPager2.OnPageChangeCallback callback) {
        // Adds another page callback in the same way as v2PageListener; both attributes register
        // rather than replace.
        viewPager2.registerOnPageChangeCallback(callback);
    }

    @BindingAdapter({"mSmartUrl"})
    public static void setSmartUr(SmartLoading smartLoading, String url) {
    }

    /**
     * 倒计时结束监听
     *
     * @param countDownView
     * @param listener
     */
    @BindingAdapter({"onOverTimerListener"})
    public static void setOnOverTimerListener(TradeCountDownView countDownView, TradeCountDownView.OnOverTimerListener listener) {
        countDownView.setOnOverTimerListener(listener);
    }

    /**
     * 设置倒计时是否开启
     *
     * @param countDownView
     * @param enable
     */
    @BindingAdapter({"timerEnable"})
    public static void setTimerEnable(TradeCountDownView countDownView, boolean enable) {
        countDownView.setTimerEnable(enable);
    }

    /**
     * 置于顶层
     *
     * @param relativeLayout
     * @param bringToFont
     */
    @BindingAdapter({"mBringToFront"})
    public static void setMBringToFront(RelativeLayout relativeLayout, boolean bringToFont) {
        // Only true acts: the layout moves to the end of its parent's child order and draws over
        // its siblings. false does not send it back.
        if (bringToFont)
            relativeLayout.bringToFront();
    }

    /**
     * 设置MagicIndicaotr属性
     *
     * @param magicIndicator
     * @param set
     */
    @BindingAdapter({"magicBg"})
    public static void setMagicBg(MagicIndicator magicIndicator, int set) {
        // The int here is a drawable resource id, whereas navigatorColor takes a color value.
        magicIndicator.setBackgroundResource(set);
    }

    /**
     * 设置MagicIndicaotr属性
     *
     * @param magicIndicator
     * @param set
     */
    @BindingAdapter({"navigatorColor"})
    public static void setNavigatorColor(MagicIndicator magicIndicator, int set) {
        // The int is used directly as an ARGB color, not as a resource id, so a color resource id
        // passed here would be read as a color value.
        magicIndicator.setBackgroundColor(set);
    }

    /**
     * 设置MagicIndicaotr属性
     *
     * @param magicIndicator
     * @param set
     */
    @BindingAdapter({"navigator"})
    public static void setNavigator(MagicIndicator magicIndicator, IPagerNavigator set) {
        // A null navigator is skipped, so the indicator keeps the one it has.
        if (set != null)
            magicIndicator.setNavigator(set);
    }

    /**
     * 设置贴纸view参数
     *
     * @param stickerView
     * @param layoutParams
     */
    @BindingAdapter({"stViewParams"})
    public static void setStickLayoutParams(StickerView stickerView, ViewGroup.LayoutParams layoutParams) {
        // A null value keeps the sticker view's current params.
        if (layoutParams != null) stickerView.setLayoutParams(layoutParams);
    }

    /**
     * 贴纸操作监听
     *
     * @param stickerView
     * @param stickerOperationListener
     */
    @BindingAdapter({"stickerListener"})
    public static void setStickerListener(StickerView stickerView, StickerView.OnStickerOperationListener stickerOperationListener) {
        stickerView.setOnStickerOperationListener(stickerOperationListener);
    }

    /**
     * 是否启动LottieAnimation
     *
     * @param animationView
     * @param start
     */
    @BindingAdapter({"lottieStartAnimation"})
    public static void lottieStart(LottieAnimationView animationView, boolean start) {
        // true calls playAnimation, which starts playback from the beginning rather than resuming.
        // false pauses at the current frame.
        if (start) {
            animationView.playAnimation();
        } else {
            animationView.pauseAnimation();
        }
    }

    /**
     * 设置加载图片
     *
     * @param loadingLottieView
     * @param bitmap
     */
    @BindingAdapter({"loadingBp"})
    public static void setLoadingBitmap(LoadingLottieView loadingLottieView, Bitmap bitmap) {
        // A bitmap BitmapHelper rejects is skipped. An accepted one goes to this view's
        // setImageResource, which here takes a Bitmap.
        if (BitmapHelper.isNotEmpty(bitmap))
            loadingLottieView.setImageResource(bitmap);
    }

    /**
     * 透明度配置
     *
     * @param view
     * @param alpha
     */
    @BindingAdapter({"textureAlpha"})
    public static void setTextureAlpha(TextureVideoView view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * 添加Surface回调
     *
     * @param surfaceView
     * @param callback
     */
    @BindingAdapter({"sfListener"})
    public static void setSurfaceCallback(SurfaceView surfaceView, SurfaceHolder.Callback callback) {
        // Callbacks are added to the holder, not replaced, so each non-null value adds another;
        // null is ignored.
        if (callback != null) {
            surfaceView.getHolder().addCallback(callback);
        }

    }

    /**
     * pager监听
     *
     * @param guanziTab
     * @param listener
     */
    @BindingAdapter({"vPageListener"})
    public static void setVPageListener(ViewPager guanziTab, ViewPager.OnPageChangeListener listener) {

        // Appends the listener in the same way as pageListener, here for any ViewPager.
        guanziTab.addOnPageChangeListener(listener);
    }


}
