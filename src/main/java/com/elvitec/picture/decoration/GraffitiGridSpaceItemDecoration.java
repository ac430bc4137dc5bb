/*
 * A GridSpaceItemDecoration that uses one spacing for both rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * 涂鸦画笔网格间距
 */
public class GraffitiGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public GraffitiGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, spacing);
    }
}
