/*
 * Builds a floating statistics panel in a system overlay window and lets the user drag it. When
 * released, the panel snaps to the left or right edge of the screen. The constructor measures the
 * screen, inflates the layout and adds it to the WindowManager. It also registers the panel as a
 * lifecycle observer, so destroying the host activity removes the panel. loadData turns
 * per-ad-code statistics from AdStatUtil, plus the backup ads from AggAdManager, into parallel row
 * lists. It then pushes those rows into the TableView. Touch, click and long-click events all
 * arrive on the same root view.
 */
package com.seldeno.adlibrary.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.seldeno.adlibrary.R;
import com.seldeno.lib_base.BaseApp;

import ad.aggregate.AggAdManager;
import ad.stat.AdStatUtil;
import ad.util.CommonUtils;
import app.ads.entity.AdStat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A floating table of ad statistics. Its window position is kept in mFloatViewParams and changed
 * only through updateViewLayout. The context passed to the constructor must be a FragmentActivity,
 * or the cast in the constructor fails.
 */
public class AdStatView implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, LifecycleObserver {
    /**
     * Shared by all instances and overwritten on every release, so it holds the y of whichever
     * panel was dropped most recently.
     */
    public static int mFloatViewY; // 记录 FlowView 离顶部的距离值
    /**
     * Shared across instances; true when the last release was in the right half of the screen.
     */
    public static boolean isRight = false;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mFloatViewParams;
    private TextView mSelfAdTv;
    private View mFloatView;
    private OnAdClickListener onClickListerner;
    private Context mContext;
    private float mDensity;
    private float mStartX;
    private float mStartY;
    /**
     * Offset of the finger inside the view at ACTION_DOWN, subtracted from raw screen coordinates
     * so the panel does not jump under the finger; reset to 0 after each release.
     */
    private float mTouchX;
    private float mTouchY;
    private float x, y;
    private int mScreenWidth;
    private boolean isMove;
    private List<String> mAdCodes; //广告
    private TableView mFloatTable;
    private final Point pointDown = new Point();
    private final Point pointUp = new Point();

    /**
     * Parallel rows for the table: index 0 of each list is the row label and each later index is
     * one ad column, so all lists must grow together.
     */
    public List<String> mHeaders = new ArrayList<>();
    public List<String> mRequestNums = new ArrayList<>();
    public List<String> mAdShowNums = new ArrayList<>();
    public List<String> mRemainAdCounts = new ArrayList<>();
    public List<String> mRemainTimes = new ArrayList<>();
    public List<String> mAdRequestTimes = new ArrayList<>();
    public List<String> mAdRequestFailNums = new ArrayList<>();
    public List<String> mAdShowRate = new ArrayList<>();
    public String headAdId = "";

    /**
     * Lifecycle registration happens before the view exists; onDestroy later undoes both the
     * observer and the window.
     */
    public AdStatView(Context context) {
        mContext = context;
        ((FragmentActivity) context).getLifecycle().addObserver(this);
        initData();
        initFloatView();
    }

    private void initData() {
        // Density and screen width are read once here, so a later rotation is not reflected in the
        // snapping math.
        mWindowManager = (WindowManager) BaseApp.Companion.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mScreenWidth = dm.widthPixels;
    }

    private void initFloatView() {
        mFloatView = View.inflate(BaseApp.Companion.getAppContext(), R.layout.dialog_ad_stat, null);
        mFloatTable = (TableView) (mFloatView.findViewById(R.id.table));
        mSelfAdTv = (TextView) (mFloatView.findViewById(R.id.stat_self_ad));

        mFloatViewParams = new WindowManager.LayoutParams();
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the panel reach the windows behind it.
        mFloatViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Starts at the full screen width, the same x a right-edge snap would use before the touch
        // offset.
        mFloatViewParams.x = mScreenWidth;
        mFloatViewParams.y = 0;
        initParams(mFloatViewParams);
        mFloatView.setVisibility(View.VISIBLE);
        mFloatView.setOnTouchListener(this);
        mFloatView.setOnClickListener(this);
        mFloatView.setOnLongClickListener(this);

        //给关闭按钮添加监听器
        mFloatView.findViewById(R.id.stat_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any exception from addView is printed and swallowed, so construction still completes
        // when the window cannot be added.
        try {
            mWindowManager.addView(mFloatView, mFloatViewParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RtlHardcoded")
    private void initParams(WindowManager.LayoutParams params) {
        // The type set here is always overwritten by setParams, which initParams calls last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = PixelFormat.RGBA_8888;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        setParams(params);
    }

    private void setParams(WindowManager.LayoutParams params) {
        // Picks the window type by API level: 18 and below and 25 use TYPE_PRIORITY_PHONE, 26 and
        // up use TYPE_APPLICATION_OVERLAY, and 19 to 24 choose between TYPE_PRIORITY_PHONE and
        // TYPE_APPLICATION using CommonUtils.getAppOps.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            params.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            params.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        } else {
            if (CommonUtils.getAppOps(BaseApp.Companion.getAppContext())) {
                params.type = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            }
        }
    }

    /**
     * 关闭 悬浮的view
     */
    public void dismiss() {
        // removeView throws if the view is not attached; catching Throwable makes repeated dismiss
        // calls, for example from the close button and then onDestroy, harmless.
        try {
            if (mWindowManager != null) mWindowManager.removeView(mFloatView);
        } catch (Throwable t) {
        }
    }

    public View getFloatView() {
        return mFloatView;
    }

    public Point getPointDown() {
        return pointDown;
    }

    public Point getPointUp() {
        return pointUp;
    }

    /**
     * Only changes visibility; the window stays attached and keeps its position.
     */
    public void hide() {
        mFloatView.setVisibility(View.INVISIBLE);
    }

    public boolean isShowing() {
        return mFloatView.getVisibility() == View.VISIBLE;
    }

    /**
     * Reloads with the codes and head code from the last call; until a list has been loaded,
     * mAdCodes is null and the overload returns at once.
     */
    public void loadData() {
        loadData(mAdCodes, headAdId);
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked view id, which is the root view's id because this listener is set
        // on mFloatView, not on child views.
        if (onClickListerner != null) onClickListerner.onAdClick(v.getId());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops the observer, the listener and the context before removing the window, so the
        // panel no longer refers to the destroyed activity.
        if (mContext != null && mContext instanceof FragmentActivity)
            ((FragmentActivity) mContext).getLifecycle().removeObserver(this);
        if (onClickListerner != null) onClickListerner = null;
        mContext = null;
        dismiss();
    }

    @Override
    public boolean onLongClick(View v) {
        // Reapplies the current params without changing them and marks the gesture as a move.
        mWindowManager.updateViewLayout(mFloatView, mFloatViewParams);
        isMove = true;
        // Returning false lets the normal click handling continue after a long press.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();
        // Positions use raw screen coordinates minus the finger's offset inside the view, so the
        // grabbed point stays under the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                mTouchX = event.getX();
                mTouchY = event.getY();
                pointDown.set((int) mTouchX, (int) mTouchY);
                isMove = false;
                break;
            case MotionEvent.ACTION_UP:
                // 松手后贴靠到屏幕左侧或右侧
                isRight = x > (mScreenWidth >> 1);
                x = isRight ? mScreenWidth : 0;
                mFloatViewParams.x = (int) (x - mTouchX);
                // Release subtracts 25 dp from y while moving subtracts 40 dp, so the final y ends
                // 15 dp lower than during the drag.
                mFloatViewParams.y = (int) (y - mTouchY - 25 * mDensity);
                mWindowManager.updateViewLayout(mFloatView, mFloatViewParams);
                mTouchY = mTouchX = 0;
                mFloatViewY = mFloatViewParams.y;
                pointUp.set((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mFloatViewParams.x = (int) (x - mTouchX);
                mFloatViewParams.y = (int) (y - mTouchY - 40 * mDensity);
                // The window is moved only once the finger has travelled more than 25 px from the
                // down point on either axis, so small jitters still count as taps.
                if (Math.abs(x - mStartX) > 25 || Math.abs(y - mStartY) > 25) {
                    mWindowManager.updateViewLayout(mFloatView, mFloatViewParams);
                    isMove = true;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the click and long-click listeners on
        // the same view still fire.
        return false;
    }

    public void refreshData() {
    }

    public void setOnClickListerner(OnAdClickListener listener) {
        this.onClickListerner = listener;
    }

    public void show() {
        mFloatView.setVisibility(View.VISIBLE);
    }

    public interface OnAdClickListener {
        void onAdClick(int id);
    }

    /**
     * Loads without a head code, so no column gets the head suffix unless a code itself equals the
     * passed value.
     */
    public void loadData(List<String> adCodes) {
        loadData(adCodes, "");
    }

    public void loadData(List<String> adCodes, String headAdCode) {
        // A null list leaves the current table and the stored codes untouched.
        if (adCodes == null) return;
        mAdCodes = adCodes;
        mHeaders.clear();
        mRequestNums.clear();
        mAdShowNums.clear();
        mRemainAdCounts.clear();
        mRemainTimes.clear();
        mAdRequestTimes.clear();
        mAdRequestFailNums.clear();
        mAdShowRate.clear();
        // The first entry of each row is its label, which forms the table's first column.
        mHeaders.add("统计");
        mRequestNums.add("请求数");
        mAdShowNums.add("展示数");
        mRemainAdCounts.add("剩余数");
        mRemainTimes.add("剩余时间");
        mAdRequestTimes.add("请求次数");
        mAdRequestFailNums.add("请求失败数");
        mAdShowRate.add("展示率");
        headAdId = headAdCode;
        for (String adCode : adCodes) {
            AdStat adStat = AdStatUtil.getAdStat(adCode);
            // Codes without a stored AdStat add no column at all, so the rows stay the same
            // length.
            if (adStat == null) continue;
            String strAdCode = "";
            // Codes longer than four characters get an underscore and their first three
            // characters, e.g. "12345" becomes "_123"; shorter codes get no suffix.
            if (adCode.length() > 4) strAdCode = "_" + adCode.substring(0, 3);
            StringBuilder header = new StringBuilder();
            // Maps the numeric source to a label; a source not listed leaves only the code suffix
            // in the header.
            switch (adStat.getSource()) {
                case 2:
                case 15:
                    header.append("gdt" + strAdCode);
                    break;
                case 4:
                    header.append("baidu" + strAdCode);
                    break;
                case 10:
                    header.append("头条" + strAdCode);
                    break;
                case 12:
                    header.append("360" + strAdCode);
                    break;
                case 17:
                    header.append("OPPO" + strAdCode);
                    break;
                case 26:
                    header.append("gdt模板" + strAdCode);
                    break;
                case 106:
                    header.append("头条模板" + strAdCode);
                    break;
            }
            // Marks the column whose code matches headAdCode.
            if (headAdCode.equals(adCode)) header.append("_head");
            mHeaders.add(header.toString());

            mRequestNums.add(adStat.getRequestNum() + "");
            mAdShowNums.add(adStat.getShowNum() + "");
            mAdRequestTimes.add(adStat.getRequestTimes() + "");
            mAdRequestFailNums.add(adStat.getRequestFailNum() + "");
            mRemainAdCounts.add(AdStatUtil.getRemainCount(adCode) + "");
            mRemainTimes.add(AdStatUtil.getRemainTime(adCode));
            // A code with no requests gets "-" as its rate cell, which avoids dividing by zero
            // and keeps the columns aligned. Example: 3 shows from 8 requests gives
            // "0.375".
            if (adStat.getRequestNum() > 0) {
                float showRate = ((float) adStat.getShowNum()) / (adStat.getRequestNum());
                String showRate_4 = new DecimalFormat("0.000").format(showRate);
                mAdShowRate.add(showRate_4);
            } else {
                mAdShowRate.add("-");
            }
        }

        //备用广告
        List<String> backupAdsIdList = AggAdManager.get().getBackupAdsIdList();
        for (String adCode : backupAdsIdList) {
            AdStat adStat = AdStatUtil.getAdStat(adCode);
            if (adStat == null) continue;
            switch (adStat.getSource()) {
                case 2:
                case 15:
                    mHeaders.add("备用gdt");
                    break;
                case 4:
                    mHeaders.add("备用baidu");
                    break;
                case 10:
                    mHeaders.add("备用头条");
                    break;
                case 12:
                    mHeaders.add("备用360");
                    break;
                case 17:
                    mHeaders.add("备用OPPO");
                    break;
                case 26:
                    mHeaders.add("备用gdt模板");
                    break;
                case 106:
                    mHeaders.add("备用头条模板");
            }

            mRequestNums.add(adStat.getRequestNum() + "");
            mAdShowNums.add(adStat.getShowNum() + "");
            mAdRequestTimes.add(adStat.getRequestTimes() + "");
            mAdRequestFailNums.add(adStat.getRequestFailNum() + "");
            mRemainAdCounts.add(AdStatUtil.getRemainCount(adCode) + "");
            mRemainTimes.add(AdStatUtil.getRemainTime(adCode));
            if (adStat.getRequestNum() > 0) {
                float showRate = ((float) adStat.getShowNum()) / (adStat.getRequestNum());
                String showRate_4 = new DecimalFormat("0.000").format(showRate);
                mAdShowRate.add(showRate_4);
            } else {
                mAdShowRate.add("-");
            }
        }
        // The header row goes in first, then the seven content rows in this fixed order, each
        // converted to an array before the table is redrawn.
        mFloatTable.clearTableContents()
                .setHeader(mHeaders.toArray(new String[0]))
                .addContent(mRequestNums.toArray(new String[0]))
                .addContent(mAdShowNums.toArray(new String[0]))
                .addContent(mRemainAdCounts.toArray(new String[0]))
                .addContent(mRemainTimes.toArray(new String[0]))
                .addContent(mAdRequestTimes.toArray(new String[0]))
                .addContent(mAdRequestFailNums.toArray(new String[0]))
                .addContent(mAdShowRate.toArray(new String[0]))
                .refreshTable();
    }
}
