/*
 * Shows the mosaic-editing panel, whose size seek bar and undo highlight are backed by
 * MosaicFragmentViewModel. The host sets a MosaicAdjustListener and an initial size before the
 * fragment's first lazy load. That first lazy load then hands the size to the seek bar and the
 * listener to the view model, once.
 */
package com.elvitec.picture.edit.mosaic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MosaicFragmentLayoutBinding;

import app.config.edit.listener.MosaicAdjustListener;

/**
 *@Description: 马赛克编辑界面
 */
public class MosaicFragment extends BaseFragment<MosaicFragmentLayoutBinding,MosaicFragmentViewModel> {

    /**
     * This flag is static, so every instance shares it. It is set when the layout is inflated and
     * cleared after the first lazyLoad setup.
     */
    private static boolean isCreate = false;

    private MosaicAdjustListener listener;

    private int radius = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.mosaic_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate){
            binding.seekSize.setTvName("粗细");
            binding.seekSize.setSeekBarProgress(radius);
            isCreate = false;

            // The listener reaches the view model only here, so setting it after this setup has
            // run leaves the view model with the old one.
            viewModel.setOnMosaicAdjustListener(listener);
        }
    }

    public void setOnMosaicAdjustListener(MosaicAdjustListener listener){
        this.listener = listener;
    }

    public void setResetHighlight(boolean resetHighlight){
        if (viewModel != null)
            viewModel.mosaicCount.set(resetHighlight);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * Only the first nonzero size is kept: setporgresssize(30) followed by setporgresssize(60)
     * leaves radius at 30, while a call with 0 leaves it open to the next call.
     */
    public void setporgresssize(int i) {
        if (radius == 0)
        radius = i;
    }
}
