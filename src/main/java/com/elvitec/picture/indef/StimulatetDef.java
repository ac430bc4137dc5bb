/*
 * String labels for monetization types; they are compared as text, so checks must use equals
 * rather than reference equality.
 */
package com.elvitec.picture.indef;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: <StimulatetDef> 变现类型
 */
@StringDef({StimulatetDef.WALLER, StimulatetDef.REPAIR_NORMAL, StimulatetDef.REPAIR_ALONE, StimulatetDef.CARTOON_HEAD})
@Retention(RetentionPolicy.SOURCE)
public @interface StimulatetDef {
    String WALLER = "首页壁纸";
    // Same text as RepairType.NORMAL, so the two constants compare equal.
    String REPAIR_NORMAL ="消除笔变现前弹窗";
    String REPAIR_ALONE ="消除笔独立页面";
    //添加头像相框
    String CARTOON_HEAD = "添加头像相框";
}
