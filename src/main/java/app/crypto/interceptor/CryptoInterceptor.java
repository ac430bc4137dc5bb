/*
 * OkHttp interceptor that replaces POST bodies and GET query strings with values produced by
 * Love.e under a key from Love.g, and replaces the body of responses whose x-r-a header is "1"
 * with the output of Love.d2. Per call it fetches the key, passes it through
 * RsaUtils.encryptByPublicKey with a value built from the device's coid and ncoid, and sends the
 * result in x-r-a alongside x-c-i and x-n-i. Any exception falls back to forwarding the original
 * request. The static key holder and its lazy initializer are separate from intercept, which
 * fetches the key afresh each time.
 */
package app.crypto.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.seldeno.common.love.Love;
import com.seldeno.lib_base.BaseApp;

import app.lib.encrypt.rsa.RsaUtils;
import app.util.DeviceInfo2;
import app.util.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Encrypts the query and body of POST/GET requests with a native key and
 * decrypts responses that the server marks with the "x-r-a" header.
 */
public class CryptoInterceptor implements Interceptor
{
  /**
   * Runs Love.loadSo once when the class loads, before any other Love call in this class.
   */
  static
  {
    Love.loadSo();
  }

  public static String getAesKey()
  {
    if (TextUtils.isEmpty(EncryptKeyHolder.aesKey))
      initAesKey();
    return EncryptKeyHolder.aesKey;
  }

  /**
   * The unsynchronized check skips the lock once the key is set, and the second check inside the
   * lock keeps two racing threads from both assigning; a null or empty result leaves the field
   * empty, so the next call tries again.
   */
  public static void initAesKey()
  {
    if (TextUtils.isEmpty(EncryptKeyHolder.aesKey))
    {
      synchronized (EncryptKeyHolder.class)
      {
        if (TextUtils.isEmpty(EncryptKeyHolder.aesKey))
        {
          EncryptKeyHolder.aesKey = Love.g(BaseApp.Companion.getAppContext(), "11");
        }
      }
    }
  }

  @Override
  public Response intercept(Interceptor.Chain chain)
          throws IOException
  {
    Request request = chain.request();
    HttpUrl url = request.url();
    String path = url.encodedPath();
    try
    {
      Context context = BaseApp.Companion.getAppContext();
      String aesKey = Love.g(context, "11");
      DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
      String coid = deviceInfo.getCoid();
      String ncoid = deviceInfo.getNcoid();
      // Integer.parseInt throws on a non-numeric coid or ncoid; the catch below then sends the
      // original request unchanged.
      String encryptedKey = RsaUtils.encryptByPublicKey(aesKey, Love.gr(context, Integer.parseInt(coid), Integer.parseInt(ncoid)));
      if (request.method().equals("POST"))
      {
        RequestBody body = request.body();
        Buffer buffer = new Buffer();
        // The whole body is copied into memory as UTF-8 text before being replaced; a null body
        // throws here and falls to the catch.
        body.writeTo(buffer);
        String bodyStr = buffer.readUtf8();
        buffer.close();
        String encryptedBody = Love.e(context, bodyStr, aesKey);
        RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedBody);
        String query = url.encodedQuery() + "&sn=18loveai";
        LogUtil log = LogUtil.INSTANCE;
        log.i("HTTP_Log", "HTTP Request url = " + url);
        log.i("HTTP_Log", "HTTP Request query = " + query);
        log.i("HTTP_Log", "HTTP Request body = " + bodyStr);
        String encryptedQuery = URLEncoder.encode(Love.e(context, query, aesKey), "utf-8");
        String scheme = url.scheme();
        String host = url.host();
        // Content-Type and Content-Length are taken from the new body, because its length differs
        // from the original body's.
        Request.Builder builder = request.newBuilder().header("Content-Type", newBody.contentType().toString()).header("Content-Length", String.valueOf(newBody.contentLength())).method(request.method(), newBody);
        // The URL is rebuilt from scheme, host and path only, with the transformed query as its
        // single parameter string; the original port and fragment are not carried over.
        builder.header("x-r-a", encryptedKey).header("x-c-i", coid).header("x-n-i", ncoid)
                .url(scheme + ":" + host + path + "?" + encryptedQuery);
        request = builder.build();
      }
      else
      {
        // Methods other than POST and GET pass through with no headers added and nothing changed.
        if (!request.method().equals("GET"))
          return chain.proceed(chain.request());
        HttpUrl getUrl = request.url();
        String scheme = getUrl.scheme();
        String host = getUrl.host();
        String getPath = getUrl.encodedPath();
        String query = getUrl.encodedQuery();
        // A GET without a query is sent as is, without the x-r-a, x-c-i and x-n-i headers.
        if (!TextUtils.isEmpty(query))
        {
          String encryptedQuery = URLEncoder.encode(Love.e(context, query, aesKey), "utf-8");
          LogUtil.INSTANCE.i("HTTP_Log", "HTTP Request url = " + getUrl.toString() + "?" + encryptedQuery);
          request = request.newBuilder().header("x-r-a", encryptedKey).header("x-c-i", coid).header("x-n-i", ncoid)
                  .url(scheme + ":" + host + getPath + "?" + encryptedQuery).build();
        }
      }
      Response response = chain.proceed(request);
      String encryptedFlag = response.header("x-r-a");
      // Only a 200 response flagged with x-r-a "1" is rewritten; any other response, including
      // errors, is returned with its body untouched.
      if (response.code() == 200 && encryptedFlag != null && "1".equals(encryptedFlag))
      {
        ResponseBody responseBody = response.body();
        String decrypted = Love.d2(context, responseBody.string(), aesKey);
        // string() has already consumed the stream and the replacement body is built from the
        // decoded string, so the original body can be closed here.
        responseBody.close();
        LogUtil.INSTANCE.i("HTTP_Log", "HTTP Response BodyStr = " + decrypted);
        ResponseBody newResponseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), decrypted);
        response = response.newBuilder().body(newResponseBody).build();
      }
      return response;
    }
    catch (Exception e)
    {
      // Proceeds with chain.request(), the untouched original, so a failure in any step above
      // still sends it; an IOException from the earlier chain.proceed also lands here and causes a
      // second attempt.
      return chain.proceed(chain.request());
    }
  }

  /**
   * Holds the lazily filled key shared by getAesKey and initAesKey; intercept never reads it.
   */
  public static class EncryptKeyHolder
  {
    public static String aesKey;
  }
}
