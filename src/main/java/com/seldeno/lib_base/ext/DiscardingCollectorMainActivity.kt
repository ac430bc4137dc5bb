/*
 * Collector that discards each value; collecting with it only runs the flow.
 */
package com.seldeno.lib_base.ext

import kotlinx.coroutines.flow.FlowCollector

object DiscardingCollectorMainActivity: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
