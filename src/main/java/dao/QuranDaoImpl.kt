/*
 * Answers QuranDao's reads and writes over the ArQuranModel and SeparationModel tables. Flow reads
 * go through queryAyahs, which prepares the SQL, binds integer arguments and maps every row to an
 * ArQuranModel. LiveData reads hand query objects to the invalidation tracker, which reruns them
 * when their table changes while observed. Writes are suspend calls run in a transaction through
 * performSuspending; they either hand models to one of two insert adapters or delete separation
 * rows.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import app.db.query.ArQuranPageQuery
import app.db.query.ArQuranSearchQuery
import app.db.query.AyaInSuraQuery
import app.db.query.ModelInsertAdapter
import app.db.query.SeparationQuery
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import db.QuranDao
import kotlinx.coroutines.flow.Flow

/**
 * Room generated implementation of [QuranDao].
 */
@Suppress("UNCHECKED_CAST")
class QuranDaoImpl(__db: RoomDatabase) : QuranDao(__db) {

    /**
     * The two insert adapters differ only in their constructor argument; insert uses the first
     * with one ArQuranModel, insertSeparationData the second with a whole list.
     */
    @JvmField
    val arQuranInsertAdapter = ModelInsertAdapter(0)

    @JvmField
    val separationInsertAdapter = ModelInsertAdapter(1)

    override fun getAllAyahs(): Flow<List<ArQuranModel>> =
        queryAyahs("Select * from ArQuranModel order by id")

    override fun getAyahsByPageAndSuras(page: Int, suraIds: List<Int>): Flow<List<ArQuranModel>> {
        // The IN list gets one placeholder per sura id, and page is bound before the ids. For page
        // 5 and suraIds [2, 3] the SQL ends in suraId in (?,?) order by id and binds 5, 2, 3 at
        // positions 1 to 3.
        val _stringBuilder = StringBuilder("Select * from ArQuranModel where page = ? and suraId in (")
        appendPlaceholders(_stringBuilder, suraIds.size)
        _stringBuilder.append(") order by id")
        return queryAyahs(_stringBuilder.toString(), page, *suraIds.toIntArray())
    }

    override fun getAyahsBySura(suraId: Int): Flow<List<ArQuranModel>> =
        queryAyahs("Select * from ArQuranModel where suraId = ? order by id", suraId)

    override fun getAyahsByJuz(juz: Int): Flow<List<ArQuranModel>> =
        queryAyahs("Select * from ArQuranModel where juz = ? order by id", juz)

    override fun getAyahsByHizb(hizb: Int): Flow<List<ArQuranModel>> =
        queryAyahs("Select * from ArQuranModel where hizb = ? order by id", hizb)

    override fun getAyahsBySuraAndAya(suraId: Int, ayaId: Int): Flow<List<ArQuranModel>> =
        queryAyahs("Select * from ArQuranModel where suraId = ? and ayaInSura = ? order by id", suraId, ayaId)

    /**
     * These four share ArQuranPageQuery and differ only in its second argument, so that value
     * selects the query and must stay as it is. The cast is unchecked and holds only while the
     * query object yields the type in the signature.
     */
    override fun getPageAyas(page: Int): LiveData<List<ArQuranModel>> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, ArQuranPageQuery(page, 4)) as LiveData<List<ArQuranModel>>

    override fun getVerse(ayaInSura: Int, suraId: Int): LiveData<ArQuranModel> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, AyaInSuraQuery(ayaInSura, suraId)) as LiveData<ArQuranModel>

    override fun getVerseByIndex(id: Int): LiveData<ArQuranModel> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, ArQuranPageQuery(id, 5)) as LiveData<ArQuranModel>

    override fun getJuzFirstVerse(juz: Int): LiveData<ArQuranModel> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, ArQuranPageQuery(juz, 3)) as LiveData<ArQuranModel>

    override fun getJuzLastVerse(juz: Int): LiveData<ArQuranModel> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, ArQuranPageQuery(juz, 2)) as LiveData<ArQuranModel>

    /**
     * Observes ArQuranModel only; false runs the query outside a transaction.
     */
    override fun searchAyahs(searchText: String): LiveData<List<ArQuranModel>> =
        database.invalidationTracker.createLiveData(arrayOf("ArQuranModel"), false, ArQuranSearchQuery(searchText, 0)) as LiveData<List<ArQuranModel>>

    /**
     * Watches SeparationModel, so writes through insertSeparationData and deleteSeparationData
     * make active observers receive a fresh list.
     */
    override fun getSeparation(suraId: Int, ayaIdInSura: Int, sysaroId: Int): LiveData<List<SeparationModel>> =
        database.invalidationTracker.createLiveData(arrayOf("SeparationModel"), false, SeparationQuery(suraId, ayaIdInSura, sysaroId)) as LiveData<List<SeparationModel>>

    override suspend fun insert(model: ArQuranModel) {
        // false means not read-only and true means a transaction, so an insert that throws leaves
        // the table as it was.
        performSuspending(database, false, true) { _connection ->
            arQuranInsertAdapter.insert(_connection, model)
        }
    }

    override suspend fun insertSeparationData(list: List<SeparationModel>) {
        performSuspending(database, false, true) { _connection ->
            separationInsertAdapter.insert(_connection, list)
        }
    }

    override suspend fun deleteSeparationData() {
        // Clears every separation row, with no condition.
        performSuspending(database, false, true) { _connection ->
            _connection.execSQL("DELETE FROM SeparationModel")
        }
    }

    /**
     * createFlow reruns the block each time ArQuranModel changes, so collectors get a new list
     * after every write to that table.
     */
    private fun queryAyahs(_sql: String, vararg args: Int): Flow<List<ArQuranModel>> =
        createFlow(database, false, arrayOf("ArQuranModel")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Every argument is bound as a long at 1-based positions, in the order given.
                args.forEachIndexed { _index, _arg -> _stmt.bindLong(_index + 1, _arg.toLong()) }
                val _result = mutableListOf<ArQuranModel>()
                while (_stmt.step()) {
                    // Columns are found by name on each row and passed by position, so this order
                    // must match the ArQuranModel constructor. getColumnIndexOrThrow throws if a
                    // column is missing.
                    _result.add(
                        ArQuranModel(
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "suraId")).toInt(),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "suraName")),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "ayaInSura")).toInt(),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "juz")).toInt(),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "hizb")).toInt(),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "page")).toInt(),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "sajde")),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "sajdeType")),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "text")),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "translatedText")),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "commentaryText")),
                            _stmt.getText(getColumnIndexOrThrow(_stmt, "text_clean")),
                            _stmt.getLong(getColumnIndexOrThrow(_stmt, "count")).toInt()
                        )
                    )
                }
                _result
            } finally {
                // Closes the statement even when binding or reading throws.
                _stmt.close()
            }
        }
}
