// Stand-in for the Tencent GDT ad SDK (not served here): plain placeholder ads, nothing is fetched or sent.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
