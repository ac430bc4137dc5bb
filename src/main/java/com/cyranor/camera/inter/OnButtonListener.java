/*
 * Called by each camera panel for its fold and shutter buttons, so a panel never touches the
 * activity directly.
 */
package com.cyranor.camera.inter;

/**
 * The buttons of a camera panel's bottom bar: fold the panel, or take the picture.
 */
public interface OnButtonListener {

    void closeDown();

    void takePicture();
}
