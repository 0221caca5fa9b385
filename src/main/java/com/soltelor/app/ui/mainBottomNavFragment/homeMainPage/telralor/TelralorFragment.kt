package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.models.SuraAyasPagesModel
import com.soltelor.app.utils.setClickListener
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.visibleOrGone
import com.soltelor.realse.app.R
import app.ui.binding.QuranListBinding
import java.util.Date
import dalroto.BottomNavBinding
import app.dalroto.TelralorAdapter

class TelralorFragment : HiltBaseFragment(25), BottomNavBinding {

    private lateinit var binding: QuranListBinding
    val viewModel: DalrotoViewModel by viewModels()
    private var startTime = 0L
    private var isLoading = false

    private var suraPages: SuraAyasPagesModel?  = null
    private var offset = 0
    private val pageSize = 10

    override fun onResume() {
        super.onResume()
        // Resuming resets paging to the start, but the adapter contents are left as they are.
        offset = 0
        applySystemBarsStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        binding = QuranListBinding.bind(view)
        applySystemBarsStyle()

        binding.telralorHeader.icon.setImageResource(R.drawable.ic_book_full)
        binding.toolbar!!.apply {
            subtitleText.text = "ختم قرآن با تدبر"
            setTextP("همراه با صوت قاریان مشهور، ترجمه و تفسیر قرآن")
        }
        binding.toolbar.setClickListener(activity)
        binding.refreshButton.setOnClickListener { loadKhatms(true) }
        binding.scrollTopButton.setOnClickListener { binding.telralorList.scrollToPosition(0) }

        // load dalroto
        viewModel.observeArQuranModels(200, 0).observe(viewLifecycleOwner, TelralorLoadObserver(this))

        showLoading(true)
    }

    class TelralorLoadObserver(private val fragment: TelralorFragment) : Observer<DalrotoStatus<Unit>> {
        override fun onChanged(status: DalrotoStatus<Unit>) {
            // A Success loads the first page without clearing, so RefreshTelralorListener gets
            // isInitialLoad false.
            if (status is DalrotoStatus.Success) {
                fragment.loadKhatms(false)
            } else if (status is DalrotoStatus.Error) {
                fragment.showTelralorContent(false)
                fragment.showLoading(false)
            }
        }
    }

    class RefreshTelralorListener(private val fragment: TelralorFragment, private val isInitialLoad: Boolean) : Observer<List<TelralorModel>> {
        override fun onChanged(value: List<TelralorModel>) {
            // Newest reading date first. The adapter receives the list in this order together with
            // the current offset.
            val khatms = value.sortedByDescending { it.lastReadingDate }
            fragment.showTelralorContent(khatms.isNotEmpty())
            fragment.showLoading(false)

            if (khatms.isNotEmpty()) {
                val adapter = TelralorAdapter(khatms, fragment.offset, fragment::loadKhatms)
                fragment.binding.telralorList.adapter = adapter
                // Only the refresh path (isInitialLoad true) marks the last telralor. Loads started
                // by the adapter or by the first Success pass false.
                if (isInitialLoad) fragment.getLastTelralor()
                fragment.showList(true)
            }
        }
    }

    private fun getLastTelralor() {
        viewModel.getLastTelralor()
        viewModel.lastTelralor.observe(viewLifecycleOwner, LastTelralorObserver(this))
    }

    class LastTelralorObserver(private val fragment: TelralorFragment) : Observer<TelralorModel?> {
        override fun onChanged(value: TelralorModel?) {
            value?.let {
                // Marks the last telralor finished, stamps it with the current time and saves it.
                // saveTelralor is handed getLastTelralor as its callback, which observes lastTelralor
                // again.
                it.isFinished = true
                it.lastReadingDate = Date()
                fragment.viewModel.saveTelralor(it, fragment::getLastTelralor)
            }
        }
    }

    private fun loadKhatms(refresh: Boolean) {
        // A refresh resets offset to 0 and empties the adapter in place before fetching. Otherwise
        // new pages would be added to stale rows.
        if (refresh) {
            offset = 0
            val quranAdapter = binding.telralorList.adapter
            if (quranAdapter is TelralorAdapter) {
                quranAdapter.quranItems.clear()
                quranAdapter.notifyDataSetChanged()
                showList(true)
            }
        }
        viewModel.getKhatms(offset)
        // A new observer is added on every call, including each refresh and each call the adapter
        // makes. Earlier observers stay attached until the view lifecycle ends, so one emission
        // can reach several listeners.
        viewModel.khatms.observe(viewLifecycleOwner, RefreshTelralorListener(this, refresh))
    }

    private fun showTelralorContent(visible: Boolean) {
        binding.telralorContainter.visibleOrGone(visible)
        binding.noTelralorContainter.visibleOrGone(!visible)
        if(visible) {
            binding.telralorHeader.root.visibleOrGone(true)
        }
    }

    private fun showList(visible: Boolean) {
        if(!visible) showLoading(false)
        binding.listProgress.visibleOrGone(!visible)
        binding.telralorList.visibleOrGone(visible)
    }

    private fun showLoading(visible: Boolean) {
        // The loading view's visibility is the inverse of the flag it is given. noTelralorContainter
        // is always made visible here.
        binding.loading.visibleOrGone(!visible)
        binding.telralorContainter.visibleOrGone(visible)
        binding.noTelralorContainter.visibleOrGone(true)
    }

    private fun applySystemBarsStyle() {
        activity?.setStatusBarColorDefault(false)
        activity?.updateBottomNav(false)
        activity?.setupToolbar(0, true)
    }

}
