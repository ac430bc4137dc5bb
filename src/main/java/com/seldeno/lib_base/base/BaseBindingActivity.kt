/*
 * Activity base class for screens that need data binding but no ViewModel. The layout id given to
 * the constructor is inflated and set as the content view in onCreate. The subclass hooks
 * createObserve and then initView run next, in that order. The status bar is configured last
 * through ImmersionBar, using the dark-font choice from setStatusBarDarkFont and an optional view
 * from getStatusBarView.
 */
package com.seldeno.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.seldeno.lib_base.BaseApp
import com.cyranor.uitls.utils.StatusBarUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述: activity  基类  不需要viewModel 可用此基类
 */
abstract class  BaseBindingActivity<B : ViewDataBinding>:AppCompatActivity{

    val TAG = javaClass.name
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B
    private var contentViewResId: Int = 0
    constructor(layoutResId: Int){
        contentViewResId = layoutResId
    }
    /**
     * Assigned after initView returns, so initView and createObserve must not read it.
     */
    lateinit  var immersionBar: ImmersionBar

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 是否是全屏
     *
     * @return
     */
    open fun setFullScreen(): Boolean {
        return true
    }

    /**
     * 是否沉侵状态栏为黑色字体
     *
     * @return
     */
    open fun setStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Return a view whose height should match the status bar; it is resized and handed to
     * ImmersionBar. Null skips that step.
     */
    open fun getStatusBarView(): View?{
        return null
    }

    /**
     * 请求错误提醒
     */
    open fun requestError(msg:String?){

    }

    /**
     * 创建liveData观察者
     */
    open fun createObserve(){ }

    /**
     * 构建databind对象
     */
    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        // Layout expressions that use LiveData are observed with this activity's lifecycle.
        mBinding.lifecycleOwner = this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists before createObserve and initView, so both can use mBinding.
        initDataBinding()
        createObserve()
        initView(savedInstanceState)

        //沉浸式状态栏
        immersionBar =  ImmersionBar.with(this)
            .fullScreen(false)
            .statusBarDarkFont(setStatusBarDarkFont()) //状态栏字体是否为深色
        immersionBar.apply {
            val statusBarView = getStatusBarView()
            if (statusBarView != null) {
                // The view's existing layout params are resized in place to the status bar height.
                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(
                    BaseApp.appContext
                )
                immersionBar.statusBarView(statusBarView)
            }
        }.init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
