/*
 * Holds a list of image adjust filters plus one separate adjust filter, on top of whatever
 * BaseRecordBean carries; the list setter returns the bean for chaining, while the single-filter
 * setter returns nothing.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;

import java.util.List;

public class BeautyRecordBean extends BaseRecordBean {

    private List<GLImageAdjustFilter> glImageAdjustFilter;

    private GLImageAdjustFilter deleteGlImageAdjustFilter;

    public GLImageAdjustFilter getDeleteGlImageAdjustFilter() {
        return deleteGlImageAdjustFilter;
    }

    public List<GLImageAdjustFilter> getGlImageAdjustFilter() {
        return glImageAdjustFilter;
    }

    public void setDeleteGlImageAdjustFilter(GLImageAdjustFilter deleteGlImageAdjustFilter) {
        this.deleteGlImageAdjustFilter = deleteGlImageAdjustFilter;
    }

    /**
     * Stores the caller's list reference itself and returns this, so it can be chained after
     * construction.
     */
    public BeautyRecordBean setGlImageAdjustFilter(List<GLImageAdjustFilter> glImageAdjustFilter) {
        this.glImageAdjustFilter = glImageAdjustFilter;
        return this;
    }
}
