/*
 * Hosts the texture screen. initParam reads the entrance settings from the arguments. Once per
 * view creation, lazyLoad restores saved label state from preferences, passes the listener on and
 * starts loading categories. onDestroy asks the view model to save its state. Positions sent
 * through the view model's scrollerManager1 scroll the list smoothly to that index.
 */
package com.elvitec.picture.edit.texture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextureFragmentLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MapEntity;

import com.elvitec.picture.listener.TextureListener;

public class TextureFragment extends BaseFragment<TextureFragmentLayoutBinding, TextureFragmentViewModel> {

    private TextureListener listener;
    private int jumpEntrance;
    private boolean collect;
    /**
     * Set when the content view is inflated and cleared on the first lazyLoad, so loading runs
     * once per inflation even if lazyLoad is called again.
     */
    private boolean isCreate;



    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        isCreate=true;
        return R.layout.texture_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle args = getArguments();
        if (args!=null){
            EntranceEntity entranceEntity = (EntranceEntity) args.getSerializable("ENTRANCE_KEY");
            // Without an EntranceEntity, jumpEntrance stays 0 and collect stays false, their field
            // defaults.
            if (entranceEntity==null){
                return;
            }
            jumpEntrance=entranceEntity.getJumpEntrance();
            collect=entranceEntity.getCollect();

        }
    }

    @Override
    public void initViewObservable() {

        viewModel.scrollerManager1.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Skipped when no layout manager is set; the RecyclerView.State passed is a new
                // empty one, not the list's live state.
                if(viewModel.manager.get()!=null)
                viewModel.manager.get().smoothScrollToPosition(binding.rcv,new RecyclerView.State(),position);
            }
        });

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate){
            isCreate=false;
            // Restores the label map and current label id saved under "mapEntity" before the
            // listener is set and loading starts.
            MapEntity mapEntity = PrefsUtil.getInstance().getObject("mapEntity",MapEntity.class);
            if (mapEntity!=null){
                viewModel.hashMap.set(mapEntity.getMap1());
                viewModel.currentLabelId.set(mapEntity.getCurrentLabelId());
            }

            viewModel.setOnTextureListener(listener);

            viewModel.getClassifyCacheData(jumpEntrance,collect);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.saveStateToArguments();

    }

    /**
     * Must be set before the first lazyLoad, since the listener is passed to the view model only
     * there.
     */
    public void setOnTextureListener(TextureListener listener) {
        this.listener=listener;
    }
}
