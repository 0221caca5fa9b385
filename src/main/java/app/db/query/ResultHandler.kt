/*
 * Implements one function object that several screens share, with behaviour chosen by an integer
 * kind fixed at construction. Kind 0 runs a prepared SQLite statement on the connection passed in
 * and maps each row to an ArQuranModel. Kind 5 stores a page number on the user and shows the exam
 * button. Kinds 1, 3 and every other value react to a network resource according to its status.
 * The three constructor slots hold different objects for each kind and are cast only when invoked,
 * so a kind paired with the wrong arguments fails with a ClassCastException at call time. Only
 * kind 0 returns a meaningful value; all other kinds return Unit.
 */
package app.db.query

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ProgressItemBinding
import androidx.navigation.fragment.NavHostFragment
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
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.updateFirstInfo
import com.soltelor.app.utils.showServerErrorDialog
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateHeader
import com.soltelor.realse.app.R
import app.ui.courseselection.CourseSelectionAdapter
import androidx.room.util.getColumnIndex
import app.memorize.endsession.ViewRetryCallback
import kotlin.jvm.internal.Ref
import app.core.misc.ResourceOnce
import androidx.navigation.fragment.FragmentNavigator as FragmentDestinationNavigator
import androidx.navigation.NavBackStackEntry as StackEntry
import responses.ResponseActions
import androidx.sqlite.SQLiteConnection as DbConnection
import app.ui.support.KeyComparator

/**
 * Callback shared by several screens; [kind] selects which behaviour runs
 * and how [first], [second] and [third] are interpreted.
 */
class ResultHandler(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind 1 handler for the phone authorization screen, putting the fragment, user and
     * user response into the first, second and third slots.
     */
    constructor(
        fragment: AuthorizePhoneNumberFragment,
        text: String,
        user: UserModel,
        userResponse: AuthorizePhoneNumberViewModel.UserModelInResponse
    ) : this(fragment, user, userResponse, 1)

    /**
     * The meaning of p1 depends on kind: a database connection for kind 0, an ArQuranModel for
     * kind 5, and a ResourceOnce for every other kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // first holds the SQL text; the statement is closed in the finally block whether
                // mapping succeeds or throws.
                val _cursor = (p1 as DbConnection).prepare(first as String)
                return try {
                    // Parameter 1 is always bound from second, so the SQL's first placeholder must
                    // take that value; the list items then fill placeholders 2, 3 and onward in
                    // order.
                    _cursor.bindText(1, second as String)
                    var _argIndex = 2
                    // For example, a list of two items whose second is null binds text to index 2
                    // and NULL to index 3; an empty list binds nothing beyond index 1.
                    for (_item in third as ArrayList<String?>) {
                        if (_item == null) {
                            _cursor.bindNull(_argIndex)
                        } else {
                            _cursor.bindText(_argIndex, _item)
                        }
                        _argIndex++
                    }
                    // Column indices are looked up by name once, before stepping, so the row
                    // mapping does not depend on the order of columns in the query.
                    val _cursorIndexOfId = getColumnIndex(_cursor, "id")
                    val _cursorIndexOfSuraId = getColumnIndex(_cursor, "suraId")
                    val _cursorIndexOfSuraName = getColumnIndex(_cursor, "suraName")
                    val _cursorIndexOfAyaInSura = getColumnIndex(_cursor, "ayaInSura")
                    val _cursorIndexOfJuz = getColumnIndex(_cursor, "juz")
                    val _cursorIndexOfHizb = getColumnIndex(_cursor, "hizb")
                    val _cursorIndexOfPage = getColumnIndex(_cursor, "page")
                    val _cursorIndexOfSajde = getColumnIndex(_cursor, "sajde")
                    val _cursorIndexOfSajdeType = getColumnIndex(_cursor, "sajdeType")
                    val _cursorIndexOfText = getColumnIndex(_cursor, "text")
                    val _cursorIndexOfTranslatedText = getColumnIndex(_cursor, "translatedText")
                    val _cursorIndexOfCommentaryText = getColumnIndex(_cursor, "commentaryText")
                    val _cursorIndexOfTextClean = getColumnIndex(_cursor, "text_clean")
                    val _cursorIndexOfCount = getColumnIndex(_cursor, "count")
                    val _result = ArrayList<ArQuranModel>()
                    // step() advances one row and returns false after the last row, so a query
                    // with no matches yields an empty list.
                    while (_cursor.step()) {
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits of larger stored values.
                        _tmpId = _cursor.getLong(_cursorIndexOfId).toInt()
                        val _tmpSuraId: Int
                        _tmpSuraId = _cursor.getLong(_cursorIndexOfSuraId).toInt()
                        // Nullable text columns are tested with isNull before reading, so a SQL
                        // NULL becomes a Kotlin null rather than being read as text.
                        val _tmpSuraName: String?
                        if (_cursor.isNull(_cursorIndexOfSuraName)) {
                            _tmpSuraName = null
                        } else {
                            _tmpSuraName = _cursor.getText(_cursorIndexOfSuraName)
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
                            _tmpSajde = _cursor.getText(_cursorIndexOfSajde)
                        }
                        val _tmpSajdeType: String?
                        if (_cursor.isNull(_cursorIndexOfSajdeType)) {
                            _tmpSajdeType = null
                        } else {
                            _tmpSajdeType = _cursor.getText(_cursorIndexOfSajdeType)
                        }
                        val _tmpText: String?
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _cursor.getText(_cursorIndexOfText)
                        }
                        val _tmpTranslatedText: String?
                        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
                            _tmpTranslatedText = null
                        } else {
                            _tmpTranslatedText = _cursor.getText(_cursorIndexOfTranslatedText)
                        }
                        val _tmpCommentaryText: String?
                        if (_cursor.isNull(_cursorIndexOfCommentaryText)) {
                            _tmpCommentaryText = null
                        } else {
                            _tmpCommentaryText = _cursor.getText(_cursorIndexOfCommentaryText)
                        }
                        val _tmpTextClean: String?
                        if (_cursor.isNull(_cursorIndexOfTextClean)) {
                            _tmpTextClean = null
                        } else {
                            _tmpTextClean = _cursor.getText(_cursorIndexOfTextClean)
                        }
                        val _tmpCount: Int
                        _tmpCount = _cursor.getLong(_cursorIndexOfCount).toInt()
                        // Every nullable text field is passed through orEmpty, so the model
                        // receives empty strings in place of nulls while the integer fields go in
                        // unchanged.
                        _result.add(
                            ArQuranModel(
                                _tmpId, _tmpSuraId, _tmpSuraName.orEmpty(), _tmpAyaInSura, _tmpJuz, _tmpHizb,
                                _tmpPage, _tmpSajde.orEmpty(), _tmpSajdeType.orEmpty(), _tmpText.orEmpty(), _tmpTranslatedText.orEmpty(),
                                _tmpCommentaryText.orEmpty(), _tmpTextClean.orEmpty(), _tmpCount
                            )
                        )
                    }
                    _result
                } finally {
                    // Closing here releases the statement even when a cast, a bind or a row read
                    // throws partway through.
                    _cursor.close()
                }
            }

            // Handles the last-read-aya result on the phone authorization screen; when take()
            // returns null, no branch runs.
            1 -> {
                val fragment = first as AuthorizePhoneNumberFragment
                val user = second as UserModel
                val userResponse = third as AuthorizePhoneNumberViewModel.UserModelInResponse
                val resource = (p1 as ResourceOnce<*>).take() as NewResource<*>?
                if (resource != null) {
                    // Branches key on the status; statuses that are not listed are ignored.
                    when (resource.statusResource) {
                        // A response with a soltelor payload lets the user proceed with the paid
                        // flag and payment info from the earlier user response; otherwise
                        // proceedWithUser receives true and no payment info.
                        StatusResource.SUCCESS -> {
                            val data = resource.data as GetLastReadAyaResponse?
                            if (data?.soltelor != null) {
                                (resource.data as GetLastReadAyaResponse).soltelor
                                fragment.proceedWithUser(user, userResponse.isGhestPaid, userResponse.paymentInfo)
                            } else {
                                fragment.proceedWithUser(user, true, null)
                            }
                        }
                        StatusResource.ERROR -> {
                            // On error the countdown is cancelled and the header refreshed before
                            // the error itself is shown.
                            fragment.countDown.cancel()
                            fragment.activity?.let { it.updateHeader() }
                            ResponseActions.showResourceError(resource, fragment.requireContext())
                        }
                        StatusResource.SERVER_ERROR -> fragment.showServerErrorDialog(null)
                        // An auth error hands this fragment's navigation controller to
                        // handleUnauthorized.
                        StatusResource.AUTH_ERROR -> ResponseActions.handleUnauthorized(NavHostFragment.findNavController(fragment))
                        // Offline only shows a toast here, unlike kind 3 and the default branch,
                        // which both offer a retry.
                        StatusResource.OFFLINE -> fragment.requireContext().showToast(fragment.getString(R.string.can_not_load))
                        else -> {}
                    }
                }
            }

            // Handles paged course loading for the selection sheet. The resource is read directly
            // rather than through take(), so it is handled on every delivery; consumed is read
            // only for logging.
            3 -> {
                val sheet = first as CourseSelectionBottomSheetFragment
                val adapter = second as CourseSelectionAdapter
                val pageRef = third as Ref.IntRef
                val event = p1 as ResourceOnce<*>
                val logTag = sheet.logTag
                val handled = event.consumed
                val resource = event.resource as NewResource<*>
                Log.i(logTag, "allCoursesResponse:" + handled + " /// " + resource + " ")
                Log.i(logTag, ">>>allCoursesResponse:" + resource + " ")
                when (resource.statusResource) {
                    StatusResource.SUCCESS -> {
                        sheet.hideProgress()
                        val data = resource.data as GetAllCoursesResponse?
                        val allCourses = data?.soltelor?.all_courses
                        if (allCourses != null) {
                            // Only this page's list is sorted before it is stored on the sheet and
                            // passed to the adapter.
                            val sorted = allCourses.sortedWith(KeyComparator(19))
                            sheet.courses = sorted
                            adapter.addCourses(sorted)
                            // Load the following page while the server reports one
                            if ((resource.data as GetAllCoursesResponse)
                                    .getNextPageString(pageRef.element.toString()) != null
                            ) {
                                // pageRef is shared across invocations, so this increment changes
                                // the page used by the next request and by any offline retry. For
                                // example, if page 1 reports a next page, page 2 is requested, and
                                // its own success may request page 3.
                                pageRef.element++
                                sheet.coursesViewModel.getAllCourses(pageRef.element)
                            }
                        }
                    }
                    // On error the progress indicator is hidden, the server message is shown, and
                    // the sheet is closed.
                    StatusResource.ERROR -> {
                        sheet.hideProgress()
                        sheet.requireContext().showToast(resource.errorModel.msg)
                        sheet.closeSheet()
                    }
                    StatusResource.SERVER_ERROR -> sheet.showServerErrorDialog(null)
                    StatusResource.LOADING -> sheet._view
                    StatusResource.AUTH_ERROR -> ResponseActions.handleUnauthorized(NavHostFragment.findNavController(sheet))
                    // The offline retry requests pageRef's current value; that value changes only
                    // when a successful page reports a next one.
                    StatusResource.OFFLINE -> checkNetworkAndRun(sheet.parentFragmentManager, sheet.requireActivity().application, false) { sheet.coursesViewModel.getAllCourses(pageRef.element) }
                    else -> {}
                }
            }

            // Stores one less than the aya's page on the user, so an aya on page 12 stores 11. The
            // user is saved before the exam button is built from the last action's type and
            // type_id as strings, and the sheet is dismissed last.
            5 -> {
                val user = first as UserModel
                val fragment = second as EndMemorizeSessionBottomSheetFragment
                val lastAction = third as ActionModelResponse.LastActionToDoModel
                user.memorizePageOrHizbNumberToExam = (p1 as ArQuranModel).page - 1
                fragment.endSessionViewModel.userRepository.saveUser(user)
                fragment.showExamButton(user, lastAction.type.toString(), lastAction.type_id.toString())
                fragment.dismiss()
            }

            else -> {
                // Handles the review submission result of the end-memorize sheet for every kind
                // other than 0, 1, 3 and 5.
                val fragment = first as EndMemorizeSessionBottomSheetFragment
                val user = second as UserModel
                val view = third as View
                val resource = (p1 as ResourceOnce<*>).take() as NewResource<*>?
                if (resource != null) {
                    when (resource.statusResource) {
                        // A non-null body records the review verse index and moves to the next
                        // step; a null body only dismisses the sheet.
                        StatusResource.SUCCESS -> if ((resource.data as BaseResponse?) != null) {
                            fragment.addReviewVerseIndex(user)
                            fragment.checkNextStep()
                        } else {
                            fragment.dismiss()
                        }
                        StatusResource.ERROR -> {
                            val msg = resource.errorModel.msg
                            // Server message saying the aya has already been memorized
                            if (msg == "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0622\u06cc\u0647 \u0631\u0627 \u062d\u0641\u0638 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.") {
                                // For this exact message, users whose course type is not SPECIAL
                                // advance as they would on success, while SPECIAL users get only
                                // the dismissal.
                                if (user.courses_usersType != TypeCourse.SPECIAL) {
                                    fragment.addReviewVerseIndex(user)
                                    fragment.checkNextStep()
                                }
                            } else {
                                fragment.requireContext().showToast(msg)
                            }
                            // Dismissal follows both branches, so the sheet closes after every
                            // error status.
                            fragment.dismiss()
                        }
                        StatusResource.SERVER_ERROR -> fragment.showServerErrorDialog(null)
                        // While loading, the review panel is shown.
                        StatusResource.LOADING -> fragment.showReviewPanel()
                        StatusResource.AUTH_ERROR -> ResponseActions.handleUnauthorized(NavHostFragment.findNavController(fragment))
                        // When offline, checkNetworkAndRun receives a retry that builds a
                        // ViewRetryCallback from the fragment, the stored view and selector 0,
                        // then invokes it.
                        StatusResource.OFFLINE -> checkNetworkAndRun(
                            fragment.parentFragmentManager, fragment.requireActivity().application, false
                        ) { ViewRetryCallback(fragment, view, 0).invoke() }
                        else -> {}
                    }
                }
            }
        }
        // Every kind except 0 ends here and yields Unit, so callers of those kinds get no result
        // from invoke.
        return Unit
    }
}
