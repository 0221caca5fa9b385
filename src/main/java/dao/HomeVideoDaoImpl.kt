/*
 * Runs the video rating update inside a transaction on the database's writable connection, as a
 * suspend call.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.query.UpdateRateTransaction
import db.HomeVideoDao
import java.util.concurrent.Callable

/**
 * Room generated implementation of [HomeVideoDao].
 */
class HomeVideoDaoImpl(__db: RoomDatabase) : HomeVideoDao(__db) {

    override suspend fun updateUserRateNumberForVideo(id: String, rate: Float) {
        // true makes CoroutinesRoom wrap the callable in a transaction.
        CoroutinesRoom.execute(database, true, Callable {
            UpdateRateTransaction(rate, id).invoke(database.openHelper.writableDatabase)
        })
    }
}
