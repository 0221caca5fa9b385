/*
 * Concrete Room database for the home video store. The HomeCategoryModel and VideoModel tables
 * feed both the invalidation tracker and the clear call. Opening and migration go to a
 * DatabaseMigrationDelegate, and no auto-migrations or type converters are declared. The single
 * DAO is built lazily on first request.
 */
package com.soltelor.app.data.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;

import app.db.query.DatabaseMigrationDelegate;
import dao.HomeVideoDaoImpl;
import db.HomeVideoDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalHomeVideoDataBase_Impl extends LocalHomeVideoDataBase {
    public volatile HomeVideoDao homeVideoDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so the tracker watches only
        // the two named tables.
        final HashMap _columnsHomeCategoryModel = new HashMap(0);
        final HashMap _columnsHomeCategoryModelColumn = new HashMap(0);

        return new InvalidationTracker(this, _columnsHomeCategoryModel, _columnsHomeCategoryModelColumn, "HomeCategoryModel","VideoModel");
    }

    /**
     * The true flag tells Room these tables have foreign keys, so Room adjusts foreign-key
     * checking while it deletes every row from both tables.
     */
    @Override
    public final void clearAllTables() {
        performClear(true, "HomeCategoryModel", "VideoModel");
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
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(HomeVideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final HomeVideoDao homeVideoDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check inside the lock stops two threads that both saw null from building two
        // HomeVideoDaoImpl objects.
        if (homeVideoDao != null) {
            return homeVideoDao;
        } else {
            synchronized (this) {
                if (homeVideoDao == null) {
                    homeVideoDao = new HomeVideoDaoImpl(this);
                }
                return homeVideoDao;
            }
        }
    }
}
