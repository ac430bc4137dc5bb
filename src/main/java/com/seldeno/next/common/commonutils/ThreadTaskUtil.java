package com.seldeno.next.common.commonutils;

/**
 * Runs named background tasks on ThreadPool's normal pool; the name is given to the thread while
 * the task runs, so a task shows up by name in traces.
 */
public class ThreadTaskUtil {

    public static void executeNormalTask(final String name, final Runnable task) {
        ThreadPool.executeNormalTask(() -> {
            Thread thread = Thread.currentThread();
            String oldName = thread.getName();
            thread.setName(name);
            try {
                task.run();
            } finally {
                thread.setName(oldName);
            }
        });
    }
}
