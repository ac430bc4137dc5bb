// Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.puzzle.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * A layout whose inner lines lean: each picture is drawn with its inner edges tilted by the
 * given slant (a fraction of the area's size).
 */
public abstract class SlantPuzzleLayout extends PuzzleLayout {

    public float getSlant() {
        return 0.08f;
    }
}
