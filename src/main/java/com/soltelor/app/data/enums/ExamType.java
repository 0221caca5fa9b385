/*
 * Exam kinds that can travel in a Parcel and also expose a string value. Writing stores only the
 * constant name, and reading back is left to CREATOR.
 */
package com.soltelor.app.data.enums;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import app.parcel.ParcelCreator;

@Keep
public enum ExamType implements Parcelable {
    END_OF_COURSE("end_of_course"),
    PAGE_OF_COURSE("page_of_course"),
    HIZB_OF_COURSE("hizb_of_course"),
    HIZB("hizb"),
    JUZ("juz"),
    VIDEOS("videos"),
    END_MOGHADEMATI_TRAINING("end_moghademati_training");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<ExamType> CREATOR = new ParcelCreator(2);
    private final String value;

    ExamType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Writes name() rather than getValue(), so the parcel carries "END_OF_COURSE" rather than
     * "end_of_course"; renaming a constant changes what is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name());
    }
}
