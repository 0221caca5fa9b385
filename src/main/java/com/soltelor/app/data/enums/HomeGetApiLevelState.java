package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

@Keep
public enum HomeGetApiLevelState {
    GET_BANNER, GET_ALL_Video_WITH_CATEGORY, GET_MOVIE_BY_CATEGORY,ERROR;

    private static final ObservableList $ENTRIES = a_2.a(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
