/*
 * Debounces network change notifications through one shared instance held by a lazily loaded
 * holder class. A change within 1500 ms of the last accepted one is ignored. An accepted change
 * waits one second and then calls UnionIdRequester.requestUnionID, but only if a network is
 * available at that moment.
 */
package app.network.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.seldeno.next.common.commonutils.NetWorkUtils;

import app.device.union.UnionIdRequester;

/**
 * 网络变化监听
 */
public class NetworkChangeMonitor {

    /**
     * Static and starting at 0, so the first call is always accepted.
     */
    public static long lastChangeTime;
    public static class InstanceHolder {
        private static final NetworkChangeMonitor INSTANCE = new NetworkChangeMonitor();

        private InstanceHolder() {
        }

        public static NetworkChangeMonitor getInstance() {
            return INSTANCE;
        }
    }


    private NetworkChangeMonitor() {
    }


    public void doConnetChange(Context context, Intent intent) {
        // Example: a change at 10000 ms is accepted, one at 11000 ms is dropped (a gap of 1000),
        // and one at 11600 ms is accepted. The Handler posts to the calling thread's Looper.
        if (System.currentTimeMillis() - lastChangeTime > 1500) {
            lastChangeTime = System.currentTimeMillis();
            //网络连接状态改变
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (NetWorkUtils.hasNetWork()) {
                        UnionIdRequester.requestUnionID();
                    }
                }
            }, 1000);

        }
    }

    public static   NetworkChangeMonitor getInstance() {
        return NetworkChangeMonitor.InstanceHolder.getInstance();
    }

}
