// Stand-in for xUtils' database column annotation (xUtils is not served): names a field's column.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    /** Whether the column is the table's primary key. */
    boolean isId() default false;
}
