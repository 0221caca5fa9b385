package app.callbacks3

import androidx.activity.OnBackPressedCallback
import com.soltelor.app.ui.exams.ExamFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

// An OnBackPressedCallback (it holds the enabled flag), with its listeners and an optional callback bound to a target.
class CallbackBinding : OnBackPressedCallback {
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

    constructor(enabled: Boolean) : super(enabled)

    val listeners: CopyOnWriteArrayList<Any>
    var callback: FunctionReferenceImpl? = null
    var target: Any? = null
    var kind: Int

    /**
     * This runs before every constructor body, so the list always exists and kind stays 0 unless a
     * constructor sets it.
     */
    init {
        listeners = CopyOnWriteArrayList()
        kind = 0
    }

    /** The exam screen (kind 1) keeps the user on the exam: back does nothing while it is enabled. */
    override fun handleOnBackPressed() {
    }
}
