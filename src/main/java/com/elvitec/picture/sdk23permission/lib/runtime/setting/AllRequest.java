/*
 * Opens the app's settings page for the wrapped Source by passing the request code on to
 * SettingPage.
 */
package com.elvitec.picture.sdk23permission.lib.runtime.setting;

import com.elvitec.picture.sdk23permission.lib.source.Source;

/**
 * <p>打开应用设置界面<p/>
 */
public class AllRequest implements SettingRequest {

    private Source mSource;

    public AllRequest(Source source) {
        this.mSource = source;
    }

    @Override
    public void start(int requestCode) {
        new SettingPage(mSource).start(requestCode);
    }

}
