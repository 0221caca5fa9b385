package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import app.util.collections.ObservableList;

import kotlin.enums.a_2;

import serialization.JsonKey;

@Keep
public enum ActionType {
    @JsonKey("without_course")
    WITHOUT_COURSE("without_course"),
    @JsonKey("moghademati_training")
    PREPARE_VIDEO("moghademati_training"),
    @JsonKey("hefz")
    MEMORIZE("hefz", "حفظ"),
    @JsonKey("moror")
    REVIEW("moror", "مرور"),
    @JsonKey("exam")
    EXAM("exam"),
    @JsonKey("course_has_been_completed")
    FINISH_COURSE("course_has_been_completed"),
    @JsonKey("video")
    VIDEO("video"),
    @JsonKey("archive")
    ARCHIVE("archive"),
    @JsonKey("pay")
    PAY("pay");

    /**
     * Built once from values(), so the list follows declaration order.
     */
    private static final ObservableList $ENTRIES = a_2.a(values());
    private final String value;
    private final String persianVal;

    ActionType(String value, String persianVal) {
        this.value = value;
        this.persianVal = persianVal;
    }

    // Without a Persian label the label is empty
    ActionType(String value) {
        this(value, "");
    }

    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    public String getPersianVal() {
        return persianVal;
    }

    public String getValue() {
        return value;
    }
}
