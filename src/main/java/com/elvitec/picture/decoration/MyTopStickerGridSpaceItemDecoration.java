/*
 * A GridSpaceItemDecoration that uses one spacing for both rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * 我的贴纸页顶部网格间距
 */
public class MyTopStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public MyTopStickerGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, spacing);
    }
}
