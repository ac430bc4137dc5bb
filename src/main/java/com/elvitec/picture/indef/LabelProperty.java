/*
 * Label kinds as int constants 0 to 3; IntDef lets lint check that only these values are passed
 * where the annotation is applied.
 */
package com.elvitec.picture.indef;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <LabelProperty> 标签属性
 */
@IntDef({LabelProperty.WALLER, LabelProperty.STICKER, LabelProperty.FILTER, LabelProperty.HEAD})
@Retention(RetentionPolicy.SOURCE)
public @interface LabelProperty {
    int WALLER = 0;
    int STICKER = 1;
    int FILTER = 2;
    int HEAD = 3;
}
