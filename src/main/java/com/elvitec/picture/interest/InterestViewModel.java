/*
 * Tracks which interest labels the user has checked and drives how the interest screen is left.
 * Checkbox changes flow through cheboxListener into changeLabel, which keeps labelList free of
 * duplicates and updates buttonSelected. openRetouchService reports the choices and submits them
 * when the network is up, while skipInsertHome bypasses that. Every exit path, including a failed
 * submission, ends in jumpHomeActivcity, which opens SplashActivity and finishes this screen.
 */
package com.elvitec.picture.interest;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.indef.JumpEntranceMode;

import app.network.rx.result.RxResultTransformers;

import java.util.ArrayList;

public class InterestViewModel extends BaseViewModel {

    private ArrayList<String> labelList = new ArrayList<>();

    public ObservableField<Boolean> buttonSelected = new ObservableField<>(false);

    /**
     * Labels are keyed by the checkbox's visible text, so two checkboxes with the same text count
     * as one label.
     */
    public ObservableField<CompoundButton.OnCheckedChangeListener> cheboxListener = new ObservableField<>((buttonView, isChecked) -> onLabelChecked(buttonView, isChecked) );

    public InterestViewModel(@NonNull Application application) {
        super(application);
    }


    private void onLabelChecked(CompoundButton buttonView, boolean isChecked) {
        changeLabel(isChecked, buttonView.getText().toString());
    }

    /**
     * Success ignores the returned entity; only the navigation matters.
     */
    private void onInterestSubmitted(Object entity) throws Exception {
        jumpHomeActivcity();
    }

    /**
     * Example: checking A twice leaves [A]; unchecking A then removes it, and buttonSelected
     * becomes false.
     */
    private void changeLabel(boolean isChecked, String label) {
        if (isChecked) {
            if (!labelList.contains(label)) {
                labelList.add(label);
            }
        } else {
            labelList.remove(label);
        }
        labelListSize();
    }

    private void onInterestSubmitFailed(Throwable throwable) throws Exception {
        //异常进入主页
        jumpHomeActivcity();
    }



    private void jumpHomeActivcity() {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        // Stores whatever setJumpEntrance returns under ENTRANCE_KEY, and that value must be
        // Serializable for this call to compile.
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity.setJumpEntrance(JumpEntranceMode.PROTOCOL_INSERT));
        startActivity(SplashActivity.class,bundle);
        finish();
    }

    /**
     * 兴趣标签和新用户的页面展示
     */
    public void insertReport() {
        SCEntryReportUtils.reportShow("兴趣选择页", "兴趣选择页");
        UMengAgent.onEvent("intpage_show");
    }

    public void labelListSize() {
        buttonSelected.set(labelList.size() > 0 ? true : false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (labelList != null) {
            labelList.clear();
        }
    }

    /**
     * 兴趣标签和新用户的开启美图的点击
     */
    @SuppressLint("CheckResult")
    public void openRetouchService() {
        // An empty selection is reported as its own event before the generic click, then falls
        // through to the home jump below.
        if (labelList.size() <= 0) {
            UMengAgent.onEvent("intpage_nochoice_open");
        }
        SCEntryReportUtils.reportClick("立即体验", "兴趣选择页");
        if (labelList.size() > 0) {
            // Without network the labels are neither reported nor submitted, and the user still
            // goes home.
            if (NetWorkUtils.hasNetWork()) {//有网络
                // Example: with [Food, Travel], two click reports and two counted events fire,
                // then one request carries both labels.
                String[] arrays = labelList.toArray(new String[labelList.size()]);
                for (int i = 0; i < labelList.size(); i++) {
                    SCEntryReportUtils.reportClick(labelList.get(i), "兴趣选择页");
                    UMengAgent.onEventOneKeyCount("intpage_open", "intchoice_name", labelList.get(i));
                }
                //提交用户感兴趣的标签
                DataService.getInstance().reportUserInterest(1, arrays)
                        .compose(RxResultTransformers.handleResult())
                        .subscribe(entity -> onInterestSubmitted(entity), throwable -> onInterestSubmitFailed(throwable));
            } else {//无网络
                //进入主页
                jumpHomeActivcity();
            }
        } else {//未选择标签
            //跳转到主页
            jumpHomeActivcity();
        }
    }

    /**
     * 跳过兴趣选择，直接进入主页
     */
    public void skipInsertHome() {
        SCEntryReportUtils.reportClick("跳过", "兴趣选择页");
        UMengAgent.onEvent("intpage_skip");
        jumpHomeActivcity();
    }
}
