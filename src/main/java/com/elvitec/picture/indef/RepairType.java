/*
 * Enum-like string labels; NORMAL and ALONE hold the same text as StimulatetDef.REPAIR_NORMAL and
 * REPAIR_ALONE.
 */
package com.elvitec.picture.indef;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <RepairType> 类似枚举
 */
@StringDef({RepairType.NORMAL, RepairType.ALONE})
@Retention(RetentionPolicy.SOURCE)
public @interface RepairType {
    String NORMAL ="消除笔变现前弹窗";
    String ALONE ="消除笔独立页面";
}
