/*
 * Shared string constants: preference keys for ad bookkeeping, a prefix for request-time keys, and
 * action names for failure, success and stat-change notices.
 */
package ad.util;

public class AdPrefKeys {
    public static final String globalBackupCodeKey = "key_global_backup_code";
    public static final String clearDbKey = "key_ad_clear_db";
    public static final String requestTimePrefix = "key_ad_request_time_";
    public static final String failNoticeAction = "ad_fail_notice";
    public static final String successNoticeAction = "ad_success_notice";
    public static final String statChangedAction = "ad_stat_changed";
}
