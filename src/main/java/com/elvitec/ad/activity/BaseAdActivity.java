/*
 * Generic base activity that sets up a presenter and model pair, an RxManager, swipe-back, the
 * immersion status bar, analytics hooks, and helpers for toasts, dialogs and launches, all around
 * a fixed onCreate order. onCreate runs the doAfterCreate hook, then registers the activity with
 * AppManager and applies window setup before setContentView(getLayoutId()). After that it fills
 * mPresenter and mModel from TUtil.getT, configures swipe-back and the immersion bar, and finally
 * calls initPresenter and then initView. Subclasses steer this through three public boolean flags,
 * which are read at different points, so where a subclass changes a flag decides whether it takes
 * effect. onDestroy releases the presenter, the RxManager, swipe-back and the AppManager entry,
 * with swipe-back guarded by the same flag.
 */
package com.elvitec.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zentetix.framework.AppManager;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.TUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.gyf.immersionbar.ImmersionBar;
import com.seldeno.next.common.commonwidget.LoadingDialog;
import com.seldeno.next.common.commonwidget.swipeback.SwipeBackHelper;
import com.seldeno.next.common.rxbus.RxManager;
import com.cyranor.scan.R;
import com.umeng.analytics.MobclickAgent;

import ad.model.AdMarker;
import ad.presenter.BasePresenter;

public abstract class BaseAdActivity<T extends BasePresenter, E extends AdMarker> extends AppCompatActivity {
    public Context mContext;
    public T mPresenter;
    public E mModel;
    /**
     * A new instance is created on every onCreate and cleared in onDestroy, so each activity
     * instance has its own subscriptions.
     */
    public RxManager mRxManager;

    //是否设置透明状态栏
    public boolean stateBarsEnable = false;

    //是否初始化沉浸式状态栏
    public boolean statuBarsEnable = true;

    /*
     * 是否可以滑动返回
     * */
    public boolean swipeBackEnable = true;

    /**
     * The order is fixed: hook, RxManager, pre-layout window setup, layout, presenter and model,
     * swipe-back, immersion bar, initPresenter, initView. Subclasses that override this must call
     * super to keep it.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This hook runs straight after super.onCreate, before the RxManager, window features or
        // layout exist, so an override must not touch views here.
        doAfterCreate();

        //初始化rxBus
        mRxManager = new RxManager();

        //是否在setcontentview之前的操作
        doBeforeSetcontentView();

        // getLayoutId is called before swipeBackEnable and statuBarsEnable are read below, so a
        // subclass may clear those two flags inside getLayoutId. stateBarsEnable has already been
        // consumed in doBeforeSetcontentView by this point.
        setContentView(getLayoutId());

        mContext = this;

        //不必关注具体实现，仅只是获取需要的实体类
        mPresenter = (T) TUtil.getT(this, 0);
        // Index 0 fills mPresenter and index 1 fills mModel through unchecked casts. mPresenter
        // can be null, so context is only assigned when it exists.
        mModel = (E) TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.context = this;// 为了获取当前类的context
        }

        //当前activity是否允许滑动返回
        if (swipeBackEnable) {
            //设置屏幕能够滑动返回
            int screenWidth = DisplayUtil.getScreenWidth(this);

            SwipeBackHelper.onCreate(this);

            // The swipe edge is a quarter of the screen width; for example, a 1080 px wide screen
            // gives a 270 px edge.
            SwipeBackHelper.getCurrentPage(this)
                    .setSwipeBackEnable(false)
                    //滑动敏感度
                    .setSwipeSensitivity(0.5f)
                    //联动移动
                    .setSwipeRelateEnable(true)
                    //联动偏移量
                    .setSwipeRelateOffset(300)
                    .setSwipeEdge(screenWidth / 4);
        }

        //沉浸式状态栏
        if (statuBarsEnable) {
            // initImmersionBar is public, so a subclass can override it and skip the base setup
            // even while statuBarsEnable stays true.
            initImmersionBar();
        }

        //init
        initPresenter();
        // initPresenter runs before initView, so any work started from initPresenter begins before
        // initView has looked up any views.
        initView();
    }

    public void doAfterCreate() {

    }

    /**
     * Swipe-back is detached only under the same flag that attached it in onCreate. finishActivity
     * undoes the addActivity call made in doBeforeSetcontentView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();/*释放*/
        }
        this.mRxManager.clear();

        //释放滑动返回
        if (swipeBackEnable) {
            SwipeBackHelper.onDestroy(this);
        }
        AppManager.getAppManager().finishActivity(this);

        if (mImmersionBar != null) {
        }
    }

    /**
     * 获取布局
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();

    /**
     * 处理逻辑
     */
    public abstract void initView();


    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }


    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }


    /**
     * Works like startActivity(Class, Bundle) but passes requestCode, so the result comes back
     * through onActivityResult. A null bundle adds no extras.
     */
    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String str) {
        ToastUitl.showShort(str);
    }

    public void showLongToast(String str) {
        ToastUitl.showLong(str);
    }

    public void showShortToast(int id) {
        ToastUitl.showShort(id);
    }

    public void showLongToast(int id) {
        ToastUitl.showLong(id);
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(this);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg, false);
    }

    /**
     * This takes no argument, so the dialog is closed through LoadingDialog's static methods
     * rather than through a handle kept in this class.
     */
    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    private void initTheme() {
    }

    /**
     * Everything here must happen before setContentView, because window features such as
     * FEATURE_NO_TITLE can only be requested before content is installed.
     */
    private void doBeforeSetcontentView() {
        initTheme();
        AppManager.getAppManager().addActivity(this);
        //去标题栏  根据设置window必须在setContentView前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏

        // This runs before the layout is set, so the content frame's first child looked up by the
        // status-bar helpers can be null. Their child adjustments are null-checked for that
        // reason.
        setTransparentStateBars();
    }

    /**
     * Assigned only in initImmersionBar, so it stays null when statuBarsEnable is false or when
     * initImmersionBar is overridden.
     */
    public ImmersionBar mImmersionBar;

    public void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 沉浸式代码
     */
    public void setTransparentStateBars() {
        // The flag defaults to false and is read during onCreate before getLayoutId. A subclass
        // must set it in a field initializer, or before calling super.onCreate, for it to matter.
        if (!stateBarsEnable) {/*可实现子类覆写stateBarsEnable 来决定是否实现*/
            return;
        }
        // API 21 and above take the fully transparent path, API 19 and 20 the translucent path,
        // and older versions get no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上背景透明
            setTransparentStateBarFor5_0();//5.0及以上
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //沉浸式状态栏
            setTransparentStateBarFor4_4();//4.4-5.0
        }
    }

    /**
     * 5.0 及以上：透明状态栏，内容延伸到状态栏下
     */
    private void setTransparentStateBarFor5_0() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself, which
            // setStatusBarColor needs in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            // 设置根布局的参数,布局会无视状态栏继续向上延申覆盖到状态栏
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                // Turning off fitsSystemWindows on the root child stops it from insetting itself
                // below the status bar, so its content extends underneath.
                ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }
    }

    /**
     * 4.4 - 5.0：半透明状态栏，并去掉为状态栏预留的高度
     */
    private void setTransparentStateBarFor4_4() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //沉浸式状态栏
            Window window = this.getWindow();
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);

            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, false);
            }

            //获取状态栏高度
            int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //判断是否已经为预留状态栏的高度
            if (mChildView != null) {
                // A first child whose height is exactly the status bar height is treated as a
                // status-bar spacer and removed. The next child then becomes the one adjusted.
                if (mChildView.getLayoutParams() != null && mChildView.getLayoutParams().height == statusBarHeight) {
                    mContentView.removeView(mChildView);
                    mChildView = mContentView.getChildAt(0);
                }
                if (mChildView != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                    // The margin is reduced only when it is at least the status bar height, so it
                    // never goes negative. With a height of 72, a margin of 100 becomes 28, while
                    // a margin of 50 is left alone.
                    if (lp != null && lp.topMargin >= statusBarHeight) {
                        lp.topMargin -= statusBarHeight;
                        mChildView.setLayoutParams(lp);
                    }
                }

            }
        }
    }

    public void setStateBarsEnable(boolean stateBarsEnable) {
        this.stateBarsEnable = stateBarsEnable;
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }

    public void setStatuBarsEnable(boolean statuBarsEnable) {
        this.statuBarsEnable = statuBarsEnable;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The same swipeBackEnable check as in onCreate and onDestroy. Changing the flag after
     * onCreate would leave these SwipeBackHelper calls out of step.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (swipeBackEnable) {
            SwipeBackHelper.onPostCreate(this);
        }
    }

    /**
     * onResume and onPause each forward to MobclickAgent, so a subclass overriding either must
     * call super to keep the calls paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        LogUtils.logd("alexdoe,showClass---->" + getClass().getSimpleName());
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_error);
    }

    /**
     * Uses the net_error string resource as the message, with the same error icon as the String
     * overload.
     */
    public void showNetErrorTip() {
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_error);
    }

    public void showToastWithImg(String msg, int imgId) {
        ToastUitl.showToastWithImg(msg, imgId);
    }
}
