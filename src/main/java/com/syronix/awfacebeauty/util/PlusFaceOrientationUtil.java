/*
 * Maps a camera rotation angle in degrees to an orientation index from 0 to 3, using one table for
 * the single-argument form and separate front and back camera tables for the two-argument form.
 */
package com.syronix.awfacebeauty.util;

public class PlusFaceOrientationUtil {

    /**
     * Only 0, 90 and 180 have their own cases, so 270 and any other value fall to the default of
     * 1; for example, 90 gives 3.
     */
    public static int dupFaceOrientation(int orientation) {
        switch (orientation) {
            case 0:
                return 0;
            case 90:
                return 3;
            case 180:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Front camera maps 90→2, 180→3, 270→0, and back camera maps 0→3, 90→2, 270→0; 0 on front, 180
     * on back and any other value all give 1.
     */
    public static int dupFaceOrientation(int orientation, boolean frontCamera) {
        if (frontCamera) {
            switch (orientation) {
                case 90:
                    return 2;
                case 180:
                    return 3;
                case 270:
                    return 0;
                default:
                    return 1;
            }
        } else {
            switch (orientation) {
                case 0:
                    return 3;
                case 90:
                    return 2;
                case 270:
                    return 0;
                default:
                    return 1;
            }
        }
    }
}
