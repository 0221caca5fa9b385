/*
 * Embeds an IntroFragment in this fragment's child container, set up as the SYSARO intro and given
 * this fragment's SysaroViewModel. On resume it returns early when isMainActivityFlagSet is true
 * for the host activity. Otherwise it calls the intro's onResume, but only once the intro has been
 * created and attached.
 */
package com.soltelor.app.ui.mainBottomNavFragment.sysaroMainPage

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltelor.app.data.enums.IntroEnum
import com.soltelor.app.ui.sysaro.SysaroViewModel
import com.soltelor.app.ui.intro.IntroFragment
import com.soltelor.app.utils.isMainActivityFlagSet
import com.soltelor.realse.app.R
import com.soltelor.realse.app.databinding.FragmentSysaroMainPageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.HiltLayoutFragment

@AndroidEntryPoint
class MainSysaroFragment : HiltLayoutFragment(R.layout.fragment_sysaro_main_page) {
    /**
     * Assigned only in onViewCreated, so code that can run earlier must test isInitialized before
     * reading it.
     */
    private lateinit var introFragment: IntroFragment

    private val sysaroViewModel: SysaroViewModel by viewModels<SysaroViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSysaroMainPageBinding.bind(view)
        childFragmentManager.beginTransaction().apply {
            introFragment =
                IntroFragment().apply {
                    // The intro shares this fragment's SysaroViewModel instance, so both read and
                    // write the same state.
                    this.viewModel = this@MainSysaroFragment.sysaroViewModel
                    introType = IntroEnum.SYSARO
                }
            // Each view creation adds a fresh IntroFragment and points introFragment at the newest
            // one.
            add(R.id.main_sysaro_frag, introFragment)
            commit()
        }
    }

    override fun onResume() {
        super.onResume()

        val hostActivity = requireActivity()

        if (isMainActivityFlagSet(hostActivity)) {
            return
        }

        Log.d("hdgvios", "onResume: onResume")

        // commit() runs asynchronously, so the reference can exist before isAdded turns true.
        if (this::introFragment.isInitialized && introFragment.isAdded) { // Check if introFragment is added
            introFragment.onResume()
        }
    }
}
