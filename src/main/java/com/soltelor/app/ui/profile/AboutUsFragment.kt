/*
 * Shows a static about page. On view creation it binds the shared scroll layout, applies window
 * insets to its root and scroll views, makes the image view navigate back, and renders the HTML
 * from the about.htm asset into the text view. The view model serves only to reach the application
 * context for reading that asset.
 */
package com.soltelor.app.ui.profile

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.readAssetText
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseScrollBinding
import app.ui.base.HiltLayoutFragment

@AndroidEntryPoint
class AboutUsFragment : HiltLayoutFragment(R.layout.fragment_about) {
    private lateinit var binding: BaseScrollBinding
    private val profileViewModel: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BaseScrollBinding.bind(view)
        applyInsetsToViews(activity, binding.rootLayout, binding.scrollView)

        binding.imageView.setOnClickListener { findNavController().navigateUp() }
        val raw = readAssetText(profileViewModel.application, "about.htm")
        // API 24 and later take the flags overload, while older versions only have the
        // single-argument form.
        binding.aboutText.text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(raw, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(raw)
    }
}

// The about text under the name this screen gives it.
private val BaseScrollBinding.aboutText get() = titleView
