/*
 * Describes a navigation step to the quiz destination that carries an exam type, an optional video
 * title and an exam id. The other arguments the destination receives are fixed: isFromPrepareVideo
 * is true, page is -1 and video is null. toString, hashCode and arguments write those three as
 * constants, while equals compares only the three stored values.
 */
package app.prepareVideo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.models.SysaroVideoModel
import com.soltelor.realse.app.R
import java.io.Serializable

class ActionToQuiz(
    public val examType: ExamType,
    public val videoTitle: String?,
    public val examId: Int
) : NavDirections {

    public override val actionId: Int
        get() = R.id.action_to_quiz
    
    public override fun toString(): String {
        return "ActionToQuiz(" +
                "examType=" + examType +
                ", isFromPrepareVideo=" + true +
                ", videoTitle=" + videoTitle +
                ", examId=" + examId +
                ", page=" + -1 +
                ", video=" + null +
                ')'
    }

    public override fun hashCode(): Int {
        var result = examType.hashCode()
        // 1231 is what Boolean.hashCode returns for true, so the hash matches one built from a
        // real boolean field.
        result = 31 * result + 1231 // isFromPrepareVideo is always true
        result = 31 * result + (videoTitle?.hashCode() ?: 0)
        result = 31 * result + examId
        result = 31 * result + -1
        // A null reference adds 0, so only the multiply is left.
        result = 31 * result // video is always null
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToQuiz) return false
        if (examType != other.examType) return false
        if (videoTitle != other.videoTitle) return false
        if (examId != other.examId) return false
        return true
    }

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromPrepareVideo", true)
            result.putString("videoTitle", this.videoTitle)
            result.putInt("examId", this.examId)
            result.putInt("page", -1)
            // examType is written as Parcelable if its class implements that interface, otherwise
            // as Serializable. An enum type takes the Serializable branch because Java enums
            // implement Serializable; any other type makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ExamType::class.java)) {
                result.putParcelable("examType", this.examType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExamType::class.java)) {
                result.putSerializable("examType", this.examType as Serializable)
            } else {
                throw UnsupportedOperationException(ExamType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The null video entry is written only when SysaroVideoModel is Parcelable or
            // Serializable; otherwise the bundle has no video key at all.
            if (Parcelable::class.java.isAssignableFrom(SysaroVideoModel::class.java)) {
                result.putParcelable("video", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SysaroVideoModel::class.java)) {
                result.putSerializable("video", null as Serializable?)
            }
            return result
        }
}
