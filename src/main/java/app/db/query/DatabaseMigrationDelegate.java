/*
 * Gives Room the open-time hooks for two databases, chosen by the constructor: the home video
 * database at schema version 1 and the Quran database at version 5. Each constructor passes its
 * version and two hash strings to RoomOpenDelegate, and createAllTables writes the first of those
 * hashes into room_master_table. Every hook switches on variant to create, drop or check the
 * tables of that database. onValidateSchema compares an expected description of each table with
 * what TableInfo.read finds on disk. onOpen turns on foreign keys for the video database and then
 * passes the connection to the database object's i method.
 */
package app.db.query;

import com.soltelor.app.data.database.LocalHomeVideoDataBase_Impl;
import com.soltelor.app.data.database.LocalQuranDataBase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;

/**
 * One instance serves one database. The variant set by the constructor picks the branch in every
 * hook.
 */
public final class DatabaseMigrationDelegate extends RoomOpenDelegate {
    // 0 = home video database, any other value = Quran database
    public final int variant;
    /**
     * Stored under the common RoomDatabase type. onOpen casts it back to the concrete class that
     * matches variant, so the two must stay paired; only the constructors set them, and each sets
     * a matching pair.
     */
    public final RoomDatabase database;

    /**
     * Schema version 1. The first hash string must equal the identity hash inserted by
     * createAllTables for variant 0, or the two disagree.
     */
    public DatabaseMigrationDelegate(LocalHomeVideoDataBase_Impl database) {
        super(1, "85e16bfb5a0601c5ebd86d0cb51aa4c2", "cb82ecf2371343c1f797fd97ae021de3");
        this.variant = 0;
        this.database = database;
    }

    /**
     * Schema version 5 for the Quran database. Its first hash string also appears in the insert
     * for the default branch of createAllTables.
     */
    public DatabaseMigrationDelegate(LocalQuranDataBase_Impl database) {
        super(5, "8c6991552468d9595ee313baee1a94cf", "b061633682e977e3ddded25e3e14df8b");
        this.variant = 1;
        this.database = database;
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
        switch (this.variant) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `HomeCategoryModel` (`category_id` TEXT NOT NULL, `category_name` TEXT, `category_priority` TEXT, PRIMARY KEY(`category_id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `VideoModel` (`category_id` TEXT, `category_name` TEXT, `description` TEXT, `id` TEXT NOT NULL, `points` TEXT, `points_avg` TEXT, `points_count` TEXT, `poster_video_link` TEXT, `published` TEXT, `title` TEXT, `type` TEXT, `video_link` TEXT, `visits` TEXT, `video_has_exam` INTEGER NOT NULL, `this_user_rating` REAL NOT NULL, `visited` TEXT, `video_exam_has_been_done` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `HomeCategoryModel`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85e16bfb5a0601c5ebd86d0cb51aa4c2')");
                return;
            default:
                // The stored count column is NOT NULL, so every insert must supply a value even
                // though the grouped queries read count(*) instead.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ArQuranModel` (`id` INTEGER NOT NULL, `suraId` INTEGER NOT NULL, `suraName` TEXT NOT NULL, `ayaInSura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `hizb` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sajde` TEXT NOT NULL, `sajdeType` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `commentaryText` TEXT NOT NULL, `text_clean` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite primary key in the order sysaro_id, sura_id, aya_id_in_sura,
                // separation_id. The positions 1 to 4 given in w must follow this order.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SeparationModel` (`sura_id` TEXT NOT NULL, `aya_id_in_sura` TEXT NOT NULL, `separation_id` TEXT NOT NULL, `end_time` TEXT, `start_time` TEXT, `sysaro_id` INTEGER NOT NULL, PRIMARY KEY(`sysaro_id`, `sura_id`, `aya_id_in_sura`, `separation_id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c6991552468d9595ee313baee1a94cf')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `HomeCategoryModel`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `VideoModel`");
                return;
            default:
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `ArQuranModel`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `SeparationModel`");
                return;
        }
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
                ((LocalHomeVideoDataBase_Impl) this.database).i(db);
                return;
            default:
                ((LocalQuranDataBase_Impl) this.database).i(db);
                return;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        switch (this.variant) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        switch (this.variant) {
            case 0: {
                HashMap _columnsHomeCategoryModel = new HashMap(3);
                // The only key column of HomeCategoryModel, so it is not-null with key position 1,
                // matching PRIMARY KEY(category_id) in createAllTables.
                _columnsHomeCategoryModel.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
                _columnsHomeCategoryModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsHomeCategoryModel.put("category_priority", new TableInfo.Column("category_priority", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysHomeCategoryModel = new HashSet(0);
                HashSet _indicesHomeCategoryModel = new HashSet(0);
                TableInfo _infoHomeCategoryModel = new TableInfo("HomeCategoryModel", _columnsHomeCategoryModel, _foreignKeysHomeCategoryModel, _indicesHomeCategoryModel);
                TableInfo _existingHomeCategoryModel = TableInfo.read(db, "HomeCategoryModel");
                // A table that differs in any compared part stops the check here, and VideoModel
                // is not checked.
                if (!_infoHomeCategoryModel.equals(_existingHomeCategoryModel)) {
                    return new RoomOpenDelegate.ValidationResult(false, "HomeCategoryModel(com.soltelor.app.data.database.tabels.HomeCategoryModel).\n Expected:\n" + _infoHomeCategoryModel + "\n Found:\n" + _existingHomeCategoryModel);
                }
                HashMap _columnsVideoModel = new HashMap(17);
                _columnsVideoModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsVideoModel.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("points_avg", new TableInfo.Column("points_avg", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("points_count", new TableInfo.Column("points_count", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("poster_video_link", new TableInfo.Column("poster_video_link", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("video_link", new TableInfo.Column("video_link", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("visits", new TableInfo.Column("visits", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("video_has_exam", new TableInfo.Column("video_has_exam", "INTEGER", true, 0, null, 1));
                _columnsVideoModel.put("this_user_rating", new TableInfo.Column("this_user_rating", "REAL", true, 0, null, 1));
                _columnsVideoModel.put("visited", new TableInfo.Column("visited", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("video_exam_has_been_done", new TableInfo.Column("video_exam_has_been_done", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysVideoModel = new HashSet(1);
                // The arguments are the referenced table, the on-delete action, the on-update
                // action, then the local and referenced column lists. They must match the FOREIGN
                // KEY clause in createAllTables exactly, or validation fails.
                _foreignKeysVideoModel.add(new TableInfo.ForeignKey("HomeCategoryModel", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("category_id")));
                HashSet _indicesVideoModel = new HashSet(0);
                TableInfo _infoVideoModel = new TableInfo("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
                TableInfo _existingVideoModel = TableInfo.read(db, "VideoModel");
                if (!_infoVideoModel.equals(_existingVideoModel)) {
                    return new RoomOpenDelegate.ValidationResult(false, "VideoModel(com.soltelor.app.data.database.tabels.VideoModel).\n Expected:\n" + _infoVideoModel + "\n Found:\n" + _existingVideoModel);
                }
                // Reached only when both tables match.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
            default: {
                HashMap _columnsArQuranModel = new HashMap(14);
                // id is the single key column of ArQuranModel, at position 1.
                _columnsArQuranModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArQuranModel.put("suraId", new TableInfo.Column("suraId", "INTEGER", true, 0, null, 1));
                _columnsArQuranModel.put("suraName", new TableInfo.Column("suraName", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("ayaInSura", new TableInfo.Column("ayaInSura", "INTEGER", true, 0, null, 1));
                _columnsArQuranModel.put("juz", new TableInfo.Column("juz", "INTEGER", true, 0, null, 1));
                _columnsArQuranModel.put("hizb", new TableInfo.Column("hizb", "INTEGER", true, 0, null, 1));
                _columnsArQuranModel.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
                _columnsArQuranModel.put("sajde", new TableInfo.Column("sajde", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("sajdeType", new TableInfo.Column("sajdeType", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("commentaryText", new TableInfo.Column("commentaryText", "TEXT", true, 0, null, 1));
                _columnsArQuranModel.put("text_clean", new TableInfo.Column("text_clean", "TEXT", true, 0, null, 1));
                // Expected as a stored INTEGER NOT NULL column, so removing it from the table
                // would fail validation even though the grouped queries do not read it.
                _columnsArQuranModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysArQuranModel = new HashSet(0);
                HashSet _indicesArQuranModel = new HashSet(0);
                TableInfo _infoArQuranModel = new TableInfo("ArQuranModel", _columnsArQuranModel, _foreignKeysArQuranModel, _indicesArQuranModel);
                TableInfo _existingArQuranModel = TableInfo.read(db, "ArQuranModel");
                // A mismatch here returns before SeparationModel is checked.
                if (!_infoArQuranModel.equals(_existingArQuranModel)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ArQuranModel(com.soltelor.app.data.database.tabels.ArQuranModel).\n Expected:\n" + _infoArQuranModel + "\n Found:\n" + _existingArQuranModel);
                }
                HashMap _columnsSeparationModel = new HashMap(6);
                // Key positions start at 1 with sysaro_id, even though sysaro_id is put in the
                // map last. The map order does not matter; the position numbers do.
                _columnsSeparationModel.put("sura_id", new TableInfo.Column("sura_id", "TEXT", true, 2, null, 1));
                _columnsSeparationModel.put("aya_id_in_sura", new TableInfo.Column("aya_id_in_sura", "TEXT", true, 3, null, 1));
                _columnsSeparationModel.put("separation_id", new TableInfo.Column("separation_id", "TEXT", true, 4, null, 1));
                _columnsSeparationModel.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
                _columnsSeparationModel.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
                _columnsSeparationModel.put("sysaro_id", new TableInfo.Column("sysaro_id", "INTEGER", true, 1, null, 1));
                HashSet _foreignKeysSeparationModel = new HashSet(0);
                HashSet _indicesSeparationModel = new HashSet(0);
                TableInfo _infoSeparationModel = new TableInfo("SeparationModel", _columnsSeparationModel, _foreignKeysSeparationModel, _indicesSeparationModel);
                TableInfo _existingSeparationModel = TableInfo.read(db, "SeparationModel");
                if (!_infoSeparationModel.equals(_existingSeparationModel)) {
                    return new RoomOpenDelegate.ValidationResult(false, "SeparationModel(com.soltelor.app.data.database.tabels.SeparationModel).\n Expected:\n" + _infoSeparationModel + "\n Found:\n" + _existingSeparationModel);
                }
                // Reached only when both Quran tables match.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        }
    }

    /**
     * Returns without touching the connection for either variant.
     */
    private final void onPreMigrationCheck(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Returns at once for both variants. The connection is not used.
     */
    private final void onPostMigrationCheck(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Both branches return immediately. No schema check runs here.
     */
    private final void onSchemaVerify(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing for either variant. No table is reset.
     */
    private final void onSchemaReset(SQLiteConnection db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
