/*
 * Hosts the choice page and turns the view model's permission events into runtime permission
 * requests, then routes the outcome back to the view model. Each request first records
 * permissionType, and for templates also id and isRetouch, then calls
 * PermissionJump.requestPermission(this). requestSuccess and jumpPermissionDeniedActivity read
 * those fields to open the gallery, cutout or sticker screen, or the matching denied screen. Data
 * is loaded once, on the first lazyLoad after initParam.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyChoiceFragmentLayoutBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyChoiceFragment extends BaseFragment<MyChoiceFragmentLayoutBinding, MyChoiceViewModel> implements PermissionJump.OnPermissionInterface {
    public boolean isCreate;
    public int id;
    public boolean isRetouch;
    /**
     * Shared between a request and its callback; a later request overwrites it, so the callback
     * acts on the most recent request.
     */
    private int permissionType;
    public static final int PERMISSION_TYPE_COLLECT = 1;
    public static final int PERMISSION_TYPE_SICKER = 2;

    @Override
    public void initParam() {
        super.initParam();
        // Arms the one-time load in lazyLoad.
        isCreate = true;
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_choice_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }


    @Override
    public void initViewObservable() {
        // shouldShow carries the id of a collected template of type 1 and takes the retouch path.
        viewModel.shouldShow.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                requestRetouchPermission(integer);
            }
        });
        viewModel.smartPermission.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                requestSmartPermission(integer);
            }
        });

        viewModel.stickerPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                requestStickerPermission(aBoolean);
            }
        });

        // 查看更多
        viewModel.lookMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The posted Boolean is ignored; any emission broadcasts LOOK_MORE on the default
                // EventBus.
                EventBus.getDefault().post(new MessageEvent("LOOK_MORE"));
            }
        });
    }

    private void requestRetouchPermission(Integer id) {
        permissionType = PERMISSION_TYPE_COLLECT;
        this.id = id;
        isRetouch = true;
        PermissionJump.requestPermission(this);
    }

    private void requestSmartPermission(Integer id) {
        // Shares the collect type with the retouch path; only isRetouch = false tells them apart
        // in the callbacks.
        permissionType = PERMISSION_TYPE_COLLECT;
        this.id = id;
        isRetouch = false;
        PermissionJump.requestPermission(this);
    }

    private void requestStickerPermission(Boolean aBoolean) {
        permissionType = PERMISSION_TYPE_SICKER;
        // Leaves id and isRetouch untouched; the sticker callbacks work from the sticker the view
        // model stored.
        PermissionJump.requestPermission(this);
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void jumpPermissionDeniedActivity() {
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                viewModel.startPermissionDenied(isRetouch, id);
                break;
            case PERMISSION_TYPE_SICKER:
                viewModel.startStickerPermissionDenied();
                break;
        }
    }

    @Override
    public void reportPermission(List<String> permission, boolean isCancel) {
        PermissionReport.reportUserGeneity(permission, isCancel);
    }

    @Override
    public void lazyLoad() {
        // Cleared before the network check, so a page opened without network is not loaded here
        // again; the no-network widget's refresh in the view model retries instead.
        if (isCreate){
            isCreate = false;
            boolean isNet = NetWorkUtils.hasNetWork();
            if (!isNet){
                viewModel.noNet.set(true);
            }else{
                viewModel.initAllData();
            }
        }
    }

    @Override
    public void requestSuccess() {
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                // isRetouch picks GalleryActivity or SmartCutoutActivity for the recorded template
                // id.
                if (isRetouch) {
                    viewModel.insertRealGallery(id);
                } else {
                    viewModel.insertSmartRealGallery(id);
                }
                break;
            case PERMISSION_TYPE_SICKER:
                viewModel.insertStickerGallery();
                break;
        }
    }
}
