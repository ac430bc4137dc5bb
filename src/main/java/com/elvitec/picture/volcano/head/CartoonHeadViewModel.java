/*
 * Holds the state of the cartoon-head entry screen and routes the user's choice to the gallery,
 * the camera or the editor. init must run first: it stores the entrance entity, keeps its rotation
 * bean for insertGallery, and builds a CartoonManager that reports back through this object. The
 * entry buttons set checkNormalHead and call check(). check() either opens the gallery or lets
 * AdJumpHelper show a gate and marks startVip. EventBus messages received between onCreate and
 * onDestroy then call success(), which opens the gallery for a pending gate. Processing callbacks
 * switch loading on and off, and the activity reads it to block back presses.
 */
package com.elvitec.picture.volcano.head;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.volcano.CartoonManager;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import ad.common.AdJumpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 卡通入口页
 */
public class CartoonHeadViewModel extends BaseViewModel implements CartoonManager.OnCartoonDisposeListener, GalleryActionBar.ActionListener {
    /**
     * Sent with startActivity as the request code, while the result code travels inside the
     * EntranceEntity so the gallery can answer with it.
     */
    public static final int REQUEST_CODE_SELECTED_PICTURE_FOR_CODE = 0x58;//选择图片编号
    public static final int RESULT_CODE_SELECTED_PICTURE_FOR_CODE = 0x57;//选择图片返回值

    public ObservableField<Bitmap> selectedBitmap = new ObservableField<>();//选择的图片
    /**
     * True from startDispose until disposeSuccess, showError or openGallery clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);//加载中
    public ObservableField<String> title = new ObservableField<>("头像制作");//标题
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);

    public ObservableField<Integer> imgRes = new ObservableField<>(R.drawable.icon_girl_head);//引导页icon
    public ObservableField<Integer> imgOneRes = new ObservableField<>(R.drawable.icon_head_one);//引导页icon
    public ObservableField<Integer> imgTwoRes = new ObservableField<>(R.drawable.icon_head_two);//引导页icon
    public ObservableField<Integer> imgThreeRes = new ObservableField<>(R.drawable.icon_head_three);//引导页icon

    /**
     * 0 is the girl template, 1 the boy template and 2 the couple template, as checkIndex maps
     * them.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);//引导页index

    public CartoonManager cartoonManager;//卡通图管理类

    public EntranceEntity entranceEntity;//入口实体类
    public String typeName = "女生";

    public SingleLiveEvent<Boolean> startCameraPermission = new SingleLiveEvent<>();//开启相机判断权限


    /**
     * Reset on every onCreate and set by the video-finished message; once true, check() no longer
     * tries the gate.
     */
    private boolean lookVideo;//需要观看视频
    /**
     * Marks that check() showed a gate, so that success() opens the gallery once and then clears
     * the flag.
     */
    private boolean startVip;//开启Vip
    private RotationEntity.TopRotationListBean topRotationListBean;//首页数据解析实体类

    /**
     * Read by the activity's usePicture: true sends the picked path straight to the editor, and
     * false runs cartoon processing first.
     */
    public boolean checkNormalHead;//选中默认正常头像

    public CartoonHeadViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 添加头像
     */
    public void check() {
        // The switch defaults to true when the preference has never been stored.
        boolean isSwitch = PrefsUtil.getInstance().getBoolean("tx_xhybx_switch", true);
        // The gallery opens at once when a video was already watched or the helper returns false;
        // when it returns true, opening waits for success().
        if (!lookVideo && AdJumpHelper.videoJumpRepairPage(BaseApplication.getInstance(), "txzz_gg_switch", "添加头像相框", isSwitch) && !lookVideo) {
            startVip = true;
        } else {
            insertGallery(false);
        }
    }

    /**
     * 选择卡通模板
     */
    public void checkIndex(int position) {
        // Tapping the current template again changes nothing and logs no event.
        if (position != currentIndex.get()) {
            if (position == 2) {
                typeName = "情侣";
                imgRes.set(R.drawable.icon_double_head);
            } else if (position == 1) {
                typeName = "男人";
                imgRes.set(R.drawable.icon_boy_head);
            } else {
                typeName = "女人";
                imgRes.set(R.drawable.icon_girl_head);
            }
            UMengAgent.onEventOneKeyCount("mhltx_txys_click", "add_name", typeName);
            currentIndex.set(position);
        }
    }

    @Override
    public void disposeSuccess(boolean isSuccess, String resultPath, CartoonEntity cartoonEntity) {
        loading.set(false);
        Bundle bundle = new Bundle();
        // The shared entranceEntity is changed in place with the result path and type name, so
        // init must have run.
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity.setPath(resultPath).setTypeName(typeName));
        startActivity(CartoonHeadEditActivity.class, bundle);
    }

    /**
     * 初始化数据
     */
    public void init(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
        // Kept for insertGallery, which reads its template type on every gallery launch.
        topRotationListBean = entranceEntity.getTopRotationListBean();//解析首页数据实体类
        cartoonManager = new CartoonManager().setOnCartoonDisposeListener(this).init(topRotationListBean);
        UMengAgent.onEvent("mhltx_jsy_show");
    }

    @Override
    public void leftClick() {
        UMengAgent.onEvent("mhltx_fh_click");
        finish();
    }

    @Override
    public void centerClick() {

    }

    @Override
    public void rightClick() {

    }

    /**
     * 启动相机
     */
    public void insertCamera() {
        // postValue hands the value to the main thread, so this may be called off the main thread.
        startCameraPermission.postValue(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lookVideo = false;
        // Paired with the unregister in onDestroy; messages only reach this object between the
        // two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the last preview decoded by the activity's getPathBitmap.
        BitmapHelper.recycler(selectedBitmap.get());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Null or empty messages are ignored; every case runs on the main thread.
        if (!TextUtils.isEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                // A finished video sets lookVideo, so later check() calls skip the gate.
                case "txzz_gg_switch":
                    lookVideo = true;
                    success();
                    break;
                case "VIP_INFO_REFRESH":
                    success();
                    break;
                case "PIC_REWAD_VIDEO_FAILtxzz_gg_switch":
                    break;
                case "VIP_UNLOCK_REFRESH":
                    break;
                case "LOGIN_SUCCESS":
                    // A login only counts when the account is VIP.
                    if (Login.getInstance().isVip()) {
                        success();
                    }
                    break;
            }
        }

    }

    /**
     * 成功处理
     */
    public void success() {
        // Both dialogs close on every success; the gallery opens only if check() left a pending
        // gate.
        AdJumpHelper.closeVip();//关闭Vip
        AdJumpHelper.closeVideoDialog();//关闭观看视频
        if (startVip) {
            startVip = false;
            insertGallery(false);
        }
    }

    /**
     * 制作卡通头像
     */
    public void insertCartoonGallery() {
        UMengAgent.onEvent("txpage_mh_click");
        SCEntryReportUtils.reportClick("头像介绍页面点击制作漫画头像", "头像介绍页");
        checkNormalHead = false;
        check();
    }

    /**
     * 制作新年头像
     */
    public void insertGallery() {
        UMengAgent.onEvent("txpage_xn_click");
        SCEntryReportUtils.reportClick("头像介绍页面点击制作新年头像", "头像介绍页");
        checkNormalHead = true;
        check();
    }

    /**
     * 开启图库
     */
    @Override
    public void openGallery() {
        loading.set(false);
        // This is the only caller that passes true; every other path opens the gallery with the
        // exception flag false.
        insertGallery(true);
        Logger.exi(Logger.ljl, "CartoonHeadViewModel-openGallery-78-", "人脸识别错误");
    }

    /**
     * 跳转到图库
     */
    public void insertGallery(boolean isAutomatic) {
        UMengAgent.onEvent("mhltx_tpsz_show");
        Bundle bundle = new Bundle();
        // setResultCode makes the gallery reply with the code the activity matches in
        // onActivityResult.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(21)
                .setCartoonException(isAutomatic)
                .setGalleryCameraOption(true)
                .setResultCode(CartoonHeadViewModel.RESULT_CODE_SELECTED_PICTURE_FOR_CODE)
                .setTemplateType(topRotationListBean.getTemplateType()));
        startActivity(GalleryActivity.class, bundle, CartoonHeadViewModel.REQUEST_CODE_SELECTED_PICTURE_FOR_CODE);
    }

    /**
     * 跳转到Ps功能
     */
    public void jumpFunction() {
        // Only the boy template sends the picture straight to the editor; girl and couple go
        // through cartoon processing.
        if (imgRes.get() == R.drawable.icon_boy_head) {
            checkNormalHead = true;
        } else {
            checkNormalHead = false;
        }
        insertGallery(false);
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String errorMsg) {
        // A toast appears only for a non-empty message, but loading is cleared in every case.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUitl.show(errorMsg, 3);
        }
        loading.set(false);
    }

    /**
     * 开始编辑
     */
    public void startEdit(String path) {
        Bundle bundle = new Bundle();
        // The shared entity is reused and carries the path, the template name and the
        // checkNormalHead choice to the editor.
        bundle.putSerializable("ENTRANCE_KEY", this.entranceEntity.setPath(path).setTypeName(typeName).checkNormalHead(checkNormalHead));
        startActivity(CartoonHeadEditActivity.class, bundle);
    }

    @Override
    public void startDispose() {
        // Marks the start of processing; the activity ignores back presses until one of the three
        // ending callbacks clears loading.
        loading.set(true);
    }
}
