// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;

public interface BrushViewChangeListener {

    void onViewAdd(DrawingView drawingView);

    void onViewRemoved(DrawingView drawingView);

    void onStartDrawing();

    void onStopDrawing();

    void onBushTouch(MotionEvent event);
}
