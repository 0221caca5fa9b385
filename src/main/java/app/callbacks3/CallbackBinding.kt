package app.callbacks3

import com.soltelor.app.ui.exams.ExamFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

// Holds an enabled flag, its listeners and an optional callback bound to a target.
class CallbackBinding {
    constructor(
        kind: Int,
        target: Any?
    ) : this(false) {
        this.kind = kind
        this.target = target
    }

    /**
     * An ExamFragment binding starts enabled, with kind 1.
     */
    constructor(fragment: ExamFragment) : this(true) {
        kind = 1
        target = fragment
    }

    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    val listeners: CopyOnWriteArrayList<Any>
    var callback: FunctionReferenceImpl? = null
    var target: Any? = null
    var enabled: Boolean
    var kind: Int

    /**
     * This runs before every constructor body, so the list always exists and kind stays 0 unless a
     * constructor sets it.
     */
    init {
        listeners = CopyOnWriteArrayList()
        kind = 0
    }
}
