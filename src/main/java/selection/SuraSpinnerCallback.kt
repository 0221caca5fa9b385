package selection

import app.core.misc.OnIndexSelectedListener
import app.ui.binding.RecyclerListBinding
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment

/**
 * Sura choice in the search screen: position 0 is the "سوره" prompt, so only a later position
 * counts as a chosen sura; each choice reruns the search with the current query.
 */
class SuraSpinnerCallback(
    val fragment: DalrotoFragment,
    val suraNames: List<String>,
    val binding: RecyclerListBinding,
    val kind: Int
) : OnIndexSelectedListener {

    override fun onIndexSelected(index: Int) {
        fragment.isSuraSelected = index != 0
        fragment.onSearchTextChanged(binding.searchInput.text?.toString())
    }
}
