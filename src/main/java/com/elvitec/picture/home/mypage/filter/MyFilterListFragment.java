/*
 * Hosts the filter list screen and passes its events on to the view model. initParam marks the
 * fragment as new and reads FROM_PIC, and the next lazyLoad passes that flag on and either loads
 * the first page or shows the no-network state. A tap reaches the view model, which emits
 * filterPermission; the fragment then asks for permissions through PermissionJump, and
 * requestSuccess opens the gallery while jumpPermissionDeniedActivity opens the denied screen,
 * both using the entity the view model stored.
 */
package com.elvitec.picture.home.mypage.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyFilterListFragmentBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class MyFilterListFragment extends BaseFragment<MyFilterListFragmentBinding, MyFilterListFragmentViewModel> implements PermissionJump.OnPermissionInterface {
    /**
     * Set in initParam and cleared by lazyLoad, so the first load runs once per initParam.
     */
    private boolean isCreate;
    /**
     * Stays false when there are no arguments or the key is absent.
     */
    private boolean fromPic;

    @Override
    public void reportPermission(List<String> permissions, boolean isAllGranted) {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_filter_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * 页面初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
        // Arms lazyLoad so that its next call performs the initial load.
        isCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromPic = bundle.getBoolean("FROM_PIC", false);
        }
    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        viewModel.filterPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                requestFilterPermission(aBoolean);
            }
        });
    }

    private void requestFilterPermission(Boolean aBoolean) {
        // Passes this fragment as the OnPermissionInterface, whose requestSuccess and
        // jumpPermissionDeniedActivity continue the flow.
        PermissionJump.requestPermission(this);
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startFilterPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        viewModel.insertFilterGallery();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            // Must be set before startData, because the scroll listener and the click reporting in
            // the view model read it.
            viewModel.setFromPic(fromPic);
            // Cleared before loading, so later lazyLoad calls do nothing; a retry after a failed
            // network check goes through the no-network widget instead.
            isCreate = false;
            boolean netWork = NetWorkUtils.hasNetWork();
            if (netWork) {
                viewModel.noNet.set(false);
                viewModel.startData();
            } else {
                viewModel.noNet.set(true);
            }
        }
    }
}
