/*
 * Receives system broadcasts, keeps the latest context and intent in public fields, and passes
 * connectivity-change broadcasts to the shared network change monitor; other actions are ignored.
 */
package com.elvitec.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.network.monitor.NetworkChangeMonitor;

public class PictureAppBroadcastReceiver extends BroadcastReceiver {

    public Intent intent;
    public Context context;

    private boolean registered=false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields are set before the null check, so a null intent is still recorded.
        this.intent=intent;
        this.context=context;
        if (intent==null){
            return;
        }
       if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            NetworkChangeMonitor.getInstance().doConnetChange(context,intent);
        }
    }


}
