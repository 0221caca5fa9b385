/*
 * Sets one video's user rating in the `VideoModel` table when invoked with a database. The rating
 * and video id are fixed at construction.
 */
package app.db.query;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateRateTransaction implements Function1 {
    public final float rating;
    public final String videoId;

    public UpdateRateTransaction(float f, String str) {
        this.rating = f;
        this.videoId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The float rating is widened to a double for binding. An id that matches no row updates
        // nothing and still returns `Unit`.
        try {
            float f = this.rating;
            String str = this.videoId;
            SupportSQLiteStatement statement = ((SupportSQLiteDatabase) obj).compileStatement("UPDATE VideoModel SET this_user_rating=? WHERE id = ?");
            try {
                statement.bindDouble(1, f);
                statement.bindString(2, str);
                statement.execute();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
