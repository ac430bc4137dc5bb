/*
 * Supplies a base AppCompatActivity whose onCreate sets the content view from getContentViewId,
 * styles the status bar and then calls initViewAndData. onResume and onPause update
 * activityShowing and report page start and end to the analytics agent under the class's simple
 * name, with an extra page report for SplashActivity only. The status bar settings are read in
 * onCreate, so subclasses must set them before super.onCreate runs.
 */
package com.elvitec.picture.gui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds a color resource id; zero means no color has been set.
     */
    private int statusBarColor = 0; // 状态栏颜色
    private boolean statusBarDark = true; // 状态栏字体颜色 默认黑色
    /**
     * Set to true in onCreate and onResume, and to false in onPause.
     */
    public boolean activityShowing = false;//activity是否在显示


    private boolean commbarStyle = true; //是否设置状态栏样式
    public ImmersionBar immersionBar;


    /**
     * The caller's target type fixes T, so a view of a different type fails with
     * ClassCastException where the result is assigned.
     */
    public  <T extends  View> T obtainView(int resId) {

        return findViewById(resId);
    }


    public abstract int getContentViewId();

    public void OnBack() {
        onBackPressed();
    }

    /**
     * 初始化界面和数据
     */
    public abstract void initViewAndData();

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShowing = true;
        // initViewAndData is called last, after the layout is set, so subclasses can look up views
        // inside it.
        setContentView(getContentViewId());
        if (commbarStyle){
            if (statusBarColor != 0){//设置了颜色才使用该颜色
                AppUtils.setStatuBarState(this,statusBarDark,statusBarColor);
            }else {
                AppUtils.setStatuBarState(this,statusBarDark,R.color.white);//默认白色状态栏
            }
        }


        initViewAndData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        activityShowing = false;
        UMengAgent.onPause(this);
        UMengAgent.onPageEnd(getClass().getSimpleName());
        if (getClass() == SplashActivity.class){
            SCPageReportUtils.pageEnd(this);
        }


        super.onPause();
    }


    @Override
    public void onResume() {
        activityShowing = true;
        UMengAgent.onResume(this);
        UMengAgent.onPageStart(getClass().getSimpleName());
        if (getClass() == SplashActivity.class){
            SCPageReportUtils.pageStart(this);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        //每天只记录一次
        if (PrefsUtil.getInstance()!=null&&TimeUtil.getTimeByDay()>PrefsUtil.getInstance().getInt("clean_day_report")){
            // The day is stored only when a network is available, so a destroy while offline
            // leaves the old value and the next destroy checks again.
            if (NetWorkUtils.hasNetWork()){
                PrefsUtil.getInstance().putInt("clean_day_report",TimeUtil.getTimeByDay());
            }
        }

        super.onDestroy();
    }

    /**
     * Passing false skips the status bar styling in onCreate entirely.
     */
    public  void setCommonStatueBar(boolean commbarStyle) {
        this.commbarStyle = commbarStyle;
    }

    public  void setStatusBarColor(@ColorRes int color){
        this.statusBarColor = color;
    }

    public void setStatusBarDark(boolean statusBarDark){
        this.statusBarDark = statusBarDark;
    }

}
