/*
 * Callback that OrientationHelper calls each time its rounded orientation changes.
 */
package device.orientation.sensor.event.listener;

/**
 * Hears the device turn: the orientation in degrees, one of 0, 90, 180 and 270.
 */
public interface OrientationListener {
    void onOrientationChanged(int value);
}
