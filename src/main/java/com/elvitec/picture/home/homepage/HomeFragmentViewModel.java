/*
 * Home-page view model that loads the label list and exposes it to the view through observable
 * fields and single-shot events. onCreate registers with EventBus, reports entry exposures, and
 * then either shows the no-network view or requests labels. A successful response stores the
 * labels in mLabelEntices and posts them to bindAdapter. The stored list is then shared by the
 * page-selection and tab-click analytics and by setCurrentPageLabel, which turns a label id from a
 * sticky push event into a tab index. setCurrentPageLabel only acts once both the labels and that
 * id have arrived.
 */
package com.elvitec.picture.home.homepage;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.MessageEvent;

import app.network.rx.result.RxResultTransformers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentViewModel extends BaseViewModel {
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LabelEntity>> bindAdapter = new SingleLiveEvent<>();
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white));
    public ObservableField<List<String>> list = new ObservableField<>(new ArrayList<>());
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    public ObservableField<Boolean> bannerReport = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    /**
     * Stays null until the first successful load; every reader checks for null and bounds before
     * indexing into it.
     */
    private List<LabelEntity> mLabelEntices;

    public SingleLiveEvent<Integer> viewpagerCurrent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> tabCurrent = new SingleLiveEvent<>();
    public BannerEntity bannerEntity1;
    public SingleLiveEvent<BannerEntity> insertWeb = new SingleLiveEvent<>();
    /**
     * Zero means no push label is pending, and setCurrentPageLabel ignores it.
     */
    private int pushLabelSourceId;
    private boolean isPush;
    private boolean isFirst;


    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The size check stops a page index past the loaded labels (or any page while labels
            // are null) from reaching get().
            if (mLabelEntices != null && mLabelEntices.size() > position) {
                UMengAgent.onEvent(String.format(Locale.getDefault(), "label_pageshow_%s", mLabelEntices.get(position).getId()));
                UMengAgent.onEvent("label_pageshow");
                UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpagename",mLabelEntices.get(position).getName());
                UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpageid", String.valueOf(mLabelEntices.get(position).getId()));

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    });

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The raw List is assigned unchecked, so the response is taken to hold LabelEntity items.
     */
    private void handleLabelList(List list) throws Exception {
        loadingVisible.set(false);
        mLabelEntices = list;
        initViewPager(list);
    }

    /**
     * Any failure hides loading, but only an ApiException can switch on the no-network view.
     */
    private void handleLabelError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception != null && exception.getCode() == 1002 || exception.getCode() == 1001) {
                netVisible.set(true);
            }
        }
    }


    @SuppressLint("CheckResult")
    private void getLabelData() {
        // handleResult turns the raw response into either a label list or an error, which then
        // goes to exactly one of the two handlers.
        DataService.getInstance()
                .labelList(1, 1, null, true)
                .compose(RxResultTransformers.handleResult())
                .subscribe(list -> handleLabelList(list), throwable -> handleLabelError(throwable));
    }


    private void initViewPager(List<LabelEntity> list) {
        bindAdapter.postValue(list);
    }

    public void clickTabUmeng(int index) {
        if (mLabelEntices != null && index < mLabelEntices.size()) {
            // The first call with index 0 is not reported; isFirst is set after any call, so every
            // later call reports. For example, calls with indexes 0, 0, 2 report only the second
            // and third.
            if (index != 0 || isFirst){
                Logger.exi(Logger.ljl,"HomeFragment-onTabSelected-116-","click index" ,index);
                UMengAgent.onEvent(String.format(Locale.getDefault(), "label_tabclick_%s", mLabelEntices.get(index).getId()));
                UMengAgent.onEvent("label_tabclick");
                UMengAgent.onEventOneKeyCount("label_tabclick", "label_tabname", mLabelEntices.get(index).getName());
                UMengAgent.onEventOneKeyCount("label_tabclick", "label_tabid", String.valueOf(mLabelEntices.get(index).getId()));
            }
        }
        isFirst = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        SCEntryReportUtils.reportShow("底部相机按钮","首页");
        SCEntryReportUtils.reportShow("顶部修图按钮","首页");
        SCEntryReportUtils.reportShow("顶部抠图按钮","首页");
        SCEntryReportUtils.reportShow("顶部拼图按钮","首页");

        // Loading is shown first and turned off again at once if there is no network, so the view
        // never waits on a request that was not made.
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            getLabelData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //跳转tab
        if (event != null && event.getMessage() != null && event.getMessage().contains("JUMP_LABEL_MESSAGE")) {
            pushLabelSourceId = event.getLabelSourceId();
            // Removing the sticky event keeps it from being delivered again on a later register,
            // so one push sets the id only once.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerReport follows the visible lifecycle: false while paused, true after onResume.
        bannerReport.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerReport.set(true);
        UMengAgent.onEvent("homepage_homepage_show");//首页show大事件
    }


    /**
     * Same flow as in onCreate, plus a toast when the retry finds no network.
     */
    public void refreshNet() {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            getLabelData();
        }
    }

    /**
     * 用于控制页面根据push进行对应tab的跳转显示,只执行一次
     */
    public void setCurrentPageLabel() {
        // isPush makes the jump happen at most once. For example, with label ids 5, 9, 12 and a
        // push id of 9, index 1 is posted. If no id matches, isPush stays false, so a later call
        // can still jump.
        if (!isPush && pushLabelSourceId != 0 && mLabelEntices != null && mLabelEntices.size() > 0) {
            for (int i = 0; i < mLabelEntices.size(); i++) {
                if (mLabelEntices.get(i).getId() == pushLabelSourceId) {
                    tabCurrent.postValue(i);
                    isPush = true;
                    break;
                }
            }
        }
    }
}
