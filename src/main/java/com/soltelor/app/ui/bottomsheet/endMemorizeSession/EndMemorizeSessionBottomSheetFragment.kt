/*
 * Runs the bottom sheet shown when a memorization session ends: on creation it saves the reached
 * verse, either as an archive course position or as a rated verse of a general or special course,
 * and then subscribes to the matching view-model stream. The navigation arguments choose the
 * branch and where the verse comes from. The stored user model supplies the course type and the
 * progress counters. The observers and listeners built here receive this fragment. Its public
 * methods advance or hold the verse index, arm reviews and switch the sheet between the
 * start-next, exam, review-waiting and archive-ended layouts.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.observers.ResourceObserver
import app.observers.ViewClickListener
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantIntParameters
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.ReviewType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.utils.parsePrimaryModel as parseAyasMap
import com.soltelor.app.utils.parseGeneralPrimaryModel as parseGeneralAyas
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateHeader as updateHeaderDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActionButtonsBinding
import app.ui.base.LambdaDispatcher
import app.memorize.endsession.ActionResourceCallback
import app.memorize.endsession.EndSessionClickListener
import app.memorize.endsession.ExamRouteClickListener
import app.memorize.endsession.HiltBaseBottomSheetFragment
import endsession.MemorizeSessionState
import app.db.query.ResultHandler
import app.ui.adapters.ForwardingObserver

@AndroidEntryPoint
class EndMemorizeSessionBottomSheetFragment : HiltBaseBottomSheetFragment() {

    /**
     * Assigned in onViewCreated; any method that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionButtonsBinding
    /**
     * Read lazily from the navigation bundle; its flags choose archive versus course flow, the
     * verse source and whether an exam follows.
     */
    val memorizeSessionState: MemorizeSessionState by navArgs()
    val logTag = "MemorizeLog"
    val endSessionViewModel: EndSessionViewModel by viewModels()
    /**
     * Index into memorizeSessionState.verses when useCurrentIndex is set; nothing in this class
     * assigns it, so it stays 0 unless set from outside through the public field.
     */
    @JvmField var currentIndex = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; onViewCreated binds this same layout to the returned view.
        return inflater.inflate(R.layout.bottom_sheet_end_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the already inflated view instead of inflating again; the non-null assertion
        // throws if no binding is produced.
        binding = DataBindingUtil.bind(null, view, R.layout.bottom_sheet_end_session)!!
        // Blocks back-press and outside-touch dismissal, so the sheet closes only through explicit
        // dismiss calls.
        isCancelable = false
        // A stored user is required; a null model throws here before any branch runs.
        val user = endSessionViewModel.userRepository.getUserModel()!!
        val state = memorizeSessionState

        // A fresh archive records its first row as a general course; a started one records the
        // current verse or the first row as a special course.
        if (state.isArchiveMode) {
            if (!state.isArchiveStarted) {
                startArchiveCourse(view)
            } else {
                // Otherwise the first row's sura and aya are saved; if the row, sura or aya is
                // null nothing is saved, and a null courseID throws.
                if (memorizeSessionState.useCurrentIndex) {
                    recordVerseAtIndex(currentIndex)
                } else {
                    memorizeSessionState.archiveRow?.let { archiveRow ->
                        archiveRow.firstRow?.sura?.let { sura ->
                            archiveRow.firstRow?.firstAya?.let { aya ->
                                endSessionViewModel.saveArchiveHefzState(
                                    TypeCourse.SPECIAL,
                                    archiveRow.courseID!!,
                                    sura,
                                    aya
                                )
                            }
                        }
                    }
                }


                // Observed in both continuation cases, even when recordVerseAtIndex returned early
                // without saving.
                endSessionViewModel.actionData
                    .observe(
                        viewLifecycleOwner,
                        ForwardingObserver(
                            ResourceObserver(26, this),
                            26
                        )
                    )
            }
        } else {
            // في حال مو أرشيف
            when (user.courses_usersType) {
                // General course: saves the session's sura and aya with the per-verse rate under
                // the user's signed course id.
                TypeCourse.GENERAL -> {
                    // Re-reads the user so the result handler gets the repository's current model.
                    val mUser = endSessionViewModel.userRepository.getUserModel()!!
                    endSessionViewModel.saveHafezStateInServer(
                        TypeCourse.GENERAL,
                        mUser.memorizeSignedCourseId ?: "",
                        memorizeSessionState.sura,
                        memorizeSessionState.aya,
                        ConstantIntParameters.RATE_MEMORIZE_EACH_VERSE.value
                    )

                    endSessionViewModel.stateData.observe(
                        viewLifecycleOwner,
                        ForwardingObserver(
                            ResultHandler(this, mUser, view, 6),
                            26
                        )
                    )

                }

                // Special course: rates either the verse at currentIndex or the session's sura and
                // aya, with course id "1" when the user has none; both paths then observe
                // stateData.
                TypeCourse.SPECIAL -> {
                    if (memorizeSessionState.useCurrentIndex){
                        rateVerseAtIndex(currentIndex)

                    }else{
                        endSessionViewModel.saveHafezStateInServer(
                            TypeCourse.SPECIAL,
                            user.memorizeSignedCourseId ?: "1",
                            memorizeSessionState.sura,
                            memorizeSessionState.aya,
                            ConstantIntParameters.RATE_MEMORIZE_EACH_VERSE.value
                        )

                    }

                    endSessionViewModel.stateData.observe(
                        viewLifecycleOwner,
                        ForwardingObserver(
                            ActionResourceCallback(
                                this,
                                view,
                                1
                            ),
                            26
                        )
                    )
                }

                else -> {
                    // Any other course type has no save path: the sheet closes and an error toast
                    // is shown.
                    dismiss()
                    showToast(
                        requireContext(),
                        getString(R.string.error_type_user_hefz)
                    )
                }
            }
        }

        // Runs for every branch, including the one that already dismissed the sheet.
        binding.btnClose.setOnClickListener(EndSessionClickListener(this, 0))
    }


    /**
     * A review is due when the verse index modulo COURSE_REVIEW_AFTER_VERSE_COUNT equals
     * memorizeModeIndexToShowReview. With a count of 5 and a mode index of 0, indexes 0, 5 and 10
     * trigger it. Otherwise the index advances and the sheet offers the next part, or an exam when
     * the session needs one. The end-of-course exam instead holds the index and waits for a
     * review. Every path saves the user afterwards, so the exam flag set by checkToGoToExam is
     * stored.
     */
    fun checkNextStep() {
        val user = endSessionViewModel.userRepository.getUserModel()!!
        Log.i(
            logTag,
            "checkToGoTo:: ${user.memorizeExamTypeNeedToTake} // id:: + paf =${user.memorizePageOrHizbNumberToExam} ")
        // memorizeCurrentVerseIndex must be non-null here; the assertion throws otherwise.
        if (user.memorizeCurrentVerseIndex!! % ConstantIntParameters.COURSE_REVIEW_AFTER_VERSE_COUNT.value == user.memorizeModeIndexToShowReview) {
            Log.i(logTag, "checkToGoToReview:YES ")
            // Called only for its side effect on the exam flag; the result is ignored in this
            // branch.
            checkToGoToExam(user)
            // At or past the finish index the index stays put; below it the index grows by one.
            // Both cases arm the review.
            if (user.memorizeCurrentVerseIndex!! >= user.memorizeFinishVerseIndex!!) {
                scheduleReview(user)
            } else {
                user.memorizeCurrentVerseIndex = (user.memorizeCurrentVerseIndex!!) + 1
                user.memorizeIsNeedToReview = true
                // Hours become milliseconds in Long arithmetic, so the product cannot overflow
                // Int; 2 hours adds 7,200,000 ms to now.
                user.memorizeTimeMillisecondAllowToReview =
                    System.currentTimeMillis() + ConstantIntParameters.COURSE_REVIEW_INTERVAL_TIME_HOUR.value.toLong() * 60 * 60 * 1000
                endSessionViewModel.userRepository.saveUser(user)
            }
            // Requests the last general action, then routes userLiveData through a dispatcher that
            // holds this user.
            endSessionViewModel.getLastGeneralUserActionToDo()
            endSessionViewModel.userLiveData.observe(viewLifecycleOwner,
                ForwardingObserver(LambdaDispatcher(this, 15, user), 26)
            )
            return
        }

        // Restores the default layout before choosing among next part, review wait or exam.
        hideReviewPanelDefault()
        if (!checkToGoToExam(user)) {
            user.memorizeCurrentVerseIndex = (user.memorizeCurrentVerseIndex!!) + 1
            endSessionViewModel.userRepository.saveUser(user)
            showStartNextUi(null)
            return
        }
        // An end-of-course exam leaves the index unchanged and shows the generic waiting text,
        // since no action is passed.
        if (user.memorizeExamTypeNeedToTake == ExamType.END_OF_COURSE.value) {
            scheduleReview(user)
            showReviewWaitingUi(null)
            return
        }
        // Any other exam type advances the index and shows the exam button with no image URL and
        // no notes.
        user.memorizeCurrentVerseIndex = (user.memorizeCurrentVerseIndex!!) + 1
        endSessionViewModel.userRepository.saveUser(user)
        showExamButton(user, null, null)

    }

    /**
     * Copies the session's needToTakeExam onto the user without saving; callers save afterwards.
     */
    fun checkToGoToExam(user: UserModel): Boolean {
        user.memorizeIsNeedToTakeExam = memorizeSessionState.needToTakeExam
        Log.i(logTag, "checkToGoToExam: ${user.memorizeIsNeedToTakeExam} // ${user.memorizeExamTypeNeedToTake}")
        return memorizeSessionState.needToTakeExam
    }

    /**
     * Shows the review layout over the default one; hideReviewPanelDefault does the reverse.
     */
    fun showReviewPanel() {
        binding.layoutReview.visibility = View.VISIBLE
        binding.layoutDefault.visibility = View.INVISIBLE

    }

    /**
     * Fetches the user's last action, then hands courseData results to a callback built with this
     * view.
     */
    fun hideReviewPanel(view: View) {
        endSessionViewModel.getLastUserActionToDo()
        endSessionViewModel.courseData.observe(viewLifecycleOwner, ForwardingObserver(ActionResourceCallback(this, view, 2), 26))


    }

    fun hideReviewPanelDefault() {
        binding.layoutReview.visibility = View.INVISIBLE
        binding.layoutDefault.visibility = View.VISIBLE
    }

    /**
     * Records the archive's first row as a general course entry, then observes actionData. It
     * returns without saving when the row, first row, sura or aya is null. A missing stored user
     * or course id throws.
     */
    fun startArchiveCourse(view: View) {
        endSessionViewModel.userRepository.getUserModel()!!
        val archiveRow = memorizeSessionState.archiveRow ?: return
        val sura = archiveRow.firstRow?.sura ?: return
        val aya = archiveRow.firstRow?.firstAya ?: return
        endSessionViewModel.saveArchiveHefzState(TypeCourse.GENERAL, archiveRow.courseID!!, sura, aya)
        endSessionViewModel.actionData.observe(viewLifecycleOwner,
            ForwardingObserver(ActionResourceCallback(this, view, 0), 26))
    }


    /**
     * Replaces the message with the archive-ended text and keeps only the secondary button,
     * relabelled to continue the archive.
     */
    fun showArchiveEndedUi() {
        binding.tvMessage.text = getString(R.string.archive_ended)
        binding.btnAction.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnSecondary.text = getString(R.string.continue_archive)
        binding.btnSecondary.visibility = View.VISIBLE
        binding.btnSecondary.setOnClickListener(
            EndSessionClickListener(
                this,
                3
            )
        )
    }

    /**
     * For a WAITING action, type_id is read as hours:minutes:seconds. "0:05:30" shows the minutes
     * text with 5. "0:01:30" has minute not above 1, so it shows the seconds text with 30. Any
     * hour above 1 leaves the message empty. Null or other actions get the generic text.
     */
    fun showReviewWaitingUi(userAction: ActionModelResponse.LastActionToDoModel?) {
        val text = if (userAction != null && userAction.type == ReviewType.WAITING.value) {
            // Fewer than three parts, or a non-numeric part, throws here; neither the indexing nor
            // parseInt is guarded.
            val time = userAction.type_id.toString().split(":")
            val hour = Integer.parseInt(time[0])
            val minute = Integer.parseInt(time[1])
            val second = Integer.parseInt(time[2])

            if (hour > 1) {

                ""
            } else if (minute > 1) {
                getString(R.string.you_must_reviwe_after_end_session_min, minute)
            } else {
                getString(R.string.you_must_reviwe_after_end_session_sec, second)
            }
        } else {
            getString(R.string.you_must_reviwe_after_end_session)
        }

        // Only the secondary button stays visible, wired to its own listener.
        binding.tvMessage.text = text
        binding.btnAction.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnSecondary.visibility = View.VISIBLE
        binding.btnSecondary.setOnClickListener(EndSessionClickListener(this, 2))
    }

    /**
     * Arms a review without moving the verse index: sets the review flag and earliest review time,
     * then saves.
     */
    fun scheduleReview(user: UserModel) {
        user.memorizeCurrentVerseIndex = user.memorizeCurrentVerseIndex!!
        user.memorizeIsNeedToReview = true
        user.memorizeTimeMillisecondAllowToReview =
            System.currentTimeMillis() + ConstantIntParameters.COURSE_REVIEW_INTERVAL_TIME_HOUR.value.toLong() * 60 * 60 * 1000
        endSessionViewModel.userRepository.saveUser(user)
    }

    /**
     * The action button receives the verses parsed from the action's type_id, or null when no
     * action is given.
     */
    fun showStartNextUi(userAction: ActionModelResponse.LastActionToDoModel?) {
        val model = endSessionViewModel.userRepository.getUserModel()!!

        val versesArray = userAction?.let {
            val input = it.type_id.toString()
            // The stored model is read again only to pick the parser by course type.
            return@let if (model.courses_usersType == TypeCourse.SPECIAL) {
                // لو هو قسم خاص
                parseAyasMap(input).toTypedArray()
            } else {
                // لو هو قسم عام
                parseGeneralAyas(input).toTypedArray()
            }
        }

        // ✅ عرض رسالة البدء في الجزء التالي
        binding.tvMessage.text = getString(R.string.bottom_sheet_end_session_will_start_next_text)

        // Hides the secondary button that the waiting or archive layouts may have shown.
        binding.btnSecondary.visibility = View.GONE

        binding.layoutActions.visibility = View.VISIBLE

        // ✅ عند الضغط على زر البدء
        binding.btnAction.setOnClickListener(
            ViewClickListener(versesArray, 19, this)
        )
    }





    /**
     * Adds the verse to the user's review list at most once. It uses the current verse index, or
     * the session's defaultIndex when that is null. The list is created when missing, and the user
     * is saved only when an index is actually added.
     */
    fun addReviewVerseIndex(user: UserModel) {
        val model = endSessionViewModel
        // Local variable that shadows the field currentIndex.
        var currentIndex = memorizeSessionState.defaultIndex
        if (user.memorizeReviewVerseIndexNeedToReview == null) {
            user.memorizeReviewVerseIndexNeedToReview = arrayListOf()
        }
        user.memorizeCurrentVerseIndex?.let {
            currentIndex = it
        }
        if (!user.memorizeReviewVerseIndexNeedToReview!!.contains(currentIndex)) {
            user.memorizeReviewVerseIndexNeedToReview?.add(currentIndex)
            model.userRepository.saveUser(user)
        }
    }

    /**
     * Turns the action button into the exam entry; user, notes and image URL go to the route
     * listener as given and may all be null.
     */
    fun showExamButton(
        user: UserModel?,
        urlImg: String?,
        notes: String?
    ) {
        binding.btnAction.text = getString(R.string.btn_end_session_go_to_exam)
        binding.tvMessage.text = getString(R.string.bottom_sheet_end_session_will_go_to_exam)
        binding.btnSecondary.visibility = View.GONE
        binding.layoutActions.visibility = View.VISIBLE
        // Replaces the text set above, so this label is the one shown.
        binding.btnAction.text = getString(R.string.bottom_sheet_end_session_btn_start_exam)
        binding.btnAction.setOnClickListener(ExamRouteClickListener(user, notes, this, urlImg))
    }

    /**
     * Updates the hosting activity's header; does nothing once the fragment is detached.
     */
    fun finishActivity() {
        activity?.let { it.updateHeaderDefault() }
    }


    /**
     * Saves the verse at index as the archive's special-course position. A null archive row or an
     * out-of-range index returns silently. A null verse list shows a toast and updates the header
     * instead.
     */
    fun recordVerseAtIndex(index: Int) {
        val archiveRow = memorizeSessionState.archiveRow ?: return
        if (memorizeSessionState.verses == null) {
            showToast(requireContext(), "model is empty")
            finishActivity()
            return
        }
        val versesCount = memorizeSessionState.verses!!.size
        // With 3 verses, indexes 0 to 2 are saved and 3 or more return.
        if (versesCount <= index) return

        val model = memorizeSessionState.verses!![index]
        endSessionViewModel.saveArchiveHefzState(
            TypeCourse.SPECIAL,
            archiveRow.courseID!!,
            model.memorizeVerseInfo.suraId,
            model.memorizeVerseInfo.ayaInSura
        )
    }


    /**
     * Rates the verse at index for the special course with the per-verse rate, using course id "1"
     * when no user or id is stored. An out-of-range index does nothing, and a null verse list is
     * reported as in recordVerseAtIndex.
     */
    fun rateVerseAtIndex(index: Int) {
        val user = endSessionViewModel.userRepository.getUserModel()
        if (memorizeSessionState.verses == null) {
            showToast(requireContext(), "model is empty")
            finishActivity()
            return
        }

        val versesCount = memorizeSessionState.verses!!.size
        if (versesCount > index) {
            val model = memorizeSessionState.verses!![index]
            endSessionViewModel.saveHafezStateInServer(
                TypeCourse.SPECIAL,
                user?.memorizeSignedCourseId ?: "1",
                model.memorizeVerseInfo.suraId,
                model.memorizeVerseInfo.ayaInSura,
                ConstantIntParameters.RATE_MEMORIZE_EACH_VERSE.value
            )
        }
    }


}

// The sheet binding's views under the names this screen uses.
private val ActionButtonsBinding.tvMessage get() = titleView
/**
 * btnAction, btnClose and btnSecondary map to the tertiary, primary and secondary buttons.
 */
private val ActionButtonsBinding.btnAction get() = tertiaryButton
private val ActionButtonsBinding.btnClose get() = primaryButton
private val ActionButtonsBinding.btnSecondary get() = secondaryButton
private val ActionButtonsBinding.layoutActions get() = buttonsContainer
/**
 * Resolves to the same container as layoutActions, so a visibility change through either name
 * affects both.
 */
private val ActionButtonsBinding.layoutDefault get() = buttonsContainer
private val ActionButtonsBinding.layoutReview get() = rootLayout
