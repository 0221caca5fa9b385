/*
 * Rebuilds an ArchiveRowModel by reading its five fields from a Parcel in a fixed order. The
 * fields are an optional ActionType, a string, an optional list of ArchiveSpecialData, an optional
 * list of ArchiveRowData and an optional Boolean. Each optional field starts with an int flag
 * where 0 means null. Nested items are handed to their own CREATORs, which read from the same
 * parcel position.
 */
package com.soltelor.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.app.data.enums.ActionType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveRowModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ActionType actionType;
        ArrayList arrayList;
        ArrayList arrayList2;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Boolean bool = null;
        // A nonzero flag means an enum name follows. Enum.valueOf throws IllegalArgumentException
        // if the name matches no ActionType constant.
        if (parcel.readInt() == 0) {
            actionType = null;
        } else {
            actionType = ActionType.valueOf(parcel.readString());
        }
        String readString = parcel.readString();
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            // The list size comes before its elements. Each element is read back in turn, so a
            // count of 0 gives an empty list, not null.
            int count = parcel.readInt();
            arrayList = new ArrayList(count);
            int i = 0;
            while (i != count) {
                arrayList.add(ArchiveRowModel.ArchiveSpecialData.CREATOR.createFromParcel(parcel));
                i++;
            }
        }
        if (parcel.readInt() == 0) {
            arrayList2 = null;
        } else {
            int count2 = parcel.readInt();
            arrayList2 = new ArrayList(count2);
            int i2 = 0;
            while (i2 != count2) {
                arrayList2.add(ArchiveRowModel.ArchiveRowData.CREATOR.createFromParcel(parcel));
                i2++;
            }
        }
        // The Boolean is stored as two ints. For example, flags 1, 0 give FALSE, 1, 1 give TRUE,
        // and a first int of 0 leaves bool null.
        if (parcel.readInt() != 0) {
            bool = Boolean.valueOf(parcel.readInt() != 0);
        }
        return new ArchiveRowModel(actionType, readString, arrayList, arrayList2, bool);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArchiveRowModel[i];
    }
}
