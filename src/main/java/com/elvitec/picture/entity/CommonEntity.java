/*
 * A list item carrying a title and an item type. The type is returned by getItemType for a
 * multi-type list adapter. Equality and hash depend only on title.
 */
package com.elvitec.picture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class CommonEntity implements MultiItemEntity, Serializable {

    private int type;

    public String title;

    /**
     * type is ignored, so two items with equal titles are equal whatever their types, and two null
     * titles also count as equal; the getClass check keeps subclasses from equalling this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CommonEntity that = (CommonEntity) o;
        return Objects.equals(title, that.title);
    }

    /**
     * Uses only title, matching equals, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
