/*
 * Pairs a LocationEntity with a LabelSourceEntity on top of BaseRecordBean, with a chainable
 * setter for each.
 */
package com.elvitec.picture.edit.record;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes both entity fields, so it fails with
 * NotSerializableException unless their types are serializable too.
 */
public class TemplateRecordBean extends BaseRecordBean implements Serializable {
    private LocationEntity entity;

    private LabelSourceEntity labelSourceEntity;

    public LocationEntity getEntity() {
        return entity;
    }

    public LabelSourceEntity getLabelSourceEntity() {
        return labelSourceEntity;
    }

    public TemplateRecordBean setEntity(LocationEntity entity) {
        this.entity = entity;
        return this;
    }

    public TemplateRecordBean setLabelSourceEntity(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
        return this;
    }
}
