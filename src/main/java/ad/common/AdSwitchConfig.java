/*
 * Holds on/off switches for ad SDK behaviour as booleans in PrefsUtil storage, each under one of
 * the key constants, behind a single eagerly created instance. Each setter takes an int and stores
 * true only for exactly 1, so 0, 2 and -1 all become false. Each getter passes true as the
 * fallback, so a switch that was never set reads as on.
 */
package ad.common;

import com.seldeno.next.common.commonutils.PrefsUtil;

public class AdSwitchConfig {

    //是否开启了广点通视频底部下载条的二次确认功能
    public final static String GDT_SECOND_CONFIRM = "gdtSecondConfirm";
    //是否开启了百度视频底部下载条的二次确认功能
    public final static String BAIDU_SECOND_CONFIRM = "baiduSecondConfirm";
    //是否开启穿山甲广告合规性整改
    public final static String TOUTIAO_COMPLIANCE = "toutiaoCompliance";
    //是否开启百度闪屏跳转第三方进行二次确认的功能
    public  final static String BAIDU_SPLASH_CLICK = "baiduSplashClick";
    //是否开启了解锁完成页插屏是否关闭按钮
    public  final static String FINISH_PAGE_AD_CLOSE_BTN = "finishPageAdCloseBtn";
    //是否开启解锁视频下载二次确认
    public  final static String VIDEO_UNLOCK_SECOND_CONFIRM = "videoUnlockSecondConfirm";

    /**
     * 广点通 插屏和激励是否开启二次确认弹框
     */
    public final  static String GDDT_CONFIRM_FULL_SCREEN_VIDEO="gddtconfirm_full_screen_video_confirm";
    public final  static String GDDT_CONFIRM_MOTIVATE_VIDEO="gddtconfirm_motivate_video_confirm";

    /**
     * Created when the class loads, so getInstance needs no lazy initialisation or locking.
     */
    private static volatile AdSwitchConfig instance = new AdSwitchConfig();

    public static AdSwitchConfig getInstance() {
        return instance;
    }

    /**
     * With the true fallback, the confirmation counts as enabled until setGdtSecondConfirm has
     * stored a value.
     */
    public boolean getGdtSecondConfirm(){
        return PrefsUtil.getInstance().getBoolean(GDT_SECOND_CONFIRM,true);
    }

    public boolean getBaiduSecondConfirm(){
        return PrefsUtil.getInstance().getBoolean(BAIDU_SECOND_CONFIRM,true);
    }

    /**
     * value 1 maps to true; any other value, for example 2, stores false.
     */
    public void setGdtSecondConfirm(int value ){
        PrefsUtil.getInstance().putBoolean(GDT_SECOND_CONFIRM,value==1?true:false);
    }

    public void setBaiduSecondConfirm(int value ){
        PrefsUtil.getInstance().putBoolean(BAIDU_SECOND_CONFIRM,value==1?true:false);
    }

    public boolean getToutiaoCompliance(){
        return PrefsUtil.getInstance().getBoolean(TOUTIAO_COMPLIANCE,true);
    }

    public void setToutiaoCompliance(int value ){
        PrefsUtil.getInstance().putBoolean(TOUTIAO_COMPLIANCE,value==1?true:false);
    }

    public boolean getBaiduSplashClick(){
        return PrefsUtil.getInstance().getBoolean(BAIDU_SPLASH_CLICK,true);
    }

    public void setBaiduSplashClick(int value ){
        PrefsUtil.getInstance().putBoolean(BAIDU_SPLASH_CLICK,value==1?true:false);
    }

    public boolean getFinishPageAdCloseBtn(){
        return PrefsUtil.getInstance().getBoolean(FINISH_PAGE_AD_CLOSE_BTN,true);
    }

    public void setFinishPageAdCloseBtn(int value ){
        PrefsUtil.getInstance().putBoolean(FINISH_PAGE_AD_CLOSE_BTN,value==1?true:false);
    }

    public boolean getVideoUnlockSecondConfirm(){
        return PrefsUtil.getInstance().getBoolean(VIDEO_UNLOCK_SECOND_CONFIRM,true);
    }

    public void setVideoUnlockSecondConfirm(int value ){
        PrefsUtil.getInstance().putBoolean(VIDEO_UNLOCK_SECOND_CONFIRM,value==1?true:false);
    }
}
