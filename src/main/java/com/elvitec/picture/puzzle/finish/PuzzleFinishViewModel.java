/*
 * Handles the actions on the save-success screen. The activity supplies the image path and bitmap
 * through init, and the share methods pass them to ShareController. rePick and goHome close the
 * tracked activities that are not MainAc before moving on. Each action first sends its click
 * report. The action bar calls back through actionListener, and only its left button does
 * anything.
 */
package com.elvitec.picture.puzzle.finish;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.widget.GalleryActionBar;
import com.bribero.camera.ui.main.MainAc;

import java.util.Stack;

import org.jetbrains.annotations.NotNull;

public class PuzzleFinishViewModel extends BaseViewModel implements GalleryActionBar.ActionListener {

    public PuzzleFinishViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public ObservableField<String> title = new ObservableField<>("保存成功");

    /**
     * Exposes this object so the layout can hand it to the action bar as its listener.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(this);

    private String path;

    private Bitmap bitmap;

    /**
     * Must run before either share method; otherwise path and bitmap are still null when they are
     * passed on.
     */
    public void init(String path, Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    /**
     * 功 能：left
     */
    @Override
    public void leftClick() {
        SCEntryReportUtils.reportClick("拼图完成页点击返回次数", "拼图完成页");
        UMengAgent.onEvent("ptwcy_back_click");
        finish();
    }

    /**
     * 功 能：center
     */
    @Override
    public void centerClick() {

    }

    /**
     * 功 能：right
     */
    @Override
    public void rightClick() {

    }

    public void sharePyq() {
        SCEntryReportUtils.reportClick("拼图完成页点击分享次数", "拼图完成页");
        UMengAgent.onEventOneKeyCount("ptwcy_share_click", "add_name", "朋友圈");
        ShareController.shareToPyq(path, bitmap);
    }

    public void shareWechat() {
        SCEntryReportUtils.reportClick("拼图完成页点击分享次数", "拼图完成页");
        UMengAgent.onEventOneKeyCount("ptwcy_share_click", "add_name", "微信");
        ShareController.shareToWx(path, bitmap);
    }

    /**
     * Closes the tracked non-MainAc activities, opens the gallery with jump entrance 4 and a
     * non-long puzzle, and finally closes this screen.
     */
    public void rePick() {
        SCEntryReportUtils.reportClick("拼图完成页点击继续拼图次数", "拼图完成页");
        UMengAgent.onEvent("ptwcy_jxpt_click");
        Stack<Activity> activityStack = AppManager.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (!(activity instanceof MainAc)) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setJumpEntrance(4);
        entranceEntity.setIsLongPuzzle(false);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PuzzleGalleryActivity.class, bundle);
        finish();
    }

    public void goHome() {
        SCEntryReportUtils.reportClick("拼图完成页点击回首页次数", "拼图完成页");
        UMengAgent.onEvent("ptwcy_backsy_click");
        Stack<Activity> activityStack = AppManager.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (!(activity instanceof MainAc)) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        // Starts the main screen only when no MainAc is left in the stack, so an existing one is
        // not started again.
        if (AppManager.getAppManager().getActivity(MainAc.class) == null) {
            startActivity(MainAc.class);
        }
        finish();
    }

    /**
     * Called by the activity only after a path was supplied, so the show event is counted only
     * when an image was loaded.
     */
    public void initReport() {
        SCEntryReportUtils.reportShow("拼图完成页展示次数", "拼图完成页");
        UMengAgent.onEvent("ptwcy_finish_show");
    }

}
