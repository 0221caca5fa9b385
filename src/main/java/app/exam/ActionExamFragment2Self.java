/*
 * Navigation direction for the action action_examFragment2_self that carries the running exam
 * state: the current question number, the exam model, the wrong and correct tallies, and the
 * arrays of user answers and audio files. getActionId names the action, and getArguments packs
 * every field into a Bundle under fixed string keys, which a reader must use unchanged. equals,
 * hashCode and toString treat the direction as a value over its six fields.
 */
package app.exam;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionExamFragment2Self implements NavDirections {
    public final AudioFileInfo[] audioList;
    public final UserAnswerToServerModel[] answerList;
    public final int questionNumber;
    public final ExamModel examInfo;
    public final int totalWrongs;
    public final int totalCorrects;

    public ActionExamFragment2Self(int questionNumber, ExamModel examInfo, int totalWrongs, int totalCorrects, UserAnswerToServerModel[] answerList, AudioFileInfo[] audioList) {
        this.questionNumber = questionNumber;
        this.examInfo = examInfo;
        this.totalWrongs = totalWrongs;
        this.totalCorrects = totalCorrects;
        this.answerList = answerList;
        this.audioList = audioList;
    }

    @Override
    public int getActionId() {
        return R.id.action_examFragment2_self;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("questionNumber", this.questionNumber);
        // The check is made on the class rather than on the instance, so every call takes the same
        // branch. The exception is thrown only when ExamModel implements neither interface, and a
        // null examInfo is still stored without error.
        if (Parcelable.class.isAssignableFrom(ExamModel.class)) {
            bundle.putParcelable("examInfo", (Parcelable) this.examInfo);
        } else if (Serializable.class.isAssignableFrom(ExamModel.class)) {
            // Casting through Object keeps the expression legal in Java whatever ExamModel
            // declares. At run time the cast succeeds because the branch test has already shown
            // that ExamModel is Serializable.
            bundle.putSerializable("examInfo", (Serializable) (Object) this.examInfo);
        } else {
            throw new UnsupportedOperationException((ExamModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("totalWrongs", this.totalWrongs);
        bundle.putInt("totalCorrects", this.totalCorrects);
        // The cast hands the same array object to the Bundle without copying it, so each element
        // must be a Parcelable at run time.
        bundle.putParcelableArray("answerList", (Parcelable[]) this.answerList);
        bundle.putParcelableArray("audioList", (Parcelable[]) this.audioList);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ActionExamFragment2Self)) {
            return false;
        }
        ActionExamFragment2Self actionExamFragment2Self = (ActionExamFragment2Self) o;
        if (this.questionNumber != actionExamFragment2Self.questionNumber) {
            return false;
        }
        // Intrinsics.areEqual treats two null exam models as equal, and otherwise calls examInfo's
        // own equals.
        if (!Intrinsics.areEqual(this.examInfo, actionExamFragment2Self.examInfo)) {
            return false;
        }
        if (this.totalWrongs != actionExamFragment2Self.totalWrongs) {
            return false;
        }
        if (this.totalCorrects != actionExamFragment2Self.totalCorrects) {
            return false;
        }
        // For arrays, Intrinsics.areEqual falls back on Object.equals. Two directions therefore
        // match only when they hold the very same answer and audio array objects, not copies with
        // equal elements.
        if (!Intrinsics.areEqual(this.answerList, actionExamFragment2Self.answerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioList, actionExamFragment2Self.audioList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The six fields are folded with multiplier 31 in declaration order, and each array adds
        // its content hash. examInfo must be non-null here. Directions that are equal share their
        // array objects, so their hashes also agree.
        return ((((((this.questionNumber*31 + this.examInfo.hashCode())*31 + this.totalWrongs)* 31 + this.totalCorrects)* 31 + Arrays.hashCode(this.answerList))* 31) + Arrays.hashCode(this.audioList));
    }

    @Override
    public String toString() {
        // Arrays.toString renders each array element by element, so each element class's own
        // toString decides how answers and audio files appear.
        StringBuilder builder = new StringBuilder().append("ActionExamFragment2Self(questionNumber=").append(this.questionNumber).append(", examInfo=").append(this.examInfo).append(", totalWrongs=").append(this.totalWrongs).append(", totalCorrects=").append(this.totalCorrects).append(", answerList=").append(Arrays.toString(this.answerList)).append(", audioList=");
        StringBuilder result = builder.append(Arrays.toString(this.audioList));
        result.append(')');
        return result.toString();
    }
}
