package app.db.query;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;

public final class ModelInsertAdapter extends f2.c_2 {
    public final int kind;

    public ModelInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Positions 1 to 14 must match the column order of the insert statement; a null string column
     * is bound as SQL NULL rather than skipped.
     */
    private void bindArQuranModel(o2.c_2 statement, ArQuranModel entity) {
        statement.f(1, entity.getId());
        statement.f(2, entity.getSuraId());
        if (entity.getSuraName() == null) {
            statement.b(3);
        } else {
            String suraName = entity.getSuraName();
            statement.m(suraName, 3);
        }
        statement.f(4, entity.getAyaInSura());
        statement.f(5, entity.getJuz());
        statement.f(6, entity.getHizb());
        statement.f(7, entity.getPage());
        if (entity.getSajde() == null) {
            statement.b(8);
        } else {
            String sajde = entity.getSajde();
            statement.m(sajde, 8);
        }
        if (entity.getSajdeType() == null) {
            statement.b(9);
        } else {
            String sajdeType = entity.getSajdeType();
            statement.m(sajdeType, 9);
        }
        if (entity.getText() == null) {
            statement.b(10);
        } else {
            String text = entity.getText();
            statement.m(text, 10);
        }
        if (entity.getTranslatedText() == null) {
            statement.b(11);
        } else {
            String translatedText = entity.getTranslatedText();
            statement.m(translatedText, 11);
        }
        if (entity.getCommentaryText() == null) {
            statement.b(12);
        } else {
            String commentaryText = entity.getCommentaryText();
            statement.m(commentaryText, 12);
        }
        if (entity.getText_clean() == null) {
            statement.b(13);
        } else {
            String text_clean = entity.getText_clean();
            statement.m(text_clean, 13);
        }
        // Primitive getters are bound without a null check, so only the string columns can ever be
        // NULL.
        statement.f(14, entity.getCount());
    }

    /**
     * Positions 1 to 6 follow the insert column order; every column except the last may be bound
     * as NULL.
     */
    private void bindSeparationModel(o2.c_2 statement, SeparationModel entity) {
        if (entity.getSura_id() == null) {
            statement.b(1);
        } else {
            statement.m(entity.getSura_id(), 1);
        }
        if (entity.getAya_id_in_sura() == null) {
            statement.b(2);
        } else {
            statement.m(entity.getAya_id_in_sura(), 2);
        }
        if (entity.getSeparation_id() == null) {
            statement.b(3);
        } else {
            statement.m(entity.getSeparation_id(), 3);
        }
        if (entity.getEnd_time() == null) {
            statement.b(4);
        } else {
            statement.m(entity.getEnd_time(), 4);
        }
        if (entity.getStart_time() == null) {
            statement.b(5);
        } else {
            statement.m(entity.getStart_time(), 5);
        }
        // The sysaro id is bound without a null check, unlike the five string columns before it.
        statement.f(6, entity.getSysaro_id());
    }

    // kind 0 binds ArQuranModel rows, any other kind binds SeparationModel rows
    public final void d(o2.c_2 statement, Object entity) {
        // A wrong kind for the entity type fails here with a ClassCastException, before any column
        // is bound.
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
