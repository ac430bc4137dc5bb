/*
 * Runs a fixed list of Runnables over and over on its own thread, all of them each pass, pausing 1
 * ms between passes. The state field records progress: 3 while starting, 4 once run() begins, and
 * 6 after shutdown(). startAndWait() spins until run() reports 4, and shutdown() interrupts and
 * joins the thread.
 */
package com.syronix.android.sticker.faceu;

import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WorkerThread2 extends Thread {
    private static final String TAG = "MTThread";
    private volatile int state = 0;
    private boolean stopRequested = false;
    private List<Runnable> tasks = null;
    public int priority;
    public int tid = Integer.MIN_VALUE;

    /**
     * Appends a task that every later pass will run. Returns -19 for null.
     */
    public int addTask(Runnable runnable) {
        if (runnable == null) {
            return -19;
        }
        tasks.add(runnable);
        return 0;
    }

    /**
     * Sets the stop flag and interrupts a sleep so run() exits, then blocks until the thread has
     * ended.
     */
    public int shutdown() {
        try {
            state = 6;
            stopRequested = true;
            interrupt();
            join();
            return 0;
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            return -131075;
        }
    }

    public int getTid() {
        return tid;
    }

    public void release() {
        if (6 != state) {
            shutdown();
        }

        if (tasks != null) {
            tasks.clear();
            tasks = null;
        }

    }

    @Override
    public void run() {
        state = 4;
        tid = Process.myTid();
        Runnable runnable;
        while (true) {
            if (stopRequested) {
                return;
            }

            for (int i = 0; i < tasks.size() && !stopRequested; i++) {
                runnable = tasks.get(i);
                if (runnable != null) {
                    runnable.run();
                }
            }

            // Applied on every pass, after the tasks have run.
            Process.setThreadPriority(priority);

            try {
                Thread.sleep(1L);
            } catch (InterruptedException ex) {
                Log.e("MTThread", "run error");
                ex.printStackTrace();
                return;
            }
        }
    }

    /**
     * Polls once per millisecond until run() starts. After 500 polls the result becomes -131073,
     * but it keeps waiting.
     */
    public int startAndWait() {
        state = 3;
        this.start();

        try {
            int tCount = 0;
            int tickets = 0;

            while (4 != state) {
                Thread.sleep(1L);
                ++tCount;
                if (tCount > 500) {
                    tickets = -131073;
                    Log.e("MTThread", "wait running OverTime");
                }
            }

            return tickets;
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            return -131074;
        }
    }

    public WorkerThread2() {
        priority = 0;
        tasks = new ArrayList<Runnable>();
    }

    public WorkerThread2(int p) {
        priority = p;
        tasks = new ArrayList<Runnable>();
    }

}
