/*
 * Rebuilds a GetCoursesForSpecialResponse.Range from a Parcel.
 */
package com.soltelor.app.data.resposes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The three strings are read left to right and passed in that order to the constructor, so
        // their positions must match the write order.
        return new GetCoursesForSpecialResponse.Range(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetCoursesForSpecialResponse.Range[i];
    }
}
