/*
 * Two genders, each with a JSON value, Persian and Arabic labels, and a numeric index.
 * @SerializedName repeats the value, so the Gson text matches getValue.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Gender {
    /**
     * The index is set explicitly and equals the ordinal here (Male 0, Female 1); reordering the
     * constants would change ordinal() but not index.
     */
    @SerializedName("male")
    Male("male", "آقا", "مذکر", 0),
    @SerializedName("female")
    Female("female", "خانم", "مونث", 1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries getEntries() {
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
