/*
 * A single executor with one thread, shared by the whole process; submitted tasks run one at a
 * time, in the order they were submitted, off the caller's thread.
 */
package com.syronix.awfacebeauty.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for model copying and engine set-up.
 */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    /**
     * Never shut down here, so its thread lives as long as the process.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
