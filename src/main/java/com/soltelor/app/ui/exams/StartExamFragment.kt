/*
 * Shows an exam screen. On view creation it sets up the toolbar and bottom navigation, asks
 * ExamSessionViewModel to load the exam named by the navigation arguments, and forwards examResult
 * updates to a ResourceObserver bound to this fragment's view lifecycle.
 */
package com.soltelor.app.ui.exams

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.exam.ExamSessionViewModel
import app.exam.StartExamFragmentArgs
import app.ui.base.HiltBaseFragment
import app.ui.binding.TextProgressBinding
import app.observers.ResourceObserver
import app.ui.adapters.ForwardingObserver
import androidx.core.content.ContextCompat as ColorUtils
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartExamFragment : HiltBaseFragment(20) {

    /**
     * Assigned in onViewCreated, so showContentView must not be called before then.
     */
    lateinit var binding: TextProgressBinding
    val navArgs: StartExamFragmentArgs by navArgs()

    val viewModel by viewModels<ExamSessionViewModel>()
    override fun onViewCreated(view: View) {
        binding = TextProgressBinding.bind(view)
        activity?.setupToolbar(isHeader = true)
        activity?.setToolbarTitle(getString(R.string.exam_toolbar_title))
        activity?.updateBottomNav(setGone = false)

        viewModel.getExamFromServer(navArgs.examType, navArgs.typeId, navArgs.page)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.examResult.observe(viewLifecycleOwner, ForwardingObserver(ResourceObserver(14, this), 14))
    }

    fun showContentView() {
        binding.textView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, which restores the gray status bar after other screens have
        // changed it.
        activity?.setStatusBarColorDefault(ColorUtils.getColor(requireContext(), R.color.gray))
    }
}
