package com.soltelor.app.ui.sysaro

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import app.ui.binding.FragmentSysaroBinding

@AndroidEntryPoint
class SysaroFragment : Fragment(R.layout.fragment_sysaro) {
    lateinit var binding: FragmentSysaroBinding
    private val fragmentViewModel: SysaroViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is rebuilt on every view creation because the layout id passed to the
        // Fragment constructor inflates the view.
        binding = FragmentSysaroBinding.bind(view)
        activity?.apply {
            setupToolbar(
                hide = false)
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
                    correctQId = 50,
                    countCorrectQ = 2,
                    countQ = 3
                ),
                soltelorType = ExamType.VIDEOS.value,
                1,
                1,
                null,
                1,
                video = SysaroWhichActionResponse.Video(
                    id = 0,
                    summaryWatchComplete = false
                )
            )
        )
        // The companion fields are shared with SysaroLearningFragment, which compares its video
        // id against selectedProvinceId; the video id here is 0, so only the first video's
        // exercises get selectedExamIds. A missing value becomes -1, which matches no list index.
        SysaroViewModel.Companion.selectedProvinceId = whichAction.soltelor?.video?.id ?: -1
        // selectedCityId is read later as a 1-based exercise number, so 1 here unlocks the
        // exercise at index 0.
        SysaroViewModel.Companion.selectedCityId = whichAction.soltelor?.tamrinNumber ?: -1
        SysaroViewModel.Companion.selectedExamIds = whichAction.soltelor?.examIds
        val videoList = ArrayList<SysaroVideoModel>()
        // Ten placeholder videos with ids 0 to 9; only id 0 is marked seen.
        for(i in 0..9){
            videoList.add(
                SysaroVideoModel(
                    null, null, null,
                    id = i,
                    null, null, null, null, null, null,
                    results = SysaroVideoModel.Results(null, null, null),
                    seen = i == 0,
                    "\u062f\u0631\u0633 \u062d\u0631\u0648\u0641 \u0638\u0631\u0641",
                    null, null, null, null, null
                )
            )
        }
        // The adapter receives this fragment as well as the list, so it is tied to this fragment's
        // view lifecycle.
        binding.recyclerView.adapter = HomeContentAdapter(requireContext(),videoList,this@SysaroFragment)
    }
}
