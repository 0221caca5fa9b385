/*
 * Hands each transaction block a scope that a_2 builds over a DatabaseConnection on the writable
 * database of holder.target; that target must be a DatabaseHelper or the cast throws, and close
 * closes the same helper.
 */
package app.database2

import app.database.TransactionRunner
import app.database.TransactionScope
import app.versions.VersionAdapter
import app.database.DatabaseHelper

internal class RoomWriterConnection(private val holder: VersionAdapter) : TransactionRunner {

    override suspend fun <R> runTransaction(readOnly: Boolean, block: suspend (TransactionScope) -> R): R =
        block(
            androidx.room.driver.a_2(
                DatabaseConnection((holder.target as DatabaseHelper).writableDatabase)
            )
        )

    override fun close() = (holder.target as DatabaseHelper).close()
}
