// Stand-in for SmartRefreshLayout's RefreshLayout (the served build is on the old support library).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
