/*
 * Runs one of four grouped, paged queries over the ArQuranModel table on a SQLite connection and
 * turns each result row into an ArQuranModel, returning them in an ArrayList. The constructor
 * fixes the grouping column, the direction of the inner ordering and the page window; invoke takes
 * the connection as its one argument and picks the SQL by kind. Each branch prepares a statement,
 * binds the direction flag twice and then limit and offset, resolves column positions once, steps
 * through the rows and closes the statement in a finally block. The four branches differ only in
 * the group by column.
 */
package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Implements the one-argument Kotlin function type, so an instance can be handed to code that
 * calls invoke with an open connection and takes the list back as a plain Object.
 */
public final class ArQuranGroupQuery implements Function1 {
    // 0 = group by hizb, 1 = by page, 2 = by juz, otherwise by sura
    public final int kind;
    /**
     * Bound as 1 or 0. With 1 the inner subquery sorts by id ascending; with 0 it sorts
     * descending. Each CASE yields NULL when its test fails, so the other sort key is the same for
     * every row and only one direction takes effect.
     */
    public final boolean ascending;
    /**
     * Applied after grouping, so it caps the number of groups returned, not the number of rows
     * read. SQLite treats a negative limit as no upper bound.
     */
    public final int limit;
    /**
     * Number of groups skipped before the first one returned. For example, limit 10 with offset 20
     * returns groups 21 to 30 in ascending id order.
     */
    public final int offset;

    /**
     * The parameters come in the order limit, offset, kind, ascending, which is not the field
     * order. The first three are all int, so a call that swaps kind with limit or offset still
     * compiles.
     */
    public ArQuranGroupQuery(int limit, int offset, int kind, boolean ascending) {
        this.kind = kind;
        this.ascending = ascending;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0, 1 or 2, including a negative one, takes the suraId branch.
        switch (this.kind) {
            case 0:
                SQLiteConnection db0 = (SQLiteConnection) obj;
                // bindLong takes only long values, so the boolean becomes 1 or 0. The same value
                // goes to both placeholders because each CASE tests it on its own.
                long ascendingFlag0 = this.ascending ? 1L : 0L;
                long limitValue0 = this.limit;
                long offsetValue0 = this.offset;
                // The inner subquery orders every row by id in the chosen direction. The outer
                // query then keeps one row per distinct hizb, with count(*) giving how many rows
                // share it, and the other columns come from one row of that group. Groups are
                // ordered by that id ascending whatever the flag, then cut by limit and offset.
                // Example: with three rows in hizb 1 and two in hizb 2, limit 1 offset 1 returns
                // one row for hizb 2 with count 2.
                SQLiteStatement _stmt0 = db0.prepare("select *,count(*) as count from (select * from ArQuranModel order by CASE WHEN ? = 1 THEN id END ASC, CASE WHEN ? = 0 THEN id END DESC)  group by hizb order by id asc limit ? offset ?");
                try {
                    // Placeholders are numbered from 1 in the order the question marks appear: the
                    // two direction tests, then limit, then offset.
                    _stmt0.bindLong(1, ascendingFlag0);
                    _stmt0.bindLong(2, ascendingFlag0);
                    _stmt0.bindLong(3, limitValue0);
                    _stmt0.bindLong(4, offsetValue0);
                    // Positions are looked up once, before any row is read. A column missing from
                    // the result throws at this point, and the finally block still closes the
                    // statement.
                    int _cursorIndexOfId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "id");
                    int _cursorIndexOfSuraId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "suraId");
                    int _cursorIndexOfSuraName0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "suraName");
                    int _cursorIndexOfAyaInSura0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "ayaInSura");
                    int _cursorIndexOfJuz0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "juz");
                    int _cursorIndexOfHizb0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "hizb");
                    int _cursorIndexOfPage0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "page");
                    int _cursorIndexOfSajde0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "sajde");
                    int _cursorIndexOfSajdeType0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "sajdeType");
                    int _cursorIndexOfText0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "text");
                    int _cursorIndexOfTranslatedText0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "translatedText");
                    int _cursorIndexOfCommentaryText0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "commentaryText");
                    int _cursorIndexOfTextClean0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "text_clean");
                    // count is the alias produced by count(*) in the outer select, not the stored
                    // count column. With select *, both share the name, and the value read back
                    // under that name is taken as the group size.
                    // The alias is the last result column; a lookup by name would stop at the stored count first.
                    int _cursorIndexOfCount0 = _stmt0.getColumnCount() - 1;
                    // Raw ArrayList: the elements are ArQuranModel instances, but the type is not
                    // checked at compile time.
                    ArrayList _result0 = new ArrayList();
                    // step returns false once the rows run out, which ends the loop. If there are
                    // no groups, the loop ends at once.
                    while (_stmt0.step()) {
                        // Integer columns are read as long and narrowed by the cast, so a stored
                        // value outside the int range would wrap.
                        int id1 = (int) _stmt0.getLong(_cursorIndexOfId0);
                        int suraId0 = (int) _stmt0.getLong(_cursorIndexOfSuraId0);
                        // Each text column is tested with isNull first, so a NULL becomes a Java
                        // null instead of being read as text.
                        String suraName0 = _stmt0.isNull(_cursorIndexOfSuraName0) ? null : _stmt0.getText(_cursorIndexOfSuraName0);
                        int ayaInSura0 = (int) _stmt0.getLong(_cursorIndexOfAyaInSura0);
                        int juz0 = (int) _stmt0.getLong(_cursorIndexOfJuz0);
                        int hizb0 = (int) _stmt0.getLong(_cursorIndexOfHizb0);
                        int page0 = (int) _stmt0.getLong(_cursorIndexOfPage0);
                        String sajde0 = _stmt0.isNull(_cursorIndexOfSajde0) ? null : _stmt0.getText(_cursorIndexOfSajde0);
                        String sajdeType0 = _stmt0.isNull(_cursorIndexOfSajdeType0) ? null : _stmt0.getText(_cursorIndexOfSajdeType0);
                        String text0 = _stmt0.isNull(_cursorIndexOfText0) ? null : _stmt0.getText(_cursorIndexOfText0);
                        String translatedText0 = _stmt0.isNull(_cursorIndexOfTranslatedText0) ? null : _stmt0.getText(_cursorIndexOfTranslatedText0);
                        String commentaryText0 = _stmt0.isNull(_cursorIndexOfCommentaryText0) ? null : _stmt0.getText(_cursorIndexOfCommentaryText0);
                        String textClean0 = _stmt0.isNull(_cursorIndexOfTextClean0) ? null : _stmt0.getText(_cursorIndexOfTextClean0);
                        // The group size goes into the model's last slot. The stored count column
                        // is never read on this path.
                        int count0 = (int) _stmt0.getLong(_cursorIndexOfCount0);
                        // Arguments are positional and follow the column order of the table, so
                        // changing the model constructor means changing all four branches.
                        _result0.add(new ArQuranModel(id1, suraId0, suraName0, ayaInSura0, juz0, hizb0, page0, sajde0, sajdeType0, text0, translatedText0, commentaryText0, textClean0, count0));
                    }
                    return _result0;
                } finally {
                    // Runs on return and on any exception from binding, lookup or stepping, so the
                    // statement is released on every path.
                    _stmt0.close();
                }
            // Same steps as case 0, but rows are grouped by page. Each returned model is one page,
            // carrying the values of one of its rows and the number of rows on that page.
            case 1:
                SQLiteConnection db = (SQLiteConnection) obj;
                long ascendingFlag = this.ascending ? 1L : 0L;
                long limitValue = this.limit;
                long offsetValue = this.offset;
                // Only the group by column differs from case 0. Example: with ascending true,
                // limit 20 and offset 0, the result holds the first twenty pages by that id, each
                // with its own row count.
                SQLiteStatement _stmt = db.prepare("select *,count(*) as count from (select * from ArQuranModel order by CASE WHEN ? = 1 THEN id END ASC, CASE WHEN ? = 0 THEN id END DESC)  group by page order by id asc limit ? offset ?");
                try {
                    _stmt.bindLong(1, ascendingFlag);
                    _stmt.bindLong(2, ascendingFlag);
                    _stmt.bindLong(3, limitValue);
                    _stmt.bindLong(4, offsetValue);
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfSuraId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suraId");
                    int _cursorIndexOfSuraName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suraName");
                    int _cursorIndexOfAyaInSura = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ayaInSura");
                    int _cursorIndexOfJuz = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "juz");
                    int _cursorIndexOfHizb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hizb");
                    int _cursorIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                    int _cursorIndexOfSajde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sajde");
                    int _cursorIndexOfSajdeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sajdeType");
                    int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                    int _cursorIndexOfTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translatedText");
                    int _cursorIndexOfCommentaryText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentaryText");
                    int _cursorIndexOfTextClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_clean");
                    // Taken from the last result column, as in case 0, so that the count(*) alias
                    // is read rather than the stored count.
                    int _cursorIndexOfCount = _stmt.getColumnCount() - 1;
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        int id2 = (int) _stmt.getLong(_cursorIndexOfId);
                        int suraId = (int) _stmt.getLong(_cursorIndexOfSuraId);
                        String suraName = _stmt.isNull(_cursorIndexOfSuraName) ? null : _stmt.getText(_cursorIndexOfSuraName);
                        int ayaInSura = (int) _stmt.getLong(_cursorIndexOfAyaInSura);
                        int juz = (int) _stmt.getLong(_cursorIndexOfJuz);
                        int hizb = (int) _stmt.getLong(_cursorIndexOfHizb);
                        int page = (int) _stmt.getLong(_cursorIndexOfPage);
                        String sajde = _stmt.isNull(_cursorIndexOfSajde) ? null : _stmt.getText(_cursorIndexOfSajde);
                        String sajdeType = _stmt.isNull(_cursorIndexOfSajdeType) ? null : _stmt.getText(_cursorIndexOfSajdeType);
                        String text = _stmt.isNull(_cursorIndexOfText) ? null : _stmt.getText(_cursorIndexOfText);
                        String translatedText = _stmt.isNull(_cursorIndexOfTranslatedText) ? null : _stmt.getText(_cursorIndexOfTranslatedText);
                        String commentaryText = _stmt.isNull(_cursorIndexOfCommentaryText) ? null : _stmt.getText(_cursorIndexOfCommentaryText);
                        String textClean = _stmt.isNull(_cursorIndexOfTextClean) ? null : _stmt.getText(_cursorIndexOfTextClean);
                        int count = (int) _stmt.getLong(_cursorIndexOfCount);
                        _result.add(new ArQuranModel(id2, suraId, suraName, ayaInSura, juz, hizb, page, sajde, sajdeType, text, translatedText, commentaryText, textClean, count));
                    }
                    return _result;
                } finally {
                    // Closes the page-grouped statement on both the return and the exception path.
                    _stmt.close();
                }
            // Same steps again, grouped by juz, so each model stands for one juz with the number
            // of its rows in count.
            case 2:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                long ascendingFlag2 = this.ascending ? 1L : 0L;
                long limitValue2 = this.limit;
                long offsetValue2 = this.offset;
                // Example: offset 29 with limit 1 skips 29 groups and returns at most one, the
                // thirtieth distinct juz in ascending id order.
                SQLiteStatement _stmt2 = db2.prepare("select *,count(*) as count from (select * from ArQuranModel order by CASE WHEN ? = 1 THEN id END ASC, CASE WHEN ? = 0 THEN id END DESC)  group by juz order by id asc limit ? offset ?");
                try {
                    _stmt2.bindLong(1, ascendingFlag2);
                    _stmt2.bindLong(2, ascendingFlag2);
                    _stmt2.bindLong(3, limitValue2);
                    _stmt2.bindLong(4, offsetValue2);
                    int _cursorIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _cursorIndexOfSuraId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "suraId");
                    int _cursorIndexOfSuraName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "suraName");
                    int _cursorIndexOfAyaInSura2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "ayaInSura");
                    int _cursorIndexOfJuz2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "juz");
                    int _cursorIndexOfHizb2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "hizb");
                    int _cursorIndexOfPage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "page");
                    int _cursorIndexOfSajde2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sajde");
                    int _cursorIndexOfSajdeType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sajdeType");
                    int _cursorIndexOfText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "text");
                    int _cursorIndexOfTranslatedText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "translatedText");
                    int _cursorIndexOfCommentaryText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "commentaryText");
                    int _cursorIndexOfTextClean2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "text_clean");
                    // The last column again, so the group size is read and not the stored count.
                    int _cursorIndexOfCount2 = _stmt2.getColumnCount() - 1;
                    ArrayList _result2 = new ArrayList();
                    while (_stmt2.step()) {
                        int id3 = (int) _stmt2.getLong(_cursorIndexOfId2);
                        int suraId2 = (int) _stmt2.getLong(_cursorIndexOfSuraId2);
                        String suraName2 = _stmt2.isNull(_cursorIndexOfSuraName2) ? null : _stmt2.getText(_cursorIndexOfSuraName2);
                        int ayaInSura2 = (int) _stmt2.getLong(_cursorIndexOfAyaInSura2);
                        int juz2 = (int) _stmt2.getLong(_cursorIndexOfJuz2);
                        int hizb2 = (int) _stmt2.getLong(_cursorIndexOfHizb2);
                        int page2 = (int) _stmt2.getLong(_cursorIndexOfPage2);
                        String sajde2 = _stmt2.isNull(_cursorIndexOfSajde2) ? null : _stmt2.getText(_cursorIndexOfSajde2);
                        String sajdeType2 = _stmt2.isNull(_cursorIndexOfSajdeType2) ? null : _stmt2.getText(_cursorIndexOfSajdeType2);
                        String text2 = _stmt2.isNull(_cursorIndexOfText2) ? null : _stmt2.getText(_cursorIndexOfText2);
                        String translatedText2 = _stmt2.isNull(_cursorIndexOfTranslatedText2) ? null : _stmt2.getText(_cursorIndexOfTranslatedText2);
                        String commentaryText2 = _stmt2.isNull(_cursorIndexOfCommentaryText2) ? null : _stmt2.getText(_cursorIndexOfCommentaryText2);
                        String textClean2 = _stmt2.isNull(_cursorIndexOfTextClean2) ? null : _stmt2.getText(_cursorIndexOfTextClean2);
                        int count2 = (int) _stmt2.getLong(_cursorIndexOfCount2);
                        _result2.add(new ArQuranModel(id3, suraId2, suraName2, ayaInSura2, juz2, hizb2, page2, sajde2, sajdeType2, text2, translatedText2, commentaryText2, textClean2, count2));
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            // Every kind other than 0, 1 and 2 groups by suraId, one model per sura.
            default:
                SQLiteConnection _db = (SQLiteConnection) obj;
                // These locals share their names with the fields. The right-hand sides therefore
                // use this. to read the fields, and from here on the bare names mean the locals.
                long ascending = this.ascending ? 1L : 0L;
                long limit = this.limit;
                long offset = this.offset;
                // Same shape as the other queries, but grouped by suraId, so count is the number
                // of rows stored for each sura.
                SQLiteStatement _stmt3 = _db.prepare("select *,count(*) as count from (select * from ArQuranModel order by CASE WHEN ? = 1 THEN id END ASC, CASE WHEN ? = 0 THEN id END DESC) group by suraId order by id asc limit ? offset ?");
                try {
                    _stmt3.bindLong(1, ascending);
                    _stmt3.bindLong(2, ascending);
                    _stmt3.bindLong(3, limit);
                    _stmt3.bindLong(4, offset);
                    int _cursorIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _cursorIndexOfSuraId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "suraId");
                    int _cursorIndexOfSuraName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "suraName");
                    int _cursorIndexOfAyaInSura3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "ayaInSura");
                    int _cursorIndexOfJuz3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "juz");
                    int _cursorIndexOfHizb3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "hizb");
                    int _cursorIndexOfPage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "page");
                    int _cursorIndexOfSajde3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sajde");
                    int _cursorIndexOfSajdeType3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sajdeType");
                    int _cursorIndexOfText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "text");
                    int _cursorIndexOfTranslatedText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "translatedText");
                    int _cursorIndexOfCommentaryText3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "commentaryText");
                    int _cursorIndexOfTextClean3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "text_clean");
                    // The last column holds the count(*) alias, which gives each sura's row count.
                    int _cursorIndexOfCount3 = _stmt3.getColumnCount() - 1;
                    ArrayList _result3 = new ArrayList();
                    while (_stmt3.step()) {
                        int id4 = (int) _stmt3.getLong(_cursorIndexOfId3);
                        int suraId3 = (int) _stmt3.getLong(_cursorIndexOfSuraId3);
                        String suraName3 = _stmt3.isNull(_cursorIndexOfSuraName3) ? null : _stmt3.getText(_cursorIndexOfSuraName3);
                        int ayaInSura3 = (int) _stmt3.getLong(_cursorIndexOfAyaInSura3);
                        int juz3 = (int) _stmt3.getLong(_cursorIndexOfJuz3);
                        int hizb3 = (int) _stmt3.getLong(_cursorIndexOfHizb3);
                        int page3 = (int) _stmt3.getLong(_cursorIndexOfPage3);
                        String sajde3 = _stmt3.isNull(_cursorIndexOfSajde3) ? null : _stmt3.getText(_cursorIndexOfSajde3);
                        String sajdeType3 = _stmt3.isNull(_cursorIndexOfSajdeType3) ? null : _stmt3.getText(_cursorIndexOfSajdeType3);
                        String text3 = _stmt3.isNull(_cursorIndexOfText3) ? null : _stmt3.getText(_cursorIndexOfText3);
                        String translatedText3 = _stmt3.isNull(_cursorIndexOfTranslatedText3) ? null : _stmt3.getText(_cursorIndexOfTranslatedText3);
                        String commentaryText3 = _stmt3.isNull(_cursorIndexOfCommentaryText3) ? null : _stmt3.getText(_cursorIndexOfCommentaryText3);
                        String textClean3 = _stmt3.isNull(_cursorIndexOfTextClean3) ? null : _stmt3.getText(_cursorIndexOfTextClean3);
                        int count3 = (int) _stmt3.getLong(_cursorIndexOfCount3);
                        _result3.add(new ArQuranModel(id4, suraId3, suraName3, ayaInSura3, juz3, hizb3, page3, sajde3, sajdeType3, text3, translatedText3, commentaryText3, textClean3, count3));
                    }
                    return _result3;
                } finally {
                    // Closes the sura-grouped statement on every exit from the try block.
                    _stmt3.close();
                }
        }
    }
}
