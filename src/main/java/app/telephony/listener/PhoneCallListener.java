/*
 * Passes each call state change to one optional CallStateListener first, then runs the platform's
 * default handling. With no listener set, only the default handling runs.
 */
package app.telephony.listener;

import android.telephony.PhoneStateListener;

public class PhoneCallListener extends PhoneStateListener {
    private CallStateListener listener;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (listener != null) listener.onCallStateChanged(state, incomingNumber);
        super.onCallStateChanged(state, incomingNumber);
    }

    /**
     * Replaces any earlier listener; null stops the forwarding.
     */
    public void setListener(CallStateListener listener) {
        this.listener = listener;
    }

    public interface CallStateListener {
        void onCallStateChanged(int state, String phoneNumber);
    }
}
