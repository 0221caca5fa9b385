package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

@Keep
public enum ReviewType {
    WAITING("waiting"), DO_REVIEW("do_moror"), SECOND_REVIEW("second_moror"),
    ALL_VERSES_MEMORIZED("all_ayas_hefzed"), FOUR_PAGE_REVIEW("four_page_moror");

    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;

    ReviewType(String value) {
        this.value = value;
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }

}
