/*
 * Declares the Quran queries and writes that QuranDaoImpl carries out over the shared database.
 * Reads return a Flow or LiveData that follow table changes, and writes are suspend calls.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the Quran database (tables ArQuranModel and SeparationModel).
 */
abstract class QuranDao(@JvmField val database: RoomDatabase) {

    /**
     * Each Flow read lists verses ordered by id and filtered by the named columns;
     * getAyahsByPageAndSuras matches one page and any of the given suras.
     */
    abstract fun getAllAyahs(): Flow<List<ArQuranModel>>

    abstract fun getAyahsByPageAndSuras(page: Int, suraIds: List<Int>): Flow<List<ArQuranModel>>

    abstract fun getAyahsBySura(suraId: Int): Flow<List<ArQuranModel>>

    abstract fun getAyahsByJuz(juz: Int): Flow<List<ArQuranModel>>

    abstract fun getAyahsByHizb(hizb: Int): Flow<List<ArQuranModel>>

    abstract fun getAyahsBySuraAndAya(suraId: Int, ayaId: Int): Flow<List<ArQuranModel>>

    abstract fun getPageAyas(page: Int): LiveData<List<ArQuranModel>>

    /**
     * The aya number in the sura comes first and the sura id second, the reverse of
     * getAyahsBySuraAndAya.
     */
    abstract fun getVerse(ayaInSura: Int, suraId: Int): LiveData<ArQuranModel>

    abstract fun getVerseByIndex(id: Int): LiveData<ArQuranModel>

    abstract fun getJuzFirstVerse(juz: Int): LiveData<ArQuranModel>

    abstract fun getJuzLastVerse(juz: Int): LiveData<ArQuranModel>

    abstract fun searchAyahs(searchText: String): LiveData<List<ArQuranModel>>

    abstract fun getSeparation(suraId: Int, ayaIdInSura: Int, sysaroId: Int): LiveData<List<SeparationModel>>

    /**
     * insert takes one verse, insertSeparationData takes a list and deleteSeparationData clears
     * that whole table.
     */
    abstract suspend fun insert(model: ArQuranModel)

    abstract suspend fun insertSeparationData(list: List<SeparationModel>)

    abstract suspend fun deleteSeparationData()
}
