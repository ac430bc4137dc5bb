/*
 * Shows a floating video view while the phone rings and hides it once the call is answered or
 * ends. start passes a file path in the "path" extra, and onStartCommand stores it and registers a
 * fresh call-state listener. That listener's callbacks reach handleCallState, which shows the view
 * with the stored path on ringing and hides it on idle or off-hook. The view is built once in
 * onCreate, so it exists before any callback arrives, and onDestroy stops the listener.
 */
package com.elvitec.picture.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.widget.CallPhoneShowView;

import app.telephony.listener.PhoneCallListener;

public class CallPhoneVideoWindowService extends Service {
    private static final String TAG = CallPhoneVideoWindowService.class.getSimpleName();

    private TelephonyManager telephonyManager;
    private PhoneCallListener myPhoneCallListener;
    private String path;
    private TelecomManager mTelManager;
    private CallPhoneShowView mFloatingView;

    /**
     * Each call either starts the service or re-delivers to the running one and replaces the
     * stored path, so the next ringing call shows the newest path.
     */
    public static void start(Context context,String path) {
        Intent intent = new Intent();
        intent.putExtra("path",path);
        intent.setClass(context, CallPhoneVideoWindowService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        mTelManager =(TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        mFloatingView = new CallPhoneShowView(this);
        mFloatingView.setOnCallPhoneShowListener(new CallPhoneShowView.OnCallPhoneShowListener() {
            @Override
            public void onGetPhone() {

            }

            @Override
            public void onEndPhone() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are set only by registerPhoneStateListener, so if no start command ever ran
        // there is no listener to stop.
        if(telephonyManager != null && myPhoneCallListener != null){
            telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent keeps the previous path, but the listener below is still
            // re-registered.
            path = (String) intent.getExtras().get("path");
        }
        registerPhoneStateListener();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void registerPhoneStateListener() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                // Every start command builds a new listener, so the old one is detached first.
                // Without this, each extra start would add another listener, and every call-state
                // change would then be handled once per start.
                if (myPhoneCallListener != null) {
                    telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);
                }
                myPhoneCallListener = new PhoneCallListener();
                // The phone number is passed along, but handleCallState does not read it.
                myPhoneCallListener.setListener((state,p) -> handleCallState(state,p));
                telephonyManager.listen(myPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                Logger.exi(Logger.ljl,"VideoWindowService-registerPhoneStateListener-117-",e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void handleCallState(int state,String phoneNumber) {
        // Only ringing shows the view, while off-hook and idle both hide it. An unanswered call
        // therefore hides the view once the state returns to idle.
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                mFloatingView.hide();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Logger.exi(Logger.ljl,"VideoWindowService-registerPhoneStateListener-109-", "电话响铃");
                mFloatingView.show(path);
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                Logger.exi(Logger.ljl,"VideoWindowService-registerPhoneStateListener-109-", "正在通话");
                mFloatingView.hide();
                break;
            default:
                break;
        }
    }

}
