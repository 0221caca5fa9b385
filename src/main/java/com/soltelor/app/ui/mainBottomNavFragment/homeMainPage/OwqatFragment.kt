package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.dialogs.LocationDialog
import app.home.ProfileOwner
import app.ui.base.HiltLayoutFragment
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import date.DayKey

/**
 * The prayer-time page opened from home's header: today's times stored for the user's city, and
 * the city choice; a newly chosen city's times are fetched, stored and shown.
 */
@AndroidEntryPoint
class OwqatFragment : HiltLayoutFragment(R.layout.fragment_owqat), ProfileOwner {

    private val homeViewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.owqat_change_city).setOnClickListener {
            LocationDialog(this).show(childFragmentManager, null)
        }
        // Every answer of the prayer-time request has been stored on the user before it is posted.
        homeViewModel.owqatLiveData.observe(viewLifecycleOwner) {
            showOwqat()
        }
        showOwqat()
    }

    /** The location dialog saved the chosen city on the user: the stored times were the old city's. */
    override fun onDialogClosed() {
        val user = homeViewModel.getUser() ?: return
        user.owqats = hashMapOf()
        homeViewModel.userRepository.saveUser(user)
        homeViewModel.getOwqatByCity(user.locationCity)
    }

    fun showOwqat() {
        val view = view ?: return
        val user = homeViewModel.getUser()
        val today = user?.owqats?.get(homeViewModel.formatKey(DayKey(System.currentTimeMillis())))?.result
        view.findViewById<TextView>(R.id.owqat_city).text = user?.locationCity
        view.findViewById<TextView>(R.id.owqat_sobh).text = getString(R.string.owghat_sobh) + " " + (today?.azanSobh ?: "")
        view.findViewById<TextView>(R.id.owqat_tolu).text = getString(R.string.owghat_tolu) + " " + (today?.toluAftab ?: "")
        view.findViewById<TextView>(R.id.owqat_zohr).text = getString(R.string.owghat_zohr) + " " + (today?.azanZohr ?: "")
        view.findViewById<TextView>(R.id.owqat_ghorub).text = getString(R.string.owghat_ghorub) + " " + (today?.ghorubAftab ?: "")
        view.findViewById<TextView>(R.id.owqat_maghreb).text = getString(R.string.owghat_maghreb) + " " + (today?.azanMaghreb ?: "")
        view.findViewById<TextView>(R.id.owqat_nimeshab).text = getString(R.string.owghat_nimeshab) + " " + (today?.nimeshab ?: "")
    }
}
