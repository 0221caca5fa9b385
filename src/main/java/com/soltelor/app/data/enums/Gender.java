package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

import serialization.JsonKey;

@Keep
public enum Gender {
    @JsonKey("male")
    Male("male", "آقا", "مذکر", 0),
    @JsonKey("female")
    Female("female", "خانم", "مونث", 1);

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;
    private final String persianVal;
    private final String arabicVal;
    private final int index;

    Gender(String value, String persianVal, String arabicVal, int index) {
        this.value = value;
        this.persianVal = persianVal;
        this.arabicVal = arabicVal;
        this.index = index;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getArabicVal() {
        return arabicVal;
    }

    public int getIndex() {
        return index;
    }

    public String getPersianVal() {
        return persianVal;
    }

    public String getValue() {
        return value;
    }
}
