/*
 * Groups three kinds of person-editing filters, beauty, length and weight, each as a list plus a
 * separately held single filter, on top of BaseRecordBean. The three delete...List fields hold one
 * filter each, not lists. List setters return the bean for chaining; the single-filter setters
 * return void.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;

import java.util.List;

public class PersonRecordBean extends BaseRecordBean {
    /**
     * Each list field starts null and its getter returns null until the matching setter is called;
     * nothing here creates an empty list.
     */
    private List<GLImageBeautyFilter> glImageBeautyFilterList;
    private List<LengthFilter> lengthFilterList;
    private List<WeightFilter> weightFilterList;

    /**
     * Each of these three single-filter fields is set and read on its own, with no link to the
     * lists above.
     */
    private GLImageBeautyFilter deleteGlImageBeautyFilterList;

    private LengthFilter deleteLengthFilterList;

    private WeightFilter deleteWeightFilterList;

    public GLImageBeautyFilter getDeleteGlImageBeautyFilterList() {
        return deleteGlImageBeautyFilterList;
    }

    public LengthFilter getDeleteLengthFilterList() {
        return deleteLengthFilterList;
    }

    public WeightFilter getDeleteWeightFilterList() {
        return deleteWeightFilterList;
    }

    public List<GLImageBeautyFilter> getGlImageBeautyFilterList() {
        return glImageBeautyFilterList;
    }

    public List<LengthFilter> getLengthFilterList() {
        return lengthFilterList;
    }

    public List<WeightFilter> getWeightFilterList() {
        return weightFilterList;
    }

    public void setDeleteGlImageBeautyFilterList(GLImageBeautyFilter deleteGlImageBeautyFilterList) {
        this.deleteGlImageBeautyFilterList = deleteGlImageBeautyFilterList;
    }

    public void setDeleteLengthFilterList(LengthFilter deleteLengthFilterList) {
        this.deleteLengthFilterList = deleteLengthFilterList;
    }

    public void setDeleteWeightFilterList(WeightFilter deleteWeightFilterList) {
        this.deleteWeightFilterList = deleteWeightFilterList;
    }

    /**
     * Stores the given reference directly, so the bean shares the caller's list, and returns this
     * for chained calls.
     */
    public PersonRecordBean setGlImageBeautyFilterList(List<GLImageBeautyFilter> glImageBeautyFilterList) {
        this.glImageBeautyFilterList = glImageBeautyFilterList;
        return this;
    }

    public PersonRecordBean setLengthFilterList(List<LengthFilter> lengthFilterList) {
        this.lengthFilterList = lengthFilterList;
        return this;
    }

    public PersonRecordBean setWeightFilterList(List<WeightFilter> weightFilterList) {
        this.weightFilterList = weightFilterList;
        return this;
    }
}
