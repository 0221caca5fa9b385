package com.soltelor.app.data.repositories

import android.app.Application
import app.db.query.AppDatabase
import app.db.query.QuranDataSource
import kotlinx.coroutines.flow.Flow

/**
 * A repository pattern (for the local database) that returns the results as a [Flow]
 */
class AssetLocalFileRepository(val application: Application, private val database: AppDatabase, private val settings: QuranDataSource) {

    /**
     * The stream is built and dropped, so no query runs here unless getAllAyahs does work before
     * collection.
     */
    init {
        // Builds a stream over the ayahs table once; the result is not kept
        database.getAllAyahs()
    }

    /**
     * Returns a new [Flow] with the stream of lists of ayahs in a page
     *
     */
    fun getAyahsByPageAndSuras(page: Int, suraIds: List<Int>): Flow<List<ArQuran>> {
        return database.getAyahsByPageAndSuras(page, suraIds)
    }

    /**
     * Each observe method returns a new Flow straight from the database with no caching, so every
     * collector runs its own query.
     */
    fun observeSura(suraId: Int): Flow<List<ArQuran>> {
        return database.getAyahsBySura(suraId)
    }

    fun observeJuz(juz: Int): Flow<List<ArQuran>> {
        return database.getAyahsByJuz(juz)
    }

    fun observeHizb(hizb: Int): Flow<List<ArQuran>> {
        return database.getAyahsByHizb(hizb)
    }

    fun observeAyahRange(suraId: Int, ayaId: Int) : Flow<List<ArQuran>> {
        return database.getAyahsBySuraAndAya(suraId, ayaId)
    }

    /**
     * Clears the separation data, then inserts [sepInfoList]; each step runs in its own transaction
     */
    suspend fun importSeparationData(sepInfoList : List<SepInfo>) {
        // Delete must finish before insert; reversing the order would wipe the rows just inserted.
        // A failed insert leaves the table empty, since the two steps are not one transaction.
        database.deleteSeparationData()
        database.insertSeparationData(sepInfoList)
    }

}
