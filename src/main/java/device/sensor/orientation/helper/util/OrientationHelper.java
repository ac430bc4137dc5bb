/*
 * Wraps the platform OrientationEventListener: it rounds each raw reading to a quarter turn and
 * keeps it in a static field that getDeviceOrientation reads from anywhere.
 */
package device.sensor.orientation.helper.util;

import android.content.Context;
import android.view.OrientationEventListener;

import device.orientation.sensor.event.listener.OrientationListener;

/**
 * Follows how the device is held, from the orientation sensor, between start() and stop(). The
 * orientation is rounded to 0, 90, 180 or 270 degrees; the listener hears each change.
 */
public class OrientationHelper {
    /**
     * Static and volatile, so it is shared by every helper and readable from any thread. A first
     * reading that rounds to 0 is not reported, because the field already holds 0.
     */
    private static volatile int deviceOrientation;
    private final OrientationEventListener sensor;
    private OrientationListener listener;

    public OrientationHelper(Context context) {
        sensor = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Adding 45 before the integer division rounds to the nearest multiple of 90: 44
                // gives 0, 46 gives 90, and 350 gives 360, which % 360 turns into 0.
                int rounded = ((degrees + 45) / 90 * 90) % 360;
                if (rounded != deviceOrientation) {
                    deviceOrientation = rounded;
                    if (listener != null) {
                        listener.onOrientationChanged(rounded);
                    }
                }
            }
        };
    }

    /** The orientation last read by any running helper (0 before the first reading). */
    public static int getDeviceOrientation() {
        return deviceOrientation;
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        // On a device without an orientation sensor nothing is enabled, so the listener is never
        // called.
        if (sensor.canDetectOrientation()) {
            sensor.enable();
        }
    }

    public void stop() {
        sensor.disable();
    }
}
