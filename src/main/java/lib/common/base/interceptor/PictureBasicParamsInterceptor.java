/*
 * Built once from a Builder; it then appends the same query parameters to the URL of every request
 * it sees, in the order they were added.
 */
package lib.common.base.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the query parameters given to its Builder to every request. Null values are left out.
 */
public class PictureBasicParamsInterceptor implements Interceptor {

    private final Map<String, String> queryParams;

    private PictureBasicParamsInterceptor(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        // addQueryParameter appends, so a name the URL already has ends up in it twice.
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            if (param.getValue() != null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }

    public static class Builder {
        /**
         * Keeps insertion order; adding a name twice keeps its first position and its last value.
         */
        private final Map<String, String> queryParams = new LinkedHashMap<>();

        public Builder addQueryParam(String name, String value) {
            queryParams.put(name, value);
            return this;
        }

        public PictureBasicParamsInterceptor build() {
            // The interceptor keeps this map itself, so parameters added to the builder after
            // build() also reach its requests.
            return new PictureBasicParamsInterceptor(queryParams);
        }
    }
}
