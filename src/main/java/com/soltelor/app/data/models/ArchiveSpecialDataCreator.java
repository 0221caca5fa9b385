/*
 * Rebuilds an ArchiveRowModel.ArchiveSpecialData whose only field is an optional list of
 * ArchiveRowData. The list is written as a presence flag, a count and then each row.
 */
package com.soltelor.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveSpecialDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A flag of 0 yields a null list and no further reads. Otherwise the count is read and
        // that many rows are decoded through ArchiveRowData.CREATOR, which consumes its own fields
        // from the same parcel.
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int count = parcel.readInt();
            arrayList = new ArrayList(count);
            int i = 0;
            while (i != count) {
                arrayList.add(ArchiveRowModel.ArchiveRowData.CREATOR.createFromParcel(parcel));
                i++;
            }
        }
        return new ArchiveRowModel.ArchiveSpecialData(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArchiveRowModel.ArchiveSpecialData[i];
    }
}
