package com.soltelor.app.data.database;

import androidx.room.b_2;

import factories.DatabaseFactory;

import app.db.query.QuranDataSource;

/**
 * Room database for home videos; the volatile instance lets threads share one database.
 */
public abstract class LocalHomeVideoDataBase extends b_2{
    public static volatile LocalHomeVideoDataBase instance;
    public abstract QuranDataSource homeVideoDao();

    public static final DatabaseFactory factory = new DatabaseFactory(17);
}
