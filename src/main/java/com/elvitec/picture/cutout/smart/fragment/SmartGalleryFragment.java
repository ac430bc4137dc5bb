/*
 * Shows one album's pictures in a grid and hands the picture the user picks to the hosting
 * activity. The owner must call setAlbumInfoEntity before initData runs. initData then passes the
 * entrance code to the view model and fills the view model's list adapter with the album's gallery
 * entries. initViewObservable subscribes to the view model's updatePicturePath event and forwards
 * each path to SmartCutoutActivity. A pick therefore travels from the view model, through this
 * fragment, to the activity.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.SmartGalleryFragmentLayoutBinding;
import com.elvitec.picture.entity.AlbumInfoEntity;

public class SmartGalleryFragment extends BaseFragment<SmartGalleryFragmentLayoutBinding, SmartGalleryFragmentViewModel> {

    private AlbumInfoEntity albumInfoEntity;
    private int jumpEntrance;

    /**
     * Silently drops the path when the fragment is detached or hosted by any other activity; the
     * instanceof test also covers the null case.
     */
    private void passPicturePathToActivity(String path){
        if (getActivity()!=null&&getActivity() instanceof SmartCutoutActivity){
            SmartCutoutActivity activity = (SmartCutoutActivity) getActivity();
            activity.updatePicturePath(path);
        }
    }

    public static SmartGalleryFragment newInstance() {
        return new SmartGalleryFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.smart_gallery_fragment_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Nothing is loaded when no album was set, so the grid stays empty instead of failing.
        if(this.viewModel != null && this.viewModel.adapter.get() != null && albumInfoEntity != null){
            viewModel.setjumpEntrance(jumpEntrance);
            viewModel.adapter.get().setNewInstance(albumInfoEntity.getGalleryInfo());
        }
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
         // Observing with the fragment as lifecycle owner stops delivery once the fragment is
         // destroyed.
         this.viewModel.updatePicturePath.observe(this,(path)->{
             passPicturePathToActivity(path);
         });
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Only stores the values; they are read in initData, so the call must come before that step to
     * have any effect.
     */
    public void setAlbumInfoEntity(AlbumInfoEntity albumInfoEntity,int jumpEntrance) {
        this.albumInfoEntity = albumInfoEntity;
        this.jumpEntrance = jumpEntrance;
    }

    @Override
    public void stopLoad() {

    }
}
