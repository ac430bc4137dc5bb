/*
 * Both sides of the done signal: the static send() used by BridgeActivity, and an instance
 * registered by the waiting side that runs its Callback on each matching broadcast. register() and
 * unRegister() must be paired on the same context, because unregistering a receiver that is not
 * registered throws.
 */
package com.elvitec.picture.sdk23permission.lib.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Carries the bridge activity's "done" back to the waiting request, as a broadcast inside the app.
 */
public class Messenger extends BroadcastReceiver {

    private static final String ACTION_DONE = "com.elvitec.picture.sdk23permission.bridge.DONE";

    private final Context mContext;
    private final Callback mCallback;

    public static void send(Context context) {
        Intent intent = new Intent(ACTION_DONE);
        // Restricted to this app's package, so only the app's own receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public Messenger(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public void register() {
        // RECEIVER_NOT_EXPORTED stops other apps from sending this action to the receiver.
        ContextCompat.registerReceiver(mContext, this, new IntentFilter(ACTION_DONE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unRegister() {
        mContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the main thread, once for each broadcast; a second send runs the callback again.
        mCallback.onCallback();
    }

    public interface Callback {

        void onCallback();
    }
}
