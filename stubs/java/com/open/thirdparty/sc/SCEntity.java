// Stand-in for the SC analytics SDK (not served here): events are built and accepted, and nothing is recorded or sent.
package com.open.thirdparty.sc;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of one event. */
public class SCEntity {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public SCEntity put(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
