/*
 * Keeps up to maxSize reusable instances in an array used as a stack, 256 by default, so acquire
 * returns the most recently added item or null when empty.
 */
package app.pool

import app.pooled.PooledItem

class BoundedPool(maxSize: Int) : Pool {
    val pool: Array<Any?>
    var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    constructor() : this(256)

    override fun acquire(): Any? {
        if (size > 0) {
            val idx = --size
            val instance = pool[idx]
            pool[idx] = null
            return instance
        }
        return null
    }

    /**
     * Throws IllegalStateException if the same instance is already pooled, and returns false when
     * full.
     */
    override fun release(instance: Any): Boolean {
        check((0 until size).none { pool[it] === instance }) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size++] = instance
            return true
        }
        return false
    }

    /**
     * Skips the duplicate check, accepts null, and silently drops the item when full.
     */
    fun put(instance: PooledItem?) {
        if (size < pool.size) {
            pool[size++] = instance
        }
    }
}
