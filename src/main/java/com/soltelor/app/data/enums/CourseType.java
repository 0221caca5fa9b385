/*
 * Course scopes by Quran division, each paired with the lowercase string that getValue returns.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum CourseType {
    SURA("sura"),
    JUZ("juz"),
    HIZB("hizb");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    /**
     * The stored string is the lowercase form of the constant name; for example, JUZ holds "juz".
     */
    CourseType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
