/*
 * Shows an exam one question at a time. onViewCreated fills the header from the current user and
 * the navigation arguments, asks SysaroViewModel for the exam, and shows question 0 when the exam
 * arrives. showQuestion keeps currentIndex in step with what is on screen, rebuilds the answer
 * adapter for each question, and past the last index sends userAnswers to the server. It then
 * passes the reply to QuizResultHandler together with counts taken from correctCount. onDestroy
 * stops and releases the players with client ids 1 to 4.
 */
package com.soltelor.app.ui.sysaro

import adapters.AnswerAndUserAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ExamQuestionModel
import com.soltelor.app.data.models.UserAnswerToServerModel
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel
import com.soltelor.app.utils.toPx as dpToPxFloat
import com.soltelor.app.utils.dpToPxInt
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import app.ui.binding.QuizQuestionBaseBinding
import app.sysaro.quiz.QuizFragmentArgs
import androidx.lifecycle.Observer
import app.core.misc.ResourceOnce
import app.sysaro.quiz.QuizResultHandler
import app.ui.clicks.DispatchingClickListener
import com.soltelor.app.data.resposes.ExamResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.realse.app.R
import app.core.misc.ApiClientManager as PlayerProvider

class QuizFragment : HiltBaseFragment(14) {

    lateinit var binding: QuizQuestionBaseBinding

    @JvmField
    var questions: List<ExamQuestionModel> = ArrayList()
    /**
     * Starts at -1 so the same-index guard in showQuestion does not skip the first call,
     * showQuestion(0).
     */
    var currentIndex = -1
    val userAnswers = mutableListOf<UserAnswerToServerModel>()
    var correctCount = 0
    @JvmField
    var examId = ""

    val examViewModel: SysaroViewModel by viewModels()
    val norvoFenViewModel: NorvoFenViewModel by viewModels()
    val examArgs: QuizFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = QuizQuestionBaseBinding.bind(view)

        val user = examViewModel.getUser()
        user?.let {
            val isSpecialCourse = it.courses_usersType == TypeCourse.SPECIAL
            val typeCourse = when (isSpecialCourse) {
                true -> "تخصصی"
                false -> {
                    "عمومی " + it.memorizeSignedCourseName
                }
            }

            val typeCourseString = "دوره حفظ $typeCourse"

            if (examArgs.isFromPrepareVideo){
                binding.questionIdText.text = examArgs.videoTitle
            } else {

                // The header number is the exam id when no page was passed (page is -1), otherwise
                // the page number.
                val value = if (examArgs.page == -1) {
                    examArgs.examId
                } else {
                    examArgs.page
                }


                binding.questionIdText.text = when (examArgs.examType) {
                    ExamType.END_MOGHADEMATI_TRAINING -> getString(R.string.end_of_prepare_video_exam, value)
                    ExamType.END_OF_COURSE -> getString(R.string.memorize_daily_exam_need_course, value)
                    ExamType.PAGE_OF_COURSE -> getString(
                        R.string.memorize_daily_exam_need_page,
                        value
                    )

                    ExamType.HIZB_OF_COURSE, ExamType.HIZB -> getString(R.string.memorize_daily_exam_need_hizb, value)
                    ExamType.JUZ -> getString(R.string.memorize_daily_exam_need_juz, value)
                    else -> getString(R.string.exam_toolbar_title, value)
                }

            }
            binding.titleText.text = typeCourseString
        }

        updateSystemBars()

        val submitButton = binding.submitButton
        val toolbar = binding.toolbar

        // Top and bottom margins take the status and navigation bar heights so the toolbar and
        // question card sit clear of the system bars.
        toolbar.setTopMargin(activity.getStatusBarHeight())
        binding.questionCard.setBottomMargin(activity.getNavigationBarHeight())

        binding.indicatorView.apply {
            // The indicator is sized for a single item with page size 1, using the width from
            // calcItemWidth(1).
            setSliderWidth(calcItemWidth(1))
            setSliderHeight(5f.dpToPxFloat())
            setPageSize(1)
            notifyDataChanged()
        }

        submitButton.setEnabledDimmed(true)
        submitButton.setOnClickListener(DispatchingClickListener(14, this))

        // Sets an empty adapter so the list has one before the exam response arrives.
        binding.answerList.adapter = AnswerAndUserAdapter(requireContext(),norvoFenViewModel, mutableListOf(), this)
        var mExamType = examArgs.examType // مقدار فعلی
        var mCount = examArgs.examId


        // A JUZ exam is requested as HIZB with the count doubled, e.g. examId 3 becomes a HIZB
        // request with count 6.
        if (mExamType == ExamType.JUZ) {
            mExamType = ExamType.HIZB

            // دو برابر کردن count
            mCount *= 2
        }
        // A page of -1 means no page and is sent as null.
        val page = if (examArgs.page == -1) {
            null
        } else {
            examArgs.page
        }

        // Only PAGE_OF_COURSE and END_OF_COURSE send a count; every other type sends null.
        val count = if (mExamType == ExamType.PAGE_OF_COURSE || mExamType == ExamType.END_OF_COURSE
        ) {
            mCount
        } else {
            null
        }

        examViewModel.getExam(mExamType, mCount, page, count)
        examViewModel.exams.observe(viewLifecycleOwner) { res ->
            val data = ((res as ResourceOnce<*>).take() as NewResource<*>?)?.data as ExamResponse? ?: return@observe
            // Only the first exam in the response is used. With no exam, the id is empty and the
            // list is empty, so showQuestion(0) goes straight to the result branch because 0 > -1.
            val exam = data.soltelor?.exam?.firstOrNull()
                     examId = exam?.id ?: ""
                    questions = exam?.exam_questions ?: listOf()
                    showQuestion(0)
        }


    }

    /**
     * Width = (screen width − 40dp) / totalItems − 10dp, with integer division. For example,
     * 1080px at density 3 with one item gives (1080 − 120) / 1 − 30 = 930px.
     */
    fun calcItemWidth(totalItems: Int): Float {
        val screenWidth = activity?.getScreenWidth() ?: 40.dpToPxInt()
        val horizontalMargins = 40.dpToPxInt()
        val spaceBetween = 10.dpToPxInt()
        var availableWidth = (screenWidth - horizontalMargins) / totalItems
        availableWidth -= spaceBetween // کم کردن space
        return availableWidth.toFloat()
    }


    override fun onResume() {
        // Reapplies the toolbar, bottom navigation and status bar settings each time the fragment
        // comes back to the foreground.
        super.onResume()
        updateSystemBars()
    }

    fun updateSystemBars() {
        activity?.setupToolbar(isHeader = false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, false)
    }


    /**
     * شروع انیمیشن فید → انجام Transition روی ViewGroup
     */
    fun beginLayoutTransition() {
        val container = binding.contentLayout
        val fade = Fade().apply {
            duration = 500
            interpolator = DecelerateInterpolator(3f)
        }
        TransitionManager.beginDelayedTransition(container, fade)
    }



    fun showQuestion(index: Int) {
        // A repeated call with the index already shown does nothing, so the slide animation and
        // adapter are not rebuilt.
        if (currentIndex == index) return
        // Any index past the last question ends the quiz. For example, 10 questions with 7 correct
        // give percentage 70 and 3 wrong answers. With 0 questions, 0 × 100f / 0 is NaN, which
        // toInt() turns into 0.
        if (index > questions.size-1) {
            showContent()
            val total = questions.size
            val correct = correctCount
            val percentage = ((correct * 100f) / total).toInt()
            val wrongAnswers = total - correct
            // نمایش کارت نتیجه
           examViewModel.sendUserAnswerToServer(examId, userAnswers.toTypedArray())
            // QuizResultHandler receives each value posted to mutableSendAnswer while the view
            // lifecycle is active.
            examViewModel.mutableSendAnswer.observe(viewLifecycleOwner, Observer<Any?> {
                    QuizResultHandler(this, wrongAnswers, total, percentage)
                        .invoke(it)
            })

            return
        }
        currentIndex = index
        val question = questions[index]
       binding.submitButton .let { button ->
            binding.indicatorView.onPageScrolled(index, 0f, 0)
            binding.indicatorView.onPageSelected(index)
            val slide = Slide(Gravity.LEFT).apply {
                interpolator = DecelerateInterpolator(3f)
                duration = 500
            }
            // The delayed transition has to start before the text and adapter changes below so
            // those changes animate as a left slide.
            TransitionManager.beginDelayedTransition(binding.contentLayout, slide)
            binding.subtitleText.text = (index + 1).toString()
            binding.questionText.text = question.question_text.toString()
            // The last question's button is labelled to show results; every earlier one is
            // labelled to go to the next question.
            button.text = if (index == questions.size - 1) "مشاهده نتایج" else "سوال بعدی"
           button.setEnabledDimmed(true)
            // Each question gets a new adapter holding its own answers, or an empty list when
            // answers is null.
            binding.answerList.adapter = AnswerAndUserAdapter(
                requireContext(),
                norvoFenViewModel,
                question.answers ?: ArrayList(),
                this
            )
        }
    }


    fun showContent() {
        val container = binding.contentLayout
        val fade = Fade().apply {
            duration = 500
            interpolator = DecelerateInterpolator(3f)
        }
        TransitionManager.beginDelayedTransition(container, fade)
        // Fades the content container while the submit button is shown.
        binding.submitButton.show(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = requireContext()
        // توقف و آزادسازی پخش‌کننده‌های ۱ تا ۴
        for (i in 0 until 4) {
            // Each player is stopped if it is playing and then released. Exceptions are caught per
            // player, so a failure on one client id does not prevent the others from being
            // released.
            try {
                val player = PlayerProvider.getClient(context, i + 1)
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            } catch (e: Exception) {
            }
        }
    }
}
