/*
 * Rebuilds a LastAppVersionModel from a Parcel.
 */
package com.soltelor.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LastAppVersionModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads, left to right, a flag-guarded nested AppVersionModel (0 means null), a string,
        // and then an int turned into a boolean, where any nonzero value means true.
        return new LastAppVersionModel(parcel.readInt() == 0 ? null : LastAppVersionModel.AppVersionModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LastAppVersionModel[i];
    }
}
