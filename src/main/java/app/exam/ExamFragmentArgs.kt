/*
 * Holds the six navigation arguments that an exam screen requires and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the first key
 * that is absent, so only the earliest missing argument is reported. Object and array values also
 * fail when their key is present but holds null, and arrays are cast element by element into typed
 * arrays.
 */
package app.exam

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.AudioFileInfo
import com.soltelor.app.data.models.ExamModel
import com.soltelor.app.data.models.UserAnswerToServerModel
import java.io.Serializable

data class ExamFragmentArgs(
    val questionNumber: Int,
    val examInfo: ExamModel,
    val totalWrongs: Int,
    val totalCorrects: Int,
    val answerList: Array<UserAnswerToServerModel>,
    val audioList: Array<AudioFileInfo>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamFragmentArgs {
            // Sets the class loader before any value is read, so that app-defined Parcelable
            // classes can be resolved when the bundle unparcels them.
            bundle.classLoader = ExamFragmentArgs::class.java.classLoader
            val qNum = bundle.containsKey("questionNumber").let {
                if (!it) throw IllegalArgumentException("Required argument \"questionNumber\" is missing and does not have an android:defaultValue")
                bundle.getInt("questionNumber")
            }
            if (!bundle.containsKey("examInfo")) throw IllegalArgumentException("Required argument \"examInfo\" is missing and does not have an android:defaultValue")
            // The check is made on ExamModel's class, not on the stored value, so a
            // non-Parcelable, non-Serializable model fails even when the key is present.
            val exam: ExamModel = if (Parcelable::class.java.isAssignableFrom(ExamModel::class.java) || Serializable::class.java.isAssignableFrom(ExamModel::class.java)) {
                bundle.get("examInfo") as ExamModel? ?: throw IllegalArgumentException("Argument \"examInfo\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(ExamModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Only presence is checked here; an absent key throws rather than defaulting to 0.
            val wrongs = if (bundle.containsKey("totalWrongs")) bundle.getInt("totalWrongs") else throw IllegalArgumentException("Required argument \"totalWrongs\" is missing and does not have an android:defaultValue")
            val corrects = if (bundle.containsKey("totalCorrects")) bundle.getInt("totalCorrects") else throw IllegalArgumentException("Required argument \"totalCorrects\" is missing and does not have an android:defaultValue")
            if (!bundle.containsKey("answerList")) throw IllegalArgumentException("Required argument \"answerList\" is missing and does not have an android:defaultValue")
            // A present key mapped to null gives the non-null error, while an element of another
            // type throws ClassCastException from the cast.
            val answers = bundle.getParcelableArray("answerList")?.map { it as UserAnswerToServerModel }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"answerList\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("audioList")) throw IllegalArgumentException("Required argument \"audioList\" is missing and does not have an android:defaultValue")
            val audios = bundle.getParcelableArray("audioList")?.map { it as AudioFileInfo }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"audioList\" is marked as non-null but was passed a null value.")
            return ExamFragmentArgs(qNum, exam, wrongs, corrects, answers, audios)
        }
    }
}
