// Stand-in for the obfuscated copy (h.a.a) of the PhotoEditor library fork, not served by Maven Central: called members only.
package h.a.a.a0;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/** ShapeBuilder. */
public class j_2 extends ShapeBuilder {
}
