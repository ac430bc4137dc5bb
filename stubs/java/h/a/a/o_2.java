// Stand-in for the obfuscated copy (h.a.a) of the PhotoEditor library fork, not served by Maven Central: called members only.
package h.a.a;

import android.content.Context;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** PhotoEditor; o_2.a is its Builder. */
public class o_2 extends PhotoEditor {

    o_2(a builder) {
        super(builder);
    }

    public static class a extends PhotoEditor.Builder {

        public a(Context context, PhotoEditorView photoEditorView) {
            super(context, photoEditorView);
        }

        @Override
        public a setPinchTextScalable(boolean pinchTextScalable) {
            super.setPinchTextScalable(pinchTextScalable);
            return this;
        }

        @Override
        public o_2 build() {
            return new o_2(this);
        }
    }
}
