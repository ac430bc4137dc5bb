/*
 * Data binding calls getLayoutId with the tag found on an inflated root, then calls getDataBinder
 * with the resulting id to build the Impl class for that layout.
 */
package com.seldeno.lib_base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.lib_base.databinding.DialogPermissionTipBindingImpl;
import com.seldeno.lib_base.databinding.LayoutTitleBindingImpl;

/**
 * The data binding mapper of this module, which the app's mapper lists as a dependency. It binds
 * the module's two layouts, layout_title and dialog_permission_tip; any other lookup answers "not
 * mine".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The view must be the root of the matching layout, because the Impl constructor finds its
    // children from there.
    if (layoutId == R.layout.layout_title) {
      return new LayoutTitleBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_permission_tip) {
      return new DialogPermissionTipBindingImpl(component, view);
    }
    return null;
  }

  /** Both layouts have a single root, so one added view is bound as that root. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root view of each layout carries this tag.
    if ("layout/layout_title_0".equals(tag)) {
      return R.layout.layout_title;
    }
    if ("layout/dialog_permission_tip_0".equals(tag)) {
      return R.layout.dialog_permission_tip;
    }
    // 0 is not a layout id, so an unknown tag finds no binding here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module has no binding variables, so there are no ids to name.
    return null;
  }
}
