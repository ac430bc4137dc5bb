/*
 * Runs the puzzle editing screen. initParam reads the chosen pictures and the entrance data from
 * the intent extras and passes them to the view model. initViewObservable then connects the view
 * model's LiveData to the layout's two puzzle views, the grid view and the long view. A save event
 * resets one of these views and asks the view model to build a drawing cache of its container.
 * Border, position and layout events redraw the grid view. Both the back key and the model's
 * finish event open a give-up or retouch dialog, whose analytics events depend on whether the long
 * view is visible.
 */
package com.elvitec.picture.puzzle.edit;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.Type;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import java.io.File;
import java.util.List;

/**
 * 描述 拼图编辑页
 *
 */
public class PuzzleEditActivity extends BaseActivity<ActivityPuzzleEditLayoutBinding, PuzzleEditViewModel> {

    //标记拼图类型 长图/小图
    private boolean longPuzzle;

    /**
     * 保存拼图
     */
    private void handleSavePic(Boolean save) {
        // True saves the long puzzle: the long view is reset and its container is cached with
        // false. False does the same for the grid view and its container, with true.
        if (save) {
            // Only entrance value 4 reports a save event. Other entrances save without one.
            if (viewModel.jumpEntrance == 4) {
                UMengAgent.onEvent("homepage_puzzlelongpage_save");
            }
            binding.longPuzzle.reset();
            viewModel.buildDrawingCache(binding.puzzleLlLong, false);
        } else {
            if (viewModel.jumpEntrance == 4) {
                UMengAgent.onEvent("homepage_puzzlemodpage_save");
            }
            binding.puzzleView.reset();
            viewModel.buildDrawingCache(binding.puzzleLl, true);
        }
    }

    private void refreshPuzzle(Boolean aBoolean) {
        // The flag value is ignored, so every emission redraws the grid view.
        binding.puzzleView.invalidate();
    }

    private void updatePosition(Integer data) {
        binding.puzzleView.setPosition(data);
    }

    private void updatePathCoordinate(Type data) {
        binding.puzzleView.setPathCoordinate(data.getPic(), data.getWidthSpace(), data.getHeight());
        // After the grid view takes the layout's picture, width spacing and height, layout is
        // requested on the whole window so the view is measured again.
        getWindow().getDecorView().requestLayout();
    }

    /**
     * 重置边框
     */
    private void resetBorder(Boolean aBoolean) {
        if (aBoolean) {
            // True gives a space of 1 and false gives 0. initPath must run before invalidate so
            // the redraw uses paths built with the new space.
            binding.puzzleView.setSpace(1);
        } else {
            binding.puzzleView.setSpace(0);
        }
        binding.puzzleView.initPath();
        binding.puzzleView.invalidate();
    }


    /**
     * 弹出提示弹框
     */
    private void showBackDialog(Boolean aBoolean) {
        // Opens the same dialog as onBackPressed. The incoming flag is not used.
        UMengAgent.onEvent("all_editpage_back");
        Dialog dialog = new TwoBottomDialog(PuzzleEditActivity.this).setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
            @Override
            public void giveUp() {
                if (viewModel.longPuzzleVisible.get()) {
                    UMengAgent.onEvent("ctpj_editpage_backpop_click");
                }else {
                    UMengAgent.onEvent("puzzle_editpage_wlsure");
                }
                // Giving up ends the screen and returns result code 258 to the caller.
                setResult(258);
                finish();
            }

            @Override
            public void retouch() {
                if (viewModel.longPuzzleVisible.get()) {
                    UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
                }else {
                    UMengAgent.onEvent("puzzle_editpage_wlcancel");
                }
                // Retouch keeps the screen open and applies the hidden status bar settings again.
                resetStatusBar();
            }
        }).setContent(AppUtils.getString(this.getApplicationContext(), R.string.text_save_edit_picture_continue))
                .setLeftContent(AppUtils.getString(this.getApplicationContext(), R.string.text_edit_give_up))
                .setRightContent(AppUtils.getString(this.getApplicationContext(), R.string.text_edit_retouch));
        if (viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("ctpj_editpage_backpop_show");
        }else {
            UMengAgent.onEvent("puzzle_editpage_wlshow");
        }
        dialog.show();
    }


    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // immersionBar may not exist yet at this point, so it is reset only when it is present.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_puzzle_edit_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        resetStatusBar();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            List puzzle_data = (List) bundle.getSerializable("PUZZLE_DATA");
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // The view model gets data only when the entrance entity exists and the list has at
            // least one entry. Otherwise nothing is handed over.
            if (null != entranceEntity && null != puzzle_data && puzzle_data.size() > 0) {
                int jumpEntrance = entranceEntity.getJumpEntrance();
                longPuzzle = entranceEntity.isLongPuzzle();
                // insertReport runs before setData and receives the entrance value, the list and
                // the long flag.
                viewModel.insertReport(jumpEntrance, puzzle_data, longPuzzle);
                viewModel.setData(puzzle_data);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this activity's lifecycle, so it gets no more updates once the
        // activity is destroyed.
        viewModel.savePic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handleSavePic(aBoolean);
            }
        });
        viewModel.picDataSize.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> picFiles) {
                // The emitted file list goes straight to the grid view.
                binding.puzzleView.setPics(picFiles);
            }
        });
        viewModel.inset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshPuzzle(aBoolean);
            }
        });
        viewModel.position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updatePosition(integer);
            }
        });
        viewModel.imageItem.observe(this, new Observer<Type>() {
            @Override
            public void onChanged(Type type) {
                updatePathCoordinate(type);
            }
        });

        viewModel.resetBorder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                resetBorder(aBoolean);
            }
        });
        // This event does not close the screen. It only opens the back dialog.
        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showBackDialog(aBoolean);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen closes only through giveUp in the
        // dialog.
        UMengAgent.onEvent("all_editpage_back");
        if (viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("puzzle_ctpj_back");
        }else{
            UMengAgent.onEvent("puzzle_editpage_back");
        }
        Dialog dialog = new TwoBottomDialog(PuzzleEditActivity.this)
                .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void giveUp() {
                          if (viewModel.longPuzzleVisible.get()) {
                            UMengAgent.onEvent("ctpj_editpage_backpop_click");
                        }else {
                            UMengAgent.onEvent("puzzle_editpage_wlsure");
                        }
                        setResult(258);
                        finish();
                    }

                    @Override
                    public void retouch() {
                        if (viewModel.longPuzzleVisible.get()) {
                            UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
                        }else {
                            UMengAgent.onEvent("puzzle_editpage_wlcancel");
                        }
                        resetStatusBar();
                    }
                }).setContent(AppUtils.getString(this.getApplicationContext(), R.string.text_save_edit_picture_continue))
                .setLeftContent(AppUtils.getString(this.getApplicationContext(), R.string.text_edit_give_up))
                .setRightContent(AppUtils.getString(this.getApplicationContext(), R.string.text_edit_retouch));
        // The "show" event is reported before the dialog appears, under a different name for long
        // mode and grid mode.
        if (viewModel.longPuzzleVisible.get()) {
            UMengAgent.onEvent("ctpj_editpage_backpop_show");
        }else {
            UMengAgent.onEvent("puzzle_editpage_wlshow");
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both views are released whichever mode was shown, and only after super.onDestroy has
        // run.
        binding.puzzleView.release();
        binding.longPuzzle.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This ends the page timing that onResume starts.
        SCPageReportUtils.pageEnd(this, "拼图编辑页结束");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar settings are applied again on each resume, before the page timing starts.
        resetStatusBar();
        SCPageReportUtils.pageStart(this, "拼图编辑页开始");
    }
    //状态栏修改
    public void resetStatusBar(){
        // 设置沉浸式状态栏
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
