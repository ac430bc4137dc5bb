/*
 * The builder that a request class fills in: permission names, an optional rationale, the granted
 * and denied actions, and finally start(), which sends the request off. Every setter returns the
 * request, so calls can be chained.
 */
package com.elvitec.picture.sdk23permission.lib.runtime;

import com.elvitec.picture.sdk23permission.lib.Action;
import com.elvitec.picture.sdk23permission.lib.Rationale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime permission request: the permissions, what to do on grant and on denial, then start().
 */
public interface PermissionRequest {

    PermissionRequest permission(String... permissions);

    /**
     * Asks for several groups at once; empty or null groups are left out.
     */
    default PermissionRequest permission(String[]... groups) {
        // Example: the groups {CAMERA} and {READ, WRITE} become one call with three names, in that
        // order; duplicates across groups are kept.
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) {
            if (group != null) {
                permissions.addAll(Arrays.asList(group));
            }
        }
        // Finishes in the single-array permission method that the implementation provides.
        return permission(permissions.toArray(new String[0]));
    }

    PermissionRequest rationale(Rationale<List<String>> rationale);

    PermissionRequest onGranted(Action<List<String>> granted);

    PermissionRequest onDenied(Action<List<String>> denied);

    void start();
}
