package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

@Keep
public enum RangeType {
    WEEK("week"), MONTH("month"), YEAR("year");

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;

    RangeType(String value) {
        this.value = value;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
