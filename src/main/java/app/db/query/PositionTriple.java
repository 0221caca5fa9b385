/*
 * A Room migration between two schema versions that creates the ArQuranModel and SeparationModel
 * tables if they are absent. The column lists match the insert statements in ModelInsertAdapter.
 */
package app.db.query;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class PositionTriple extends Migration {
    public final int index;
    public final int start;
    public final int end;

    /**
     * The argument order is start, end, index, but only start and end go to the Migration
     * constructor as its from and to versions.
     */
    public PositionTriple(int start, int end, int index) {
        super(start, end);
        this.index = index;
        this.start = start;
        this.end = end;
    }

    /**
     * Every step only adds the tables an older file lacks; rows already stored are kept.
     */
    @Override
    public final void migrate(SQLiteConnection connection) {
        // IF NOT EXISTS makes the statement a no-op when the table is already there, so running
        // the migration on a file that has the table leaves its schema and rows as they are.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ArQuranModel` (`id` INTEGER NOT NULL, `suraId` INTEGER NOT NULL, `suraName` TEXT NOT NULL, `ayaInSura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `hizb` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sajde` TEXT NOT NULL, `sajdeType` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `commentaryText` TEXT NOT NULL, `text_clean` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only end_time and start_time may hold NULL; the primary key is the four-column
        // combination.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SeparationModel` (`sura_id` TEXT NOT NULL, `aya_id_in_sura` TEXT NOT NULL, `separation_id` TEXT NOT NULL, `end_time` TEXT, `start_time` TEXT, `sysaro_id` INTEGER NOT NULL, PRIMARY KEY(`sysaro_id`, `sura_id`, `aya_id_in_sura`, `separation_id`))");
    }
}
