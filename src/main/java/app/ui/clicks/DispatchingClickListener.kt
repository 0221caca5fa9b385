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

import com.google.android.gms.internal.measurement.w3_2
import com.google.android.material.datepicker.n_2
import com.soltelor.app.data.database.LocalQuranDataBase_Impl
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.enums.TelralorRangeType
import com.soltelor.app.data.models.SysaroQuizModel
import com.soltelor.app.ui.bottomsheet.unpaidGhest.PayOrderIdFetcher
import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet
import com.soltelor.app.ui.sysaro.QuizFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment
import com.soltelor.app.ui.profile.AboutUsFragment
import com.soltelor.app.ui.profile.EditProfileFragment
import com.soltelor.app.ui.profile.FaqFragment
import com.soltelor.app.ui.profile.UserAgreementFragment
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberFragment
import com.soltelor.app.ui.splash.SplashFragment
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment
import com.soltelor.app.utils.Utility
import com.soltelor.realse.app.R

import adapters.SysaroLearningAdapter
import aya.AyaActionsBottomSheet
import app.ui.callbacks.EditProfileObserver
import databinding.ButtonRowBinding
import databinding.ClickableItemBinding
import databinding.ExpandableTextBinding
import databinding.ExpandableTextBindingImpl
import databinding.PagerTabsBinding
import dialogs.DismissibleDialog
import directions.QuranNavigation
import handlers.RetryHandler
import holders.ExpandableItemHolder
import installment.UnpaidInstallmentBottomSheet
import telralor.CreateTelralorBottomSheet
import app.dialogs.TelralorStateHandler
import lambdas.ComputeCallable
import app.ui.base.LambdaDispatcher
import navigation.ActionDirections
import app.ui.adapters.ForwardingObserver
import registration.PhoneNumberDirections
import textfield.ClearTextIconDelegate
import textfield.DropdownIconDelegate
import textfield.PasswordToggleIconDelegate
import transition.DefaultTransition
import transition.SceneTransition
import transition.SceneTransitions
import app.navigation.LambdaRunner

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

class DispatchingClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * This constructor always selects action 16 and keeps only the adapter; the model argument is
     * not stored.
     */
    constructor(adapter: SysaroLearningAdapter, model: SysaroQuizModel) : this(16, adapter)

    @Override
    override fun onClick(v: View) {
        // The action code picks the handler, and that handler casts target to one fixed type. A
        // code paired with the wrong target fails with ClassCastException on the first click. Any
        // code outside 0..28 falls through to the expand handler.
        when (action) {
            0 -> onGoogleErrorClick(target)
            1 -> onServerErrorClick(target)
            2 -> onDatePickerClick(target)
            3 -> onForwardClick(target)
            4 -> onSummaryToggleClick(target)
            5 -> onUnpaidInstallmentClick(target)
            6 -> onPreviousTabClick(target)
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
            18 -> onPhoneNumberNextClick(target)
            19 -> onSplashRetryClick(target)
            20 -> onSeparationClick(target)
            21 -> onClearTextClick(target)
            22 -> onDropdownClick(target)
            23 -> onPasswordToggleClick(target)
            24 -> onRetryClick(target)
            25 -> onCreateTelralorClick(target)
            26 -> onNewTelralorClick(target)
            27 -> onForwardButtonClick(target)
            28 -> onOpenAyaPageClick(target)
            else -> onExpandClick(target)
        }
    }

    private fun onGoogleErrorClick(t: Any) {
        val sheet = t as GoogleErrorBottomSheet
        sheet.callback?.invoke()
        sheet.g0()
    }

    private fun onServerErrorClick(t: Any) {
        val sheet = t as ServerErrorBottomSheet
        sheet.callback?.invoke()
        sheet.g0()
    }

    private fun onDatePickerClick(t: Any) {
        val sheet = t as n_2
        sheet.o0()
        // This path is never expected to complete normally.
        throw NullPointerException()
    }

    private fun onForwardClick(t: Any) {
        val binding = t as ClickableItemBinding
        binding.actionView.performClick()
    }

    private fun onSummaryToggleClick(t: Any) {
        val binding = t as ExpandableTextBinding
        val summary = binding.textSummary
        // isPlaying holds the expanded state: false means collapsed, so this branch expands the
        // summary to unlimited lines with no ellipsis.
        if (!binding.isPlaying) {
            summary.maxLines = Integer.MAX_VALUE
            summary.ellipsize = null
        } else {
            summary.maxLines = 1
            summary.ellipsize = TextUtils.TruncateAt.END
        }
        (binding as ExpandableTextBindingImpl).isPlaying = !binding.isPlaying
        val arrow = binding.textMore
        arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            arrow.context.getDrawable(
                if (binding.isPlaying) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow
            ), null
        )
        arrow.text = arrow.context.getString(
            if (binding.isPlaying) R.string.close else R.string.more
        )
        arrow.invalidate()
    }

    private fun onUnpaidInstallmentClick(t: Any) {
        val paid = t as UnpaidInstallmentBottomSheet
        Utility.checkNetworkAndRun(
            paid.s(), paid.viewModel.networkMonitor, true,
            PayOrderIdFetcher(paid)
        )
    }

    private fun onPreviousTabClick(t: Any) {
        val binding = t as PagerTabsBinding
        val index = binding.tabLayout.selectedTabPosition
        // At the first tab (index 0) there is no previous tab, so the tap does nothing.
        if (index > 0) {
            val layout = binding.tabLayout
            layout.i(layout.f(index - 1), true)
        }
    }

    private fun onTranslationClick(t: Any) {
        val fragment = t as ShowTranslationAndCommentaryFragment
        val action = fragment.currentItem()
        Utility.checkNetworkAndRun(
            fragment.s(), fragment.viewModelLazy.value.networkMonitor, true,
            LambdaRunner(fragment, 0, action)
        )
    }

    private fun onInstallUpdateClick(t: Any) {
        val sheet = t as UpdateDownloadBottomSheet
        val intent = Intent(Intent.ACTION_VIEW)
        val context = sheet.b0()
        val apk = File(sheet.updatePath)
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.d(context, apk)
        } else {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK is needed because the activity may be started from a non-activity context. The
        // read grant lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no app can handle the package-archive type, the error is only logged and the sheet
        // stays open.
        try {
            sheet.b0().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.e("TAG", "Error in opening the file!")
        }
    }

    private fun onInstagramClick(t: Any) {
        val fragment = t as AboutUsFragment
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/_u/example_account/"))
        fragment.f0(intent)
    }

    private fun onSaveProfileClick(t: Any) {
        val fragment = t as EditProfileFragment
        val binding = fragment.binding
        val ageInput = binding.etAge
        val nameInput = binding.etName
        // The name may contain only characters in the range U+0627..U+06CC plus whitespace. An
        // empty match also passes, but a blank name is rejected one branch earlier.
        val regex = Regex("[\u0627-\u06cc\\s]*")
        // Checks run in order and only the first failure is reported, so fixing one field can
        // reveal the next error.
        when {
            nameInput.text.isBlank() ->
                nameInput.error = fragment.v(R.string.empty_name_error)
            !regex.matches(nameInput.text) ->
                nameInput.error = fragment.v(R.string.character_name_error)
            ageInput.text.isBlank() ->
                ageInput.error = fragment.v(R.string.empty_age_error)
            // toInt() throws NumberFormatException for non-numeric or overflowing input. Only
            // blank input is guarded above.
            ageInput.text.toString().toInt() < 13 -> {
                val context = fragment.b0()
                Utility.showToast(context, context.getString(R.string.age_input_error_low_age))
            }
            fragment.selectedCityIndex == -1 ->
                Utility.showToast(fragment.b0(), "استان را وارد کنید")
            fragment.selectedGenderIndex == -1 ->
                Utility.showToast(fragment.b0(), "شهر را وارد کنید")
            binding.spGender.selectedItemPosition == 0 ->
                Utility.showToast(fragment.b0(), "جنسیت را وارد کنید")
            else -> {
                fragment.draftName = nameInput.text.toString()
                fragment.cityId = ageInput.text.toString().toInt()
                // The keyboard is hidden only if the fragment's root view exists.
                fragment.Y?.let { Utility.hideKeyboard(it) }
                fragment.viewModel.updateProfile(
                    fragment.draftName, fragment.cityId, fragment.gender,
                    fragment.selectedCityIndex, fragment.selectedGenderIndex
                )
                // Each successful save attaches another observer to updateResult under the
                // fragment's view lifecycle.
                fragment.viewModel.updateResult.d(fragment.x(), ForwardingObserver(EditProfileObserver(fragment, 1), 9))
            }
        }
    }

    private fun onOnlineChatClick(t: Any) {
        w3_2.m(t as FaqFragment)
            .navigate(ActionDirections(R.id.action_global_online_chat))
    }

    private fun onCallbackClick(t: Any) {
        @Suppress("UNCHECKED_CAST")
        (t as () -> Unit).invoke()
    }

    private fun onAgreementBackClick(t: Any) {
        val activity = (t as UserAgreementFragment).o()
        activity?.onBackPressed()
    }

    private fun onNextQuestionClick(t: Any) {
        val fragment = t as QuizFragment
        // The next index is not bounded here; showQuestion receives currentIndex + 1 even past the
        // last question.
        fragment.showQuestion(fragment.currentIndex + 1)
    }

    private fun onDismissClick(t: Any) {
        (t as DismissibleDialog).h0(false, false)
    }

    private fun onSysaroDescriptionClick(t: Any) {
        val adapter = t as SysaroLearningAdapter
        // Only dereferences the fragment; fails if it is missing.
        adapter.fragment.javaClass
    }

    private fun onHideKeyboardClick(t: Any) {
        val view = t as View
        Utility.hideKeyboard(view)
    }

    private fun onPhoneNumberNextClick(t: Any) {
        w3_2.m(t as InsertingPhoneNumberFragment)
            .navigate(PhoneNumberDirections())
    }

    private fun onSplashRetryClick(t: Any) {
        val fragment = t as SplashFragment
        fragment.setErrorVisible(false)
        fragment.startLoading()
    }

    private fun onSeparationClick(t: Any) {
        val fragment = t as TestSeparationFragment
        val input = Ref.IntRef()
        val db = fragment.viewModelLazy.value.repository.localSource.database as LocalQuranDataBase_Impl
        val q = db.e().a(arrayOf("SeparationModel"), ComputeCallable(14))
        // The query result is observed with the fragment's view lifecycle, and the shared IntRef
        // is handed to the dispatcher.
        q.d(fragment.x(), ForwardingObserver(LambdaDispatcher(fragment, 8, input), 16))
    }

    private fun onClearTextClick(t: Any) {
        val dialog = t as ClearTextIconDelegate
        val field: EditText? = dialog.editText
        if (field != null) {
            // Clearing happens only when the delegate has a field attached; the icon state is
            // refreshed afterwards so it matches the now-empty text.
            field.getText()?.clear()
            dialog.refreshIconState()
        }
    }

    private fun onDropdownClick(t: Any) {
        (t as DropdownIconDelegate).togglePopup()
    }

    private fun onPasswordToggleClick(t: Any) {
        val dialog = t as PasswordToggleIconDelegate
        val field: TextView? = dialog.editText
        if (field != null) {
            // Changing transformationMethod resets the selection, so the cursor end is saved first
            // and restored afterwards. A negative value means there was no selection, and nothing
            // is restored.
            val cursor = field.selectionEnd
            val current: TextView? = dialog.editText
            if (current != null &&
                current.transformationMethod is PasswordTransformationMethod
            ) {
                dialog.editText.transformationMethod = null
            } else {
                dialog.editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            if (cursor >= 0) dialog.editText.setSelection(cursor)
            dialog.refreshIconState()
        }

    }

    private fun onRetryClick(t: Any) {
        (t as RetryHandler).retry()
    }

    private fun onCreateTelralorClick(t: Any) {
        val sheet = t as CreateTelralorBottomSheet
        val viewModel = sheet.viewModelLazy
        when {
            sheet.telralorName.isBlank() ->
                Utility.showToast(sheet.b0(), "لطفا نام را وارد کنید")
            // Sura selection is only checked for range types with an index above 1; the two
            // whole-Quran types need no sura, so selectedSura may stay below 1 for them.
            sheet.rangeTypeIndex > 1 && sheet.selectedSura < 1 ->
                Utility.showToast(sheet.b0(), "سوره را انتخاب کنید")
            sheet.count < 1 ->
                Utility.showToast(sheet.b0(), "تعداد را صحیح وارد کنید")
            // The page count is capped at 604 and the aya count at 6236, the totals this check
            // assumes for the whole Quran.
            sheet.rangeType == TelralorRangeType.QURAN_PAGE && sheet.count > 604 ->
                Utility.showToast(sheet.b0(), "تعداد صفحات بیش از صفحات قرآن است")
            sheet.rangeType == TelralorRangeType.QURAN_AYA && sheet.count > 6236 ->
                Utility.showToast(sheet.b0(), "تعداد آیات بیش از آیات قرآن است")
            else -> {
                if (sheet.rangeType == TelralorRangeType.SURA_PAGE) {
                    // A missing list, a missing entry, or an index outside the list (selectedSura
                    // is 1-based, so sura 1 reads index 0) all yield 0, which then fails any count
                    // of at least 1.
                    val suraPage = try {
                        val list = sheet.suraAyasPages
                        if (list != null) list.get(sheet.selectedSura - 1)?.pages ?: 0 else 0
                    } catch (e: Exception) { 0 }
                    // This runs only after count >= 1 has passed, so a sura whose page total is
                    // unknown (0) always blocks creation here.
                    if (sheet.count > suraPage) {
                        Utility.showToast(sheet.b0(), "تعداد صفحات بیش از صفحات سوره است")
                        return
                    }
                }
                if (sheet.rangeType == TelralorRangeType.SURA_AYA) {
                    val suraAya = try {
                        val list = sheet.suraAyasPages
                        if (list != null) list.get(sheet.selectedSura - 1)?.ayas ?: 0 else 0
                    } catch (e: Exception) { 0 }
                    if (sheet.count > suraAya) {
                        Utility.showToast(sheet.b0(), "تعداد آیات بیش از آیات سوره است")
                        return
                    }
                }

                // The sheet is switched into its busy state before the request starts, so the
                // observer registered below is what must leave that state.
                sheet.t0(true)
                viewModel.value.createTelralor(sheet.telralorName, sheet.rangeType, sheet.selectedSura, sheet.count)
                // A new observer is registered on every accepted tap, tied to the sheet's
                // lifecycle owner.
                viewModel.value.createTelralorResult.d(
                    sheet.x(),
                    ForwardingObserver(TelralorStateHandler(sheet, 1), 19)
                )
            }
        }
    }

    private fun onNewTelralorClick(t: Any) {
        val fragment = t as TelralorFragment
        // The sheet is shown under the "CreateTelralor" tag using the fragment's manager.
        CreateTelralorBottomSheet(androidx.lifecycle.g_2(16, fragment))
            .n0(fragment.s(), "CreateTelralor")
    }

    private fun onForwardButtonClick(t: Any) {
        (t as ButtonRowBinding).button.callOnClick()
    }

    private fun onOpenAyaPageClick(t: Any) {
        val arg = t as AyaActionsBottomSheet
        val pair = arg.selection
        // The selection pair must hold a DalrotoFragment first and an ArQuranModel second; either
        // cast fails otherwise.
        val dalroto = pair.first as DalrotoFragment
        val model = pair.second as ArQuranModel
        val m = w3_2.m(dalroto)
        val suraId: Int = model.suraId
        val ayaInSura: Int = model.ayaInSura
        m.navigate(
            QuranNavigation.toQuranPage(false, model.page, ayaInSura, suraId, 40)
        )
        // The sheet is closed only after navigation has been requested, so a navigation error
        // leaves it open.
        arg.g0()
    }

    private fun onExpandClick(t: Any) {
        val notification = t as ExpandableItemHolder
        // The flag is toggled before the delayed transition starts, so the 200 ms animation runs
        // from the old layout to the state set below.
        val expanded: Boolean = !notification.expanded
        notification.expanded = expanded
        val constraintlayout: ConstraintLayout = notification.binding.container
        val transition: SceneTransition = DefaultTransition()
        transition.setDuration(200L)
        // beginDelayed must be called before the views change, because it records the starting
        // layout and animates to the next one.
        SceneTransitions.beginDelayed(constraintlayout, transition)
        val tvDescription = notification.binding.tvDescription
        tvDescription.maxLines = if (expanded) Int.MAX_VALUE else 1
        tvDescription.ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        tvDescription.invalidate()
        val tvArrow = notification.binding.tvMore
        tvArrow.text = if (expanded) "کمتر" else "بیشتر"
        tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            notification.context.getDrawable(
                if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            ), null
        )
    }
}
