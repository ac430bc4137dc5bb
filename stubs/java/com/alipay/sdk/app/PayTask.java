// Stand-in for the Alipay SDK's PayTask: billing is not rebuilt, so every payment answers cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's status for a payment the user left without paying. */
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers as Alipay does when the payment is not made: resultStatus 6001, no result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Returns at once; Alipay's payV2 blocks its thread while the payment runs.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", STATUS_CANCELLED);
        answer.put("result", "");
        answer.put("memo", "cancelled");
        return answer;
    }
}
