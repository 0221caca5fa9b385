/*
 * Abstract Room database for Quran data, exposing one DAO, a volatile instance slot, a companion
 * factory and five PositionTriple constants.
 */
package com.soltelor.app.data.database;

import androidx.room.RoomDatabase;

import storage.QuranDatabaseCompanion;

import db.QuranDao;
import app.db.query.PositionTriple;

public abstract class LocalQuranDataBase extends RoomDatabase {

    public static volatile LocalQuranDataBase instance;

    public abstract QuranDao quranDao();

    public static final QuranDatabaseCompanion factory = new QuranDatabaseCompanion();

    /**
     * In each triple the first two arguments repeat the version pair in the field name, and the
     * third counts from 0 to 4 in declaration order.
     */
    public static final PositionTriple migration12 = new PositionTriple(1, 2, 0);
    public static final PositionTriple migration23 = new PositionTriple(2, 3, 1);
    public static final PositionTriple migration24 = new PositionTriple(2, 4, 2);
    public static final PositionTriple migration34 = new PositionTriple(3, 4, 3);
    public static final PositionTriple migration45 = new PositionTriple(4, 5, 4);
}
