package com.elvitec.picture.decoration;

/**
 * 抠图选图网格间距
 */
public class SmartGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public SmartGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        super(spanCount, rowSpacing, columnSpacing);
    }
}
