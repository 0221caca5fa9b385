/*
 * Shows the age selection layout as a Material bottom sheet and connects AgeSelectionViewModel's
 * liveData to a ForwardingDelegate observer. One observer is attached in onViewCreated and another
 * on every onResume while the view exists. All of them are bound to viewLifecycleOwner, so they
 * are dropped when the view is destroyed.
 */
package com.soltelor.app.ui.bottomsheet.ageSelection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.norvofen.ForwardingDelegate
import app.ui.base.ReviewQueryMapper
import app.ui.sheet.AgeSelectionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheet
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgeSelectionBottomSheetFragment : BaseBottomSheet() {

    private val viewModel: AgeSelectionViewModel by viewModels<AgeSelectionViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_select_age, container, false)
    }

    override fun onResume() {
        super.onResume()
        Log.i("bottom", "onResume: ")
        // view is null before onCreateView and after the view is destroyed, and viewLifecycleOwner
        // cannot be read then, so registration is skipped.
        view?.let { view ->
            Log.i("bottom", "onResume: $view")
            viewModel.liveData.observe(
                viewLifecycleOwner,
                ForwardingDelegate(ReviewQueryMapper(19), 8)
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception from registering the observer is logged rather than thrown.
        try {

            Log.i("bottom", "onViewCreated: ")
            viewModel.liveData.observe(
                viewLifecycleOwner,
                ForwardingDelegate(ReviewQueryMapper(19), 8)
            )
        } catch (e: Exception) {
            Log.i("bottom", "Exception: $e ")
        }

    }


}
