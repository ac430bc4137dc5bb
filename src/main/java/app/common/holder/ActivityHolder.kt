package app.common.holder

import android.app.Activity
import com.zentetix.framework.AppManager

/**
 * The app's activity on top, for work that needs an activity but runs outside one.
 */
object ActivityHolder {

    /** The activity opened last that is still alive; throws when none is open. */
    val activity: Activity
        get() = AppManager.getAppManager().currentActivity()
            ?: throw IllegalStateException("no activity is open")
}
