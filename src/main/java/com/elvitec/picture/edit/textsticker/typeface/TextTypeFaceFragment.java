/*
 * Shows the font grid and relays to its view model: a listener from outside is stored here and
 * handed over in lazyLoad, and setTypeFace forwards a typeface and file name so the grid can mark
 * the matching font.
 */
package com.elvitec.picture.edit.textsticker.typeface;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TypeFaceFragmentBinding;

import com.elvitec.picture.listener.TextStickerListener;

public class TextTypeFaceFragment extends BaseFragment<TypeFaceFragmentBinding,TypeFaceFragmentViewModel> {

    private TextStickerListener listener;

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.type_face_fragment;
    }

    @Override
    public void initViewObservable() {
    }


    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        viewModel.setOnTextStickerListener(listener);
    }

    /**
     * Needs to run before lazyLoad, because the listener reaches the view model only there.
     */
    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener=listener;
    }

    public void setTypeFace(Typeface typeface ,String fileName) {

        // Calls made before the view model exists are ignored, not kept for later.
        if (viewModel!=null){
            ((TypeFaceFragmentViewModel)viewModel).setTypeFace(typeface,fileName);
        }
    }
}
