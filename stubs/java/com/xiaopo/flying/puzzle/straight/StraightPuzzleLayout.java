// Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * A layout cut by straight lines.
 */
public abstract class StraightPuzzleLayout extends PuzzleLayout {
}
