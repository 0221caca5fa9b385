/*
 * Lists three exercises for the video it receives through navigation arguments. It rebuilds that
 * list in every onStart. An exercise is enabled when the video has a result at that index. If the
 * video's id equals the shared selectedProvinceId, the exercise at selectedCityId - 1 is also
 * enabled, and every exercise receives the shared selectedExamIds. Exercises that have results get
 * a score summary in which each missing count becomes 0. After the adapter is set, the host
 * activity's toolbar, bottom navigation and status bar are set up again.
 */
package com.soltelor.app.ui.sysaro

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltelor.app.data.models.SysaroQuizModel
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.sysaro.quiz.SysaroLearningArgs
import adapters.SysaroLearningAdapter
import app.ui.binding.VideoPlayerBinding3 as FragmentSysaroLearningBinding

@AndroidEntryPoint
class SysaroLearningFragment: HiltBaseFragment(13) {
    /**
     * Set in onViewCreated, which runs before onStart, the only place where it is read.
     */
    lateinit var binding: FragmentSysaroLearningBinding
    private val fragmentViewModel: SysaroViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments bundle on first access, and throws if the fragment
     * has no arguments. It supplies the video whose id and results drive the list.
     */
    private val viewModel: SysaroLearningArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_sysaro_learning)
    }

    /**
     * The list is built here rather than in onViewCreated, so each return to the screen reads the
     * current shared fields and results again.
     */
    override fun onStart() {
        super.onStart()
        val learningQuizList = ArrayList<SysaroQuizModel>()
        val results = viewModel.video.results
        // Exactly three entries, with indices 0, 1 and 2.
        for(i in 0..2){
            val learningQuiz = SysaroQuizModel()
            // This is null when the video has no results object, and also when getResult gives
            // nothing for this index. In either case the entry starts disabled and gets no
            // userQuizResult.
            val quizCurrent = results?.getResult(i)
            learningQuiz.quizTitle = "\u062a\u0645\u0631\u06cc\u0646 \u0627\u0648\u0644"
            learningQuiz.quizDesc = "\u062a\u0645\u0631\u06cc\u0646 \u0647\u0631 \u0628\u062e\u0634 \u0628\u0627\u0639\u062b \u0627\u0641\u0632\u0627\u06cc\u0634 \u0642\u062f\u0631\u062a \u062f\u0631\u06a9 \u0648 \u0628\u0647\u0628\u0648\u062f \u0641\u0631\u0622\u06cc\u0646\u062f \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0645\u06cc \u0634\u0648\u062f"
            learningQuiz.quizDesc = learningQuiz.quizDesc + "\u062a\u0645\u0631\u06cc\u0646 \u0647\u0631 \u0628\u062e\u0634 \u0628\u0627\u0639\u062b \u0627\u0641\u0632\u0627\u06cc\u0634 \u0642\u062f\u0631\u062a \u062f\u0631\u06a9 \u0648 \u0628\u0647\u0628\u0648\u062f \u0641\u0631\u0622\u06cc\u0646\u062f \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0645\u06cc \u0634\u0648\u062f"
            learningQuiz.quizEnabled = quizCurrent != null
            // Example: with selectedProvinceId 0 and selectedCityId 2, video 0 unlocks only index
            // 1 (2 - 1 == 1), while videos 1 to 9 skip this block.
            if( (viewModel.video.id == SysaroViewModel.selectedProvinceId) ){
                learningQuiz.quizQuestions = SysaroViewModel.selectedExamIds
                // The exercise matching the selected number is unlocked as well
                learningQuiz.quizEnabled = learningQuiz.quizEnabled || SysaroViewModel.selectedCityId - 1 == i
            }
            if(quizCurrent != null){
                // An entry that has a result object but no counts shows zero correct out of zero
                // questions.
                learningQuiz.userQuizResult = SysaroQuizModel.QuizResult(
                    quizCorrect = quizCurrent.countCorrectQ ?: 0,
                    quizNotCorrect = quizCurrent.countIncorrectQ ?: 0,
                    quizScore = quizCurrent.rate ?: 0,
                    quizSize = quizCurrent.countQ ?: 0
                )
            }
           learningQuizList.add(learningQuiz)
        }
        // A fresh adapter replaces the previous one on every onStart.
        binding.recyclerView.adapter = SysaroLearningAdapter(requireContext(),learningQuizList,this)
        // These activity calls repeat on every start, and each one is skipped when the fragment is
        // not attached to an activity.
        activity?.apply {
            setupToolbar(
                isHeader = false)
        }
        activity?.apply { setToolbarTitle(this@SysaroLearningFragment.getString(R.string.sysaro_learning_title)) }
        activity?.apply { updateBottomNav(false) }
        activity?.apply { setStatusBarColorDefault(ContextCompat.getColor(requireContext(), R.color.gray)) }
        showToast(requireContext(),"hug")
    }
}
