/*
 * Shows the introductory training videos for the user's memorize course and decides whether the
 * user goes on to an exam, to public memorize or to special memorize. onViewCreated sets up the
 * header and buttons, then takes one of two paths: it fetches the end-of-training exam result and
 * loads the videos, or it goes straight to loadCourseProgress. loadCourseProgress branches on the
 * course type and observes repository LiveData, and each result ends in either a user state switch
 * or updateButtonState. The flags hasPreviousExam, isFirstRun and shouldCheckStatus are shared by
 * these callbacks, and resultPending, set by navigateToExam, makes onResume reload the videos.
 */
package com.soltelor.app.ui.memorize.prepareVideo

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.memorize.InjectableFragment
import app.ui.binding.ExamContentBinding
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.w3_2
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.CourseType
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.utils.setClickListener
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.updateHeaderDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.prepareVideo.ActionToQuiz
import app.prepareVideo.ArgumentsProvider
import app.prepareVideo.PrepareVideoAdapter
import app.prepareVideo.PrepareVideoArgs
import app.prepareVideo.PrepareVideoCallbacks

@AndroidEntryPoint
class NewPrepareVideo : InjectableFragment(), ArgumentsProvider, PrepareVideoCallbacks {
    val viewModel: PrepareVideoViewModel by viewModels()
    private lateinit var binding: ExamContentBinding
    private lateinit var user: UserModel
    /**
     * Stays null until the videos LiveData first emits, and updateButtonState does nothing while
     * it is null.
     */
    private var adapter: PrepareVideoAdapter? = null
    private var hasPreviousExam = false
    private var isFirstRun = true
    private var isReady = false
    /**
     * Lets loadCourseProgress run its checks once: the first call clears it, so later calls, such
     * as later examResult emissions, return at once.
     */
    private var shouldCheckStatus = true
    /**
     * Set when leaving for the exam, and cleared by onResume when it reloads the video list once.
     */
    private var resultPending = false
    private var isPaused = false
    val prepareConfig: PrepareVideoArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ExamContentBinding.bind(view)

        // Returning here leaves user uninitialised and registers no observers, so the screen stays
        // unconfigured.
        val currentUser = viewModel.getCurrentUser() ?: return
        user = currentUser

        val isSpecial = user.courses_usersType == TypeCourse.SPECIAL
        val typeString = if (isSpecial) {
            "تخصصی"
        } else {
            "عمومی ${user.getMemorizeSignedCourseName()}"
        }

        val title = "دوره حفظ $typeString"
        binding.chantertitle!!.apply {
            setQText("آموزش مقدماتی")
            setTextP(title)
            setClickListener(activity)
        }

        val begin = binding.btnBeginTraining
        val endTraining = binding.beginTraining

        // In review mode the begin button is enabled and shown, and the other button is shown with
        // its return text. Otherwise the begin button is dimmed and the other button is hidden.
        begin.setEnabledDimmed(prepareConfig.isReview)
        if (prepareConfig.isReview) {
            endTraining.text = "بازگشت به صفحه اصلی"
        }
        if (prepareConfig.isReview) {
            begin.setVisibleOrGone(true)
        }

        endTraining.setVisibleOrGone(prepareConfig.isReview)
        endTraining.setOnClickListener {
            navigateToMemorize()
        }

        val prevCourse = user.getPrevCourse()
        // When the previous course differs from the current type, the exam result sets
        // hasPreviousExam before progress is checked. Only the first emission gets past the
        // shouldCheckStatus guard, and later ones only refresh the buttons.
        if (prevCourse != user.getCourses_usersType()) {
            viewModel.fetchExamResult(ExamType.END_MOGHADEMATI_TRAINING.value)

            viewModel.examResult.observe(viewLifecycleOwner) { exam ->
                hasPreviousExam = exam != null
                loadCourseProgress()
                updateButtonState()
            }

            loadVideos()
        } else {
            // This branch never calls loadVideos, so adapter stays null and updateButtonState has
            // no effect here.
            shouldCheckStatus = true
            loadCourseProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (resultPending) {
            resultPending = false
            loadVideos()
        }
    }

    fun loadCourseProgress() {
        if (!shouldCheckStatus) {
            return
        }

        shouldCheckStatus = false
        // Throws if the current user is gone by the time this runs.
        val currentUser = viewModel.getCurrentUser()!!

        // For non-general courses with an earlier exam that is not on its first run, the user goes
        // to the exam with id -1. Otherwise the code waits for the last pending action, and if
        // there is none it switches to public memorize.
        if (currentUser.getCourses_usersType() != TypeCourse.GENERAL) {
            if (hasPreviousExam && !isFirstRun) {
                navigateToExam(
                    ExamType.END_MOGHADEMATI_TRAINING,
                    "-1",
                    getString(R.string.end_of_prepare_video_exam)
                )
            } else {
                binding.beginTraining.setLoading(true)

                viewModel.getLastUserActionToDo()
                // The loading state is cleared on every emission, before the action is checked.
                viewModel.lastUserAction.observe(viewLifecycleOwner) { action ->
                    binding.beginTraining.setLoading(false)
                    if (action == null) {
                        switchToPublicMemorize()
                    } else {
                        updateButtonState()
                    }
                }
            }
        } else if (currentUser.getMemorizeSignedCourseType() == CourseType.SURA.value) {
            // Sura course: the verses of the assigned sura are fetched (first argument 1). If any
            // verse is marked finishing, the user moves to special memorize.
            viewModel.repository.getSurahVerses(
                1,
                currentUser.getMemorizeSignedCourseTypeId()!!
            ).observe(viewLifecycleOwner) { chapters ->
                if (chapters != null) {
                    if (chapters.any { it.isIsFinishing }) {
                        switchToSpecialMemorize()
                    } else {
                        updateButtonState()
                    }
                } else {
                    updateButtonState()
                }
            }
        } else if (currentUser.getMemorizeSignedCourseType() == CourseType.JUZ.value) {
            viewModel.repository.getJuzVerses(currentUser.getMemorizeSignedCourseTypeId()!!).observe(
                viewLifecycleOwner
            ) { chapters ->
                if (chapters != null) {
                    if (chapters.any { it.isIsFinishing }) {
                        switchToSpecialMemorize()
                    } else {
                        updateButtonState()
                    }
                } else {
                    updateButtonState()
                }
            }

            // Juz courses observe both verses and surahs, and a finishing entry in either one
            // triggers the switch. Because of this, switchToSpecialMemorize can run twice.
            viewModel.repository.getJuzSurahs(currentUser.getMemorizeSignedCourseTypeId()!!).observe(
                viewLifecycleOwner
            ) { suras ->
                if (suras != null) {
                    if (suras.any { it.isIsFinishing }) {
                        switchToSpecialMemorize()
                    } else {
                        updateButtonState()
                    }
                } else {
                    updateButtonState()
                }
            }
        }
    }

    fun switchToSpecialMemorize() {
        val value = viewModel.getCurrentUser()!!
        // Changes the user object returned by the view model, then saves it and refreshes the
        // header.
        value.stateType = UserState.REGISTERED_SPECIAL_MEMORIZE
        viewModel.updateUser(value)
        activity?.updateHeaderDefault()
    }

    fun switchToPublicMemorize() {
        val value = viewModel.getCurrentUser()
        // The switch happens only when the start, finish and current verse indexes are all set.
        // Otherwise nothing changes and the user stays on this screen.
        if (value?.getMemorizeStartVerseIndex() != null &&
            value.getMemorizeFinishVerseIndex() != null &&
            value.getMemorizeCurrentVerseIndex() != null
        ) {
            value.stateType = UserState.REGISTERED_PUBLIC_MEMORIZE
            viewModel.updateUser(value)
            // Navigation exceptions are swallowed, so the new user state is already saved even if
            // the screen does not change.
            try {
                navigateToMemorize()
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }

    fun loadVideos() {
        showContent(true)

        // A missing course type falls back to GENERAL.
        viewModel.getVideos(user.getCourses_usersType() ?: TypeCourse.GENERAL)

        viewModel.videos.observe(viewLifecycleOwner) { data ->
            adapter = PrepareVideoAdapter(data, this)
            binding.recycler.adapter = adapter
            updateButtonState()
        }
    }

    fun updateButtonState() {
        adapter?.let { presenter ->
            val isFinished = presenter.isAllWatched(presenter.items.size)
            val isEnabled = if (hasPreviousExam && !isFirstRun) {
                false
            } else {
                true
            }

            // Example: all videos watched and no previous exam gives isFinished true and isEnabled
            // true, so the begin button is disabled at alpha 0.7 and beginTraining gets
            // setEnabledDimmed(false). With a previous exam, not on the first run and all watched,
            // the begin button is enabled at alpha 1.
            binding.btnBeginTraining.isEnabled = isFinished && !isEnabled
            binding.btnBeginTraining.alpha = if (binding.btnBeginTraining.isEnabled) 1.0f else 0.7f
            binding.beginTraining.setEnabledDimmed(!isFinished || !isEnabled)
        }
    }

    fun navigateToExam(type: ExamType, examId: String, finishMessage: String) {
        resultPending = true
        // examId is parsed with toInt, so a non-numeric id throws NumberFormatException. The "-1"
        // passed from loadCourseProgress becomes -1.
        w3_2.m(this).a(ActionToQuiz(type, finishMessage, examId.toInt()))
    }

    fun navigateToMemorize() {
        w3_2.m(this).a(e4_2.b(null, 127))
    }

    fun showContent(isSuccess: Boolean) {
        binding.container.setVisibleOrGone(isSuccess)
        // The progress view is made invisible rather than gone, so it keeps its layout space while
        // the content shows.
        binding.progress.setVisibleOrInvisible(!isSuccess)
    }
}
