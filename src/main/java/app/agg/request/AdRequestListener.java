/*
 * Reports, per ad parameter, a request's start, its success with a backup type, and its failure
 * with a tag.
 */
package app.agg.request;

import ad.result.AdParam;

/**
 * 广告请求状态监听器
 */
public interface AdRequestListener {

    void request(AdParam param);

    /**
     * 广告请求成功的回调
     */
    void success(AdParam param, int backupType);

    void fail(AdParam param, String tag);
}
