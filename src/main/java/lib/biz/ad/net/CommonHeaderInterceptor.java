/*
 * Rebuilds each outgoing request with fixed headers added, before handing it down the chain.
 */
package lib.biz.ad.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers every old-client request carries: it asks for JSON, and names the app version that
 * sends it (the same version RetrofitClient puts in the query).
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value of the same name already on the request rather than adding a
        // second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("verName", "2.0.6")
                .header("verCode", "1033")
                .build();
        return chain.proceed(request);
    }
}
