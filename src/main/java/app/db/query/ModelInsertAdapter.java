/*
 * Builds Room insert statements for two entity tables, one table per instance, chosen by the kind
 * passed to the constructor. Room calls createQuery for the SQL text and then bind for each
 * entity. Bind fills that statement's placeholders in the same order as the column list in the
 * SQL. Both statements use INSERT OR REPLACE, so inserting a row whose primary key already exists
 * replaces the stored row instead of failing. The primary keys are those declared in the matching
 * CREATE TABLE statements.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;

public final class ModelInsertAdapter extends EntityInsertAdapter {
    /**
     * Fixed at construction and read by both createQuery and bind, so the SQL text and the binder
     * always agree; only 0 selects ArQuranModel and every other value selects SeparationModel.
     */
    public final int kind;

    public ModelInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Fills the 14 placeholders in the order of the column list in createQuery, from id at index 1
     * to count at index 14; SQLite indexes start at 1, so changing a column list means renumbering
     * every call here.
     */
    private void bindArQuranModel(SQLiteStatement statement, ArQuranModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSuraId());
        // Each nullable string column takes this shape: a null getter result becomes SQL NULL
        // through bindNull, and any other value is bound as text at the same index.
        if (entity.getSuraName() == null) {
            statement.bindNull(3);
        } else {
            String suraName = entity.getSuraName();
            statement.bindText(3, suraName);
        }
        // Numeric getters are bound directly with bindLong and have no null branch.
        statement.bindLong(4, entity.getAyaInSura());
        statement.bindLong(5, entity.getJuz());
        statement.bindLong(6, entity.getHizb());
        statement.bindLong(7, entity.getPage());
        if (entity.getSajde() == null) {
            statement.bindNull(8);
        } else {
            String sajde = entity.getSajde();
            statement.bindText(8, sajde);
        }
        if (entity.getSajdeType() == null) {
            statement.bindNull(9);
        } else {
            String sajdeType = entity.getSajdeType();
            statement.bindText(9, sajdeType);
        }
        if (entity.getText() == null) {
            statement.bindNull(10);
        } else {
            String text = entity.getText();
            statement.bindText(10, text);
        }
        if (entity.getTranslatedText() == null) {
            statement.bindNull(11);
        } else {
            String translatedText = entity.getTranslatedText();
            statement.bindText(11, translatedText);
        }
        if (entity.getCommentaryText() == null) {
            statement.bindNull(12);
        } else {
            String commentaryText = entity.getCommentaryText();
            statement.bindText(12, commentaryText);
        }
        if (entity.getText_clean() == null) {
            statement.bindNull(13);
        } else {
            String text_clean = entity.getText_clean();
            statement.bindText(13, text_clean);
        }
        statement.bindLong(14, entity.getCount());
    }

    /**
     * Binds the six SeparationModel columns in SQL order; the first five are strings with a null
     * branch and the last is numeric.
     */
    private void bindSeparationModel(SQLiteStatement statement, SeparationModel entity) {
        if (entity.getSura_id() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getSura_id());
        }
        if (entity.getAya_id_in_sura() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getAya_id_in_sura());
        }
        if (entity.getSeparation_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getSeparation_id());
        }
        if (entity.getEnd_time() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getEnd_time());
        }
        if (entity.getStart_time() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getStart_time());
        }
        // The sysaro id is bound without a null check, unlike the five string columns before it.
        statement.bindLong(6, entity.getSysaro_id());
    }

    @Override
    protected final String createQuery() {
        // For example, an ArQuranModel row inserted with an existing id replaces the stored row,
        // because id is that table's primary key.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `ArQuranModel` (`id`,`suraId`,`suraName`,`ayaInSura`,`juz`,`hizb`,`page`,`sajde`,`sajdeType`,`text`,`translatedText`,`commentaryText`,`text_clean`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // SeparationModel's primary key spans four columns, so a stored row is replaced
                // only when sysaro_id, sura_id, aya_id_in_sura and separation_id all match.
                return "INSERT OR REPLACE INTO `SeparationModel` (`sura_id`,`aya_id_in_sura`,`separation_id`,`end_time`,`start_time`,`sysaro_id`) VALUES (?,?,?,?,?,?)";
        }
    }

    // kind 0 binds ArQuranModel rows, any other kind binds SeparationModel rows
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // The cast must match kind: a kind 0 adapter given a SeparationModel, or any other kind
        // given an ArQuranModel, throws ClassCastException.
        switch (this.kind) {
            case 0: {
                this.bindArQuranModel(statement, (ArQuranModel) entity);
                return;
            }
            default: {
                this.bindSeparationModel(statement, (SeparationModel) entity);
                return;
            }
        }
    }
}
