/*
 * Navigation direction for the action action_examFragment_to_examFragment2 that starts an exam
 * run. It holds only the exam model and the answer and audio arrays, and getArguments writes
 * questionNumber, totalWrongs and totalCorrects as 0. It uses the same Bundle keys as
 * ActionExamFragment2Self, so a reader of those keys sees a fresh run at question 0 with zero
 * tallies.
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

public final class ActionExamFragmentToExamFragment2 implements NavDirections {
    public final AudioFileInfo[] audioList;
    public final UserAnswerToServerModel[] answerList;
    public final ExamModel examInfo;

    public ActionExamFragmentToExamFragment2(ExamModel examInfo, UserAnswerToServerModel[] answerList, AudioFileInfo[] audioList) {
        this.examInfo = examInfo;
        this.answerList = answerList;
        this.audioList = audioList;
    }

    @Override
    public int getActionId() {
        return R.id.action_examFragment_to_examFragment2;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These start values are constants rather than fields, so they play no part in equals.
        bundle.putInt("questionNumber", 0);
        if (Parcelable.class.isAssignableFrom(ExamModel.class)) {
            bundle.putParcelable("examInfo", (Parcelable) this.examInfo);
        } else if (Serializable.class.isAssignableFrom(ExamModel.class)) {
            bundle.putSerializable("examInfo", (Serializable) (Object) this.examInfo);
        } else {
          throw new UnsupportedOperationException((ExamModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("totalWrongs", 0);
        bundle.putInt("totalCorrects", 0);
        bundle.putParcelableArray("answerList", (Parcelable[]) this.answerList);
        bundle.putParcelableArray("audioList", (Parcelable[]) this.audioList);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if (o instanceof ActionExamFragmentToExamFragment2) {
            ActionExamFragmentToExamFragment2 other = (ActionExamFragmentToExamFragment2) o;
            // examInfo is compared with its own equals, so it must be non-null. The arrays use
            // Object.equals, which means identity, so only the same array objects match.
            if(this.examInfo.equals(other.examInfo)) {
                if(this.answerList.equals(other.answerList)) {
                if(this.audioList.equals(other.audioList)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 29791 is 31*31*31. The expression is the ActionExamFragment2Self fold with
        // questionNumber, totalWrongs and totalCorrects all 0, because
        // ((((0*31+e)*31+0)*31+0)*31+a) reduces to e*29791+a.
        return ((this.examInfo.hashCode() * 29791) + Arrays.hashCode(this.answerList)) * 31 + Arrays.hashCode(this.audioList);
    }

    @Override
    public String toString() {
        // The fixed zeros are printed so the text lists the same fields as
        // ActionExamFragment2Self's toString.
        StringBuilder builder = new StringBuilder().append("ActionExamFragmentToExamFragment2(questionNumber=0, examInfo=").append(this.examInfo).append(", totalWrongs=0, totalCorrects=0, answerList=").append(Arrays.toString(this.answerList)).append(", audioList=");
        StringBuilder result = builder.append(Arrays.toString(this.audioList));
        result.append(')');
        return result.toString();
    }
}
