/*
 * Binds the refreshListener layout attribute to a SmartRefreshLayout, turning on refresh and
 * over-scroll dragging and installing the given listener.
 */
package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshBindingAdapter {
    @BindingAdapter(value = {"refreshListener"})
    public static void setRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener) {
        refreshLayout.setEnableRefresh(true);//刷新
        // The header is given a height of only 0.1, so pull-to-refresh stays enabled while the
        // header takes almost no space.
        refreshLayout.setHeaderHeight(0.1f);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(refreshListener);
    }
}
