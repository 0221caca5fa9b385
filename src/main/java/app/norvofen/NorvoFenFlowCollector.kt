package app.norvofen

import com.masoudss.lib.WaveformSeekBar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Collector shared by several flows; [type] selects where each emitted value is forwarded
class NorvoFenFlowCollector(
    private val type: Int,
    private val target: Any?
) : FlowCollector<Any?> {
    
    /**
     * A channel always maps to type 4, the suspending send path.
     */
    constructor(channel: wh.m_2<*>) : this(4, channel)
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Any Number works; for example an Int of 42 becomes 42.0f progress.
                val floatValue = (value as Number).toFloat()
                (target as WaveformSeekBar).progress = floatValue
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                (target as pe.c_2).b(floatValue)
            }
            2 -> {
                (target as com.google.firebase.sessions.d_2).c.set(value as nc.p_2)
            }
            3 -> {
                val indexedValue = value as xg.r_2
                val owner = target as androidx.paging.b_2
                // The same value goes to both of the owner's consumers, b first, then a.
                owner.b.a(indexedValue)
                owner.a.b(indexedValue)
            }
            4 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (target as wh.m_2<Any?>).c(continuation, value)
                }
            }
            5 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    (target as kotlinx.coroutines.channels.a_2).b(value as Unit)
                }
            }
            6 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Type 6 keeps only the first value: it stores it, then aborts the flow so
                // collection stops.
                throw AbortFlowException(this)
            }
            else -> {
                val store = target as androidx.datastore.core.d_2
                // The store is only touched while its state is not z0.d_2; otherwise the value is
                // dropped.
                if (store.h.o() !is z0.d_2) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        androidx.datastore.core.d_2.e(store, true, continuation)
                    }
                }
            }
        }
    }
}
