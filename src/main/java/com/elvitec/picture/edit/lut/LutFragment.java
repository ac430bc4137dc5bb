/*
 * Hosts the filter panel and hands its work to LutFragmentViewModel. The arguments supply the
 * entry point and the collect flag. The first lazy load passes the filter listener to the view
 * model and starts loading labels, first from cache and then from the network. Positions posted by
 * the view model scroll the picture list to the chosen item.
 */
package com.elvitec.picture.edit.lut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LutFragmentLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;

import com.elvitec.picture.listener.FilterListener;

public class LutFragment extends BaseFragment<LutFragmentLayoutBinding, LutFragmentViewModel> {

    private FilterListener filterListener;
    /**
     * Set when the view is created and cleared by the first lazyLoad, so loading runs once per
     * created view.
     */
    private boolean isCreate;
    private int jumpEntrance;
    private boolean collect;

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.lut_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            EntranceEntity entranceEntity = (EntranceEntity) getArguments().getSerializable("ENTRANCE_KEY");
            // If the arguments or the entry are missing, jumpEntrance stays 0 and collect stays
            // false.
            if (entranceEntity == null) {
                return;
            }
            jumpEntrance = entranceEntity.getJumpEntrance();
            collect = entranceEntity.getCollect();
        }
    }

    @Override
    public void initViewObservable() {
        // Each position posted through scrollerManager, for example after a tap in updateLut,
        // scrolls the picture list to that item.
        viewModel.scrollerManager.observe(this, this::scrollToPosition);
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // The listener must already be set through setOnFilterListener, because it is copied
            // into the view model only here.
            viewModel.setOnFilterListener(filterListener);
            viewModel.getClassifyCacheData(jumpEntrance, collect);
        }
    }

    @Override
    public void stopLoad() {

    }

    public void unApply(){
        // Calls made before the view model exists do nothing.
        if (viewModel != null) {
            viewModel.unApply();
        }
    }
    public void resetStatus(){
        if (viewModel != null) {
            // Passing true marks a reset: selections are cleared without the cancel event and
            // without the clearCurrentFilter callback.
            viewModel.clearLut(true);
        }
    }

    public void setOnFilterListener(FilterListener listener) {
        filterListener = listener;
    }

    private void scrollToPosition(Integer pos){
        if (viewModel.manager.get()!=null){
            viewModel.manager.get().smoothScrollToPosition(binding.recycler,new RecyclerView.State(), pos);
        }
    }
}
