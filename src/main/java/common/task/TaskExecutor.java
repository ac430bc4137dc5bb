/*
 * Runs tasks on a cached pool, which reuses idle threads and makes new ones on demand, with no
 * bound on their number.
 */
package common.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread pool of the ad aggregation (cache, database and reports).
 */
public class TaskExecutor {
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
