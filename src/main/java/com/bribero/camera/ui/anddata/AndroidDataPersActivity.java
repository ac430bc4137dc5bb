/*
 * Lists the packages a caller passes in, lets the user pick which ones to grant folder access for,
 * and sends the user to a system grant screen for each one. initView looks up package info and
 * access on a scan thread, pre-checks default picks, sorts the rows, then hands them to the
 * adapter on the UI thread. A row tap toggles a pick, a row's status button grants that one
 * package, and the confirm button grants every pick in turn. onActivityResult records each grant
 * and, on the batch path, opens the next grant screen until no picked row is left without access.
 */
package com.bribero.camera.ui.anddata;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.lib_base.base.BaseBindingActivity;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.gyf.immersionbar.ImmersionBar;
import com.seldeno.next.common.commonwidget.ToutiaoLoadingView;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.camera.R;
import com.elvitec.picture.databinding.ActivityAndroidDataPersBinding;

import app.analytics.AndroidDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AndroidDataPersActivity extends BaseBindingActivity<ActivityAndroidDataPersBinding> {
    /**
     * Holds the String array of package names; start stores it with putExtra and initView reads it
     * back as a CharSequence array cast to String[].
     */
    public static final String KEY_PKG_LIST = "key_pkg_list";
    /**
     * Holds one of the FUNC_TYPE_* values, which sets the title and how rows are pre-checked.
     */
    public static final String KEY_FUNC_TYPE = "key_func_type";

    /**
     * Both start helpers use this code, so the caller's result handler sees this screen close with
     * RESULT_OK.
     */
    public final static int REQ_CODE = 80;

    /**
     * Types 1 and 2 also get a title, and types 4, 5 and 6 use a default pick list. Any other
     * value, 3 included, pre-checks every package that lacks access.
     */
    public static final int FUNC_TYPE_PIC = 1;
    public static final int FUNC_TYPE_VEDIO = 2;
    public static final int FUNC_TYPE_WX = 3;
    public static final int FUNC_TYPE_CLEAN = 4;
    public static final int FUNC_TYPE_PICCACHE = 5;
    public static final int FUNC_TYPE_CLEANVIDEO = 6;

    public AndroidDataPersActivity() {
        super(R.layout.activity_android_data_pers);
    }

    public ImmersionBar immersionBar;
    /**
     * Matches the default of 1 passed to getIntExtra when the extra is absent.
     */
    public int searchType = FUNC_TYPE_PIC;

    private TextView tv_title, tv_confirm, tv_tips;
    private RecyclerView mRvList;
    private PersAdapter mAdapter;
    private ToutiaoLoadingView toutiaoLoadingView;
    /**
     * The row whose grant screen is open, kept so onActivityResult knows which row to mark
     * accepted.
     */
    private AppItem readyToAcceptItem;
    /**
     * Backs the adapter and is replaced only on the UI thread, after the scan is done.
     */
    private List<AppItem> mDatas = new ArrayList<>();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(R.id.v_statusbar).init();
        toutiaoLoadingView = findViewById(com.cyranor.scan.R.id.loading_view);
        tv_title = findViewById(com.cyranor.scan.R.id.tv_title);
        String[] pkgList = (String[]) getIntent().getCharSequenceArrayExtra(KEY_PKG_LIST);
        searchType = getIntent().getIntExtra(KEY_FUNC_TYPE, 1);
        // Only these two types set a title here, and other types keep the layout's text.
        if(searchType == FUNC_TYPE_PIC){
            tv_title.setText("相册恢复扫描授权");
        }else if(searchType == FUNC_TYPE_VEDIO){
            tv_title.setText("视频恢复扫描授权");
        }

        mRvList = findViewById(R.id.rv_list);
        tv_confirm = findViewById(com.cyranor.scan.R.id.tv_confirm);
        tv_tips = findViewById(com.cyranor.scan.R.id.tv_tips);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        toutiaoLoadingView.start();
        // mDatas is still empty here, so the adapter constructor sets selectedCount to zero.
        mAdapter = new PersAdapter(R.layout.item_android_data_pers, mDatas);
        // Lookups and access checks run off the UI thread and build a separate list, which is
        // copied into mDatas only on the UI thread.
        ThreadPool.executeScanTask(new Runnable() {
            @Override public void run() {
                List<AppItem> needAddItems = new ArrayList<>();

                // Stays null for types without a default list, so the contains check below is
                // skipped.
                List<String> defualtSelected = null;
                if(searchType == FUNC_TYPE_CLEAN) {
                    defualtSelected = getCleanDefualtSelected();
                }else if(searchType == FUNC_TYPE_PICCACHE){
                    defualtSelected = getPicCacheDefualtSelected();
                }else if(searchType == FUNC_TYPE_CLEANVIDEO){
                    defualtSelected = getCleanVideoDefualtSelected();
                }

                for (String pkg : pkgList) {
                    //add data
                    boolean haveAndroidDataPermission = AndroidDataUtils.INSTANCE.isHasAndroidDataPermission(AndroidDataPersActivity.this, pkg);
                    AppItem appItem;
                    // For the three types with a default list, rows start unchecked and only
                    // listed packages get picked. For the others, every package lacking access
                    // starts checked: with FUNC_TYPE_PIC and packages A (granted), B and C (not
                    // granted), B and C start checked and selectedCount becomes 2.
                    if(searchType == FUNC_TYPE_CLEAN || searchType == FUNC_TYPE_PICCACHE || searchType == FUNC_TYPE_CLEANVIDEO) {
                        appItem = new AppItem(false);
                    }else {
                        if(!haveAndroidDataPermission) {
                            appItem = new AppItem(true);
                        }else {
                            appItem = new AppItem(false);
                        }
                    }
                    appItem.packageName = pkg;
                    appItem.accepted = haveAndroidDataPermission;
                    // A package that is not installed gives null, so its name becomes the label
                    // and the icon stays null, which hides the icon view.
                    ApplicationInfo pkgInfo = getPkgInfo(pkg);
                    if (pkgInfo != null) {
                        Drawable icon = pkgInfo.loadIcon(getPackageManager());
                        String label = pkgInfo.loadLabel(getPackageManager()).toString();
                        appItem.label = label;
                        appItem.icon = icon;
                    } else {
                        appItem.label = pkg;
                    }
                    //default selected
                    if(appItem.checked){
                        mAdapter.selectedCount++;
                    }else if(!appItem.accepted && defualtSelected != null && defualtSelected.contains(pkg)){
                        appItem.checked = true;
                        mAdapter.selectedCount++;
                    }

                    needAddItems.add(appItem);
                }
                //sort accept
                sortData(needAddItems);

                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        // The activity may have been closed while the scan ran, and in that case
                        // its views are left alone.
                        if(isFinishing()) return;
                        toutiaoLoadingView.stop();
                        toutiaoLoadingView.setVisibility(View.GONE);
                        mDatas.clear();
                        mDatas.addAll(needAddItems);
                        mAdapter.notifyDataSetChanged();
                        setButtonText();
                    }
                });
            }
        });
        mRvList.setAdapter(mAdapter);

        // Keeps selectedCount in step with the checked flags on every toggle.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppItem appItem = mDatas.get(position);
                appItem.checked = !appItem.checked;
                if(appItem.checked){
                    mAdapter.selectedCount++;
                }else {
                    mAdapter.selectedCount--;
                }
                mAdapter.notifyItemChanged(position);
                setButtonText();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the status button is registered as a child click view. It starts a single
                // grant with request code 101.
                if(view.getId() == R.id.tv_pers_status) {
                    AppItem appItem = mDatas.get(position);
                    toAcceptPersSingle(appItem);
                }
            }
        });

        // Run now so the button shows its disabled look before the scan returns.
        setButtonText();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With nothing picked, the button does nothing.
                if(mAdapter.selectedCount == 0) return;
                toAcceptPers();
            }
        });

        // Builds the tip text in two parts, with the second part drawn in the parsed color.
        SpanUtils.with(tv_tips).append("Android13系统需要针对应用进行单独授权，应用未授权则无法进行扫描。").append("授权后可扫描更多照片").setForegroundColor(Color.parseColor("#FF8E05")).create();
    }

    /**
     * Packages pre-checked for FUNC_TYPE_CLEAN when they lack access.
     */
    private List<String> getCleanDefualtSelected(){
        List<String> defualtSelected = new ArrayList<>();
        defualtSelected.add("com.jingdong.app.mall");
        defualtSelected.add("com.sankuai.meituan");
        defualtSelected.add("com.smile.gifmaker");
        defualtSelected.add("com.snda.wifilocating");
        defualtSelected.add("com.ss.android.ugc.aweme");
        defualtSelected.add("com.taobao.taobao");
        defualtSelected.add("com.tencent.mm");
        defualtSelected.add("com.tencent.qqlive");
        defualtSelected.add("com.xunmeng.pinduoduo");
        defualtSelected.add("com.kugou.android");
        return defualtSelected;
    }

    /**
     * Packages pre-checked for FUNC_TYPE_CLEANVIDEO when they lack access.
     */
    private List<String> getCleanVideoDefualtSelected(){
        List<String> defualtSelected = new ArrayList<>();
        // 快手
        defualtSelected.add("com.smile.gifmaker");
        // 抖音
        defualtSelected.add("com.ss.android.ugc.aweme");
        // 抖音火山版
        defualtSelected.add("com.ss.android.ugc.live");
        defualtSelected.add("com.baidu.haokan");
        // 快手极速版
        defualtSelected.add("com.kuaishou.nebula");
        // 西瓜视频
        defualtSelected.add("com.ss.android.article.video");
        // 腾讯视频
        defualtSelected.add("com.tencent.qqlive");
        // 爱奇艺
        defualtSelected.add("com.qiyi.video");
        // 淘宝
        defualtSelected.add("com.taobao.taobao");
        // 抖音极速版
        defualtSelected.add("com.ss.android.ugc.aweme.lite");
        return defualtSelected;
    }

    /**
     * Packages pre-checked for FUNC_TYPE_PICCACHE when they lack access.
     */
    private List<String> getPicCacheDefualtSelected(){
        List<String> defualtSelected = new ArrayList<>();
        // 微博
        defualtSelected.add("com.sina.weibo");
        // 淘宝
        defualtSelected.add("com.taobao.taobao");
        // 搜狐
        defualtSelected.add("com.sohu.newsclient");
        // 闲鱼
        defualtSelected.add("com.taobao.idlefish");
        // 支付宝
        defualtSelected.add("com.eg.android.AlipayGphone");
        // 头条
        defualtSelected.add("com.ss.android.article.news");
        // 墨迹天气
        defualtSelected.add("com.moji.mjweather");
        return defualtSelected;
    }

    /**
     * True while any row, checked or not, still lacks access.
     */
    private boolean isHaveNotAccepted(){
        for (AppItem data : mDatas) {
            if(!data.accepted) return true;
        }
        return false;
    }

    /**
     * Returns the first row, in list order, that is checked but not yet granted, or null. Each
     * grant marks its row accepted, so repeated calls walk through the picks one by one.
     */
    private AppItem getFirstCheckData(){
        for (AppItem data : mDatas) {
            if(data.checked && !data.accepted) return data;
        }
        return null;
    }

    /**
     * Drives the batch by opening the grant screen for the next pick with request code 100, and
     * onActivityResult calls back here after each success. In the example, B is granted, then C,
     * and the third call finds no pick and no ungranted row, so the screen returns RESULT_OK. If
     * unchecked rows still lack access and no pick is left, nothing happens and the screen stays
     * open.
     */
    private void toAcceptPers(){
        readyToAcceptItem = getFirstCheckData();
        boolean haveNotAccepted = isHaveNotAccepted();
        if(readyToAcceptItem == null && !haveNotAccepted){
            setResult(RESULT_OK);
            finish();
        }else {
            if (readyToAcceptItem != null) {
                AndroidDataUtils.INSTANCE.jump2AndroidData(AndroidDataPersActivity.this, AndroidDataUtils.INSTANCE.pathToUriPackage(readyToAcceptItem.packageName), 100);
                umengAndroidDataPage();
            }
        }
    }

    private void umengAndroidDataPage(){
    }

    /**
     * Grants one row whatever its checked flag. Request code 101 makes onActivityResult record the
     * grant without moving on to another row.
     */
    private void toAcceptPersSingle(AppItem appItem){
        readyToAcceptItem = appItem;
        AndroidDataUtils.INSTANCE.jump2AndroidData(AndroidDataPersActivity.this, AndroidDataUtils.INSTANCE.pathToUriPackage(appItem.packageName), 101);
        umengAndroidDataPage();
    }

    /**
     * At zero picks the button shows only the label and the disabled background. Otherwise the
     * count is appended, so 2 picks show the label followed by a count of 2.
     */
    private void setButtonText(){
        if(mAdapter.selectedCount <= 0 ){
            tv_confirm.setText("批量授权");
            tv_confirm.setBackgroundResource(R.drawable.pic_restore_button_disenable);
        }else {
            tv_confirm.setText("批量授权" + "(已选" + mAdapter.selectedCount + "项)");
            tv_confirm.setBackgroundResource(R.drawable.pic_restore_button_selector);
        }
    }

    private void sortData(List<AppItem> datas){
        Collections.sort(datas, new Comparator<AppItem>() {
            @Override public int compare(AppItem o1, AppItem o2) {
                // Null rows tie with everything, so they stay where they are relative to their
                // neighbours.
                if(o1 == null || o2 == null) return 0;
                if(o1.accepted && !o2.accepted) return -1;
                if(!o1.accepted && o2.accepted) return 1;
                if(o1.checked && !o2.checked) return -1;
                if(!o1.checked && o2.checked) return 1;
                return 0;
            }
        });
    }

    /**
     * Handles both grant paths, but only on RESULT_OK. A cancelled grant leaves the row without
     * access, and in a batch it ends the chain until confirm is pressed again.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if((requestCode == 100 || requestCode == 101) && resultCode == RESULT_OK) {
            Uri treeUri = data.getData();
            // Sorting right after the mark moves the granted row into the granted group at the
            // top.
            readyToAcceptItem.accepted = true;
            sortData(mDatas);
            mAdapter.notifyDataSetChanged();
            //系统已经勾选自动扣掉count
            if(readyToAcceptItem.checked){
                mAdapter.selectedCount--;
            }
            // Hands the returned flags and tree URI on before the next grant screen can open.
            AndroidDataUtils.INSTANCE.savePermissions(this, data.getFlags(), treeUri);
            // Only the batch path goes on to the next pick.
            if(requestCode == 100) {
                toAcceptPers();
            }
            setButtonText();
        }
    }

    /**
     * Back also reports RESULT_OK, so the caller gets the same result whether or not every grant
     * was made.
     */
    @Override public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops the loading animation in case the scan never reached the UI-thread step.
        toutiaoLoadingView.stop();
    }

    /**
     * Launches from a fragment, so the result arrives in that fragment with REQ_CODE.
     */
    public static void start(Fragment fragment, String[] pkgs, int funcType){
        Intent intent = new Intent(fragment.getContext(), AndroidDataPersActivity.class);
        intent.putExtra(AndroidDataPersActivity.KEY_PKG_LIST, pkgs);
        intent.putExtra(AndroidDataPersActivity.KEY_FUNC_TYPE, funcType);
        fragment.startActivityForResult(intent, REQ_CODE);
    }

    /**
     * Launches from an activity, so the result arrives there with REQ_CODE.
     */
    public static void start(Activity activity, String[] pkgs, int funcType){
        Intent intent = new Intent(activity, AndroidDataPersActivity.class);
        intent.putExtra(AndroidDataPersActivity.KEY_PKG_LIST, pkgs);
        intent.putExtra(AndroidDataPersActivity.KEY_FUNC_TYPE, funcType);
        activity.startActivityForResult(intent, REQ_CODE);
    }

    /**
     * Returns null instead of throwing when the package is not installed.
     */
    private ApplicationInfo getPkgInfo(String pkgName) {
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo pkgInfo = pm.getApplicationInfo(pkgName, 0);
            return pkgInfo;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return null;
    }

    /**
     * One row: checked is the user's pick and accepted means access is held. After a grant, a row
     * can be both.
     */
    public class AppItem {
        public String packageName;
        public String label;
        public Drawable icon;
        public boolean checked = false;
        public boolean accepted = false;

        public AppItem(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Binds AppItem rows and holds selectedCount. After construction, only the activity changes
     * that count, on every pick change and every grant.
     */
    public class PersAdapter extends BaseQuickAdapter<AppItem, BaseViewHolder> {
        public int selectedCount = 0;
        public PersAdapter(int layoutResId, @Nullable List<AppItem> data) {
            super(layoutResId, data);
            selectedCount = data.size();
            // Registers the status button so taps on it reach the activity's child click listener
            // and not the row click.
            addChildClickViewIds(R.id.tv_pers_status);
        }

        /**
         * Granted rows hide the checkbox and show the accepted status style. Other rows show the
         * checkbox and a status button that starts a single grant.
         */
        @Override public void convert(@NonNull BaseViewHolder holder, AppItem item) {
            holder.setText(R.id.tv_app_name, item.label);
            if(item.icon == null){
                holder.setVisible(R.id.iv_app_icon, false);
            }else {
                holder.setImageDrawable(R.id.iv_app_icon, item.icon);
            }
            CheckBox checkBox = holder.getView(R.id.cb_check);
            checkBox.setChecked(item.checked);

            boolean accepted = item.accepted;
            TextView tv_pers_status = holder.getView(R.id.tv_pers_status);
            holder.setVisible(R.id.cb_check, !accepted);
            if(accepted) {
                holder.setTextColor(R.id.tv_pers_status, AndroidDataPersActivity.this.getResources().getColor(R.color.color_999999));
                holder.setText(R.id.tv_pers_status, "已授权");
                tv_pers_status.setBackgroundResource(R.drawable.btn_item_pers_accepted);
            }else {
                holder.setTextColor(R.id.tv_pers_status, Color.parseColor("#FF2D9CF6"));
                holder.setText(R.id.tv_pers_status, "去授权");
                tv_pers_status.setBackgroundResource(R.drawable.btn_item_pers_unaccept);
            }
        }

    }
}
