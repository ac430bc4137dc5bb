/*
 * Hosts the text sticker editor: an edit field for the text and a pager of style pages, with each
 * style setter forwarding a colour, progress, typeface or colour set to the pager adapter. The
 * listener and the text may arrive before the view model, binding or adapter exist, so both are
 * kept in fields and handed on when those appear. The adapter gets the listener in
 * initViewObservable, and lazyLoad replays both values. The view model drives the UI in turn: a
 * change to currentIndex turns the pager, and a showSoft event opens the keyboard.
 */
package com.elvitec.picture.edit.textsticker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextStickerFragmentLayoutBinding;
import com.elvitec.picture.listener.TextStickerListener;
import com.xiaopo.flying.entity.ColoursEntity;
import com.zentetix.framework.BaseFragment;

/**
 * 文字: the text typed, and the font, style and colour pages (TextFragmentPagerAdapter). The
 * editor's current text style is handed to the pages before they show.
 */
public class TextStickerFragment extends BaseFragment<TextStickerFragmentLayoutBinding, TextStickerFragmentViewModel> {

    /**
     * Kept here so that an adapter or view model created later still receives it.
     */
    private TextStickerListener listener;
    private TextFragmentPagerAdapter adapter;
    /**
     * The last text given; lazyLoad pushes it into the view model and the edit field if they were
     * not ready when setText ran.
     */
    private String text;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.text_sticker_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    @Override
    public void initViewObservable() {
        // The child fragment manager nests the pages inside this fragment. The new adapter takes
        // the listener already stored, so setOnTextStickerListener may be called first.
        adapter = new TextFragmentPagerAdapter(getChildFragmentManager());
        adapter.setOnTextStickerListener(listener);
        if (binding.pager != null) {
            binding.pager.setAdapter(adapter);
        }
        // Fires on each change to currentIndex; a null value is skipped rather than unboxed.
        viewModel.currentIndex.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (binding.pager != null && viewModel.currentIndex.get() != null) {
                    binding.pager.setCurrentItem(viewModel.currentIndex.get());
                }
            }
        });
        // Any emission opens the keyboard and its value is ignored; the observer is bound to this
        // fragment's lifecycle.
        viewModel.showSoft.observe(this, show -> showSoft());
    }

    @Override
    public void lazyLoad() {
        // Replays the listener and the text, so values set before the view model existed take
        // effect here.
        viewModel.setOnTextStickerListener(listener);
        setText(text);
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
        // Pushes the listener to whichever of the view model and the adapter already exist.
        if (viewModel != null) {
            viewModel.setOnTextStickerListener(listener);
        }
        if (adapter != null) {
            adapter.setOnTextStickerListener(listener);
        }
    }

    public void setText(String text) {
        this.text = text;
        // A null text is stored but changes neither the view model nor the edit field.
        if (viewModel != null && text != null) {
            viewModel.name.set(text);
        }
        // Rewrites the edit field only when its text differs, so calling again with the text it
        // already shows leaves the field untouched.
        if (binding != null && binding.edit != null && text != null && !text.equals(binding.edit.getText().toString())) {
            binding.edit.setText(text);
        }
    }

    public void setTextColor(int color) {
        // Before initViewObservable creates the adapter, style values are dropped rather than
        // kept, unlike the text and the listener.
        if (adapter != null) {
            adapter.setTextColor(color);
        }
    }

    public void setStrokeColor(int color) {
        if (adapter != null) {
            adapter.setStrokeColor(color);
        }
    }

    public void setBackGroundColor(int color) {
        if (adapter != null) {
            adapter.setBackGroundColor(color);
        }
    }

    public void setShadowColor(int color) {
        if (adapter != null) {
            adapter.setShadowColor(color);
        }
    }

    public void setStrokeProgress(float progress) {
        if (adapter != null) {
            adapter.setStrokeProgress(progress);
        }
    }

    public void setTextSeekProgress(float progress) {
        if (adapter != null) {
            adapter.setTextSeekProgress(progress);
        }
    }

    public void setBgSeekProgress(float progress) {
        if (adapter != null) {
            adapter.setBgSeekProgress(progress);
        }
    }

    public void setShadowSeekProgress(float progress) {
        if (adapter != null) {
            adapter.setShadowSeekProgress(progress);
        }
    }

    public void setTypeFace(Typeface typeface, String typeFaceName) {
        if (adapter != null) {
            adapter.setTypeFace(typeface, typeFaceName);
        }
    }

    public void setColours(ColoursEntity coloursEntity) {
        if (adapter != null) {
            adapter.setColours(coloursEntity);
        }
    }

    public void showSoft() {
        if (binding != null && binding.edit != null) {
            // Takes focus first so the keyboard opens for this field; SHOW_IMPLICIT asks for the
            // keyboard without forcing it.
            binding.edit.requestFocus();
            InputMethodManager manager = (InputMethodManager) binding.edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(binding.edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void hideSoft() {
        if (binding != null && binding.edit != null) {
            InputMethodManager manager = (InputMethodManager) binding.edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                // Closes the keyboard for the field's window, with no flags.
                manager.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
            }
        }
    }

    /**
     * Drops the text sticker being edited.
     */
    public void unApplyTextFragment() {
        // The keyboard is closed before the view model drops the sticker.
        hideSoft();
        if (viewModel != null) {
            viewModel.unApply();
        }
    }
}
