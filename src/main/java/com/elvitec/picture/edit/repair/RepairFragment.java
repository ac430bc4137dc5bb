/*
 * Fragment hosting the repair tool's brush-size and undo controls. It passes the host's
 * OnRepairInterface on to its RepairViewModel in lazyLoad, so view model actions reach the host.
 * It also exposes calls the host uses to reset the brush size, reflect whether undo is possible,
 * and revert. Page-start is reported on the first resume and whenever the fragment is unhidden;
 * page-end is reported when it is hidden.
 */
package com.elvitec.picture.edit.repair;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.RepairFragmentLayoutBinding;

import java.util.List;

/**
 * 消除笔Fragment
 */
public class RepairFragment extends BaseFragment<RepairFragmentLayoutBinding, RepairViewModel> {
    /**
     * Must be set before lazyLoad runs for the view model to receive it; resetStatus uses it
     * directly.
     */
    private OnRepairInterface listener;
    /**
     * Ensures the first resume reports page-start once; after that, visibility changes are
     * reported through onHiddenChanged.
     */
    private boolean isFirst = true;
    @Override
    public void initViewObservable() {
    }

    public static RepairFragment newInstance() {
        return new RepairFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.repair_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void lazyLoad() {
        viewModel.setOnRepairInterface(listener);
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            SCPageReportUtils.pageEnd(this, "橡皮擦页面结束");
        } else {
            SCPageReportUtils.pageStart(this, "橡皮擦页面开始");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            SCPageReportUtils.pageStart(this, "橡皮擦页面开始");
        }
    }

    /**
     * 重置画笔大小
     */
    public void resetStatus() {
        if (null != binding) {
            // 50 matches RepairViewModel's initial slider value; 50 / 100 gives the 0.5f passed
            // here. The false argument marks this as a programmatic reset, unlike slider drags,
            // which pass true.
            binding.seekHeight.setSeekBarProgress(50);
            if (null != listener) {
                listener.repairPaintSize(0.5f, false);
            }
        }
    }

    public void setOnRepairInterface(OnRepairInterface listener) {
        this.listener = listener;
    }

    public void setUndoList(List<Bitmap> undoList) {
        if (null != binding) {
            // The undo icon is selected only for a non-empty list; a null list is treated as
            // empty.
            if (null != undoList && undoList.size() > 0) {
                binding.ivUndo.setSelected(true);
            } else {
                binding.ivUndo.setSelected(false);
            }
        }
    }

    public void unApply() {
        if (null != viewModel) {
            // The view model forwards this to the host's unApplyRepair.
            viewModel.unApply();
        }
    }

    public interface OnRepairInterface {
        /**
         * 画笔精细度改变
         */
        void repairProgressChanged();

        /**
         * progress is the slider value divided by 100, e.g. 50 becomes 0.5f.
         */
        void repairPaintSize(float progress, boolean callback);

        void applyRepair();

        void unApplyRepair();

        void undoRepair();


    }
}
