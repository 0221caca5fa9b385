/*
 * Bundles three one-argument functions behind a mode number, all built around one stored search
 * string. Mode 0 treats the argument as a SQLiteConnection and returns every ArQuranModel row
 * whose text_clean contains the string, in ascending id order. Mode 1 treats it as a String and
 * either prefixes it with the search string or, when it is blank, keeps the longer of the two. Any
 * other mode treats it as a Pair and reports whether its first element equals the search string.
 * The argument's runtime type must match the mode, or the cast throws ClassCastException.
 */
package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implements Function1 with Object in and out because both the argument type and the result change
 * with mode: a list, a String or a Boolean.
 */
public final class ArQuranSearchQuery implements Function1 {
    /**
     * 0 selects the text search, 1 the string join, and any other value the Pair comparison.
     */
    public final int mode;
    public final String searchText;

    /**
     * Takes the string first and the mode second, the reverse of the field declarations.
     */
    public ArQuranSearchQuery(String searchText, int mode) {
        this.mode = mode;
        this.searchText = searchText;
    }

    @Override
    public final Object invoke(Object __db) {
        switch (this.mode) {
            // Mode 0: a substring search over text_clean.
            case 0:
                SQLiteConnection _db = (SQLiteConnection) __db;
                final String _argSearchText = this.searchText;
                // The pattern is built in SQL by putting '%' on both sides of the bound value, so
                // the search text stays a parameter, but % and _ inside it still act as LIKE
                // wildcards. SQLite's LIKE ignores case only for ASCII letters by default, and
                // rows whose text_clean is NULL never match.
                final String title = "select * from ArQuranModel where text_clean like '%' || ? || '%' order by id asc";
                final SQLiteStatement _stmt = _db.prepare(title);
                try {
                    // Binds the stored string as text at index 1. For a search string abc the
                    // pattern becomes %abc%, matching any row whose text_clean contains abc
                    // anywhere.
                    _stmt.bindText(1, _argSearchText);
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
                    // Filled in ascending id order. No match gives an empty list, never null.
                    final ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        final ArQuranModel _item;
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                        final int _tmpSuraId;
                        _tmpSuraId = (int) (_stmt.getLong(_cursorIndexOfSuraId));
                        final String _tmpSuraName;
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
                        _item = new ArQuranModel(_tmpId, _tmpSuraId, _tmpSuraName, _tmpAyaInSura, _tmpJuz, _tmpHizb, _tmpPage, _tmpSajde, _tmpSajdeType, _tmpText, _tmpTranslatedText, _tmpCommentaryText, _tmpText_clean, _tmpCount);
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            case 1:
                // Mode 1 reuses the parameter named __db as a plain String; this branch does not
                // touch the database.
                String str = (String) __db;
                // Throws NullPointerException naming the parameter it if the argument is null.
                Intrinsics.checkNotNullParameter(str, "it");
                // isBlank is true for a string that is empty or made only of whitespace.
                if (kotlin.text.StringsKt.isBlank(str)) {
                    // Blank input keeps whichever string is longer, and ties keep the input. With
                    // search string ab, one space gives ab, three spaces stay as three spaces, and
                    // two spaces stay as two spaces.
                    return str.length() < this.searchText.length() ? this.searchText : str;
                }
                // Non-blank input gets the stored string prepended with no separator: ab and cd
                // give abcd.
                return this.searchText + str;
            default:
                // Any other mode reuses the parameter as a kotlin Pair.
                Pair pair = (Pair) __db;
                Intrinsics.checkNotNullParameter(pair, "it");
                // areEqual compares with equals and treats two nulls as equal, so a null first
                // element matches only a null search string. The result is returned as a boxed
                // Boolean.
                return Intrinsics.areEqual(pair.getFirst(), this.searchText);
        }
    }
}
