/*
 * Builds puzzle layouts from a picture count and a theme index. getPuzzleLayout makes a single
 * layout on request, while getPuzzleLayouts makes the full set a chooser can list.
 */
package com.elvitec.picture.puzzle;

import com.elvitec.picture.puzzle.layout.slant.NumberSlantLayout;
import com.elvitec.picture.puzzle.layout.straight.NumberStraightLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图版式：type 0 为斜线版式，其余为直线版式。
 */
public class PuzzleUtils {

    private PuzzleUtils() {
    }

    /**
     * Any type other than 0, including negative values, gives a straight layout; the theme is
     * passed on unchecked.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        if (type == 0) {
            return new NumberSlantLayout(pieceCount, theme);
        }
        return new NumberStraightLayout(pieceCount, theme);
    }

    /**
     * Every layout for this many pictures: the straight ones first, then, from two pictures on,
     * the slant ones.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        // With one picture only straight theme 0 is built. Example: 3 pictures give 3 straight and
        // 2 slant layouts (5 in all), 2 pictures give 3 straight and 1 slant, and 1 picture gives
        // a single layout.
        int straightThemes = pieceCount > 1 ? NumberStraightLayout.THEME_COUNT : 1;
        for (int theme = 0; theme < straightThemes; theme++) {
            layouts.add(new NumberStraightLayout(pieceCount, theme));
        }
        if (pieceCount > 1) {
            int slantThemes = pieceCount > 2 ? NumberSlantLayout.THEME_COUNT : 1;
            for (int theme = 0; theme < slantThemes; theme++) {
                layouts.add(new NumberSlantLayout(pieceCount, theme));
            }
        }
        return layouts;
    }
}
