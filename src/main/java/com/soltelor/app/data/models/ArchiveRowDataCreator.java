/*
 * Rebuilds an ArchiveRowModel.ArchiveRowData from a Parcel that holds, in order, a presence int,
 * an int present only when that flag is nonzero, and one generic value.
 */
package com.soltelor.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveRowDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the flag is read before the optional int. A
        // flag of 0 gives null and skips the int. The last value is read with the data class's
        // class loader.
        return new ArchiveRowModel.ArchiveRowData(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readValue(ArchiveRowModel.ArchiveRowData.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArchiveRowModel.ArchiveRowData[i];
    }
}
