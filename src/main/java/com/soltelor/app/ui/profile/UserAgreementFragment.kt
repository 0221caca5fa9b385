/*
 * Shows the user agreement by reading terms.htm from the app assets and rendering it as HTML into
 * a text view. The image view acts as a back button that navigates up, and window insets are
 * applied to the content layout and scroll view.
 */
package com.soltelor.app.ui.profile

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.readAssetText
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebViewBinding as FragmentUserAgreementBinding
import app.ui.callbacks.UserAgreementFragmentArgs
import app.ui.base.HiltLayoutFragment

@AndroidEntryPoint
class UserAgreementFragment : HiltLayoutFragment(R.layout.fragment_user_agreement) {

    private val args: UserAgreementFragmentArgs by navArgs()
    /**
     * Exposes the navigation arguments publicly.
     */
    val navCivilRegisterArgs get() = args

    /**
     * Used here only for its application, which serves as the context for reading the asset.
     */
    private val viewModel: ProfileViewModel by viewModels()

    private lateinit var binding: FragmentUserAgreementBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentUserAgreementBinding.bind(view)

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        activity.applyInsetsToViews(
            binding.contentLayout,
            binding.scrollView
        )

        // The whole file is read on the main thread each time the view is created.
        val htmlContent = readAssetText(viewModel.application, "terms.htm")

        // On API 24 and later the flag-taking overload with FROM_HTML_MODE_LEGACY is used; older
        // versions only offer the single-argument call.
        binding.termsText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlContent)
            }

    }
}

// The agreement text under the name this screen gives it.
private val FragmentUserAgreementBinding.termsText get() = textView
