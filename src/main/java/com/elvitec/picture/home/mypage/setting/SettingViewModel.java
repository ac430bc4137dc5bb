/*
 * Holds the settings screen's state and actions. Logout and account cancellation are two steps:
 * loginOut and writeOff only post events for the activity's confirmation dialogs, and the activity
 * then calls realLoginOut or cancelUser. Those send the current tokens to DataService and, on
 * success, clear login state with notifyLogin(null, null) and close the screen. The four web-page
 * actions share one pattern: skip fast repeat clicks, read a URL from preferences, fall back to a
 * string resource when it is empty, and open CleanSimpleWebActivity.
 */
package com.elvitec.picture.home.mypage.setting;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.network.rx.result.RxResultTransformers;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> versionName = new ObservableField<>("V2.0.6");
    /**
     * Read once at construction, so a login change made while this view model exists is not
     * reflected here.
     */
    public ObservableField<Boolean> isLogin=new ObservableField<>(Login.getInstance().isLogin());
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Paging for the phone-list request; nothing shown changes them, so it always asks for page 1
     * with 10 entries.
     */
    private int pageIndex=1;
    private int pageSize=10;
    public SingleLiveEvent<String> serverPhone = new SingleLiveEvent<>();


    /**
     * Posts to serverPhone only when the response carries a non-empty service number; failures and
     * empty numbers show nothing.
     */
    @SuppressLint("CheckResult")
    public void clickPhone(){
        DataService.getInstance().getPhoneList(1,pageIndex,pageSize)
                .compose(RxResultTransformers.handleResult())
                .subscribe(phoneListEntity -> onPhoneListLoaded(phoneListEntity),e -> {});
    }

    private void onPhoneListLoaded(PhoneListEntity entity) throws Exception {
        if(entity!=null&&!TextUtils.isEmpty(entity.getServicePhone())){
            serverPhone.postValue(entity.getServicePhone());
        }
    }

    /**
     * Called by the activity after the user confirms the write-off dialog; failures are ignored by
     * the empty error consumer.
     */
    @SuppressLint("CheckResult")
    public void cancelUser(){
        String token=Login.getInstance().getAccessToken();
        DataService.getInstance().cancelUser(1,token)
                .compose(RxResultTransformers.handleResult())
                .subscribe(o -> onCancelUserSuccess(o),e -> {});
    }

    private void onCancelUserSuccess(Object o) throws Exception {
        // Passing null entity and token clears the stored login state before the screen finishes.
        Login.getInstance().notifyLogin(null,null);
        finish();
    }

    /**
     * Only logs the event and asks for the confirmation dialog; nothing is sent until cancelUser
     * runs.
     */
    public void writeOff() {
        UMengAgent.onEvent("mine_namecancel");
        showDialog.postValue(true);
    }


    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    public SingleLiveEvent<Boolean> showLoginOut = new SingleLiveEvent<>();

    /**
     * Only opens the confirmation; the server logout happens in realLoginOut.
     */
    public void loginOut() {
        showLoginOut.postValue(true);
        UMengAgent.onEvent("tc_alldl_click");
    }

    public void insertFeedBack(){
        startActivity(FeedBackActivity.class);
    }

    /**
     * The login type is sent as text, so type 2 becomes "2"; both the login SDK's union id and the
     * header union id are sent along with both tokens.
     */
    @SuppressLint("CheckResult")
    public void realLoginOut(){
        int typeLogin=Login.getInstance().getLoginType();
        String token=Login.getInstance().getAccessToken();
        String refreshToken=Login.getInstance().getRefreshToken();
        String unionId=Login.getInstance().getSdkUnionId();
        DataService.getInstance().loginOut(1,token,""+typeLogin,unionId,HeadParams.getUnionId(),refreshToken)
                .compose(RxResultTransformers.handleResult())
                .subscribe(o -> onLoginOutSuccess(o),e -> {});
    }

    private void onLoginOutSuccess(Object o) throws Exception {
        UMengAgent.onEvent("cancelinput_succeed");
        Login.getInstance().notifyLogin(null,null);
        finish();
    }

    /**
     * The fast-click check drops a second tap arriving soon after the first, so one page opens per
     * tap burst.
     */
    public void orderInventory() {
        if(AppUtils.isFastClick()){
            return ;
        }
        // A URL saved in preferences overrides the bundled string resource; the resource is used
        // only when the stored value is empty.
        String url= PrefsUtil.getInstance().getString("CLEAN_SDK_URL");
        if(TextUtils.isEmpty(url)){
            url = getApplication().getString(R.string.clean_user_order_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CleanSimpleWebActivity reads the page from the "webView" extra and the header text from
        // the "title" extra.
        intent.putExtra("webView",url);
        intent.putExtra("title","第三方信息共享清单");
        getApplication().startActivity(intent);
    }


    /**
     * Same flow as orderInventory, with its own preference key, fallback resource and title.
     */
    public void personInventory() {
        if(AppUtils.isFastClick()){
            return ;
        }
        String url= PrefsUtil.getInstance().getString("CLEAN_SELF_URL");
        if(TextUtils.isEmpty(url)){
            url = getApplication().getString(R.string.clean_user_person_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView",url);
        intent.putExtra("title","个人信息获取明示清单");
        getApplication().startActivity(intent);
    }

    /**
     * Same flow as orderInventory for the service agreement page.
     */
    public void protocolClick() {
        if(AppUtils.isFastClick()){
            return ;
        }
        String url= PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
        if(TextUtils.isEmpty(url)){
            url = getApplication().getString(R.string.clean_user_xieyi_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView",url);
        intent.putExtra("title","用户服务协议");
        getApplication().startActivity(intent);
    }

    /**
     * Same flow as orderInventory for the privacy policy page.
     */
    public void privateClick() {
        if(AppUtils.isFastClick()){
            return ;
        }
        String url= PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
        if(TextUtils.isEmpty(url)){
            url = getApplication().getString(R.string.clean_user_yinshi_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView",url);
        intent.putExtra("title","隐私政策");
        getApplication().startActivity(intent);
    }
}
