/*
 * Steps of the registration flow's data loading plus an ERROR state, with no values attached.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum RegisterGetApiLevelState {
    GET_VERIFY, GET_LAST_DAILY_READING_VERSE, GET_ACTIVE_COURSE, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
