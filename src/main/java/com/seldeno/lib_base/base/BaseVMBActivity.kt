/*
 * Activity base class that pairs data binding with a ViewModel whose class is read from the first
 * generic type argument. In onCreate the ViewModel is created and started first, then the layout
 * is bound. Next come the error observers and initView, and the status bar is set up last. Errors
 * from the ViewModel's exception and errorResponse streams reach requestError, which by default
 * hides the loading indicator.
 */
package com.seldeno.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.hideLoading
import com.seldeno.lib_base.utils.FileUtil
import app.util.LogUtil
import com.cyranor.uitls.utils.StatusBarUtils
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 描述: 基类
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(layoutResId: Int) :AppCompatActivity(){

    val TAG = javaClass.name
    /**
     * Assigned in initViewModel during onCreate.
     */
    lateinit var mViewModel: VM
    lateinit var mBinding: B
    private var contentViewResId: Int = 0

    init {
        contentViewResId = layoutResId
    }
    lateinit  var mImmersionBar: ImmersionBar

     abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 创建liveData observer
     */
    open fun createObserve() {
        // Overrides should call super, or the error observers below are lost.
        mViewModel.apply {
            //异常 监听
            exception.observe(this@BaseVMBActivity) {
                requestError(it.message)
                val s = "网络请求错误：${it.message}"
                LogUtil.instance.error(s)
                FileUtil.saveCrashLog(it)
            }
            //网络请求错误回调
            errorResponse.observe(this@BaseVMBActivity) {
                requestError(it?.message)
                val s = "errorResponse：${it?.message}"
            }
        }

    }
    private fun initViewModel() {

        //通过泛型父类取得 ViewModel 的类型
        val type: Type? = javaClass.genericSuperclass
        // This branch runs when the activity extends this class directly. For example,
        // MainActivity : BaseVMBActivity<MainVM, ActivityMainBinding>(...) resolves to MainVM.
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0] // 得到 ViewModel 中第一个参数
            val tClass = tp as Class<VM>
            // The provider is scoped to the activity, so the same ViewModel is returned after a
            // configuration change.
            mViewModel = ViewModelProvider(this).get(tClass)
        } else {

            // One level deeper, for a subclass of an intermediate class that supplies the type
            // arguments; only these two levels are checked.
            val type2 = javaClass.superclass.genericSuperclass as ParameterizedType
            val tp = type2.actualTypeArguments[0] // 得到 ViewModel 中第一个参数
            val tClass = tp as Class<VM>
            mViewModel = ViewModelProvider(this).get(tClass)
        }
        // start runs on every onCreate, including after recreation, when the provider hands back
        // the retained instance.
        mViewModel.start()
    }

    /**
     * 构建databind对象
     */
    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        mBinding.lifecycleOwner = this
    }

    open fun getStatusBarView(): View? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel must exist before createObserve, which observes its streams.
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)

        //沉浸式状态栏
        mImmersionBar =  ImmersionBar.with(this)
            .fullScreen(false)
            .statusBarDarkFont(setStatusBarDarkFont()) //状态栏字体是否为深色
        mImmersionBar.apply {
            val statusBarView = getStatusBarView()
            if (statusBarView != null) {
                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(BaseApp.appContext)
                mImmersionBar.statusBarView(statusBarView)
            }
        }.init()
    }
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
        // Defaults to light status bar text here, unlike BaseBindingActivity.
        return false
    }

    /**
     * 请求错误提醒
     *  隐藏加载框
     */
    open fun requestError(msg:String?){
        // Overrides should call super to keep hiding the loading indicator on errors.
        hideLoading()
    }
}
