/*
 * Hosts the sticker list and links it to its view model. The FROM_PIC argument is read in
 * initParam and handed over on the first lazyLoad, which then starts loading or shows the
 * no-network state; later lazyLoad calls do nothing. Permission events from the view model start a
 * PermissionJump request with this fragment as callback, and the outcome goes back to open the
 * gallery or the permission-denied screen.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyStickerListLayoutBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class MyStickerListFragment extends BaseFragment<MyStickerListLayoutBinding,MyStickerListViewModel>
        implements PermissionJump.OnPermissionInterface {
    private boolean fromPic;

    /**
     * Set in initParam and cleared by the first lazyLoad, so data loads once per created fragment.
     */
    public boolean isCreate;//是否创建了

    private void requestStickerPermission(Boolean permission){
        PermissionJump.requestPermission(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_sticker_list_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }


    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
        Bundle arguments = getArguments();
        if(arguments != null){
            fromPic = arguments.getBoolean("FROM_PIC", false);
        }
    }

    @Override
    public void initViewObservable() {
        // Each permission event posted by openStickerGallery starts a permission request answered
        // through this fragment's callbacks.
        viewModel.stickerPermission.observe(this,aBoolean -> requestStickerPermission(aBoolean));
    }

    @Override
    public void reportPermission(List<String> permissionName, boolean isSucess) {

    }

    @Override
    public void requestSuccess() {
         // Permission granted, so the gallery opens for the sticker the view model stored in
         // openStickerGallery.
         viewModel.insertStickerGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startStickerPermissionDenied();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if(isCreate) {
            // fromPic has to reach the view model before loading, because its scroll listener and
            // click reports read it.
            viewModel.setFromPic(fromPic);
            isCreate = false;
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.noNet.set(false);
                viewModel.startData();
            }
        }
    }
}
