/*
 * Every caller in the process shares one static map of sticky events, so a single clear() call
 * empties it for all screens at once.
 */
package com.seldeno.next.common.rxbus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last event of each type, kept for screens that start after it was sent. clear() drops them
 * when the flow that sent them is over.
 */
public class Bus {
    private static final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static void clear() {
        stickyEvents.clear();
    }
}
