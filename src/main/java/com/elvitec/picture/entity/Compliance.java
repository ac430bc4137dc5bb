/*
 * Carries eight int settings as one Serializable object, each with a getter and setter that store
 * and return the value unchanged. Nothing ties the settings together: no setter reads or alters
 * another field, and none validates its argument.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class Compliance implements Serializable {

    /**
     * Every setting starts at 0 until its setter runs, so an instance filled only in part reports
     * 0 for the rest; any int, negatives included, is kept exactly as given.
     */
    private int baiduSecondConfirm;
    private int gdtMotivateVideoSecondConfirm;
    private int baiduSplashClick;
    private int videoUnlockSecondConfirm;
    private int gdtFullScreenVideoSecondConfirm;
    private int gdtSecondConfirm;
    /**
     * These are ints rather than booleans, so a value such as 2 is stored and returned as 2 and is
     * never folded into true or false.
     */
    private int finishPageAdCloseBtn;
    private int toutiaoCompliance;

    public int getBaiduSecondConfirm() {
        return baiduSecondConfirm;
    }

    public int getBaiduSplashClick() {
        return baiduSplashClick;
    }

    public int getFinishPageAdCloseBtn() {
        return finishPageAdCloseBtn;
    }

    public int getGdtFullScreenVideoSecondConfirm() {
        return gdtFullScreenVideoSecondConfirm;
    }

    public int getGdtMotivateVideoSecondConfirm() {
        return gdtMotivateVideoSecondConfirm;
    }

    public int getGdtSecondConfirm() {
        return gdtSecondConfirm;
    }

    public int getToutiaoCompliance() {
        return toutiaoCompliance;
    }

    public int getVideoUnlockSecondConfirm() {
        return videoUnlockSecondConfirm;
    }

    public void setBaiduSecondConfirm(int baiduSecondConfirm) {
        this.baiduSecondConfirm = baiduSecondConfirm;
    }

    public void setBaiduSplashClick(int baiduSplashClick) {
        this.baiduSplashClick = baiduSplashClick;
    }

    public void setFinishPageAdCloseBtn(int finishPageAdCloseBtn) {
        this.finishPageAdCloseBtn = finishPageAdCloseBtn;
    }

    public void setGdtFullScreenVideoSecondConfirm(int gdtFullScreenVideoSecondConfirm) {
        this.gdtFullScreenVideoSecondConfirm = gdtFullScreenVideoSecondConfirm;
    }

    public void setGdtMotivateVideoSecondConfirm(int gdtMotivateVideoSecondConfirm) {
        this.gdtMotivateVideoSecondConfirm = gdtMotivateVideoSecondConfirm;
    }

    public void setGdtSecondConfirm(int gdtSecondConfirm) {
        this.gdtSecondConfirm = gdtSecondConfirm;
    }

    public void setToutiaoCompliance(int toutiaoCompliance) {
        this.toutiaoCompliance = toutiaoCompliance;
    }

    public void setVideoUnlockSecondConfirm(int videoUnlockSecondConfirm) {
        this.videoUnlockSecondConfirm = videoUnlockSecondConfirm;
    }
}
