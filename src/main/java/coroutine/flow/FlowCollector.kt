/*
 * Pairs a flow with a suspending collect that passes values to a caller's block.
 */
package coroutine.flow

import kotlinx.coroutines.flow.Flow

interface FlowCollector {

    val data: Flow<*>

    suspend fun collect(block: suspend (Any?) -> Any?): Any?
}
