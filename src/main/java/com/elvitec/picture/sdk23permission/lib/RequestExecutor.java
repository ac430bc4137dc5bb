/*
 * Handed to a Rationale, which calls one of these two methods to resume or drop the request.
 */
package com.elvitec.picture.sdk23permission.lib;

/**
 * Goes on with a request held by a rationale, or gives it up.
 */
public interface RequestExecutor {

    void execute();

    void cancel();
}
