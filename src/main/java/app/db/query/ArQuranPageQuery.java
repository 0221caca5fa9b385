/*
 * Looks up rows of the ArQuranModel table over a SQLiteConnection and turns them into ArQuranModel
 * objects, with one integer key and a mode number picking the query. Modes 0 and 1 give the
 * lowest- and highest-id row of a page, modes 2 and 3 the highest- and lowest-id row of a juz,
 * mode 4 every row of a page as a list, and any other mode the row whose id equals the key. Each
 * branch prepares a statement, binds the key as parameter 1, resolves the fourteen columns by
 * name, builds the model or models and closes the statement in a finally block.
 */
package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implements Kotlin's Function1, so an instance is a one-argument function from a connection to a
 * result. The result is typed Object because, depending on mode, the branches return a single
 * model, null or a list.
 */
public final class ArQuranPageQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 each pick a query, and every other value, negative ones
     * included, falls to the lookup by id.
     */
    public final int mode;
    /**
     * Bound as the only SQL parameter in every branch. It is compared with page in modes 0, 1 and
     * 4, with juz in modes 2 and 3, and with id otherwise.
     */
    public final int value;

    /**
     * Takes the key first and the mode second. Both are int, so swapped arguments still compile
     * and run a different query: listing page 7 means (7, 4), while (4, 7) looks up the row with
     * id 4.
     */
    public ArQuranPageQuery(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Every branch casts the argument to SQLiteConnection, so any other object throws
     * ClassCastException before a statement is prepared. Each case returns from inside its try
     * block, which is why the cases need no break: control never falls into the next case, and the
     * finally block closes the statement whether reading succeeds or throws.
     */
    @Override
    public final Object invoke(Object __db) {
        switch (this.mode) {
            // Mode 0: the row with the smallest id on the page. If page 3 held rows with ids 40 to
            // 47, ascending order with limit 1 leaves only row 40.
            case 0:
                SQLiteConnection _db = (SQLiteConnection) __db;
                // SQLite numbers parameters from 1, so the single placeholder in the query is
                // index 1.
                int _argIndex = 1;
                final String title = "Select * from ArQuranModel where page = ? order by id limit 1 ";
                // Prepared before the try, so if preparing fails there is no statement to close;
                // from here on the finally block owns the close.
                final SQLiteStatement _stmt = _db.prepare(title);
                try {
                    // The key widens from int to long and travels as a bound value, so it never
                    // becomes part of the SQL text.
                    _stmt.bindLong(_argIndex, value);
                    // Column positions are looked up by name instead of assumed from select *, so
                    // column order in the table does not matter. A column missing from the result
                    // makes getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfSuraId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suraId");
                    final int _cursorIndexOfSuraName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suraName");
                    final int _cursorIndexOfAyaInSura = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayaInSura");
                    final int _cursorIndexOfJuz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "juz");
                    final int _cursorIndexOfHizb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hizb");
                    final int _cursorIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                    final int _cursorIndexOfSajde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sajde");
                    final int _cursorIndexOfSajdeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sajdeType");
                    final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                    final int _cursorIndexOfTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translatedText");
                    final int _cursorIndexOfCommentaryText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentaryText");
                    final int _cursorIndexOfTextClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_clean");
                    final int _cursorIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                    // Final and assigned on exactly one side of the if, so the compiler checks
                    // that both the row and the no-row paths set it.
                    final ArQuranModel _result;
                    // step returns true only when a row is available. With limit 1 it is called
                    // once here, and false means the page has no rows.
                    if (_stmt.step()) {
                        final int _tmpId;
                        // Integer columns are read as long and narrowed to int with no null check,
                        // unlike the text columns below.
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                        final int _tmpSuraId;
                        _tmpSuraId = (int) (_stmt.getLong(_cursorIndexOfSuraId));
                        final String _tmpSuraName;
                        // Text columns may hold NULL, so each one is tested with isNull first, and
                        // null is passed to the model instead of calling getText.
                        if (_stmt.isNull(_cursorIndexOfSuraName)) {
                            _tmpSuraName = null;
                        } else {
                            _tmpSuraName = _stmt.getText(_cursorIndexOfSuraName);
                        }
                        final int _tmpAyaInSura;
                        _tmpAyaInSura = (int) (_stmt.getLong(_cursorIndexOfAyaInSura));
                        final int _tmpJuz;
                        _tmpJuz = (int) (_stmt.getLong(_cursorIndexOfJuz));
                        final int _tmpHizb;
                        _tmpHizb = (int) (_stmt.getLong(_cursorIndexOfHizb));
                        final int _tmpPage;
                        // page is read back from the row even though it was the filter, so the
                        // model is complete without the caller's key.
                        _tmpPage = (int) (_stmt.getLong(_cursorIndexOfPage));
                        final String _tmpSajde;
                        if (_stmt.isNull(_cursorIndexOfSajde)) {
                            _tmpSajde = null;
                        } else {
                            _tmpSajde = _stmt.getText(_cursorIndexOfSajde);
                        }
                        final String _tmpSajdeType;
                        if (_stmt.isNull(_cursorIndexOfSajdeType)) {
                            _tmpSajdeType = null;
                        } else {
                            _tmpSajdeType = _stmt.getText(_cursorIndexOfSajdeType);
                        }
                        final String _tmpText;
                        if (_stmt.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _stmt.getText(_cursorIndexOfText);
                        }
                        final String _tmpTranslatedText;
                        if (_stmt.isNull(_cursorIndexOfTranslatedText)) {
                            _tmpTranslatedText = null;
                        } else {
                            _tmpTranslatedText = _stmt.getText(_cursorIndexOfTranslatedText);
                        }
                        final String _tmpCommentaryText;
                        if (_stmt.isNull(_cursorIndexOfCommentaryText)) {
                            _tmpCommentaryText = null;
                        } else {
                            _tmpCommentaryText = _stmt.getText(_cursorIndexOfCommentaryText);
                        }
                        final String _tmpText_clean;
                        if (_stmt.isNull(_cursorIndexOfTextClean)) {
                            _tmpText_clean = null;
                        } else {
                            _tmpText_clean = _stmt.getText(_cursorIndexOfTextClean);
                        }
                        final int _tmpCount;
                        // count is the last constructor argument and, like the other integer
                        // columns, gets no isNull test.
                        _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                        // Arguments must keep the model constructor's order. The adjacent ints
                        // juz, hizb and page, or the run of String columns, would still compile if
                        // two were swapped, so check both sides when either changes.
                        _result = new ArQuranModel(_tmpId, _tmpSuraId, _tmpSuraName, _tmpAyaInSura, _tmpJuz, _tmpHizb, _tmpPage, _tmpSajde, _tmpSajdeType, _tmpText, _tmpTranslatedText, _tmpCommentaryText, _tmpText_clean, _tmpCount);
                    } else {
                        // No row for this page. The caller gets null rather than an exception and
                        // must handle a null result.
                        _result = null;
                    }
                    // Returned from inside the try, so the finally block still runs and closes the
                    // statement before the caller receives the model.
                    return _result;
                } finally {
                    // Closing in finally releases the prepared statement both on the normal return
                    // and when a read throws.
                    _stmt.close();
                }
            // Mode 1: the same query as mode 0 but ordered by id descending, so it yields the
            // highest-id row of the page; with page 3 holding ids 40 to 47 that is row 47. A page
            // with a single row gives the same row in modes 0 and 1.
            case 1:
                SQLiteConnection _db2 = (SQLiteConnection) __db;
                int _argIndex2 = 1;
                final String title2 = "Select * from ArQuranModel where page = ? order by id desc limit 1 ";
                final SQLiteStatement _stmt2 = _db2.prepare(title2);
                try {
                    // The same single page parameter as mode 0; only the sort direction differs
                    // between the two queries.
                    _stmt2.bindLong(_argIndex2, value);
                    // Resolved against this branch's own statement. Every branch repeats the
                    // lookup because each prepares a separate statement.
                    final int _cursorIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    final int _cursorIndexOfSuraId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "suraId");
                    final int _cursorIndexOfSuraName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "suraName");
                    final int _cursorIndexOfAyaInSura2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "ayaInSura");
                    final int _cursorIndexOfJuz2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "juz");
                    final int _cursorIndexOfHizb2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "hizb");
                    final int _cursorIndexOfPage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "page");
                    final int _cursorIndexOfSajde2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sajde");
                    final int _cursorIndexOfSajdeType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sajdeType");
                    final int _cursorIndexOfText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "text");
                    final int _cursorIndexOfTranslatedText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "translatedText");
                    final int _cursorIndexOfCommentaryText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "commentaryText");
                    final int _cursorIndexOfTextClean2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "text_clean");
                    final int _cursorIndexOfCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "count");
                    final ArQuranModel _result2;
                    // A false step means no row has this page number, and mode 1 then returns null
                    // just as mode 0 does.
                    if (_stmt2.step()) {
                        final int _tmpId2;
                        _tmpId2 = (int) (_stmt2.getLong(_cursorIndexOfId2));
                        final int _tmpSuraId2;
                        _tmpSuraId2 = (int) (_stmt2.getLong(_cursorIndexOfSuraId2));
                        final String _tmpSuraName2;
                        if (_stmt2.isNull(_cursorIndexOfSuraName2)) {
                            _tmpSuraName2 = null;
                        } else {
                            _tmpSuraName2 = _stmt2.getText(_cursorIndexOfSuraName2);
                        }
                        final int _tmpAyaInSura2;
                        _tmpAyaInSura2 = (int) (_stmt2.getLong(_cursorIndexOfAyaInSura2));
                        final int _tmpJuz2;
                        _tmpJuz2 = (int) (_stmt2.getLong(_cursorIndexOfJuz2));
                        final int _tmpHizb2;
                        _tmpHizb2 = (int) (_stmt2.getLong(_cursorIndexOfHizb2));
                        final int _tmpPage2;
                        _tmpPage2 = (int) (_stmt2.getLong(_cursorIndexOfPage2));
                        final String _tmpSajde2;
                        if (_stmt2.isNull(_cursorIndexOfSajde2)) {
                            _tmpSajde2 = null;
                        } else {
                            _tmpSajde2 = _stmt2.getText(_cursorIndexOfSajde2);
                        }
                        final String _tmpSajdeType2;
                        if (_stmt2.isNull(_cursorIndexOfSajdeType2)) {
                            _tmpSajdeType2 = null;
                        } else {
                            _tmpSajdeType2 = _stmt2.getText(_cursorIndexOfSajdeType2);
                        }
                        final String _tmpText2;
                        if (_stmt2.isNull(_cursorIndexOfText2)) {
                            _tmpText2 = null;
                        } else {
                            _tmpText2 = _stmt2.getText(_cursorIndexOfText2);
                        }
                        final String _tmpTranslatedText2;
                        if (_stmt2.isNull(_cursorIndexOfTranslatedText2)) {
                            _tmpTranslatedText2 = null;
                        } else {
                            _tmpTranslatedText2 = _stmt2.getText(_cursorIndexOfTranslatedText2);
                        }
                        final String _tmpCommentaryText2;
                        if (_stmt2.isNull(_cursorIndexOfCommentaryText2)) {
                            _tmpCommentaryText2 = null;
                        } else {
                            _tmpCommentaryText2 = _stmt2.getText(_cursorIndexOfCommentaryText2);
                        }
                        final String _tmpText_clean2;
                        if (_stmt2.isNull(_cursorIndexOfTextClean2)) {
                            _tmpText_clean2 = null;
                        } else {
                            _tmpText_clean2 = _stmt2.getText(_cursorIndexOfTextClean2);
                        }
                        final int _tmpCount2;
                        _tmpCount2 = (int) (_stmt2.getLong(_cursorIndexOfCount2));
                        // Built from the single row read. Further rows are never fetched because
                        // limit 1 stops at one.
                        _result2 = new ArQuranModel(_tmpId2, _tmpSuraId2, _tmpSuraName2, _tmpAyaInSura2, _tmpJuz2, _tmpHizb2, _tmpPage2, _tmpSajde2, _tmpSajdeType2, _tmpText2, _tmpTranslatedText2, _tmpCommentaryText2, _tmpText_clean2, _tmpCount2);
                    } else {
                        _result2 = null;
                    }
                    return _result2;
                } finally {
                    // The statement is closed here in every outcome and is never handed to the
                    // caller.
                    _stmt2.close();
                }
            // Mode 2: filters on juz instead of page and orders by id descending, giving the last
            // row of the juz. If juz 2 covered ids 100 to 180, the result is row 180.
            case 2:
                SQLiteConnection _db3 = (SQLiteConnection) __db;
                int _argIndex3 = 1;
                final String title3 = "Select * from ArQuranModel where juz = ? order by id desc limit 1 ";
                final SQLiteStatement _stmt3 = _db3.prepare(title3);
                try {
                    // Here the key is compared with the juz column, so the same int selects
                    // different rows than in modes 0, 1 and 4.
                    _stmt3.bindLong(_argIndex3, value);
                    final int _cursorIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    final int _cursorIndexOfSuraId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "suraId");
                    final int _cursorIndexOfSuraName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "suraName");
                    final int _cursorIndexOfAyaInSura3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "ayaInSura");
                    final int _cursorIndexOfJuz3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "juz");
                    final int _cursorIndexOfHizb3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "hizb");
                    final int _cursorIndexOfPage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "page");
                    final int _cursorIndexOfSajde3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sajde");
                    final int _cursorIndexOfSajdeType3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sajdeType");
                    final int _cursorIndexOfText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "text");
                    final int _cursorIndexOfTranslatedText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "translatedText");
                    final int _cursorIndexOfCommentaryText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "commentaryText");
                    final int _cursorIndexOfTextClean3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "text_clean");
                    final int _cursorIndexOfCount3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "count");
                    final ArQuranModel _result3;
                    // With descending order and limit 1, the one step lands on the highest id in
                    // the juz.
                    if (_stmt3.step()) {
                        final int _tmpId3;
                        _tmpId3 = (int) (_stmt3.getLong(_cursorIndexOfId3));
                        final int _tmpSuraId3;
                        _tmpSuraId3 = (int) (_stmt3.getLong(_cursorIndexOfSuraId3));
                        final String _tmpSuraName3;
                        if (_stmt3.isNull(_cursorIndexOfSuraName3)) {
                            _tmpSuraName3 = null;
                        } else {
                            _tmpSuraName3 = _stmt3.getText(_cursorIndexOfSuraName3);
                        }
                        final int _tmpAyaInSura3;
                        _tmpAyaInSura3 = (int) (_stmt3.getLong(_cursorIndexOfAyaInSura3));
                        final int _tmpJuz3;
                        // The model also carries the row's page, hizb and the rest, so one lookup
                        // by juz yields the page of that row too.
                        _tmpJuz3 = (int) (_stmt3.getLong(_cursorIndexOfJuz3));
                        final int _tmpHizb3;
                        _tmpHizb3 = (int) (_stmt3.getLong(_cursorIndexOfHizb3));
                        final int _tmpPage3;
                        _tmpPage3 = (int) (_stmt3.getLong(_cursorIndexOfPage3));
                        final String _tmpSajde3;
                        if (_stmt3.isNull(_cursorIndexOfSajde3)) {
                            _tmpSajde3 = null;
                        } else {
                            _tmpSajde3 = _stmt3.getText(_cursorIndexOfSajde3);
                        }
                        final String _tmpSajdeType3;
                        if (_stmt3.isNull(_cursorIndexOfSajdeType3)) {
                            _tmpSajdeType3 = null;
                        } else {
                            _tmpSajdeType3 = _stmt3.getText(_cursorIndexOfSajdeType3);
                        }
                        final String _tmpText3;
                        if (_stmt3.isNull(_cursorIndexOfText3)) {
                            _tmpText3 = null;
                        } else {
                            _tmpText3 = _stmt3.getText(_cursorIndexOfText3);
                        }
                        final String _tmpTranslatedText3;
                        if (_stmt3.isNull(_cursorIndexOfTranslatedText3)) {
                            _tmpTranslatedText3 = null;
                        } else {
                            _tmpTranslatedText3 = _stmt3.getText(_cursorIndexOfTranslatedText3);
                        }
                        final String _tmpCommentaryText3;
                        if (_stmt3.isNull(_cursorIndexOfCommentaryText3)) {
                            _tmpCommentaryText3 = null;
                        } else {
                            _tmpCommentaryText3 = _stmt3.getText(_cursorIndexOfCommentaryText3);
                        }
                        final String _tmpText_clean3;
                        if (_stmt3.isNull(_cursorIndexOfTextClean3)) {
                            _tmpText_clean3 = null;
                        } else {
                            _tmpText_clean3 = _stmt3.getText(_cursorIndexOfTextClean3);
                        }
                        final int _tmpCount3;
                        _tmpCount3 = (int) (_stmt3.getLong(_cursorIndexOfCount3));
                        _result3 = new ArQuranModel(_tmpId3, _tmpSuraId3, _tmpSuraName3, _tmpAyaInSura3, _tmpJuz3, _tmpHizb3, _tmpPage3, _tmpSajde3, _tmpSajdeType3, _tmpText3, _tmpTranslatedText3, _tmpCommentaryText3, _tmpText_clean3, _tmpCount3);
                    } else {
                        // No row has this juz value: null, as in the other single-row branches.
                        _result3 = null;
                    }
                    return _result3;
                } finally {
                    _stmt3.close();
                }
            // Mode 3: the first row of a juz, the smallest id whose juz equals the key. With juz 2
            // covering ids 100 to 180 this gives row 100, so modes 3 and 2 together bracket the id
            // range of a juz.
            case 3:
                SQLiteConnection _db4 = (SQLiteConnection) __db;
                int _argIndex4 = 1;
                // Ascending order with limit 1 keeps only the lowest id in the juz.
                final String title4 = "Select * from ArQuranModel where juz = ? order by id limit 1 ";
                final SQLiteStatement _stmt4 = _db4.prepare(title4);
                try {
                    // The juz key goes into the single placeholder. Mode 3 shares the filter of
                    // mode 2, and only the sort direction differs.
                    _stmt4.bindLong(_argIndex4, value);
                    final int _cursorIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                    final int _cursorIndexOfSuraId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "suraId");
                    final int _cursorIndexOfSuraName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "suraName");
                    final int _cursorIndexOfAyaInSura4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "ayaInSura");
                    final int _cursorIndexOfJuz4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "juz");
                    final int _cursorIndexOfHizb4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "hizb");
                    final int _cursorIndexOfPage4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "page");
                    final int _cursorIndexOfSajde4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "sajde");
                    final int _cursorIndexOfSajdeType4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "sajdeType");
                    final int _cursorIndexOfText4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "text");
                    final int _cursorIndexOfTranslatedText4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "translatedText");
                    final int _cursorIndexOfCommentaryText4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "commentaryText");
                    final int _cursorIndexOfTextClean4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "text_clean");
                    final int _cursorIndexOfCount4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "count");
                    final ArQuranModel _result4;
                    // false means no row has this juz value, and the branch then returns null.
                    if (_stmt4.step()) {
                        final int _tmpId4;
                        _tmpId4 = (int) (_stmt4.getLong(_cursorIndexOfId4));
                        final int _tmpSuraId4;
                        _tmpSuraId4 = (int) (_stmt4.getLong(_cursorIndexOfSuraId4));
                        final String _tmpSuraName4;
                        if (_stmt4.isNull(_cursorIndexOfSuraName4)) {
                            _tmpSuraName4 = null;
                        } else {
                            _tmpSuraName4 = _stmt4.getText(_cursorIndexOfSuraName4);
                        }
                        final int _tmpAyaInSura4;
                        _tmpAyaInSura4 = (int) (_stmt4.getLong(_cursorIndexOfAyaInSura4));
                        final int _tmpJuz4;
                        _tmpJuz4 = (int) (_stmt4.getLong(_cursorIndexOfJuz4));
                        final int _tmpHizb4;
                        _tmpHizb4 = (int) (_stmt4.getLong(_cursorIndexOfHizb4));
                        final int _tmpPage4;
                        _tmpPage4 = (int) (_stmt4.getLong(_cursorIndexOfPage4));
                        final String _tmpSajde4;
                        if (_stmt4.isNull(_cursorIndexOfSajde4)) {
                            _tmpSajde4 = null;
                        } else {
                            _tmpSajde4 = _stmt4.getText(_cursorIndexOfSajde4);
                        }
                        final String _tmpSajdeType4;
                        if (_stmt4.isNull(_cursorIndexOfSajdeType4)) {
                            _tmpSajdeType4 = null;
                        } else {
                            _tmpSajdeType4 = _stmt4.getText(_cursorIndexOfSajdeType4);
                        }
                        final String _tmpText4;
                        if (_stmt4.isNull(_cursorIndexOfText4)) {
                            _tmpText4 = null;
                        } else {
                            _tmpText4 = _stmt4.getText(_cursorIndexOfText4);
                        }
                        final String _tmpTranslatedText4;
                        if (_stmt4.isNull(_cursorIndexOfTranslatedText4)) {
                            _tmpTranslatedText4 = null;
                        } else {
                            _tmpTranslatedText4 = _stmt4.getText(_cursorIndexOfTranslatedText4);
                        }
                        final String _tmpCommentaryText4;
                        if (_stmt4.isNull(_cursorIndexOfCommentaryText4)) {
                            _tmpCommentaryText4 = null;
                        } else {
                            _tmpCommentaryText4 = _stmt4.getText(_cursorIndexOfCommentaryText4);
                        }
                        final String _tmpText_clean4;
                        if (_stmt4.isNull(_cursorIndexOfTextClean4)) {
                            _tmpText_clean4 = null;
                        } else {
                            _tmpText_clean4 = _stmt4.getText(_cursorIndexOfTextClean4);
                        }
                        final int _tmpCount4;
                        _tmpCount4 = (int) (_stmt4.getLong(_cursorIndexOfCount4));
                        _result4 = new ArQuranModel(_tmpId4, _tmpSuraId4, _tmpSuraName4, _tmpAyaInSura4, _tmpJuz4, _tmpHizb4, _tmpPage4, _tmpSajde4, _tmpSajdeType4, _tmpText4, _tmpTranslatedText4, _tmpCommentaryText4, _tmpText_clean4, _tmpCount4);
                    } else {
                        _result4 = null;
                    }
                    return _result4;
                } finally {
                    _stmt4.close();
                }
            // Mode 4: every row of the page in ascending id order, with no limit, returned as a
            // list rather than a single model.
            case 4:
                SQLiteConnection _db5 = (SQLiteConnection) __db;
                int _argIndex5 = 1;
                // There is no limit clause, so the loop below reads until step reports no more
                // rows.
                final String title5 = "Select * from ArQuranModel where page = ? order by id";
                final SQLiteStatement _stmt5 = _db5.prepare(title5);
                try {
                    // Binds the page number just as mode 0 does. The two queries differ only in
                    // mode 0's limit 1.
                    _stmt5.bindLong(_argIndex5, value);
                    final int _cursorIndexOfId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "id");
                    final int _cursorIndexOfSuraId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "suraId");
                    final int _cursorIndexOfSuraName5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "suraName");
                    final int _cursorIndexOfAyaInSura5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "ayaInSura");
                    final int _cursorIndexOfJuz5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "juz");
                    final int _cursorIndexOfHizb5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "hizb");
                    final int _cursorIndexOfPage5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "page");
                    final int _cursorIndexOfSajde5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sajde");
                    final int _cursorIndexOfSajdeType5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sajdeType");
                    final int _cursorIndexOfText5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "text");
                    final int _cursorIndexOfTranslatedText5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "translatedText");
                    final int _cursorIndexOfCommentaryText5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "commentaryText");
                    final int _cursorIndexOfTextClean5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "text_clean");
                    final int _cursorIndexOfCount5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "count");
                    // A raw ArrayList, so its elements are typed only by what is added: each one
                    // is an ArQuranModel built in the loop.
                    final ArrayList arrayList = new ArrayList();
                    // Each true step moves to the next row. The column indexes resolved above stay
                    // valid for every row of the same statement.
                    while (_stmt5.step()) {
                        final ArQuranModel _item;
                        final int _tmpId5;
                        _tmpId5 = (int) (_stmt5.getLong(_cursorIndexOfId5));
                        final int _tmpSuraId5;
                        _tmpSuraId5 = (int) (_stmt5.getLong(_cursorIndexOfSuraId5));
                        final String _tmpSuraName5;
                        // Null checks run per row, so a NULL sura name in one row does not affect
                        // the others in the list.
                        if (_stmt5.isNull(_cursorIndexOfSuraName5)) {
                            _tmpSuraName5 = null;
                        } else {
                            _tmpSuraName5 = _stmt5.getText(_cursorIndexOfSuraName5);
                        }
                        final int _tmpAyaInSura5;
                        _tmpAyaInSura5 = (int) (_stmt5.getLong(_cursorIndexOfAyaInSura5));
                        final int _tmpJuz5;
                        _tmpJuz5 = (int) (_stmt5.getLong(_cursorIndexOfJuz5));
                        final int _tmpHizb5;
                        _tmpHizb5 = (int) (_stmt5.getLong(_cursorIndexOfHizb5));
                        final int _tmpPage5;
                        _tmpPage5 = (int) (_stmt5.getLong(_cursorIndexOfPage5));
                        final String _tmpSajde5;
                        if (_stmt5.isNull(_cursorIndexOfSajde5)) {
                            _tmpSajde5 = null;
                        } else {
                            _tmpSajde5 = _stmt5.getText(_cursorIndexOfSajde5);
                        }
                        final String _tmpSajdeType5;
                        if (_stmt5.isNull(_cursorIndexOfSajdeType5)) {
                            _tmpSajdeType5 = null;
                        } else {
                            _tmpSajdeType5 = _stmt5.getText(_cursorIndexOfSajdeType5);
                        }
                        final String _tmpText5;
                        if (_stmt5.isNull(_cursorIndexOfText5)) {
                            _tmpText5 = null;
                        } else {
                            _tmpText5 = _stmt5.getText(_cursorIndexOfText5);
                        }
                        final String _tmpTranslatedText5;
                        if (_stmt5.isNull(_cursorIndexOfTranslatedText5)) {
                            _tmpTranslatedText5 = null;
                        } else {
                            _tmpTranslatedText5 = _stmt5.getText(_cursorIndexOfTranslatedText5);
                        }
                        final String _tmpCommentaryText5;
                        if (_stmt5.isNull(_cursorIndexOfCommentaryText5)) {
                            _tmpCommentaryText5 = null;
                        } else {
                            _tmpCommentaryText5 = _stmt5.getText(_cursorIndexOfCommentaryText5);
                        }
                        final String _tmpText_clean5;
                        if (_stmt5.isNull(_cursorIndexOfTextClean5)) {
                            _tmpText_clean5 = null;
                        } else {
                            _tmpText_clean5 = _stmt5.getText(_cursorIndexOfTextClean5);
                        }
                        final int _tmpCount5;
                        _tmpCount5 = (int) (_stmt5.getLong(_cursorIndexOfCount5));
                        // A new model is built for each row; nothing from one iteration carries
                        // into the next.
                        _item = new ArQuranModel(_tmpId5, _tmpSuraId5, _tmpSuraName5, _tmpAyaInSura5, _tmpJuz5, _tmpHizb5, _tmpPage5, _tmpSajde5, _tmpSajdeType5, _tmpText5, _tmpTranslatedText5, _tmpCommentaryText5, _tmpText_clean5, _tmpCount5);
                        // Appended in the order SQLite returns rows, which order by id makes
                        // ascending. For page 3 with ids 40 to 47, the list holds eight models
                        // with row 40 first.
                        arrayList.add(_item);
                    }
                    // Returned even when no row matched, so an unknown page gives an empty list
                    // here, while the single-row modes give null.
                    return arrayList;
                } finally {
                    _stmt5.close();
                }
            // Default: any mode other than 0 to 4 looks up one row by its id.
            default:
                SQLiteConnection _db6 = (SQLiteConnection) __db;
                // The id column is qualified with the table name. With one table in the from
                // clause, it refers to the same column as a plain id.
                final String title6 = "Select * from ArQuranModel WHERE ArQuranModel.id = ? ";
                final SQLiteStatement _stmt6 = _db6.prepare(title6);
                try {
                    // Binds index 1 directly rather than through a local, with the same effect as
                    // in the other branches.
                    _stmt6.bindLong(1, value);
                    final int _cursorIndexOfId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "id");
                    final int _cursorIndexOfSuraId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "suraId");
                    final int _cursorIndexOfSuraName6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "suraName");
                    final int _cursorIndexOfAyaInSura6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "ayaInSura");
                    final int _cursorIndexOfJuz6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "juz");
                    final int _cursorIndexOfHizb6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "hizb");
                    final int _cursorIndexOfPage6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "page");
                    final int _cursorIndexOfSajde6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sajde");
                    final int _cursorIndexOfSajdeType6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sajdeType");
                    final int _cursorIndexOfText6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "text");
                    final int _cursorIndexOfTranslatedText6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "translatedText");
                    final int _cursorIndexOfCommentaryText6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "commentaryText");
                    final int _cursorIndexOfTextClean6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "text_clean");
                    final int _cursorIndexOfCount6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "count");
                    final ArQuranModel _result5;
                    // Only one step is taken, so at most one row is read even if several matched.
                    if (_stmt6.step()) {
                        final int _tmpId6;
                        _tmpId6 = (int) (_stmt6.getLong(_cursorIndexOfId6));
                        final int _tmpSuraId6;
                        _tmpSuraId6 = (int) (_stmt6.getLong(_cursorIndexOfSuraId6));
                        final String _tmpSuraName6;
                        if (_stmt6.isNull(_cursorIndexOfSuraName6)) {
                            _tmpSuraName6 = null;
                        } else {
                            _tmpSuraName6 = _stmt6.getText(_cursorIndexOfSuraName6);
                        }
                        final int _tmpAyaInSura6;
                        _tmpAyaInSura6 = (int) (_stmt6.getLong(_cursorIndexOfAyaInSura6));
                        final int _tmpJuz6;
                        _tmpJuz6 = (int) (_stmt6.getLong(_cursorIndexOfJuz6));
                        final int _tmpHizb6;
                        _tmpHizb6 = (int) (_stmt6.getLong(_cursorIndexOfHizb6));
                        final int _tmpPage6;
                        _tmpPage6 = (int) (_stmt6.getLong(_cursorIndexOfPage6));
                        final String _tmpSajde6;
                        if (_stmt6.isNull(_cursorIndexOfSajde6)) {
                            _tmpSajde6 = null;
                        } else {
                            _tmpSajde6 = _stmt6.getText(_cursorIndexOfSajde6);
                        }
                        final String _tmpSajdeType6;
                        if (_stmt6.isNull(_cursorIndexOfSajdeType6)) {
                            _tmpSajdeType6 = null;
                        } else {
                            _tmpSajdeType6 = _stmt6.getText(_cursorIndexOfSajdeType6);
                        }
                        final String _tmpText6;
                        if (_stmt6.isNull(_cursorIndexOfText6)) {
                            _tmpText6 = null;
                        } else {
                            _tmpText6 = _stmt6.getText(_cursorIndexOfText6);
                        }
                        final String _tmpTranslatedText6;
                        if (_stmt6.isNull(_cursorIndexOfTranslatedText6)) {
                            _tmpTranslatedText6 = null;
                        } else {
                            _tmpTranslatedText6 = _stmt6.getText(_cursorIndexOfTranslatedText6);
                        }
                        final String _tmpCommentaryText6;
                        if (_stmt6.isNull(_cursorIndexOfCommentaryText6)) {
                            _tmpCommentaryText6 = null;
                        } else {
                            _tmpCommentaryText6 = _stmt6.getText(_cursorIndexOfCommentaryText6);
                        }
                        final String _tmpText_clean6;
                        if (_stmt6.isNull(_cursorIndexOfTextClean6)) {
                            _tmpText_clean6 = null;
                        } else {
                            _tmpText_clean6 = _stmt6.getText(_cursorIndexOfTextClean6);
                        }
                        final int _tmpCount6;
                        _tmpCount6 = (int) (_stmt6.getLong(_cursorIndexOfCount6));
                        _result5 = new ArQuranModel(_tmpId6, _tmpSuraId6, _tmpSuraName6, _tmpAyaInSura6, _tmpJuz6, _tmpHizb6, _tmpPage6, _tmpSajde6, _tmpSajdeType6, _tmpText6, _tmpTranslatedText6, _tmpCommentaryText6, _tmpText_clean6, _tmpCount6);
                    } else {
                        // No row with that id: null.
                        _result5 = null;
                    }
                    // Returned inside the try. The finally block still closes the statement before
                    // the caller gets the model or null.
                    return _result5;
                } finally {
                    _stmt6.close();
                }
        }
    }
}
