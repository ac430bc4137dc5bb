/*
 * Runs the puzzle editor screen: it reads the layout type, piece count, theme and photo paths from
 * the intent extras, builds a PuzzleLayout, configures the puzzle view, and asks the view model to
 * load the photos once the view has been laid out. The view model reports back through the
 * LiveData fields observed in initViewObservable, which add pieces, swap layouts, save the result
 * or show the exit dialog. The bottom toolbar callbacks rotate, flip or replace the selected
 * piece. Border and corner share one DegreeSeekBar, and controlFlag decides whether onScroll
 * changes padding or corner radius. A replacement photo path comes back through onNewIntent or
 * onActivityResult.
 */
package com.elvitec.picture.puzzle.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.widget.DegreeSeekBar;
import com.cyranor.widget.PuzzleHorizontalView;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPuzzleNewEditBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.puzzle.PuzzleUtils;
import com.elvitec.picture.puzzle.finish.PuzzleFinishActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class PuzzleNewEditActivity extends BaseActivity<ActivityPuzzleNewEditBinding, PuzzleNewEditModel>
        implements PuzzleHorizontalView.OnPuzzleHorizontalClickListener, DegreeSeekBar.ScrollingListener {

    /**
     * Photo paths from the "photo_path" extra; stays null when the intent has no extras.
     */
    private List<String> bitmapPaint;
    private int pieceSize;
    private List<Target> targets = new ArrayList<>();
    /**
     * Selects what the seek bar edits; it starts at 0, so onScroll changes nothing until border()
     * or corner() sets it.
     */
    private int controlFlag;
    private PuzzleLayout puzzleLayout;
    // 控制padding
    private static final int FLAG_CONTROL_LINE_SIZE = 1;
    // 控制圆角
    private static final int FLAG_CONTROL_CORNER = 2;

    /**
     * 加载任务
     */
    private void loadPhotos() {
        // Only called from the post() in initParam, so the puzzle view is already attached when
        // loading starts.
        viewModel.loadPhoto(bitmapPaint, puzzleLayout, pieceSize);
    }

    /**
     * 根据bitmap数量添加
     *
     * @param integer
     */
    private void addPiecesByCount(Integer integer) {
        try {
            // Cycles through the loaded bitmaps with modulo, so a layout with more areas than
            // photos reuses them: with count 2 and integer 5 the pieces added are 0,1,0,1,0. Any
            // exception, such as a zero count or a shorter mPieces, is only printed and leaves the
            // pieces added so far.
            for (int i = 0; i < integer; i++) {
                binding.puzzleView.addPiece(viewModel.mPieces.get(i % viewModel.count));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化puzzleView的配置信息
     */
    private void initPuzzleViewConfig() {
        // puzzleLayout is null here when the intent carried no extras.
        binding.puzzleView.setPuzzleLayout(puzzleLayout);
        binding.puzzleView.setTouchEnable(true);
        binding.puzzleView.setNeedDrawLine(false);
        binding.puzzleView.setNeedDrawOuterLine(false);
        binding.puzzleView.setLineSize(4);
        binding.puzzleView.setLineColor(getResources().getColor(R.color.color_ff90a9));
        binding.puzzleView.setSelectedLineColor(getResources().getColor(R.color.color_ff90a9));
        binding.puzzleView.setHandleBarColor(getResources().getColor(R.color.color_ff90a9));
        binding.puzzleView.setAnimateDuration(300);
        binding.puzzleView.setOnPieceSelectedListener((view, position) -> {
        });
        binding.puzzleView.setPiecePadding(5);
        // The seek bar starts at the line size set above, with the same 0–30 range that border()
        // applies.
        binding.degree.setCurrentDegrees((int)binding.puzzleView.getLineSize());
        binding.degree.setDegreeRange(0, 30);
        binding.degree.setScrollingListener(this);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Window setup failures are printed and ignored, so the layout id is still returned.
        try {
            if (immersionBar != null) {
                immersionBar.reset();
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Lets content draw into the display cutout; the field exists only from Android P,
                // hence the SDK check.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_puzzle_new_edit;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        resetStatusBar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("type", 0);
            pieceSize = bundle.getInt("piece_size", 0);
            int mTheme = bundle.getInt("theme_id", 0);
            bitmapPaint = bundle.getStringArrayList("photo_path");
            viewModel.position = bundle.getInt("position");
            // Every extra defaults to 0 when absent, so the layout is chosen as type 0 with 0
            // pieces if nothing was passed.
            puzzleLayout = PuzzleUtils.getPuzzleLayout(type, pieceSize, mTheme);
        }

        // 初始化puzzleView配置
        initPuzzleViewConfig();

        binding.puzzleHorizontal.setOnPuzzleHorizontalClickListener(this);

        // Deferring with post() runs the load after the current layout pass rather than during
        // initParam.
        binding.puzzleView.post(() -> {
            // 加载任务
            loadPhotos();
        });
    }


    @Override
    public void initViewObservable() {
        // Each LiveData field drives one handler; observing with this activity as owner stops
        // callbacks once it is destroyed.
        viewModel.piece.observe(this, this::addPiecesByCount);
        viewModel.pieces.observe(this, this::addPieceList);
        viewModel.replacePuzzleLayout.observe(this, this::applyPuzzleLayout);
        viewModel.saveBitmap.observe(this, this::saveEditedPuzzle);
        viewModel.showDialog.observe(this, this::showExitDialog);

    }


    /**
     * 添加piece集合
     *
     * @param list
     */
    private void addPieceList(List list) {
        binding.puzzleView.addPieces(list);
    }


    /**
     * 更新布局
     *
     * @param puzzleLayout
     */
    private void applyPuzzleLayout(PuzzleLayout puzzleLayout) {
        binding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    private void openFinishPage(String path) {
        viewModel.downloading.set(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(23).setPath(path));
        viewModel.startActivity(PuzzleFinishActivity.class, bundle);
    }

    /**
     * 保存图片
     */
    private void saveEditedBitmap(Bitmap bmp) {
        // Runs on the worker thread started by saveEditedPuzzle; the bitmap is recycled right
        // after writing, so nothing may use it afterwards.
        String path = BitmapHelper.savePic(this, bmp);
        BitmapHelper.recycler(bmp);
        // openFinishPage changes the view model's downloading flag and starts an activity, so it
        // is sent back to the UI thread.
        runOnUiThread(() -> {
            openFinishPage(path);
        });
    }


    /**
     * 保存编辑的
     */
    private void saveEditedPuzzle(Boolean integer) {
        // The view snapshot is taken on the calling thread; only the file write moves to a new
        // thread.
        Bitmap bitmap = BitmapHelper.createBitmap(binding.puzzleView);
        new Thread(() -> {
            saveEditedBitmap(bitmap);
        }).start();
    }


    @Override
    public void replace() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","替换");
        // Like rotate and both flips, replace needs a selected piece; hasPieceToast shows a
        // message and the action stops.
        if (hasPieceToast()) {
            return;
        }
        Bundle bundle = new Bundle();
        // 跳到图片选择 ，然后替换当前piece
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(23).setResultCode(260));
        viewModel.startActivity(GalleryActivity.class, bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A path can also arrive as a new intent to this running activity; a missing or empty
            // path is ignored.
            String path = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(path)) {
                replaceBitmap(path);
            }
        }
    }


    /**
     * 替换图片
     *
     * @param path
     */
    private void replaceBitmap(String path) {
        Logger.exi(Logger.ljl, "PuzzleNewEditActivity-replaceBitmap-280-", "the path is", path);
        if (!TextUtils.isEmpty(path)) {
            // Glide decodes the file asynchronously and calls onResourceReady once the bitmap is
            // ready.
            Glide.with(this).load(path).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                    try {
                        Logger.exi(Logger.ljl, "PuzzleNewEditActivity-onBitmapFailed-354-", "the bitmap is xx failed");
                        // A position of -1 means no piece is being handled; the stored list is
                        // then left alone, but the view replace below still runs.
                        int position = binding.puzzleView.getHandlingPiecePosition();
                        if (position != -1 && viewModel.mPieces != null) {
                            if (viewModel.bitmapPaint != null && viewModel.bitmapPaint.size() != 1) {
                                // With several photos the slot is the position modulo the list
                                // size, matching the cycling in addPiecesByCount: position 4 with
                                // 3 bitmaps updates index 1. With a single photo, slot 0 is always
                                // used.
                                int index = position % viewModel.mPieces.size();
                                if (index < viewModel.mPieces.size()) {
                                    viewModel.mPieces.set(index, bitmap);
                                }
                            } else {
                                viewModel.mPieces.set(0, bitmap);
                            }
                            // Rebuilds the layout picker from the updated bitmaps, with layouts
                            // chosen for that bitmap count.
                            viewModel.pickAdapter.get().refreshData(PuzzleUtils.getPuzzleLayouts(viewModel.mPieces.size()), viewModel.mPieces);
                        }
                        binding.puzzleView.replace(bitmap, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    public void resetStatusBar() {
        // Hides the status bar and uses the transparent placeholder view; it is applied again in
        // onResume and when the exit dialog's retouch is chosen.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet).statusBarDarkFont(true, 1.0f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; the view model decides,
        // and it can trigger showDialog.
        viewModel.finishBack();
    }

    private void showExitDialog(Boolean bool) {
        new TwoBottomDialog(this)
                .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void giveUp() {
                        SCEntryReportUtils.reportClick("拼图编辑页返回","拼图编辑页");
                        UMengAgent.onEvent("pt_bjy_back");
                        // Giving up closes the editor without saving.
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
    }

    @Override
    public void rotate() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","旋转");
        if (hasPieceToast()) {
            return;
        }
        binding.puzzleView.rotate(90f);

    }

    @Override
    public void flipHorizontal() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","镜像");
        if (hasPieceToast()) {
            return;
        }
        binding.puzzleView.flipHorizontally();
    }

    @Override
    public void flipVertical() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","翻转");
        if (hasPieceToast()) {
            return;
        }
        binding.puzzleView.flipVertically();
    }

    /**
     * 是否选择了piece，如果没有，提示
     *
     * @return
     */

    public boolean hasPieceToast() {
        if (!binding.puzzleView.hasPieceSelected()) {
            ToastUitl.show("请选择其中一张图片", 3);
            return true;
        }
        return false;
    }

    @Override
    public void corner() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","圆角");
        // Tapping corner while its slider is already showing hides the slider; tapping it after
        // border switches the slider to radius mode.
        if (controlFlag == FLAG_CONTROL_CORNER && viewModel.degreeVisible.get()) {
            viewModel.degreeVisible.set(false);
            return;
        }
        // The slider is first set to the current piece radius, so opening it does not move the
        // radius.
        binding.degree.setCurrentDegrees((int)binding.puzzleView.getPieceRadian());
        controlFlag = FLAG_CONTROL_CORNER;
        viewModel.degreeVisible.set(true);
        // Corner radius uses a 0–100 range, while border padding uses 0–30.
        binding.degree.setDegreeRange(0, 100);
    }

    @Override
    public void border() {
        SCEntryReportUtils.reportClick("拼图编辑页点击底部功能次数","拼图编辑页");
        UMengAgent.onEventOneKeyCount("ptbjy_dbgn_click","add_name","边框");
        if (controlFlag == FLAG_CONTROL_LINE_SIZE && viewModel.degreeVisible.get()) {
            viewModel.degreeVisible.set(false);
            return;
        }
        controlFlag = FLAG_CONTROL_LINE_SIZE;
        viewModel.degreeVisible.set(true);
        // The slider position reflects the current piece padding, not the line size.
        binding.degree.setCurrentDegrees((int)binding.puzzleView.getPiecePadding());
        binding.degree.setDegreeRange(0, 30);
    }

    @Override
    public void onScroll(int currentDegrees) {
        // Negative slider values are ignored.
        if (currentDegrees < 0) {
            return;
        }
        Logger.exi(Logger.ljl, "PuzzleNewEditActivity-onScroll-240-", "current dregrees", currentDegrees);
        // With controlFlag still 0, neither case matches and the scroll has no effect.
        switch (controlFlag) {
            case FLAG_CONTROL_LINE_SIZE:
                binding.puzzleView.setPiecePadding(currentDegrees);
                break;
            case FLAG_CONTROL_CORNER:
                binding.puzzleView.setPieceRadian(currentDegrees);
                break;
        }

    }

    @Override
    public void onScrollStart() {

    }

    @Override
    public void onScrollEnd() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 260 matches the one set in replace(); a null path extra is ignored by
        // replaceBitmap's empty check.
        if (resultCode == 260 && data != null) {
            replaceBitmap(data.getStringExtra("GALLERY_PATH"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resetStatusBar();
    }
}
