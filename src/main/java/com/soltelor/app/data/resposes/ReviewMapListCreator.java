/*
 * Rebuilds an ActionModelResponse.ReviewMApList from three optional string-keyed maps of
 * AyasResponse, read one after another from a Parcel. Each map uses the same layout: an int flag
 * (0 means null), a count, then key and value pairs. The maps must be read in the same order they
 * were written. The order of entries within each map is kept by LinkedHashMap.
 */
package com.soltelor.app.data.resposes;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.app.data.models.AyasResponse;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewMapListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LinkedHashMap linkedHashMap;
        LinkedHashMap linkedHashMap2;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        LinkedHashMap linkedHashMap3 = null;
        // First map. A flag of 0 skips the count and the entries, so the next int read is the
        // second map's flag.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int count = parcel.readInt();
            linkedHashMap = new LinkedHashMap(count);
            int i = 0;
            while (i != count) {
                linkedHashMap.put(parcel.readString(), AyasResponse.CREATOR.createFromParcel(parcel));
                i++;
            }
        }
        if (parcel.readInt() == 0) {
            linkedHashMap2 = null;
        } else {
            int count2 = parcel.readInt();
            linkedHashMap2 = new LinkedHashMap(count2);
            int i2 = 0;
            while (i2 != count2) {
                linkedHashMap2.put(parcel.readString(), AyasResponse.CREATOR.createFromParcel(parcel));
                i2++;
            }
        }
        // The third map starts as null and is built only when its flag is nonzero. The first two
        // maps use explicit else branches instead.
        if (parcel.readInt() != 0) {
            int count3 = parcel.readInt();
            linkedHashMap3 = new LinkedHashMap(count3);
            int i3 = 0;
            while (i3 != count3) {
                linkedHashMap3.put(parcel.readString(), AyasResponse.CREATOR.createFromParcel(parcel));
                i3++;
            }
        }
        // The constructor receives the maps in read order. Any of them may be null, and empty maps
        // stay distinct from null ones.
        return new ActionModelResponse.ReviewMApList(linkedHashMap, linkedHashMap2, linkedHashMap3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionModelResponse.ReviewMApList[i];
    }
}
