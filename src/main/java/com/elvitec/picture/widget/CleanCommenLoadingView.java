/*
 * Switches a container among loading, empty-data, no-network and refresh states and records each
 * in showState. The loading view is found in onFinishInflate, so the view must come from XML
 * before any show or hide call. The error layout sits in a ViewStub, which the first call to
 * showEmptyDataView, showNoNetView or showRefreshView inflates. After that the stub has left the
 * tree, and the cached references are reused. Both error buttons send clicks to onClick, which
 * opens network settings or calls the RefreshListener.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;

/**
 * 加载中、网络异常、数据为空等状态的展示view.
 */

public class CleanCommenLoadingView extends RelativeLayout implements
        View.OnClickListener {
    //加载中
    public static final int isLoading = 1;
    //网络异常 显示
    public static final int isShowRefresh = 3;
    //数据空  加载失败
    public static final int isShowEmpty = 5;
    //初始,中间状态均隐藏
    public static final int isHide = 2;
    //初始,网络异常
    public static final int isShowNoNet = 4;
    /**
     * Found only in onFinishInflate, so it stays null for a view built in code.
     */
    private DotAlternatelyView LoadingView;
    private ViewStub viewstub_empty;
    private RelativeLayout bt_connect_error_setting;
    private RelativeLayout bt_connect_error_refresh;
    private RefreshListener refreshListener;
    //当前state默认为:初始
    private int showState = 0;
    private View emptyDataView;
    private TextView connect_error_txt;

    public CleanCommenLoadingView(Context context) {
        // Passes a null attribute set; neither constructor looks up child views.
        this(context, null);
    }

    public CleanCommenLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshListener getRefreshListener() {
        return this.refreshListener;
    }

    public int getShowState() {
        return showState;
    }

    public void hide() {
        showState = isHide;
        // Hides the whole container. After this, only the three error-style show methods make it
        // visible again; showLoadingView changes child views only.
        LoadingView.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_connect_error_setting) {
            // Settings are opened with the application context rather than the view's.
            NetWorkUtils.enterNetWorkSetting(BaseApplication.getInstance());
        } else if (id == R.id.bt_connect_error_refresh) {
            if (null != refreshListener) {
                refreshListener.onLoadingRefresh();
            }
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LoadingView = findViewById(R.id.rlt_loading);
    }

    public void reload() {
        if (bt_connect_error_refresh != null){
            // Runs whichever click listener the refresh button holds: onClick here, or one given
            // through reloading. Before the stub is inflated, nothing happens.
            bt_connect_error_refresh.performClick();
        }
    }

    public void reloading(View.OnClickListener onClickListener) {
        if (bt_connect_error_refresh != null) {
            // Replaces this view as the button's listener, so RefreshListener stops firing until a
            // show call sets this view back.
            bt_connect_error_refresh.setOnClickListener(onClickListener);
        }
    }

    public void setRefreshListener(RefreshListener mRefreshListener) {
        this.refreshListener = mRefreshListener;
    }

    public void showEmptyDataView() {
        showState = isShowEmpty;
        setVisibility(View.VISIBLE);
        viewstub_empty = findViewById(R.id.stu_emptyview);
        // The stub can inflate only once. On later calls findViewById returns null, and the
        // references cached the first time are used.
        if (null != viewstub_empty) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        // The empty state shows the no-data text and hides both buttons.
        connect_error_txt.setText(getResources().getString(R.string.text_no_datas));
        bt_connect_error_setting.setVisibility(View.GONE);
        bt_connect_error_refresh.setVisibility(View.GONE);
        emptyDataView.setVisibility(View.VISIBLE);
        LoadingView.setVisibility(View.GONE);
        LoadingView.setVisibility(GONE);
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }

    public void showLoadingView() {
        showState = isLoading;
        LoadingView.setVisibility(View.VISIBLE);
        LoadingView.setVisibility(VISIBLE);
        // The error view exists only after a stub inflation. The button fields are not touched
        // here.
        if(emptyDataView!=null){
            emptyDataView.setVisibility(GONE);
        }
    }

    public void showNoNetView() {
        showState = isShowNoNet;
        setVisibility(View.VISIBLE);
        viewstub_empty = findViewById(R.id.stu_emptyview);
        if (null != viewstub_empty) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        // Shows both buttons together with the no-network text.
        bt_connect_error_setting.setVisibility(View.VISIBLE);
        bt_connect_error_refresh.setVisibility(View.VISIBLE);
        emptyDataView.setVisibility(View.VISIBLE);
        LoadingView.setVisibility(View.GONE);
        LoadingView.setVisibility(View.GONE);
        connect_error_txt.setText(getResources().getString(R.string.text_no_net));
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }

    public void showRefreshView() {
        showState = isShowRefresh;
        setVisibility(View.VISIBLE);
        viewstub_empty = findViewById(R.id.stu_emptyview);
        if (null != viewstub_empty) {
            viewstub_empty.inflate();
            emptyDataView = findViewById(R.id.ll_connect_error);
            bt_connect_error_setting = findViewById(R.id.bt_connect_error_setting);
            bt_connect_error_refresh = findViewById(R.id.bt_connect_error_refresh);
            connect_error_txt = findViewById(R.id.connect_error_txt);
        }
        // Same visible result as showNoNetView; only the recorded state differs.
        bt_connect_error_setting.setVisibility(View.VISIBLE);
        bt_connect_error_refresh.setVisibility(View.VISIBLE);
        emptyDataView.setVisibility(VISIBLE);
        connect_error_txt.setText(getResources().getString(R.string.text_no_net));
        LoadingView.setVisibility(View.GONE);
        LoadingView.setVisibility(View.GONE);
        emptyDataView.setVisibility(View.VISIBLE);
        bt_connect_error_setting.setOnClickListener(this);
        bt_connect_error_refresh.setOnClickListener(this);
    }

    //无参的刷新回调
    public interface RefreshListener {
        /**
         * Called from onClick when the refresh button is tapped, as long as this view is still its
         * listener.
         */
        public void onLoadingRefresh();
    }
}
