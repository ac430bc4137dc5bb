/*
 * Shows the sticker picker screen by binding its layout to a view model. On each lazy load it
 * clears the view model's list of applied sticker files and hands over the listener stored by
 * setOnImageStickerListener, so set the listener before the fragment loads. unApply forwards to
 * the view model only once one exists.
 */
package com.elvitec.picture.edit.imgsticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImageStickerFragmentLayoutBinding;

import com.elvitec.picture.listener.ImageStickerListener;

public class ImageStickerFragment extends BaseFragment<ImageStickerFragmentLayoutBinding, ImageStickerFragmentViewModel> {

    private ImageStickerListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.image_sticker_fragment_layout;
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
        viewModel.stickerList.clear();
        // The listener reaches the view model only here, so a listener set after loading takes
        // effect on the next lazy load.
        viewModel.setOnImageStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }

    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }

    public void unApply() {
        if (viewModel != null) {
            viewModel.unApply();
        }
    }
}
