/*
 * Backs the profile editing screen: onCreate copies the logged-in user's nickname, sex, birthday
 * and photo into bindable fields, and the view edits them through checkGirl, checkBoy and the
 * birthday picker event. savePerson reads those fields, checks the name and converts the birthday
 * back to dash form before sending the request. On success the returned entity is written back
 * into the fields, login state is refreshed with it and the screen closes. Sex is held as a
 * Boolean where true is the server's 0 and false is 1.
 */
package com.elvitec.picture.home.mypage.person;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.network.rx.result.RxResultTransformers;

public class PersonViewModel extends BaseViewModel {
    public PersonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Edited nickname; oldName keeps the last loaded value so an emptied name can be restored on
     * save.
     */
    public ObservableField<String> name=new ObservableField<>("");
    public ObservableField<Boolean> sex=new ObservableField<>();
    public ObservableField<String> birth=new ObservableField<>("");
    public ObservableField<String> putBirth=new ObservableField<>("");
    /**
     * One-shot event carrying the photo URL for observers; mHeadUrl holds the same URL as the
     * value sent back on save.
     */
    public SingleLiveEvent<String> headUrl=new SingleLiveEvent<>();
    public ObservableField<String> mHeadUrl=new ObservableField<>("");
    public ObservableField<String> oldName=new ObservableField<>("");

    /**
     * One-shot signals to observers: picker asks for a birthday picker, closeSof is posted at the
     * start of every save.
     */
    public SingleLiveEvent<Boolean> picker=new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeSof=new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();
        setUserInfo(Login.getInstance().getAppUserInfo());
    }

    /**
     * Errors go to an empty consumer, so a failed save shows nothing and leaves the screen open
     * with the edited values.
     */
    @SuppressLint("CheckResult")
    public void savePerson(){
        // Posted before validation, so observers receive it even when the save stops at the
        // empty-name check.
        closeSof.postValue(true);
        if(TextUtils.isEmpty(name.get())){
            name.set(oldName.get());
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_empty_name), 3);
            return;
        }
        // The server expects dashes; the UI shows slashes
        String birthS = "";
        // Only a birthday containing a slash is converted; an empty value, or one without a slash,
        // is sent as an empty string.
        if (!TextUtils.isEmpty(birth.get())&&birth.get().contains("/")) {
            birthS = birth.get().replace("/", "-");
        }
        // The token is read once and passed to onSaveSuccess, so login state is refreshed with the
        // same token that authorised the request.
        String token=Login.getInstance().getAccessToken();
        // Boolean.TRUE.equals treats an unset sex as false, so null and false both send 1 and only
        // true sends 0.
        DataService.getInstance().saveLocalUserInfo(1,token,name.get(),mHeadUrl.get(),Boolean.TRUE.equals(sex.get())?0:1,birthS)
                .compose(RxResultTransformers.handleResult())
                .subscribe(userInfoEntity -> onSaveSuccess(token,userInfoEntity),e -> {});
    }

    private void onSaveSuccess(String token,UserInfoEntity entity) throws Exception {
        ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_save_success),3);
        setUserInfo(entity);

        Login.getInstance().notifyLogin(entity,token);
        finish();
    }

    /**
     * Does nothing on a null entity. Birthday "1990-05-01" is shown as "1990/05/01", the reverse
     * of the conversion in savePerson.
     */
    private void setUserInfo(UserInfoEntity entity){
        if(entity!=null){
            oldName.set(entity.getNickname());
            name.set(entity.getNickname());
            // Server value 0 maps to true (checkGirl) and any other value to false.
            sex.set(entity.getSex()==0);
            if(entity.getBirthday()==null) {
                birth.set("");
            }else{
                String temp = entity.getBirthday();
                if(entity.getBirthday().contains("-")){
                    temp= entity.getBirthday().replace("-","/");
                }
                birth.set(temp);
            }

            mHeadUrl.set(entity.getProfilePhoto());
            headUrl.postValue(entity.getProfilePhoto());
            Logger.exi(Logger.ljl,"PersonViewModel-onCreate-35-","the birth day is",entity.getBirthday());
        }
    }

    public void checkGirl(){
        sex.set(true);
    }


    public void checkBoy(){
        sex.set(false);
    }


    public void checkBirth(){
        picker.postValue(true);
    }

    /**
     * Bound to the title bar: left closes the screen, the centre does nothing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {

        }

        // The title bar's right button saves the profile.
        @Override
        public void rightClick() {
            savePerson();
        }
    });
}
