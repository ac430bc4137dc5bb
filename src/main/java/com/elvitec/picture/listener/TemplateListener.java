/*
 * Shaped like FilterListener but passes a LocationEntity layout instead of a path, and
 * clearCurrentTemplate takes a flag.
 */
package com.elvitec.picture.listener;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

/**
 * 修同款页回调
 */
public interface TemplateListener {

    void updateCurrentTemplate(LocationEntity entity, LabelSourceEntity labelSourceEntity);

    void clearCurrentTemplate(boolean clear);

    void applyTemplate(boolean apply, int id);

    void unApplyTemplate();
}
