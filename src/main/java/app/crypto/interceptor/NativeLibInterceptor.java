/*
 * OkHttp interceptor that runs Love.loadSo on class load and offers the same lazily cached key as
 * CryptoInterceptor, but kept in its own AesKeyHolder. Its intercept forwards every request
 * unchanged.
 */
package app.crypto.interceptor;

import android.text.TextUtils;

import com.seldeno.common.love.Love;
import com.seldeno.lib_base.BaseApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NativeLibInterceptor implements Interceptor {
  static {
    Love.loadSo();
  }

  public static String getAesKey() {
    if (TextUtils.isEmpty(AesKeyHolder.aesKey)) {
      initAesKey();
    }
    return AesKeyHolder.aesKey;
  }

  /**
   * Checked again inside the lock so only one thread assigns the key; a null or empty result
   * leaves it unset for a later retry.
   */
  public static void initAesKey() {
    if (TextUtils.isEmpty(AesKeyHolder.aesKey)) {
      synchronized (AesKeyHolder.class) {
        if (TextUtils.isEmpty(AesKeyHolder.aesKey)) {
          AesKeyHolder.aesKey = Love.g(BaseApp.Companion.getAppContext(), "11");
        }
      }
    }
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    chain.request().url().encodedPath();
    return chain.proceed(chain.request());
  }

  public static class AesKeyHolder {
    public static String aesKey;
  }
}
