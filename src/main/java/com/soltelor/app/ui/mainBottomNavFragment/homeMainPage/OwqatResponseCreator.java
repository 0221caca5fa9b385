/*
 * Rebuilds an OwqatResponse from a Parcel by reading an int flag before each nullable field; the
 * reading order must match the writing order.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OwqatResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        Boolean isDateValid = null;

        // A zero flag means null; otherwise the next int holds the Boolean, so the ints 1, 0 give
        // false and a single 0 gives null.
        if (parcel.readInt() != 0) {
            isDateValid = (parcel.readInt() != 0);
        }

        HomeViewModel.OwqatResponse.Result result = null;
        // Same flag scheme; a non-zero flag is followed by the Result's own data, read by its
        // CREATOR.
        if (parcel.readInt() != 0) {
            result = (HomeViewModel.OwqatResponse.Result)
                    HomeViewModel.OwqatResponse.Result.CREATOR.createFromParcel(parcel);
        }

        return new HomeViewModel.OwqatResponse(isDateValid, result);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HomeViewModel.OwqatResponse[size];
    }
}
