/*
 * Hosts the wallpaper or avatar list and hands its startup arguments to WallerListViewModel.
 * initParam reads the label id, function name and mode flags from the arguments. lazyLoad copies
 * them into the view model and starts the first request only once, and only if the network is
 * available. The view model's events come back here: one fixes the recycler size, another starts
 * the permission request. The permission outcome is routed back to the view model, which opens
 * either the detail page or the denial page.
 */
package com.elvitec.picture.waller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerListFragmentLayoutBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class WallerListFragment extends BaseFragment<WallerListFragmentLayoutBinding, WallerListViewModel> implements PermissionJump.OnPermissionInterface {
    private boolean isHead;
    private int labelId;
    /**
     * Set in initParam and cleared by the first lazyLoad, so later lazy loads do not refetch or
     * reset the view model.
     */
    private boolean isCreate;
    private boolean fromPic;
    private String functionName;


    /**
     * The event value is ignored; any emission marks the recycler as fixed size.
     */
    private void setFixedSize(Boolean aBoolean) {
        binding.recycler.setHasFixedSize(true);
    }

    /**
     * The permission result comes back through requestSuccess or jumpPermissionDeniedActivity.
     */
    private void requestPermission(Boolean aBoolean) {
        PermissionJump.requestPermission(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing label id reads as 0; the view model treats -1 as the unlabelled list.
            labelId = bundle.getInt("WALLER_LABEL_ID");
            functionName = bundle.getString("FUNCTION_NAME");
            isHead = bundle.getBoolean("WALLER_IS_HEAD", false);
            fromPic = bundle.getBoolean("FROM_PIC", false);
        }
    }

    @Override
    public void initViewObservable() {
        // Both are single-shot events posted by the view model: onCreate posts the first, and
        // openDetail posts the second when an item is tapped.
        viewModel.rcvHashSize.observe(this, this::setFixedSize);
        viewModel.permission.observe(this, this::requestPermission);
    }

    @Override
    public void reportPermission(List<String> deniedList, boolean needJump) {

    }

    /**
     * 跳转到权限拒绝页面
     */
    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startWallerPermissionDenied();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // The setters run before startData because startData reads isHead to choose which endpoint
        // to call.
        if (isCreate) {
            isCreate = false;
            viewModel.setLabelId(labelId);
            viewModel.setFunctionName(functionName);
            viewModel.setIsHead(isHead);
            viewModel.setFromPic(fromPic);
            // Without a network the no-network view is shown, and no request is made until the
            // view model's retry listener fires.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.startData(labelId);
                viewModel.noNet.set(false);
            }
        }
    }

    @Override
    public void requestSuccess() {
        // Opens the item that openDetail stored before requesting the permission.
        viewModel.insertDetail();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waller_list_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
