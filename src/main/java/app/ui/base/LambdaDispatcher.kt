/*
 * Routes a single function-typed callback to many unrelated handlers. Each instance holds a
 * target, an integer kind and an optional extra, and invoke casts those and its own argument to
 * the types that kind expects before acting. The kinds cover results for the review, memorize,
 * payment, registration and end-of-session screens, sura lists that fill spinners or set a verse
 * range, and two insert-or-replace writes on an SQLite connection. A kind must be built with the
 * matching target and extra types, since every cast is unchecked and a mismatch throws
 * ClassCastException when the callback fires.
 */
package app.ui.base

import app.ui.DropDownAdapter as SpinnerTextAdapter
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.sqlite.SQLiteConnection
import androidx.navigation.fragment.NavHostFragment
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.models.TestSepModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.RegisterResponse
import com.soltelor.app.data.resposes.SignUpResponse
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.ui.memorize.review.NewReviewFragment
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses
import com.soltelor.app.ui.registration.RegisterFragment
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.myShowProgress
import com.soltelor.app.utils.setQuranModelInfo
import com.soltelor.app.utils.setTextT
import com.soltelor.app.utils.setupSpinner
import com.soltelor.app.utils.showNoInternetDialog as showLoadError
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import app.core.misc.ActivityBackClickListener as ActivityClickListener
import app.core.misc.ResourceOnce as SingleEvent
import common.SpinnerItemSelectedListener
import app.observers.ResourceObserver
import app.db.query.ResultHandler as CapturingFunction
import app.db.query.ModelInsertAdapter
import dao.QuranDaoImpl
import app.ui.binding.RecyclerListBinding
import app.ui.binding.SignupFormBinding
import responses.ResponseActions as ErrorHandler
import kotlin.jvm.internal.Ref
import app.ui.adapters.ForwardingObserver as FunctionObserver
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment as InstallmentPaymentFragment
import selection.SuraSpinnerCallback
import app.dalroto.TelralorViewHolder as QeraatSetupFragment
import app.dalroto.TelralorAdapter as SuraSelectionFragment
import app.dialogs.TelralorBottomSheet as SignupFormFragment
import app.dialogs.TelralorRangeListener as SuraSelectedListener

class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit for every kind.
     */
    override fun invoke(p1: Any?): Any? {
        // Only kinds 0, 2 to 7 and 10 to 12 have their own branches; any other value, such as 1, 8
        // or 9, reaches the else branch and needs an EndMemorizeSessionBottomSheetFragment target
        // and a UserModel extra.
        when (kind) {
            // Fills the review fragment's actionState view with the received verse's sura name and
            // verse info, using the ayaId from the extra key rather than from the verse itself,
            // then gives the card a click listener built from the fragment's activity.
            0 -> {
                val fragment = target as NewReviewFragment
                val verseKey = extra as VersePrimaryKeyModel
                val it = p1 as ArQuranModel

                with(fragment.binding.actionState) {
                    setTextT(it.suraName)
                    setQuranModelInfo(this, it, verseKey.ayaId)
                    val activity = fragment.activity
                    card.setOnClickListener(ActivityClickListener(activity, 0))
                }
            }
            // The received list is asserted non-null, so a null result throws NullPointerException
            // before anything is forwarded to the ResourceObserver target.
            2 -> {
                val e = target as ResourceObserver
                val s = extra as SignUpGeneralCourses
                val it = p1 as List<ArQuranModel>?

                e.invoke(DalrotoViewModel.buildSuraPagesModel(it!!))
            }
            3 -> {
                val userModel = target as UserModel
                val fragment = extra as ShowVerseToMemorizeFragment
                // The sura flag is set true when the received verse's suraId equals today's
                // surahId, and false when they differ. The later p1!! makes a null verse throw
                // after this assignment.
                val p1 = p1 as ArQuranModel?
                userModel.memorizeReviewIsSuraChanged =
                    p1?.suraId == fragment.todayVerseToMemorize.surahId
                // >>>>>>>>>>>>> check if verse is in new page or hizb
                if (p1!!.page != fragment.todayVerseToMemorize.pageId) {
                    // The page test runs first, so when both page and hizb differ only a page exam
                    // is recorded. Example: received page 21 against today's page 20 gives
                    // PAGE_OF_COURSE with number 20. The user is saved before the server check
                    // starts.
                    userModel.memorizeExamTypeNeedToTake = ExamType.PAGE_OF_COURSE.value
                    userModel.memorizePageOrHizbNumberToExam = fragment.todayVerseToMemorize.pageId
                    fragment.viewModel.userRepository.saveUser(userModel)
                    // memorizeSignedCourseId is asserted non-null here and throws if it is unset.
                    fragment.checkExamOnServer(
                        userModel.memorizeExamTypeNeedToTake!!,
                        userModel.memorizeSignedCourseId!!,
                        fragment.todayVerseToMemorize.pageId
                    )
                } else if (p1.hizb != fragment.todayVerseToMemorize.hizbId) {
                    // Reached only when the page matches but the hizb differs. Example: same page,
                    // hizb 5 against today's 4 records HIZB_OF_COURSE with number 4.
                    userModel.memorizeExamTypeNeedToTake = ExamType.HIZB_OF_COURSE.value
                    userModel.memorizePageOrHizbNumberToExam = fragment.todayVerseToMemorize.hizbId
                    fragment.viewModel.userRepository.saveUser(userModel)
                    // Unlike the page call, this one passes the hizb id as a string in the second
                    // slot and null as the third.
                    fragment.checkExamOnServer(
                        userModel.memorizeExamTypeNeedToTake!!,
                        fragment.todayVerseToMemorize.hizbId.toString(),
                        null
                    )
                } else {
                    // >>>>>>>>>>>>>>>>>>> we go with new today verse
                    fragment.isSplitVerse = false
                }
            }
            // Handles the installment payment result. All work is skipped when take() gives null.
            4 -> {
                val myId = target as InstallmentPaymentFragment
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    when (resource.statusResource) {
                        StatusResource.SUCCESS -> {
                            val data = resource.data as SignUpResponse?
                            if (data != null) {
                                // A missing soltelor body or order id both end up in the else
                                // branch below.
                                val orderId = data.soltelor?.order_id
                                if (orderId != null) {
                                    val repository = myId.getViewModel().userRepository
                                    val ue = repository.getUserModel()!!
                                    // The in-progress flag is stored before the browser is opened.
                                    ue.isGhestPayingProgressStart = true
                                    repository.saveUser(ue)
                                    myId.getViewModel()
                                    // The URL is plain concatenation with no separators added
                                    // here. Example: constants "A", "B" and "C" with order id 42
                                    // give "ABC42".
                                    val urlString_instance: String =
                                        ConstantString.BASE_URL.value + ConstantString.PAY_URL_CLASS_NAME.value + ConstantString.PAY_URL_SUBCLASS_NAME.value + orderId

                                    // startActivity throws ActivityNotFoundException when no
                                    // installed app handles the view intent for this URI.
                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlString_instance))
                                    myId.startActivity(i)
                                } else {
                                    myId.getString(R.string.error_no_order_id)
                                    myId.parentFragmentManager
                                }
                            }
                            val ue = myId.getViewModel().userRepository.getUserModel()!!
                            ue.isGhestPayingProgressStart
                            // The sheet is dismissed after any SUCCESS, whether or not data or an
                            // order id was present.
                            myId.dismiss()
                        }
                        // ERROR shows the resource error, LOADING shows progress, AUTH_ERROR
                        // passes the fragment's NavController to the unauthorized handler, and
                        // OFFLINE shows the load-error dialog.
                        StatusResource.ERROR -> ErrorHandler.showResourceError(resource, myId.requireContext())
                        StatusResource.LOADING -> myId.myShowProgress(null)
                        StatusResource.LOADED -> {}
                        StatusResource.AUTH_ERROR -> ErrorHandler.handleUnauthorized(NavHostFragment.findNavController(myId))
                        // A server error is not handled and throws on purpose.
                        StatusResource.SERVER_ERROR -> throw NotImplementedError()
                        StatusResource.OFFLINE -> myId.showLoadError()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Writes one verse row. use closes the statement even when bind or step throws.
            5 -> {
                val this2 = target as QuranDaoImpl
                val entity_1 = extra as ArQuranModel
                val connection = p1 as SQLiteConnection
                val adapter = this2.arQuranInsertAdapter as ModelInsertAdapter
                // There are 14 placeholders and 14 columns, and the adapter must bind them in this
                // same order. On a key conflict, INSERT OR REPLACE deletes the existing row and
                // writes the new one.
                connection.prepare("INSERT OR REPLACE INTO `ArQuranModel` (`id`,`suraId`,`suraName`,`ayaInSura`,`juz`,`hizb`,`page`,`sajde`,`sajdeType`,`text`,`translatedText`,`commentaryText`,`text_clean`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                    .use { _stmt ->
                        adapter.bind(_stmt, entity_1)
                        _stmt.step()
                    }
            }
            // Writes many separation rows through one prepared statement. An empty list prepares
            // and closes the statement without writing anything.
            6 -> {
                val this2 = target as QuranDaoImpl
                val entities = extra as List<*>
                val connection = p1 as SQLiteConnection
                val adapter = this2.separationInsertAdapter as ModelInsertAdapter
                connection.prepare("INSERT OR REPLACE INTO `SeparationModel` (`sura_id`,`aya_id_in_sura`,`separation_id`,`end_time`,`start_time`,`sysaro_id`) VALUES (?,?,?,?,?,?)")
                    .use { _stmt ->
                        entities.forEach {
                            // Null elements are skipped and do not bind anything.
                            it?.also {
                                // bind the row, insert it, then reset the statement for the next one
                                adapter.bind(_stmt, it)
                                _stmt.step()
                                _stmt.reset()
                            }
                        }
                    }
            }
            // Handles the result of a registration request. Statuses without a branch leave the
            // screen untouched.
            7 -> {
                val registerFragment = target as RegisterFragment
                val newPhoneNumber = extra as Ref.ObjectRef<*>
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    // Statuses not listed here are ignored.
                    when (resource.statusResource) {
                        StatusResource.SUCCESS -> {
                            with(registerFragment) {
                                isPhoneStep = true
                                val data = resource.data as RegisterResponse?
                                isActive = data?.soltelor?.is_new_user ?: true
                                // The ref's element is read when the result arrives, so a number
                                // assigned to the ref after the request was sent is the one
                                // stored. The cast throws if the element is not a String.
                                phoneNumber = newPhoneNumber.element as String
                                setSubmitLoading(false)
                                setLoading(false)
                                // The step flags and phone number are set before updateStepUi, so
                                // the UI rebuild reads the new state.
                                updateStepUi()
                            }
                        }
                        StatusResource.ERROR -> {
                            with(registerFragment) {
                                // Only the error path unlocks the phone field. OFFLINE clears the
                                // loading states but leaves the lock as it is.
                                setPhoneLocked(false)
                                setSubmitLoading(false)
                                setLoading(false)
                                ErrorHandler.showResourceError(resource, requireContext())
                            }
                        }
                        StatusResource.LOADING -> registerFragment.myShowProgress(null)

                        StatusResource.OFFLINE -> {
                            with(registerFragment) {
                                setSubmitLoading(false)
                                setLoading(false)
                                showToast(requireContext(), getString(R.string.can_not_load))
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Sets the verse range for the selected sura from its first verse.
            10 -> {
                val fragment = target as SuraSelectionFragment
                val dalrotoSetupFragment = extra as QeraatSetupFragment
                val model = p1 as ArQuranModel

                // first throws NoSuchElementException when no entry's name matches the verse's
                // sura name.
                val suraAyaStart = fragment.suraPages.list.first { it.name == model.suraName }
                dalrotoSetupFragment.startAyaId = model.id
                dalrotoSetupFragment.startPage = model.page
                // A currentAya of 0 is taken as unset and moved to one before the start verse. A
                // currentPage of 1 is taken as unset and moved to the start page.
                if (dalrotoSetupFragment.currentAya == 0) dalrotoSetupFragment.currentAya = dalrotoSetupFragment.startAyaId - 1
                if (dalrotoSetupFragment.currentPage == 1) dalrotoSetupFragment.currentPage = dalrotoSetupFragment.startPage
                // The aya end is inclusive. Example: start id 8 with 286 ayas gives endAyaId 8 +
                // 285 = 293.
                dalrotoSetupFragment.endAyaId = model.id + (suraAyaStart.ayas - 1)
                // The page end adds the full page count. Example: start page 2 with 48 pages gives
                // endPage 50.
                dalrotoSetupFragment.endPage = model.page + (suraAyaStart.pages)
                // rangeLoaded is set before updateProgress so the refresh sees a complete range.
                dalrotoSetupFragment.rangeLoaded = true
                dalrotoSetupFragment.updateProgress()
            }
            // Builds the sura model from a list asserted non-null and fills the form's sura
            // spinner from it.
            11 -> {
                val fragment = target as SignupFormFragment
                val dalrotoSetupFragment = extra as SignupFormBinding
                val list = p1 as List<ArQuranModel>?

                val sura = DalrotoViewModel.buildSuraPagesModel(list!!)
                val lis = sura.names
                fragment.suraAyasPages = sura.list
                // The names list gains a leading entry that the stored suraAyasPages list does not
                // get.
                lis.add(0, "انتخاب سوره")
                dalrotoSetupFragment.spinnerCountry.setupSpinner(
                    lis, true, false, listener = SuraSelectedListener(fragment, 1)
                )
            }
            // The cast to a non-null List throws if a null list arrives.
            12 -> {
                val fragment = target as DalrotoFragment
                val dalrotoSetupFragment = extra as RecyclerListBinding
                val p1 = p1 as List<ArQuranModel>
                val suraNames = p1.map { it.suraName }.toMutableList()
                // The leading entry shifts every sura name one position down, so spinner position
                // n shows the sura at list index n - 1.
                suraNames.add(0, "سوره")

                // The selection flag is cleared before the spinner is rebuilt, so no earlier
                // choice carries over.
                fragment.isSuraSelected = false
                val callback = SuraSpinnerCallback(fragment, suraNames, dalrotoSetupFragment, 1)
                dalrotoSetupFragment.sortSpinner.apply {
                    adapter = SpinnerTextAdapter(
                        R.layout.spinner_text_invisible, context, suraNames
                    ).apply {
                        // The closed spinner and its dropdown rows use different layouts.
                        setDropDownViewResource(R.layout.simple_spinner_dropdown)
                    }
                    setSelection(0)
                    // The listener is attached after the adapter and selection are set.
                    onItemSelectedListener = SpinnerItemSelectedListener(1, callback)
                }
            }
            else -> {
                // Handles the next-action result at the end of a memorize session.
                val fragment = target as EndMemorizeSessionBottomSheetFragment

                val userModel = extra as UserModel
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    when (resource.statusResource) {
                        StatusResource.SUCCESS -> {
                            val data = resource.data as ActionModelResponse?
                            val soltelor = data?.soltelor
                            if (soltelor != null) {
                                when (soltelor.action) {
                                    ActionType.EXAM -> {
                                        // For an exam, the type comes from the response. The
                                        // current verse is loaded, using index 1 when none is
                                        // stored, and observed with the view's lifecycle so
                                        // delivery stops when the view is destroyed.
                                        userModel.memorizeIsNeedToTakeExam = true
                                        userModel.memorizeExamTypeNeedToTake = soltelor.type
                                        fragment.endSessionViewModel.assetLocalFileRepository
                                            .getVerseByIndex(userModel.memorizeCurrentVerseIndex ?: 1)
                                            .observe(
                                                fragment.viewLifecycleOwner,
                                                FunctionObserver(CapturingFunction(userModel, fragment, soltelor, 5), 26)
                                            )
                                    }
                                    // The review this verse ends in, as the sheet's other next-action callback
                                    // (ActionResourceCallback) shows it: its wait, and a button that closes the sheet.
                                    ActionType.REVIEW -> {
                                        fragment.hideReviewPanelDefault()
                                        fragment.showReviewWaitingUi(soltelor)
                                    }
                                    else -> {}
                                }
                            }
                        }
                        // The sheet is dismissed first, and the error is then shown with the
                        // fragment's context.
                        StatusResource.ERROR -> {
                            fragment.dismiss()
                            ErrorHandler.showResourceError(resource, fragment.requireContext())
                        }
                        // LOADING shows progress, AUTH_ERROR passes the fragment's NavController
                        // to the unauthorized handler, and other statuses do nothing.
                        StatusResource.LOADING -> fragment.myShowProgress(null)

                        StatusResource.AUTH_ERROR -> ErrorHandler.handleUnauthorized(NavHostFragment.findNavController(fragment))
                        else -> {}
                    }
                }
            }
        }
        return Unit
    }

}
