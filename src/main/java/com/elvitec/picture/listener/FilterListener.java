/*
 * Four callbacks; applyFilter carries a flag with an id, while clearCurrentFilter and
 * unApplyFilter take nothing.
 */
package com.elvitec.picture.listener;

import com.elvitec.picture.entity.LabelSourceEntity;

/**
 * 滤镜页回调
 */
public interface FilterListener {

    void updateCurrentFilter(String path, LabelSourceEntity labelSourceEntity);

    void clearCurrentFilter();

    void applyFilter(boolean apply, int id);

    void unApplyFilter();
}
