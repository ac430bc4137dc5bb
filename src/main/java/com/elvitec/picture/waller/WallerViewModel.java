/*
 * Loads the wallpaper label list and prepares the tab strip and pager data for the activity.
 * onCreate either flags the no-network state or requests labels; the retry listener goes through
 * checkNetworkAndLoad to do the same. A successful result builds a CommonNavigator and posts it on
 * bindViewPager, then posts the list on pagerSingle for the activity to build its adapter. It also
 * moves currentIndex to the tab whose name matches labelName. Tab clicks and page selections only
 * log analytics events, and a click also updates currentIndex.
 */
package com.elvitec.picture.waller;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.LinePagerIndicator;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.zentetix.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.widget.SimpleTextView;

import app.network.rx.result.RxResultTransformers;

import java.util.List;

/**
 * 描述:壁纸页面
 */
public class WallerViewModel extends BaseViewModel {

    /**
     * Posted once per successful label load with a fully configured navigator; the activity
     * attaches it to the indicator.
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();

    public SingleLiveEvent<List<WallerLabelEntity>> wallerLabel = new SingleLiveEvent<>();

    /**
     * Carries only a non-empty label list to the activity, which builds the pager adapter from it.
     */
    public SingleLiveEvent<List<WallerLabelEntity>> pagerSingle = new SingleLiveEvent<>();

    public ObservableField<WallerFragmentPagerAdapter> pagerAdapter = new ObservableField<>();

    /**
     * Selected tab index, starting at 0. It changes when a tab is clicked or when a loaded label
     * matches labelName.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);

    private List<WallerLabelEntity> wallerLabelEntities;

    public ObservableField<Boolean> loadingVisible = new ObservableField<>();

    //是否展示没有网络提示
    public ObservableField<Boolean> notNet = new ObservableField<>();


    /**
     * Instance field initializers run after super(application), so getApplication is already
     * usable here.
     */
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white));

    /**
     * Empty by default, which turns preselection off. It only takes effect if set before the
     * labels arrive.
     */
    private String labelName = "";


    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * The no-network widget's refresh goes through checkNetworkAndLoad, which checks connectivity
     * again before any request.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>((NotNetWidget.OnRefreshNetWork) () -> {
        checkNetworkAndLoad();
    });

    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            UMengAgent.onEvent("wallpaper_tab_click");
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    });

    public WallerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With no network, no request is made and only notNet is raised. Otherwise the screen-shown
     * event is logged and loading starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (!NetWorkUtils.hasNetWork()) {
            notNet.set(true);
        } else {
            UMengAgent.onEvent("wallpaper_show");
            getLabelList();
        }
    }

    /**
     * Stores the labels, hides loading, then builds the navigator and the pager data before
     * picking the tab. The first name equal to labelName wins. For example, with names [A, B, C]
     * and labelName "B", currentIndex becomes 1; with no match it keeps its value.
     */
    private void onLabelsLoaded(List<WallerLabelEntity> result) throws Exception {
            wallerLabelEntities = result;
            loadingVisible.set(false);
            initNavigator(result);
            initViewPager(result);
            //指定显示某一个标签界面
            if (null != result && !TextUtils.isEmpty(labelName)) {
                for (int i = 0; i < result.size(); i++) {
                    WallerLabelEntity entity = result.get(i);
                    if (result.get(i).getName().equals(labelName)) {
                        currentIndex.set(i);
                        break;
                    }
                }
            }

    }

    /**
     * Loading is always hidden. Only an ApiException with code 1001 or 1002 shows the no-network
     * state; any other error leaves the page without tabs.
     */
    private void onLabelsError(Throwable throwable) throws Exception {
        loadingVisible.set(false);
        if (throwable instanceof ApiException) {
            ApiException eb =  ((ApiException) throwable);
            if (eb!=null&&eb.getCode() == 1002||eb.getCode()==1001) {
                notNet.set(true);
            }
        }
    }

    /**
     * Loading is shown before the check. When still offline, it is hidden again, a toast is shown
     * and notNet stays set. Otherwise notNet is cleared and labels are requested.
     */
    private void checkNetworkAndLoad() {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            notNet.set(true);
        } else {
            notNet.set(false);
            getLabelList();
        }
    }

    /**
     * The Disposable from subscribe is not kept, which is why the CheckResult lint warning is
     * suppressed. The result passes through RxResultTransformers.handleResult, then either
     * onLabelsLoaded or onLabelsError handles it.
     */
    @SuppressLint("CheckResult")
    private void getLabelList() {
        loadingVisible.set(true);
        DataService.getInstance().getWallerLabelList(1, HeadParams.getUserTag())
                .compose(RxResultTransformers.handleResult())
                .subscribe(result -> {
                    onLabelsLoaded(result);
                }, error -> {
                    onLabelsError(error);
                });
    }

    /**
     * 描述：初始化顶部定位（tableLayout）
     */

    private void initNavigator(List<WallerLabelEntity> labelEntities) {
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        // Configured before the adapter is set, and first marked with page 0 selected, so the
        // strip starts on the first tab.
        commonNavigator.setScrollPivotX(0.50f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return labelEntities.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Sizes are given in dp and turned into pixels for this context: a 14dp by 3dp
                // line with a 1dp corner radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SimpleTextView textView = new SimpleTextView(context);

                textView.setText(labelEntities.get(index).getName());
                textView.setNormalColor(getApplication().getResources().getColor(R.color.color_999999));
                textView.setSelectedColor(getApplication().getResources().getColor(R.color.color_292929));
                // Titles grow from 19 to 22 when selected and switch from the grey normal color to
                // the darker selected color.
                textView.setTextSize(19);
                textView.setSelectedTextSize(22);
                textView.setOnClickListener(v-> onTabClicked(labelEntities,index,v));
                return textView;
            }

            // Logs the click with the tab's label name, then sets currentIndex to that position.
            private void onTabClicked(List list, int index, View view) {
                UMengAgent.onEventOneKeyCount("wallpaper_tab_click","wallpaper_iname",((WallerLabelEntity)list.get(index)).getName());
                currentIndex.set(index);
            }
        });

        // postValue hands the navigator to the main thread, so this also works when the result
        // arrives off the main thread.
        bindViewPager.postValue(commonNavigator);

    }

    private void initViewPager(List<WallerLabelEntity> result) {

        // A null or empty list posts nothing, so the activity builds no adapter.
        if (null != result && result.size() > 0) {
            pagerSingle.postValue(result);
        }


    }
}
