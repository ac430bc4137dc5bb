/*
 * Callback with a single consume event that carries no arguments.
 */
package com.elvitec.monitor.callback;

public interface AdMonitorObservable {
    void onConsumer();
}
