/*
 * Each method reads or drives the Login singleton once. loginOne and outOfDateToken fire requests
 * without writing mContent, while getMoment, loginTwo and loginThree each show one value as text.
 * closePermissio flips crypSwitch and treats a null value as false.
 */
package com.elvitec.picture.home.mypage.feed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elvitec.login.Login;
import com.zentetix.framework.BaseViewModel;

/**
 * View model of the account debug page (activity_test, ActivityTestBinding): each button runs one
 * step of Login, and the text shows what it read. No screen of the app opens this page.
 */
public class TestViewModel extends BaseViewModel {

    public ObservableField<Boolean> crypSwitch = new ObservableField<>(false);
    public ObservableField<String> mContent = new ObservableField<>("");

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    public void loginOne() {
        Login.getInstance().getAppUserInfo(Login.getInstance().getAccessToken());
    }

    /**
     * Feeds the stored refresh token straight back into refreshToken, so its effect depends on
     * what Login currently holds.
     */
    public void outOfDateToken() {
        Login.getInstance().refreshToken(Login.getInstance().getRefreshToken());
    }

    /**
     * Shows raw epoch milliseconds with no formatting.
     */
    public void getMoment() {
        mContent.set(String.valueOf(System.currentTimeMillis()));
    }

    public void loginTwo() {
        mContent.set(String.valueOf(Login.getInstance().isLogin()));
    }

    public void loginThree() {
        mContent.set(String.valueOf(Login.getInstance().isVip()));
    }

    public void closePermissio() {
        crypSwitch.set(!Boolean.TRUE.equals(crypSwitch.get()));
    }
}
