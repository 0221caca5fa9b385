/*
 * Reads SeparationModel rows by binding three integer keys into a fixed select and collecting each
 * row into an ArrayList, which stays empty when nothing matches. The keys go in as longs, yet
 * sura_id, aya_id_in_sura, separation_id, end_time and start_time are all read back with getText,
 * so the model receives them as strings, while sysaro_id is read as a number. The statement is
 * closed in a finally block whatever happens while reading.
 */
package app.db.query;

import com.soltelor.app.data.database.tabels.SeparationModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Runs one parameterised lookup of SeparationModel rows for a single sura, aya and sysaro, and
 * hands back every match as a list.
 */
public final class SeparationQuery implements Function1 {
    public final int suraId;
    public final int ayaIdInSura;
    public final int sysaroId;

    /**
     * Parameter order matches the placeholder order in the query: sura, aya within the sura, then
     * sysaro. All three are int, so a swap still compiles.
     */
    public SeparationQuery(int suraId, int ayaIdInSura, int sysaroId) {
        this.suraId = suraId;
        this.ayaIdInSura = ayaIdInSura;
        this.sysaroId = sysaroId;
    }

    @Override
    public final Object invoke(Object __db) {
        SQLiteConnection _db = (SQLiteConnection) __db;
        // All three conditions must hold. No order by is given, so row order in the list is
        // whatever SQLite returns.
        final String title = "Select * from SeparationModel where sura_id = ? and  aya_id_in_sura = ? and  sysaro_id = ?";
        final SQLiteStatement _stmt = _db.prepare(title);
        try {
            // Indexes 1 to 3 follow the placeholders from left to right.
            _stmt.bindLong(1, suraId);
            _stmt.bindLong(2, ayaIdInSura);
            _stmt.bindLong(3, sysaroId);
            // Columns are located by name, and if any one is missing, getColumnIndexOrThrow throws
            // before the first row is read.
            final int _cursorIndexOfSuraId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sura_id");
            final int _cursorIndexOfAyaIdInSura = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aya_id_in_sura");
            final int _cursorIndexOfSeparationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "separation_id");
            final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_time");
            final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_time");
            final int _cursorIndexOfSysaroId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sysaro_id");
            final ArrayList arrayList = new ArrayList();
            while (_stmt.step()) {
                final SeparationModel _item;
                final String _tmpSuraId;
                // Each text column is null-checked, so a NULL value reaches the model as null
                // rather than as a string.
                if (_stmt.isNull(_cursorIndexOfSuraId)) {
                    _tmpSuraId = null;
                } else {
                    _tmpSuraId = _stmt.getText(_cursorIndexOfSuraId);
                }
                final String _tmpAyaIdInSura;
                if (_stmt.isNull(_cursorIndexOfAyaIdInSura)) {
                    _tmpAyaIdInSura = null;
                } else {
                    _tmpAyaIdInSura = _stmt.getText(_cursorIndexOfAyaIdInSura);
                }
                final String _tmpSeparationId;
                if (_stmt.isNull(_cursorIndexOfSeparationId)) {
                    _tmpSeparationId = null;
                } else {
                    _tmpSeparationId = _stmt.getText(_cursorIndexOfSeparationId);
                }
                final String _tmpEndTime;
                if (_stmt.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _stmt.getText(_cursorIndexOfEndTime);
                }
                final String _tmpStartTime;
                if (_stmt.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _stmt.getText(_cursorIndexOfStartTime);
                }
                final int _tmpSysaroId;
                // sysaro_id is read as a long and narrowed to int with no null check, so a NULL
                // stored here reaches the model as whatever getLong returns for it.
                _tmpSysaroId = (int) (_stmt.getLong(_cursorIndexOfSysaroId));
                // Argument order follows the model constructor: the two keys, then separation id,
                // end time, start time and sysaro id. End time comes before start time, so keep
                // that order when editing.
                _item = new SeparationModel(_tmpSuraId, _tmpAyaIdInSura, _tmpSeparationId, _tmpEndTime, _tmpStartTime, _tmpSysaroId);
                arrayList.add(_item);
            }
            // Returned even when no row matched, giving an empty list rather than null.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
