/*
 * Runs background tasks on one shared fixed-size thread pool and lets callers wait for them in two
 * ways. Tasks passed to addRun go through a completion service and are tracked in futureList, and
 * awaitTermination drains that list. runAndWait runs one batch and blocks on a latch until every
 * task has finished. run is fire-and-forget and is never tracked. close shuts the pool down and
 * builds a fresh executor, completion service and empty list, so the object stays usable
 * afterwards.
 */
package com.bribero.camera.util.compatfile

import app.base.common.log.logI
import java.util.concurrent.CompletionService
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object ScanThreadPool {

    /**
     * One thread per available processor, for example 8 threads on an 8-core device; close
     * replaces this instance.
     */
    private var executor = createExecutor()

    /**
     * Guards runAndWait so that only one batch waits at a time; a second caller gets false right
     * away.
     */
    private var waitingForRun: Boolean = false

    private val futureList by lazy { CopyOnWriteArrayList<Future<Void>>() }

    /**
     * Must wrap the current executor, which is why close rebuilds it after replacing the executor.
     */
    private var completionService: CompletionService<Void> = ExecutorCompletionService<Void>(executor)

    private fun createExecutor(): ExecutorService {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
    }

    fun addRun(run: Runnable) {
        futureList.add(completionService.submit {
            // Task exceptions are swallowed here, so each future completes normally and
            // awaitTermination never sees a failure.
            runCatching {
                run.run()
            }
            null
        })
    }

    fun awaitTermination(): Boolean {
        return try {
            while (futureList.isNotEmpty()) {
                // take blocks until a task completes and returns the same Future that submit gave
                // back, so remove finds it in the list.
                val future: Future<Void> = completionService.take()
                futureList.remove(future)
            }
            true
        } catch (e: Throwable) {
            logI(e)
            false
        }
    }

    fun close() {
        runCatching {
            // shutdown lets tasks already queued finish on the old pool; they are no longer
            // tracked once the list is cleared.
            executor.shutdown()
        }
        executor = createExecutor()
        waitingForRun = false
        completionService = ExecutorCompletionService<Void>(executor)
        futureList.clear()
    }

    fun run(run: () -> Unit) {
        executor.execute {
            runCatching {
                run()
            }
        }
    }

    fun runAndWait(list: List<Runnable>): Boolean {
        if (waitingForRun) {
            return false
        }
        if (list.isEmpty()) {
            return false
        }
        return try {
            // countDown sits in finally, so the latch reaches zero even when a task throws.
            val latch = CountDownLatch(list.size)
            waitingForRun = true
            list.forEach {
                executor.execute {
                    try {
                        it.run()
                    } catch (e: Throwable) {
                        logI(e)
                    } finally {
                        latch.countDown()
                    }
                }
            }
            latch.await()
            waitingForRun = false
            true
        } catch (e: Throwable) {
            logI(e)
            false
        }
    }
}
