/*
 * Rebuilds an ActionModelResponse.MemorizeArrayList from a Parcel as a count followed by that many
 * AyasResponse items.
 */
package com.soltelor.app.data.resposes;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.app.data.models.AyasResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MemorizeArrayListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Unlike the flagged lists in other creators, there is no presence flag here. The list is
        // never null, and a count of 0 gives an empty list.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        int i = 0;
        while (i != count) {
            arrayList.add(AyasResponse.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new ActionModelResponse.MemorizeArrayList(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionModelResponse.MemorizeArrayList[i];
    }
}
