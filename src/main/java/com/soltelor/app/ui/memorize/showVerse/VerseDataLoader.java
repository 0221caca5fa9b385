/*
 * Acts as a Kotlin one-argument callback with two jobs chosen by kind. For kind 0, each call
 * receives one ArQuranModel and appends it to the fragment's memorizeVerses; the verse at index 0
 * also fills todayVerseToMemorize, the layout binding and the page image. Every kind-0 call then
 * runs getAudio, checkSeparation and checkToGoAndLoadNextVerse in that order. In the query branch,
 * index binds the first placeholder and the list fills the rest in order, and the statement is
 * closed whether reading succeeds or throws.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.VerseInfo;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.VerseListBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 stores a loaded verse in the fragment and continues loading; any other kind runs the
 * verse query held in {@code owner} and maps its rows to {@link ArQuranModel}s.
 */
public final class VerseDataLoader implements Function1 {
    /**
     * 0 selects the fragment callback; any other value runs the query branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the fragment; for any other kind it is the SQL text. It is cast back
     * according to kind.
     */
    public final Object owner;
    /**
     * For kind 0 this is the verse position; for any other kind it is the value bound to the first
     * query placeholder.
     */
    public final int index;
    /**
     * For kind 0 this is the primary-key array handed to checkToGoAndLoadNextVerse; for any other
     * kind it is the remaining query arguments.
     */
    public final Object extra;

    /**
     * The argument order differs from the field order: index comes first and kind second.
     */
    public VerseDataLoader(int index, int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                VersePrimaryKeyModel[] versePrimaryKeyModelArr = (VersePrimaryKeyModel[]) extra;
                ArQuranModel arQuranModel = (ArQuranModel) input;
                ShowVerseToMemorizeFragment showVerseToMemorizeFragment = (ShowVerseToMemorizeFragment) owner;
                Log.i(showVerseToMemorizeFragment.tagMulti, "getDataOfVerse: i: " + showVerseToMemorizeFragment.currentVerseIndex + " verse : " + arQuranModel.getText());
                ArrayList<MemorizeVerseModel> arrayList = showVerseToMemorizeFragment.memorizeVerses;
                int position = this.index;
                // Each verse is appended, so the order of memorizeVerses follows the order in
                // which the calls arrive; position is stored inside the model.
                arrayList.add(new MemorizeVerseModel(position, arQuranModel, null, null, false, null, null, null, 252, null));
                Log.i(showVerseToMemorizeFragment.tagMulti, "getDataOfVerse: added to model");
                // Only index 0 sets todayVerseToMemorize, binds it to the layout and loads its
                // page image; later verses go straight on to the audio and separation steps.
                if (position == 0) {
                    int id = arQuranModel.getId();
                    String text = arQuranModel.getText();
                    int suraId = arQuranModel.getSuraId();
                    String suraName = arQuranModel.getSuraName();
                    int page = arQuranModel.getPage();
                    String translatedText = arQuranModel.getTranslatedText();
                    // The page and verse labels come from string resources formatted with the page
                    // number and the aya-in-sura number.
                    String pageName = showVerseToMemorizeFragment.getString(R.string.page_name_constructor, arQuranModel.getPage());
                    Intrinsics.checkNotNullExpressionValue(pageName, "getString(...)");
                    int ayaInSura = arQuranModel.getAyaInSura();
                    String verseIndexName = showVerseToMemorizeFragment.getString(R.string.verse_index_name_constructor, arQuranModel.getAyaInSura());
                    Intrinsics.checkNotNullExpressionValue(verseIndexName, "getString(...)");
                    showVerseToMemorizeFragment.todayVerseToMemorize = new VerseInfo(id, text, translatedText, (String) null, suraId, suraName, page, pageName, ayaInSura, verseIndexName, arQuranModel.getHizb(), arQuranModel.getJuz(), arQuranModel.getSajde(), arQuranModel.getSajdeType(), 8, null);
                    VerseListBinding2 verseListBinding2 = showVerseToMemorizeFragment.binding;
                    // Throws if the fragment's binding is null at this point.
                    Intrinsics.checkNotNull(verseListBinding2);
                    VerseInfo verseInfo = showVerseToMemorizeFragment.todayVerseToMemorize;
                    if (verseInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                        throw null;
                    }
                    verseListBinding2.setVerseInfo(verseInfo);
                    showVerseToMemorizeFragment.setPageImage(arQuranModel.getPage());
                }
                Log.i(showVerseToMemorizeFragment.tagMulti, "getDataOfVerse: etTodayVerseBinding");
                // Runs for every verse, with the third argument true: audio first, then the
                // separation check, then checkToGoAndLoadNextVerse with the key array.
                showVerseToMemorizeFragment.getAudio(arQuranModel.getSuraId(), arQuranModel.getAyaInSura(), true);
                showVerseToMemorizeFragment.checkSeparation(arQuranModel.getSuraId(), arQuranModel.getAyaInSura(), true);
                showVerseToMemorizeFragment.checkToGoAndLoadNextVerse(versePrimaryKeyModelArr);
                // Function1 must return a value, so kind 0 returns Unit and hands no data back.
                return Unit.INSTANCE;
            default:
                String query = (String) owner;
                int firstArgument = this.index;
                List<Integer> list = (List<Integer>) extra;
                // The connection arrives as the argument; the statement prepared here is released
                // in the finally block even when binding or stepping throws.
                SQLiteStatement statement = ((SQLiteConnection) input).prepare(query);
                try {
                    // Placeholders are 1-based: index fills the first one and the list elements
                    // follow; e.g. index 5 with list [10, null, 12] binds 5, 10, NULL and 12.
                    statement.bindLong(1, (long) firstArgument);
                    // The remaining placeholders are filled from the list, starting at index 2.
                    int argIndex = 2;
                    for (Integer num : list) {
                        if (num == null) {
                            statement.bindNull(argIndex);
                        } else {
                            statement.bindLong(argIndex, (long) num.intValue());
                        }
                        argIndex++;
                    }
                    // Column positions are looked up by name once, before stepping; a missing
                    // column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int suraIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suraId");
                    int suraNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suraName");
                    int ayaInSuraIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ayaInSura");
                    int juzIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "juz");
                    int hizbIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hizb");
                    int pageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "page");
                    int sajdeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sajde");
                    int sajdeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sajdeType");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
                    int commentaryTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentaryText");
                    int textCleanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text_clean");
                    int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
                    ArrayList<ArQuranModel> verses = new ArrayList<>();
                    // Each step reads one row; a query with no rows returns an empty list, not
                    // null.
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed to int; text columns are
                        // checked with isNull first, so SQL NULL becomes a Java null.
                        int id = (int) statement.getLong(idIndex);
                        int suraId = (int) statement.getLong(suraIdIndex);
                        String suraName = statement.isNull(suraNameIndex) ? null : statement.getText(suraNameIndex);
                        int ayaInSura = (int) statement.getLong(ayaInSuraIndex);
                        int juz = (int) statement.getLong(juzIndex);
                        int hizb = (int) statement.getLong(hizbIndex);
                        int page = (int) statement.getLong(pageIndex);
                        String sajde = statement.isNull(sajdeIndex) ? null : statement.getText(sajdeIndex);
                        String sajdeType = statement.isNull(sajdeTypeIndex) ? null : statement.getText(sajdeTypeIndex);
                        String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                        String translatedText = statement.isNull(translatedTextIndex) ? null : statement.getText(translatedTextIndex);
                        String commentaryText = statement.isNull(commentaryTextIndex) ? null : statement.getText(commentaryTextIndex);
                        String textClean = statement.isNull(textCleanIndex) ? null : statement.getText(textCleanIndex);
                        int count = (int) statement.getLong(countIndex);
                        verses.add(new ArQuranModel(id, suraId, suraName, ayaInSura, juz, hizb, page, sajde, sajdeType, text, translatedText, commentaryText, textClean, count));
                    }
                    return verses;
                } finally {
                    statement.close();
                }
        }
    }
}
