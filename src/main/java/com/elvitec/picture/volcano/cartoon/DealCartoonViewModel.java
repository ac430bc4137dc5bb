/*
 * Runs the cartoon processing flow behind DealCartoonActivity. init stores the entrance entity and
 * template, then builds a CartoonManager with this object as its listener. loadImage sizes and
 * blurs the source photo and, on success, fires loadScanImage so the activity can show the preview
 * and call doCartoonImage. The manager callbacks turn the loading animation on, store the
 * generated path and entity and move to the finish screen, or on error return to the gallery in
 * exception mode. While loading, a Handler-driven runnable animates the status text, and an
 * EventBus subscription registered in onCreate lets another screen close this one.
 */
package com.elvitec.picture.volcano.cartoon;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.BlurTransformation;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.CartoonManager;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.xiaopo.flying.sticker.ScreenUtils;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 火山引擎漫画处理
 */
public class DealCartoonViewModel extends BaseViewModel implements CartoonManager.OnCartoonDisposeListener {

    private static final String TAG = "DealCartoonViewModel";

    /**
     * Set only by disposeSuccess; handleDisposeResult reads both this and generaFilePath.
     */
    private CartoonEntity generaCartoonEntity;
    public CartoonManager cartoonManager;

    private String generaFilePath;

    private EntranceEntity mEntranceEntity;

    public ObservableField<String> pageTitle = new ObservableField<>("图片漫画风");
    /**
     * Bound loading label text, rewritten by TextRunnable every 600 ms while loading runs.
     */
    public ObservableField<String> makeText = new ObservableField<>(MAKE_CARTOON_TEXT);
    private static final String MAKE_CARTOON_TEXT = "漫画效果生成中...";
    /**
     * Shortest prefix length of MAKE_CARTOON_TEXT that the text animation shows.
     */
    private static final int DEFAULT_TEXT_START = 8;
    //请求code
    public static final int DEAL_CARTOON_ACTIVITY_REQUEST_CODE = 0x60;
    //返回code
    public static final int DEAL_CARTOON_ACTIVITY_RESULT_CODE = 0x61;

    public SingleLiveEvent<String> showVipPrompt = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadScanImage = new SingleLiveEvent<>();

    private RotationEntity.TopRotationListBean topRotationListBean;

    /**
     * Drives the activity's overlay and back-key blocking; it stays null until showLoading is
     * first called.
     */
    public SingleLiveEvent<Boolean> loadingStatus = new SingleLiveEvent<>();

    public DealCartoonViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void startDispose() {//点击漫画开始处理
        //开启文字滚动
        showLoading(true);
    }

    @Override
    public void showError(String error) {
        // On error the animation stops, and the screen is replaced by the gallery with the
        // exception flag set.
        showLoading(false);
        openGallery();
    }

    @Override
    public void disposeSuccess(boolean isSuccess, String path, CartoonEntity cartoonEntity) {
        // The result is kept in fields so the activity can call handleDisposeResult again after
        // the VIP page returns.
        generaFilePath = path;
        generaCartoonEntity = cartoonEntity;
        handleDisposeResult();
    }

    @Override
    public void openGallery() {
        insertGallery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pairs with the unregister in onDestroy; without this registration receiveFinishEvent is
        // never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops TextRunnable, which would otherwise repost itself
        // without end and keep this object reachable from the Handler.
        mHandler.removeCallbacks(textRunnable);
        EventBus.getDefault().unregister(this);
    }

    //去漫画出来界面
    public void handleDisposeResult() {
        // Precondition: disposeSuccess has already run, since generaCartoonEntity is dereferenced
        // here.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPath(generaFilePath)
                .setFunctionName(pageTitle.get())
                .setJumpEntrance(22)
                .setCartoonDisposePath(generaCartoonEntity.getOriginalUrl())
                .setTopRotationListBean(topRotationListBean));

        startActivity(CartoonFinishActivity.class, bundle);
        finish();
    }


    /**
     * openGallery
     */
    public void insertGallery(boolean isException) {
        // Reads the template type, so init must have stored a non-null template; the screen closes
        // after the gallery starts.
        Bundle bundle = new Bundle();

        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setCartoonException(isException)
                .setTopRotationListBean(topRotationListBean)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setJumpEntrance(22));

        startActivity(GalleryActivity.class, bundle);
        finish();
    }

    public void init(EntranceEntity mEntranceEntity) {
        this.mEntranceEntity = mEntranceEntity;
        topRotationListBean = mEntranceEntity.getTopRotationListBean();
        // Must run before doCartoonImage, which does nothing while cartoonManager is still null.
        cartoonManager = new CartoonManager().setOnCartoonDisposeListener(this).init(topRotationListBean);
    }

    /**
     * 开始处理漫画
     */
    public void doCartoonImage(String path) {
        // An empty path or a missing manager makes this a no-op; the second argument to
        // startDispose is always null here.
        if (TextUtils.isEmpty(path)) return;
        if (cartoonManager != null) {
            cartoonManager.startDispose(path, null);
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates this view model, and both the text
     * animation and its removal use that Handler.
     */
    private final Handler mHandler = new Handler();

    private final TextRunnable textRunnable = new TextRunnable();
    private int makeTextPosition = DEFAULT_TEXT_START;

    /**
     * UI文字变换
     */
    public class TextRunnable implements Runnable {

        @Override
        public void run() {
            // The text is ten characters long, so the runnable shows prefixes of 8, 9 and 10
            // characters. Position 11 then exceeds the length and wraps back to 8, so one to three
            // trailing dots repeat every 1.8 s.
            if (makeTextPosition > MAKE_CARTOON_TEXT.length()) {
                makeTextPosition = DEFAULT_TEXT_START;
            }
            String text = MAKE_CARTOON_TEXT.substring(0, makeTextPosition);
            makeTextPosition++;
            makeText.set(text);
            mHandler.postDelayed(textRunnable, 600);
        }
    }

    /**
     * 开启或者关闭动画
     */
    public void showLoading(boolean showAnima) {
        // Each true posts the runnable at once. False removes pending posts but keeps
        // makeTextPosition, so the next animation resumes from where this one stopped.
        loadingStatus.setValue(showAnima);

        if (showAnima) {//开始文字滚动
            UMengAgent.onEvent("nmhl_sc_show");
            mHandler.post(textRunnable);
        } else {//关闭文字滚动
            if (mHandler != null && textRunnable != null) {
                mHandler.removeCallbacks(textRunnable);
            }
        }
    }

    /**
     * 加载原图
     */
    public void loadImage(Context context, ImageView dealImg, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            insertGallery(true);
            return;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only the bounds are decoded, so the size is read without loading any pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);

        float width = opts.outWidth;
        float height = opts.outHeight;

        ExifInterface exifInterface;
        // Defaults to normal orientation, which is kept when reading EXIF fails.
        int oritention = 1;
        try {
            exifInterface = new ExifInterface(filePath);
            oritention = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For a 90 or 270 degree EXIF rotation, the shown width and height swap. Example: a 4000 x
        // 3000 file tagged ROTATE_90 becomes 3000 wide and 4000 high, giving a ratio of 0.75, so
        // on a 1080px screen the view is 1080 x 1440.
        if (oritention == ExifInterface.ORIENTATION_ROTATE_90
                || oritention == ExifInterface.ORIENTATION_ROTATE_270) {
            width = opts.outHeight;
            height = opts.outWidth;
        }
        //计算原图宽高比
        float ratio = width / height;

        //获取手机屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(getApplication());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dealImg.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth / ratio);
        dealImg.setLayoutParams(layoutParams);

        // The blurred copy is the backdrop. Its success is what triggers the sharp preview load in
        // the activity, and a failure only hides loading.
        Glide.with(context)
                .load(filePath)
                .bitmapTransform(new BlurTransformation(Utils.getApp(), 12, 2))
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        showLoading(false);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemory, boolean isFirstResource) {
                        loadScanImage.setValue(true);
                        return false;
                    }
                })
                .into(dealImg);

    }

    /**
     * 处理完发送事件关闭该页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFinishEvent(MessageEvent event) {
        // Only the exact message CLOSE_DEAL_CARTOON_PAGE closes the screen, and it is delivered on
        // the main thread.
        if (event != null && Objects.equals(event.getMessage(), "CLOSE_DEAL_CARTOON_PAGE"))
            finish();
    }
}
