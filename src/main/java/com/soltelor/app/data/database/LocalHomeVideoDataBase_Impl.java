package com.soltelor.app.data.database;

import androidx.room.a_2;

import delegates.DatabaseDelegate;

import app.db.query.DatabaseMigrationDelegate;
import app.db.query.QuranDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalHomeVideoDataBase_Impl extends LocalHomeVideoDataBase {
    public volatile QuranDataSource homeVideoDao;

    /**
     * Lists the tables "HomeCategoryModel" and "VideoModel"; both column maps are empty.
     */
    @Override
    public final a_2 a() {
        final HashMap _columnsHomeCategoryModel = new HashMap(0);
        final HashMap _columnsHomeCategoryModelColumn = new HashMap(0);

        return new a_2(this, _columnsHomeCategoryModel, _columnsHomeCategoryModelColumn, "HomeCategoryModel","VideoModel");
    }

    @Override
    public final DatabaseDelegate b() {

        return new DatabaseMigrationDelegate(this);
    }

    /**
     * No auto-migrations are set up, so the list is always empty whatever specs are passed.
     */
    @Override
    public final List c(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set f() {
        return new HashSet();
    }

    /**
     * The DAO class maps to an empty list, so it needs no type converters.
     */
    @Override
    public final Map g() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(QuranDataSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * sure only one DAO is ever created, even when threads race.
     */
    @Override
    public final QuranDataSource homeVideoDao() {
        if (homeVideoDao != null) {
            return homeVideoDao;
        } else {
            synchronized (this) {
                if (homeVideoDao == null) {
                    homeVideoDao = new QuranDataSource(0, this);
                }
                return homeVideoDao;
            }
        }
    }
}
