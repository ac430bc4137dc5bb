// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served by Maven Central: called members only.
package com.github.chrisbanes.photoview;

/**
 * Told when the picture is zoomed.
 */
public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
