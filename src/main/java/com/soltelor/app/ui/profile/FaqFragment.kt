/*
 * FAQ screen. onStart re-applies the activity's toolbar, bottom navigation and status bar settings
 * each time the fragment starts. onViewCreated binds the list layout, styles the layout's own
 * toolbar and starts loading FAQ data. Two FaqAdapter instances back the two lists, and the faq
 * observer is given this fragment.
 */
package com.soltelor.app.ui.profile

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.HiltBaseFragment
import app.ui.callbacks.FaqAdapter
import app.ui.clicks.DispatchingClickListener
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setBackClick as setClickListener
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import app.ui.binding.ContentListBinding
import app.norvofen.ForwardingDelegate
import app.observers.ResourceObserver as ObserverCallback

class FaqFragment : HiltBaseFragment(11) {

    val viewModel: ProfileViewModel by viewModels()
    lateinit var faqAdapter: FaqAdapter
    lateinit var technicalAdapter: FaqAdapter
    lateinit var binding : ContentListBinding

    override fun onStart() {
        super.onStart()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        binding = app.ui.binding.ContentPageBinding.bindRoot(view)
        binding.apply {
            // Margins equal to the status-bar and navigation-bar heights keep the toolbar and the
            // content clear of the system bars.
            toolbar.root.setTopMargin(activity.getStatusBarHeight())
            toolbar.setClickListener(activity)
            toolbar.setQText("پشتیبانی")
            toolbar.setTextP("سوالات متداول")
            actionButton.setOnClickListener(DispatchingClickListener(11, this@FaqFragment))
            contentLayout.setBottomMargin(activity.getNavigationBarHeight())
            // Both adapters exist before the observer is registered. faqAdapter backs primaryList
            // and technicalAdapter backs secondaryList.
            technicalAdapter = FaqAdapter(requireContext())
            faqAdapter = FaqAdapter(requireContext())
            primaryList.adapter = faqAdapter
            secondaryList.adapter = technicalAdapter
            viewModel.apply {
                getFaq()
                // Bound to viewLifecycleOwner, so the observer is removed together with the view.
                faq.observe(viewLifecycleOwner, ForwardingDelegate(ObserverCallback(8, this@FaqFragment), 3))
            }
        }
    }

}
