// Stand-in for xUtils' database table annotation (xUtils is not served): names a class's table.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();

    /** SQL run once the table has been created. */
    String onCreated() default "";
}
