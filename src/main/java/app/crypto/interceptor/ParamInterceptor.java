/*
 * OkHttp interceptor that adds device, version, channel and signature fields to each request. It
 * creates one tid and its sign per call, reads device values from DeviceInfo2 and the saved
 * sourceChannel from SpUtils. It then takes one of three paths: a POST with a FormBody gets the
 * fields in a rebuilt form, while any other POST and every non-POST request get them as query
 * parameters. Several values go out under two names, such as union_id and unionId, tid and _tid,
 * sign and _sign.
 */
package app.crypto.interceptor;

import android.text.TextUtils;

import com.seldeno.lib_base.utils.SpUtils;

import app.crypto.SignUtils;
import app.util.DeviceInfo2;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds device, version, channel and signature parameters to every request,
 * either into a form body or into the query string.
 */
public class ParamInterceptor implements Interceptor
{
  /**
   * Skips null values so addEncoded is never given null; values are added as already encoded,
   * without further escaping.
   */
  private void addParam(FormBody.Builder builder, String name, String value)
  {
    if (value != null)
    {
      builder.addEncoded(name, value);
    }
  }

  @Override
  public Response intercept(Interceptor.Chain chain)
          throws IOException
  {
    Request request = chain.request();
    // The tid and sign are made once per request, so every copy of them in the request matches.
    String tid = SignUtils.getTid();
    String sign = SignUtils.getSign(tid);
    DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
    String unionId = deviceInfo.getUnionId();
    String coid = deviceInfo.getCoid();
    String ncoid = deviceInfo.getNcoid();
    // Concatenating with "" always gives a non-null string, so addParam never skips the version
    // fields.
    String versionCode = "" + deviceInfo.getVersion();
    String versionName = "" + deviceInfo.getVersionName();
    String installChannel = deviceInfo.getChannel();
    String firstLinkTime = deviceInfo.getFirstLinkTime();
    // A missing, empty or "-1" saved sourceChannel makes the install channel from DeviceInfo2 go
    // out as channel instead.
    String sourceChannel = SpUtils.INSTANCE.getString("sourceChannel");
    if (request.method().equals("POST"))
    {
      if (request.body() instanceof FormBody)
      {
        FormBody.Builder formBuilder = new FormBody.Builder();
        FormBody formBody = (FormBody) request.body();
        // Copies the existing fields in their order, dropping any whose encoded value is null,
        // before the extra fields are appended.
        for (int i = 0; i < formBody.size(); i++)
        {
          String value = formBody.encodedValue(i);
          if (value != null)
            formBuilder.addEncoded(formBody.encodedName(i), value);
        }
        addParam(formBuilder, "coid", coid);
        addParam(formBuilder, "ncoid", ncoid);
        addParam(formBuilder, "channel", TextUtils.isEmpty(sourceChannel) || "-1".equals(sourceChannel) ? DeviceInfo2.INSTANCE.getChannel() : sourceChannel);
        addParam(formBuilder, "installChannel", installChannel);
        addParam(formBuilder, "FirstLinkTime", firstLinkTime);
        addParam(formBuilder, "verCode", versionCode);
        addParam(formBuilder, "verName", versionName);
        addParam(formBuilder, "union_id", unionId);
        addParam(formBuilder, "tid", tid);
        addParam(formBuilder, "sign", sign);
        addParam(formBuilder, "unionId", unionId);
        addParam(formBuilder, "firstLinkTime", firstLinkTime);
        addParam(formBuilder, "_tid", tid);
        addParam(formBuilder, "_sign", sign);
        FormBody newBody = formBuilder.build();
        // post() replaces the body, so the request is sent as a POST with the rebuilt form.
        return chain.proceed(request.newBuilder().post(newBody).build());
      }
      // A POST whose body is not a FormBody, such as JSON, keeps its body and gets the fields in
      // the query string instead.
      Request.Builder requestBuilder = request.newBuilder();
      HttpUrl.Builder urlBuilder = request.url().newBuilder();
      // addQueryParameter encodes each value and appends, so a name already in the URL appears
      // twice; a null value is added as a bare name with no value.
      urlBuilder.addQueryParameter("coid", coid);
      urlBuilder.addQueryParameter("ncoid", ncoid);
      urlBuilder.addQueryParameter("verName", versionName);
      urlBuilder.addQueryParameter("verCode", versionCode);
      urlBuilder.addQueryParameter("installChannel", installChannel);
      urlBuilder.addQueryParameter("union_id", unionId);
      urlBuilder.addQueryParameter("FirstLinkTime", firstLinkTime);
      urlBuilder.addQueryParameter("tid", tid);
      if (TextUtils.isEmpty(sourceChannel) || "-1".equals(sourceChannel))
      {
        sourceChannel = deviceInfo.getChannel();
      }
      urlBuilder.addQueryParameter("channel", sourceChannel);
      urlBuilder.addQueryParameter("sign", sign);
      urlBuilder.addQueryParameter("unionId", unionId);
      urlBuilder.addQueryParameter("firstLinkTime", firstLinkTime);
      urlBuilder.addQueryParameter("_tid", tid);
      urlBuilder.addQueryParameter("_sign", sign);
      return chain.proceed(requestBuilder.url(urlBuilder.build()).build());
    }
    // GET and every other non-POST method take this path, with the same fields as the non-form
    // POST in a slightly different order.
    Request.Builder requestBuilder = request.newBuilder();
    HttpUrl.Builder urlBuilder = request.url().newBuilder();
    urlBuilder.addQueryParameter("coid", coid);
    urlBuilder.addQueryParameter("ncoid", ncoid);
    urlBuilder.addQueryParameter("verName", versionName);
    urlBuilder.addQueryParameter("verCode", versionCode);
    urlBuilder.addQueryParameter("installChannel", installChannel);
    urlBuilder.addQueryParameter("union_id", unionId);
    urlBuilder.addQueryParameter("FirstLinkTime", firstLinkTime);
    urlBuilder.addQueryParameter("tid", tid);
    urlBuilder.addQueryParameter("sign", sign);
    if (TextUtils.isEmpty(sourceChannel) || "-1".equals(sourceChannel))
    {
      sourceChannel = deviceInfo.getChannel();
    }
    urlBuilder.addQueryParameter("channel", sourceChannel);
    urlBuilder.addQueryParameter("unionId", unionId);
    urlBuilder.addQueryParameter("firstLinkTime", firstLinkTime);
    urlBuilder.addQueryParameter("_tid", tid);
    urlBuilder.addQueryParameter("_sign", sign);
    Request newRequest = requestBuilder.url(urlBuilder.build()).build();
    requestBuilder.build();
    return chain.proceed(newRequest);
  }
}
