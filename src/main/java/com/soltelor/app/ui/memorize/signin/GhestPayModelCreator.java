/*
 * Rebuilds SignUpPayBottomSheet.GhestPayModel instances from a Parcel and makes typed arrays of
 * them.
 */
package com.soltelor.app.ui.memorize.signin;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GhestPayModelCreator implements Parcelable.Creator<SignUpPayBottomSheet.GhestPayModel> {
    @Override // android.os.Parcelable.Creator
    public final SignUpPayBottomSheet.GhestPayModel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a string, a long and an int in that order, which must match the order in which the
        // model writes them.
        return new SignUpPayBottomSheet.GhestPayModel(parcel.readString(), parcel.readLong(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final SignUpPayBottomSheet.GhestPayModel[] newArray(int size) {
        return new SignUpPayBottomSheet.GhestPayModel[size];
    }
}
