package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

/** Which intro pager to show: the app's own, the general or special memorize courses, or the reading courses. */
@Keep
public enum IntroEnum {
    APP, GENERAL, SPECIAL, SYSARO
}
