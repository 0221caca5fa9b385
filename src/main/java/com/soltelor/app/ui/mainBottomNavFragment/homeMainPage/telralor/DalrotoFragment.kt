/*
 * Shows a Quran reading screen with four tabs, a search box with a filter spinner and a sura
 * picker, and lists filled from the view model's LiveData queries. onViewCreated binds the layout
 * and attaches the listeners and adapters, and onResume then resets to the first tab and loads the
 * first page. Typing hides the tab area and runs a search one second after the last change, while
 * clearing the text restores the tabbed list. The shared fields selectedTabIndex, telralorOffset,
 * searchActive and tooltipShowing decide which page is queried and what a tapped aya opens.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import app.ui.adapters.ForwardingObserver
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.HiltBaseFragment
import app.ui.base.LambdaDispatcher
import app.ui.callbacks2.TextChangeWatcher
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.utils.setBackClick as setClickListener
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSpinner as setupItems
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import telralor.ArQuranResultFragment
import telralor.DalrotoResultObserver
import telralor.DalrotoTabClickListener
import telralor.SuraFilterListener
import app.ui.binding.RecyclerListBinding
import app.dialog.TooltipDialogFragment
import telralor.ToQuranAyaAction
import handlers.AyaResultCallback
import app.observers.ResourceObserver
import app.observers.ViewClickListener
import app.dalroto.DalrotoSearchAdapter as AyatListAdapter
import app.dalroto.DalrotoListAdapter
import app.dalroto.SuraFilterAdapter
import app.rtsp.tasks.VideoPosterPostListener

class DalrotoFragment : HiltBaseFragment(26) {

    /**
     * Assigned only in onViewCreated, so any method here that runs before that throws, because it
     * is lateinit.
     */
    lateinit var binding: RecyclerListBinding
    /**
     * Offset for every paged query, starting at 0 and set back to 0 by updateTabSelection so a
     * newly picked tab starts from its first row.
     */
    @JvmField var telralorOffset = 0
    /**
     * Tab index from 0 to 3, matching the index each DalrotoTabClickListener is given in
     * onViewCreated.
     */
    @JvmField var selectedTabIndex = 0
    /**
     * True only while the search tooltip is shown, and openAyaReader ignores taps while it is set.
     */
    private var tooltipShowing = false
    private var started = false
    @JvmField var spinnerInitialized = false
    @JvmField var isSuraSelected = false
    lateinit var dalrotoListAdapter: DalrotoListAdapter
    /**
     * True while the search box holds non-blank text, and it routes taps in openAyaReader to the
     * result dialog instead of navigation.
     */
    @JvmField var searchActive = false

    val getViewModel by viewModels<DalrotoViewModel>()
    val viewModel get() = getViewModel
    /** The sura names picked in the search filter; empty searches the whole Quran. */
    val selectedSuras get() = getSearchResults()


    /**
     * Sets both flags true on every start, including restarts after the fragment was stopped.
     */
    override fun onStart() {
        super.onStart()
        started = true
        spinnerInitialized = true
    }

    /**
     * Runs after onViewCreated in the fragment lifecycle, so binding is already set when the
     * toolbar is filled here.
     */
    override fun onResume() {
        super.onResume()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
        val toolbar = binding.toolbarBinding
        toolbar.setQText("قرائت قرآن")
        toolbar.setTextP("همراه با صوت قاریان مشهور، ترجمه و تفسیر قرآن")
        toolbar.setClickListener(activity)
        // Always start with the first tab selected
        selectedTabIndex = 0
        updateTabSelection()
        loadTelralorList()
        getViewModel.getFrequentPhrases()
        // A new observer is attached on each resume, scoped to the view lifecycle, and receives
        // results under code 5.
        getViewModel.frequentPhrases.observe(viewLifecycleOwner,
            ForwardingObserver(DalrotoResultObserver(this,5), 22))

    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Binds the view that was already inflated instead of inflating a new one, so binding
        // wraps the fragment's own view.
        binding = androidx.databinding.DataBindingUtil.bind(null, view, R.layout.fragment_dalroto)

        binding.quaternarySection.titleView.setText("سوره ها")
        // The four sections pass indexes 0 to 3 in this order: quaternary, secondary, primary,
        // then tertiary.
        binding.quaternarySection.layoutContainer.setOnClickListener(DalrotoTabClickListener(this,0))
        binding.secondarySection.titleView.setText("جزءها")
        binding.secondarySection.layoutContainer.setOnClickListener(DalrotoTabClickListener(this,1))
        binding.primarySection.titleView.setText("حزب ها")
        binding.primarySection.layoutContainer.setOnClickListener(DalrotoTabClickListener(this,2))
        binding.tertiarySection.titleView.setText("صفحات")
        binding.tertiarySection.layoutContainer.setOnClickListener(DalrotoTabClickListener(this,3))
        binding.imageView.setOnClickListener(ViewClickListener(this, 17, binding))

        binding.primaryList.setAdapter(
            SuraFilterAdapter(requireContext(),
                SuraFilterListener(this,binding))
        )

        // Each edit is forwarded with code 2, which leads to onSearchTextChanged.
        binding.searchInput.addTextChangedListener(TextChangeWatcher(binding, this, 2))

        // Setup spinner
        val filterOptions = listOf("نوع جستجو", "کل قرآن", "سوره")
        binding.filterSpinner.setupItems(filterOptions, listener = SuraFilterListener(this,binding))
        // The flag is raised before setSelection(1), so code that reads it during that selection
        // already sees true.
        spinnerInitialized = true
        binding.filterSpinner.setSelection(1) // 'کل قرآن'

        // This first load asks for 200 models starting at offset 0. Later telralor loads use
        // pageSize, which is 20.
        getViewModel.arQuranModels(200, 0)
            .observe(viewLifecycleOwner, ForwardingObserver(LambdaDispatcher(this, 12, binding), 22))

        // Shown at once, while the other lists are switched by the search and tab handlers.
        binding.tertiaryList.setAdapter(AyatListAdapter(
            requireContext(),
            ResourceObserver(20, binding)
        ))
        binding.tertiaryList.setVisibleOrGone(true)
        // Receives the user model once, when the view is created, so later changes to the user are
        // not passed to it here.
        dalrotoListAdapter = DalrotoListAdapter(requireContext(),getViewModel.userRepository.getUserModel(),this)
        binding.secondaryList.setAdapter(dalrotoListAdapter)
    }

    /**
     * Shows the search tooltip at most once per user by saving the seen flag before the dialog
     * appears.
     */
    fun showSearchTooltip() {
        // Cleared first so that an early return never leaves taps blocked.
        tooltipShowing = false
        val user = getViewModel.userRepository.getUserModel() ?: return
        if (user.tooltipSearchDalroto) return
        // Saved before the dialog is shown, so the tooltip is not offered again even if it is
        // dismissed at once.
        user.tooltipSearchDalroto = true
        tooltipShowing = true
        getViewModel.saveUser(user)

        val dialog = TooltipDialogFragment(binding.cardView, null,
            "عبارت مورد نظر را در کل قرآن، سوره یا سوره هایی از قرآن جستجو کنید.", Gravity.TOP,
            {
                tooltipShowing = false
            }, 2
        )

        // Posted on cardView with a 500 ms delay; taps stay blocked from this point until the
        // dismiss lambda clears tooltipShowing.
        binding.cardView.postDelayed(VideoPosterPostListener(dialog, 10, this), 500)
    }

    /**
     * Empties the picked-sura list in place and hides the title, so getSearchResults then returns
     * an empty list.
     */
    fun clearSearchResults() {
        val adapter = binding.primaryList.getAdapter() as? SuraFilterAdapter
        adapter?.suras?.clear()
        adapter?.notifyDataSetChanged()
        binding.titleView.setVisibleOrGone(false)
    }

    @JvmField val pageSize = 20
    /**
     * Runs on the main looper, so the delayed search runs on the UI thread, and removing all its
     * callbacks touches only this fragment's queue.
     */
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * Debounces typing: with keystrokes 300 ms apart, each one cancels the post before it, so only
     * the last text is searched, 1000 ms after the final key.
     */
    fun onSearchTextChanged(text: String?) {
        // Cancel any pending search
        mainHandler.removeCallbacksAndMessages(null)
        val isEmpty = text.isNullOrBlank()
        searchActive = !isEmpty
        // --- Update UI visibility first ---
        binding.bottomCard.setVisibleOrGone(!isEmpty)
        binding.rootLayout.setVisibleOrGone(isEmpty)
        // Null, empty and whitespace-only text all count as no search. The view then returns to
        // the telralor list on the first tab instead of searching, and searchActive stays false so a
        // tap opens the reader.
        if (isEmpty) {
            selectedTabIndex = 0
            binding.headerContainer.setVisibleOrGone(true)
            binding.secondaryList.setVisibleOrGone(false)

            updateTabSelection() // highlight first tab
            loadTelralorList()      // reload telralor
            return
        }

        // Run search after 1s delay
        mainHandler.postDelayed(VideoPosterPostListener(this, text ?: ""), 1000)
    }
    /**
     * Returns the adapter's suras, or a new empty list when the adapter is missing, is not a
     * SuraFilterAdapter, or has no suras.
     */
    fun getSearchResults(): ArrayList<*> {
        val adapter = (binding.primaryList.getAdapter() as? SuraFilterAdapter)
        return  adapter?.suras?: arrayListOf<Any>()
    }

    /**
     * The first argument of groupedAyat and the observer code are separate values: here 0 for the
     * query and 3 for the observer.
     */
    fun observeAyatByPage() {
        // All paged queries share telralorOffset and pageSize. For example, offset 0 with limit 20
        // returns the first 20 rows.
        getViewModel.groupedAyat(0, offset = telralorOffset, limit = pageSize)
            .observe(viewLifecycleOwner,ForwardingObserver(DalrotoResultObserver(this,3), 22))
    }
    /**
     * Queries with grouping argument 2 and sends results to observer code 1.
     */
    fun observeAyatBySura() {
        getViewModel.groupedAyat(2, offset = telralorOffset, limit = pageSize)
            .observe(viewLifecycleOwner,ForwardingObserver(DalrotoResultObserver(this,1), 22))
    }
    /**
     * Queries with grouping argument 1 and sends results to observer code 2.
     */
    fun observeAyatByJuz() {
        getViewModel.groupedAyat(1, offset = telralorOffset, limit = pageSize)
            .observe(viewLifecycleOwner,ForwardingObserver(DalrotoResultObserver(this,2), 22))
    }



    /**
     * Loads pageSize models from the current offset, so after a tab reset it asks for 20 rows from
     * offset 0, with results sent to observer code 0.
     */
    fun loadTelralorList() {
        val data = getViewModel.arQuranModels(pageSize, telralorOffset)
        data.observe(viewLifecycleOwner, ForwardingObserver(DalrotoResultObserver(this,0), 22))
    }

    /**
     * Opens the tapped aya either as a search result or in the reader, depending on the current
     * search state.
     */
    fun openAyaReader(aya: ArQuranModel, isTelralor: Boolean) {
        if (tooltipShowing) return
        if (searchActive){
            // Stores the current query as a frequent phrase before the result dialog opens.
            getViewModel.saveFrequentPhrase(binding.searchInput.text.toString())
            val fragment = ArQuranResultFragment(aya, AyaResultCallback(this, 9, aya))
            fragment.show(childFragmentManager, "DC")
            return}

        val user = getViewModel.userRepository.getUserModel()
        // In telralor mode the reader resumes from the user's saved last sura and aya, not from the
        // tapped item. If there is no user or nothing is saved, -1 is passed for both values.
        val sura = if(isTelralor) { user?.lastDalrotoSura ?: -1 } else { aya.suraId }
        val ayaNumber = if (isTelralor) {  user?.lastDalrotoAya ?: -1 } else  aya.ayaInSura
        // The page always comes from the tapped aya. For example, a non-telralor tap on sura 2,
        // aya 255 passes 255 and 2, while a telralor tap passes the saved values or -1.
        findNavController().navigate(ToQuranAyaAction(aya.page, ayaNumber, sura, false, isTelralor))
    }

    /**
     * Highlights only the tab at selectedTabIndex and resets the paging offset. Children without
     * the expected back and text views would fail in findViewById.
     */
    fun updateTabSelection() {
        telralorOffset = 0
        val tabCount = binding.footerContainer.childCount
        for (index in 0 until tabCount) {
            val tab = binding.footerContainer.getChildAt(index) ?: continue
            val visibleBackground = tab.findViewById<View>(R.id.back)
            // Receives false only for the selected tab. With selectedTabIndex 2 and four tabs,
            // child 2 gets false and children 0, 1 and 3 get true.
            visibleBackground.setVisibleOrInvisible(selectedTabIndex != index)
            val text = tab.findViewById<TextView>(R.id.text)
            // The selected tab's text turns white and every other tab uses the fixed color.
            text.setTextColor(if (selectedTabIndex == index) Color.WHITE else Color.parseColor("#09736D"))

        }
    }
}
