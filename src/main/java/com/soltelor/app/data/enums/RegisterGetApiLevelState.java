package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

@Keep
public enum RegisterGetApiLevelState {
    GET_VERIFY, GET_LAST_DAILY_READING_VERSE, GET_ACTIVE_COURSE, ERROR;

    private static final ObservableList $ENTRIES = a_2.a(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
