/*
 * A single callback with no arguments and no result, which the camera calls when its gallery
 * button is pressed.
 */
package com.cyranor.camera.listener;

/**
 * The gallery button of the camera was pressed: the app opens its picker.
 */
public interface OnInsertGalleryListener {

    void onInsertGallery();
}
