/*
 * Creates shared static executors on first use for different kinds of background work, and keeps a
 * main-looper Handler for posting tagged work to the UI thread. Each execute method builds its
 * pool from the CPU core count the first time it is called and submits to that pool from then on.
 * The scan pool can be discarded by shutDownScanTask, and the next scan call rebuilds it. The
 * queue pool is rebuilt whenever it is found shut down.
 */
package com.seldeno.next.common.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    /**
     * Read once at class load, and every pool size scales from it: with 4 cores, downloads get at
     * most 64 threads, HTTP gets 32 and normal tasks get 9.
     */
    private final static int NUMBER_OF_CPU_CORES = Runtime.getRuntime().availableProcessors();
    private final static int HTTP_POOL_SIZE = 8;
    private final static int NORMAL_POOL_SIZE = 16;
    private static ExecutorService scanTask;
    private static ExecutorService downloadTask;
    private static ExecutorService httpTask;
    private static ExecutorService installTask;
    private static ScheduledExecutorService scheduledDelayTask;
    private static ScheduledExecutorService scheduledTask;
    private static ExecutorService queueTask;
    private static ExecutorService normalTask;
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void enqueueToMainThread(Object tag, Runnable r) {
        enqueueToMainThread(tag, r, 0);
    }

    /**
     * 下载的线程池 最大线程量为NUMBER_OF_CPU_CORES*16
     */
    public static void executeDownloadTask(Runnable runnable) {
        if (downloadTask == null) {
            // There are no core threads and the queue is a SynchronousQueue, so each task needs a
            // free or new thread at once. Idle threads die after 10 seconds. A task that arrives
            // while all cores*16 threads are busy is rejected with RejectedExecutionException.
            downloadTask = new ThreadPoolExecutor(0, NUMBER_OF_CPU_CORES * 16, 10L,
                    TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        downloadTask.execute(runnable);
    }

    /**
     * 网络请求的线程池
     * <p>
     * 最大线程量为NUMBER_OF_CPU_CORES*8
     */
    public static void executeHttpTask(Runnable runnable) {
        if (httpTask == null) {
            httpTask = Executors.newFixedThreadPool(NUMBER_OF_CPU_CORES * HTTP_POOL_SIZE);
        }
        httpTask.execute(runnable);
    }

    /**
     * 普通任务的线程池,核心线程数与最大线程数均为NUMBER_OF_CPU_CORES*2+1
     */
    public static void executeNormalTask(Runnable runnable) {
        // Core size equals max size and the queue is unbounded, so the pool stays at cores*2+1
        // threads and extra tasks wait in the queue.
        if (normalTask == null) {
            normalTask = new ThreadPoolExecutor(
                    NUMBER_OF_CPU_CORES * 2 + 1,
                    NUMBER_OF_CPU_CORES * 2 + 1,
                    0L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        normalTask.execute(runnable);
    }

    public static void executeQueueTask(Runnable runnable) {
        // The pool is also rebuilt after a caller has shut it down, so a dead pool is replaced
        // before submitting.
        if (queueTask == null || queueTask.isShutdown() || queueTask.isTerminated()) {
            // One thread with an unbounded queue runs tasks one at a time in submission order.
            // DiscardPolicy drops a rejected task silently instead of throwing.
            queueTask = new ThreadPoolExecutor(1, 1, 10, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
        }
        queueTask.execute(runnable);
    }

    /**
     * 扫描的线程池 最大线程量为NUMBER_OF_CPU_CORES*16
     */
    public static synchronized void executeScanTask(Runnable runnable) {
        // Synchronized together with shutDownScanTask, so creation, submission and teardown do not
        // interleave. It keeps cores*2 threads alive and allows up to cores*16; with a
        // SynchronousQueue, a task is rejected when all of them are busy.
        if (scanTask == null) {
            scanTask = new ThreadPoolExecutor(NUMBER_OF_CPU_CORES * 2, NUMBER_OF_CPU_CORES * 16, 10L,
                    TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        scanTask.execute(runnable);
    }

    /**
     * 延时并且可重复执行的现成池
     *
     * @param command
     * @param initialDelay 第一次执行的时间距离当前时间的延时
     * @param delay        固定延时，从前一次执行结束到后一次执行开始的时间间隔
     */
    public static void executeScheduleDelayTask(Runnable command, int initialDelay, int delay) {
        if (scheduledDelayTask == null) {
            scheduledDelayTask = Executors.newScheduledThreadPool(NORMAL_POOL_SIZE);
        }
        // Both delays are in milliseconds. The delay runs from the end of one run to the start of
        // the next, and runs repeat until cancelled or the pool stops.
        scheduledDelayTask.scheduleWithFixedDelay(command, initialDelay, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 延时任务
     *
     * @param command
     * @param delay   执行任务的延时时间
     */
    public static void executeScheduledTask(Runnable command, int delay) {
        if (scheduledTask == null) {
            scheduledTask = Executors.newScheduledThreadPool(NORMAL_POOL_SIZE);
        }
        // Runs once after delay milliseconds, on a 16-thread pool separate from the repeating one.
        scheduledTask.schedule(command, delay, TimeUnit.MILLISECONDS);
    }

    public static void executeSilentInstallTask(Runnable runnable) {
        if (installTask == null) {
            installTask = Executors.newSingleThreadExecutor();
        }
        installTask.execute(runnable);
    }

    public static ScheduledExecutorService scheduledDelayTaskStatus() {
        return scheduledDelayTask;
    }

    public static void enqueueToMainThread(Object tag, Runnable r, long delayMillis) {
        // The time is based on uptimeMillis, which stops during deep sleep, so delayMillis counts
        // awake time. The tag is the token that removeFromMainThreadByTag matches.
        sHandler.postAtTime(r, tag, SystemClock.uptimeMillis() + delayMillis);

    }

    /**
     * void:按照Tag删除任务
     *
     * @param token 标识要从主线程队列删除的Runnable的tag
     */
    public static void removeFromMainThreadByTag(Object token) {
        // Removes every pending post carrying this token. A null token clears every pending
        // callback and message on sHandler.
        sHandler.removeCallbacksAndMessages(token);
    }

    /**
     * void:立即停止ScanTask的任务并释放线程池
     */
    public static synchronized void shutDownScanTask() {
        if (scanTask != null) {
            // shutdownNow interrupts running scans and drops waiting ones. Clearing the field
            // makes the next executeScanTask build a fresh pool.
            scanTask.shutdownNow();
            scanTask = null;
        }
    }

}
