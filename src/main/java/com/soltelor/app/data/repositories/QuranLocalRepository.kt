package com.soltelor.app.data.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.soltelor.app.data.database.tabels.ArQuranModel as ArQuran
import com.soltelor.app.data.database.tabels.SeparationModel as SepInfo
import com.soltelor.app.data.models.LocalDataBase
import com.soltelor.app.utils.getQuranDatabasePath
import db.HomeVideoDao
import db.QuranDao
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * A repository pattern (for the local database) that returns the results as a [Flow]
 */
class QuranLocalRepository(val application: Application, @JvmField val quranDao: QuranDao, private val settings: HomeVideoDao) {

    /**
     * The stream is built and dropped, so no query runs here unless getAllAyahs does work before
     * collection.
     */
    init {
        // Builds a stream over the ayahs table once; the result is not kept
        quranDao.getAllAyahs()
    }

    /**
     * Returns a new [Flow] with the stream of lists of ayahs in a page
     *
     */
    fun getAyahsByPageAndSuras(page: Int, suraIds: List<Int>): Flow<List<ArQuran>> {
        return quranDao.getAyahsByPageAndSuras(page, suraIds)
    }

    /**
     * Each observe method returns a new Flow straight from the database with no caching, so every
     * collector runs its own query.
     */
    fun observeSura(suraId: Int): Flow<List<ArQuran>> {
        return quranDao.getAyahsBySura(suraId)
    }

    fun observeJuz(juz: Int): Flow<List<ArQuran>> {
        return quranDao.getAyahsByJuz(juz)
    }

    fun observeHizb(hizb: Int): Flow<List<ArQuran>> {
        return quranDao.getAyahsByHizb(hizb)
    }

    fun observeAyahRange(suraId: Int, ayaId: Int) : Flow<List<ArQuran>> {
        return quranDao.getAyahsBySuraAndAya(suraId, ayaId)
    }

    /**
     * Clears the separation data, then inserts [sepInfoList]; each step runs in its own transaction
     */
    suspend fun importSeparationData(sepInfoList : List<SepInfo>) {
        // Delete must finish before insert; reversing the order would wipe the rows just inserted.
        // A failed insert leaves the table empty, since the two steps are not one transaction.
        quranDao.deleteSeparationData()
        quranDao.insertSeparationData(sepInfoList)
    }

    /** Reads the Quran text file unzipped from db.zip; null when it is missing. */
    fun readLocalDataBase(): LocalDataBase? {
        val file = File(application.getQuranDatabasePath())
        if (!file.exists()) {
            return null
        }
        return Gson().fromJson(file.readText(), LocalDataBase::class.java)
    }

    suspend fun insert(model: ArQuran) {
        quranDao.insert(model)
    }

    fun getVerse(ayaInSura: Int, suraId: Int): LiveData<ArQuran> {
        return quranDao.getVerse(ayaInSura, suraId)
    }

    /** The text of one verse, null while the verse is not in the database. */
    fun findQuran(ayaInSura: Int, suraId: Int): LiveData<String?> {
        return getVerse(ayaInSura, suraId).map { it?.text }
    }

    fun getVerseByIndex(id: Int): LiveData<ArQuran> {
        return quranDao.getVerseByIndex(id)
    }

    fun getJuzFirstVerse(juz: Int): LiveData<ArQuran> {
        return quranDao.getJuzFirstVerse(juz)
    }

    fun getJuzLastVerse(juz: Int): LiveData<ArQuran> {
        return quranDao.getJuzLastVerse(juz)
    }

    suspend fun updateUserRateNumberForVideo(id: String, rate: Float) {
        settings.updateUserRateNumberForVideo(id, rate)
    }

}
