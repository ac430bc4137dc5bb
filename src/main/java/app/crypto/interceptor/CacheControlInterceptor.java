/*
 * The header only asks OkHttp's cache, so with no Cache on the client nothing is served from it.
 * Non-GET requests, and those with their own Cache-Control, pass on unchanged.
 */
package app.crypto.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets a GET request without its own Cache-Control take a cached answer up to the given number of
 * seconds old.
 */
public class CacheControlInterceptor implements Interceptor {

    private final int maxAgeSeconds;

    public CacheControlInterceptor(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With maxAgeSeconds 60, a stored answer up to 60 seconds old is used without the network.
        if ("GET".equals(request.method()) && request.header("Cache-Control") == null) {
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build())
                    .build();
        }
        return chain.proceed(request);
    }
}
