/*
 * Runs start-up tasks synchronously on the caller's thread and gives each the application context
 * stored by init. That context is static and shared by every dispatcher, so init must run before
 * any task that uses it.
 */
package com.elvitec.picture.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up launcher. init keeps the application context for every task; addTask queues tasks in
 * order, start runs the queued ones on the calling thread and empties the queue, and executeTask
 * runs one task at once.
 */
public class TaskDispatcher {

    /** A piece of start-up work; context is the one given to init. */
    public abstract static class Task {
        protected Context context;

        public abstract void run();
    }

    private static Context sContext;

    private final List<Task> tasks = new ArrayList<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            tasks.add(task);
        }
        return this;
    }

    public void executeTask(Task task) {
        // Any context the task already held is replaced here, even by null when init has not run.
        task.context = sContext;
        task.run();
    }

    public void start() {
        // Queued tasks are copied and the queue is cleared first. A task that adds tasks during
        // its run then queues them for a later start instead of disturbing this loop.
        List<Task> queued = new ArrayList<>(tasks);
        tasks.clear();
        for (Task task : queued) {
            executeTask(task);
        }
    }
}
