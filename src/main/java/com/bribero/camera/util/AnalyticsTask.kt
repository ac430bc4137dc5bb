/*
 * Looks up the install's channel data from a remote repository and records the source channel it
 * returns. getInstallChannel hands off to TaskExecutor, which starts a GlobalScope coroutine that
 * does the lookup inside runWithIo. A non-empty sourceChannel in the response is passed to
 * DeviceInfo2. PermissionHelper is notified only when that value differs from the one stored under
 * AppConstants.SOURCECHANNEL.
 */
package com.bribero.camera.util

import android.text.TextUtils
import app.config2.AppConstants
import app.util.DeviceInfo2
import app.base.common.log.LogUtils2
import app.permission.PermissionHelper
import common.task.TaskExecutor
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.ext.runWithIo
import com.seldeno.lib_base.utils.SpUtils
import com.bribero.splash.data.UrlDataRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AnalyticsTask {

    private fun launchChannelTask() {
        GlobalScope.launch {
            runWithIo {
                LogUtils2.logI("getInstallChannel")
                val channel = DeviceInfo2.getChannel()
                val channelResponse = UrlDataRepository.getChannelAndTime(
                    "",
                    DeviceInfo2.getOaid(),
                    DeviceInfo2.getAndroidId(),
                    channel
                )
                // A null response or null data ends the task with nothing recorded.
                channelResponse?.let {
                    it.data?.let {
                        val thirdChannel = it.sourceChannel
                        if (!TextUtils.isEmpty(thirdChannel)) {
                            // The device channel is the default here, so with no stored value, a
                            // sourceChannel equal to it triggers no notification.
                            val oldThridChannel = SpUtils.getString(
                                AppConstants.SOURCECHANNEL,
                                channel
                            )
                            DeviceInfo2.setSourceChannel(thirdChannel)
                            // Notify only when the stored source channel changed
                            if (thirdChannel != oldThridChannel) {
                                PermissionHelper.onAfterSourceChannel(
                                    BaseApp.application
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns at once, and the caller never gets a result or an error.
     */
    fun getInstallChannel() {
        TaskExecutor.execute {
            launchChannelTask()
        }
    }
}
