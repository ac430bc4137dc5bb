/*
 * Reads four boolean switches from PrefsUtil, each false when unset, to decide whether video
 * voucher content, icons and a "sign" request parameter apply. Module codes 1 to 4 each map to one
 * switch key. checkSwitchSignStatus also stores its result in a static flag that
 * isRequestVoucherReward returns. The flag therefore reflects only the latest call to that method
 * and reads false before the first call.
 */
package com.elvitec.picture.utils;

import com.seldeno.next.common.commonutils.PrefsUtil;

/**
 * 视频代金券开关
 * 各模块开关存储在PrefsUtil中：
 * ydtc_sp_switch、jdtc_sp_switch、ndtc_sp_switch、zdtc_sp_switch
 */
public class VideoVoucherUtil {
    /**
     * Written only by checkSwitchSignStatus. It starts as false.
     */
    private static boolean requestVoucherReward;

    /**
     * 签到页和vip页是否展示视频内容区域，任一模块开关开启即展示
     *
     * @return 是否展示视频内容区域
     */
    public static boolean checkSignAndVipPageShowVideoContent() {

        boolean switchYDCode = PrefsUtil.getInstance().getBoolean("ydtc_sp_switch", false);
        boolean switchJDCode = PrefsUtil.getInstance().getBoolean("jdtc_sp_switch", false);
        boolean switchNDCode = PrefsUtil.getInstance().getBoolean("ndtc_sp_switch", false);
        boolean switchZDCode = PrefsUtil.getInstance().getBoolean("zdtc_sp_switch", false);

        // True if any one switch is on. For example, only zdtc_sp_switch set to true is enough to
        // return true.
        return switchYDCode || switchJDCode || switchNDCode || switchZDCode;
    }

    /**
     * watch video reward
     * <p>
     * 领取视频代金券各模块开关检测
     * 模块编号：1 YD，2 JD，3 ND，4 ZD
     *
     * @param signModuleCode 模块编号
     */
    public static String checkSwitchSignStatus(int signModuleCode) {
        // A code outside 1 to 4 leaves this false, so the method returns "" and also clears
        // requestVoucherReward.
        boolean switchStatus = false;
        if (signModuleCode == 1) {
            switchStatus = PrefsUtil.getInstance().getBoolean("ydtc_sp_switch", false);
        } else if (signModuleCode == 2) {
            switchStatus = PrefsUtil.getInstance().getBoolean("jdtc_sp_switch", false);
        } else if (signModuleCode == 3) {
            switchStatus = PrefsUtil.getInstance().getBoolean("ndtc_sp_switch", false);
        } else if (signModuleCode == 4) {
            switchStatus = PrefsUtil.getInstance().getBoolean("zdtc_sp_switch", false);
        }
        //记录开关状态，开关开启时才返回sign参数
        requestVoucherReward = switchStatus;
        return switchStatus ? "sign" : "";
    }

    /**
     * 视频代金券icon是否展示判定条件
     * watch video reward
     * <p>
     * 领取视频代金券各模块开关检测，判断是否展示icon
     * 模块编号：1 YD，2 JD，3 ND，4 ZD
     *
     * @param signModuleCode 模块编号
     */
    public static boolean checkVideoRewardIconShow(int signModuleCode) {
        // Uses the same code-to-key mapping as checkSwitchSignStatus but leaves
        // requestVoucherReward untouched, so icon checks do not change the flag.
        boolean switchStatus = false;
        if (signModuleCode == 1) {
            switchStatus = PrefsUtil.getInstance().getBoolean("ydtc_sp_switch", false);
        } else if (signModuleCode == 2) {
            switchStatus = PrefsUtil.getInstance().getBoolean("jdtc_sp_switch", false);
        } else if (signModuleCode == 3) {
            switchStatus = PrefsUtil.getInstance().getBoolean("ndtc_sp_switch", false);
        } else if (signModuleCode == 4) {
            switchStatus = PrefsUtil.getInstance().getBoolean("zdtc_sp_switch", false);
        }
        return switchStatus;
    }

    /**
     * watch video reward
     * <p>
     * 最近一次检测时对应模块的代金券开关是否为开启状态
     *
     * @return 代金券开关是否开启
     */
    public static boolean isRequestVoucherReward() {
        // Returns the value written by the most recent checkSwitchSignStatus call, whatever module
        // it checked.
        return requestVoucherReward;
    }
}
