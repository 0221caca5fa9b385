package com.soltelor.app.data.database;

import androidx.room.b_2;

import indicators.IndicatorFactory;

import app.db.query.AppDatabase;
import app.db.query.PositionTriple;

/**
 * Room database for Quran data; the volatile instance lets threads share one database.
 */
public abstract class LocalQuranDataBase extends b_2 {

    public static volatile LocalQuranDataBase instance;

    public abstract AppDatabase quranDao();

    public static final IndicatorFactory factory = new IndicatorFactory(17);

    /**
     * Each triple holds start version, end version and an index. Both 2 to 4 and 2 to 3 then 3 to
     * 4 exist, so either path reaches version 5.
     */
    public static final PositionTriple migration12 = new PositionTriple(1, 2, 0);
    public static final PositionTriple migration23 = new PositionTriple(2, 3, 1);
    public static final PositionTriple migration24 = new PositionTriple(2, 4, 2);
    public static final PositionTriple migration34 = new PositionTriple(3, 4, 3);
    public static final PositionTriple migration45 = new PositionTriple(4, 5, 4);
}
