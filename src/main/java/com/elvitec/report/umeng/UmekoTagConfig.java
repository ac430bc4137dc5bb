/*
 * Fetches the server's labels for this user through DataService.getUserLabel using Retrofit's
 * asynchronous enqueue. The first method hands the raw bean or an error to a ReqResultListener.
 * The second wraps it and reduces the answer to a success flag and a comma-joined string.
 */
package com.elvitec.report.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.elvitec.client.DataService;
import com.elvitec.report.union.UnionUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the labels it keeps for this user (userLabel/getUserLabel).
 */
public class UmekoTagConfig {
    /** The client type the ad switch requests use as well. */
    private static final int CLIENT_TYPE = 20;

    public static void requestUmekoTag(Context context, UnionUtils.ReqResultListener listener) {
        DataService.getInstance().getUserLabel(CLIENT_TYPE).enqueue(new Callback<CleanUmengTagBean>() {
            @Override
            public void onResponse(Call<CleanUmengTagBean> call, Response<CleanUmengTagBean> response) {
                // Retrofit leaves body null when the response was unsuccessful or empty; that case
                // is reported as a parse error with the HTTP code in the message.
                if (response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(new IOException("no labels in the answer: " + response.code()), true);
                }
            }

            @Override
            public void onFailure(Call<CleanUmengTagBean> call, Throwable t) {
                // Failures of the call itself arrive here, flagged false for isParseError.
                listener.onError(t, false);
            }
        });
    }

    /** The same request; the labels come back joined with commas. */
    public static void requestUmekoTag(Context context, OnResultListener listener) {
        requestUmekoTag(context, new UnionUtils.ReqResultListener() {
            @Override
            public <T> void onSuccess(T responseData) {
                StringBuilder tags = new StringBuilder();
                CleanUmengTagBean bean = (CleanUmengTagBean) responseData;
                if (bean.getData() != null) {
                    for (CleanUmengTagBean.DataBean data : bean.getData()) {
                        if (!TextUtils.isEmpty(data.getLabelText())) {
                            // Empty or null labels are skipped, and commas go only between kept
                            // ones, so labels "a", "", "b" give "a,b". A null data list still
                            // reports success with an empty string.
                            tags.append(tags.length() == 0 ? "" : ",").append(data.getLabelText());
                        }
                    }
                }
                listener.onResult(true, tags.toString());
            }

            @Override
            public void onError(Throwable throwable, boolean isParseError) {
                listener.onResult(false, "");
            }
        });
    }

    public interface OnResultListener {
        void onResult(boolean result, String umekoTag);
    }
}
