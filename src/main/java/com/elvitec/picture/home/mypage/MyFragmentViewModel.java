/*
 * View model for the "my" page: it holds observable text and flags for data binding, and
 * single-shot events for the view to observe. It builds the four-tab indicator and reacts to login
 * and VIP state. onCreate registers on MessageBus, sets the login flag, posts the tab titles and
 * builds the navigator. onResume refreshes texts from the user info cached in Login, and onDestroy
 * unregisters. A "LOGIN_SUCCESS" message refreshes that state, and "LOOK_MORE" switches the pager
 * to tab 2. Click handlers record analytics, then start an activity with an EntranceEntity stored
 * under "ENTRANCE_KEY", or post an event for the view.
 */
package com.elvitec.picture.home.mypage;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.LinePagerIndicator;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.widget.SimpleTextView;
import com.elvitec.report.umeng.NewUserReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.rx.result.RxResultTransformers;

import java.util.Arrays;
import java.util.List;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */
public class MyFragmentViewModel extends BaseViewModel {

    /**
     * Indicator 标题
     */
    public static final List<String> title = Arrays.asList("推荐", "壁纸","贴纸", "滤镜");
    /**
     * Carries how much of the app bar is still expanded, from 1 (fully open) down to 0
     * (collapsed).
     */
    public SingleLiveEvent<Float> appValue = new SingleLiveEvent<>();
    /**
     * Wrapped in an ObservableField so the layout can attach the listener through data binding.
     */
    public ObservableField<AppBarLayout.OnOffsetChangedListener> listener = new ObservableField<>((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
        onAppBarOffsetChanged(appBarLayout, verticalOffset);
    });
    public ObservableField<Boolean> personEditVisible = new ObservableField<>(false);
    /**
     * UI 数据
     */
    public ObservableField<String> nickName = new ObservableField<>("点击登录");
    public ObservableField<String> content = new ObservableField<>("会员专属权益，立即享用");
    public ObservableField<String> openVip = new ObservableField<>("立即开通");
    public ObservableField<String> vipTitle = new ObservableField<>("糖图VIP");
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> id = new ObservableField<>("");
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public ObservableField<Boolean> clickLogin = new ObservableField<>(false);
    public SingleLiveEvent<Integer> viewpagerCurrent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    /**
     * Field initializers run after the super constructor has stored the application, so
     * getApplication is usable here.
     */
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.transparanet));
    public SingleLiveEvent<List<String>> bindAdapter = new SingleLiveEvent<>();
    /**
     * Set to true by a tab click so the page change it causes does not report the tab a second
     * time.
     */
    public boolean isClick;
    public ObservableField<MyFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> smartPermissionEntrance = new SingleLiveEvent<>();
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // The size check keeps title.get in range. Only swipes, where isClick is false, are
            // reported here.
            if (title.size() > position && !isClick) {
                UMengAgent.onEventOneKeyCount("mine_tab_click", "tab_name", title.get(position));
            }
            // Reset after every selection so the next swipe is reported again.
            isClick = false;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    });

    public MyFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: a scroll range of 300 and offset -150 give (300 - 150) / 300 = 0.5. The math is
        // float, so a zero range yields NaN instead of throwing.
        float value = (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) * 1.0f / appBarLayout.getTotalScrollRange() * 1.0f;
        // postValue hands the value to the main thread.
        appValue.postValue(value);
    }

    /**
     * 初始化Indicator
     */
    private void initNavigator() {
        // Built with the application context, since the view model holds no activity.
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(true);
        // Marks tab 0 as selected before any adapter or pager is attached.
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_ff90a9));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Normal and selected color and size differ, so the selected tab is shown larger
                // and darker.
                SimpleTextView textview = new SimpleTextView(context);
                textview.setText(title.get(position));
                textview.setNormalColor(getApplication().getResources().getColor(R.color.color_999999));
                textview.setSelectedColor(getApplication().getResources().getColor(R.color.color_292929));
                textview.setTextSize(19.0f);
                textview.setSelectedTextSize(25.0f);
                // Each title view captures its own position for the click handler.
                textview.setOnClickListener(v -> onTabClick(position, v));
                return textview;
            }

            private void onTabClick(int position, View onView) {
                // isClick is set before the pager is moved, so the onPageSelected that follows
                // skips its duplicate analytics event.
                isClick = true;
                UMengAgent.onEventOneKeyCount("mine_tab_click", "tab_name", title.get(position));
                viewpagerCurrent.postValue(position);
            }
        });
        // The navigator goes to the view as an event, for it to attach to its own pager.
        bindViewPager.postValue(commonNavigator);
    }

    /**
     * 刷新昵称和头像
     */
    private void refreshUIdata() {
        // Reads the user info cached in Login; no network request is made here.
        UserInfoEntity userInfo = Login.getInstance().getAppUserInfo();
        if (userInfo != null) {
            nickName.set(userInfo.getNickname());
            headUrl.postValue(userInfo.getProfilePhoto());
            // Status 0 shows the "open VIP" texts and 1 the expiry texts. Any other status updates
            // only the nickname and avatar and leaves the VIP texts as they were.
            if (userInfo.getVipStatus() == 0) {
                content.set("会员专属权益，立即享用");
                openVip.set("立即开通");
                vipTitle.set("糖图VIP");
                personEditVisible.set(false);
            } else if (userInfo.getVipStatus() == 1) {
                openVip.set("立即查看");
                vipTitle.set("尊贵的糖图VIP");
                personEditVisible.set(true);
                // A failure while building the expiry text is only printed, and the previous
                // content stays.
                try {
                    content.set("会员将于" + userInfo.getVipExpireTime() + "到期");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An empty string is posted so the observer can reset the avatar when nobody is logged
            // in.
            headUrl.postValue("");
            openVip.set("立即开通");
            vipTitle.set("糖图VIP");
            nickName.set("点击登录");
            content.set("会员专属权益，立即享用");
            personEditVisible.set(false);
        }
    }

    /**
     * 用户信息请求
     */
    @SuppressLint("CheckResult")
    private void requestUserInfo() {
        // Queries user info with the stored access token. On a non-null result, notifyLogin stores
        // it under the same token and "VIP_INFO_REFRESH" is broadcast. A null result or any error
        // shows the same toast.
        DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(RxResultTransformers.handleResult())
                .subscribe(userInfoEntity -> {
                    if (userInfoEntity != null) {
                        Login.getInstance().notifyLogin(userInfoEntity, Login.getInstance().getAccessToken());
                        MessageBus.getDefault().post(new MessageEvent("VIP_INFO_REFRESH"));
                    } else {
                        ToastUitl.showShort("出现错误");
                    }
                }, throwable -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 联网授权
     */
    private void startWebAuth() {
    }

    /**
     * 客户端授权
     */
    private void startClientAuth() {
    }

    /**
     * 用户点击事件 start
     */
    public void checkLoginOrUserInfo() {
        // Any cached user info counts as logged in and ends the method; only otherwise is WeChat
        // login started.
        if (Login.getInstance().getAppUserInfo() != null) {
            return;
        }
        loginWechat();
    }

    public void insertFeed() {
        startActivity(FeedBackActivity.class);
    }

    public void insertPerson() {
        UMengAgent.onEvent("homepage_minepage_editinfor_click");
        // The analytics event is sent on every call, but the profile page opens only for a
        // logged-in user.
        if (Login.getInstance().isLogin()) {
            startActivity(PersonActivity.class);
        }
    }

    public void insertSetting() {
        startActivity(SettingActivity.class);
    }

    public void insertSmartRealGallery(int id) {
        try {
            Bundle bundle = new Bundle();
            // The entry carries the given template id, label 0, no retouch, collect on and
            // entrance 1.
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id).setLabelId(0).setRetouch(false).setCollect(true).setJumpEntrance(1));
            startActivity(SmartCutoutActivity.class, bundle);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void loginDialog() {
        // Logged-in users go to the profile page; otherwise analytics are recorded and the view is
        // asked to show the login dialog.
        if (isLogin.get()) {
            insertPerson();
        } else {
            UMengAgent.onEvent("inputwindow_show");
            UMengAgent.onEvent("homepage_minepageinput_click");
            loginDialog.postValue(true);
        }
    }

    public void loginWechat() {
        // Set before the install check, so it stays true even when WeChat is missing and no
        // request is sent.
        clickLogin.set(true);
        UMengAgent.onEvent("inputwindow_wechatclick");
        UMengAgent.onEvent("homepage_minepageinput_wechatclick");
        // The same app id string is used to create the API and to register it.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(getApplication(), "WECHAT_APP_ID_PLACEHOLDER", true);
        mWxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // Without the WeChat app installed, a toast is shown and no auth request is sent.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        // Asks for the userinfo scope. The state string is returned with the OAuth response so it
        // can be matched to this request.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        mWxApi.sendReq(req);
    }

    public void loginWeibo() {
        clickLogin.set(true);
        UMengAgent.onEvent("inputwindow_weiboclick");
        UMengAgent.onEvent("homepage_minepageinput_weiboclick");
        // The view observes this event to start the Weibo login itself.
        weiBo.postValue(true);
    }

    public void openVip() {
        SCEntryReportUtils.reportClick("我的页面顶部点击立即开通", "我的页面");
        UMengAgent.onEvent("minepage_ljkt_click");
        Intent intent = new Intent(getApplication(), VipPackageActivity.class);
        intent.putExtra("comeFrom", "我的");
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public void openPuzzle() {
        SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
        NewUserReport.newUserPuzzleButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_puzzle_click");
        // Posts whether storage permission is granted at this moment; no permission is requested
        // here.
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openSmart() {
        SCEntryReportUtils.reportClick("顶部抠图按钮", "首页");
        NewUserReport.newUserSmartButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("all_kt_use");
        UMengAgent.onEvent("homepage_kt_click");
        // Same pattern as openPuzzle, with the cutout analytics events.
        smartPermissionEntrance.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        // The entry uses permission type 6 and the same entrance 4 as the puzzle gallery.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(6).setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startTemplatePermissionDenied(boolean isMore) {
        Bundle bundle = new Bundle();
        // isMore is passed through as the retouch flag, and smart edit is turned off.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(1).setJumpEntrance(3).setRetouch(isMore).setInsertSmartEdit(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * 用户点击事件 end
     */

    /**
     * EventBus 消息接受
     *
     * @param messageEvent the message event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Null events or null messages are ignored, and so is any message text other than the two
        // cases below.
        if (messageEvent != null && messageEvent.getMessage() != null) {
            switch (messageEvent.getMessage()) {
                case "LOOK_MORE":
                    // Index 2 is the "贴纸" tab in title.
                    viewpagerCurrent.postValue(2);
                    break;
                case "LOGIN_SUCCESS":
                    // isLogin is updated before refreshUIdata, so bound views see the new login
                    // state together with the new texts.
                    isLogin.set(Login.getInstance().isLogin());
                    refreshUIdata();
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with unregister in onDestroy; without the pair, a destroyed view model would keep
        // receiving events.
        MessageBus.getDefault().register(this);
        isLogin.set(Login.getInstance().isLogin());
        // Titles are posted before the navigator is built, so the view has the list when the
        // navigator event arrives.
        bindAdapter.postValue(title);
        initNavigator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so profile or VIP changes made on other screens show when the user
        // returns.
        refreshUIdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }
}
