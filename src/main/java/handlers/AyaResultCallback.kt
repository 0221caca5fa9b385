package handlers

import androidx.navigation.fragment.NavHostFragment
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import telralor.ToQuranAyaAction

/**
 * Runs when the user picks a search result in the aya sheet: the reader opens on the aya's page,
 * marked as reached from a search. kind tells which result sheet made the call.
 */
class AyaResultCallback(
    val fragment: DalrotoFragment,
    val kind: Int,
    val aya: ArQuranModel
) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment)
            .navigate(ToQuranAyaAction(aya.page, aya.ayaInSura, aya.suraId, true, false))
    }
}
