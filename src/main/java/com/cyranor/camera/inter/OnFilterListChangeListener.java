/*
 * Filter events with three cases: a new lookup-table path, clearing back to no filter, and the
 * compare-hold flag. A receiver that tracks the chosen filter should treat clearFilter as setting
 * it to none.
 */
package com.cyranor.camera.inter;

/**
 * The camera's filter list tells the preview which lookup table to use.
 */
public interface OnFilterListChangeListener {

    /**
     * @param path the lookup-table picture of the chosen filter
     */
    void onFilterChange(String path);

    void clearFilter();

    /**
     * True while the compare button is held: the preview shows the picture without the filter.
     */
    void onCompareStatus(boolean compare);
}
