/*
 * A straight layout built from the picture count and a theme index. Counts below 1 are raised to
 * 1, and any theme other than 1 or 2 falls back to the grid.
 */
package com.elvitec.picture.puzzle.layout.straight;

import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

/**
 * 直线拼图版式：按图片张数和主题编号切分。
 * Theme 0 is a grid as square as can be, 1 one row per picture, 2 one column per picture.
 */
public class NumberStraightLayout extends StraightPuzzleLayout {

    public static final int THEME_COUNT = 3;

    private final int pieceCount;
    private final int theme;

    public NumberStraightLayout(int pieceCount, int theme) {
        this.pieceCount = Math.max(pieceCount, 1);
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    public void layout() {
        if (theme == 1) {
            addColumns(counts(1, pieceCount));
        } else if (theme == 2) {
            addRows(counts(1, pieceCount));
        } else {
            // The number of rows is the rounded square root of the count, and pictures are dealt
            // round-robin, so row sizes differ by at most one and the first rows take the extras.
            // Example: 5 pictures give 2 rows of 3 and 2; 7 give 3 rows of 3, 2 and 2. Since the
            // count is at least 1, rows is at least 1 and the modulo never divides by zero.
            int rows = (int) Math.round(Math.sqrt(pieceCount));
            int[] columns = new int[rows];
            for (int i = 0; i < pieceCount; i++) {
                columns[i % rows]++;
            }
            addRows(columns);
        }
    }

    /**
     * Returns an array of size entries, each set to value.
     */
    private static int[] counts(int value, int size) {
        int[] counts = new int[size];
        java.util.Arrays.fill(counts, value);
        return counts;
    }
}
