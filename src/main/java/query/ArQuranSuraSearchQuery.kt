package query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltelor.app.data.database.tabels.ArQuranModel

/**
 * The Room query of the verse search limited to some suras: [sql] holds one `?` for [searchText]
 * and then one for each name of [suraNames], bound in that order. Rows come back as ArQuranModel.
 */
class ArQuranSuraSearchQuery(
    private val sql: String,
    private val searchText: String,
    private val suraNames: List<*>,
    private val kind: Int,
) : (SQLiteConnection) -> List<ArQuranModel> {

    override fun invoke(connection: SQLiteConnection): List<ArQuranModel> {
        val stmt = connection.prepare(sql)
        try {
            stmt.bindText(1, searchText)
            suraNames.forEachIndexed { i, name -> stmt.bindText(i + 2, name.toString()) }
            val rows = ArrayList<ArQuranModel>()
            while (stmt.step()) {
                rows.add(
                    ArQuranModel(
                        stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "suraId")).toInt(),
                        stmt.text("suraName"),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "ayaInSura")).toInt(),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "juz")).toInt(),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "hizb")).toInt(),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "page")).toInt(),
                        stmt.text("sajde"),
                        stmt.text("sajdeType"),
                        stmt.text("text"),
                        stmt.text("translatedText"),
                        stmt.text("commentaryText"),
                        stmt.text("text_clean"),
                        stmt.getLong(getColumnIndexOrThrow(stmt, "count")).toInt(),
                    )
                )
            }
            return rows
        } finally {
            stmt.close()
        }
    }

    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))
}
