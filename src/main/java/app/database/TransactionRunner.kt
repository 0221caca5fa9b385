/*
 * Declares a suspending transaction, read-only or not, on a closeable resource.
 */
package app.database

import kh.p_2

interface TransactionRunner : AutoCloseable {
    suspend fun <R> runTransaction(isReadOnly: Boolean, block: p_2?): R
}
