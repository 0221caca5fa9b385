/*
 * Two reading course kinds, each with a JSON value that @SerializedName repeats and a Persian
 * label from getPer_value.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum SysaroType {
    @SerializedName("ro_khani")
    RO_KHANI("ro_khani", "روخوانی"),
    @SerializedName("ravan_khani")
    RAVAN_KHANI("ravan_khani", "روانخوانی");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String per_value;

    /**
     * Both constants supply both strings, so neither label is empty; the same two values also
     * appear in TypeCourse.
     */
    SysaroType(String value, String per_value) {
        this.value = value;
        this.per_value = per_value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getPer_value() {
        return per_value;
    }

    public String getValue() {
        return value;
    }
}
