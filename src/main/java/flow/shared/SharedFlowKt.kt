/*
 * Top-level helpers for the shared-flow code: an empty continuation array, a token constant, a
 * fuse call with default arguments, and a runner that executes suspending blocks under a given
 * context.
 */
package flow.shared

import com.google.gson.internal.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

val emptySlots: Array<Continuation<Unit>?> = arrayOfNulls<Continuation<Unit>>(0)

val nullSlotToken: c_2 = c_2("NULL", 1)

fun <T> FusibleFlow<T>.collectWithDefaults(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> = fuse(context, capacity, onOverflow)

fun <V, T> emitWithCoroutine(
    context: CoroutineContext, value: V, countOrElement: Any?, block: suspend (V) -> T, uCont: Continuation<T>
): Any? {
    // Installs the context's thread-local elements for the duration of the call; oldState is what
    // restoreThreadContext needs to undo them.
    val oldState = updateThreadContext(context, countOrElement)
    return try {
        val completion = ContextContinuation(uCont, context)
        // Returns the block's result, or the suspended marker if the block suspends. The finally
        // block restores thread state on a return, a suspension or an exception.
        block.startCoroutineUninterceptedOrReturn(value, completion)
    } finally {
        restoreThreadContext(context, oldState)
    }
}
