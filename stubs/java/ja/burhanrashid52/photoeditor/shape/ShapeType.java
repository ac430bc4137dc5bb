// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor.shape;

public enum ShapeType {
    /** a free line in the shape colour */
    BRUSH,
    /** a free line drawn as an outline: white core, coloured edge */
    STROKE_BRUSH,
    /** the shape bitmaps stamped along the line, one after another, space apart */
    BITMAP,
    /** a closed free outline whose inside is filled */
    LASSO
}
