/*
 * Holds the text panel's bindable state and passes user actions on to a TextStickerListener that
 * is set after construction. Typed text flows through editListener into name and then to
 * replaceTextContent. checkBottom turns on exactly one of the three page flags. The EditBottom bar
 * calls apply and unApply because this object registers itself as the bar's listener. Every
 * forward is skipped while no listener is set, though name is still updated.
 */
package com.elvitec.picture.edit.textsticker;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyranor.widget.EditBottom;
import com.elvitec.picture.listener.TextStickerListener;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;

/**
 * State of the text panel: the text typed, which page (font, style, colours) is open, and the
 * apply/cancel bar. Every change goes to the editor through TextStickerListener.
 */
public class TextStickerFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Boolean> zeroState = new ObservableField<>(true);
    public ObservableField<Boolean> oneState = new ObservableField<>(false);
    public ObservableField<Boolean> twoState = new ObservableField<>(false);
    public ObservableField<Boolean> touch = new ObservableField<>(true);
    public ObservableField<Boolean> pointVisible = new ObservableField<>(false);
    /**
     * Hands this object to the layout, so the EditBottom bar's apply and cancel buttons reach
     * apply and unApply below.
     */
    public ObservableField<EditBottom.OnEditBottomListener> editBottomListener = new ObservableField<>(this);
    public ObservableField<TextWatcher> editListener = new ObservableField<>(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Only a real change is stored and forwarded. A callback that reports the text name
            // already holds, for instance after that same text is set back into the field, does
            // not resend it to the editor.
            if (!text.equals(name.get())) {
                name.set(text);
                if (listener != null) {
                    listener.replaceTextContent(text);
                }
            }
        }
    });
    /**
     * openSoft posts true to this event to ask its observers to show the soft keyboard.
     */
    public SingleLiveEvent<Boolean> showSoft = new SingleLiveEvent<>();

    private TextStickerListener listener;

    public TextStickerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }

    /**
     * Opens page index (0 font, 1 style, 2 colours).
     */
    public void checkBottom(int index) {
        // Index 1 leaves zeroState false, oneState true and twoState false. An index outside 0 to
        // 2 clears all three flags, while currentIndex still records it.
        zeroState.set(index == 0);
        oneState.set(index == 1);
        twoState.set(index == 2);
        currentIndex.set(index);
    }

    public void openSoft() {
        showSoft.setValue(true);
    }

    public void closeTextSticker() {
        if (listener != null) {
            listener.closeTextStickerFragment();
        }
    }

    @Override
    public void unApply() {
        if (listener != null) {
            listener.unApplyTextSticker();
        }
    }

    @Override
    public void apply() {
        if (listener != null) {
            listener.applyTextSticker();
        }
    }
}
