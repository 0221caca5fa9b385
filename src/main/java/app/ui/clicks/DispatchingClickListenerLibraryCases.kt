/*
 * Tap handlers for screens, bindings and text-field icon delegates. Each takes its target as Any
 * and casts it to the one type it expects, so a target of another type throws ClassCastException.
 * Most act on the target's own views: they forward a tap, expand or collapse a summary, step a tab
 * strip back, clear or unmask a field, or open a dropdown. Two start app flows: one navigates from
 * the phone number screen, and one works through the test separation screen's Room database. The
 * class holds no fields, so every call stands alone.
 */
package app.ui.clicks

// DispatchingClickListener's cases that cannot compile here, as they stood: 20 (Room internals), 21-23 (material
// text-field icon delegates), and 3, 4, 6, 18, 27 (bindings and classes of another version that exist nowhere).
// Out of the build (README, "Files not in the build").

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

class DispatchingClickListenerLibraryCases {
    /**
     * performClick runs the action view's listener and also does the usual click work, such as the
     * accessibility event, unlike callOnClick in onForwardButtonClick.
     */
    private fun onForwardClick(t: Any) {
        val binding = t as ClickableItemBinding
        binding.actionView.performClick()
    }

    /**
     * isPlaying serves as the expanded flag. When it is false the summary is collapsed, so the tap
     * lifts the line limit and drops the ellipsis. When it is true the summary goes back to one
     * line ending in an ellipsis.
     */
    private fun onSummaryToggleClick(t: Any) {
        val binding = t as ExpandableTextBinding
        val summary = binding.textSummary
        if (!binding.isPlaying) {
            summary.maxLines = Integer.MAX_VALUE
            summary.ellipsize = null
        } else {
            summary.maxLines = 1
            summary.ellipsize = TextUtils.TruncateAt.END
        }
        (binding as ExpandableTextBindingImpl).isPlaying = !binding.isPlaying
        // The icon and label are picked after the flag is flipped, so they show the new state: up
        // arrow and close once expanded, down arrow and more once collapsed.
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

    private fun onPreviousTabClick(t: Any) {
        val binding = t as PagerTabsBinding
        val index = binding.tabLayout.selectedTabPosition
        // Position 0 has no tab before it, and -1 means no tab is selected. Both leave the strip
        // as it is, so index - 1 is never negative.
        if (index > 0) {
            val layout = binding.tabLayout
            layout.i(layout.f(index - 1), true)
        }
    }

    private fun onPhoneNumberNextClick(t: Any) {
        w3_2.m(t as InsertingPhoneNumberFragment)
            .navigate(PhoneNumberDirections())
    }

    private fun onSeparationClick(t: Any) {
        val fragment = t as TestSeparationFragment
        // A fresh IntRef starts at 0 on each tap. It is shared by reference with the
        // LambdaDispatcher, so changes made through it persist between that dispatcher's calls.
        val input = Ref.IntRef()
        // The cast requires Room's generated implementation class; a database of any other class
        // makes the tap throw.
        val db = fragment.viewModelLazy.value.repository.localSource.database as LocalQuranDataBase_Impl
        val q = db.e().a(arrayOf("SeparationModel"), ComputeCallable(14))
        q.d(fragment.x(), ForwardingObserver(LambdaDispatcher(fragment, 8, input), 16))
    }

    private fun onClearTextClick(t: Any) {
        val dialog = t as ClearTextIconDelegate
        val field: EditText? = dialog.editText
        // editText is null while the delegate has no field, and the tap then does nothing. The
        // icon refresh runs only after the text is cleared.
        if (field != null) {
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
            // The cursor end is saved first because changing the transformation method re-sets the
            // text, which moves the cursor.
            val cursor = field.selectionEnd
            val current: TextView? = dialog.editText
            // A field masked by PasswordTransformationMethod is unmasked. A field with any other
            // method, or none, gets masked.
            if (current != null &&
                current.transformationMethod is PasswordTransformationMethod
            ) {
                dialog.editText.transformationMethod = null
            } else {
                dialog.editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // selectionEnd is -1 when the field has no selection, and setSelection(-1) would
            // throw, so that case keeps the cursor where the reset left it.
            if (cursor >= 0) dialog.editText.setSelection(cursor)
            dialog.refreshIconState()
        }

    }

    /**
     * callOnClick runs only the button's listener, without the accessibility event that
     * performClick also sends.
     */
    private fun onForwardButtonClick(t: Any) {
        (t as ButtonRowBinding).button.callOnClick()
    }

}
