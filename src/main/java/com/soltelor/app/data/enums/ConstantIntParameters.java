/*
 * Fixed integer settings for course pacing, review scoring and UI timing, each read through
 * getValue.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ConstantIntParameters {
    /**
     * Units live only in the names: the minute and hour entries are the plain numbers 20 and 6,
     * and nothing here converts them, so each caller must apply the unit itself.
     */
    COURSE_REVIEW_AFTER_VERSE_COUNT(3),
    COURSE_REVIEW_INTERVAL_TIME_MINUTES(20),
    COURSE_REVIEW_INTERVAL_TIME_HOUR(6),
    HINT_WORD_TO_SHOW_REMEMBER(3),
    REPEAT_ASK_REMEMBER_VERSE_AFTER_SUBMIT_MEMORIZE(2),
    HOLD_RECORD_VOICE_ERROR(1000),
    MAX_CHOICE_IN_REVIEW(8),
    REVIEW_WRONG_ANSWER_THRESHOLD(2),
    RATE_REVIEW_EACH_VERSE(15),
    RATE_MEMORIZE_EACH_VERSE(5),
    RATE_REVIEW_NEGATIVE_WRONG_ANSWER(5),
    BACK_BTN_DELAY_SECOND_CLICK(2000),
    LOADING_HOME_THRESHOLD(2000);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ConstantIntParameters(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
