/*
 * Backs a finish page that shows a generated picture and lets the user save it, share it, pick
 * another or open a head editor. The layout binds to the observable fields, and the activity
 * reacts to the single-shot events. setTopRotationListBean builds the CartoonManager, which
 * reports back through startDispose, disposeSuccess, openGallery and showError. Save, share and
 * head-edit can first be diverted to an unlock page through the registered activity's
 * videoJumpPage. The actions waiting on that unlock are resumed later by bus messages (reward
 * finished, VIP login) and by onResume.
 */
package com.elvitec.picture.volcano.finish;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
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
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.volcano.CartoonManager;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import ad.common.AdJumpHelper;
import ad.model2.IntentData;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.Objects;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartoonFinishViewModel extends BaseViewModel implements CartoonManager.OnCartoonDisposeListener {
    /**
     * 完成页打开相册选择图片的请求码
     */
    public static final int FINISH_REQUEST_CODE_SELECTED_PICTURE = 0x57;
    public static final int FINISH_RESULT_CODE_SELECTED_PICTURE = 0x58;
    /**
     * Only the left button acts: it goes through finishBack, so leaving an unsaved picture raises
     * the retention dialog instead of closing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack();
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });
    /**
     * True only when the template type is 10; set in setTopRotationListBean.
     */
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * loading动画
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> shareDialog = new SingleLiveEvent<>();
    /**
     * Carries the path of each new result from disposeSuccess to the observer, after the old
     * bitmap has been recycled.
     */
    public SingleLiveEvent<String> thumbPath = new SingleLiveEvent<>();
    /**
     * 分享到微博
     */
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    /**
     * 重选一张
     */
    public SingleLiveEvent<Boolean> pickPicture = new SingleLiveEvent<>();

    /**
     * 挽留弹窗
     */
    public SingleLiveEvent<Boolean> showDetainmentDialog = new SingleLiveEvent<>();
    /**
     * 预览图
     */
    public ObservableField<Bitmap> imageThumbnail = new ObservableField<>();


    /**
     * 卡通弹窗
     */
    public SingleLiveEvent<String> showCartoonDialog = new SingleLiveEvent<>();

    /**
     * Icons of the three expression buttons; setEditRes fills them together with the matching
     * leftChoice, centerChoice and rightChoice.
     */
    public ObservableField<Integer> leftRes = new ObservableField<>();
    public ObservableField<Integer> centerRes = new ObservableField<>();
    public ObservableField<Integer> rightRes = new ObservableField<>();
    public ObservableField<Integer> pictureRes = new ObservableField<>();
    public ObservableField<String> leftBottomText = new ObservableField<>();
    public ObservableField<Integer> downloadRes = new ObservableField<>();
    public ObservableField<Integer> likeRes = new ObservableField<>();


    /**
     * Expression index (0 to 3) that each button stands for; they are always the three indexes
     * other than the one currently shown, and choiceManba reads them.
     */
    public int leftChoice;
    public int centerChoice;
    public int rightChoice;
    /**
     * Index last chosen in choiceManba; it is copied into serviceChoice.
     */
    public int currentServiceChoice;
    public RotationEntity.TopRotationListBean topRotationListBean;
    public boolean openGalleryEd;


    /**
     * Path of the current result file: replaced in disposeSuccess after the previous file is
     * deleted, deleted again in onDestroy, and passed to the share calls and to the head editor.
     */
    private String tempPath;
    public String cartoonType;

    /**
     * Remembers that head-edit was the gated action, so the unlock callbacks replay head-edit
     * instead of save.
     */
    private boolean openHeadEdit;
    /**
     * Set when a share was diverted to the unlock page; onResume consumes it once.
     */
    private boolean executedUnlockBeforeSwitch;
    /**
     * Set by the reward-video-finished message; once true, the unlock gate is skipped for the rest
     * of this view model's life.
     */
    private boolean rewardAdWatchFinish;
    /**
     * Set when a VIP login arrives; lets onResume continue a diverted share.
     */
    private boolean isVipLogin;
    /**
     * Read once from the "mhl_bxsx_switch" preference in onCreate (default true); until then it is
     * false and the gate is off.
     */
    private boolean unlockBeforeSwitch;

    /**
     * Posted by insertAppMark when the like-to-market preference is on.
     */
    public SingleLiveEvent<Boolean> goMarket = new SingleLiveEvent<>();
    private static final int THUMB_SIZE = 150;


    public CartoonFinishViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 功能名称
     */
    private String functionName;
    /**
     * No initial value; openCartoonHeadEdit unboxes it, so it has to be set before that call.
     */
    public ObservableField<Boolean> showReselectVisible = new ObservableField<>();
    /**
     * Save button label, switched between unsaved and saved text by setBottomRes.
     */
    public ObservableField<String> downloadTile = new ObservableField<>("");

    /**
     * Deletes only an existing file whose absolute path contains the BitmapHelper root cache
     * directory, so files outside that cache are left alone. An empty root cache means nothing is
     * deleted.
     */
    public void deleteTemplateFile(File deleteFile) {
        String rootCache = BitmapHelper.getRootCache();
        if (!TextUtils.isEmpty(rootCache) && deleteFile != null && deleteFile.exists()
                && deleteFile.getAbsolutePath().contains(rootCache)) {
            AppUtils.deleteFile(deleteFile);
        }
    }

    /**
     * 生成卡通图片成功
     *
     * @param reselectVisible
     * @param startUrl
     * @param cartoonEntity
     */
    @Override
    public void disposeSuccess(boolean reselectVisible, String startUrl, CartoonEntity cartoonEntity) {
        // An empty startUrl is ignored and loading stays on. The old temp file is deleted before
        // tempPath is overwritten, otherwise it could no longer be found. The old bitmap is
        // recycled before the new path is posted, and the label resets to unsaved.
        if (!TextUtils.isEmpty(startUrl)) {
            if (!TextUtils.isEmpty(tempPath)) {
                deleteTemplateFile(new File(tempPath));
            }
            setTempPath(startUrl);
            BitmapHelper.recycler(imageThumbnail.get());
            thumbPath.postValue(startUrl);
            loading.set(false);
            setBottomRes(reselectVisible, false);
        }
    }

    /**
     * Created in setTopRotationListBean; choiceManba asks it to regenerate from originalUrl.
     */
    public CartoonManager cartoonManager;
    public String originalUrl;

    public void setOrigenUrl(String originUrl) {
        this.originalUrl = originUrl;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onMessageEvent and receiverAdMessageEvent receive events; onDestroy
        // undoes it.
        MessageBus.getDefault().register(this);
        unlockBeforeSwitch = PrefsUtil.getInstance().getBoolean("mhl_bxsx_switch", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a diverted share, the share continues only when the reward video finished or a VIP
        // logged in. If neither holds, showShare stays set, so a later resume takes the else
        // branch and calls savePicture, which is gated again. Without a diversion, the first
        // resume after a share clears showShare and saves the picture.
        if (executedUnlockBeforeSwitch) {
            executedUnlockBeforeSwitch = false;
            if (showShare && (rewardAdWatchFinish || isVipLogin)) {
                shareDialog();
            }
        } else {
            if (showShare) {
                showShare = false;
                savePicture(false);
            }
        }
        // isLeave is set by the dialog-close messages; acting on resume closes the page once the
        // user is back on it.
        if (isLeave) {
            isLeave = false;
            finish();
        }
        insertUmeng();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus, then removes the cached result file, recycles the bitmap and
        // drops the activity reference held for the gate.
        MessageBus.getDefault().unregister(this);
        super.onDestroy();
        if (!TextUtils.isEmpty(tempPath)) {
            deleteTemplateFile(new File(tempPath));
        }
        BitmapHelper.recycler(imageThumbnail.get());
        if (cartoonFinishActivity != null) {
            cartoonFinishActivity = null;
        }
    }


    /**
     * 设置模板
     *
     * @param topRotationListBean
     */
    public void setTopRotationListBean(RotationEntity.TopRotationListBean topRotationListBean) {
        // This must be called for cartoonManager to exist; the manager is built even when the bean
        // is null. For type 9, the expression buttons are laid out from the bean's service choice.
        this.topRotationListBean = topRotationListBean;
        if (topRotationListBean != null) {
            int templateType = topRotationListBean.getTemplateType();
            cartoon.set(templateType == 10);
            title.set(templateType == 10 ? "图片漫画风" : "趣味表情");
            if (templateType == 9) {
                setEditRes(topRotationListBean.getServiceChoice());
            }
            setBottomRes(templateType == 10, false);
        }
        cartoonManager = new CartoonManager().setOnCartoonDisposeListener(this).init(topRotationListBean);
    }


    /**
     * bottom部分响应的资源
     *
     * @param isCartoonHead
     * @param alreadySave
     */
    private void setBottomRes(boolean isCartoonHead, boolean alreadySave) {
        // alreadySave only changes the label; the icons are the same either way except the left
        // one, which depends on isCartoonHead.
        pictureRes.set(isCartoonHead ? R.drawable.make_cartoon_head_selector : R.drawable.reselecte_image_selector);
        leftBottomText.set(StringUtils.getString(isCartoonHead ? R.string.make_cartoon_head : R.string.text_repick_picture));
        downloadRes.set(R.drawable.icon_cartoon_download_ed_selector);
        likeRes.set(R.drawable.share_cartoon_selector);
        if (alreadySave) {
            downloadTile.set("已保存");
        } else {
            downloadTile.set("保存图片");
        }
    }

    /**
     * 漫巴的资源
     *
     * @param serviceChoice
     */
    private void setEditRes(int serviceChoice) {
        // Example: serviceChoice 2 leaves out index 2, so the buttons become 0, 1, 3. Any value
        // other than 1 to 3 (including -1) is treated as index 0, giving 1, 2, 3.
        switch (serviceChoice) {
            case 1:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_not_smile);
                rightRes.set(R.drawable.icon_shit_smile);
                leftChoice = 0;
                centerChoice = 2;
                rightChoice = 3;
                break;
            case 2:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_duduzui);
                rightRes.set(R.drawable.icon_shit_smile);
                leftChoice = 0;
                centerChoice = 1;
                rightChoice = 3;
                break;
            case 3:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_duduzui);
                rightRes.set(R.drawable.icon_not_smile);
                leftChoice = 0;
                centerChoice = 1;
                rightChoice = 2;
                break;
            default:
                leftRes.set(R.drawable.icon_duduzui);
                centerRes.set(R.drawable.icon_not_smile);
                rightRes.set(R.drawable.icon_shit_smile);
                leftChoice = 1;
                centerChoice = 2;
                rightChoice = 3;
                break;
        }
    }


    /**
     * 点击分享
     */
    public boolean showShare;

    /**
     * 点赞
     */
    public void insertAppMark() {
        // The report runs first; then the "cartoonface_dz_swicth" preference (default false)
        // chooses between posting goMarket and closing the page.
        cartoonScReport(false, false, false, true);
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_finishdz_click");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_finish_dz", "bq_name", getServiceChoiceName());
            }
        }
        boolean b = PrefsUtil.getInstance().getBoolean("cartoonface_dz_swicth", false);
        //功能开关已打开，则跳应用市场
        if (b) {
            goMarket.postValue(true);
        } else {
            finish();
        }
    }

    /**
     * 获取表情位置
     */
    public int serviceChoice = -1;

    /**
     * Maps the index to the name sent as the "bq_name" event parameter; -1 and 0 both give the
     * default name.
     */
    public String getServiceChoiceName() {
        switch (serviceChoice) {
            case 1:
                return "嘟嘟嘴";
            case 2:
                return "不高兴";
            case 3:
                return "闭嘴笑";
            default:
                break;
        }
        return "张嘴笑";
    }

    /**
     * 保存图片
     *
     * @param exitPage
     */
    public void savePicture(boolean exitPage) {
        // When unlocking is required and the activity's videoJumpPage takes over, the call stops
        // here; a later unlock message calls back in. Without a usable bitmap it returns with no
        // feedback.
        if (unlockBeforeSwitch && !rewardAdWatchFinish && cartoonFinishActivity != null) {
            if (cartoonFinishActivity.videoJumpPage()) {
                return;
            }
        }
        if (judePictureNull()) {
            return;
        }
        // A non-empty return value is treated as success; it only decides whether the type-10
        // dialog appears.
        String state = BitmapHelper.savePic(BaseApplication.getInstance(), imageThumbnail.get());
        cartoonScReport(false, false, true, false);
        if (topRotationListBean != null) {
            // These save events are logged only when a function name was supplied.
            if (!TextUtils.isEmpty(functionName)) {
                if (topRotationListBean.getTemplateType() == 10) {
                    UMengAgent.onEvent("nmhfinish_save_click");
                } else {
                    UMengAgent.onEvent("firstpagetj_qwbq_save");
                }
            }
            if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_save_click", "bq_name", getServiceChoiceName());
            }
            setBottomRes(topRotationListBean.getTemplateType() == 10, true);
        }
        if (exitPage) {
            finish();
        } else {
            if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
                if (!TextUtils.isEmpty(state)) {
                    // The dialog receives the cartoonType field when set, otherwise the bean's own
                    // cartoon type.
                    showCartoonDialog.postValue(TextUtils.isEmpty(cartoonType) ? topRotationListBean.getCartoonType() : cartoonType);
                }
            } else {
                ToastUitl.showGravity("保存成功", 3, Gravity.CENTER);
            }
        }
        // Set once past the bitmap check, even when savePic returned empty; finishBack then lets
        // the page close without the retention dialog.
        isSave = true;
    }

    public void shareDialog() {
        // showShare is set before the gate so that onResume and the unlock handlers see a share
        // pending; while it is true those handlers do not auto-save.
        showShare = true;
        if (unlockBeforeSwitch && !rewardAdWatchFinish && cartoonFinishActivity != null) {
            if (cartoonFinishActivity.videoJumpPage()) {
                executedUnlockBeforeSwitch = true;
                return;
            }
        }
        shareToWechat();
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("nmhfinish_share_click");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_share_click", "bq_name", getServiceChoiceName());
            }
        }
        cartoonScReport(true, false, false, false);
    }

    /**
     * 分享到微信
     */
    public void shareToWechat() {
        // Returns silently when the bitmap is missing or recycled; both the file path and the
        // bitmap are handed to ShareController.
        if (judePictureNull()) {
            return;
        }
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_share_wx");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEvent("funbqpage_share_wx");
            }
        }
        ShareController.shareToWx(tempPath, imageThumbnail.get());
    }

    /**
     * 分享到朋友圈
     */
    public void shareToPyq() {
        if (judePictureNull()) {
            return;
        }
        ShareController.shareToPyq(tempPath, imageThumbnail.get());
    }

    /**
     * 设置路径
     *
     * @param tempPath
     */
    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    /**
     * 微博分享
     */
    public void shareWeiBo() {
        // Only raises the event; the observer performs the share.
        if (judePictureNull()) {
            return;
        }
        weiBo.postValue(true);
    }

    public void finishBack() {
        // The page closes directly only after a save; otherwise the retention dialog event is
        // posted.
        if (isSave) {
            finish();
        } else {
            showDetainmentDialog.postValue(true);
        }
    }

    public void rePick() {
        UMengAgent.onEvent("nmhfinish_cxxt_click");
        pickPicture.postValue(true);
        cartoonScReport(false, true, false, false);
    }

    /**
     * 加载卡通头像用到的activity
     */
    @SuppressLint("StaticFieldLeak")
    private CartoonFinishActivity cartoonFinishActivity;

    /**
     * 设置卡通activity
     *
     * @param cartoonActivity
     */
    public void setCartoonFinishActivity(CartoonFinishActivity cartoonActivity) {
        // Needed for the unlock gate; while it is null every gated action runs directly.
        cartoonFinishActivity = cartoonActivity;
    }

    public void choiceManba(int serviceChoice) {
        // The argument is a button position (1 centre, 2 right, anything else left), translated
        // into an expression index. Example: with index 0 shown, the buttons hold 1, 2, 3; tapping
        // right gives 3, startMeme regenerates with 3, and setEditRes(3) relays the buttons as 0,
        // 1, 2. startMeme must run before setEditRes rewrites the choices.
        switch (serviceChoice) {
            case 1:
                currentServiceChoice = centerChoice;
                break;
            case 2:
                currentServiceChoice = rightChoice;
                break;
            default:
                currentServiceChoice = leftChoice;
                break;
        }
        if (cartoonManager != null) {
            cartoonManager.startMeme(null, currentServiceChoice, originalUrl);
        }
        this.serviceChoice = currentServiceChoice;
        setEditRes(this.serviceChoice);
    }

    /**
     * 开启卡通头像编辑
     */
    public void openCartoonHeadEdit() {
        if (showReselectVisible.get()) {
            // Set before the gate so that a later unlock replays head-edit rather than save.
            openHeadEdit = true;
            if (unlockBeforeSwitch && !rewardAdWatchFinish && cartoonFinishActivity != null) {
                if (cartoonFinishActivity.videoJumpPage()) {
                    return;
                }
            }
            UMengAgent.onEvent("nmhfinish_tx_click");
            Bundle bundle = new Bundle();
            // With no bean, the editor gets a default type-10 bean with cartoon type "jpcartoon".
            RotationEntity.TopRotationListBean listBean = topRotationListBean == null ? new RotationEntity.TopRotationListBean()
                    .setCartoonType("jpcartoon").setTemplateType(10) : topRotationListBean;
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(tempPath).setTopRotationListBean(listBean));
            startActivity(CartoonHeadEditActivity.class, bundle);
        } else {
            // When reselect is hidden, the button acts as pick-another instead.
            rePick();

        }
    }

    /**
     * 完成页展示统计
     */
    public void insertUmeng() {
        if (null != topRotationListBean) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_finish_show");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEvent("funbq_finish_show");
            }
        }
    }

    private boolean judePictureNull() {
        // True when there is no bitmap or it was recycled, for example between disposeSuccess
        // recycling the old one and a new one arriving.
        return imageThumbnail.get() == null || imageThumbnail.get().isRecycled();
    }

    public boolean isSave;
    public boolean isLeave;

    @Override
    public void startDispose() {
        loading.set(true);
    }

    @Override
    public void openGallery() {
        // Manager callback: stops the spinner and opens the picker flagged as a cartoon failure.
        loading.set(false);
        openGallery(true);
    }

    @Override
    public void showError(String error) {
        // Only stops the spinner; the error text is not shown.
        loading.set(false);
    }

    public void openGallery(boolean cartoonException) {
        // Does nothing without a bean. Type 10 uses entrance 22, starts the picker normally and
        // closes this page. Other types use entrance 17 and start it for a result with
        // FINISH_REQUEST_CODE_SELECTED_PICTURE, keeping this page.
        if (topRotationListBean == null) {
            return;
        }
        boolean cartoonTemplate = false;
        if (topRotationListBean.getTemplateType() == 10) {
            UMengAgent.onEvent("carfacepage_pic_change");
            cartoonTemplate = true;
        } else if (topRotationListBean.getTemplateType() == 9) {
            UMengAgent.onEventOneKeyCount("funbqpage_pic_change", "bq_name", getServiceChoiceName());
        }
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setJumpEntrance(cartoonTemplate ? 22 : 17)
                .setCartoonException(cartoonException)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setTopRotationListBean(topRotationListBean)
                .setVolcano(true)
                .setIsCartoonFinish(true);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        if (cartoonTemplate) {
            startActivity(GalleryActivity.class, bundle);
            finish();
        } else {
            startActivity(GalleryActivity.class, bundle, FINISH_REQUEST_CODE_SELECTED_PICTURE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // A VIP login closes the ad dialogs and replays the pending head-edit or save, unless a
        // share is pending, which onResume resumes through isVipLogin. Closing the VIP dialog as a
        // non-VIP makes the page leave only when the unlock switch is off.
        if (!TextUtils.isEmpty(message.getMessage())) {
            switch (message.getMessage()) {
                case "LOGIN_SUCCESS":
                    if (Login.getInstance().isVip()) {
                        AdJumpHelper.closeVideoDialog();
                        AdJumpHelper.closeVip();
                        isVipLogin = true;
                        if (unlockBeforeSwitch && !showShare) {
                            if (openHeadEdit) {
                                openCartoonHeadEdit();
                            } else {
                                savePicture(false);
                            }
                        }
                    }
                    break;
                case "VIP_INFO_REFRESH":
                case "mhl_jlspad_switch":
                    AdJumpHelper.closeVideoDialog();
                    break;
                case "PIC_REWAD_VIDEO_FAILmhl_jlspad_switch":
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                    break;
                case "USER_CLOSE_VIDEO_DIALOG":
                    isLeave = true;
                    break;
                case "USER_CLOSE_VIP_DIALOG":
                    if (!Login.getInstance().isVip()) {
                        if (!unlockBeforeSwitch) {
                            isLeave = true;
                        }
                    } else {
                        AdJumpHelper.closeVideoDialog();
                    }
                    break;
                case "CLOSE_DEAL_CARTOON_PAGE":
                    finish();
                    break;
                default:

                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverAdMessageEvent(IntentData data) {
        if (data != null) {
            if (Objects.equals(data.getKey(), "pic_rewad_video_finish")) {
                rewardAdWatchFinish = true;
                if (unlockBeforeSwitch && !showShare) {
                    if (openHeadEdit) {
                        openCartoonHeadEdit();
                    } else {
                        savePicture(false);
                    }
                }
            }
        }
    }

    public void startVolcanoFinishPermissionDenied() {
        // Does nothing without a bean; otherwise opens the permission-denied page with permission
        // type 13 and entrance 17.
        if (topRotationListBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity().setPermissionType(13)
                .setCartoonException(false)
                .setVolcano(true)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setIsCartoonFinish(true)
                .setJumpEntrance(17);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    @Override
    public void accept(Object o) {

    }

    /**
     * 漫画脸编辑页点击上报
     */
    public void cartoonScReport(boolean isShare, boolean isOpenVip, boolean isOpenVideo, boolean isCancel) {
        // Reports only for type 10, one click report per true flag: isOpenVip reports the reselect
        // click, isOpenVideo the save click and isCancel the like click.
        if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
            if (isShare) {
                SCEntryReportUtils.reportClick("点击分享", "漫画脸编辑页");
            }

            if (isOpenVip) {
                SCEntryReportUtils.reportClick("点击重选一张", "漫画脸编辑页");
            }

            if (isOpenVideo) {
                SCEntryReportUtils.reportClick("点击保存", "漫画脸编辑页");
            }
            if (isCancel) {
                SCEntryReportUtils.reportClick("点赞", "漫画脸编辑页");
            }
        }
    }
}
