package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

import serialization.JsonKey;

@Keep
public enum SysaroType {
    @JsonKey("ro_khani")
    RO_KHANI("ro_khani", "روخوانی"),
    @JsonKey("ravan_khani")
    RAVAN_KHANI("ravan_khani", "روانخوانی");

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;
    private final String per_value;

    SysaroType(String value, String per_value) {
        this.value = value;
        this.per_value = per_value;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getPer_value() {
        return per_value;
    }

    public String getValue() {
        return value;
    }
}
