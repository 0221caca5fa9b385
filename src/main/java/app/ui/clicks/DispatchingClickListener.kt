/*
 * Routes a view click to one handler picked by an integer action code, casting the single untyped
 * target to the type that handler expects. The code and target are fixed together at construction,
 * so a target of the wrong type is caught only at click time, as a ClassCastException. Handlers
 * dismiss sheets, gate work behind checkNetworkAndRun, validate forms before calling a view model
 * and observing its LiveData result, launch intents, navigate, or expand a notification row. The
 * listener keeps no state of its own between clicks; everything it changes lives on the target.
 */
package app.ui.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import androidx.navigation.fragment.NavHostFragment
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.enums.TelralorRangeType
import com.soltelor.app.data.models.SysaroQuizModel
import com.soltelor.app.ui.bottomsheet.unpaidGhest.PayOrderIdFetcher
import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet
import com.soltelor.app.ui.sysaro.QuizFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment
import com.soltelor.app.ui.profile.AboutUsFragment
import com.soltelor.app.ui.profile.EditProfileFragment
import com.soltelor.app.ui.profile.FaqFragment
import com.soltelor.app.ui.profile.UserAgreementFragment
import com.soltelor.app.ui.splash.SplashFragment
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.hideKeyboard
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R

import adapters.SysaroLearningAdapter
import telralor.ArQuranResultFragment as AyaActionsBottomSheet
import app.ui.callbacks.EditProfileObserver
import androidx.fragment.app.DialogFragment as DismissibleDialog
import notifications.NotificationViewHolder as ExpandableItemHolder
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment as UnpaidInstallmentBottomSheet
import app.dialogs.TelralorBottomSheet as CreateTelralorBottomSheet
import app.dialogs.TelralorStateHandler
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.ui.adapters.ForwardingObserver
import androidx.transition.AutoTransition as DefaultTransition
import androidx.transition.Transition as SceneTransition
import androidx.transition.TransitionManager as SceneTransitions
import app.navigation.LambdaRunner

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

// The date picker and the paging adapter under the names this listener gives them.
private typealias n_2 = com.google.android.material.datepicker.MaterialDatePicker<*>
private typealias RetryHandler = androidx.paging.PagingDataAdapter<*, *>

/**
 * action chooses the handler in onClick and target is handed to it unchanged; both are read-only,
 * so one instance always performs the same action on the same object.
 */
class DispatchingClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    // Fixes action 16 with the adapter as target, so clicks reach onSysaroDescriptionClick.
    constructor(adapter: SysaroLearningAdapter, model: SysaroQuizModel) : this(16, adapter)

    @Override
    override fun onClick(v: View) {
        // Codes not listed here, such as 3, 18, 29 or any negative value, all fall to
        // onExpandClick, so such listeners need an ExpandableItemHolder target.
        when (action) {
            0 -> onGoogleErrorClick(target)
            1 -> onServerErrorClick(target)
            2 -> onDatePickerClick(target)
            5 -> onUnpaidInstallmentClick(target)
            7 -> onTranslationClick(target)
            8 -> onInstallUpdateClick(target)
            9 -> onInstagramClick(target)
            10 -> onSaveProfileClick(target)
            11 -> onOnlineChatClick(target)
            12 -> onCallbackClick(target)
            13 -> onAgreementBackClick(target)
            14 -> onNextQuestionClick(target)
            15 -> onDismissClick(target)
            16 -> onSysaroDescriptionClick(target)
            17 -> onHideKeyboardClick(target)
            19 -> onSplashRetryClick(target)
            24 -> onRetryClick(target)
            25 -> onCreateTelralorClick(target)
            26 -> onNewTelralorClick(target)
            28 -> onOpenAyaPageClick(target)
            else -> onExpandClick(target)
        }
    }

    // The nullable certificateValidator is skipped when unset; the sheet is dismissed after it
    // runs, unless the callback throws.
    private fun onGoogleErrorClick(t: Any) {
        val sheet = t as GoogleErrorBottomSheet
        sheet.certificateValidator?.invoke()
        sheet.dismiss()
    }

    private fun onServerErrorClick(t: Any) {
        val sheet = t as ServerErrorBottomSheet
        sheet.certificateValidator?.invoke()
        sheet.dismiss()
    }

    private fun onDatePickerClick(t: Any) {
        val sheet = t as n_2
        sheet.dismiss()
        // This path is never expected to complete normally.
        throw NullPointerException()
    }

    // The sheet's fragment manager and its view model's networkMonitor go to checkNetworkAndRun,
    // with a PayOrderIdFetcher built on the same sheet as the work to run.
    private fun onUnpaidInstallmentClick(t: Any) {
        val paid = t as UnpaidInstallmentBottomSheet
        checkNetworkAndRun(
            paid.parentFragmentManager, paid.getViewModel().networkMonitor, true,
            PayOrderIdFetcher(paid)
        )
    }

    private fun onTranslationClick(t: Any) {
        val fragment = t as ShowTranslationAndCommentaryFragment
        // The current item is read once, at click time, and captured by the lambda below, so the
        // runner gets the item that was showing when the user clicked.
        val action = fragment.currentItem()
        checkNetworkAndRun(
            fragment.parentFragmentManager, fragment.requireActivity().application, true,
            { LambdaRunner(fragment, 0, action).invoke() }
        )
    }

    private fun onInstallUpdateClick(t: Any) {
        val sheet = t as UpdateDownloadBottomSheet
        val intent = Intent(Intent.ACTION_VIEW)
        val context = sheet.requireContext()
        val apk = File(sheet.updatePath)
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".provider", apk)
        } else {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The installer reads the APK through the content URI, so it needs this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            sheet.requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "Error in opening the file!")
        }
    }

    private fun onInstagramClick(t: Any) {
        val fragment = t as AboutUsFragment
        // Unlike the install handler, this start is not wrapped, so ActivityNotFoundException
        // reaches the caller if nothing can open the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/_u/example_account/"))
        fragment.startActivity(intent)
    }

    // The checks run top to bottom and stop at the first failure, so each click shows at most one
    // error.
    private fun onSaveProfileClick(t: Any) {
        val fragment = t as EditProfileFragment
        val binding = fragment.binding
        val ageInput = binding.ageInput
        val nameInput = binding.testNameInput
        // matches() must cover the whole text, using only characters from U+0627 to U+06CC plus
        // whitespace; a name typed in Latin letters fails.
        val regex = Regex("[\u0627-\u06cc\\s]*")
        when {
            nameInput.text.isBlank() ->
                nameInput.error = fragment.getString(R.string.empty_name_error)
            !regex.matches(nameInput.text) ->
                nameInput.error = fragment.getString(R.string.character_name_error)
            ageInput.text.isBlank() ->
                ageInput.error = fragment.getString(R.string.empty_age_error)
            // toInt throws NumberFormatException for text that is not a plain Int, such as
            // 99999999999. For valid input, 12 shows the low-age toast and 13 passes.
            ageInput.text.toString().toInt() < 13 -> {
                val context = fragment.requireContext()
                showToast(context, context.getString(R.string.age_input_error_low_age))
            }
            // An index of -1 means nothing has been chosen yet.
            fragment.selectedCityIndex == -1 ->
                showToast(fragment.requireContext(), "استان را وارد کنید")
            fragment.selectedGenderIndex == -1 ->
                showToast(fragment.requireContext(), "شهر را وارد کنید")
            // Position 0 of submitSpinner counts as no selection.
            binding.submitSpinner.selectedItemPosition == 0 ->
                showToast(fragment.requireContext(), "جنسیت را وارد کنید")
            else -> {
                val name = nameInput.text.toString()
                val age = ageInput.text.toString().toInt()
                // The keyboard is hidden only while the fragment still has a view.
                fragment.view?.let { it.hideKeyboard() }
                fragment.viewModel.editUserData(
                    name, age, fragment.selectedGender,
                    fragment.selectedCityIndex, fragment.selectedGenderIndex
                )
                // Each successful save attaches another observer to updateStatus under the
                // fragment's view lifecycle.
                fragment.viewModel.updateStatus.observe(fragment.viewLifecycleOwner, ForwardingObserver(EditProfileObserver(fragment, 1), 9))
            }
        }
    }

    private fun onOnlineChatClick(t: Any) {
        // ActionOnlyNavDirections carries just the global action id, with no arguments.
        NavHostFragment.findNavController(t as FaqFragment)
            .navigate(ActionDirections(R.id.action_global_online_chat))
    }

    private fun onCallbackClick(t: Any) {
        @Suppress("UNCHECKED_CAST")
        (t as () -> Unit).invoke()
    }

    private fun onAgreementBackClick(t: Any) {
        // activity is null once the fragment is detached, and then the click does nothing.
        val activity = (t as UserAgreementFragment).activity
        activity?.onBackPressed()
    }

    private fun onNextQuestionClick(t: Any) {
        val fragment = t as QuizFragment
        // Always moves exactly one step past currentIndex.
        fragment.showQuestion(fragment.currentIndex + 1)
    }

    private fun onDismissClick(t: Any) {
        (t as DismissibleDialog).dismiss()
    }

    private fun onSysaroDescriptionClick(t: Any) {
        val adapter = t as SysaroLearningAdapter
        // Only dereferences the fragment; fails if it is missing.
        adapter.fragment.javaClass
    }

    private fun onHideKeyboardClick(t: Any) {
        val view = t as View
        view.hideKeyboard()
    }

    private fun onSplashRetryClick(t: Any) {
        val fragment = t as SplashFragment
        fragment.showConnectionError(false)
        fragment.fetchLastAppVersion()
    }

    private fun onRetryClick(t: Any) {
        (t as RetryHandler).retry()
    }

    // The view model sits behind a Lazy, and its value is read only once every check has passed.
    private fun onCreateTelralorClick(t: Any) {
        val sheet = t as CreateTelralorBottomSheet
        val viewModel = sheet.viewModelLazy
        when {
            sheet.name.isBlank() ->
                showToast(sheet.requireContext(), "لطفا نام را وارد کنید")
            // When rangeIndex is above 1, a sura must be picked; spinner position 0 counts as no
            // pick.
            sheet.rangeIndex > 1 && sheet.spinnerIndex < 1 ->
                showToast(sheet.requireContext(), "سوره را انتخاب کنید")
            sheet.quranCount < 1 ->
                showToast(sheet.requireContext(), "تعداد را صحیح وارد کنید")
            // The upper caps, 604 for QURAN_PAGE and 6236 for QURAN_AYA, apply only to those two
            // range types.
            sheet.rangeType == TelralorRangeType.QURAN_PAGE && sheet.quranCount > 604 ->
                showToast(sheet.requireContext(), "تعداد صفحات بیش از صفحات قرآن است")
            sheet.rangeType == TelralorRangeType.QURAN_AYA && sheet.quranCount > 6236 ->
                showToast(sheet.requireContext(), "تعداد آیات بیش از آیات قرآن است")
            else -> {
                if (sheet.rangeType == TelralorRangeType.SURA_PAGE) {
                    // Spinner positions are offset by one from list indexes, so spinnerIndex 1
                    // reads element 0. A null list, a null entry or any exception gives 0, so a
                    // count of 1 is then larger and the toast shows.
                    val suraPage = try {
                        val list = sheet.suraAyasPages
                        if (list != null) list.get(sheet.spinnerIndex - 1)?.pages ?: 0 else 0
                    } catch (e: Exception) { 0 }
                    if (sheet.quranCount > suraPage) {
                        showToast(sheet.requireContext(), "تعداد صفحات بیش از صفحات سوره است")
                        return
                    }
                }
                if (sheet.rangeType == TelralorRangeType.SURA_AYA) {
                    val suraAya = try {
                        val list = sheet.suraAyasPages
                        if (list != null) list.get(sheet.spinnerIndex - 1)?.ayas ?: 0 else 0
                    } catch (e: Exception) { 0 }
                    if (sheet.quranCount > suraAya) {
                        showToast(sheet.requireContext(), "تعداد آیات بیش از آیات سوره است")
                        return
                    }
                }

                // The sheet is marked as submitting before the request, and a fresh observer is
                // attached to createTelralor on each successful submit.
                sheet.setSubmitting(true)
                viewModel.value.createNewTelralor(sheet.name, sheet.rangeType, sheet.spinnerIndex, sheet.quranCount)
                viewModel.value.createTelralor.observe(
                    sheet.viewLifecycleOwner,
                    ForwardingObserver(TelralorStateHandler(sheet, 1), 19)
                )
            }
        }
    }

    private fun onNewTelralorClick(t: Any) {
        val fragment = t as TelralorFragment
        // The sheet is shown under the "CreateTelralor" tag using the fragment's manager.
        // Once a khatm is created, its callback loads the list again from the start.
        CreateTelralorBottomSheet { fragment.loadKhatms(true) }
            .show(fragment.parentFragmentManager, "CreateTelralor")
    }

    private fun onOpenAyaPageClick(t: Any) {
        val arg = t as AyaActionsBottomSheet
        // The sheet's callback opens the reader on the aya's page.
        arg.callback.invoke()
        // Dismissal comes after the callback, so the callback still runs against a shown sheet.
        arg.dismiss()
    }

    private fun onExpandClick(t: Any) {
        val notification = t as ExpandableItemHolder
        // The new state is stored on the holder first, so the next click toggles it back.
        val expanded: Boolean = !notification.selected
        notification.selected = expanded
        val constraintlayout: ConstraintLayout = notification.binding.contentLayout
        val transition: SceneTransition = DefaultTransition()
        transition.setDuration(200L)
        // beginDelayedTransition has to come before the line and ellipsis changes below so that
        // the 200 ms AutoTransition animates them.
        SceneTransitions.beginDelayedTransition(constraintlayout, transition)
        val tvDescription = notification.binding.captionText
        // Collapsed rows show one line cut off at the end, and expanded rows show every line with
        // no ellipsis.
        tvDescription.maxLines = if (expanded) Int.MAX_VALUE else 1
        tvDescription.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        tvDescription.invalidate()
        val tvArrow = notification.binding.more
        tvArrow.text = if (expanded) "کمتر" else "بیشتر"
        // The arrow goes in the relative end slot, so it sits on the left in right-to-left
        // layouts.
        tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            notification.context.getDrawable(
                if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            ), null
        )
    }
}
