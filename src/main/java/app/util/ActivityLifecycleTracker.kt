/*
 * Tracks activities through Android lifecycle callbacks, to know which are alive and when the app
 * comes back from the background. Activities are added on create and removed on destroy. A started
 * counter and a three-value state detect a return from the background and fire hotStartAction. The
 * resume, pause and destroy callbacks pass the activity to the optional lambdas given to the
 * constructor.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.common.log.logI

class ActivityLifecycleTracker(
    val hotStartAction: ((Activity) -> Unit)? = null,
    val onResumedAction: ((Activity) -> Unit)? = null,
    val onPausedAction: ((Activity) -> Unit)? = null,
    val onDestoryAction: ((Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    companion object {
        var hotStartCallBack: ((Activity) -> Unit)? = null //热启动回调

        var onResumedCallBack: ((Activity) -> Unit)? = null

        var onPausedCallBack: ((Activity) -> Unit)? = null

        var onDestoryCallBack: ((Activity) -> Unit)? = null
    }
    /**
     * Kept in creation order, so the last element is the most recently created activity that has
     * not been destroyed yet.
     */
    private val activities: MutableList<Activity> = ArrayList()

    //判断是否是前台切后台
    private var startedCount = 0
    /**
     * 0 until the app first goes to the background, 1 while all activities are stopped, 2 after a
     * restart; a cold launch stays 0 and never fires hotStartAction.
     */
    private var startState = 0
    fun countAllActivity(): Int = activities.size

    /**
     * Returns the newest live activity by creation order, which is not necessarily the one in the
     * foreground.
     */
    fun getCurrentActivity(): Activity? {
        return if (activities.isEmpty()) null else activities.last()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
        // Example: start A (count 1, state 0, nothing fires), stop A (count 0, state 1), start A
        // again (count 1, state becomes 2, hot start fires once).
        if (startedCount > 0 && startState == 1) {
            startState = 2
            logI("\u70ed\u542f\u52a8")
            hotStartAction?.invoke(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        onResumedAction?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPausedAction?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        // Every later trip to the background resets the state from 2 to 1, so each return to the
        // foreground fires again.
        if (startedCount == 0 && startState != 1) {
            startState = 1
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The action runs while the activity is still in the list.
        onDestoryAction?.invoke(activity)
        activities.remove(activity)
    }
}
