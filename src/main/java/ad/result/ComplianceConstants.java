/*
 * Constants for compliance switches: integer and boolean forms of the open and closed states, plus
 * names for click, confirm, notification-bar and close settings.
 */
package ad.result;

public class ComplianceConstants {

    /**
     * Open is 1 and closed is 0 for integer states, while the boolean forms map open to true and
     * closed to false.
     */
    public static final int BACKSTAGE_STATE_OPEN = 1;
    public static final int BACKSTAGE_STATE_CLOSE = 0;
    public static final boolean STATE_OPEN = true;
    public static final boolean STATE_CLOSE = false;
    public static final String ASSEMBLEOPENSCREENCLICK="assembleOpenScreenClick";

    /**
     * From here on each value is its constant's name in lowercase.
     */
    public static final String COMPLIANCETION_INFO_TOUTIAOCONFIRM = "compliancetion_info_toutiaoconfirm";
    public static final String COMPLIANCETION_INFO_FINISHPAGECLOSE = "compliancetion_info_finishpageclose";
    public static final String COMPLIANCETION_INFO_BAIDUCONFIRM = "compliancetion_info_baiduconfirm";
    public static final String COMPLIANCETION_INFO_GDDTCONFIRM = "compliancetion_info_gddtconfirm";
    public static final String COMPLIANCETION_INFO_GDDTCONFIRM_EXPRESS = "compliancetion_info_gddtconfirm_express";
    public static final String COMPLIANCETION_INFO_GDDTCONFIRM_NATIVE = "compliancetion_info_gddtconfirm_native";
    public static final String COMPLIANCE_INFO_CLOSE_NOTIFICATION_BAR = "compliance_info_close_notification_bar";
    public static final String COMPLIANCE_INFO_GDT_SPLASH = "compliance_info_gdt_splash";
    public static final String COMPLIANCE_INFO_GDT_REWARD = "compliance_info_gdt_reward";
    public static final String COMPLIANCE_INFO_GDT_INTERSITIAL = "compliance_info_gdt_intersitial";
}
