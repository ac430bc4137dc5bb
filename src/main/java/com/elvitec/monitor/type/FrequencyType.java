/*
 * Int codes for the period unit, from second (0) through day (3).
 */
package com.elvitec.monitor.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FrequencyType {
    int second = 0;
    int minute = 1;
    int hour = 2;
    int day =  3;
}
