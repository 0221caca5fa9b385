/*
 * Shows an exam result in a non-cancelable bottom sheet. The navigation arguments supply the
 * percentage and the correct and wrong counts written into the layout. Their exam id and answer
 * list go to the view model's upload as soon as the view exists. The view model's result LiveData
 * is observed for the view's lifetime.
 */
package com.soltelor.app.ui.bottomsheet.examResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltelor.realse.app.R
import app.exam2.ExamResultBottomSheetFragmentArgs as ExamResultBottomSheetArgs
import app.exam2.ExamResultBottomSheetBase
import app.exam2.ExamResultViewModel

class ExamResultBottomSheetFragment : ExamResultBottomSheetBase() {
    /**
     * Parsed lazily from the fragment arguments on first access; navArgs throws if the fragment
     * has no arguments.
     */
    private val resultLazy: ExamResultBottomSheetArgs  by navArgs()
    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself.
     */
    private val viewModel: ExamResultViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_exam_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet cannot be dismissed by back or an outside tap; it is closed by its own button.
        isCancelable = false
        val result = getExamResult()
        val finishButton = view.findViewById<AppCompatButton>(R.id.end_exam_continue_btn)
        // A progressNumber of 75 shows as "75 %".
        view.findViewById<TextView>(R.id.progress_text).text = "${result.progressNumber} %"

        val correctAnswersTxt = view.findViewById<TextView>(R.id.exam_result_correct_answer)
        correctAnswersTxt.text = getString(R.string.question_number_count, result.correctAnswers)
        val wrongAnswersTxt = view.findViewById<TextView>(R.id.exam_result_wrong_answer)
        wrongAnswersTxt.text = getString(R.string.question_number_count, result.wrongAnswers)
        // This only starts a coroutine; the outcome arrives later through viewModel.result.
        viewModel.sendUserAnswerToServer(
            examId = result.examId,
            examAnswers = result.userAnswerList
        )

        viewModel.result.observe(viewLifecycleOwner) { }

        // A signed-in user is required here
        val user = (if (viewModel.userRepository.hasUserModel()) viewModel.userRepository.getUserModel() else null)!!
    }

    fun getExamResult(): ExamResultBottomSheetArgs {
        return resultLazy
    }

}
