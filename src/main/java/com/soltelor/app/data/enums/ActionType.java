/*
 * Kinds of action the app exchanges as JSON, each with a wire string and an optional Persian
 * label. Gson maps JSON through the @SerializedName annotations, which repeat each value, so the
 * JSON text and getValue agree.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

@Keep
public enum ActionType {
    /**
     * Only MEMORIZE and REVIEW pass a Persian label; every other constant goes through the
     * one-argument constructor.
     */
    @SerializedName("without_course")
    WITHOUT_COURSE("without_course"),
    @SerializedName("moghademati_training")
    PREPARE_VIDEO("moghademati_training"),
    @SerializedName("hefz")
    MEMORIZE("hefz", "حفظ"),
    @SerializedName("moror")
    REVIEW("moror", "مرور"),
    @SerializedName("exam")
    EXAM("exam"),
    @SerializedName("course_has_been_completed")
    FINISH_COURSE("course_has_been_completed"),
    @SerializedName("video")
    VIDEO("video"),
    @SerializedName("archive")
    ARCHIVE("archive"),
    @SerializedName("pay")
    PAY("pay");

    /**
     * Built once from values(), so getEntries hands out the same Kotlin entries list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getPersianVal() {
        return persianVal;
    }

    public String getValue() {
        return value;
    }
}
