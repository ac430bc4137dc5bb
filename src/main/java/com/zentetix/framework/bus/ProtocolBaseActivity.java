package com.zentetix.framework.bus;

import androidx.databinding.ViewDataBinding;

import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseViewModel;

/**
 * Base of the consent screen: an MVVM screen like any other BaseActivity.
 */
public abstract class ProtocolBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
}
