/*
 * A slant layout whose pieces depend only on the picture count and the theme. Counts below 1 are
 * raised to 1, and any theme other than 1 takes the single-call branch.
 */
package com.elvitec.picture.puzzle.layout.slant;

import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;

/**
 * 斜线拼图版式：按图片张数和主题编号切分。
 * Theme 0 puts the pictures side by side, 1 in two rows (the first row gets the odd one).
 */
public class NumberSlantLayout extends SlantPuzzleLayout {

    public static final int THEME_COUNT = 2;

    private final int pieceCount;
    private final int theme;

    public NumberSlantLayout(int pieceCount, int theme) {
        this.pieceCount = Math.max(pieceCount, 1);
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    public void layout() {
        if (theme == 1 && pieceCount > 1) {
            // Splits the count into two parts, with the first part taking the extra picture when
            // the count is odd. Example: 5 gives 3 and 2, and 4 gives 2 and 2.
            addRows(pieceCount - pieceCount / 2, pieceCount / 2);
        } else {
            addRows(pieceCount);
        }
    }
}
