/*
 * Creates the view model by reflection in onCreate, and for each view forwards its two error
 * LiveData to requestError.
 */
package com.seldeno.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a view model: the first type argument names the view model class, which is
 * created before initView and started at once; request errors go to requestError.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(layoutResId: Int) :
    BaseBindingFragment<B>(layoutResId) {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The concrete class must extend this one directly with concrete type arguments, or this
        // cast or the Class cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        // Scoped to the fragment, so a recreated fragment can get the same instance back, and
        // start() still runs again.
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        mViewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner removes these observers with the view; a new view gets the last error
        // replayed to it.
        mViewModel.exception.observe(viewLifecycleOwner) { requestError(it.message) }
        mViewModel.errorResponse.observe(viewLifecycleOwner) { requestError(it?.message) }
    }
}
