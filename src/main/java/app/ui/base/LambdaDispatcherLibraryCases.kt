/*
 * Runs one of several small callbacks, picked by an integer kind that is fixed at construction.
 * The captured target and extra, and the per-call value, are cast inside each branch, so pairing a
 * kind with the wrong objects fails with ClassCastException only when run is called. A kind with
 * no branch does nothing.
 */
package app.ui.base

// LambdaDispatcher's cases that cannot compile here, as they stood: 1 (Transformations internals), 13 and 14
// (navigation library internals), 8 and 9 (another version of the separation test and home screens). Out of
// the build (README, "Files not in the build").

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

class LambdaDispatcherLibraryCases(private val kind: Int, private val target: Any?, private val extra: Any?) {
    fun run(value: Any?) {
        when (kind) {
            1 -> {
                // forwards the transformed value to the mediator
                (target as n0_2<Any?>).j((extra as IndexedFunction).invoke(p1))
            }
            // Groups rows by the pair of sura_id and aya_id_in_sura, in order of first appearance,
            // and appends one TestSepModel per group, numbered from the shared counter. For rows
            // (1,1), (1,1), (1,2) with the counter at 0, two models numbered 0 and 1 are added and
            // the counter ends at 2. listSep is not cleared, so a later run appends to it and
            // keeps counting.
            8 -> {
                val fragment = target as TestSeparationFragment
                val counter = extra as Ref.IntRef
                // A null list throws NullPointerException at the !! before anything is added.
                val it = p1 as List<SeparationModel>?

                it!!.groupBy { it.sura_id to it.aya_id_in_sura }
                    .forEach { (_, list) ->
                        val sepModel = TestSepModel(counter.element, list)
                        fragment.listSep.add(sepModel)
                        counter.element++
                    }

                // The check gets the whole list from index 0, including models from earlier runs.
                fragment.checkDifferences(0, fragment.listSep)
            }
            9 -> {
                val fragment = target as HomeFragment
                val numberOfAyat = extra as Ref.IntRef
                val p1 = p1 as ArQuranModel
                // With numberOfAyat.element at 7, the %d slot shows 7, and a null suraName prints
                // as null. Without the Quran database the label keeps its old text.
                if (fragment.hasQuranDatabase)
                    fragment.binding.lastVerseLayout.content.lastVerseText.text =
                        String.format("آخرین آیه، آیه %d %s", numberOfAyat.element, p1.suraName)
            }
            13 -> {
                val node = target as t1.w_2
                val controller = (extra as t1.a0_2).b
                val builder = p1 as t1.d0_2
                val anim = builder.a
                anim.a = 0
                anim.b = 0
                if (node is t1.y_2) {
                    // only pop up to the start destination when the current parent is not in the node's hierarchy
                    val changingGraphs = generateSequence<Any>(node, IndexedFunction(23))
                        .none { it == controller.f()?.u }
                    // generateSequence stops at the first null that IndexedFunction(23) returns,
                    // so the check covers every element from the node onward. builder.d and
                    // builder.e are set only when no element equals controller.f()?.u.
                    if (changingGraphs) {
                        // If controller.g() is null, the sequence is empty and last() throws
                        // NoSuchElementException.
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
                // The result stays null when the entry has no destination or the call returns
                // null. An unchanged destination reuses backStackEntry, and any other destination
                // gets a new entry built with entryState.a().
                if (destination != null) {
                    val navigated = navigator.c(destination, entryState.a(), navOptions)
                    if (navigated != null) {
                        result = if (navigated == destination) backStackEntry
                        else navigator.b().b(navigated, navigated.a(entryState.a()))
                    }
                }
                return result
            }
        }
    }
}
