/*
 * A GridSpaceItemDecoration with the same spacing for rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * 我的贴纸网格间距
 */
public class MyStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public MyStickerGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing, spacing);
    }
}
