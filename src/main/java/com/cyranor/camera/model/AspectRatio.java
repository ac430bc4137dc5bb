/*
 * Lists the three frame shapes as plain enum constants, with no numbers attached to them.
 */
package com.cyranor.camera.model;

/**
 * The shape of the camera preview and of the pictures taken.
 */
public enum AspectRatio {
    RATIO_1_1,
    RATIO_3_4,
    RATIO_9_16
}
