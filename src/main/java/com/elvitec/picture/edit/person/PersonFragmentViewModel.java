/*
 * Drives the portrait-retouch panel. A tab selection picks one slider, sets its visibility flag
 * and the title, and pushes the stored default strength to the host through the OnPersonInterface
 * listener. Slider moves then send either a 0–1 strength with a numeric type code, or a signed
 * height or weight offset. Both progress handlers switch on titleName, and haveParams reads
 * heightValue, weightValue and fixFace when apply is pressed. Selections gated behind a reward
 * video keep their title in someOneName and resume when a MessageBus event arrives; onCreate
 * registers with the bus and onDestroy unregisters.
 */
package com.elvitec.picture.edit.person;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;

import ad.common.AdJumpHelper;

import java.util.LinkedHashMap;
import java.util.Objects;

import lib.event.bus.MessageBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements three widget listener interfaces itself; the ObservableField wrappers below hand this
 * same instance to the bound views.
 */
public class PersonFragmentViewModel extends BaseViewModel implements PersonBottomTab.OnPersonBottomTabListener,
        NewSeekBarTab.OnNewSeeBarTabListener, EditBottom.OnEditBottomListener {

    public ObservableField<PersonBottomTab.OnPersonBottomTabListener> personBottomTabListener = new ObservableField<>(this);

    /**
     * After changeSeekBarVisible runs, exactly one of these flags is true, or none when the title
     * matches no slider.
     */
    public ObservableField<Boolean> loseFaceSeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> loseWeightSeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> loseHeightSeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> loseWhiteBeautySeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> loseBuffingSeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> bigEyeSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> brightEyeSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> heightNoseSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> blackEyeSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> textureSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> vFaceSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> moveChinSeekFaceVisible = new ObservableField<>(false);

    public ObservableField<Boolean> seekNameVisible = new ObservableField<>(false);


    /**
     * Every slider listener field wraps this instance, so all slider widgets report into the same
     * onProgressChanged and realProgressChanged, which tell them apart only by titleName.
     */
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseFaceSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseWeightSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseHeightSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseWhiteBeautyListener = new ObservableField<>(this);

    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseBuffingSeekFaceListener = new ObservableField<>(this);

    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> bigEyeSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> brightEyeSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> heightNoseSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> blackEyeSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> textureSeekSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> vFaceSeekFaceListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> moveChinSeekFaceListener = new ObservableField<>(this);

    /**
     * Starting slider positions on a 0–100 scale; checkPersonBottomTabCurrent divides the chosen
     * one by 100, so 80 becomes a strength of 0.8.
     */
    public ObservableField<Integer> initProgress = new ObservableField<>(50);
    public ObservableField<Integer> oneKeyBeautyDefault = new ObservableField<>(50);
    public ObservableField<Integer> smoothProgress = new ObservableField<>(50);
    public ObservableField<Integer> beautyProgress = new ObservableField<>(50);
    public ObservableField<Integer> loseFaceProgress = new ObservableField<>(80);
    public ObservableField<Integer> bigEyeProgress = new ObservableField<>(80);
    public ObservableField<Integer> brightEyeProgress = new ObservableField<>(50);
    public ObservableField<Integer> heightNoseProgress = new ObservableField<>(80);
    public ObservableField<Integer> blackEyeProgress = new ObservableField<>(80);
    public ObservableField<Integer> textureFaceProgress = new ObservableField<>(80);
    public ObservableField<Integer> vFaceProgress = new ObservableField<>(50);
    public ObservableField<Integer> moveChinProgress = new ObservableField<>(50);

    /**
     * Starts as 人像, and both progress handlers return early while the title contains 人像, so slider
     * moves are ignored until a tab is picked.
     */
    public ObservableField<String> titleName = new ObservableField<>("人像");

    public SingleLiveEvent<Boolean> oneKeyBeautyResetOther = new SingleLiveEvent<>();

    /**
     * Keys are IS_LOOK_VIDEO followed by a function title, set to true when the reward-video
     * success message arrives; cleared in onCreate.
     */
    public LinkedHashMap<String,Boolean> isLookVideoCurrentTime = new LinkedHashMap<>();

    private PersonFragment.OnPersonInterface listener;

    /**
     * Upper bound of the height and weight offsets; realProgressChanged maps progress 0–100 onto
     * -maxValue..maxValue, and the two halves meet at 0 for progress 50 only while maxValue equals
     * 50/500.
     */
    public float maxValue = 0.1f;

    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);

    public ObservableField<String> name = new ObservableField<>("人像美颜");

    /**
     * 身高 默认0   向上向下 最大值 0.1
     */
    public float heightValue = 0;

    /**
     * 体重 默认0   向上向下 最大值 0.1
     */
    public float weightValue = 0;

    // 值 0-1f  默认-1
    public float fixFace = -1;
    /**
     * 是否显示seekBar
     */
    public SingleLiveEvent<Boolean> seekVisible = new SingleLiveEvent<>();
    //点击了人像中的某一功能
    public SingleLiveEvent<String> checkSomeOneFunction = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> notifyCancelFunction = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> notifyReset = new SingleLiveEvent<>();

    /**
     * Title of the function last passed to jump, replayed by onMessageEvent once a video or VIP
     * change unlocks it.
     */
    private String someOneName;

    public PersonFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 控制界面可以拖动seekbar的界面
     */
    private void changeSeekBarVisible(String title) {
        // Objects.equals tolerates a null title, leaving every flag false.
        loseFaceSeekFaceVisible.set(Objects.equals(title, "瘦脸"));
        loseWeightSeekFaceVisible.set(Objects.equals(title, "瘦身"));
        loseHeightSeekFaceVisible.set(Objects.equals(title, "增高"));
        loseWhiteBeautySeekFaceVisible.set(Objects.equals(title, "美白"));
        loseBuffingSeekFaceVisible.set(Objects.equals(title, "磨皮"));

        bigEyeSeekFaceVisible.set(Objects.equals(title, "大眼"));
        brightEyeSeekFaceVisible.set(Objects.equals(title, "亮眼"));
        heightNoseSeekFaceVisible.set(Objects.equals(title, "隆鼻"));
        blackEyeSeekFaceVisible.set(Objects.equals(title, "去黑眼圈"));
        textureSeekFaceVisible.set(Objects.equals(title, "法令纹"));
        vFaceSeekFaceVisible.set(Objects.equals(title, "V脸"));
        moveChinSeekFaceVisible.set(Objects.equals(title, "下巴"));
    }

    @Override
    public void checkPersonBottomTabCurrent(String title) {
        // postValue delivers on the main thread later, so observers see the seekbar shown after
        // this method returns.
        seekVisible.postValue(true);
        int progress = -1;
        int type = -1;
        // A null title throws here; an unmatched title leaves type and progress at -1, so no
        // strength is sent but visibility and titleName still update.
        switch (title) {
            case "一键美颜":
                progress = oneKeyBeautyDefault.get();
                type = 22;
                // setValue, unlike the postValue above, must run on the main thread and notifies
                // observers immediately.
                oneKeyBeautyResetOther.setValue(true);
                break;
            case "瘦脸":
                type = 0;
                progress = loseFaceProgress.get();
                break;
            case "瘦身":
                // When the title is not marked watched and jump reports that the ad page opened,
                // the selection stops here and is finished later in onMessageEvent.
                if (!isLookVideo(title) && jump(title, "ksxt_jlspad_switch")) { // 未看视频
                    return;
                }
                // Height and weight send no fixFace360 strength on selection; their values change
                // only through realProgressChanged.
                type = -1;
                SCEntryReportUtils.reportClick("人像点击瘦身", "修图编辑页");
                break;
            case "增高":
                if (!isLookVideo(title) && jump(title, "ksxt_jlspad_switch")) { // 未看视频
                    return;
                }
                type = -1;
                SCEntryReportUtils.reportClick("人像点击增高", "修图编辑页");
                break;
            case "磨皮":
                type = 4;
                progress = smoothProgress.get();
                SCEntryReportUtils.reportClick("人像点击磨皮", "修图编辑页");
                break;
            case "美白":
                type = 5;
                progress = beautyProgress.get();
                SCEntryReportUtils.reportClick("人像点击美颜", "修图编辑页");
                break;
            case "大眼":
                type = 1;
                progress = bigEyeProgress.get();
                break;
            case "亮眼":
                type = 2;
                progress = brightEyeProgress.get();
                break;
            case "隆鼻":
                type = 3;
                progress = heightNoseProgress.get();
                break;
            case "去黑眼圈":
                type = 6;
                progress = blackEyeProgress.get();
                break;
            case "法令纹":
                type = 7;
                progress = textureFaceProgress.get();
                break;
            case "V脸":
                type = 10;
                progress = vFaceProgress.get();
                break;
            case "下巴":
                type = 11;
                progress = moveChinProgress.get();
                break;
        }
        changeSeekBarVisible(title);
        titleName.set(title);
        if (listener != null) {
            listener.personModel(title);
        }
        // Example: 大眼 with bigEyeProgress 80 gives temp 0.8, stored in fixFace and sent as
        // fixFace360(1, 0.8).
        float temp = 0f;
        if (type != -1) {
            if (listener != null) {
                if (progress != -1) {
                    temp = ((float) progress) / 100;
                    fixFace = temp;
                    listener.fixFace360(type, temp);
                }
            }
        }
    }

    //是否改变了自定义美型的值
    public boolean haveParams() {
        // -1 is the unset marker for fixFace, while 0 means untouched for the height and weight
        // offsets; resetValue restores all three.
        return heightValue != 0 || weightValue != 0 || fixFace != -1;
    }

    //是否已经看过视频
    public boolean isLookVideo(String title) {
        return true;
    }

    /**
     * 跳转
     *
     * @param adName 广告开关名
     */
    public boolean jump(String someOneFunction, String adName) {
        // Stored before the ad call so the title survives until the unlock message arrives.
        someOneName = someOneFunction;
        // The boolean result is returned unchanged; true makes checkPersonBottomTabCurrent abandon
        // the selection.
        boolean show = AdJumpHelper.videoJumpPage(getApplication(), adName,"人像");
        return show;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clearing here discards watched marks from an earlier lifecycle.
        isLookVideoCurrentTime.clear();
        // Registration lets onMessageEvent receive bus events; onDestroy must unregister or the
        // bus keeps this view model reachable.
        MessageBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    @Override
    public void onProgressChanged(int progress) {
        if (titleName.get().contains("人像")) return;
        if (listener != null && !TextUtils.isEmpty(titleName.get())) {
            boolean isBg = false, isHeight = false;
            switch (titleName.get()) {
                case "瘦脸":
                    isBg = true;
                    break;
                case "瘦身":
                case "增高":
                    isHeight = true;
                    break;
                case "磨皮":
                case "美白":
                    isBg = true;
                    break;
            }
            // For 瘦身 and 增高 the host gets showLeg on every intermediate move; other titles trigger
            // no call here.
            if (isHeight) {
                if (listener != null) {
                    listener.showLeg();
                }
            }
        }
    }

    @Override
    public void realProgressChanged(int progress) {
        // titleName must hold a non-null value here, since both contains and the switch below
        // would throw on null.
        if (titleName.get().contains("人像")) return;
        if (listener == null) return;
        float temp;
        int type = -1;
        switch (titleName.get()) {
            case "一键美颜":
                type = 22;
                break;
            case "瘦脸":
                type = 0;
                break;
            case "大眼":
                type = 1;
                break;
            case "亮眼":
                type = 2;
                break;
            case "隆鼻":
                type = 3;
                break;
            case "磨皮":
                type = 4;
                break;
            case "美白":
                type = 5;
                break;
            case "去黑眼圈":
                type = 6;
                break;
            case "法令纹":
                type = 7;
                break;
            case "V脸":
                type = 10;
                break;
            case "下巴":
                type = 11;
                break;
            // Worked mapping with maxValue 0.1: progress 100 gives 0.1, 75 gives 0.1 - 25/500 =
            // 0.05, 50 gives 0, 25 gives -(0.1 - 0.05) = -0.05, and 0 gives -0.1.
            case "增高":
                temp = 0;
                if (progress == 50) {
                    temp = 0;
                } else if (progress > 50) {
                    temp = maxValue - (50 - (progress - 50)) / 500f;
                } else {
                    temp = -(maxValue - progress / 500f);
                }
                heightValue = temp;
                listener.loseHeight(temp);
                break;
            // Same mapping as 增高, but the result goes into weightValue and loseWeight.
            case "瘦身":
                temp = 0;
                if (progress == 50) {
                    temp = 0;
                } else if (progress > 50) {
                    temp = maxValue - (50 - (progress - 50)) / 500f;
                } else {
                    temp = -(maxValue - progress / 500f);
                }
                weightValue = temp;
                listener.loseWeight(temp);
                break;
        }
        // Face types send progress divided by 100, so 60 becomes fixFace360(type, 0.6); height and
        // weight leave type at -1 and skip this.
        if (type != -1) {
            if (listener != null) {
                fixFace = progress / 100f;
                listener.fixFace360(type, fixFace);
            }
        }
    }

    /**
     * Hides the slider and returns the three adjustment values to their unset markers, so
     * haveParams reports false afterwards.
     */
    public void resetValue() {
        seekVisible.postValue(false);
        heightValue = 0;
        weightValue = 0;
        fixFace = -1;
    }

    @Override
    public void apply() {
        // haveParams tells the host whether any height, weight or face value changed since the
        // last reset.
        if (listener != null) listener.applyPerson(haveParams());
    }

    @Override
    public void unApply() {
        if (listener != null) listener.unApplyPerson();
    }


    /**
     * Delivered on the main thread, so titleName and the visibility fields can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (TextUtils.isEmpty(event.getMessage())) return;
        switch (event.getMessage()) {
            // A VIP refresh replays the remembered function through checkSomeOneFunction so
            // observers can reselect it.
            case "VIP_INFO_REFRESH":
                AdJumpHelper.closeVideoDialog();
                if (!TextUtils.isEmpty(someOneName)){
                    checkSomeOneFunction.postValue(someOneName);
                }
                break;
            case "LOGIN_SUCCESS":  //登录成功
                // After login the replay happens only when the account is VIP.
                if (Login.getInstance().isVip()) {
                    AdJumpHelper.closeVideoDialog();
                    if (!TextUtils.isEmpty(someOneName)){
                        checkSomeOneFunction.postValue(someOneName);
                    }
                }
                break;
            // Failure event for the same ad switch name that jump uses; it only shows a toast.
            case "PIC_REWAD_VIDEO_FAILksxt_jlspad_switch":
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.ad_error_common), 3);
                break;
            // Reward-video success: applies the remembered title as a tab selection does, without
            // the seekVisible post or strength push, and marks it watched.
            case "ksxt_jlspad_switch":
                if (listener == null || TextUtils.isEmpty(someOneName)) return;
                AdJumpHelper.closeVideoDialog();
                titleName.set(someOneName);
                changeSeekBarVisible(someOneName);
                listener.personModel(someOneName);
                isLookVideoCurrentTime.put("IS_LOOK_VIDEO" + someOneName, true);
                break;
        }
    }

    /**
     * Until this is set, every call to the host is skipped, though local state such as titleName
     * and the visibility flags still changes.
     */
    public void setOnPersonInterface(PersonFragment.OnPersonInterface onPersonInterface) {
        this.listener = onPersonInterface;
    }
}
