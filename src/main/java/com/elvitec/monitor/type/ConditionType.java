/*
 * Int codes for a rule's scope: global, by ad code, or by ad id.
 */
package com.elvitec.monitor.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>配置表中条件类型</p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConditionType{
    int global = 0;
    int ad_code = 1;
    int ad_id = 2;
}
