/*
 * Link kinds a notification can carry. They are read from JSON through @SerializedName names that
 * equal each value, so parsing and getValue use the same text.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum NotificationType {
    /**
     * Gson yields null for JSON text that matches none of these three names.
     */
    @SerializedName("without_link")
    WITHOUT_LINK("without_link"),
    @SerializedName("internal")
    INTERNAL("internal"),
    @SerializedName("external")
    EXTERNAL("external");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    NotificationType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
