/*
 * Hosts the colour-scheme grid, whose loading and selection live in the view model; the fragment
 * only passes along the sticker listener and scheme updates from outside.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ColoursLayoutBinding;
import com.xiaopo.flying.entity.ColoursEntity;

import com.elvitec.picture.listener.TextStickerListener;

public class ColoursFragment extends BaseFragment<ColoursLayoutBinding, ColoursViewModel> {
    /**
     * Held until lazyLoad hands it to the view model, so a listener set after loading reaches the
     * model only on the next lazyLoad.
     */
    private TextStickerListener listener;

    @Override
    public void lazyLoad() {
        viewModel.setOnTextStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * Forwards an applied scheme, or null, so the grid highlights or clears the matching cell.
     */
    public void setColours(ColoursEntity entity) {
        // A call made before the view model exists is dropped, as in StyleFragment.
        if (viewModel == null) return;
        viewModel.setColours(entity);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.colours_layout;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }
}
