package flow.shared

import kotlin.coroutines.resume

/**
 * Bookkeeping for collector slots; every change to slots, nCollectors and nextIndex happens under
 * the lock on this object.
 */
abstract class BaseSharedFlow {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null

    @JvmField
    var nCollectors = 0 // Current number of subscribers

    @JvmField
    var nextIndex = 0 // a cursor to find currently available slot

    @JvmField
    var subscriptionCount: SubscriptionCount? = null

    // Create new slot array
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any>?>

    abstract fun createSlot(): AbstractSharedFlowSlot<Any>

    /**
     * Reuses a free slot or grows the array, then reports the new subscriber count after the lock
     * is released.
     */
    fun allocateSlot(): AbstractSharedFlowSlot<*> {
        // Actually create slot under lock
        var subscriptionCount: SubscriptionCount?
        val slot: AbstractSharedFlowSlot<*> = synchronized(this) {
            var slots: Array<AbstractSharedFlowSlot<Any>?>? = this@BaseSharedFlow.slots
            if (slots == null) {
                slots = createSlotArray()
                this@BaseSharedFlow.slots = slots
            } else if (nCollectors >= slots.size) {
                // Doubles the array only when every slot is taken, e.g. 4 collectors in 4 slots
                // grows it to 8, so the search below always finds a free slot.
                slots = slots.copyOf(slots.size * 2)
                this@BaseSharedFlow.slots = slots
            }
            var index: Int = nextIndex
            var slot: AbstractSharedFlowSlot<Any>
            do {
                // Slots are created lazily, so an unused array position stays null until the
                // cursor reaches it.
                slot = (slots[index] ?: createSlot().also { slots[index] = it })
                index++
                if (index >= slots.size) index = 0
            } while (!slot.allocate(this@BaseSharedFlow)) // true if the slot was allocated
            // The search resumes after the slot just taken, spreading allocations across the
            // array.
            nextIndex = index

            nCollectors++
            subscriptionCount = this@BaseSharedFlow.subscriptionCount
            slot
        }
        // Updated outside the lock so subscribers of the count cannot run while the lock is held.
        subscriptionCount?.update(1) // outside of the lock
        return slot // will return allocated slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: AbstractSharedFlowSlot<*>) {
        // NOTE: resumes outside of the lock
        var subscriptionCount: SubscriptionCount?
        val cont = synchronized(this) {
            nCollectors--
            subscriptionCount = this@BaseSharedFlow.subscriptionCount
            // With no collectors left, the cursor restarts at the front of the array.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed only after the lock is released; null
        // entries are skipped.
        for (continuation in cont) {
            continuation?.resume(Unit)
        }
        subscriptionCount?.update(-1) // outside of the lock
    }

}
