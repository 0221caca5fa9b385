/*
 * Rebuilds a QestModel from a Parcel: an int, then an optional Ghest behind an int flag where 0
 * means null, then a string and a long.
 */
package app.text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.soltelor.app.data.models.QestModel;
import com.soltelor.app.data.resposes.CalculateGhestResponse;

public final class QestModelCreator implements Parcelable.Creator<QestModel> {
    @Override
    public final QestModel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int number = parcel.readInt();
        // Java evaluates arguments left to right, so the reads happen in field order.
        return new QestModel(number, parcel.readInt() == 0 ? null : CalculateGhestResponse.Ghest.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong());
    }

    @Override
    public final QestModel[] newArray(int size) {
        return new QestModel[size];
    }
}
