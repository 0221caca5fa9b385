/*
 * Time units from hour down to millisecond, with no values attached; the ordinal grows as the unit
 * shrinks.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum TimeType {
    HOUR, MINUTE, SECOND, MILLISECOND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
