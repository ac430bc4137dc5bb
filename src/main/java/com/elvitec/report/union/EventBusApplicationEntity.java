/*
 * Event message pairing a string key with an optional intent; the one-argument constructor leaves
 * the intent null. The public constant is one predefined key, and both fields can be changed after
 * construction.
 */
package com.elvitec.report.union;

import android.content.Intent;

public class EventBusApplicationEntity {

    public final static String initUmengReoprtAndPush = "initUmengReoprtAndPush";

    private String key;
    private Intent intent;

    public EventBusApplicationEntity(String key) {
        this(key, null);
    }

    public EventBusApplicationEntity(String key, Intent intent) {
        this.key = key;
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
