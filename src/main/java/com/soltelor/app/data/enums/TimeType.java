package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

@Keep
public enum TimeType {
    HOUR, MINUTE, SECOND, MILLISECOND;

    private static final ObservableList $ENTRIES = a_2.a(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
