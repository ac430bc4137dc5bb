/*
 * Int codes for the monitored data type: request, expose or click.
 */
package com.elvitec.monitor.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MonitorType{
    int request = 0;
    int expose = 1;
    int click = 2;
}
