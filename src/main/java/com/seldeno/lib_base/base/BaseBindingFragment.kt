/*
 * Fragment base class for screens that need data binding but no ViewModel. It offers two once-only
 * load hooks. lazyLoadData runs on the first resume after each view creation. lazyVisibleLoadData
 * runs the first time the fragment becomes visible, and only once per fragment instance.
 * Visibility is tracked in isVisib through setVisib, which is fed by onResume, onPause and
 * setUserVisibleHint, and only real changes reach visibleChange.
 */
package com.seldeno.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.util.LogUtil

/**
 * 描述:framgent 基类 不需要viewModel 使用此基类
 * 懒加载
 */
abstract class BaseBindingFragment<B : ViewDataBinding>: Fragment {

    val TAG = javaClass.name
    lateinit var mBinding: B
    private var contentViewResId: Int = 0
    /**
     * Cleared once lazyLoadData runs; set again in onViewCreated.
     */
    private var mIsFirstLoading = true
    /**
     * Never set back to true, so lazyVisibleLoadData fires at most once per instance.
     */
    private var mIsFirstLoadingByVisible: Boolean=true
    constructor(layoutResId: Int){
        contentViewResId = layoutResId
    }

    /**
     * 懒加载   onResume()   STARTED状态时 调用
     */
    open fun lazyLoadData(){}

    /**
     * 懒加载  viewpager  滚动的时候调用
     */
    open fun lazyVisibleLoadData(){}

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 请求错误提醒
     */
    open fun requestError(msg:String? = null){

    }
    /**
     * 构建databind对象
     */
    private fun setupDataBinding() {
        // Uses the view's lifecycle, so bound LiveData stops with the view rather than the
        // fragment; this needs the view to exist, which is why it is called from onViewCreated.
        mBinding.lifecycleOwner = this.viewLifecycleOwner
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment manager attaches the root view itself, so it is not attached here.
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view, for example after returning from the back stack, triggers lazyLoadData
        // again on its next resume.
        mIsFirstLoading=true
        initView()
        setupDataBinding()
    }
    override fun onPause() {
        super.onPause()
        // Pausing always reports hidden; setVisib ignores it if the fragment is already hidden.
        setVisib(false)
    }
    override fun onResume() {
        super.onResume()
        // During onResume the fragment lifecycle still reports STARTED, because RESUMED is reached
        // only after this callback, so this check passes on a normal resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED && mIsFirstLoading) {
            lazyLoadData()
            mIsFirstLoading = false
        }
        // A resumed page whose hint is false, such as an offscreen ViewPager page, stays hidden
        // until setUserVisibleHint(true).
        if (userVisibleHint) setVisib(true)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive while not resumed are not passed on here; onResume passes on the
        // current hint.
        if (isResumed())  setVisib(isVisibleToUser);
    }
    /**
     * Last visibility passed to visibleChange; starts false.
     */
    private var isVisib=false
    private fun setVisib(isVisibleTo: Boolean){
        // Removes duplicates. For example, onResume reporting true followed by
        // setUserVisibleHint(true) produces a single visibleChange(true). Calls made while the
        // fragment is detached are dropped.
        if( isVisibleTo != isVisib && isAdded) {
            isVisib =isVisibleTo
            visibleChange(isVisibleTo)
        }
    }
    /**
     * lazyVisibleLoadData is only triggered from here, so overrides must call super to keep it.
     */
    open fun visibleChange(isVisible: Boolean){
        val parentFragment = parentFragment
        parentFragment?.let {
            LogUtil.instance.logDebug(
                TAG,
                "BaseVMBFragment visibleChange   132 parentFragment = " + parentFragment.toString() +
                        " isVisible = " + parentFragment.isVisible +
                        " userVisibleHint = " + parentFragment.userVisibleHint
            )
        }
        LogUtil.instance.logDebug(TAG, "BaseVMBFragment visibleChange   131 |- fragment =" + this + "  isVisible = " + isVisible + "  mIsFirstLoadingByVisible = " + mIsFirstLoadingByVisible)
        // Only the first transition to visible loads; later ones only log.
        if (isVisible && mIsFirstLoadingByVisible) {
            LogUtil.instance.logDebug(TAG, "BaseVMBFragment visibleChange   137  lazyVisibleLoadData 1" )
            lazyVisibleLoadData()
            mIsFirstLoadingByVisible =false
        }

    }

}
