/*
 * Rebuilds a CourseModel from a Parcel by reading its thirteen fields in one fixed order. Each
 * read consumes the next bytes, so this order must match the order in which the model was written.
 * The nullable enum and Integer fields and the three lists are each preceded by an int flag, where
 * 0 means null.
 */
package app.text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;

import java.util.ArrayList;

public final class CourseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstString = parcel.readString();
        // The enum is stored by name and rebuilt with valueOf; an unknown name throws
        // IllegalArgumentException.
        TypeCourse typeCourse = parcel.readInt() == 0 ? null : TypeCourse.valueOf(parcel.readString());
        String secondString = parcel.readString();
        Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String thirdString = parcel.readString();
        String fourthString = parcel.readString();
        String fifthString = parcel.readString();
        String sixthString = parcel.readString();
        String seventhString = parcel.readString();
        ArrayList otherArchiveRows = null;
        ArrayList archiveRows;
        if (parcel.readInt() == 0) {
            archiveRows = null;
        } else {
            // A present list is stored as its size followed by each row, and the loop reads
            // exactly that many rows; a size of 0 gives an empty list, not null.
            int size = parcel.readInt();
            ArrayList readRows = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                readRows.add(ArchiveRowModel.CREATOR.createFromParcel(parcel));
            }
            archiveRows = readRows;
        }
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            ArrayList readRows = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                readRows.add(ArchiveRowModel.CREATOR.createFromParcel(parcel));
            }
            otherArchiveRows = readRows;
        }
        // The boolean travels as an int, and any non-zero value means true.
        boolean flag = parcel.readInt() != 0;
        ArrayList ranges = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            ranges = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                ranges.add(GetCoursesForSpecialResponse.Range.CREATOR.createFromParcel(parcel));
            }
        }
        return new CourseModel(firstString, typeCourse, secondString, number, thirdString, fourthString, fifthString, sixthString, seventhString, archiveRows, otherArchiveRows, flag, ranges);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable array support expects.
        return new CourseModel[size];
    }
}
