package app.db.query;

import app.core.UnitValue;
import app.functions.Callback;
import app.sqlite.Database;
import app.sqlite.Statement;

public final class UpdateRateTransaction implements Callback {
    public final float rating;
    public final String videoId;

    public UpdateRateTransaction(float f, String str) {
        this.rating = f;
        this.videoId = str;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            float f = this.rating;
            String str = this.videoId;
            // The statement is compiled on every call, and the finally block closes it even when
            // binding or executing throws.
            Statement statement = ((Database) obj).compileStatement("UPDATE VideoModel SET this_user_rating=? WHERE id = ?");
            try {
                statement.bindDouble(1, f);
                statement.bindString(str, 2);
                statement.execute();
            } finally {
                statement.close();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // The original Throwable propagates unchanged, so checked exceptions reach the caller
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
