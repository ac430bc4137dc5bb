/*
 * Builds a fresh transformer per call for use with compose. onErrorResumeNext sits before flatMap,
 * so only failures of the request itself are translated. The ApiException that flatMap raises for
 * a bad code reaches the subscriber as it is.
 */
package app.network.rx.result;

import com.zentetix.network.exception.ApiException;
import com.zentetix.network.response.BaseResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the old API's envelope: a code-0 answer emits its data, any other code fails with an
 * ApiException of that code, and a transport failure fails with ApiException.TIMEOUT or
 * ApiException.NETWORK_ERROR. The request runs on the io scheduler and its answer comes back on the
 * main thread, where the callers use it.
 */
public class RxResultTransformers {

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // observeOn comes before flatMap, so the code check also runs on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable e) -> Observable.error(toApiException(e)))
                .flatMap(response -> {
                    // Only code 0 is success. Code 401, for example, fails with ApiException(401,
                    // its message) and no cause.
                    if (response.getCode() != 0) {
                        return Observable.error(new ApiException(response.getCode(), response.getMessage(), null));
                    }
                    // RxJava emits no null, so an answer without data (BaseResponse<Object>) emits
                    // a plain Object.
                    T data = response.getData();
                    return Observable.just(data != null ? data : (T) new Object());
                });
    }

    private static Throwable toApiException(Throwable e) {
        // SocketTimeoutException is itself an IOException, so this test must come first, or every
        // timeout would be reported as NETWORK_ERROR.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(ApiException.TIMEOUT, e.getMessage(), e);
        }
        if (e instanceof IOException) {
            return new ApiException(ApiException.NETWORK_ERROR, e.getMessage(), e);
        }
        return e;
    }
}
