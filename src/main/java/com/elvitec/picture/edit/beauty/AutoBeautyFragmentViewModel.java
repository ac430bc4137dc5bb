/*
 * View model behind the automatic beautify panel. On creation it requests the option parameters
 * once, if a network is present, and posts them to the fragment; the bottom tab calls back into it
 * through the two ObservableFields that wrap this object. A tab click picks the parameters for the
 * label by config type, stores them with a strength and forwards both to the fragment's listener;
 * apply and unApply then tell that listener whether a non-reset choice is active and record
 * analytics.
 */
package com.elvitec.picture.edit.beauty;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.entity.ImageParams;
import com.zentetix.framework.BaseViewModel;
import com.zentetix.framework.bus.SingleLiveEvent;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;

import app.network.rx.result.RxResultTransformers;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 自动美化
 */
public class AutoBeautyFragmentViewModel extends BaseViewModel implements AutoBeautyBottomTab.OnBeautyBottomTabListener, EditBottom.OnEditBottomListener {

    public ObservableField<AutoBeautyBottomTab.OnBeautyBottomTabListener> beautyMBottomTabListener = new ObservableField<>(this);
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);

    public ObservableField<String> name = new ObservableField<>("智能美化");

    private AutoBeautyFragment.OnAutoBeautyInterface listener;  //接口

    /**
     * Parameters of the last chosen option; null before any choice, after a reset, or when the
     * chosen config type is missing from the list.
     */
    public ImageParams imageParams = null;

    public SingleLiveEvent<List<ImageParams>> imageParamsSingleLiveEvent = new SingleLiveEvent<>();

    private AdjustParam.AdJustStrength adJustStrength;

    private String autoName;

    private boolean isFromUser = true;


    public AutoBeautyFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        super.onCreate();
        // Without a network no request is made, so the tab receives no data; request errors end in
        // the empty handler.
        if (NetWorkUtils.hasNetWork()) {
            DataService.getInstance().imageParams(1)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe((imageParams) -> {
                        postImageParams(imageParams);
                    }, (throwable) -> {
                    });
        }
    }

    private void postImageParams(List<ImageParams> imageParams) throws Exception {
        // A null list is dropped; postValue lets the result be delivered from whatever thread the
        // subscription runs on.
        if (imageParams != null) imageParamsSingleLiveEvent.postValue(imageParams);
    }

    public SingleLiveEvent<Boolean> resetBeauty = new SingleLiveEvent<>();


    public void setOnAutoBeautyInterface(AutoBeautyFragment.OnAutoBeautyInterface listener) {
        this.listener = listener;
    }

    @Override
    public void checkBeautyBottomTabCurrent(String label,List<ImageParams> beauty) { //点击
        // Each config type keeps its last matching entry: for [type 1 A, type 2 B, type 2 C] and
        // label "提亮", brightenParams ends as C, the strength is SMALL and imageParams becomes C. A
        // null or empty list leaves all three null, and the listener is then called with null.
        ImageParams brightenParams = null, recommendParams = null, softParams = null;
        if (beauty != null && beauty.size() > 0) {
            for (int i = 0; i < beauty.size(); i++) {
                ImageParams params = beauty.get(i);
                if (params.getConfigType() == 1) {
                    recommendParams = params; //推荐
                } else if (params.getConfigType() == 2) {
                    brightenParams = params; //亮度
                } else if (params.getConfigType() == 3) {
                    softParams = params; //柔和
                }
            }
        }
        // Stored before the switch, so a label matching no case still becomes autoName while
        // nothing else changes.
        autoName = label;

        // The listener must already be set by the fragment's lazyLoad, since every case calls it
        // without a null check.
        switch (label) {
            case "重置":
                if (isFromUser) {
                    SCEntryReportUtils.reportClick("智能美化点击原图", "修图编辑页");
                }
                isFromUser = true;

                adJustStrength = null;
                listener.resetBeauty();
                imageParams = null;   //重置了
                break;
            case "提亮":
                SCEntryReportUtils.reportClick("智能美化点击较强", "修图编辑页");
                adJustStrength = AdjustParam.AdJustStrength.SMALL;
                listener.adJustStrength(adJustStrength, brightenParams);
                imageParams = brightenParams;
                break;
            case "推荐":
                SCEntryReportUtils.reportClick("智能美化点击推荐", "修图编辑页");
                adJustStrength = AdjustParam.AdJustStrength.MIN;
                listener.adJustStrength(adJustStrength, recommendParams);
                imageParams = recommendParams;
                break;
            case "柔和":
                SCEntryReportUtils.reportClick("智能美化点击最强", "修图编辑页");
                adJustStrength = AdjustParam.AdJustStrength.MAX;
                listener.adJustStrength(adJustStrength, softParams);
                imageParams = softParams;
                break;
        }
    }

    @Override
    public void apply() {
        if (listener != null) {
            // Passes true only when the last choice found parameters, so after a reset, or after a
            // label whose type was missing, it passes false.
            listener.applyBeauty(imageParams != null);

            // 上报当前选中的美化标签（重置除外）
            if (!TextUtils.isEmpty(autoName) && !Objects.equals(autoName, "重置")) {
                UMengAgent.onEventOneKeyCount("ksxt_djznmh_click", "add_name", autoName);
            }

        }
    }

    @Override
    public void unApply() {
        // With no listener set, neither the analytics event nor the callback happens; the same
        // holds in apply.
        if (listener != null) {
            UMengAgent.onEvent("ksxt_djznmhqx_click");
            listener.unApplyBeauty();
        }
    }
}
