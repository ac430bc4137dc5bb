/*
 * getHost ignores its action argument and always returns UrlConfig's host, so every action maps to
 * the same base URL.
 */
package com.elvitec.client;

import app.config.url2.UrlConfig;

/**
 * Base URL of the old client for each action. Every action talks to the one server the app is set
 * to (R.string.server_base_url, handed to UrlConfig by AppInit.initModules), so the action does not
 * change the host.
 */
public class HostConstants {

    public static String getHost(int action) {
        return UrlConfig.INSTANCE.getGetUrlHost();
    }
}
