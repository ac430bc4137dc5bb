// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
