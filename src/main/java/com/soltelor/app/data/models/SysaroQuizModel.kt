/*
 * Holds a quiz's settings, the exam ids of its exercises and two nested result tallies; every
 * property is mutable with a false, null or zero default, so an instance can start empty and be
 * filled in later.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.soltelor.app.data.resposes.SysaroWhichActionResponse

@Keep
data class SysaroQuizModel(
    var quizEnabled: Boolean = false,
    var quizTitle: String? = null,
    var quizDesc: String? = null,
    var quizScore: Int? = null,
    var quizQuestions: SysaroWhichActionResponse.ExamIds? = null,
    var userQuizResult: QuizResult? = null,
    var allQuizResult: AllQuizResult? = null
) {

    @Keep
    data class QuizResult(
        var quizCorrect: Int = 0,
        var quizNotCorrect: Int = 0,
        var quizScore: Int = 0,
        var quizSize: Int = 0
    )

    @Keep
    data class AllQuizResult(
        var allQuestions: Int = 0,
        var correct: Int = 0,
        var notCorrect: Int = 0,
        var userScore: Int = 0
    )

    // Exam id for the given zero-based exercise index, or null if unknown.
    fun getQuiz(id: Int): Int? {
        /**
         * Only indexes 0 to 2 map to an id: 1 yields tamrin2, while 3, -1 or a null quizQuestions
         * yield null.
         */
        return when (id) {
            0 -> quizQuestions?.tamrin1
            1 -> quizQuestions?.tamrin2
            2 -> quizQuestions?.tamrin3
            else -> null
        }
    }

}
