/*
 * Shows one tab of the skin list, picked by the "SKIN_INDEX" argument, and loads it only on the
 * first lazyLoad after initParam. With no network it sets the view model's noNet flag instead of
 * requesting data.
 */
package com.elvitec.picture.skin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SkinFragmentLayoutBinding;

public class SkinFragment extends BaseFragment<SkinFragmentLayoutBinding, SkinFragmentViewModel> {
    /**
     * Set in initParam and cleared on the first lazyLoad, so later visibility changes do not
     * reload.
     */
    private boolean isCreate;
    private int index;

    @Override
    public void initParam() {
        super.initParam();
        isCreate =true;
        Bundle bundle=getArguments();
        if (bundle!=null){
            // A missing key gives getInt's default of 0, the WeChat tab in the adapter.
            index=bundle.getInt("SKIN_INDEX");
        }
    }

    @Override
    public void initViewObservable() {
        // Any rcvHashSize emission fixes the recycler size; the value itself is not used.
        viewModel.rcvHashSize.observe(this,aBoolean ->
                setRecyclerFixedSize(aBoolean)
        );
    }

    private void setRecyclerFixedSize(Boolean aBoolean){
        binding. recycler.setHasFixedSize(true);
    }

    @Override
    public void lazyLoad() {
        if (isCreate){
            isCreate =false;
            // The index is set before loading so the view model knows which list to fetch.
            viewModel.setIndex(index);
           boolean isConnect= NetWorkUtils.hasNetWork();
           // isCreate is already cleared here, so a tab first shown offline is not loaded by a
           // later lazyLoad call.
           if (!isConnect){
               viewModel.noNet.set(true);
           }else{
               viewModel.starData();
               viewModel.noNet.set(false);
           }
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.skin_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
