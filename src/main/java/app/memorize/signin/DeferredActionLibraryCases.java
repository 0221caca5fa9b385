package app.memorize.signin;

// DeferredAction's case 2, as it stood: R8 merged androidx.room's connection-pool timeout report
// (androidx.room.coroutines pools, SQLite error code 5) into this app class. room-runtime is served
// and holds it; no app code builds kind 2. Out of the build (README, "Files not in the build").

import android.database.SQLException;

import sqlite.SqliteErrors;
import kotlin.Unit;

final class DeferredActionLibraryCases {
    Object run(int kind, Object target, boolean flag) {
        switch (kind) {
            case 2:
                // Builds a timeout report listing both the writer and reader pools, then raises it
                // as a SQLite error with code 5.
                androidx.room.coroutines.a_2 pool = (androidx.room.coroutines.a_2) target;
                String method = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + method + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.t.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.s.d(sb);
                String message = sb.toString();
                try {
                    SqliteErrors.throwSqliteError(message, 5);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
