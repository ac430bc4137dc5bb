/*
 * Item view styles for a multi-type list; the values 0, 4 and 9 are used as they are, not as
 * consecutive indexes.
 */
package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <PicMultiItemType> 多样式点击
 */
@IntDef({PicMultiItemType.NORMAL, PicMultiItemType.AD_4, PicMultiItemType.AD_9})
@Retention(RetentionPolicy.SOURCE)
public @interface PicMultiItemType {
    int NORMAL = 0;
    int AD_4 = 4;
    int AD_9 = 9;
}
