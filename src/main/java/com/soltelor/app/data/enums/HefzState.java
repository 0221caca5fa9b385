/*
 * Two memorization states whose values are the digit strings "1" and "2", kept as String so they
 * compare as text, not as numbers.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum HefzState {
    CAN_MEMORIZE("1"), CAN_NOT_MEMORIZE("2");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    HefzState(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
