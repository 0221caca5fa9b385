/*
 * Navigation direction for the action action_examFragment2_to_examResultBottomSheetFragment that
 * carries an exam's outcome: the progress number, the correct and wrong counts, the exam type and
 * id strings, and the array of user answers. getArguments writes each field into a Bundle, using
 * the field's own name as the key. equals, hashCode and toString treat the direction as a value
 * over its six fields.
 */
package app.exam;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.UserAnswerToServerModel;
import com.soltelor.realse.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionExamFragment2ToExamResultBottomSheetFragment implements NavDirections {
    public final int progressNumber;
    public final int correctAnswers;
    public final int wrongAnswers;
    public final String examType;
    public final String examId;
    public final UserAnswerToServerModel[] userAnswerList;

    public ActionExamFragment2ToExamResultBottomSheetFragment(int progressNumber, int correctAnswers, int wrongAnswers, String examType, String examId, UserAnswerToServerModel[] userAnswerList) {
        this.progressNumber = progressNumber;
        this.correctAnswers = correctAnswers;
        this.wrongAnswers = wrongAnswers;
        this.examType = examType;
        this.examId = examId;
        this.userAnswerList = userAnswerList;
    }

    @Override
    public int getActionId() {
        return R.id.action_examFragment2_to_examResultBottomSheetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("progressNumber", this.progressNumber);
        bundle.putInt("correctAnswers", this.correctAnswers);
        bundle.putInt("wrongAnswers", this.wrongAnswers);
        // putString accepts null, so a null examType or examId is passed through the Bundle.
        // hashCode below, however, needs both strings to be non-null.
        bundle.putString("examType", this.examType);
        bundle.putString("examId", this.examId);
        // The cast passes the same array object on without copying, and its elements must be
        // Parcelable at run time.
        bundle.putParcelableArray("userAnswerList", (Parcelable[]) this.userAnswerList);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionExamFragment2ToExamResultBottomSheetFragment)) {
            return false;
        }
        ActionExamFragment2ToExamResultBottomSheetFragment actionExamFragment2ToExamResultBottomSheetFragment = (ActionExamFragment2ToExamResultBottomSheetFragment) o;
        if (this.progressNumber != actionExamFragment2ToExamResultBottomSheetFragment.progressNumber) {
            return false;
        }
        if (this.correctAnswers != actionExamFragment2ToExamResultBottomSheetFragment.correctAnswers) {
            return false;
        }
        if (this.wrongAnswers != actionExamFragment2ToExamResultBottomSheetFragment.wrongAnswers) {
            return false;
        }
        // Strings are compared by content, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.examType, actionExamFragment2ToExamResultBottomSheetFragment.examType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examId, actionExamFragment2ToExamResultBottomSheetFragment.examId)) {
            return false;
        }
        // For the array, Intrinsics.areEqual falls back on Object.equals, so only the identical
        // array object matches, not a copy with equal elements.
        if (!Intrinsics.areEqual(this.userAnswerList, actionExamFragment2ToExamResultBottomSheetFragment.userAnswerList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 in declaration order. For example,
        // progressNumber 1, correctAnswers 2 and wrongAnswers 0 give (1*31+2)*31+0 = 1023 before
        // the strings and the array are folded in. examType and examId must be non-null.
        return ((((((this.progressNumber*31+ this.correctAnswers)* 31 + this.wrongAnswers)* 31 + this.examType.hashCode())* 31 +  this.examId.hashCode())* 31) +  Arrays.hashCode(this.userAnswerList));
    }

    @Override
    public String toString() {
        // Arrays.toString prints the answer array element by element rather than as an array
        // reference.
        StringBuilder builder = new StringBuilder().append("ActionExamFragment2ToExamResultBottomSheetFragment(progressNumber=").append(this.progressNumber).append(", correctAnswers=").append(this.correctAnswers).append(", wrongAnswers=").append(this.wrongAnswers).append(", examType=").append(this.examType).append(", examId=").append(this.examId).append(", userAnswerList=");
        StringBuilder result = builder.append(Arrays.toString(this.userAnswerList));
        result.append(')');
        return result.toString();
    }
}
