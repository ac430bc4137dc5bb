/*
 * Each on* method sends one fixed event id to the event tracker. onDesktopIconStart also records
 * the entrance, which lives only in memory, so a new process starts with it null.
 */
package app.permission

import android.app.Activity
import android.content.Context
import app.analytics.UmengEventTracker

/**
 * Reports the start-up milestones that analytics follows (how the app was entered, the permission
 * outcome, the union id and a new source channel) as events. The entrance is the way the app was
 * last started, null until a start was reported.
 */
object PermissionHelper {
    const val ENTRANCE_DESKTOP_ICON = "desktop_icon"

    /**
     * Written only by onDesktopIconStart and never cleared, so once set it stays desktop_icon for
     * the rest of the process.
     */
    private var entrance: String? = null

    @JvmStatic
    fun getEntrance(): String? = entrance

    /** The user started the app from its launcher icon. */
    @JvmStatic
    fun onDesktopIconStart(activity: Activity) {
        entrance = ENTRANCE_DESKTOP_ICON
        UmengEventTracker.eventId("agent_desktop_icon_start")
    }

    /** The phone and storage permissions are granted. */
    @JvmStatic
    fun onAfferPermission(context: Context) {
        UmengEventTracker.eventId("agent_permission_granted")
    }

    /** A phone or storage permission is still missing after the permission step. */
    @JvmStatic
    fun onAfferPermissionNotGranted(context: Context) {
        UmengEventTracker.eventId("agent_permission_not_granted")
    }

    /** The server has given the device its union id. */
    @JvmStatic
    fun onAfferGetUnionId(context: Context) {
        // UnionIdRequester calls this only after storing a non-null answer, so the event marks an
        // id that is already saved.
        UmengEventTracker.eventId("agent_union_id")
    }

    /** The server reported a source channel other than the one stored. */
    @JvmStatic
    fun onAfterSourceChannel(context: Context) {
        UmengEventTracker.eventId("agent_source_channel")
    }
}
