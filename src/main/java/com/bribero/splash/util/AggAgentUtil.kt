/*
 * Holds back agent reports until PermissionHelper provides an entrance: agent queues the type
 * while none exists, and start later replays the queued types and clears the queue.
 */
package com.bribero.splash.util

import app.permission.PermissionHelper
import com.seldeno.lib_base.BaseApp

object AggAgentUtil {

    // Types queued until an entrance is available
    private val agentList by lazy { arrayListOf<Int>() }
    const val unionIdType = 1

    private fun reportAgent(type: Int) {
        when (type) {
            unionIdType -> {
                PermissionHelper.onAfferGetUnionId(BaseApp.application)
            }
        }
    }


    fun agent(type: Int) {
        // A null or empty entrance both count as unavailable.
        if (PermissionHelper.getEntrance().isNullOrEmpty()) {
            agentList.add(type)
            return
        }
        reportAgent(type)
    }


    fun start() {
        if (!PermissionHelper.getEntrance().isNullOrEmpty() && agentList.size > 0) {
            agentList.forEach {
                // runCatching keeps one failing report from stopping the rest, and failed types
                // are cleared too.
                runCatching { reportAgent(it) }
            }
            agentList.clear()
        }
    }

}
