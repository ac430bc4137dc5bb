/*
 * The top-level toCancle forwards to the object, so Kotlin callers can skip the object name while
 * Java calls JobUtils.toCancle.
 */
package app.config2

import kotlinx.coroutines.Job

/**
 * Cancels coroutine jobs that may be missing or already done.
 */
object JobUtils {

    /** Cancels job if it is still active; a null or finished job is left alone. */
    @JvmStatic
    fun toCancle(job: Job?) {
        if (job?.isActive == true) {
            job.cancel()
        }
    }
}

/** See JobUtils.toCancle. */
fun toCancle(job: Job?) = JobUtils.toCancle(job)
