/*
 * Backs the mosaic panel by forwarding seek-bar progress, undo and close actions to a
 * MosaicAdjustListener that MosaicFragment sets. Each forward is skipped while no listener is set.
 * The fragment writes mosaicCount, and that value decides whether undo reaches the listener.
 */
package com.elvitec.picture.edit.mosaic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zentetix.framework.BaseViewModel;
import com.cyranor.widget.NewSeekBarTab;

import app.config.edit.listener.MosaicAdjustListener;

/**
 *@Description: 马赛克viewmodel
 */
public class MosaicFragmentViewModel extends BaseViewModel implements NewSeekBarTab.OnNewSeeBarTabListener {

    private MosaicAdjustListener listener;

    //撤销按钮是否高亮显示
    public ObservableField<Boolean> mosaicCount = new ObservableField<>(false);
    /**
     * Holds this view model as the seek bar's progress callback, so size changes arrive in
     * onProgressChanged.
     */
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbGraNewListener = new ObservableField<>(this);

    public MosaicFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onProgressChanged(int stratProgress) {
        if(listener != null)
        listener.setMosaicIntensity(stratProgress);
    }

    @Override
    public void realProgressChanged(int stratProgress) {

    }

    /**
     * 收起马赛克
     */
    public void packUpMosaic(){
        if(listener != null)
        listener.closeMosaic();
    }

    /**
     * 重置马赛克
     */
    public void reset(){
        // Undo is forwarded only while mosaicCount is true; while it is false, reset does nothing.
        if (mosaicCount.get()) {
            if (listener != null)
                listener.undoMosaic();
        }
    }

    public void setOnMosaicAdjustListener(MosaicAdjustListener listener){
        this.listener = listener;
    }

    @Override
    public void accept(Object s) {

    }

}
