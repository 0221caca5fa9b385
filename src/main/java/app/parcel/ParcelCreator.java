package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.AnswerModel;
import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.data.models.AyasResponse;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.ExamQuestionModel;
import com.soltelor.app.data.models.GeneralAyaResponse;
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel;
import com.soltelor.app.data.models.MemorizeVerseListHolderModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;

import java.util.ArrayList;

/**
 * Each instance serves one model type, chosen by kind, and both methods switch on the same kind,
 * so the objects createFromParcel reads always match the array type newArray allocates; any kind
 * other than 2 or 4 through 16 makes either method throw IllegalArgumentException.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * The kind is fixed for the lifetime of the creator; a kind with no branch here is refused.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Within each case, values are read in the order the constructor arguments appear, because
        // Java evaluates arguments left to right; that order must match the order the type was
        // written in, or every later field is read from the wrong position.
        switch (this.kind) {
            case 2:
                // A null parcel fails here with an exception before anything is consumed from the
                // stream.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The enum is stored by its name, so an unknown or null name makes valueOf throw
                // instead of returning a value.
                return ExamType.valueOf(parcel.readString());
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Thirteen strings are followed by two booleans stored as ints, where any nonzero
                // value reads as true.
                return new AnswerModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AudioFileInfo(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The trailing Integer uses a presence flag: a written 1, 42 yields 42, while a
                // written 0 yields null and no value int follows it.
                return new AyasResponse(parcel.createStringArrayList(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The eleven strings go into locals first because the question list sits after
                // them in the stream and must be read before the constructor call.
                String examField1 = parcel.readString();
                String examField2 = parcel.readString();
                String examField3 = parcel.readString();
                String examField4 = parcel.readString();
                String examField5 = parcel.readString();
                String examField6 = parcel.readString();
                String examField7 = parcel.readString();
                String examField8 = parcel.readString();
                String examField9 = parcel.readString();
                String examField10 = parcel.readString();
                String examField11 = parcel.readString();
                ArrayList questions;
                // A leading 0 marks a null list; otherwise a count follows, so 1, 3 is followed by
                // three nested question records read back to back from the same parcel.
                if (parcel.readInt() == 0) {
                    questions = null;
                } else {
                    int count = parcel.readInt();
                    questions = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        questions.add(ExamQuestionModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new ExamModel(examField1, examField2, examField3, examField4, examField5, examField6, examField7, examField8, examField9, examField10, examField11, questions);
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                String questionField1 = parcel.readString();
                String questionField2 = parcel.readString();
                String questionField3 = parcel.readString();
                String questionField4 = parcel.readString();
                ArrayList answers;
                if (parcel.readInt() == 0) {
                    answers = null;
                } else {
                    int count = parcel.readInt();
                    answers = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        answers.add(AnswerModel.CREATOR.createFromParcel(parcel));
                    }
                }
                // The answer list lies between the fourth and fifth strings; the remaining eight
                // strings are read inside the call, after the locals and the list, which keeps the
                // stream order.
                return new ExamQuestionModel(questionField1, questionField2, questionField3, questionField4, answers, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each of the three Integers is a presence flag followed, only when the flag is
                // nonzero, by its value.
                return new GeneralAyaResponse(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The layout is int, string, int, boolean flag, int, with no nullable markers.
                return new MemorizeShowingVerseItemModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt());
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This list has no null marker, so the result always holds a list; a count of 0
                // gives an empty one.
                int count = parcel.readInt();
                ArrayList verseKeys = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    verseKeys.add(VersePrimaryKeyModel.CREATOR.createFromParcel(parcel));
                }
                return new MemorizeVerseListHolderModel(verseKeys);
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                int number = parcel.readInt();
                // The nested record is read directly with no presence flag, so the stream must
                // always contain it between the number and the separation list.
                ArQuranModel quranModel = ArQuranModel.CREATOR.createFromParcel(parcel);
                ArrayList separations;
                if (parcel.readInt() == 0) {
                    separations = null;
                } else {
                    int count = parcel.readInt();
                    separations = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        separations.add(SeparationModel.CREATOR.createFromParcel(parcel));
                    }
                }
                // After the list come a string, a boolean flag, two int arrays read with their own
                // length prefixes, and a final string.
                return new MemorizeVerseModel(number, quranModel, separations, parcel.readString(), parcel.readInt() != 0, parcel.createIntArray(), parcel.createIntArray(), parcel.readString());
            }
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The course type is guarded by a presence flag, so valueOf only runs when a name
                // was written; the float uses the same flag-then-value form as the Integers.
                return new MeshkatModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : TypeCourse.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString());
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested record comes first in the stream, followed by two strings and a
                // boolean flag.
                return new NorvoFenModel(ArQuranModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two plain ints, in constructor order.
                return new UserAnswerToServerModel(parcel.readInt(), parcel.readInt());
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two ints, a string and a boolean flag, in constructor order.
                return new VersePrimaryKeyModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            default:
                // Reached only for a kind with no branch; nothing is read from the parcel in that
                // case.
                throw new IllegalArgumentException("No parcelable type for kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has length i and the element type of this kind, so callers that build typed
        // arrays from a parcel get a correctly typed result; kind 2 gives an array of the enum
        // type.
        switch (this.kind) {
            case 2:
                return new ExamType[i];
            case 4:
                return new AnswerModel[i];
            case 5:
                return new AudioFileInfo[i];
            case 6:
                return new AyasResponse[i];
            case 7:
                return new ExamModel[i];
            case 8:
                return new ExamQuestionModel[i];
            case 9:
                return new GeneralAyaResponse[i];
            case 10:
                return new MemorizeShowingVerseItemModel[i];
            case 11:
                return new MemorizeVerseListHolderModel[i];
            case 12:
                return new MemorizeVerseModel[i];
            case 13:
                return new MeshkatModel[i];
            case 14:
                return new NorvoFenModel[i];
            case 15:
                return new UserAnswerToServerModel[i];
            case 16:
                return new VersePrimaryKeyModel[i];
            default:
                // Uses the same refusal as createFromParcel so both methods reject the same kinds.
                throw new IllegalArgumentException("No parcelable type for kind " + this.kind);
        }
    }
}
