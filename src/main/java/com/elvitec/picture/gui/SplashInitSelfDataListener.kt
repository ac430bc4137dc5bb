/*
 * Handles the reply to a request. When the reply is a CleanUmengTagBean with a non-empty data
 * list, it joins every non-empty labelText into one comma-separated string and saves it under
 * CLEAN_UMENG_TAG_KEY. It then passes the collected labels to UmengPushTag().getServiceTags. A
 * null reply, another type, an empty or null list, or an error leaves stored tags untouched.
 */
package com.elvitec.picture.gui

import android.text.TextUtils
import com.seldeno.next.common.commonutils.LogUtils
import com.seldeno.next.common.commonutils.Logger
import com.seldeno.next.common.commonutils.PrefsUtil
import com.elvitec.report.umeng.CleanUmengTagBean
import com.elvitec.report.umeng.UmengPushTag
import com.elvitec.report.union.UnionUtils

class SplashInitSelfDataListener : UnionUtils.ReqResultListener {
    override fun <T : Any?> onSuccess(responseData: T) {
        if (null != responseData) {
            if (responseData is CleanUmengTagBean) {
                if (responseData.data != null && responseData.data.size > 0) {
                    var tagText: String? = null
                    var serviceTag = mutableListOf<String>()

                    responseData.data.forEach {
                        Logger.i(
                            Logger.TAG,
                            Logger.ZYTAG,
                            "UmengTagConfig-onSuccess-33--${it.labelText}"
                        )
                        if (!TextUtils.isEmpty(it.labelText)) {
                            // Example: labels "a", "", "b" give tagText "a,b". If every label is
                            // empty, tagText stays null and null is what gets stored.
                            tagText = if (TextUtils.isEmpty(tagText)) {
                                it.labelText
                            } else {
                                "$tagText,${it.labelText}"
                            }
                        }
                        // Unlike tagText, serviceTag takes every label, empty ones included, so
                        // the example above yields three entries.
                        serviceTag.add(it.labelText)
                    }

                    LogUtils.i("TAG", "UmengTagConfig onSuccess uemngTagTxt $tagText")
                    PrefsUtil.getInstance().putString("CLEAN_UMENG_TAG_KEY", tagText)
                    UmengPushTag().getServiceTags( serviceTag)

                }
            }
        }
    }

    /**
     * Errors are dropped, and nothing is stored or logged.
     */
    override fun onError(throwable: Throwable, isParseError: Boolean) {
    }

}
