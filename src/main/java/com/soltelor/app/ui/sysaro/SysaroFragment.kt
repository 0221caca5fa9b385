/*
 * Builds the list screen for a fixed set of videos. It first sets up the host activity's toolbar,
 * bottom navigation and status bar, then builds a hard-coded action response. From that response
 * it copies the video id, exercise number and exam ids into static fields on SysaroViewModel,
 * which SysaroLearningFragment reads later to decide which exercises to unlock. Last, it creates
 * ten placeholder video models and passes them to HomeContentAdapter. Because this all runs in
 * onViewCreated, the shared fields are reset each time this view is created.
 */
package com.soltelor.app.ui.sysaro

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.models.SysaroVideoModel
import com.soltelor.app.data.resposes.SysaroWhichActionResponse
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import adapters.HomeContentAdapter
import app.ui.binding.SysaroListBinding as FragmentSysaroBinding

@AndroidEntryPoint
class SysaroFragment : HiltBaseFragment(12) {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSysaroBinding
    private val fragmentViewModel: SysaroViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view passed in, which already exists, instead of inflating a new one.
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_sysaro)
        // Each activity call is wrapped in activity?.apply, so it is skipped while the fragment
        // has no host activity.
        activity?.apply {
            setupToolbar(
                isHeader = false)
        }
        activity?.apply { updateBottomNav(false) }
        activity?.apply { setToolbarTitle(this@SysaroFragment.getString(R.string.sysaro_toolbar)) }
       activity?.apply {
           setStatusBarColorDefault(ContextCompat.getColor(requireContext(), R.color.gray))
       }
        // Hard-coded action data for the sysaro screen
        val whichAction = SysaroWhichActionResponse(
            soltelor = SysaroWhichActionResponse.Soltelor(
                action = ActionType.VIDEO.value,
                examIds = SysaroWhichActionResponse.ExamIds(
                    tamrin1 = 50,
                    tamrin2 = 2,
                    tamrin3 = 3
                ),
                examType = ExamType.VIDEOS.value,
                1,
                1,
                null,
                1,
                video = SysaroWhichActionResponse.Video(
                    id = 0,
                    visited = false
                )
            )
        )
        // The companion fields are shared with SysaroLearningFragment, which compares its video
        // id against selectedProvinceId; the video id here is 0, so only the first video's
        // exercises get selectedExamIds. A missing value becomes -1, which matches no list index.
        SysaroViewModel.selectedProvinceId = whichAction.soltelor?.video?.id ?: -1
        // As with the video id, a null falls back to -1. SysaroLearningFragment subtracts one from
        // this value and compares the result with exercise indices 0 to 2, so -1 unlocks nothing.
        SysaroViewModel.selectedCityId = whichAction.soltelor?.tamrinNumber ?: -1
        SysaroViewModel.selectedExamIds = whichAction.soltelor?.examIds
        val videoList = ArrayList<SysaroVideoModel>()
        // The range is inclusive, giving ten items with ids 0 through 9. Only id 0 has tamrinPass
        // set, and all ten share the same title string.
        for(i in 0..9){
            videoList.add(
                SysaroVideoModel(
                    null, null, null,
                    id = i,
                    null, null, null, null, null, null,
                    results = SysaroVideoModel.Results(null, null, null),
                    tamrinPass = i == 0,
                    "\u062f\u0631\u0633 \u062d\u0631\u0648\u0641 \u0638\u0631\u0641",
                    null, null, null, null, null
                )
            )
        }
        // A new adapter is built every time the view is created, so the list starts over along
        // with the view.
        binding.recyclerView.adapter = HomeContentAdapter(requireContext(),videoList,this@SysaroFragment)
    }
}
