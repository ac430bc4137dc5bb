/*
 * A process-wide queue of BridgeRequest objects. The first call to get() creates the instance and
 * starts one PermissionRequestThread over the queue. add() only enqueues and never blocks, because
 * the LinkedBlockingQueue has no bound.
 */
package com.elvitec.picture.sdk23permission.lib.bridge;

import app.permission.request.PermissionRequestThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues bridge requests; one worker thread sends them to the bridge activity one at a time.
 */
public class RequestManager {

    private static RequestManager sManager;

    private final BlockingQueue<BridgeRequest> mQueue = new LinkedBlockingQueue<>();

    /**
     * Synchronized, so two concurrent first calls cannot start two threads.
     */
    public static synchronized RequestManager get() {
        if (sManager == null) {
            sManager = new RequestManager();
        }
        return sManager;
    }

    private RequestManager() {
        PermissionRequestThread thread = new PermissionRequestThread(mQueue);
        // A daemon thread, so this waiting thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    public void add(BridgeRequest request) {
        mQueue.add(request);
    }
}
