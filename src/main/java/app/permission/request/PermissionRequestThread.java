/*
 * Runs queued permission requests one at a time on a dedicated thread. Each loop takes the next
 * request, registers a Messenger to receive its result, starts the request, and then waits on this
 * object. Either onCallback, which delivers the result to the request's callback, or intercept
 * wakes the thread so it can take the next request.
 */
package app.permission.request;

import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.sdk23permission.lib.bridge.BridgeActivity;
import com.elvitec.picture.sdk23permission.lib.bridge.BridgeRequest;
import com.elvitec.picture.sdk23permission.lib.bridge.Messenger;

import java.util.concurrent.BlockingQueue;

/**
 * 权限请求队列线程
 */
public final class PermissionRequestThread extends Thread implements Messenger.Callback {

    private Messenger messenger;  // 消息接收者
    private final BlockingQueue<BridgeRequest> requestQueue;   // 权限请求队列
    private BridgeRequest currentRequest;    // 当前权限请求

    public PermissionRequestThread(BlockingQueue<BridgeRequest> queue) {
        super();
        requestQueue = queue;
    }

    @Override
    public void run() {
        // 循环获取权限请求对象
        while (true) {
            // The thread holds its own monitor so that wait() below can release it, which lets
            // onCallback or intercept enter and call notify().
            synchronized (this) {
                try {
                    // take() blocks until a request is queued; an interrupt here just retries the
                    // loop.
                    currentRequest = requestQueue.take();
                } catch (InterruptedException e) {
                    continue;
                }
                // 注册消息接收者，接收权限请求结果
                messenger = new Messenger(BaseApplication.getInstance(), this);
                messenger.register();

                // 请求权限申请
                requestPermission();

                // 等待回调处理完毕
                try {
                    // For a request whose type is not 2, nothing is started, so the thread stays
                    // here until intercept or onCallback notifies it.
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 权限请求
     */
    private void requestPermission() {
        if (currentRequest.getType() == 2) {
            BridgeActivity.requestPermission(currentRequest.getSource(), currentRequest.getPermissions());
        }
    }

    /**
     * 中断权限请求，释放资源，使下一个权限请求进入执行
     */
    public void intercept() {
        synchronized (this) {
            try {
                // Any unregister failure is printed and swallowed, so notify still runs and the
                // queue keeps moving.
                messenger.unRegister();
            } catch (Exception e) {
                e.printStackTrace();
            }
            notify();
        }
    }

    @Override
    public void onCallback() {
        synchronized (this) {
            messenger.unRegister();
            currentRequest.getCallback().onCallback();
            // 通知当前线程继续运行
            notify();
            // Clearing this after notify is fine, because the waiting thread cannot resume until
            // this synchronized block exits.
            currentRequest = null;
        }
    }
}
