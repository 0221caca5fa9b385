/*
 * Handles one home-screen action result for HomeFragment. On success it turns the server's latest
 * action into an index, then updates the fragment's flags, the stored user record and the
 * memorize-course card to match. Several branches start a verse lookup whose LiveData result goes
 * to a handler (MemorizeVerseHandler, ReviewProgressHandler, ResultHandler), and they attach click
 * listeners that carry the action on. Every processed success ends with a payment check based on
 * the course type. Error statuses show a message or dialog, and some of them fall back to the
 * sign-in layout.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import app.ui.adapters.ClickHandler
import androidx.lifecycle.lifecycleScope
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.ReviewType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.clearTexts
import com.soltelor.app.utils.getLastPiece
import com.soltelor.app.utils.getReviewVerses
import com.soltelor.app.utils.parseAyasMap
import com.soltelor.app.utils.parseGeneralAyas
import com.soltelor.app.utils.reviewTypeFromValue
import com.soltelor.app.utils.setDescriptionText
import com.soltelor.app.utils.setNegatedFlag
import com.soltelor.app.utils.setPrimaryText
import com.soltelor.app.utils.setProgressState
import com.soltelor.app.utils.setSecondaryText
import com.soltelor.app.utils.setSubtitleText
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.showProgress
import com.soltelor.app.utils.showServerErrorDialog
import com.soltelor.realse.app.R
import app.core.misc.ResourceOnce
import app.home.ActionTypeMapping
import app.home.HomeCallback
import app.home.MemorizeVerseHandler
import app.home.ReviewButtonClickListener
import app.home.ReviewProgressHandler
import home.ViewButtonHandler
import kotlinx.coroutines.launch
import app.observers.ViewClickListener
import app.db.query.ResultHandler

/**
 * Implementing the function type lets an instance be passed wherever a (ResourceOnce<NewResource>)
 * -> Unit is expected. forceLoad decides whether cached successes are handled, and isSpecial picks
 * the special or general variant of each state, parser and exam text.
 */
class HomeResourceObserver(
    val forceLoad: Boolean,
    val fragment: HomeFragment,
    val isSpecial: Boolean,
) : (ResourceOnce<NewResource>) -> Unit {

    override fun invoke(resourceOnce: ResourceOnce<NewResource>) {
        // When take() yields null there is nothing to handle, so the call ends without touching
        // the fragment.
        val resource = resourceOnce.take() ?: return
        val f = fragment

        when (resource.statusResource) {
            StatusResource.SUCCESS -> {
                // This is the same as forceLoad || !fromCache. For example, a cached response
                // arriving with forceLoad false skips all handling below, including the payment
                // check.
                if ((!forceLoad && !resource.fromCache) || forceLoad) {
                    // The cast accepts null, but data of any other type throws ClassCastException
                    // here.
                    val response = resource.data as ActionModelResponse?
                    val lastAction = response?.soltelor

                    // Flags are reset before the action is examined, and the payment branch (index
                    // 6) sets hasUnpaidInstallments back to true.
                    f.hasUnpaidInstallments = false
                    f.hasSubscription = true

                    resource.fromCache

                    // A null response and a response without soltelor are both treated as having
                    // no action, so the sign-in layout is shown.
                    if (lastAction == null) {
                        f.showSignInLayout()
                    } else {
                        // If action is null, none of the branches below runs, but the course-type
                        // payment check after this block still does.
                        lastAction.action?.let { ActionTypeMapping.getActionIndex(it) }?.let {
                            when (it) {
                                1 -> { // Prepare the memorize course
                                    // The state is saved before the prompt is shown, so the stored
                                    // user already reflects the preparation stage.
                                    f.userInfo.stateType = if (isSpecial) UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE else UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE
                                    f.viewModel.saveUser(f.userInfo)
                                    f.showActionPrompt(lastAction)
                                }

                                2 -> { // Registered in the memorize course
                                    // The reviewed list is cleared so a new registration starts
                                    // with no saved reviews, and the cleared list is persisted by
                                    // the saveUser call below.
                                    f.userInfo.reviewedList?.clear()
                                    f.userInfo.stateType = if (isSpecial) UserState.REGISTERED_SPECIAL_MEMORIZE else UserState.REGISTERED_PUBLIC_MEMORIZE

                                    // type_id holds the verse keys as text. The special path uses
                                    // the map parser and the general path uses the general one, so
                                    // the same string can yield different lists.
                                    val versesType = lastAction.type_id.toString()
                                    val memorizeVerseKeyList =
                                        if (isSpecial)
                                            versesType.parseAyasMap()
                                        else
                                            versesType.parseGeneralAyas()

                                    val lastSplitPart = versesType.getLastPiece(isSpecial)
                                    // A negative result means no last part was found, so the
                                    // previously stored lastSubmittedSplittingPart is kept. For
                                    // example, -1 leaves it unchanged.
                                    if (lastSplitPart >= 0)
                                        f.userInfo.lastSubmittedSplittingPart = lastSplitPart
                                    f.viewModel.saveUser(f.userInfo)

                                    f.binding.mainContent.memorizeCourse.root.setVisibleOrGone(false)
                                    // Only the first key is fetched here, and the whole key list
                                    // goes to the handler. An empty list means no lookup runs, so
                                    // the card stays hidden, although the click listener below is
                                    // still attached.
                                    if (memorizeVerseKeyList.isNotEmpty()) {
                                        val verseIndex = memorizeVerseKeyList[0]
                                        f.viewModel.verseRepository.getVerse(
                                            verseIndex.ayaId, verseIndex.suaraId
                                        ).observe(
                                            f.viewLifecycleOwner,
                                            MemorizeVerseHandler(
                                                f,
                                                isSpecial,
                                                memorizeVerseKeyList
                                            ),
                                        )
                                    }

                                    f.binding.mainContent.memorizeCourse.detailText.setOnClickListener(
                                        ReviewButtonClickListener(
                                            isSpecial,
                                            f,
                                            lastAction,
                                            memorizeVerseKeyList
                                        )
                                    )
                                }

                                3 -> { // Review of the memorized verses
                                    val memorizeCourse = f.binding.mainContent.memorizeCourse
                                    // The card is cleared first so labels from an earlier state do
                                    // not remain under the review labels.
                                    memorizeCourse.clearTexts()
                                    memorizeCourse.setNegatedFlag(true)
                                    memorizeCourse.setDescriptionText("مرور محفوظات")
                                    memorizeCourse.setSubtitleText("شروع")

                                    // In the waiting state the action button is disabled until the
                                    // non-waiting path re-enables it.
                                    if (lastAction.type == ReviewType.WAITING.value) {
                                        memorizeCourse.setSecondaryText("لطفا منتظر بمانید...")
                                        f.binding.mainContent.memorizeCourse.actionButton.isEnabled = false
                                        // return@let leaves only the inner let around the when.
                                        // The timer setup is skipped when a process is already
                                        // running, but the payment check after the action block
                                        // still runs.
                                        if (f.hasStartedProcess) return@let

                                        // type_id holds the elapsed time as "hour:min:sec"
                                        val times = lastAction.type_id.toString().split(":")
                                        val hour = times[0].toInt()
                                        val min = times[1].toInt()
                                        val sec = times[2].toInt()

                                        // Example: type_id "0:1:30" with maxReviewTime 120 gives
                                        // remaining = 120 - (60 + 30) = 30 and a percent of 30 *
                                        // 100 / 120 = 25. A maxReviewTime of 0 makes the float
                                        // division infinite or NaN, which toInt turns into
                                        // Int.MAX_VALUE, Int.MIN_VALUE or 0.
                                        val maxReviewTime = lastAction.getMaxReviewTime
                                        var remaining =
                                            maxReviewTime - ((if (min > 0) min * 60 else 0) + (if (hour > 0) hour * 60 else 0) + sec)
                                        var remainingPercent =
                                            remaining * 100.0f / maxReviewTime.toFloat()

                                        // This first label shows only hours and minutes, with the
                                        // seconds field fixed at 0.
                                        memorizeCourse.setProgressState(
                                            String.format(
                                                "%02d:%02d:%02d", hour, min, 0
                                            ), remainingPercent.toInt()
                                        )
                                        f.runPendingActions()
                                        // The seconds-level label and the coroutine start only
                                        // when hour is 0 and fewer than two minutes have elapsed.
                                        // Otherwise the coarse label above is all that is shown.
                                        if (hour == 0 && min < 2) {
                                            // With hour at 0, this gives the same value as the
                                            // first computation. For the "0:1:30" example it is
                                            // again 30 seconds, or 25 percent.
                                            remaining =
                                                maxReviewTime - ((if (min > 0) min * 60 else 0) + sec)
                                            remainingPercent =
                                                remaining * 100.0f / maxReviewTime.toFloat()
                                            memorizeCourse.setProgressState(
                                                String.format(
                                                    "%02d:%02d:%02d", 0, min, sec + 1
                                                ), remainingPercent.toInt()
                                            )
                                            f.runPendingActions()
                                            // The coroutine runs in the fragment's lifecycleScope,
                                            // so it is cancelled when that lifecycle is destroyed.
                                            // It receives the counters computed just above.
                                            f.lifecycleScope.launch {
                                                fillCourseForReview(
                                                    f,
                                                    sec,
                                                    min,
                                                    remaining,
                                                    maxReviewTime,
                                                    remainingPercent,
                                                    memorizeCourse
                                                )
                                            }
                                        }
                                    } else {
                                        // A null type or a value with no matching ReviewType skips
                                        // the verse lookup, but the button is still re-enabled and
                                        // the listener still set below.
                                        val reviewType =
                                            lastAction.type?.let { type -> reviewTypeFromValue(type) }
                                        if (reviewType != null) {
                                            val quarterVerses =
                                                getReviewVerses(
                                                    lastAction.type_id.toString(),
                                                    reviewType
                                                )
                                            // The size is taken before the merge, so it counts
                                            // only the newly parsed verses and not the saved ones.
                                            val quarterVersesSize = quarterVerses?.size ?: 0
                                            val lastSavedReviewList =
                                                f.viewModel.getUser()?.reviewedList
                                                    ?: arrayListOf()
                                            // Saved reviews are put first, and distinct keeps the
                                            // first of any equal elements. For example, 3 new
                                            // verses plus 2 saved verses with one overlap give a
                                            // size of 3 and a merged list of 4 that starts with
                                            // the saved pair. If getReviewVerses returns null, the
                                            // merged list is empty.
                                            quarterVerses?.addAll(
                                                0,
                                                lastSavedReviewList
                                            )
                                            val list =
                                                ArrayList(quarterVerses?.distinct() ?: arrayListOf())
                                            // Each verse is rendered as ayaId:suaraId, and the
                                            // entries are joined with the separator string before
                                            // being handed to ReviewProgressHandler.
                                            val stringList =
                                                list.joinToString(" و ") {
                                                    "${it.ayaId}:${it.suaraId}"
                                                }
                                            val lastVerse = list.lastOrNull()

                                            // The lookup targets the last merged verse, or verse
                                            // (1, 1) when the list is empty.
                                            f.viewModel.verseRepository.getVerse(
                                                    lastVerse?.ayaId ?: 1, lastVerse?.suaraId ?: 1
                                                ).observe(
                                                    f.viewLifecycleOwner,
                                                    ReviewProgressHandler(
                                                        f,
                                                        lastSavedReviewList,
                                                        quarterVersesSize,
                                                        isSpecial,
                                                        reviewType,
                                                        stringList
                                                    )
                                                )
                                        }

                                        // This re-allows the waiting path to start its timer later
                                        // and re-enables the button that the waiting path
                                        // disabled.
                                        f.hasStartedProcess = false
                                        f.binding.mainContent.memorizeCourse.actionButton.isEnabled = true
                                        memorizeCourse.detailText.setOnClickListener(
                                            ViewClickListener(f, 11, lastAction)
                                        )
                                    }
                                }

                                4 -> { // Exam
                                    val memorizeCourse = f.binding.mainContent.memorizeCourse
                                    memorizeCourse.clearTexts()
                                    memorizeCourse.setDescriptionText("آزمون")
                                    memorizeCourse.setSubtitleText("شروع")
                                    memorizeCourse.setNegatedFlag(true)

                                    // These defaults hold unless a branch below sets them, and the
                                    // ClickHandler receives whatever examTypeId ends up being.
                                    var examText = ""
                                    var examTypeId: Int? = null
                                    when (lastAction.type) {
                                        ExamType.HIZB.value -> {
                                            // The hizb and juz exams take their number from
                                            // related_id, while the course exams use type_id. A
                                            // value that does not parse as an integer throws
                                            // NumberFormatException.
                                            examTypeId = lastAction.related_id.toString().toInt()
                                            examText = f.getString(
                                                R.string.memorize_daily_exam_need_hizb,
                                                examTypeId
                                            )
                                        }

                                        ExamType.JUZ.value -> {
                                            examTypeId = lastAction.related_id.toString().toInt()
                                            examText = f.getString(
                                                R.string.memorize_daily_exam_need_juz,
                                                examTypeId
                                            )
                                        }

                                        ExamType.END_OF_COURSE.value -> {
                                            examTypeId = lastAction.type_id.toString().toInt()
                                            examText = f.getString(
                                                R.string.memorize_daily_exam_need_course
                                            )
                                        }

                                        ExamType.PAGE_OF_COURSE.value -> {
                                            examTypeId = lastAction.type_id.toString().toInt()
                                            // On the general path the user is marked as needing
                                            // the end-of-course exam and the button is disabled.
                                            // The verse at the stored index, or index 1 when none
                                            // is stored, is then looked up. examText is still
                                            // empty here, both for ResultHandler and for the
                                            // primary text set after this when.
                                            if (!isSpecial) {
                                                f.userInfo.memorizeExamTypeNeedToTake =
                                                    ExamType.END_OF_COURSE.value
                                                f.binding.mainContent.memorizeCourse.actionButton.isEnabled = false

                                                f.viewModel.verseRepository.getVerseByIndex(
                                                        f.userInfo.memorizeCurrentVerseIndex ?: 1
                                                    ).observe(
                                                        f.viewLifecycleOwner,
                                                        ResultHandler(f, examText, memorizeCourse, 2),
                                                    )
                                            } else {
                                                examText = f.getString(
                                                    R.string.memorize_daily_exam_need_page,
                                                    if (isSpecial) examTypeId
                                                    else f.userInfo.memorizePageOrHizbNumberToExam
                                                )
                                            }
                                        }

                                        else -> {
                                            // An unrecognised exam type shows the error text and
                                            // leaves ClickHandler with a null id.
                                            examText = f.getString(R.string.error_can_not_continue)
                                            examTypeId = null
                                        }
                                    }

                                    // The primary text, listener and progress are applied after
                                    // the when, so every exam type shares them.
                                    memorizeCourse.setPrimaryText(examText)
                                    memorizeCourse.detailText.setOnClickListener(
                                        ClickHandler(examTypeId, f, lastAction, 4)
                                    )
                                    memorizeCourse.showProgress(true)
                                    f.runPendingActions()
                                }

                                5 -> { // Memorize course finished
                                    // The user is read fresh from the repository rather than taken
                                    // from f.userInfo. The current course type becomes prevCourse,
                                    // and the fragment's userInfo is replaced with the saved
                                    // record. If getUser returns nothing, no state is saved, but
                                    // showNewCourse still runs.
                                    f.viewModel.userRepository.getUser()?.let {
                                        it.stateType = UserState.FINISHED_MEMORIZE
                                        it.prevCourse = it.courses_usersType
                                        f.userInfo = it
                                        f.viewModel.saveUser(it)
                                    }
                                    f.showNewCourse()
                                }

                                6 -> { // One hizb memorized, payment is needed
                                    // The payment labels and listener are prepared here. The later
                                    // course-type check shows the payment layout again for any
                                    // course that is not SPECIAL.
                                    f.hasUnpaidInstallments = true
                                    f.binding.mainContent.memorizeCourse.root.setVisibleOrGone(true)

                                    f.binding.paymentLayout.labelText.text = f.getString(R.string.one_hizb_memorized)
                                    f.binding.paymentLayout.actionButton.text = "پرداخت"
                                    f.binding.paymentLayout.root.setVisibleOrGone(false)

                                    f.binding.paymentLayout.actionButton.setOnClickListener(
                                        ViewButtonHandler(
                                            f, 6
                                        )
                                    )
                                    f.runPendingActions()
                                }

                                7 -> { // Course is not payed
                                    // Only the repository copy gets the NOT_PAYED_COURSE state,
                                    // and f.userInfo is not replaced in this branch.
                                    f.viewModel.userRepository.getUser()?.let {
                                        it.stateType = UserState.NOT_PAYED_COURSE
                                        f.viewModel.saveUser(it)
                                    }
                                    f.binding.mainContent.signIn.setVisibleOrGone(false)
                                    f.binding.mainContent.memorizeCourse.root.setVisibleOrGone(true)
                                }

                                // Indexes 8 and 9 do nothing. Any other index throws
                                // NoWhenBranchMatchedException out of this callback.
                                8, 9 -> {}

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    // This check runs after every processed success, including one without an
                    // action, and it reads f.userInfo as it stands after the branch. Branch 5 may
                    // have replaced that object. SPECIAL courses trigger a server payment check,
                    // and the fragment observes its LiveData.
                    if (f.userInfo.courses_usersType != TypeCourse.SPECIAL) {
                        f.binding.paymentLayout.root.setVisibleOrGone(true)
                    } else {
                        f.viewModel.checkUserPaidCourseInServer()
                        f.viewModel.paidCourseLiveData.observe(
                            f,
                            HomeCallback(
                                f,
                                10
                            ),
                        )
                    }
                }
                f.hasSubscription = false
            }

            StatusResource.ERROR -> {
                // The server-supplied message is shown before falling back to the sign-in layout.
                f.showError(resource.errorModel.msg)
                f.showSignInLayout()
                f.hasSubscription = false
            }

            // A server error shows the dialog only, and the layouts and flags are left unchanged.
            StatusResource.SERVER_ERROR -> f.showServerErrorDialog(null)
            // Loading and no-internet statuses change nothing here.
            StatusResource.NO_INTERNET_ERROR, StatusResource.LOADING -> {}
            StatusResource.REFRESH_TOKEN -> TODO()
            StatusResource.VALIDATION_ERROR -> {
                // Validation failures show a generic load-failure string instead of a server
                // message.
                f.showError(f.getString(R.string.can_not_load))
                f.hasSubscription = false
            }
        }
    }
}
