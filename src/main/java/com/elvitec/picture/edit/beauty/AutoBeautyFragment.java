/*
 * Fragment for the automatic beautify panel: it shows the option list loaded by its view model in
 * a bottom tab and selects the default recommendation each time it becomes visible. The outer
 * listener is kept here and handed to the view model in lazyLoad, which is the point from which
 * the view model's callbacks can reach it. The executedRecommend flag is shared by lazyLoad and
 * onHiddenChanged so that one showing selects the default only once.
 */
package com.elvitec.picture.edit.beauty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.entity.ImageParams;
import com.zentetix.framework.BaseFragment;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.AutoBeautyLayoutBinding;

import java.util.List;

/**
 * 自动美化
 */

public class AutoBeautyFragment extends BaseFragment<AutoBeautyLayoutBinding, AutoBeautyFragmentViewModel> {

    /**
     * True once the default recommendation has been selected for the current showing; cleared when
     * the fragment is hidden.
     */
    private boolean executedRecommend;
    private OnAutoBeautyInterface listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.auto_beauty_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public void setOnAutoBeautyInterface(OnAutoBeautyInterface listener) {
        this.listener = listener;
    }

    @Override
    public void initViewObservable() {
        viewModel.imageParamsSingleLiveEvent.observe(this, data -> {
            setPersonBottomTabData(data);
        });
        // The posted Boolean value is ignored; any event clears the tab's checks.
        viewModel.resetBeauty.observe(this, data -> {
            resetBottomTabChecks(data);
        });
    }

    @Override
    public void lazyLoad() {
        viewModel.setOnAutoBeautyInterface(listener);
        if (!executedRecommend) {
            executedRecommend = true;
            binding.personBottomTab.selectDefaultRecommend();
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) { //显示
            // Guarded by the same flag as lazyLoad, so a show that also triggers lazyLoad selects
            // the default only once.
            if (!executedRecommend) {
                executedRecommend = true;
                binding.personBottomTab.selectDefaultRecommend();
            }
        } else { //隐藏
            executedRecommend = false;
        }
    }

    private void setPersonBottomTabData(List<ImageParams> imageParams) {
        if (binding.personBottomTab != null) binding.personBottomTab.setData(imageParams);
    }

    private void resetBottomTabChecks(Boolean reset) {
        binding.personBottomTab.checkReset();
    }

    public void unApply() {
        if (viewModel != null) {
            viewModel.unApply();
        }
    }

    public void resetStatus() {
        if (binding != null) binding.personBottomTab.hideAll();
    }

    public interface OnAutoBeautyInterface {
        void applyBeauty(boolean param);

        void unApplyBeauty();

        void resetBeauty();

        void adJustStrength(AdjustParam.AdJustStrength strength, ImageParams param);
    }
}
