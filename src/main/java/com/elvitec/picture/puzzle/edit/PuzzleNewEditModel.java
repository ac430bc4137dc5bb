/*
 * Backs the puzzle editing screen: loadPhoto decodes the chosen photo files through Picasso,
 * collects the bitmaps in mPieces and, once every expected photo has loaded or failed, publishes
 * either the layout's area count or the bitmap list and refreshes the template strip adapter.
 * Picking a template goes through checkPuzzleStyle(int, PuzzleLayout), which for template index 1
 * may first route through a rewarded video. The video result arrives as an EventBus message that
 * sets useVideo, and onResume then applies the stored template after a short delay. Applying a
 * template posts a replacement layout built from the photo count and the template's theme, then
 * republishes the pieces. onCreate registers with EventBus and clears the video flag, so it must
 * run before any message can arrive.
 */
package com.elvitec.picture.puzzle.edit;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.puzzle.PuzzleUtils;
import com.elvitec.picture.puzzle.layout.slant.NumberSlantLayout;
import com.elvitec.picture.puzzle.layout.straight.NumberStraightLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.common.AdJumpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * description 拼图编辑页面ViewModel
 */
public class PuzzleNewEditModel extends BaseViewModel {


    /**
     * Posted with the layout's area count when fewer photos were chosen than the layout has areas;
     * otherwise pieces carries the loaded bitmaps instead.
     */
    public SingleLiveEvent<Integer> piece = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Bitmap>> pieces = new SingleLiveEvent<>();

    /**
     * Picasso keeps only weak references to targets, so this list keeps each pending target alive
     * until it removes itself in its success or failure callback.
     */
    private List<Target> targets = new ArrayList<>();

    public ObservableField<LinearLayoutManager> pickManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<PuzzleNewEditAdapter> pickAdapter = new ObservableField<>(new PuzzleNewEditAdapter(R.layout.item_new_edit_puzzle, this));
    public ObservableField<String> title = new ObservableField<>("拼图");
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(getApplication(), 10f, 9f, 10f));
    /**
     * 图片路径集合
     */
    public List<String> bitmapPaint;
    private int piceSize;
    public ObservableField<Boolean> degreeVisible = new ObservableField<>(false);
    public SingleLiveEvent<PuzzleLayout> replacePuzzleLayout = new SingleLiveEvent<>();
    /**
     * True until the guide overlay has been dismissed once; finishBack then stores the
     * FIRST_PUZZLE preference and clears this.
     */
    public ObservableField<Boolean> puzzleFirst = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("FIRST_PUZZLE", false));


    /**
     * position is the template index last picked; count is the number of photos still expected
     * from the current load, lowered by one for each failed decode.
     */
    public int position, count;

    /**
     * Bitmaps in the order they finished decoding, which need not match the order of the paths in
     * bitmapPaint.
     */
    public List<Bitmap> mPieces;

    public SingleLiveEvent<Boolean> saveBitmap = new SingleLiveEvent<>();
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();


    /**
     * 判断当前时间是否观看过视频
     */
    public LinkedHashMap<String, Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();

    public PuzzleNewEditModel(@NonNull @NotNull Application application) {
        super(application);
    }

    private PuzzleLayout puzzleLayout;


    /**
     * Starts one asynchronous decode per photo, up to the layout's area count: for example, 5
     * paths on a 4-area layout load only the first 4, so count is 4. The size argument is only
     * stored. A null or empty list returns before any state changes.
     */
    public void loadPhoto(List<String> list, PuzzleLayout pl, int size) {


        if (list == null) return;

        if (list.size() <= 0) return;

        // When template 1 is already the current one, it is marked as unlocked so that switching
        // back to it later needs no video.
        if (position == 1) {
            isLookVideoCurrentTime.put("IS_LOOK_VIDEO", true);
        }

        bitmapPaint = list;
        piceSize = size;

        // Emptied so that the size check in publishWhenAllArrived starts counting from zero for
        // this load.
        if (mPieces != null) {
            mPieces.clear();
        } else {
            mPieces = new ArrayList<>();
        }

        count = Math.min(list.size(), pl.getAreaCount());

        for (int i = 0; i < count; i++) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    mPieces.add(bitmap);
                    publishWhenAllArrived();
                    targets.remove(this);
                }

                // Acts only when the number of collected bitmaps equals count. With 3 photos on a
                // 4-area layout it posts 4 to piece; with 4 photos it posts the bitmap list to
                // pieces. Either way, the template strip is refilled with layouts for the number
                // of bitmaps that loaded.
                private void publishWhenAllArrived() {
                    if (count > 0 && mPieces.size() == count) {
                        if (list.size() < pl.getAreaCount()) {
                            piece.postValue(pl.getAreaCount());
                        } else {
                            pieces.postValue(mPieces);
                        }
                        pickAdapter.get().refreshData(PuzzleUtils.getPuzzleLayouts(mPieces.size()), mPieces);
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // A photo that fails is no longer waited for, so the others can still publish.
                    count--;
                    publishWhenAllArrived();
                    targets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };


            // Each photo is scaled to fit inside a square whose sides equal the screen width,
            // keeping its aspect ratio, and is decoded as ARGB_8888.
            Picasso.get()
                    .load(new File(list.get(i)))
                    .resize(ScreenUtils.getScreenWidth(getApplication()), ScreenUtils.getScreenWidth(getApplication()))
                    .centerInside()
                    .config(Bitmap.Config.ARGB_8888)
                    .into(target);
            targets.add(target);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Resets the video flag so each screen instance starts with template 1 locked; the
        // registration here pairs with the unregister in onDestroy.
        isLookVideoCurrentTime.clear();
        EventBus.getDefault().register(this);
        pickManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is static and shared, so removing all callbacks also drops work posted by
        // any other instance, along with this one's pending onResume check.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if (event.getMessage() == null) return;
            // The first case shows the common ad error toast. The other two close the video
            // dialog, mark template 1 as unlocked and set useVideo, so that onResume applies the
            // pending template.
            switch (event.getMessage()) {
                case "PIC_REWAD_VIDEO_FAILpt_jlspad_switch":
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                    break;
                case "VIP_INFO_REFRESH":
                case "pt_jlspad_switch":
                    AdJumpHelper.closeVideoDialog();
                    useVideo = true;
                    isLookVideoCurrentTime.put("IS_LOOK_VIDEO", true);
                    break;
            }
        }
    }

    /**
     * Bound to the looper of the thread that first initializes this class, so posted work runs on
     * that thread.
     */
    private static Handler handler = new Handler();

    /**
     * true 已观看视频，onResume时执行checkPuzzleStyle()
     */
    private boolean useVideo = false;

    @Override
    public void onResume() {
        super.onResume();
        // Applies the template chosen before the video 100 ms after resume, then clears useVideo
        // so later resumes do not repeat it.
        handler.postDelayed(() -> {
            if (useVideo) {
                checkPuzzleStyle();
                useVideo = false;
            }
        }, 100);

    }

    /**
     * The first press only dismisses the guide overlay and records that in preferences; later
     * presses ask the view to show the exit dialog.
     */
    public void finishBack() {
        if (puzzleFirst.get()) {
            SCEntryReportUtils.reportClick("拼图编辑页点击蒙层知道了次数", "拼图编辑页");
            UMengAgent.onEvent("ptbjy_zdl_click");
            PrefsUtil.getInstance().putBoolean("FIRST_PUZZLE", true);
            puzzleFirst.set(false);
        } else {
            showDialog.postValue(true);
        }
    }

    /**
     * Stores the pick first, because both the direct path and the post-video path in onResume read
     * position and puzzleLayout. Template 1 needs a watched video. If the video page cannot be
     * opened, the template is applied anyway. If it does open, nothing changes until the reward
     * event arrives.
     */
    public void checkPuzzleStyle(int position, PuzzleLayout pl) {
        this.position = position;
        puzzleLayout = pl;
        SCEntryReportUtils.reportClick("拼图编辑页点击底部模板列表切换次数", "拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_mbqh_click", "add_name", position + "");
        if (isLookVideo() || position != 1) {
            checkPuzzleStyle();
        } else {
            if (!AdJumpHelper.videoJumpPage(getApplication(), "pt_jlspad_switch", "拼图编辑页")) {
                checkPuzzleStyle();
            }
        }
    }

    /**
     * A missing key counts as not watched.
     */
    public boolean isLookVideo() {
        Boolean isLook = isLookVideoCurrentTime.get("IS_LOOK_VIDEO");
        return isLook != null && isLook;
    }

    /**
     * Needs loadPhoto to have run, since bitmapPaint and mPieces are read without null checks.
     * Highlights the picked template, then rebuilds a layout of the same kind for the full photo
     * count using the template's theme. A layout of neither numbered class uses theme 0, and any
     * non-slant layout counts as straight, so getPuzzleLayout receives 1 for straight and 0 for
     * slant.
     */
    public void checkPuzzleStyle() {
        pickAdapter.get().checkIndex(position);

        int theme = 0;

        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }

        boolean isStraight = !(puzzleLayout instanceof SlantPuzzleLayout);
        PuzzleLayout pl = PuzzleUtils.getPuzzleLayout(isStraight ? 1 : 0, bitmapPaint.size(), theme);
        replacePuzzleLayout.postValue(pl);

        // Republishes only when the current load has finished; the area check uses the picked
        // template's layout, not the rebuilt one.
        if (mPieces.size() == count) {
            if (bitmapPaint.size() < puzzleLayout.getAreaCount()) {
                piece.postValue(puzzleLayout.getAreaCount());
            } else {
                pieces.postValue(mPieces);
            }
        }

    }


    /**
     * Only raises the busy flag and signals the view; the saving itself happens wherever
     * saveBitmap is observed.
     */
    public void savePuzzle() {
        downloading.set(true);
        SCEntryReportUtils.reportClick("拼图编辑页点击保存次数", "拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_mbsave_click", "add_name", position + "");
        saveBitmap.postValue(true);
    }
}
