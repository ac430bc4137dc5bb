/*
 * Turns accelerometer readings into one of four screen rotations in degrees and reports each
 * qualifying reading to an optional listener. start registers the sensor listener and stop
 * unregisters it, and a flag keeps either from running twice in a row. The rotation lives in a
 * static field, so every instance reads and writes the same value.
 */
package com.syronix.awfacebeauty.acceler;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Accelerometer {
    private static final String TAG = "Accelerometer";
    public static final int Deg0 = 0;
    public static final int Deg90 = 90;
    public static final int Deg180 = 180;
    public static final int Deg270 = 270;
    /**
     * Static, so it is shared by all instances; it starts at 0 and is reset to 0 by the
     * constructor and by start.
     */
    private static int rotation;
    private SensorManager sensorManager = null;
    private boolean hasStarted = false;

    public Accelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        setRotation(Deg0);
    }

    private static void setRotation(int rotation) {
        Accelerometer.rotation = rotation;
    }

    private IDirectionListener mListener;

    public int getDirection() {
        return rotation;
    }

    public void setDirectionListener(IDirectionListener listener) {
        mListener = listener;
    }

    public void start() {
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        setRotation(Deg0);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(accListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (!hasStarted) {
            return;
        }
        hasStarted = false;
        sensorManager.unregisterListener(accListener);
    }

    private SensorEventListener accListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // When both x and y are at most 3 in magnitude (device lying near flat, gravity on
                // z), no branch runs, so the last rotation stays and the listener is not called.
                // Example: x=9.8, y=0.5 gives 270; x=-0.4, y=-9.6 gives 180.
                if ((Math.abs(x) > 3 || Math.abs(y) > 3)) {
                    if (Math.abs(x) > Math.abs(y)) {
                        if (x > 0) {
                            setRotation(Deg270);
                        } else {
                            setRotation(Deg90);
                        }
                    } else {
                        if (y > 0) {
                            setRotation(Deg0);
                        } else {
                            setRotation(Deg180);
                        }
                    }
                    // Called on every reading past the threshold, even when the rotation is
                    // unchanged.
                    if (mListener != null) {
                        mListener.onDirectionChanged(rotation);
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
