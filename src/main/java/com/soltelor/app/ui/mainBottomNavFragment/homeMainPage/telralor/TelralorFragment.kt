/*
 * Shows a paged list of telralor items fetched through DalrotoViewModel and switches the screen
 * between loading, list and content states. onViewCreated binds the layout, fills the header,
 * points both cards at one click dispatcher, starts the first load with arQuranModels and shows
 * the loading state. Results come back through ForwardingObserver-wrapped observers that are given
 * this fragment. loadKhatms fetches from the current offset and, on refresh, first resets offset
 * and empties the adapter. onResume resets offset and reapplies the status bar, bottom nav and
 * toolbar styling.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.adapters.ForwardingObserver
import app.ui.clicks.DispatchingClickListener
import com.soltelor.app.ui.memorize.showVerse.FragmentResultHandler
import telralor.TelralorLoadObserver
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.models.SuraAyasPagesModel
import com.soltelor.app.utils.setClickListener
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.setVisibleOrGone as visibleOrGone
import com.soltelor.realse.app.R
import app.ui.binding.QuranListBinding
import app.dalroto.TelralorAdapter

class TelralorFragment : HiltBaseFragment(25) {

    lateinit var binding: QuranListBinding
    val viewModel: DalrotoViewModel by viewModels()
    @JvmField var startTime = 0L
    private var isLoading = false
    /** Set once the first telralor page has arrived; later offline results only refresh the list. */
    @JvmField var hasLoaded = false

    @JvmField var suraPages: SuraAyasPagesModel?  = null
    /**
     * Paging position passed to getKhatms; reset to 0 on every resume and on refresh.
     */
    @JvmField var offset = 0
    @JvmField val pageSize = 10

    override fun onResume() {
        super.onResume()
        offset = 0
        applySystemBarsStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        binding = QuranListBinding.bind(view)
        applySystemBarsStyle()

        binding.progressItem.iconImage.setImageResource(R.drawable.ic_book_full)
        // The !! throws if the binding has no header.
        binding.headerBinding!!.apply {
            subtitleText.text = "ختم قرآن با تدبر"
            setTextP("همراه با صوت قاریان مشهور، ترجمه و تفسیر قرآن")
        }
        binding.headerBinding.setClickListener(activity)
        binding.cardView.setOnClickListener(DispatchingClickListener(26, this))
        binding.secondaryCardView.setOnClickListener(DispatchingClickListener(26, this))

        // load dalroto
        viewModel.arQuranModels(200, 0).observe(viewLifecycleOwner, ForwardingObserver(TelralorLoadObserver(this, 0), 21))

        showLoading(true)
    }

    fun getLastTelralor() {
        viewModel.getLastTelralor()
        // The fetch is started first, then lastTelralor is observed on the view lifecycle.
        viewModel.lastTelralor.observe(viewLifecycleOwner, ForwardingObserver(LastTelralorObserver(this), 21))
    }

    fun loadLastTelralor() = getLastTelralor()

    /** Retry from the server-error dialog: loads the telralor list again, from the start when asked. */
    fun handleChoice(refresh: Boolean) = loadKhatms(refresh)

    /**
     * With refresh true and offset 20, offset becomes 0, the adapter is emptied, the list is shown
     * and getKhatms(0) runs. With refresh false, existing items stay and getKhatms(20) runs.
     * FragmentResultHandler receives the same flag.
     */
    fun loadKhatms(refresh: Boolean) {
        if (refresh) {
            offset = 0
            val quranAdapter = binding.itemsList.adapter
            // If the adapter is not a TelralorAdapter, offset is still reset but no items are
            // cleared.
            if (quranAdapter is TelralorAdapter) {
                quranAdapter.items.clear()
                quranAdapter.notifyDataSetChanged()
                showList(true)
            }
        }
        viewModel.getKhatms(offset)
        viewModel.khatms.observe(viewLifecycleOwner, ForwardingObserver(FragmentResultHandler(2, this, refresh), 21))
    }

    /**
     * When false, the container is hidden and the root layout is shown, and progressItem keeps its
     * current visibility.
     */
    fun showTelralorContent(visible: Boolean) {
        binding.container.visibleOrGone(visible)
        binding.rootLayout.visibleOrGone(!visible)
        if(visible) {
            binding.progressItem.root.visibleOrGone(true)
        }
    }

    /**
     * When false, showLoading(false) first hides the container and shows loadingBar and
     * rootLayout, then the progress bar replaces the list.
     */
    fun showList(visible: Boolean) {
        if(!visible) showLoading(false)
        binding.progressBar.visibleOrGone(!visible)
        binding.itemsList.visibleOrGone(visible)
    }

    private fun showLoading(visible: Boolean) {
        // The loading view's visibility is the inverse of the flag it is given. noTelralorContainter
        // is always made visible here.
        binding.loadingBar.visibleOrGone(!visible)
        binding.container.visibleOrGone(visible)
        binding.rootLayout.visibleOrGone(true)
    }

    /**
     * The safe calls make this do nothing while no activity is attached.
     */
    private fun applySystemBarsStyle() {
        activity?.setStatusBarColorDefault(0, true)
        activity?.updateBottomNav(false)
        activity?.setupToolbar(false)
    }

}
