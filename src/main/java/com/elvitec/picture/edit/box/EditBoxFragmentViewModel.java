/*
 * Holds one-shot events that tell EditBoxFragment which sub-panel to open. Each show method posts
 * true to its SingleLiveEvent.
 */
package com.elvitec.picture.edit.box;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;

public class EditBoxFragmentViewModel extends BaseViewModel {

    //文字贴纸
    public SingleLiveEvent<Boolean> showTextFragment = new SingleLiveEvent<>();

    //图片贴纸
    public SingleLiveEvent<Boolean> showImageFragment = new SingleLiveEvent<>();

    //肌理
    public SingleLiveEvent<Boolean> showTextureFragment = new SingleLiveEvent<>();

    public EditBoxFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * postValue delivers asynchronously, so observers see the value on the main thread after this
     * method returns.
     */
    public void showTextStickFragment() {
        showTextFragment.postValue(true);
    }

    public void showTextureFragment() {
        showTextureFragment.postValue(true);
    }


}
