/*
 * A single-method callback that takes the request's result, so a lambda can be used for it.
 */
package com.elvitec.picture.sdk23permission.lib;

/**
 * Called with the result of a permission request: the granted or the denied permissions.
 */
public interface Action<T> {

    void onAction(T data);
}
