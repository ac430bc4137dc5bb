/*
 * Packs a string key and one of several optional payloads into a single message object. The public
 * constants are the keys; a sender picks one, and a matching constructor fills only the payload
 * fields that key needs, while every other field keeps its default of null, 0 or 0f. A receiver
 * reads getMessage() first to decide which getter holds meaningful data. Only position, entity,
 * intent, labelId, labelSourceId, message, requestCode and resultCode can be changed after
 * construction; value and path are fixed by their constructors.
 */
package com.elvitec.picture.entity;

import android.content.Intent;

public class MessageEvent {
    /**
     * Keys are told apart only by their string values, so two constants with equal values would be
     * indistinguishable; every value here is distinct.
     */
    public static final String PIC_REWAD_VIDEO_FAIL = "PIC_REWAD_VIDEO_FAIL";
    public static final String SCROLLING = "SCROLLING";
    public static final String CAN_SCROLLVERTICALLY = "CAN_SCROLLVERTICALLY";
    public static final String CLARITY_ALPHA_VALUE = "CLARITY_ALPHA_VALUE";/*清晰度滑块*/
    public static final String USE_COLOURS_CLEAR = "USE_COLOURS_CLEAR";
    public static final String NOTIFY_HIDE_GUI = "NOTIFY_HIDE_GUI";
    public static final String USE_COLOURS = "USE_COLOURS";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String LOOK_MORE = "LOOK_MORE";
    public static final String VIP_INFO_REFRESH = "VIP_INFO_REFRESH";
    public static final String LOGIN_SUCCESS_INTERCEPTOR = "LOGIN_SUCCESS_INTERCEPTOR";
    public static final String OPEN_VOLCANO = "OPEN_VOLCANO";/*打开火山预览页*/
    public static final String COLLECT_MESSAGE = "COLLECT_MESSAGE";
    public static final String OPEN_CAMERA = "OPEN_CAMERA";
    public static final String RETAIN_DIALOG_CLOSE = "RETAIN_DIALOG_CLOSE";/*非会员用户关闭弹框*/
    public static final String FINISH_VOLCANO_LIST_PAGE = "FINISH_VOLCANO_LIST_PAGE";
    public static final String WX_PAY_RESULT = "WX_PAY_RESULT";//微信支付success
    public static final String VIP_UNLOCK_REFRESH = "VIP_UNLOCK_REFRESH";/*解锁会员支付失败或成功刷新*/
    public static final String FULL_VIDEO_UNLOCK_SUCCESS = "FULL_VIDEO_UNLOCK_SUCCESS";/*解锁成功，看完激励广告*/
    public static final String USER_CLOSE_VIP_DIALOG = "USER_CLOSE_VIP_DIALOG";/*关闭会员购买页面*/
    public static final String VIP_CLOSE_VIDEO_DIALOG = "VIP_CLOSE_VIDEO_DIALOG";/*关闭激励页面*/
    public static final String USER_CLOSE_VIDEO_DIALOG = "USER_CLOSE_VIDEO_DIALOG";/*用户取消观看激励广告*/
    public static final String UPDATE_TEMPLATE = "UPDATE_TEMPLATE";/*去取图片*/
    public static final String CLEAR_TEMPLATE = "CLEAR_TEMPLATE";/*清空当前数据*/
    public static final String DOWNLOAD_TEMPLATE = "DOWNLOAD_TEMPLATE";/*下载图片*/
    /**
     * Its value is "NOTIFY_LIST", not its own name, so matching against the literal
     * "NOTIFY_REFRESH_TEMPLATE_LIST" never hits; compare with this constant instead.
     */
    public static final String NOTIFY_REFRESH_TEMPLATE_LIST = "NOTIFY_LIST";/*刷新列表*/
    public static final String NOTIFY_REFRESH_TEMPLATE = "NOTIFY_REFRESH_TEMPLATE";/*刷新列表*/
    public static final String OPEN_WALLER_DETAIL = "OPEN_WALLER_DETAIL";/*打开壁纸详情页*/
    public static final String GALLERY_PATH = "GALLERY_PATH";
    public static final String ACTIVITY_RESULT = "ACTIVITY_RESULT";/*缩图模板页面返回*/
    public static final String ADD_PUZZLE_PICKER = "ADD_PUZZLE_PICKER";/*添加模板到拼图选图页面*/
    public static final String BATTERY_CALL_PHONE = "BATTERY_CALL_PHONE";
    public static final String DELETE_PUZZLE_PICKER = "DELETE_PUZZLE_PICKER";/*删除拼图选图中的照片*/
    public static final String OBTAIN_REWARD = "OBTAIN_REWARD";/*激励视频后领取奖励*/
    public static final String USE_REPAIR = "USE_REPAIR";
    public static final String CLOSE_REPAIR = "CLOSE_REPAIR";
    public static final String SHOW_CARTOON_VIP_PAGE_ON_HOME="SHOW_CARTOON_VIP_PAGE_ON_HOME";//首页展示卡通VIP内购页
    public static final String RESET_CARTOON_VIP_DETAIL_VOUCHER="RESET_CARTOON_VIP_DETAIL_VOUCHER";//卡通会员领取信息初始化
    public static final String CHANGE_TO_NEW_YEAR="CHANGE_TO_NEW_YEAR";
    public static final String JUMP_LABEL_MESSAGE="JUMP_LABEL_MESSAGE";
    public static final String CLOSE_DEAL_CARTOON_PAGE="CLOSE_DEAL_CARTOON_PAGE";
    public static final String CLOSE_CARTOON_FINISH_PAGE="CLOSE_CARTOON_FINISH_PAGE";
    public static final String CLOSE_GALLERY_PAGE ="CLOSE_GALLERY_PAGE";
    public static final String OPEN_CARTOON_HEAD = "OPEN_CARTOON_HEAD";//打开卡通头像页面
    public static final String WALLER_DOWNLOAD_SUCCESS = "WALLER_DOWNLOAD_SUCCESS";//壁纸下载成功
    public static final String SET_WALLER_SUCCESS = "SET_WALLER_SUCCESS";//设置壁纸成功
    public static final String WX_SHARE_SUCCESS = "WX_SHARE_SUCCESS";//微信分享成功
    public static final String WX_LOGIN_FAILED = "WX_LOGIN_FAILED";
    public static final String WX_SHARE_FAILED = "WX_SHARE_FAILED";
    public static final String OPEN_WALLER_LIST = "OPEN_WALLER_LIST";
    private String message;
    private float value;
    private String path;
    /**
     * Typed Object so one field can carry any payload; getEntity returns it uncast, so the
     * receiver must cast to the type the sending key implies, and a wrong cast fails with
     * ClassCastException.
     */
    private Object entity;
    private int labelSourceId;
    private int labelId;
    private int requestCode;
    private int resultCode;
    private Intent intent;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Overload resolution example: new MessageEvent(KEY, 1, 2) binds to the (String, int, int)
     * constructor, because boxing 1 into Object is tried only after exact primitive matches fail,
     * so it sets labelId 1 and labelSourceId 2, not entity and position.
     */
    public MessageEvent(String message, Object entity,int position) {
        this.message = message;
        this.entity = entity;
        this.position = position;
    }

    /**
     * Competes with the float overload: new MessageEvent(KEY, 3) lands here and sets labelSourceId
     * to 3, while new MessageEvent(KEY, 3f) sets value, so an int literal never reaches value.
     */
    public MessageEvent(String message, int labelSourceId) {
        this.labelSourceId = labelSourceId;
        this.message = message;
    }

    public MessageEvent(String message, float value) {
        this.message = message;
        this.value = value;
    }

    /**
     * A bare null second argument does not compile, since it fits both this String constructor and
     * the WallerDetailEntity one; cast the null to pick one.
     */
    public MessageEvent(String message, String path) {
        this.message = message;
        this.path = path;
    }

    public MessageEvent(String message, int labelId,int labelSourceId) {
        this.labelId = labelId;
        this.labelSourceId = labelSourceId;
        this.message = message;
    }

    /**
     * Carries a request code, a result code and an Intent together, so one message can hold the
     * whole pair with its data; the Intent is stored as given, possibly null.
     */
    public MessageEvent(String message, int requestCode, int resultCode, Intent intent) {
        this.message = message;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    /**
     * Stores the entity in the general Object field, so getEntity returns it and position stays 0.
     */
    public MessageEvent(String message, WallerDetailEntity entity) {
        this.message = message;
        this.entity = entity;
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public Object getEntity() {
        return entity;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getLabelSourceId() {
        return labelSourceId;
    }

    public String getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public float getValue() {
        return value;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelSourceId(int labelSourceId) {
        this.labelSourceId = labelSourceId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
