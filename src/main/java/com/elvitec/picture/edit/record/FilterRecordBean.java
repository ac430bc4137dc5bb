/*
 * Carries two parallel sets of lookup-table filters, one of the 512 type and one of the 64 type,
 * each as a list plus a single instance, on top of BaseRecordBean. List setters return the bean
 * for chaining; single-instance setters return void, so a chain can only end with them.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;

import java.util.List;

public class FilterRecordBean extends BaseRecordBean{


    /**
     * The list and single fields are independent: setting one never changes another, and all four
     * stay null until their setter is called.
     */
    private List<GLImage512LookupTableFilter> glImage512LookupTableFilterList;
    private List<GLImage64LookupTableFilter> glImage64LookupTableFilterList;
    private GLImage512LookupTableFilter glImage512LookupTableFilter;
    private GLImage64LookupTableFilter glImage64LookupTableFilter;


    public GLImage512LookupTableFilter getGlImage512LookupTableFilter() {
        return glImage512LookupTableFilter;
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFilterList() {
        return glImage512LookupTableFilterList;
    }

    public GLImage64LookupTableFilter getGlImage64LookupTableFilter() {
        return glImage64LookupTableFilter;
    }

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFilterList() {
        return glImage64LookupTableFilterList;
    }

    public void setGlImage512LookupTableFilter(GLImage512LookupTableFilter glImage512LookupTableFilter) {
        this.glImage512LookupTableFilter = glImage512LookupTableFilter;
    }

    /**
     * Keeps the passed list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public FilterRecordBean setGlImage512LookupTableFilterList(List<GLImage512LookupTableFilter> glImage512LookupTableFilterList) {
        this.glImage512LookupTableFilterList = glImage512LookupTableFilterList;
        return this;

    }

    public void setGlImage64LookupTableFilter(GLImage64LookupTableFilter glImage64LookupTableFilter) {
        this.glImage64LookupTableFilter = glImage64LookupTableFilter;
    }


    public FilterRecordBean setGlImage64LookupTableFilterList(List<GLImage64LookupTableFilter> glImage64LookupTableFilterList) {
        this.glImage64LookupTableFilterList = glImage64LookupTableFilterList;
        return this;
    }
}
