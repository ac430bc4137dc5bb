/*
 * Supplies an item type to a multi-type list adapter through MultiItemEntity; setType returns
 * this, and the type reads 0 until set.
 */
package com.elvitec.picture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LabelSourceCommon implements MultiItemEntity, Serializable {
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public LabelSourceCommon setType(int type) {
        this.type = type;
        return this;
    }
}
