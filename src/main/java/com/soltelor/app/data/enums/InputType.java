/*
 * Kinds of input field a form can hold; the constants carry no values, so only the name or ordinal
 * identifies each one.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum InputType {
    PHONE_NUMBER, AGE, INSTITUTE_CODE, DIGIT, NAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
