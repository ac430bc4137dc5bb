/*
 * A GridSpaceItemDecoration whose separate row and column spacings are passed through unchanged.
 */
package com.elvitec.picture.decoration;

/**
 * 贴纸网格间距
 */
public class ImgStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public ImgStickerGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        super(spanCount, rowSpacing, columnSpacing);
    }
}
