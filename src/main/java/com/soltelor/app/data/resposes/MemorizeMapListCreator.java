/*
 * Rebuilds an ActionModelResponse.MemorizeMapList whose optional map, keyed by string, holds
 * AyasResponse values. The map is written as a presence flag, an entry count and then key and
 * value pairs.
 */
package com.soltelor.app.data.resposes;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.app.data.models.AyasResponse;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MemorizeMapListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LinkedHashMap linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int count = parcel.readInt();
            linkedHashMap = new LinkedHashMap(count);
            int i = 0;
            while (i != count) {
                // The key string is read before its AyasResponse, matching the write order.
                // LinkedHashMap keeps the parcel's entry order. A repeated key overwrites the
                // earlier value, leaving fewer entries than count.
                linkedHashMap.put(parcel.readString(), AyasResponse.CREATOR.createFromParcel(parcel));
                i++;
            }
        }
        return new ActionModelResponse.MemorizeMapList(linkedHashMap);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionModelResponse.MemorizeMapList[i];
    }
}
