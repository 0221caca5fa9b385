/*
 * Review states whose string values differ from their names in places: DO_REVIEW holds "do_moror"
 * and ALL_VERSES_MEMORIZED holds "all_ayas_hefzed". Mapping text to a constant must therefore
 * compare against getValue, not name().
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ReviewType {
    WAITING("waiting"), DO_REVIEW("do_moror"), SECOND_REVIEW("second_moror"),
    ALL_VERSES_MEMORIZED("all_ayas_hefzed"), FOUR_PAGE_REVIEW("four_page_moror");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ReviewType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
