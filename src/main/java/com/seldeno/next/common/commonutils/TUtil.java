package com.seldeno.next.common.commonutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the type arguments of an object's generic superclass, as screens do for their presenter
 * and model.
 */
public class TUtil {

    /** A new instance of the i-th type argument of o's class's generic superclass, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            Type type = o.getClass().getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                return null;
            }
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[i];
            return argument instanceof Class ? ((Class<T>) argument).getDeclaredConstructor().newInstance() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
