/*
 * Concrete Room database for the Quran store. The ArQuranModel and SeparationModel tables feed
 * both the invalidation tracker and the clear call. Opening goes through the same
 * DatabaseMigrationDelegate type as the home video store, and no auto-migrations or converters are
 * declared. The DAO is built lazily, once.
 */
package com.soltelor.app.data.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;

import dao.QuranDaoImpl;
import db.QuranDao;
import app.db.query.DatabaseMigrationDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalQuranDataBase_Impl extends LocalQuranDataBase {
    public volatile QuranDao quranDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views; only the two named tables are tracked.
        final HashMap _columnsQuranModel = new HashMap(0);
        final HashMap _columnsQuranModelColumn = new HashMap(0);
        return new InvalidationTracker(this, _columnsQuranModel, _columnsQuranModelColumn, "ArQuranModel","SeparationModel");
    }

    /**
     * Unlike the home video store this passes false, telling Room there are no foreign keys to
     * account for while every row is deleted.
     */
    @Override
    public final void clearAllTables() {
        performClear(false, "ArQuranModel", "SeparationModel");
    }

    // Lets the open delegate start the invalidation tracker on the opened connection.
    public final void i(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseMigrationDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(QuranDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final QuranDao quranDao() {
        // Double-checked locking on the volatile field: the lock is taken only while quranDao is
        // still null, and the inner check keeps it to one QuranDaoImpl even when two threads race
        // here.
        if (quranDao != null) {
            return quranDao;
        } else {
            synchronized (this) {
                if (quranDao == null) {
                    quranDao = new QuranDaoImpl(this);
                }
                return quranDao;
            }
        }
    }
}
