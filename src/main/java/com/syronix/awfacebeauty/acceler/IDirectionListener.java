/*
 * Callback receiving the rotation in degrees reported by Accelerometer.
 */
package com.syronix.awfacebeauty.acceler;

public interface IDirectionListener {
    void onDirectionChanged(int deg);
}
