package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

/**
 * Which intro the intro screen shows: the app's first-run intro or a course's intro. Passed as a
 * navigation argument ("intro"), so it travels as a Serializable enum.
 */
@Keep
public enum IntroEnum {
    APP,
    GENERAL,
    SPECIAL,
    SYSARO
}
