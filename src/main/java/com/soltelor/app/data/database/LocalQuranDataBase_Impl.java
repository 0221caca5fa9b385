package com.soltelor.app.data.database;

import androidx.room.a_2;

import delegates.DatabaseDelegate;

import app.db.query.AppDatabase;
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
    public volatile AppDatabase quranDao;

    /**
     * Lists the tables "ArQuranModel" and "SeparationModel"; both column maps are empty.
     */
    @Override
    public final a_2 a() {
        final HashMap _columnsQuranModel = new HashMap(0);
        final HashMap _columnsQuranModelColumn = new HashMap(0);
        return new a_2(this, _columnsQuranModel, _columnsQuranModelColumn, "ArQuranModel","SeparationModel");
    }

    @Override
    public final DatabaseDelegate b() {
        return new DatabaseMigrationDelegate(this);
    }

    /**
     * No auto-migrations; upgrades rely on the migration triples only.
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
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppDatabase.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking on the volatile field creates only one DAO even when threads race.
     */
    @Override
    public final AppDatabase quranDao() {
        if (quranDao != null) {
            return quranDao;
        } else {
            synchronized (this) {
                if (quranDao == null) {
                    quranDao = new AppDatabase(this);
                }
                return quranDao;
            }
        }
    }
}
