package app.db.query;

import com.soltelor.app.data.database.LocalHomeVideoDataBase_Impl;
import com.soltelor.app.data.database.LocalQuranDataBase_Impl;

import e2.k0_2;

import f2.t_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;

/**
 * Room open helper for two databases, chosen by the constructor used. Every callback switches on
 * variant, so a third database needs a new case in each method, not just a new constructor.
 */
public final class DatabaseMigrationDelegate extends k0_2 {
    // 0 = home video database, any other value = Quran database
    public final int variant;
    public final RoomDatabase database;

    public DatabaseMigrationDelegate(LocalHomeVideoDataBase_Impl database) {
        // The first and last strings are identity hashes passed to the base class; the first must
        // equal the hash written into room_master_table by the create step for this variant, or
        // the open check fails.
        super("85e16bfb5a0601c5ebd86d0cb51aa4c2", 1, "cb8c227e7aa454f31fdfe5f394c311b2");
        this.variant = 0;
        this.database = database;
    }

    public DatabaseMigrationDelegate(LocalQuranDataBase_Impl database) {
        // Schema version 5 for the Quran database, against 1 for the home video one. Changing a
        // table here means raising this number and keeping the hash pair in step with the create
        // step.
        super("8c6991552468d9595ee313baee1a94cf", 5, "b0974864baffb25e4d794d1c6d387d5b");
        this.variant = 1;
        this.database = database;
    }

    @Override
    public final void s(o2.a_2 db) {
        switch (this.variant) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void a(o2.a_2 db) {
        // Creates the tables on a fresh file. Statements run in order and the master table row
        // comes last, so a file is only stamped with the identity hash after its tables exist.
        switch (this.variant) {
            case 0:
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS `HomeCategoryModel` (`category_id` TEXT NOT NULL, `category_name` TEXT, `category_priority` TEXT, PRIMARY KEY(`category_id`))");
                // VideoModel references HomeCategoryModel with ON DELETE CASCADE, so it is created
                // after the parent table. The check in w expects the same foreign key, so change
                // both together.
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS `VideoModel` (`category_id` TEXT, `category_name` TEXT, `description` TEXT, `id` TEXT NOT NULL, `points` TEXT, `points_avg` TEXT, `points_count` TEXT, `poster_video_link` TEXT, `published` TEXT, `title` TEXT, `type` TEXT, `video_link` TEXT, `visits` TEXT, `video_has_exam` INTEGER NOT NULL, `this_user_rating` REAL NOT NULL, `visited` TEXT, `video_exam_has_been_done` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `HomeCategoryModel`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row when the
                // create step runs again.
                a.a_2.j(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85e16bfb5a0601c5ebd86d0cb51aa4c2')");
                return;
            default:
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS `ArQuranModel` (`id` INTEGER NOT NULL, `suraId` INTEGER NOT NULL, `suraName` TEXT NOT NULL, `ayaInSura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `hizb` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sajde` TEXT NOT NULL, `sajdeType` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `commentaryText` TEXT NOT NULL, `text_clean` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite primary key in the order sysaro_id, sura_id, aya_id_in_sura,
                // separation_id. The positions 1 to 4 given in w must follow this order.
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS `SeparationModel` (`sura_id` TEXT NOT NULL, `aya_id_in_sura` TEXT NOT NULL, `separation_id` TEXT NOT NULL, `end_time` TEXT, `start_time` TEXT, `sysaro_id` INTEGER NOT NULL, PRIMARY KEY(`sysaro_id`, `sura_id`, `aya_id_in_sura`, `separation_id`))");
                a.a_2.j(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                a.a_2.j(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c6991552468d9595ee313baee1a94cf')");
                return;
        }
    }

    @Override
    public final void c(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                a.a_2.j(db, "DROP TABLE IF EXISTS `HomeCategoryModel`");
                a.a_2.j(db, "DROP TABLE IF EXISTS `VideoModel`");
                return;
            default:
                a.a_2.j(db, "DROP TABLE IF EXISTS `ArQuranModel`");
                a.a_2.j(db, "DROP TABLE IF EXISTS `SeparationModel`");
                return;
        }
    }

    @Override
    public final void t(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                // Foreign keys are switched on only for the home video database, because only it
                // declares one. Without this the cascade from HomeCategoryModel to VideoModel does
                // not run.
                a.a_2.j(db, "PRAGMA foreign_keys = ON");
                ((LocalHomeVideoDataBase_Impl) this.database).i(db);
                return;
            default:
                ((LocalQuranDataBase_Impl) this.database).i(db);
                return;
        }
    }

    @Override
    public final void u(o2.a_2 db) {
        switch (this.variant) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void v(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                androidx.room.util.a_2.a(db);
                return;
            default:
                androidx.room.util.a_2.a(db);
                return;
        }
    }

    @Override
    public final t_2 w(o2.a_2 db) {
        switch (this.variant) {
            case 0: {
                HashMap _columnsHomeCategoryModel = new HashMap(3);
                // The first argument is the primary key position, where 0 means the column is not
                // in the key. The last argument is the NOT NULL flag and has to agree with the
                // CREATE statement above.
                _columnsHomeCategoryModel.put("category_id", new l2.b_2(1, 1, "category_id", "TEXT", null, true));
                _columnsHomeCategoryModel.put("category_name", new l2.b_2(0, 1, "category_name", "TEXT", null, false));
                _columnsHomeCategoryModel.put("category_priority", new l2.b_2(0, 1, "category_priority", "TEXT", null, false));
                HashSet _foreignKeysHomeCategoryModel = new HashSet(0);
                HashSet _indicesHomeCategoryModel = new HashSet(0);
                l2.e_2 _infoHomeCategoryModel = new l2.e_2("HomeCategoryModel", _columnsHomeCategoryModel, _foreignKeysHomeCategoryModel, _indicesHomeCategoryModel);
                l2.e_2 _existingHomeCategoryModel = l2.e_2.a(db, "HomeCategoryModel");
                if (!_infoHomeCategoryModel.equals(_existingHomeCategoryModel)) {
                    return new t_2("HomeCategoryModel(com.soltelor.app.data.database.tabels.HomeCategoryModel).\n Expected:\n" + _infoHomeCategoryModel + "\n Found:\n" + _existingHomeCategoryModel, false);
                }
                HashMap _columnsVideoModel = new HashMap(17);
                _columnsVideoModel.put("category_id", new l2.b_2(0, 1, "category_id", "TEXT", null, false));
                _columnsVideoModel.put("category_name", new l2.b_2(0, 1, "category_name", "TEXT", null, false));
                _columnsVideoModel.put("description", new l2.b_2(0, 1, "description", "TEXT", null, false));
                _columnsVideoModel.put("id", new l2.b_2(1, 1, "id", "TEXT", null, true));
                _columnsVideoModel.put("points", new l2.b_2(0, 1, "points", "TEXT", null, false));
                _columnsVideoModel.put("points_avg", new l2.b_2(0, 1, "points_avg", "TEXT", null, false));
                _columnsVideoModel.put("points_count", new l2.b_2(0, 1, "points_count", "TEXT", null, false));
                _columnsVideoModel.put("poster_video_link", new l2.b_2(0, 1, "poster_video_link", "TEXT", null, false));
                _columnsVideoModel.put("published", new l2.b_2(0, 1, "published", "TEXT", null, false));
                _columnsVideoModel.put("title", new l2.b_2(0, 1, "title", "TEXT", null, false));
                _columnsVideoModel.put("type", new l2.b_2(0, 1, "type", "TEXT", null, false));
                _columnsVideoModel.put("video_link", new l2.b_2(0, 1, "video_link", "TEXT", null, false));
                _columnsVideoModel.put("visits", new l2.b_2(0, 1, "visits", "TEXT", null, false));
                _columnsVideoModel.put("video_has_exam", new l2.b_2(0, 1, "video_has_exam", "INTEGER", null, true));
                _columnsVideoModel.put("this_user_rating", new l2.b_2(0, 1, "this_user_rating", "REAL", null, true));
                _columnsVideoModel.put("visited", new l2.b_2(0, 1, "visited", "TEXT", null, false));
                _columnsVideoModel.put("video_exam_has_been_done", new l2.b_2(0, 1, "video_exam_has_been_done", "INTEGER", null, true));
                HashSet _foreignKeysVideoModel = new HashSet(1);
                // The delete action comes before the update action here, matching ON DELETE
                // CASCADE and ON UPDATE NO ACTION in the table definition.
                _foreignKeysVideoModel.add(new l2.c_2("HomeCategoryModel", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("category_id")));
                HashSet _indicesVideoModel = new HashSet(0);
                l2.e_2 _infoVideoModel = new l2.e_2("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
                l2.e_2 _existingVideoModel = l2.e_2.a(db, "VideoModel");
                if (!_infoVideoModel.equals(_existingVideoModel)) {
                    return new t_2("VideoModel(com.soltelor.app.data.database.tabels.VideoModel).\n Expected:\n" + _infoVideoModel + "\n Found:\n" + _existingVideoModel, false);
                }
                return new t_2(null, true);
            }
            default: {
                HashMap _columnsArQuranModel = new HashMap(14);
                _columnsArQuranModel.put("id", new l2.b_2(1, 1, "id", "INTEGER", null, true));
                _columnsArQuranModel.put("suraId", new l2.b_2(0, 1, "suraId", "INTEGER", null, true));
                _columnsArQuranModel.put("suraName", new l2.b_2(0, 1, "suraName", "TEXT", null, true));
                _columnsArQuranModel.put("ayaInSura", new l2.b_2(0, 1, "ayaInSura", "INTEGER", null, true));
                _columnsArQuranModel.put("juz", new l2.b_2(0, 1, "juz", "INTEGER", null, true));
                _columnsArQuranModel.put("hizb", new l2.b_2(0, 1, "hizb", "INTEGER", null, true));
                _columnsArQuranModel.put("page", new l2.b_2(0, 1, "page", "INTEGER", null, true));
                _columnsArQuranModel.put("sajde", new l2.b_2(0, 1, "sajde", "TEXT", null, true));
                _columnsArQuranModel.put("sajdeType", new l2.b_2(0, 1, "sajdeType", "TEXT", null, true));
                _columnsArQuranModel.put("text", new l2.b_2(0, 1, "text", "TEXT", null, true));
                _columnsArQuranModel.put("translatedText", new l2.b_2(0, 1, "translatedText", "TEXT", null, true));
                _columnsArQuranModel.put("commentaryText", new l2.b_2(0, 1, "commentaryText", "TEXT", null, true));
                _columnsArQuranModel.put("text_clean", new l2.b_2(0, 1, "text_clean", "TEXT", null, true));
                _columnsArQuranModel.put("count", new l2.b_2(0, 1, "count", "INTEGER", null, true));
                HashSet _foreignKeysArQuranModel = new HashSet(0);
                HashSet _indicesArQuranModel = new HashSet(0);
                l2.e_2 _infoArQuranModel = new l2.e_2("ArQuranModel", _columnsArQuranModel, _foreignKeysArQuranModel, _indicesArQuranModel);
                l2.e_2 _existingArQuranModel = l2.e_2.a(db, "ArQuranModel");
                if (!_infoArQuranModel.equals(_existingArQuranModel)) {
                    return new t_2("ArQuranModel(com.soltelor.app.data.database.tabels.ArQuranModel).\n Expected:\n" + _infoArQuranModel + "\n Found:\n" + _existingArQuranModel, false);
                }
                HashMap _columnsSeparationModel = new HashMap(6);
                // Key positions start at 1 with sysaro_id, even though sysaro_id is put in the
                // map last. The map order does not matter; the position numbers do.
                _columnsSeparationModel.put("sura_id", new l2.b_2(2, 1, "sura_id", "TEXT", null, true));
                _columnsSeparationModel.put("aya_id_in_sura", new l2.b_2(3, 1, "aya_id_in_sura", "TEXT", null, true));
                _columnsSeparationModel.put("separation_id", new l2.b_2(4, 1, "separation_id", "TEXT", null, true));
                _columnsSeparationModel.put("end_time", new l2.b_2(0, 1, "end_time", "TEXT", null, false));
                _columnsSeparationModel.put("start_time", new l2.b_2(0, 1, "start_time", "TEXT", null, false));
                _columnsSeparationModel.put("sysaro_id", new l2.b_2(1, 1, "sysaro_id", "INTEGER", null, true));
                HashSet _foreignKeysSeparationModel = new HashSet(0);
                HashSet _indicesSeparationModel = new HashSet(0);
                l2.e_2 _infoSeparationModel = new l2.e_2("SeparationModel", _columnsSeparationModel, _foreignKeysSeparationModel, _indicesSeparationModel);
                l2.e_2 _existingSeparationModel = l2.e_2.a(db, "SeparationModel");
                if (!_infoSeparationModel.equals(_existingSeparationModel)) {
                    return new t_2("SeparationModel(com.soltelor.app.data.database.tabels.SeparationModel).\n Expected:\n" + _infoSeparationModel + "\n Found:\n" + _existingSeparationModel, false);
                }
                return new t_2(null, true);
            }
        }
    }

    private final void onPreMigrationCheck(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onPostMigrationCheck(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onSchemaVerify(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onSchemaReset(o2.a_2 db) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
