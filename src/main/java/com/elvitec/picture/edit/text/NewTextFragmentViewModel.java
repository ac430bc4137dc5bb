/*
 * Holds the edited text and posts one-shot events that NewTextFragment observes: checkBold toggles
 * weight, while cancel and comfirm both end the session by hiding the keyboard, with the cancel
 * handler first setting cancelStats so the result is reported as not confirmed.
 */
package com.elvitec.picture.edit.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;

public class NewTextFragmentViewModel extends BaseViewModel {
    public ObservableField<String> editText = new ObservableField<>("");
    public SingleLiveEvent<Boolean> bold = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> softClose = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancel = new SingleLiveEvent<>();
    public boolean cancelStats;

    public NewTextFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void cancel() {
        cancel.postValue(true);
    }

    public void comfirm() {
        softClose.postValue(true);
    }

    public void checkBold() {
        bold.postValue(true);
    }
}
