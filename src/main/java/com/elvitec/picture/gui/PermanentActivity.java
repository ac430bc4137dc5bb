/*
 * Acts as a short-lived activity that relaunches SplashActivity in a fresh task and then finishes
 * itself, driven by a Handler rather than acting directly in onCreate. onCreate queues message 1
 * immediately, and onResume queues message 2 with a 100 ms delay. Both messages are handled in
 * doHandlerMsg.
 */
package com.elvitec.picture.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.seldeno.next.common.commonutils.Logger;

import java.lang.ref.WeakReference;

public class PermanentActivity extends Activity {
    public PermanentHandler mHandler;

    public static class PermanentHandler extends Handler {

        /**
         * The weak reference keeps queued messages from holding the activity alive; once the
         * activity is collected, handleMessage drops the message.
         */
        public WeakReference<PermanentActivity> activityRef;

        private PermanentHandler(PermanentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null)
                return;
            activityRef.get().doHandlerMsg(msg);
        }
    }

    private void doHandlerMsg(Message msg) {
        // Both branches return once the activity is finishing and clear every pending message
        // before acting, so at most one of them calls finish. Message 1, which is due at once,
        // sits in the queue ahead of the delayed message 2 and removes it.
        switch (msg.what) {
            case 1:
                if (isFinishing()){
                    return;
                }
                mHandler.removeCallbacksAndMessages(null);
                Logger.exi(Logger.ZYTAG, "PermanentActivity-onCreate-16-");
                Intent sp = new Intent(PermanentActivity.this,SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the splash screen as the root of a new
                // task and removes the existing activities of that task.
                sp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(sp);
                finish();
                break;
            case 2:
                if (isFinishing()){
                    return;
                }
                mHandler.removeCallbacksAndMessages(null);
                finish();
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mHandler = new PermanentHandler(this);
        mHandler.sendEmptyMessage(1);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(2, 100);
        }
    }
}
