/*
 * Defines the user stages the app tracks, each tied to a lowercase string code. getValue returns a
 * constant's code, and getEntries returns all constants in declaration order.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum UserState {
    FIRST_INSTALLED("first_installed"),
    REGISTERED_PHONE("registered_phone"),
    REGISTERED_INFO("registered_info"),
    PREPARE_FOR_GENERAL_MEMORIZE_COURSE("prepare_for_general_memorize_course"),
    PREPARE_FOR_SPECIAL_MEMORIZE_COURSE("prepare_for_special_memorize_course"),
    REGISTERED_PUBLIC_MEMORIZE("registered_public_memorize"),
    REGISTERED_SPECIAL_MEMORIZE("registered_special_memorize"),
    /**
     * A code need not match its constant name: FINISHED_MEMORIZE carries "finished_course" and
     * RELOGIN_HAVE_SPECIAL_COURSE carries "relogin_have_course".
     */
    FINISHED_MEMORIZE("finished_course"),
    RELOGIN_HAVE_SPECIAL_COURSE("relogin_have_course"),
    REGISTERED_SYSARO("registered_sysaro"),
    NOT_PAYED_COURSE("not_payed_course");

    /**
     * Built once from values() when the class loads, so every getEntries call shares the same
     * entry list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private UserState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
