/*
 * Callback that receives a type together with an ad source code and an ad slot id.
 */
package com.elvitec.monitor.callback;

public interface OnMonitorCallback {
    void onTrigger(int type, String adsCode, String adsId);
}
