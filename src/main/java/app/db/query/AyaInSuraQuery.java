package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import kh.l_2;
import o2.a_2;
import o2.c_2;

/**
 * Finds the verse at a given position within a sura: ayaInSura is the position and suraId the
 * sura.
 */
public final class AyaInSuraQuery implements l_2 {
    public final int ayaInSura;
    public final int suraId;

    public AyaInSuraQuery(int ayaInSura, int suraId) {
        this.ayaInSura = ayaInSura;
        this.suraId = suraId;
    }

    @Override
    public final Object b(Object __db) {
        a_2 _db = (a_2) __db;
        // There is no ORDER BY or LIMIT. If several rows share this pair, the first one the
        // database yields is returned and the rest are ignored.
        final String title = "Select * from ArQuranModel where ayaInSura = ? and suraId = ?  ";
        final c_2 _stmt = _db.Z(title);
        try {
            // Placeholder 1 is ayaInSura and placeholder 2 is suraId, matching the clause order
            // even though the constructor takes them in that order too. Swapping them silently
            // queries the wrong verse.
            _stmt.f(1, ayaInSura);
            _stmt.f(2, suraId);
            final int _cursorIndexOfId = qd.c_2.m(_stmt, "id");
            final int _cursorIndexOfSuraId = qd.c_2.m(_stmt, "suraId");
            final int _cursorIndexOfSuraName = qd.c_2.m(_stmt, "suraName");
            final int _cursorIndexOfAyaInSura = qd.c_2.m(_stmt, "ayaInSura");
            final int _cursorIndexOfJuz = qd.c_2.m(_stmt, "juz");
            final int _cursorIndexOfHizb = qd.c_2.m(_stmt, "hizb");
            final int _cursorIndexOfPage = qd.c_2.m(_stmt, "page");
            final int _cursorIndexOfSajde = qd.c_2.m(_stmt, "sajde");
            final int _cursorIndexOfSajdeType = qd.c_2.m(_stmt, "sajdeType");
            final int _cursorIndexOfText = qd.c_2.m(_stmt, "text");
            final int _cursorIndexOfTranslatedText = qd.c_2.m(_stmt, "translatedText");
            final int _cursorIndexOfCommentaryText = qd.c_2.m(_stmt, "commentaryText");
            final int _cursorIndexOfTextClean = qd.c_2.m(_stmt, "text_clean");
            final int _cursorIndexOfCount = qd.c_2.m(_stmt, "count");
            final ArQuranModel _result;
            // A single step reads at most one row. If no verse has this position in this sura, the
            // method returns null rather than throwing.
            if (_stmt.Q()) {
                final int _tmpId;
                // Integer columns are cast from long to int with no null handling, unlike the
                // string columns, which keep NULL as null.
                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                final int _tmpSuraId;
                _tmpSuraId = (int) (_stmt.getLong(_cursorIndexOfSuraId));
                final String _tmpSuraName;
                if (_stmt.isNull(_cursorIndexOfSuraName)) {
                    _tmpSuraName = null;
                } else {
                    _tmpSuraName = _stmt.n(_cursorIndexOfSuraName);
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
                    _tmpSajde = _stmt.n(_cursorIndexOfSajde);
                }
                final String _tmpSajdeType;
                if (_stmt.isNull(_cursorIndexOfSajdeType)) {
                    _tmpSajdeType = null;
                } else {
                    _tmpSajdeType = _stmt.n(_cursorIndexOfSajdeType);
                }
                final String _tmpText;
                if (_stmt.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _stmt.n(_cursorIndexOfText);
                }
                final String _tmpTranslatedText;
                if (_stmt.isNull(_cursorIndexOfTranslatedText)) {
                    _tmpTranslatedText = null;
                } else {
                    _tmpTranslatedText = _stmt.n(_cursorIndexOfTranslatedText);
                }
                final String _tmpCommentaryText;
                if (_stmt.isNull(_cursorIndexOfCommentaryText)) {
                    _tmpCommentaryText = null;
                } else {
                    _tmpCommentaryText = _stmt.n(_cursorIndexOfCommentaryText);
                }
                final String _tmpText_clean;
                if (_stmt.isNull(_cursorIndexOfTextClean)) {
                    _tmpText_clean = null;
                } else {
                    _tmpText_clean = _stmt.n(_cursorIndexOfTextClean);
                }
                final int _tmpCount;
                _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
                _result = new ArQuranModel(_tmpId, _tmpSuraId, _tmpSuraName, _tmpAyaInSura, _tmpJuz, _tmpHizb, _tmpPage, _tmpSajde, _tmpSajdeType, _tmpText, _tmpTranslatedText, _tmpCommentaryText, _tmpText_clean, _tmpCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the statement on every path, including an exception thrown
            // while building the model.
            _stmt.close();
        }
    }
}
