/*
 * Rebuilds a SysaroVideoModel.Results holding three optional Quiz values read from a Parcel.
 */
package com.soltelor.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SysaroVideoResultsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each Quiz has its own int flag (0 means null) followed by its fields. Left-to-right
        // evaluation keeps the three flag and quiz reads in parcel order.
        return new SysaroVideoModel.Results(parcel.readInt() == 0 ? null : SysaroVideoModel.Quiz.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SysaroVideoModel.Quiz.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SysaroVideoModel.Quiz.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new SysaroVideoModel.Results[i];
    }
}
