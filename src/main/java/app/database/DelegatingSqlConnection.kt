/*
 * Forwards both calls to a Room delegate chosen by kind: 0 casts it to the coroutines c_2 and any
 * other value to the driver a_2. A delegate that does not match its kind throws ClassCastException
 * on first use.
 */
package app.database

import f2.n_2
import app.database.h_2
import kh.l_2

class DelegatingSqlConnection(private val kind: Int, delegate: Any) :
    h_2,
    n_2 {
    private val delegate: Any

    init {
        this.delegate = delegate
    }

    override fun c(): o2.a_2 {
        return when (kind) {
            0 -> (delegate as androidx.room.coroutines.c_2).a_3
            else -> (delegate as androidx.room.driver.a_2).a
        }

    }

    override suspend fun <T> a(
        sql: String,
        block: l_2
    ): T {
        return when (kind) {
            0 -> (delegate as androidx.room.coroutines.c_2).a<T>(sql, block)
            else -> (delegate as androidx.room.driver.a_2).a<T>(sql, block)
        }

    }
}
