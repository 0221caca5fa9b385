/*
 * Payment plans, each returning a lowercase string from getValue; there is no @SerializedName, so
 * only code that calls getValue sees these strings.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum PayMethod {
    TOTAL("total"),
    GHEST("ghest");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PayMethod(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
