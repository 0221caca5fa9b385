/*
 * Steps of the home screen's data loading plus an ERROR state; the constants carry no values.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum HomeGetApiLevelState {
    GET_BANNER, GET_ALL_Video_WITH_CATEGORY, GET_MOVIE_BY_CATEGORY,ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
