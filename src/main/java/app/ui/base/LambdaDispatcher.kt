package app.ui.base

import adapters.SpinnerTextAdapter
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.n0_2
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.internal.measurement.w3_2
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
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import com.soltelor.app.ui.memorize.review.NewReviewFragment
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses
import com.soltelor.app.ui.registration.RegisterFragment
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.myShowProgress
import com.soltelor.app.utils.setQuranModelInfo
import com.soltelor.app.utils.setTextT
import com.soltelor.app.utils.setupSpinner
import com.soltelor.app.utils.showLoadError
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import common.ActivityClickListener
import common.SingleEvent
import common.SpinnerItemSelectedListener
import app.observers.ResourceObserver
import dao.CapturingFunction
import app.db.query.ModelInsertAdapter
import dao.QuranDaoImpl
import app.ui.binding.RecyclerListBinding
import app.ui.binding.SignupFormBinding
import errors.ErrorHandler
import kotlin.jvm.internal.Ref
import observers.FunctionObserver
import payment.InstallmentPaymentFragment
import selection.SuraSpinnerCallback
import setup.QeraatSetupFragment
import setup.SuraSelectionFragment
import signupform.SignupFormFragment
import signupform.SuraSelectedListener

/**
 * Single callable that routes to one of several behaviours chosen by kind. The target and extra
 * casts must match that kind or a ClassCastException is thrown.
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Returns Unit for every kind except 14, which returns the resolved back stack entry or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as NewReviewFragment
                val verseKey = extra as VersePrimaryKeyModel
                val it = p1 as ArQuranModel

                // The header binding must already be present; a null header throws here.
                with(fragment.binding.header!!) {
                    setTextT(it.persianSuraName)
                    setQuranModelInfo(this, it, verseKey.ayaId)
                    val activity = fragment.activity
                    backButton.setOnClickListener(ActivityClickListener(activity, 0))
                }
            }
            1 -> {
                // forwards the transformed value to the mediator
                (target as n0_2<Any?>).j((extra as IndexedFunction).invoke(p1))
            }
            2 -> {
                val e = target as ResourceObserver
                val s = extra as SignUpGeneralCourses
                val it = p1 as List<ArQuranModel>?

                e.onSuraListLoaded(s.viewModel.buildSuraAyasPages(it!!))
            }
            3 -> {
                val userModel = target as UserModel
                val fragment = extra as ShowVerseToMemorizeFragment
                // This shadows the parameter with a nullable cast. The comparison below tolerates
                // null, but the page check right after throws on a null verse.
                val p1 = p1 as ArQuranModel?
                userModel.memorizeReviewIsSuraChanged =
                    p1?.suraId == fragment.todayVerseToMemorize.surahId
                // >>>>>>>>>>>>> check if verse is in new page or hizb
                if (p1!!.page != fragment.todayVerseToMemorize.pageId) {
                    userModel.memorizeExamTypeNeedToTake = ExamType.PAGE_OF_COURSE.value
                    userModel.memorizePageOrHizbNumberToExam = fragment.todayVerseToMemorize.pageId
                    // The user is saved before the server check so the pending exam survives even
                    // if that call fails.
                    fragment.viewModel.userRepository.updateUser(userModel)
                    fragment.checkExamOnServer(
                        userModel.memorizeExamTypeNeedToTake!!,
                        userModel.memorizeSignedCourseId!!,
                        fragment.todayVerseToMemorize.pageId
                    )
                } else if (p1.hizb != fragment.todayVerseToMemorize.hizbId) {
                    userModel.memorizeExamTypeNeedToTake = ExamType.HIZB_OF_COURSE.value
                    userModel.memorizePageOrHizbNumberToExam = fragment.todayVerseToMemorize.hizbId
                    fragment.viewModel.userRepository.updateUser(userModel)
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
            4 -> {
                val myId = target as InstallmentPaymentFragment
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    // Branches follow the status ordinal, so reordering that enum changes which
                    // branch runs.
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val data = resource.data as SignUpResponse?
                            if (data != null) {
                                val orderId = data.soltelor?.order_id
                                if (orderId != null) {
                                    val repository = myId.viewModel.userRepository
                                    // Assumes a stored user exists; a missing user throws.
                                    val ue = repository.getUser()!!
                                    ue.isGhestPayingProgressStart = true
                                    repository.updateUser(ue)
                                    myId.viewModel
                                    val urlString_instance: String =
                                        ConstantString.BASE_URL.value + ConstantString.PAY_URL_CLASS_NAME.value + ConstantString.PAY_URL_SUBCLASS_NAME.value + orderId

                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlString_instance))
                                    myId.startActivity(i)
                                } else {
                                    myId.getString(R.string.error_no_order_id)
                                    myId.s()
                                }
                            }
                            val ue = myId.viewModel.userRepository.getUser()!!
                            ue.isGhestPayingProgressStart
                            myId.g0()
                        }
                        1 -> ErrorHandler.showError(resource, myId.requireContext())
                        2 -> myId.myShowProgress(null)
                        3 -> {}
                        4 -> ErrorHandler.handleUnauthorized(w3_2.m(myId))
                        // Ordinal 5 is not handled and throws on purpose.
                        5 -> throw NotImplementedError()
                        6 -> myId.showLoadError(null, 3)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            5 -> {
                val this2 = target as QuranDaoImpl
                val entity_1 = extra as ArQuranModel
                val connection = p1 as SQLiteConnection
                val adapter = this2.arQuranInsertAdapter as ModelInsertAdapter
                // INSERT OR REPLACE overwrites an existing row with the same key instead of
                // failing.
                connection.prepare("INSERT OR REPLACE INTO `ArQuranModel` (`id`,`suraId`,`suraName`,`ayaInSura`,`juz`,`hizb`,`page`,`sajde`,`sajdeType`,`text`,`translatedText`,`commentaryText`,`text_clean`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                    .use { _stmt ->
                        adapter.bind(_stmt, entity_1)
                        _stmt.step()
                    }
            }
            6 -> {
                val this2 = target as QuranDaoImpl
                val entities = extra as List<*>
                val connection = p1 as SQLiteConnection
                val adapter = this2.separationInsertAdapter as ModelInsertAdapter
                connection.prepare("INSERT OR REPLACE INTO `SeparationModel` (`sura_id`,`aya_id_in_sura`,`separation_id`,`end_time`,`start_time`,`sysaro_id`) VALUES (?,?,?,?,?,?)")
                    .use { _stmt ->
                        entities.forEach {
                            // Null entries in the list are skipped.
                            it?.also {
                                // bind the row, insert it, then reset the statement for the next one
                                adapter.bind(_stmt, it)
                                _stmt.step()
                                // The reset is required before rebinding, or the next step would
                                // run on a finished statement.
                                _stmt.reset()
                            }
                        }
                    }
            }
            7 -> {
                val registerFragment = target as RegisterFragment
                val newPhoneNumber = extra as Ref.ObjectRef<*>
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    // Ordinals not listed here, such as 3 and 5, are ignored.
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            with(registerFragment) {
                                isPhoneStep = true
                                val data = resource.data as RegisterResponse?
                                isActive = data?.soltelor?.is_new_user ?: true
                                // The phone number is read when the response arrives, so any
                                // change to the ref before that point is included.
                                phoneNumber = newPhoneNumber.element as String?
                                setSubmitLoading(false)
                                setLoading(false)
                                updateStepUi()
                            }
                        }
                        1 -> {
                            with(registerFragment) {
                                setPhoneLocked(false)
                                setSubmitLoading(false)
                                setLoading(false)
                                ErrorHandler.showError(resource, requireContext())
                            }
                        }
                        2 -> registerFragment.myShowProgress(null)

                        6 -> {
                            with(registerFragment) {
                                setSubmitLoading(false)
                                setLoading(false)
                                requireContext().showToast(getString(R.string.can_not_load))
                            }
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as TestSeparationFragment
                val counter = extra as Ref.IntRef
                val it = p1 as List<SeparationModel>?

                it!!.groupBy { it.sura_id to it.aya_id_in_sura }
                    .forEach { (_, list) ->
                        val sepModel = TestSepModel(counter.element, list)
                        fragment.listSep.add(sepModel)
                        counter.element++
                    }

                // The difference check runs over the whole accumulated list starting at index 0,
                // not only the newly added groups.
                fragment.checkDifferences(0, fragment.listSep)
            }
            9 -> {
                val fragment = target as HomeFragment
                val numberOfAyat = extra as Ref.IntRef
                val p1 = p1 as ArQuranModel
                if (fragment.hasQuranDatabase)
                    fragment.binding.lastVerseLayout.content.lastVerseText.text =
                        String.format("آخرین آیه، آیه %d %s", numberOfAyat.element, p1.suraName)
            }
            10 -> {
                val fragment = target as SuraSelectionFragment
                val dalrotoSetupFragment = extra as QeraatSetupFragment
                val model = p1 as ArQuranModel

                // Throws NoSuchElementException when no sura name matches the model's sura name.
                val suraAyaStart = fragment.suraAyasPages.list.first { it.name == model.suraName }
                dalrotoSetupFragment.firstAyaId = model.id
                dalrotoSetupFragment.firstPage = model.page
                // The start index is zero-based and derived from the one-based id. It is filled in
                // only while still at its default of 0, so a value the user has already chosen is
                // kept.
                if (dalrotoSetupFragment.startAyaIndex == 0) dalrotoSetupFragment.startAyaIndex = dalrotoSetupFragment.firstAyaId - 1
                if (dalrotoSetupFragment.startPage == 1) dalrotoSetupFragment.startPage = dalrotoSetupFragment.firstPage
                // Last aya = first id + count - 1, for example first id 8 with 7 ayas gives 14.
                dalrotoSetupFragment.lastAyaId = model.id + (suraAyaStart.ayas - 1)
                // Adds the full page count, with no minus one as in the aya calculation.
                dalrotoSetupFragment.lastPage = model.page + (suraAyaStart.pages)
                dalrotoSetupFragment.isRangeReady = true
                dalrotoSetupFragment.refreshRange()
            }
            11 -> {
                val fragment = target as SignupFormFragment
                val dalrotoSetupFragment = extra as SignupFormBinding
                val list = p1 as List<ArQuranModel>?

                val sura = fragment.viewModel.buildSuraAyasPages(list!!)
                val lis = sura.names
                fragment.suraAyasPagesList = sura.list
                // A prompt entry is inserted at position 0, so spinner positions are shifted by
                // one from the indexes in suraAyasPagesList.
                lis.add(0, "انتخاب سوره")
                dalrotoSetupFragment.suraSpinner.setupSpinner(
                    lis, true, false, SuraSelectedListener(fragment, 1), 16
                )
            }
            12 -> {
                val fragment = target as DalrotoFragment
                val dalrotoSetupFragment = extra as RecyclerListBinding
                val p1 = p1 as List<ArQuranModel>
                val suraNames = p1.map { it.suraName }.toMutableList()
                // The placeholder at index 0 shifts each sura's spinner position by one.
                suraNames.add(0, "سوره")

                // The flag is cleared before the listener is attached, so the initial selection of
                // 0 does not count as a chosen sura.
                fragment.isSuraSelected = false
                val callback = SuraSpinnerCallback(fragment, suraNames, dalrotoSetupFragment, 1)
                dalrotoSetupFragment.suraSpinner.apply {
                    adapter = SpinnerTextAdapter(
                        R.layout.spinner_text_invisible, context, suraNames
                    ).apply {
                        setDropDownViewResource(R.layout.simple_spinner_dropdown)
                    }
                    setSelection(0)
                    onItemSelectedListener = SpinnerItemSelectedListener(1, callback)
                }
            }
            13 -> {
                val node = target as t1.w_2
                val controller = (extra as t1.a0_2).b
                val builder = p1 as t1.d0_2
                val anim = builder.a
                // Both animation fields are zeroed on the builder before the options are built.
                anim.a = 0
                anim.b = 0
                if (node is t1.y_2) {
                    // only pop up to the start destination when the current parent is not in the node's hierarchy
                    val changingGraphs = generateSequence<Any>(node, IndexedFunction(23))
                        .none { it == controller.f()?.u }
                    if (changingGraphs) {
                        // Pops to the id of the last node in the sequence that starts from
                        // controller.g().
                        builder.d = (generateSequence<Any>(controller.g(), IndexedFunction(24)).last() as t1.w_2).t.a
                        builder.e = true
                    }
                }
            }
            14 -> {
                val navigator = target as t1.m0_2
                val navOptions = extra as t1.c0_2?
                val backStackEntry = p1 as t1.k_2
                val entryState = backStackEntry.z
                val destination = backStackEntry.t
                var result: t1.k_2? = null
                if (destination != null) {
                    val navigated = navigator.c(destination, entryState.a(), navOptions)
                    if (navigated != null) {
                        // The same entry is reused when the navigator returns the same
                        // destination; otherwise a new entry is built from the copied state.
                        result = if (navigated == destination) backStackEntry
                        else navigator.b().b(navigated, navigated.a(entryState.a()))
                    }
                }
                return result
            }
            else -> {
                val fragment = target as EndMemorizeSessionBottomSheetFragment

                val userModel = extra as UserModel
                val resource = (p1 as SingleEvent<*>).take() as NewResource<*>?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val data = resource.data as ActionModelResponse?
                            val soltelor = data?.soltelor
                            if (soltelor != null) {
                                when (soltelor.action) {
                                    ActionType.EXIT_SEPARATION -> {
                                        fragment.exitSeparation(null)
                                        fragment.dismiss()
                                    }
                                    ActionType.END_EXAM_OF_SEPARATION_WRONG_ANSWERS -> {
                                        fragment.showWrongAnswers(soltelor)
                                        fragment.dismiss()
                                    }
                                    ActionType.EXAM -> {
                                        userModel.memorizeIsNeedToTakeExam = true
                                        userModel.memorizeExamTypeNeedToTake = soltelor.type
                                        fragment.viewModel.repository
                                            .getVerseByIndex(userModel.memorizeCurrentVerseIndex ?: 1)
                                            .observe(
                                                fragment.viewLifecycleOwner,
                                                FunctionObserver(CapturingFunction(userModel, fragment, soltelor, 5), 26)
                                            )
                                    }
                                    else -> {}
                                }
                            }
                        }
                        1 -> {
                            // The sheet is dismissed before the error is shown, so the error is
                            // reported using the fragment's context.
                            fragment.dismiss()
                            ErrorHandler.showError(resource, fragment.requireContext())
                        }
                        2 -> fragment.myShowProgress(null)

                        4 -> ErrorHandler.handleUnauthorized(w3_2.m(fragment))
                    }
                }
            }
        }
        return Unit
    }

}
