/*
 * Builds a result from a string map by copying only the resultStatus, result and memo entries. Any
 * other key is ignored, and a missing key leaves its field null.
 */
package app.member.model

import android.text.TextUtils

/**
 * 支付结果
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // A null map leaves all three fields null.
        if (rawResult != null) {
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }
}
