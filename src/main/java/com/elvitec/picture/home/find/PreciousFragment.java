/*
 * Hosts the discovery page and observes three one-shot events from its view model, one per entry,
 * each carrying a package name. For the camera and wallpaper entries, a stored preference decides
 * whether to try the app market for that package first. The puzzle entry always tries the market
 * first. When the market is not opened, camera runs its permission flow, wallpaper opens the
 * wallpaper screen, and puzzle requests permissions with this fragment as the callback. That
 * callback's methods send the outcome back to the view model.
 */
package com.elvitec.picture.home.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PreciousFragmentLayoutBinding;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.waller.WallerActivity;

import java.util.List;

public class PreciousFragment extends BaseFragment<PreciousFragmentLayoutBinding, PreciousFragmentViewModel> implements PermissionJump.OnPermissionInterface {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.precious_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        // These events fire only when the view model finds the target app not installed; an
        // installed app is launched there directly.
        viewModel.cameraPermission.observe(this, data -> onCameraClick(data));

        viewModel.wallerPermission.observe(this, data -> onWallpaperClick(data));

        viewModel.puzzlePermission.observe(this, data -> onPuzzleClick(data));

    }


    /**
     * With the preference off or missing, the market is skipped and the camera permission flow
     * starts at once.
     */
    private void onCameraClick(String packName) {
        //判断换量是否是应用市场
        if (PrefsUtil.getInstance().getBoolean("discover_camshow_switch", false)) {
            // On a false result from goToApplicationMarket, the in-app flow runs instead.
            if (!HaopingUtil.getInstance().goToApplicationMarket(getActivity(),
                    packName)) {
                PermissionJump.cameraFindPermissionJump(viewModel, getActivity());
            }
        } else {
            //其他渠道正常走权限
            PermissionJump.cameraFindPermissionJump(viewModel, getActivity());
        }
    }

    private void onWallpaperClick(String packName) {
        //判断换量是否是应用市场
        if (PrefsUtil.getInstance().getBoolean("discover_wallpapershow_switch", false)) {
            if (!HaopingUtil.getInstance().goToApplicationMarket(getActivity(),
                    packName)) {
                viewModel.startActivity(WallerActivity.class);
            }
        } else {
            //其他渠道直接打开壁纸页
            viewModel.startActivity(WallerActivity.class);
        }
    }

    /**
     * Unlike the other two entries, no preference is checked here.
     */
    private void onPuzzleClick(String packName) {
        if (!HaopingUtil.getInstance().goToApplicationMarket(getActivity(), packName)) {
            PermissionJump.requestPermission(this);
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // The cast requires a HomeActivity host. The bar is reset before it is configured, so
        // settings from the previous page don't carry over.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.immersionBar.reset();
        activity.immersionBar
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Hands the host activity to the view model each time the page loads.
        viewModel.setActivity(activity);
    }

    @Override
    public void requestSuccess() {
        // Called once the puzzle permissions are granted.
        viewModel.startPuzzleGallery();
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Called when the puzzle permissions are refused; shows the denied-permission screen
        // instead of the gallery.
        viewModel.startPuzzlePermissionDenied();
    }

    @Override
    public void reportPermission(List<String> noPermission, boolean isPermissionCanceledFroever) {
        // Forwards the missing permissions and whether they were permanently refused.
        PermissionReport.reportPuzzle(noPermission, isPermissionCanceledFroever);
    }
}
