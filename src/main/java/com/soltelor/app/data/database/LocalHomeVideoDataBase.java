/*
 * Room database for home video data: an abstract DAO accessor, a volatile instance slot and a
 * shared companion factory.
 */
package com.soltelor.app.data.database;

import androidx.room.RoomDatabase;

import app.db.HomeVideoDatabaseCompanion;

import db.HomeVideoDao;

public abstract class LocalHomeVideoDataBase extends RoomDatabase {
    public static volatile LocalHomeVideoDataBase instance;
    public abstract HomeVideoDao homeVideoDao();

    public static final HomeVideoDatabaseCompanion factory = new HomeVideoDatabaseCompanion();
}
