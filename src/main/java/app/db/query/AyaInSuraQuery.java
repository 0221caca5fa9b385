/*
 * Fetches the ArQuranModel row for one position within a sura, matching both the ayaInSura and
 * suraId columns. It returns that row as a model, or null when no row matches. Unlike the
 * mode-based query classes, it has one fixed query, so invoke always takes the same path.
 */
package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Used as a Function1 whose argument must be a SQLiteConnection. The result is an ArQuranModel or
 * null.
 */
public final class AyaInSuraQuery implements Function1 {
    public final int ayaInSura;
    public final int suraId;

    /**
     * Takes the aya number before the sura id, the same order as the placeholders. Both are int,
     * so swapped arguments compile and query another row: (1, 2) reads aya 1 of sura 2, while (2,
     * 1) reads aya 2 of sura 1.
     */
    public AyaInSuraQuery(int ayaInSura, int suraId) {
        this.ayaInSura = ayaInSura;
        this.suraId = suraId;
    }

    @Override
    public final Object invoke(Object __db) {
        SQLiteConnection _db = (SQLiteConnection) __db;
        // Two placeholders, filled by index in the order they appear: ayaInSura first, suraId
        // second.
        final String title = "Select * from ArQuranModel where ayaInSura = ? and suraId = ?  ";
        final SQLiteStatement _stmt = _db.prepare(title);
        try {
            // Index 1 is the first placeholder, ayaInSura, and index 2 on the next line must stay
            // suraId to match the SQL.
            _stmt.bindLong(1, ayaInSura);
            _stmt.bindLong(2, suraId);
            // A missing column makes getColumnIndexOrThrow throw before step is called, so a
            // schema change surfaces as an exception rather than as wrong data.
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
            final ArQuranModel _result;
            // Only one step is taken. The query has no order by, so if several rows share both
            // values, which one arrives first is left to SQLite.
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                final int _tmpSuraId;
                _tmpSuraId = (int) (_stmt.getLong(_cursorIndexOfSuraId));
                final String _tmpSuraName;
                // Nullable text columns get an isNull test. The integer columns are read straight
                // through getLong and narrowed to int.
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
                _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                // Argument order mirrors the model constructor, so keep it in step with the column
                // reads above.
                _result = new ArQuranModel(_tmpId, _tmpSuraId, _tmpSuraName, _tmpAyaInSura, _tmpJuz, _tmpHizb, _tmpPage, _tmpSajde, _tmpSajdeType, _tmpText, _tmpTranslatedText, _tmpCommentaryText, _tmpText_clean, _tmpCount);
            } else {
                // No matching row gives null instead of an exception.
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the statement both on the return path and when any read
            // throws.
            _stmt.close();
        }
    }
}
