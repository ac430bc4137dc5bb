/*
 * Shows the box editing panel and passes its view-model events up to the host. It binds
 * EditBoxFragmentViewModel through BaseFragment and observes that model's one-shot events. When
 * showTextureFragment fires, it calls showTextureFragment on the BoxShowFragmentCallback that the
 * host registered through setBoxShowFragmentCallback.
 */
package com.elvitec.picture.edit.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zentetix.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.BoxFragmentLayoutBinding;

import com.elvitec.picture.listener.BoxShowFragmentCallback;

public class EditBoxFragment extends BaseFragment<BoxFragmentLayoutBinding, EditBoxFragmentViewModel> {

  private BoxShowFragmentCallback boxShowFragmentCallback;

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.box_fragment_layout;
  }

  public void setBoxShowFragmentCallback(BoxShowFragmentCallback boxShowFragmentCallback) {
    this.boxShowFragmentCallback = boxShowFragmentCallback;
  }

  @Override
  public int initVariableId() {
    return 18;
  }

  @Override
  public void initViewObservable() {

    viewModel.showTextFragment.observe(this, aBoolean -> aBoolean.booleanValue());
    viewModel.showTextureFragment.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // The callback is optional. Without this check, an event arriving before the host calls
        // setBoxShowFragmentCallback would throw instead of being dropped.
        if (null != boxShowFragmentCallback) {
          boxShowFragmentCallback.showTextureFragment();
        }
      }
    });

  }

  @Override
  public void lazyLoad() {

  }

  @Override
  public void stopLoad() {

  }
}
