package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Passes the collector straight on to this operator's own collection.
internal suspend fun ChannelFlowOperator<*, *>.collectWithContextUndispatched2(collector: FlowCollector<Any?>) {
    // This calls f with no dispatch or context switch of its own.
    f(collector)
}
