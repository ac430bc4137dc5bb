package com.seldeno.next.common.commonutils;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * A countdown on the main thread: each second the listener gets the time left as "HH:mm:ss", and
 * onOverTimer when it reaches zero.
 */
public class TimerHelper {

    /** Hears the countdown. */
    public interface OnTimerHelperListener {
        default void onProgress(String time) {
        }

        void onOverTimer();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerHelperListener listener;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgress(format(secondsLeft));
            }
            if (secondsLeft <= 0) {
                if (listener != null) {
                    listener.onOverTimer();
                }
                return;
            }
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    public void setOnTimerHelperListener(OnTimerHelperListener listener) {
        this.listener = listener;
    }

    /** Counts down from deadline seconds; a running countdown starts over. */
    public void startTimer(int deadline) {
        stopTimer();
        secondsLeft = Math.max(0, deadline);
        handler.post(tick);
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    private static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
