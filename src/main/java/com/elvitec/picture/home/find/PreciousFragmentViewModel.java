/*
 * Backs the discovery page: it holds the list's layout manager, divider and adapter as observable
 * fields, and fills the adapter with three entry images on creation. insertFunction turns a tapped
 * position into a report, then either launches the matching installed app or posts its package
 * name on the event for that position, which the fragment observes. startPuzzleGallery and
 * startPuzzlePermissionDenied are the two outcomes of the puzzle permission request the fragment
 * makes.
 */
package com.elvitec.picture.home.find;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.VerticalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import java.util.Arrays;
import java.util.List;

public class PreciousFragmentViewModel extends BaseViewModel {

    /**
     * Holds the host activity that the fragment supplies in lazyLoad.
     */
    @SuppressLint("StaticFieldLeak")
    private HomeActivity activity;

    //布局管理器
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
    //分割线
    public ObservableField<VerticalItemDecoration> itemDecoration = new ObservableField<>(new VerticalItemDecoration(BaseApplication.getInstance()));

    //data
    public ObservableField<PreciousAdapter> adapter = new ObservableField<>(new PreciousAdapter(R.layout.precious_item_layout, this));
    //发现页相机权限
    public SingleLiveEvent<String> cameraPermission = new SingleLiveEvent<>();
    //发现页壁纸权限
    public SingleLiveEvent<String> wallerPermission = new SingleLiveEvent<>();
    //发现页拼图权限
    public SingleLiveEvent<String> puzzlePermission = new SingleLiveEvent<>();


    public PreciousFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Positions follow the image order set in onCreate: 0 is puzzle, 1 is camera, 2 is wallpaper.
     * Any other position shares the default branch with 0. It reports and launches the puzzle
     * package if installed, but posts no event when it is not.
     */
    public void insertFunction(int position) {
        String packageName = "";
        switch (position) {
            default:
                UMengAgent.onEvent("firstpage_newfxpt_click");
                SCEntryReportUtils.reportClick("发现页拼图点击", "首页发现页");
                packageName = "com.elvitec.puzzle";
                break;
            case 1:
                SCEntryReportUtils.reportClick("发现页拍照点击", "首页发现页");
                UMengAgent.onEvent("firstpage_newfxpz_click");
                packageName = "com.elvitec.camera";
                break;
            case 2:
                SCEntryReportUtils.reportClick("发现页壁纸点击", "首页发现页");
                UMengAgent.onEvent("firstpage_newfxbz_click");
                packageName = "com.elvitec.wallpaper";
                break;
        }
        // Every branch of the switch assigns packageName, so this check passes for every position.
        if (!TextUtils.isEmpty(packageName)) {
            if (AppUtils.isAppInstalled(BaseApplication.getInstance(), packageName)) {
                AppUtils.launchapp(BaseApplication.getInstance(), packageName);
            } else {
                // The position picks the event and so the flow the fragment runs. For example,
                // position 1 with the camera app missing posts on cameraPermission, which leads to
                // the camera permission flow.
                if (position == 0) {
                    puzzlePermission.postValue(packageName);
                } else if (position == 1) {
                    cameraPermission.postValue(packageName);
                } else if (position == 2) {
                    wallerPermission.postValue(packageName);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The order of these ids fixes which position means which entry in insertFunction.
        List<Integer> images = Arrays.asList(R.drawable.icon_precious_puzzle, R.drawable.icon_precious_camera, R.drawable.icon_precious_waller);
        adapter.get().setNewInstance(images);
    }


    public void setActivity(HomeActivity activity) {
        this.activity = activity;
    }

    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        // Both outcomes pass an EntranceEntity under ENTRANCE_KEY with the same jump entrance
        // value; the denied screen also gets a permission type.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(6).setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }


}
