package app.db.query

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import actions.RetryAction
import app.ui.binding.ProgressItemBinding
import collections.ListSorting
import com.google.android.gms.internal.measurement.w3_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.GetAllCoursesResponse
import com.soltelor.app.data.resposes.GetLastReadAyaResponse
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberViewModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.setPrimaryText
import com.soltelor.app.utils.showServerErrorDialog
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateHeaderDefault
import com.soltelor.realse.app.R
import app.ui.courseselection.CourseSelectionAdapter
import dbutil.StatementColumns
import app.memorize.endsession.ViewRetryCallback
import functions.Callback
import kotlin.jvm.internal.Ref
import app.core.misc.ResourceOnce
import navigator.FragmentDestinationNavigator
import navstack.StackEntry
import responses.ResponseActions
import results.EmptyResult
import sqlite.DbConnection
import app.ui.support.KeyComparator

/**
 * Callback shared by several screens; [kind] selects which behaviour runs
 * and how [first], [second] and [third] are interpreted.
 */
class ResultHandler(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Callback {

    /**
     * Builds the kind 1 handler; the String argument is never stored, and the three remaining
     * values become first, second and third in that order.
     */
    constructor(
        fragment: AuthorizePhoneNumberFragment,
        text: String,
        user: UserModel,
        userResponse: AuthorizePhoneNumberViewModel.UserModelInResponse
    ) : this(fragment, user, userResponse, 1)

    /**
     * Casts p1 and the three fields by kind, so a kind paired with the wrong argument types fails
     * with ClassCastException at the first cast. Every branch except kind 0 returns
     * EmptyResult.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _cursor = (p1 as DbConnection).query(first as String)
                return try {
                    // Binding order matters: the single String from second takes index 1, then
                    // each list item takes 2, 3, ... in list order. With two items the statement
                    // needs exactly three placeholders.
                    _cursor.bindString(second as String, 1)
                    var _argIndex = 2
                    for (_item in third as ArrayList<String?>) {
                        // Null list items are bound as SQL NULL instead of being skipped, so index
                        // positions stay aligned with the list.
                        if (_item == null) {
                            _cursor.bindNull(_argIndex)
                        } else {
                            _cursor.bindString(_item, _argIndex)
                        }
                        _argIndex++
                    }
                    // Column indices are resolved once before the loop, and each row reuses them.
                    val _cursorIndexOfId = StatementColumns.columnIndex(_cursor, "id")
                    val _cursorIndexOfSuraId = StatementColumns.columnIndex(_cursor, "suraId")
                    val _cursorIndexOfSuraName = StatementColumns.columnIndex(_cursor, "suraName")
                    val _cursorIndexOfAyaInSura = StatementColumns.columnIndex(_cursor, "ayaInSura")
                    val _cursorIndexOfJuz = StatementColumns.columnIndex(_cursor, "juz")
                    val _cursorIndexOfHizb = StatementColumns.columnIndex(_cursor, "hizb")
                    val _cursorIndexOfPage = StatementColumns.columnIndex(_cursor, "page")
                    val _cursorIndexOfSajde = StatementColumns.columnIndex(_cursor, "sajde")
                    val _cursorIndexOfSajdeType = StatementColumns.columnIndex(_cursor, "sajdeType")
                    val _cursorIndexOfText = StatementColumns.columnIndex(_cursor, "text")
                    val _cursorIndexOfTranslatedText = StatementColumns.columnIndex(_cursor, "translatedText")
                    val _cursorIndexOfCommentaryText = StatementColumns.columnIndex(_cursor, "commentaryText")
                    val _cursorIndexOfTextClean = StatementColumns.columnIndex(_cursor, "text_clean")
                    val _cursorIndexOfCount = StatementColumns.columnIndex(_cursor, "count")
                    val _result = ArrayList<ArQuranModel>()
                    while (_cursor.moveToNext()) {
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt(), so values
                        // beyond the Int range wrap. A NULL in these columns is not checked here.
                        _tmpId = _cursor.getLong(_cursorIndexOfId).toInt()
                        val _tmpSuraId: Int
                        _tmpSuraId = _cursor.getLong(_cursorIndexOfSuraId).toInt()
                        val _tmpSuraName: String?
                        if (_cursor.isNull(_cursorIndexOfSuraName)) {
                            _tmpSuraName = null
                        } else {
                            _tmpSuraName = _cursor.getString(_cursorIndexOfSuraName)
                        }
                        val _tmpAyaInSura: Int
                        _tmpAyaInSura = _cursor.getLong(_cursorIndexOfAyaInSura).toInt()
                        val _tmpJuz: Int
                        _tmpJuz = _cursor.getLong(_cursorIndexOfJuz).toInt()
                        val _tmpHizb: Int
                        _tmpHizb = _cursor.getLong(_cursorIndexOfHizb).toInt()
                        val _tmpPage: Int
                        _tmpPage = _cursor.getLong(_cursorIndexOfPage).toInt()
                        val _tmpSajde: String?
                        if (_cursor.isNull(_cursorIndexOfSajde)) {
                            _tmpSajde = null
                        } else {
                            _tmpSajde = _cursor.getString(_cursorIndexOfSajde)
                        }
                        val _tmpSajdeType: String?
                        if (_cursor.isNull(_cursorIndexOfSajdeType)) {
                            _tmpSajdeType = null
                        } else {
                            _tmpSajdeType = _cursor.getString(_cursorIndexOfSajdeType)
                        }
                        val _tmpText: String?
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText)
                        }
                        val _tmpTranslatedText: String?
                        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
                            _tmpTranslatedText = null
                        } else {
                            _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText)
                        }
                        val _tmpCommentaryText: String?
                        if (_cursor.isNull(_cursorIndexOfCommentaryText)) {
                            _tmpCommentaryText = null
                        } else {
                            _tmpCommentaryText = _cursor.getString(_cursorIndexOfCommentaryText)
                        }
                        val _tmpTextClean: String?
                        if (_cursor.isNull(_cursorIndexOfTextClean)) {
                            _tmpTextClean = null
                        } else {
                            _tmpTextClean = _cursor.getString(_cursorIndexOfTextClean)
                        }
                        val _tmpCount: Int
                        _tmpCount = _cursor.getLong(_cursorIndexOfCount).toInt()
                        _result.add(
                            ArQuranModel(
                                _tmpId, _tmpSuraId, _tmpSuraName, _tmpAyaInSura, _tmpJuz, _tmpHizb,
                                _tmpPage, _tmpSajde, _tmpSajdeType, _tmpText, _tmpTranslatedText,
                                _tmpCommentaryText, _tmpTextClean, _tmpCount
                            )
                        )
                    }
                    _result
                } finally {
                    _cursor.close()
                }
            }

            1 -> {
                val fragment = first as AuthorizePhoneNumberFragment
                val user = second as UserModel
                val userResponse = third as AuthorizePhoneNumberViewModel.UserModelInResponse
                // take() returns null when the event has already been consumed, and then nothing
                // runs, so a redelivered event is not handled twice.
                val resource = (p1 as ResourceOnce<*>).take() as NewResource<*>?
                if (resource != null) {
                    // Branches key on the status enum's ordinal, so reordering that enum changes
                    // which branch runs. Ordinals that are not listed are ignored.
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val data = resource.data as GetLastReadAyaResponse?
                            if (data?.soltelor != null) {
                                (resource.data as GetLastReadAyaResponse).soltelor
                                fragment.proceedWithUser(user, userResponse.isGhestPaid, userResponse.paymentInfo)
                            } else {
                                fragment.proceedWithUser(user, true, null)
                            }
                        }
                        1 -> {
                            // On error the countdown stops and the header resets before the error
                            // is shown.
                            fragment.countDown.cancel()
                            fragment.activity?.let { updateHeaderDefault(it) }
                            ResponseActions.showResourceError(resource, fragment.requireContext())
                        }
                        2 -> showServerErrorDialog(fragment, null)
                        4 -> ResponseActions.handleUnauthorized(w3_2.m(fragment))
                        6 -> fragment.requireContext().showToast(fragment.getString(R.string.can_not_load))
                    }
                }
            }

            2 -> {
                val fragment = first as HomeFragment
                val messageRef = second as Ref.ObjectRef<Any?>
                val progressBinding = third as ProgressItemBinding?
                val aya = p1 as ArQuranModel
                // Only acts while the home screen is choosing an exam page. Any other aya result
                // is ignored.
                if (fragment.isChoosingExamPage) {
                    val page = aya.page
                    fragment.userInfo.memorizePageOrHizbNumberToExam = page
                    fragment.homeViewModel.updateUser(fragment.userInfo)
                    messageRef.element = fragment.getString(R.string.memorize_daily_exam_need_page, page)
                    // Requires a non-null progress binding in this mode, and the message is kept
                    // in the shared ref for later reads.
                    setPrimaryText(progressBinding!!, messageRef.element as String)
                    fragment.updateExamViews()
                    // The exam action button is enabled only after a page has been stored and the
                    // exam views refreshed.
                    fragment.homeBinding.examLayout.contentLayout.actionButton.isEnabled = true
                }
            }

            3 -> {
                val sheet = first as CourseSelectionBottomSheetFragment
                val adapter = second as CourseSelectionAdapter
                val pageRef = third as Ref.IntRef
                val event = p1 as ResourceOnce<*>
                val logTag = sheet.logTag
                // Reads content directly without take(), so an event already handled elsewhere is
                // still processed here.
                val handled = event.handled
                val resource = event.content as NewResource<*>
                Log.i(logTag, "allCoursesResponse:" + handled + " /// " + resource + " ")
                Log.i(logTag, ">>>allCoursesResponse:" + resource + " ")
                when (resource.statusResource.ordinal) {
                    0 -> {
                        sheet.hideProgress()
                        val data = resource.data as GetAllCoursesResponse?
                        val allCourses = data?.soltelor?.all_courses
                        if (allCourses != null) {
                            // The course list is sorted before it is stored on the sheet and
                            // before it is given to the adapter, so both hold the same order.
                            val sorted = ListSorting.sortedWith(allCourses, KeyComparator(19))
                            sheet.courses = sorted
                            adapter.submitCourses(sorted)
                            // Load the following page while the server reports one
                            if ((resource.data as GetAllCoursesResponse)
                                    .getNextPageString(pageRef.element.toString()) != null
                            ) {
                                // The same IntRef is shared across calls, so the counter must
                                // advance before the request to avoid fetching the same page
                                // again.
                                pageRef.element++
                                sheet.coursesViewModel.getAllCourses(pageRef.element)
                            }
                        }
                    }
                    1 -> {
                        // On error a toast shows the server message and the sheet closes.
                        sheet.hideProgress()
                        sheet.requireContext().showToast(resource.errorModel.msg)
                        sheet.closeSheet()
                    }
                    2 -> showServerErrorDialog(sheet, null)
                    3 -> sheet._view
                    4 -> ResponseActions.handleUnauthorized(w3_2.m(sheet))
                    // When there is no connectivity, the request is retried through a RetryAction
                    // whose argument is 3.
                    6 -> checkNetworkAndRun(sheet.context, sheet.coursesViewModel.networkState, false, RetryAction(3))
                }
            }

            4 -> {
                val navigator = first as FragmentDestinationNavigator
                val fragment = second as Fragment
                val entry = third as StackEntry
                val owner = p1 as LifecycleOwner?
                val isPending = navigator.pendingOperations.any { it.first == fragment.tag }
                if (owner != null && !isPending) {
                    val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The view lifecycle owner is read only after the pending check; CREATED or
                    // later is required before adding the observer.
                    if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        viewLifecycle.addObserver(navigator.viewObserverFactory.invoke(entry) as LifecycleObserver)
                    }
                }
            }

            5 -> {
                val user = first as UserModel
                val fragment = second as EndMemorizeSessionBottomSheetFragment
                val lastAction = third as ActionModelResponse.LastActionToDoModel
                // Stores the page before the chosen aya, so an aya on page 12 sets the exam target
                // to 11 and one on page 1 sets it to 0.
                user.memorizePageOrHizbNumberToExam = (p1 as ArQuranModel).page - 1
                fragment.sessionViewModel.userStore.update(user)
                fragment.submitAction(user, lastAction.type.toString(), lastAction.type_id.toString())
                fragment.dismissSheet()
            }

            else -> {
                val fragment = first as EndMemorizeSessionBottomSheetFragment
                val user = second as UserModel
                val view = third as View
                val resource = (p1 as ResourceOnce<*>).take() as NewResource<*>?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        // A null body on success only dismisses the sheet. A non-null body updates
                        // progress, shows success and refreshes before anything else.
                        0 -> if ((resource.data as BaseResponse?) != null) {
                            fragment.updateUserProgress(user)
                            fragment.showSuccess()
                            fragment.sessionViewModel.refresh()
                        } else {
                            fragment.dismissSheet()
                        }
                        1 -> {
                            val msg = resource.errorModel.msg
                            // Server message saying the aya has already been memorized
                            if (msg == "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0622\u06cc\u0647 \u0631\u0627 \u062d\u0641\u0638 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.") {
                                // For SPECIAL course users an already-memorized reply shows
                                // neither progress nor success, and the sheet is still dismissed
                                // below.
                                if (user.courses_usersType != TypeCourse.SPECIAL) {
                                    fragment.updateUserProgress(user)
                                    fragment.showSuccess()
                                    fragment.sessionViewModel.refresh()
                                }
                            } else {
                                fragment.requireContext().showToast(msg)
                            }
                            // The sheet is dismissed after every error outcome, whether or not the
                            // already-memorized case matched.
                            fragment.dismissSheet()
                        }
                        2 -> showServerErrorDialog(fragment, null)
                        3 -> fragment.showEmptyState()
                        4 -> ResponseActions.handleUnauthorized(w3_2.m(fragment))
                        // When there is no connectivity, the retry callback gets the fragment, the
                        // view and 0.
                        6 -> checkNetworkAndRun(
                            fragment.context, fragment.sessionViewModel.connectionState, false,
                            ViewRetryCallback(fragment, view, 0)
                        )
                    }
                }
            }
        }
        return EmptyResult.INSTANCE
    }
}
