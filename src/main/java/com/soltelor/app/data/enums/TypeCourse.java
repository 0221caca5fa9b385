/*
 * Course kinds read from JSON through @SerializedName names equal to each value.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum TypeCourse {
    @SerializedName("general_preserve")
    GENERAL("general_preserve"),
    @SerializedName("specialty_preserve")
    SPECIAL("specialty_preserve"),
    /**
     * RO_KHANI and RAVAN_KHANI use the same strings as SysaroType's constants, so one JSON string
     * can parse into either enum depending on the target type.
     */
    @SerializedName("ro_khani")
    RO_KHANI("ro_khani"),
    @SerializedName("ravan_khani")
    RAVAN_KHANI("ravan_khani");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TypeCourse(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
