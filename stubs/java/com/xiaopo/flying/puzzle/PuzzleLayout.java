// Stand-in for the PuzzleLayout library (com.xiaopo.flying.puzzle, a fork), not served by Maven Central: called members only.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: areas given as fractions (0..1) of the collage's width and height, one per
 * picture.
 */
public abstract class PuzzleLayout {

    private final List<RectF> areas = new ArrayList<>();

    /**
     * Fills the areas; called once, on first use.
     */
    public abstract void layout();

    private void ensureLaidOut() {
        if (areas.isEmpty()) {
            layout();
        }
    }

    protected void addArea(float left, float top, float right, float bottom) {
        areas.add(new RectF(left, top, right, bottom));
    }

    /**
     * Cuts the whole collage into rows, each row into the given number of columns.
     */
    protected void addRows(int... columnsPerRow) {
        for (int row = 0; row < columnsPerRow.length; row++) {
            for (int column = 0; column < columnsPerRow[row]; column++) {
                addArea(column / (float) columnsPerRow[row], row / (float) columnsPerRow.length,
                        (column + 1) / (float) columnsPerRow[row], (row + 1) / (float) columnsPerRow.length);
            }
        }
    }

    /**
     * Cuts the whole collage into columns, each column into the given number of rows.
     */
    protected void addColumns(int... rowsPerColumn) {
        for (int column = 0; column < rowsPerColumn.length; column++) {
            for (int row = 0; row < rowsPerColumn[column]; row++) {
                addArea(column / (float) rowsPerColumn.length, row / (float) rowsPerColumn[column],
                        (column + 1) / (float) rowsPerColumn.length, (row + 1) / (float) rowsPerColumn[column]);
            }
        }
    }

    public int getAreaCount() {
        ensureLaidOut();
        return areas.size();
    }

    public RectF getArea(int index) {
        ensureLaidOut();
        return areas.get(index);
    }
}
