/*
 * Tests the app's two Room databases through QuranLocalRepository, opened under their real names
 * with the Quran database's migrations. importAssets unzips the bundled database files, reads the
 * tables, inserts each verse and imports the separation timing asset. The tests then count rows,
 * query a page, a sura and a clean-text search, update one video's rating, and open a version-1
 * file to check that its verse survives the upgrade. Suspend calls run through runBlocking in
 * await, and LiveData results are read in value, which idles the main looper while polling. Both
 * databases are closed after each test.
 */
package com.soltelor.app.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.Data;
import com.soltelor.app.data.models.LocalDataBase;
import com.soltelor.app.data.models.LocalDataBaseItem;
import com.soltelor.app.data.models.SeparationFileModel;
import com.soltelor.app.data.repositories.QuranLocalRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {
    /**
     * The Robolectric application gives every test its own files and database directories, so a
     * database name is reused across tests without sharing rows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalQuranDataBase quranDb;
    private LocalHomeVideoDataBase videoDb;

    @After
    public void close() {
        // Checked for null because ratingUpdateChangesOnlyItsVideo and the upgrade test open the
        // databases without importing, and a test may fail before opening them.
        if (quranDb != null) quranDb.close();
        if (videoDb != null) videoDb.close();
    }

    // Built as SwitchingProvider builds it: same name, all five migrations.
    private QuranLocalRepository openQuranRepository() {
        quranDb = Room.databaseBuilder(app, LocalQuranDataBase.class, "local_quran_database")
                .addMigrations(LocalQuranDataBase.migration12, LocalQuranDataBase.migration23,
                        LocalQuranDataBase.migration24, LocalQuranDataBase.migration34, LocalQuranDataBase.migration45)
                .build();
        // The video database is built without migrations, and its DAO is handed to the same
        // repository.
        videoDb = Room.databaseBuilder(app, LocalHomeVideoDataBase.class, "local_home_video_database").build();
        return new QuranLocalRepository(app, quranDb.quranDao(), videoDb.homeVideoDao());
    }

    /**
     * Runs a suspend call to completion on the calling thread through runBlocking with an empty
     * context. The lambda receives the scope and the continuation to pass on as the suspend
     * function's last argument.
     */
    private static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Observes forever and polls up to 200 times, idling the main looper and sleeping 10 ms each
     * turn, about two seconds in all. Returns null if nothing arrives, and a null that was
     * delivered cannot be told apart from none. The observer is never removed.
     */
    private static <T> T value(LiveData<T> liveData) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        liveData.observeForever(result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    // The bundled db.zip is unzipped into filesDir, as HomeViewModelUnzipDatabase does, then the
    // Quran text and the reciter timing asset are imported through the repository.
    private QuranLocalRepository importAssets() throws Exception {
        // Every zip entry is written flat into filesDir under its entry name, so the zip must hold
        // plain files and no folders.
        try (ZipInputStream zip = new ZipInputStream(app.getAssets().open("db.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), entry.getName()))) {
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the current entry, so each entry is copied
                    // whole before moving to the next.
                    for (int n; (n = zip.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
            }
        }
        QuranLocalRepository repository = openQuranRepository();
        LocalDataBase tables = repository.readLocalDataBase();
        // The first table read must be the Quran text; its fields arrive as strings and are parsed
        // below.
        assertNotNull(tables);
        LocalDataBaseItem text = tables.get(0);
        assertEquals("quran_text", text.getName());
        for (Data aya : text.getData()) {
            // Integer.parseInt throws on any non-numeric field, failing the import. The translated
            // and commentary texts are left empty and count is 0, as in the rows the review tests
            // insert.
            ArQuranModel model = new ArQuranModel(Integer.parseInt(aya.getId()), Integer.parseInt(aya.getSura()),
                    aya.getSura_name(), Integer.parseInt(aya.getAya_in_sura()), Integer.parseInt(aya.getJuz()),
                    Integer.parseInt(aya.getHizb()), Integer.parseInt(aya.getPage()), aya.getSajde(), aya.getSajde_type(),
                    aya.getText(), "", "", aya.getText_clean(), 0);
            // One blocking insert per verse, so every row is stored before the timing data is
            // imported.
            await((scope, cont) -> repository.insert(model, cont));
        }
        try (InputStream in = app.getAssets().open("separation_file.json")) {
            // Gson maps the whole JSON asset onto SeparationFileModel, read as UTF-8.
            SeparationFileModel rows = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), SeparationFileModel.class);
            await((scope, cont) -> repository.importSeparationData(rows, cont));
        }
        return repository;
    }

    private int count(SupportSQLiteDatabase db, String table) {
        // The table name is joined into the SQL text, which is why it is only called with fixed
        // names from the tests.
        try (Cursor cursor = db.query("SELECT count(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void assetImportFillsTextAndTimingTables() throws Exception {
        importAssets();
        SupportSQLiteDatabase db = quranDb.getOpenHelper().getWritableDatabase();
        // The shipped assets hold 22 verses and 22 timing rows, so both tables must match that
        // count.
        assertEquals(22, count(db, "ArQuranModel"));
        assertEquals(22, count(db, "SeparationModel"));
    }

    @Test
    public void pageQueryAndCleanTextSearchReturnTheirVerses() throws Exception {
        QuranLocalRepository repository = importAssets();
        // Page 604 must give 15 verses in id order, from 6222 through 6236.
        List<ArQuranModel> page = value(repository.quranDao.getPageAyas(604));
        assertEquals(15, page.size());
        assertEquals(6222, page.get(0).getId());
        assertEquals(6236, page.get(14).getId());
        // Reads only the first emission of the flow for page 1 and sura 1, which must hold 7
        // verses.
        List<ArQuranModel> sura = await((scope, cont) ->
                FlowKt.first(repository.getAyahsByPageAndSuras(1, Arrays.asList(1)), cont));
        assertEquals(7, sura.size());

        // The query uses unvowelled words, so the match goes through the clean-text column. Only
        // sura 112, verse 1 may match.
        List<ArQuranModel> found = value(repository.quranDao.searchAyahs("الله أحد"));
        assertEquals(1, found.size());
        assertEquals(112, found.get(0).getSuraId());
        assertEquals(1, found.get(0).getAyaInSura());
    }

    @Test
    public void ratingUpdateChangesOnlyItsVideo() throws Exception {
        // Opened only to build the repository, whose video DAO is used; the rows are written with
        // plain SQL.
        QuranLocalRepository repository = openQuranRepository();
        SupportSQLiteDatabase db = videoDb.getOpenHelper().getWritableDatabase();
        // The category row goes in first, and both videos refer to it.
        db.execSQL("INSERT INTO HomeCategoryModel (category_id) VALUES (?)", new Object[]{"c1"});
        for (String id : new String[]{"v1", "v2"}) {
            db.execSQL("INSERT INTO VideoModel (category_id, id, video_has_exam, this_user_rating, video_exam_has_been_done) VALUES (?, ?, 0, 1.0, 0)",
                    new Object[]{"c1", id});
        }
        // Changes v2 from 1.0 to 4.5; ORDER BY id reads v1 first, which must still be 1.0.
        await((scope, cont) -> repository.updateUserRateNumberForVideo("v2", 4.5f, cont));
        try (Cursor cursor = db.query("SELECT id, this_user_rating FROM VideoModel ORDER BY id")) {
            cursor.moveToNext();
            assertEquals(1.0, cursor.getDouble(1), 0.0);
            cursor.moveToNext();
            assertEquals(4.5, cursor.getDouble(1), 0.0);
        }
    }

    @Test
    public void upgradeFromVersionOneKeepsItsVerses() throws Exception {
        // A version-1 file is written under the name Room will open, so building the repository
        // must migrate it instead of creating a new database.
        File file = app.getDatabasePath("local_quran_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE IF NOT EXISTS `ArQuranModel` (`id` INTEGER NOT NULL, `suraId` INTEGER NOT NULL, `suraName` TEXT NOT NULL, `ayaInSura` INTEGER NOT NULL, `juz` INTEGER NOT NULL, `hizb` INTEGER NOT NULL, `page` INTEGER NOT NULL, `sajde` TEXT NOT NULL, `sajdeType` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, `commentaryText` TEXT NOT NULL, `text_clean` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO ArQuranModel VALUES (?, ?, ?, ?, ?, ?, ?, '', '', ?, '', '', ?, 0)",
                new Object[]{6222, 112, "الإخلاص", 1, 30, 60, 604, "قُلۡ هُوَ ٱللَّهُ أَحَدٌ", "قل هو الله أحد"});
        // Marks the file as version 1, so Room runs the migrations from there up to its current
        // version.
        old.setVersion(1);
        old.close();

        QuranLocalRepository repository = openQuranRepository();
        // The verse inserted into the old table must come back with its id and page intact after
        // the upgrade.
        ArQuranModel kept = value(repository.getVerse(1, 112));
        assertEquals(6222, kept.getId());
        assertEquals(604, kept.getPage());
        // The timing table must exist after the migrations and start empty, since nothing was
        // imported into it.
        assertTrue(count(quranDb.getOpenHelper().getWritableDatabase(), "SeparationModel") == 0);
    }
}
