/*
 * Holds the six navigation arguments of the exam-result bottom sheet and rebuilds them from a
 * Bundle. fromBundle reads each value under its key constant and fails with
 * IllegalArgumentException when a key is absent. It also fails when the stored value is null for
 * the two strings or the answer array. No argument has a default, so all six keys must be present
 * for fromBundle to succeed.
 */
package app.exam2

import android.os.Bundle
import com.soltelor.app.data.models.UserAnswerToServerModel
import androidx.navigation.NavArgs as h_2

/** @noinspection ALL*/
data class ExamResultBottomSheetFragmentArgs(
    val progressNumber: Int,
    val correctAnswers: Int,
    val wrongAnswers: Int,
    val examType: String,
    val examId: String,
        val userAnswerList: Array<UserAnswerToServerModel>
) : h_2 {
    companion object {

        /**
         * Reads arguments from a [Bundle] into a new instance of [ExamResultBottomSheetFragmentArgs].
         *
         * @param bundle container of arguments
         * @return a new instance of [ExamResultBottomSheetFragmentArgs] extracted from the Bundle
         * @throws IllegalArgumentException if any required arguments are not found in the bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamResultBottomSheetFragmentArgs {
            // The bundle gets this class's loader so that the parcelable answer models can be
            // unmarshalled when the array is read.
            bundle.classLoader = ExamResultBottomSheetFragmentArgs::class.java.classLoader

            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real zero.
            val progressNumber = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.PROGRESS_NUMBER)) {
                bundle.getInt(ExamResultBottomSheetFragmentArgs.PROGRESS_NUMBER)
            } else {
                throw IllegalArgumentException("Required argument \"progressNumber\" is missing and does not have an android:defaultValue")
            }

            val correctAnswers = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.CORRECT_ANSWERS)) {
                bundle.getInt(ExamResultBottomSheetFragmentArgs.CORRECT_ANSWERS)
            } else {
                throw IllegalArgumentException("Required argument \"correctAnswers\" is missing and does not have an android:defaultValue")
            }

            val wrongAnswers = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.WRONG_ANSWERS)) {
                bundle.getInt(ExamResultBottomSheetFragmentArgs.WRONG_ANSWERS)
            } else {
                throw IllegalArgumentException("Required argument \"wrongAnswers\" is missing and does not have an android:defaultValue")
            }

            val examType = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.EXAM_TYPE)) {
                // A present key can still map to null, so the elvis check rejects that case
                // separately from the missing-key case.
                bundle.getString(ExamResultBottomSheetFragmentArgs.EXAM_TYPE) ?: throw IllegalArgumentException("Argument \"examType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"examType\" is missing and does not have an android:defaultValue")
            }

            val examId = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.EXAM_ID)) {
                bundle.getString(ExamResultBottomSheetFragmentArgs.EXAM_ID) ?: throw IllegalArgumentException("Argument \"examId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue")
            }

            val userAnswerList = if (bundle.containsKey(ExamResultBottomSheetFragmentArgs.USER_ANSWER_LIST)) {
                val parcelableList = bundle.getParcelableArray(ExamResultBottomSheetFragmentArgs.USER_ANSWER_LIST)
                    ?: throw IllegalArgumentException("Argument \"userAnswerList\" is marked as non-null but was passed a null value.")
                // Each element is cast one by one and copied into a new typed array, because the
                // array read back has element type Parcelable and cannot be cast to
                // Array<UserAnswerToServerModel> as a whole. Any element of another type throws
                // ClassCastException.
                parcelableList.map { it as UserAnswerToServerModel }.toTypedArray()

            }else {
                throw IllegalArgumentException("Required argument \"userAnswerList\" is missing and does not have an android:defaultValue")
            }

            return ExamResultBottomSheetFragmentArgs(
                progressNumber,
                correctAnswers,
                wrongAnswers,
                examType,
                examId,
                userAnswerList
            )
        }

        /**
         * These key strings must match the keys under which the values were put into the bundle,
         * and each one also names the argument in the error messages.
         */
        private const val PROGRESS_NUMBER = "progressNumber"
        private const val CORRECT_ANSWERS = "correctAnswers"
        private const val WRONG_ANSWERS = "wrongAnswers"
        private const val EXAM_TYPE = "examType"
        private const val EXAM_ID = "examId"
        private const val USER_ANSWER_LIST = "userAnswerList"
    }
}
