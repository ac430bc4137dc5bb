/*
 * Runs WeChat and Weibo login against the app's backend and keeps the resulting session in
 * PrefsUtil. A WeChat code or a Weibo profile is exchanged for a LoginInfo whose refresh token and
 * union id are saved (plus the open id for WeChat). Its access token then loads the app user info,
 * and notifyLogin stores token and user object and posts a LOGIN_SUCCESS event on EventBus.
 * refreshToken repeats the second half with a refresh token and clears the session when it fails.
 * isLogin, isVip and the ad-style methods read that stored state, and the lock helpers keep
 * per-feature flags under caller-given keys.
 */
package com.elvitec.login;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;

import ad.common.AdCodeUtils;
import app.network.rx.result.RxResultTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class Login {

    /**
     * These are the values stored under LOGIN_TYPE; getLoginType() falls back to LOGIN_TYPE_WEIXIN
     * when nothing is stored.
     */
    public static final int LOGIN_TYPE_WEIXIN = 1;//微信登录
    public static final int LOGIN_TYPE_WEIBO = 2;//微博登录

    /**
     * Created when the class loads, so getInstance() needs no locking and never returns null.
     */
    private static volatile Login login = new Login();

    public static Login getInstance() {
        return login;
    }

    /**
     * 微信登录
     */
    @SuppressLint("CheckResult")
    public void getWeixinLocalUserInfo(String code, String openId) {
        // The login type is written before the request, so it is recorded even if the login call
        // fails.
        setLoginType(Login.LOGIN_TYPE_WEIXIN);

        // Sends login type 1 with the stored union id and the WeChat code; a failure is swallowed,
        // so no session is saved and no event is posted.
        DataService.getInstance()
                .loginUser(1, 1, HeadParams.getUnionId(), code)
                .compose(RxResultTransformers.handleResult())
                .subscribe(
                        loginInfo -> onWeixinLoginInfo(openId,loginInfo),
                        throwable -> {
                        }
                );
    }

    /**
     * 获取微博用户信息
     */
    @SuppressLint("CheckResult")
    public void getWeiBoUserInfo(String accessToken, String uid) {
        // Fetches the Weibo profile on the io scheduler and delivers it on the main thread, where
        // onWeiBoUserInfo passes it on to getWeiBoLocalUserInfo; failures are only logged.
        DataService.getInstance()
                .getWeiBoUserInfo(7, accessToken, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wbUserInfoEntity -> onWeiBoUserInfo(wbUserInfoEntity),
                        throwable -> Logger.exi(Logger.ljl,"Login-getWeiBoUserInfo-130-","error",throwable.getMessage())
                );
    }

    /**
     * 微博登录
     */
    @SuppressLint("CheckResult")
    public void getWeiBoLocalUserInfo(WbUserInfoEntity wbUserInfoEntity) {
        setLoginType(Login.LOGIN_TYPE_WEIBO);

        String gender = wbUserInfoEntity.getGender();
        // Gender "m" maps to 2; anything else, including null or empty, maps to 1.
        int sexType = !TextUtils.isEmpty(gender) && gender.equals("m") ? 2 : 1;
        Logger.exi(Logger.ljl,"Login-getWeiBoLocalUserInfo-152-","time ",System.currentTimeMillis());

        // Sends login type 2 with the Weibo id as a string, the stored union id, screen name,
        // avatar URL and the sex code.
        DataService.getInstance()
                .loginWbUser(1, 2, "" + wbUserInfoEntity.getId(), HeadParams.getUnionId(),
                        wbUserInfoEntity.getScreen_name(), wbUserInfoEntity.getProfile_image_url(), sexType)
                .compose(RxResultTransformers.handleResult())
                .subscribe(loginInfo -> onWeiBoLoginInfo(wbUserInfoEntity, loginInfo),
                        throwable -> Logger.exi(Logger.ljl,"Login-getWeiBoLocalUserInfo-163-","error",throwable.getMessage())
                );
    }

    /**
     * 获取本地用户信息
     */
    @SuppressLint("CheckResult")
    public void getAppUserInfo(String accessToken) {
        // A null or empty token returns at once: no request is sent and no event is posted.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }

        // Only success reaches onLocalUserInfoLoaded, which stores the token with the user object;
        // on failure nothing is stored.
        DataService.getInstance()
                .getLocalUserInfo(1, accessToken)
                .compose(RxResultTransformers.handleResult())
                .subscribe(userInfoEntity -> onLocalUserInfoLoaded(accessToken, userInfoEntity),
                        throwable -> {

                        }
                );


    }

    /**
     * 微信登录信息
     */
    private void onWeixinLoginInfo(String openId, LoginInfo loginInfo) throws Exception {

        // 保存刷新token
        setRefreshToken(loginInfo.getRefreshToken());

        // 保存openId
        setWXOpenId(openId);

        // 保存unionId
        setSdkUnionId(loginInfo.getIdentifier());


        // The access token is not saved here; notifyLogin stores it only after the user info
        // loads.
        getAppUserInfo(loginInfo.getAccessToken());
    }

    /**
     * 微博用户信息
     */
    private void onWeiBoUserInfo(WbUserInfoEntity wbUserInfoEntity) throws Exception {
        // Chains the two Weibo steps: profile fetch first, then backend login with that profile.
        getWeiBoLocalUserInfo(wbUserInfoEntity);
    }

    /**
     * 微博登录信息
     */
    private void onWeiBoLoginInfo(WbUserInfoEntity wbUserInfoEntity, LoginInfo loginInfo) throws Exception {

        // 保存unionId
        setSdkUnionId("" + wbUserInfoEntity.getId());

        // 保存刷新token
        setRefreshToken(loginInfo.getRefreshToken());

        // Unlike the WeChat path, the union id saved here is the Weibo user id, not the backend
        // identifier.
        getAppUserInfo(loginInfo.getAccessToken());
    }

    /**
     * Writes the token, then the user object, then posts LOGIN_SUCCESS. Called with nulls, as
     * onRefreshTokenError does, it hands nulls to PrefsUtil and still posts the same event, so the
     * event alone does not mean a session exists.
     */
    public void notifyLogin(UserInfoEntity userInfoEntity, String accessToken){
        PrefsUtil.getInstance().putString("ACCESS_TOKEN",accessToken);
        PrefsUtil.getInstance().putObject("USER_INFO", userInfoEntity);
        EventBus.getDefault().post(new MessageEvent("LOGIN_SUCCESS"));
    }

    /**
     * 本地用户信息
     */
    private void onLocalUserInfoLoaded(String accessToken, UserInfoEntity userInfoEntity) throws Exception{
        // Saving happens before logging, so the session is stored even if building the log text
        // throws.
        notifyLogin(userInfoEntity, accessToken);

        Logger.exi(Logger.ljl,"Login-getLocalUserInfo-99-","the getLocalUserInfo info is",userInfoEntity.toString());
    }



    /**
     * 刷新token
     *
     * @param refreshToken
     */
    @SuppressLint("CheckResult")
    public void refreshToken(String refreshToken) {
        // An empty or null refresh token sends no request and leaves the stored session as it is.
        if (TextUtils.isEmpty(refreshToken)) {
            return;
        }
        // Success saves the new refresh token and reloads user info with the new access token; any
        // error goes to onRefreshTokenError, which clears the session.
        DataService.getInstance()
                .refreshToken(1, refreshToken)
                .compose(RxResultTransformers.handleResult())
                .subscribe(refreshTokenEntity -> onRefreshTokenResult(refreshTokenEntity),
                        throwable -> onRefreshTokenError(throwable)
                );
    }

    /**
     * 刷新token结果
     * @param refreshTokenEntity
     */
    private void onRefreshTokenResult(RefreshTokenEntity refreshTokenEntity) throws Exception {
        // A null entity changes nothing: the old refresh token stays and no user info is
        // requested.
        if (refreshTokenEntity != null) {

            // 保存刷新token
            setRefreshToken(refreshTokenEntity.getRefreshToken());

            // 保存用户信息
            getAppUserInfo(refreshTokenEntity.getAccessToken());
        }
    }

    /**
     * token刷新失败
     */
    private void onRefreshTokenError(Throwable throwable) throws Exception{
        //  注销
        notifyLogin(null,null);

        Logger.exi(Logger.ljl,"Login-refreshToken-217-","刷新token 失败");
    }



    /**
     * 是否会员
     */
    public boolean isVip() {
        // When the kq_mfsy_switch preference is true, every user counts as VIP, logged in or not.
        if (PrefsUtil.getInstance().getBoolean("kq_mfsy_switch",false)){
            return true;
        }
        // Without a stored token or user object the user is not VIP; otherwise vipStatus must
        // equal 1.
        if (TextUtils.isEmpty(getAccessToken()) || getAppUserInfo() == null) {
            return false;
        }
        return getAppUserInfo().getVipStatus() == 1;// 会员状态：1 会员
    }

    /**
     * 设置是否为会员
     *
     * @param accessToken
     */
    public void setIsVip(String accessToken) {
        // Marks the stored user as VIP and saves it again, together with the given token, through
        // notifyLogin, which also posts LOGIN_SUCCESS. With no stored user, null is passed on and
        // the event still posts.
        UserInfoEntity userInfoEntity = getAppUserInfo();
        if (userInfoEntity != null) {
            userInfoEntity.setVipStatus(1);
        }
        notifyLogin(userInfoEntity, accessToken);
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Both a non-empty token and a stored user object are required; a token saved without user
        // info does not count as logged in.
        return !TextUtils.isEmpty(getAccessToken()) && getAppUserInfo() != null;
    }

    /**
     * 微信登录保存openId
     *
     */
    public void setWXOpenId(String wxOpenId) {
        PrefsUtil.getInstance().putString("WX_OPEN_ID",wxOpenId);
    }

    /**
     * 获取openId
     */
    public String getWXOpenId() {
        return PrefsUtil.getInstance().getString("WX_OPEN_ID");
    }

    /**
     * 获取Access Token
     */
    public String getAccessToken() {
        return PrefsUtil.getInstance().getString("ACCESS_TOKEN");
    }

    /**
     * 获取refresh token
     */
    public String getRefreshToken() {
        // Defaults to an empty string, which refreshToken() treats as nothing to refresh.
        return PrefsUtil.getInstance().getString("REFRESH_TOKEN","");
    }

    /**
     * 保存refresh token
     *
     * @param refreshToken 刷新token
     */
    public void setRefreshToken(String refreshToken) {
        PrefsUtil.getInstance().putString("REFRESH_TOKEN",refreshToken);
    }


    /**
     * 获取用户基本信息
     */
    public UserInfoEntity getAppUserInfo() {
        return PrefsUtil.getInstance().getObject("USER_INFO", UserInfoEntity.class);
    }

    /**
     * 获取微信信息的unionId
     */
    public String getSdkUnionId() {
        // Despite the key name, this also holds the Weibo user id after a Weibo login.
        return PrefsUtil.getInstance().getString("WX_UNION_ID","");
    }

    /**
     * 保存微信信息的unionId
     *
     * @param sdkUnionId unionId
     */
    public void setSdkUnionId(String sdkUnionId) {
        PrefsUtil.getInstance().putString("WX_UNION_ID", sdkUnionId);
    }

    /**
     * 记录当前登录类型
     * @param loginType
     */
    public void setLoginType(int loginType) {
        PrefsUtil.getInstance().putInt("LOGIN_TYPE", loginType);
    }

    /**
     * 获取登录类型
     */
    public int getLoginType() {
        return PrefsUtil.getInstance().getInt("LOGIN_TYPE",LOGIN_TYPE_WEIXIN);
    }

    /**
     * 查询各个功能是否已解锁
     *
     * @return true 已解锁  false 未解锁
     */
    public boolean isUnlockByAd(String lockFuncKey) {
        // The caller's key is used directly as the preference key, shared with setUnlockData and
        // resetLockFunc, so it must not match keys such as ACCESS_TOKEN.
        return PrefsUtil.getInstance().getBoolean(lockFuncKey);
    }

    /**
     * 标记功能已解锁
     */
    public void setUnlockData(String lockFuncKey) {
        PrefsUtil.getInstance().putBoolean(lockFuncKey,  true);
    }

    public void resetLockFunc(String lockFuncKey) {
        PrefsUtil.getInstance().putBoolean(lockFuncKey, false);
    }


    /**
     * 视频修复--》关闭广告样式
     * 1.不显示广告
     * 2.显示广告（观看视频）
     * 3.显示广告（直接跳转原生）
     * 4.显示广告（不会跳转任何页面）
     * 5.显示广告（跳转小程序）
     *
     * @param functionName
     * 功能名称
     */
    public  int  isVideoRepairCloseStyle(String functionName) {
        // Both ad lookups run before the VIP check. Checks go in order: VIP gives 1; ad config and
        // over time gives 2; config alone gives 4; over time alone gives 5; neither gives 3. For
        // example, a non-VIP user with a config but not over time gets 4.
        boolean hasAdConfig = AdCodeUtils.getInstance().haveAdConfig(functionName);
        boolean isMoreTime = AdCodeUtils.getInstance().isMoreThanTime(functionName);
       if (isVip()){
          return 1;
      }else if (hasAdConfig && isMoreTime){
           return 2;
      }else if (hasAdConfig){
           return 4;
      }else if (isMoreTime){
          return 5;
      }else {
          return 3;
      }
    }

    /**
     * 消除广告样式
     * 1.不显示广告
     * 2.显示广告（观看视频）
     * 3.显示广告（直接跳转原生）
     * 4.显示广告（不会跳转任何页面）
     * 5.显示广告（跳转小程序）
     *
     * @param functionName
     * 功能名称
     */
    public  int  isVideoStyle(String functionName) {
        boolean hasAdConfig = AdCodeUtils.getInstance().haveAdConfig(functionName);
        boolean isMoreTime = AdCodeUtils.getInstance().isMoreThanTime(functionName);
        // Same as isVideoRepairCloseStyle, except that the ccb_bxsx_switch preference also yields
        // 1. It defaults to true, so every caller gets 1 unless that preference has been stored as
        // false.
        boolean isShow = PrefsUtil.getInstance().getBoolean("ccb_bxsx_switch",true);
        if (isVip() || isShow){
            return 1;
        }else if (hasAdConfig && isMoreTime){
            return 2;
        }else if (hasAdConfig){
            return 4;
        }else if (isMoreTime){
            return 5;
        }else {
            return 3;
        }
    }
}
