// Stand-in for the obfuscated copy (h.a.a) of the PhotoEditor library fork, not served by Maven Central: called members only.
package h.a.a;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

/** OnPhotoEditorListener. */
public interface m_2 extends OnPhotoEditorListener {
}
