package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

import serialization.JsonKey;

@Keep
public enum NotificationType {
    @JsonKey("without_link")
    WITHOUT_LINK("without_link"),
    @JsonKey("internal")
    INTERNAL("internal"),
    @JsonKey("external")
    EXTERNAL("external");

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;

    NotificationType(String value) {
        this.value = value;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
