/*
 * A single shared interceptor whose BODY level, set once in the static block, logs the headers and
 * bodies of every request and answer.
 */
package app.crypto.interceptor;

import app.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One body-level HTTP logger for the new client, writing through LogUtil.
 */
public class LogInterceptorHolder {

    public static final HttpLoggingInterceptor logInterceptor =
            new HttpLoggingInterceptor(message -> LogUtil.INSTANCE.d("HTTP_Log", message));

    static {
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }
}
