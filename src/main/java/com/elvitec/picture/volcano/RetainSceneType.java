/*
 * Integer scene identifiers for the erase feature list, the cartoon result page and the skin
 * result, kept in class files but not at runtime.
 */
package com.elvitec.picture.volcano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetainSceneType {

    /**
     * 功能列表ERASE
     */
    int CARTOON_ERASE_FEATURE = 19;
    /**
     * 卡通结果页
     */
    int CARTOON_DETAIL = 20;

    /**
     * 美肤功能结果
     */
    int CHANGE_SKIN = 21;
}
