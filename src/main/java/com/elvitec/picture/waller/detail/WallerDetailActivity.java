/*
 * Shows wallpaper details as a ViewPager2 carousel in which neighbouring pages peek in at the
 * sides. The ids in the launching intent make the view model load the detail list, or mark that
 * there is no network. Touch callbacks from the custom relative layout switch between horizontal
 * paging and vertical gestures forwarded to the phone view. Two LiveData observers slide the top
 * and bottom bars and open a warning dialog before download. Returning from request 17 marks the
 * wallpaper as set.
 */
package com.elvitec.picture.waller.detail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.gyf.immersionbar.BarHide;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityWallerDetailBinding;
import com.elvitec.picture.waller.fragment.ScaleInTransformer2;
import com.elvitec.picture.widget.MyRelativeLayout;
import com.elvitec.picture.widget.dialog.WifiWarmDialog;

/**
 * 壁纸详情
 */
public class WallerDetailActivity extends BaseActivity<ActivityWallerDetailBinding, WallerDetailViewModel> implements MyRelativeLayout.OnRelativeLayoutListener {

    /**
     * Extra distance beyond each bar's height that the bars slide, so they clear the screen edge
     * completely.
     */
    public int bottomValue = DisplayUtil.dp2sp(BaseApplication.getInstance(),20);
    public int topValue = DisplayUtil.dp2sp(BaseApplication.getInstance(),25);
    /**
     * Local hidden state, flipped on every isBottomHide emission whatever value was posted.
     */
    public boolean isBottomHide;
    private RecyclerView recyclerView;
    private String functionName;

    /**
     * 手势监听器
     */
    public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        //单击手势
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Each single tap posts true, and toggleBarsVisibility ignores the value, so taps
            // alternate between hiding and showing the bars.
            viewModel.isBottomHide.postValue(true);
            return super.onSingleTapUp(e);
        }
    };

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void onResume() {
        super.onResume();
        // System bars are hidden again on every resume; the dialog's dismiss callback reapplies
        // the same settings.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared for any result so the in-progress state ends even when no success follows.
        viewModel.setWallerIng.set(false);
        // Only request 17 with result code 0 counts as success: it logs an analytics event and
        // shows the success state.
        if (requestCode == 17 && resultCode == 0) {
            UMengAgent.onEvent("wallpaper_succed_sp");
            viewModel.setWallerIng.set(false);
            viewModel.showSuccess(true,false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the view model instead of the default finish.
        viewModel.finish();
    }

    @Override
    public int initContentView(Bundle bundle) {
        if (null != immersionBar) {
            immersionBar.reset();
        }
        return R.layout.activity_waller_detail;
    }

    @Override
    public void initParam() {
        super.initParam();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 延伸显示区域到刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets content extend into the display cutout, an option that exists only from Android
            // P on.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        // Keeps up to three pages on each side attached so the neighbours shown in the padding are
        // already laid out.
        binding.viewpager2.setOffscreenPageLimit(3);
        // The first child of ViewPager2 is its internal RecyclerView; padding and nested scrolling
        // are set on it directly.
        recyclerView = (RecyclerView) binding.viewpager2.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        MarginPageTransformer pageTransformer = new MarginPageTransformer(DisplayUtil.dip2px(BaseApplication.getInstance(),5));
        transformer.addTransformer(pageTransformer);
        transformer.addTransformer(new ScaleInTransformer2(0.9f));
        binding.viewpager2.setPageTransformer(transformer);
        // 66dp of side padding with clipToPadding off leaves room for the neighbours. The adapter
        // subtracts the same 66dp and 5dp margins when it sizes pages, so change both together.
        recyclerView.setPadding(DisplayUtil.dip2px(BaseApplication.getInstance(),66),
               0,
                DisplayUtil.dip2px(BaseApplication.getInstance(),66),
                0);
        recyclerView.setClipToPadding(false);
        //获取Intent中的Bundle对象
        Bundle bundle = this.getIntent().getExtras();
        //如果Bundle对象存在
        if (bundle != null) {
            //获取Bundle中的数据，注意类型和key
            int waller_id = bundle.getInt("WALLER_ID",0);
            // Missing extras default to 0, and the list is requested only when both ids are
            // nonzero.
            int waller_label_id = bundle.getInt("WALLER_LABEL_ID",0);
            functionName = bundle.getString("FUNCTION_NAME","");
            // A missing flag reads as false.
            viewModel.setShouldBackWallerList(bundle.getBoolean("WALLER_LIST"));
            viewModel.setFunctionName(functionName);
            if (0!=waller_id && 0 != waller_label_id) {
                // Without a network only the noNet flag is set and no request is made.
                if (!NetWorkUtils.hasNetWork()){
                    viewModel.noNet.set(true);
                }else {
                    viewModel.geDetailList(waller_id, waller_label_id);
                }
            }

        }
        binding.relayout.setOnRelativeLayoutListener(this);
    }



    @Override
    public void initViewObservable() {

        //动画显示隐藏底部、顶部布局
        viewModel.isBottomHide.observe(this, aBoolean -> toggleBarsVisibility(aBoolean));

        //增加4g网络下载监听事件
        viewModel.showWifiDialog.observe(this, flag -> showWifiWarmDialog(flag));
    }

    /**
     * 左右滑动事件
     */
    @Override
    public void horizontalScroll() {
        // Horizontal movement gives control back to the pager.
        recyclerView.setNestedScrollingEnabled(true);
        binding.viewpager2.setUserInputEnabled(true);
    }

    /**
     * 上下滑动事件
     */
    @Override
    public void verticalScroll(float x, float y, int verticalX, int verticalY) {
        // Vertical movement stops paging and forwards the coordinates to the phone view with
        // false; moveUp later sends true with zero offsets.
        binding.viewpager2.setUserInputEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        binding.phone.setTouch(x, y, false, verticalX, verticalY);
    }

    @Override
    public void moveUp(MotionEvent event, boolean vertical, int x, int y) {
        // Paging input is restored on release, while nested scrolling stays off until the next
        // horizontal scroll.
        binding.viewpager2.setUserInputEnabled(true);
        Logger.exi(Logger.ljl,"WallerDetailActivity-moveUp-227-","the vertical is",vertical);
        if (vertical) {
            binding.phone.setTouch(x, y, true, 0, 0);
        }
    }

    @Override
    public void clickTime() {
    }

    /**
     * Hide and show pass the same two offsets in swapped order. For example, a 200px bottom bar
     * with bottomValue 40 uses 0 and -240.
     */
    private void toggleBarsVisibility(Boolean aBoolean) {
        if (((!isBottomHide))){
            binding.bottomLayout.startScroller(0, 0, 0, -(binding.bottomLayout.getHeight() + bottomValue));
            binding.topLayout.startScroller(0, 0, 0, binding.topLayout.getHeight() + topValue);
        }else {
            binding.bottomLayout.startScroller(0, 0, -(binding.bottomLayout.getHeight() + bottomValue), 0);
            binding.topLayout.startScroller(0, 0, binding.topLayout.getHeight() + topValue, 0);
        }
        // Flipped after the animation starts, so the next emission runs the opposite branch.
        isBottomHide = !isBottomHide;
    }

    private void showWifiWarmDialog(Boolean flag) {
        new WifiWarmDialog(WallerDetailActivity.this).setOnWifiWarmDialogListener(new WifiWarmDialog.OnWifiWarmDialogListener() {
            @Override
            public void confirm() {
                // The consent flag is set before downloadToGallery so the download runs with it
                // already recorded.
                viewModel.isAgree4gDownload = true;
                viewModel.downloadToGallery();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {
                // Reapplies the immersion settings from onResume after the dialog closes.
                immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                        .statusBarColor(R.color.transparanet)
                        .statusBarDarkFont(true, 1f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
            }
        }).setShow();
    }

}
