// Stand-in for the obfuscated copy (h.a.a) of the PhotoEditor library fork, not served by Maven Central: called members only.
package h.a.a;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/** OnSaveBitmap. */
public interface n extends OnSaveBitmap {
}
