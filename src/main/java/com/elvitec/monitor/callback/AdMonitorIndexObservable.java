/*
 * Callback with two position-based events: one consume and one remove.
 */
package com.elvitec.monitor.callback;

public interface AdMonitorIndexObservable {
    void onConsumer(int position);
    void onRemove(int position);
}
