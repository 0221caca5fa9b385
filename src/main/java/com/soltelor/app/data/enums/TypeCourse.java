package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

import serialization.JsonKey;

@Keep
public enum TypeCourse {
    @JsonKey("general_preserve")
    GENERAL("general_preserve"),
    @JsonKey("specialty_preserve")
    SPECIAL("specialty_preserve"),
    @JsonKey("ro_khani")
    RO_KHANI("ro_khani"),
    @JsonKey("ravan_khani")
    RAVAN_KHANI("ravan_khani");

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;

    TypeCourse(String value) {
        this.value = value;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
