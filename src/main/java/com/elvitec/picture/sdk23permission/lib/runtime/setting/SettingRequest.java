/*
 * Contract for starting a settings screen whose result returns with requestCode.
 */
package com.elvitec.picture.sdk23permission.lib.runtime.setting;

/**
 * Opens a settings page whose result comes back with requestCode.
 */
public interface SettingRequest {

    void start(int requestCode);
}
