/*
 * Shows Quran pages in a pager and lets the reader step through ayas, toggle tafsir and
 * translation, and play each aya's audio. onViewCreated picks the opening page from the navigation
 * arguments: a given page, or a page looked up from an aya and sura through the repository's live
 * data. Pages report audio files through onAudioReady; playAya later loads them into a player from
 * ApiClientManager. currentAyaKey, isPlaying and audioPaths are shared by the playback methods.
 * binding must be set in onViewCreated before any other method runs.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager as ViewPager2
import app.ui.base.HiltBaseFragment
import app.quran.view.QuranHost as OnQuranListener
import app.quran.view.QuranPageView
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters.QuranPageAdapter
import com.soltelor.app.ui.memorize.showVerse.PlayerEventListener
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSpinner as setupSpinnerDefault
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.showGestureTooltip
import com.soltelor.app.utils.updateNavigationBar
import com.soltelor.app.utils.updateStatusBar
import com.soltelor.realse.app.R
import app.ui.binding.HomeContentBinding as FragmentQuranBinding
import com.google.android.exoplayer2.MediaItem as AudioMediaItem
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import telralor.QuranFragmentArgs as MemorizeFragmentEntryPoint
import app.core.misc.ApiClientManager
import telralor.QuranControlClickListener

/**
 * Pages get this fragment as their OnQuranListener, and toggleTafsirTranslate casts the page's
 * onQuran back to QuranFragment.
 */
class QuranFragment : HiltBaseFragment(27), OnQuranListener {

    /**
     * Assigned only in onViewCreated; every UI method reads it, so none may run before then.
     */
    lateinit var binding: FragmentQuranBinding
    /**
     * Public so QuranFragmentDalrotoCallback can reach the user repository and save settings.
     */
    val dalrotoViewModel: DalrotoViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val showVerseViewModel: ShowVerseToMemorizeViewModel by viewModels()

    /**
     * Created in onViewCreated; showPage copies the search fields into it before attaching it to
     * the pager.
     */
    var pageAdapter: QuranPageAdapter? = null

    val navArgs: MemorizeFragmentEntryPoint by navArgs()
    /**
     * Seeded from navArgs.nextAya, may be cleared in the telralor branch, and handed to the
     * adapter as nextAya in showPage.
     */
    private var isTranslationEnabled: Boolean = true

    /**
     * Key of the aya loaded in the player, in the form "sura_aya", such as "2_255"; an empty
     * string means nothing is loaded.
     */
    var currentAyaKey = ""
    /**
     * Filled by onAudioReady and keyed like currentAyaKey; playAya stops before loading anything
     * when its key has no entry.
     */
    private val audioPaths = HashMap<String, String>()
    /**
     * Created by playAya; the same-aya shortcut checks ::player.isInitialized before reading
     * playbackState.
     */
    lateinit var player: AudioPlayer
    @JvmField var isPlaying = false
    private val autoPlay: Boolean = true
    @JvmField var isTafsirShown: Boolean = false
    @JvmField var isTranslateShown: Boolean = false
    /**
     * Limits this fragment instance to at most one gesture tooltip.
     */
    private var tooltipShown: Boolean = false
    private var isTelralor = false
    /**
     * Together with suraId, -1 means no target aya; showPage passes both to the adapter as the aya
     * to find.
     */
    private var ayaId = -1
    private var isDayMode = true
    private var suraId = -1

    /**
     * The JvmName lets Java callers use currentPageView() without clashing with
     * getCurrentPageView.
     */
    val currentPageView: QuranPageView @JvmName("currentPageView") get() = getCurrentPageView()

    fun getCurrentPageView(): QuranPageView {
        val currentItem = binding.contentPager.currentItem
        // Pages are found by the tag "QuranPageView_<index>". The cast throws if no view with that
        // tag is attached yet, so the current page must already be laid out.
        return binding.contentPager.findViewWithTag<View>("QuranPageView_$currentItem") as QuranPageView
    }

    override fun onResume() {
        super.onResume()
        activity?.updateStatusBar(false)
        activity?.updateBottomNav(true)
        activity?.updateNavigationBar(0, false)
    }

    /**
     * Stops and releases the same four clients as releasePlayers, but leaves currentAyaKey as it
     * is.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = false
        val context = requireContext()
        // Clients are numbered 1 to 4. An exception from one client is swallowed and the loop goes
        // on to the next.
        for (i in 0 until 4) {
            try {
                val player = ApiClientManager.getClient(context, i + 1)
                if (player.isPlaying) player.stop()
                player.release()
            } catch (e: Exception) {
            }
        }
        updatePlayIcon()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Binds to the view that is already inflated; all later steps use this binding.
        binding = androidx.databinding.DataBindingUtil.bind(null, view, R.layout.fragment_quran)
        isTranslationEnabled = navArgs.nextAya

        // Keeps the content clear of the navigation bar and the header clear of the status bar.
        binding.contentContainer.setBottomMargin(activity.getNavigationBarHeight())
        binding.extraBlock.root.setTopMargin(activity.getStatusBarHeight())

        binding.extraBlock.card.setOnClickListener {
            findNavController().navigateUp()
        }

        updateDalrotoUi()
        // Starts with the play card disabled at half alpha and the loading bar gone, since enabled
        // || !showPlay is false; onAudioReady changes this later.
        setPlaybackControls(false, true)

        binding.firstCard.setOnClickListener {
            advanceAya(true)
        }

        binding.thirdCard.setOnClickListener(QuranControlClickListener(this, 1))

        binding.leftButton.text.text = "تفسیر"
        binding.leftButton.card.setOnClickListener {
            getCurrentPageView().toggleTafsir()
        }

        binding.rightButton.text.text = "ترجمه"
        binding.rightButton.card.setOnClickListener {
            toggleTafsirTranslate()
        }

        // While playing, one tap releases every player; otherwise it loads and starts the current
        // page's aya.
        binding.secondCard.setOnClickListener {
            if (isPlaying) {
                releasePlayers()
            } else {
                val aya = getCurrentPageView().getCurrentAya
                playAya(aya.suraId, aya.ayaInSura, true)
            }
        }

        binding.posterImage.setOnClickListener(SettingsClickListener(this))

        setupSpinner()

        pageAdapter = QuranPageAdapter(
            requireContext(), homeViewModel, dalrotoViewModel, showVerseViewModel, viewLifecycleOwner, this
        )

        binding.contentPager.apply {
            addOnPageChangeListener((object : ViewPager2.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A swipe can report settling and then idle, so this may run twice; the header
                    // update repeats harmlessly and tooltipShown stops a second tooltip.
                    if (state == ViewPager2.SCROLL_STATE_SETTLING || state == ViewPager2.SCROLL_STATE_IDLE) {
                        updateHeaderTexts()
                        showTooltips()
                    }
                }
            }))
        }

        when {
            // isFromAya is checked first, so it wins when both flags are set.
            navArgs.isFromAya -> {
                isTelralor = navArgs.isFromAya
                ayaId = navArgs.aya
                suraId = navArgs.sura
                // The repository resolves sura and aya to a page index, and showPage runs each
                // time this live data emits.
                // The verse's page less one is its pager index: index 0 shows page 1.
                dalrotoViewModel.assetLocalFileRepository.getVerse(navArgs.aya, navArgs.sura)
                    .observe(viewLifecycleOwner) { verse ->
                        showPage(verse.page - 1)
                    }
            }

            navArgs.isFromTelralor -> {
                val telralor = navArgs.telralorModel
                if (telralor == null) {
                    // Used as a pager index as it is, without the minus one applied to a verse's
                    // page.
                    val id = navArgs.page
                    showPage(id)
                } else {
                    isTelralor = true
                    // A missing lastTelralor falls back to aya 1 of sura 1.
                    ayaId = telralor.lastTelralor?.ayaId ?: 1
                    suraId = telralor.lastTelralor?.suraId ?: 1
                    // No saved position: start from the first aya
                    if (ayaId == -1) {
                        ayaId = 1
                        // Starting from the first aya turns translation off for this telralor.
                        isTranslationEnabled = false
                    }
                    // Example: saved aya -1, saved sura -1 and a telralor suraId of 5 give aya 1
                    // of sura 5 with translation off; a null suraId or 0 gives sura 1.
                    if (suraId == -1)
                        suraId = telralor.suraId ?: 1
                    if (suraId == -1 || suraId == 0) suraId = 1

                    dalrotoViewModel.assetLocalFileRepository.getVerse(ayaId, suraId)
                        .observe(viewLifecycleOwner) { verse ->
                            showPage(verse.page - 1)
                        }
                }
            }

            else -> {
                showPage(navArgs.page)
            }
        }
    }

    /** The reading-position helpers read the arguments and the current page under these names. */
    val args get() = navArgs
    val ayaViewModel get() = getCurrentPageView()

    /** Saves the current aya (as telralor progress or as the last reading) from the leave dialog. */
    fun saveReadingPosition(dialog: app.dialog.BaseBlurDialog) {
        telralor.QuranFragmentAction(dialog, this).produce()
    }

    /** Leaves the reader without saving and closes the dialog. */
    fun discardReadingPosition(dialog: app.dialog.BaseBlurDialog) {
        telralor.QuranFragmentAction(this, dialog).produce()
    }

    fun openPage(page: Int) = showPage(page)

    fun updateDalrotoUi() {
        val user = dalrotoViewModel.userRepository.getUserModel()
        // Without a user, day mode is used.
        isDayMode = user?.isDayDalroto ?: true

        if (isDayMode) {
            binding.titleText.setTextColor(Color.parseColor("#1D2024"))
            binding.shadowContainer.setLayoutBackground(Color.WHITE)
        } else {
            binding.titleText.setTextColor(Color.parseColor("#C5C5C5"))
            binding.shadowContainer.setLayoutBackground(Color.parseColor("#111820"))
        }
        user?.dalrotoSize
    }

    fun updateNavButtons() {
        val page = getCurrentPageView()
        // Next label depends on the aya position and whether tafsir is shown
        binding.subtitleText.text = when {
            // Example: with 10 ayas and ayaIndex 9 while tafsir is hidden, the next label reads
            // "تفسیر". If ayas is null, the next-aya label is shown.
            page.ayas == null || page.ayaIndex < page.ayas!!.size - 1 -> "آیه ی بعدی"
            !page.showingTafsir -> "تفسیر"
            else -> "صفحه ی بعدی"
        }
        binding.durationText.text = if (page.showingTafsir) {
            "بازگشت"
        } else {
            "آیه ی قبلی"
        }
    }

    fun updateHeaderTexts() {
        val page = getCurrentPageView()
        binding.extraBlock.apply {
            // A blank title leaves the previous header texts in place.
            if (!page.headerTitle.isBlank()) {
                titleText.text = page.headerTitle
                subtitleText.text = page.headerAyasText
                countText.text = page.headerJuzsText
                dateText.text = page.headerHizbsText
                statusText.text = page.headerPagesText
            }
        }
    }

    fun toggleTafsirTranslate() {
        val page = getCurrentPageView()
        // Turning translation on or off always hides tafsir.
        page.showingTranslate = !page.showingTranslate
        page.showingTafsir = false

        // With translation on, the scroll view is shown and the footer list is hidden; with it
        // off, the reverse happens. The verse list stays visible either way.
        if (page.showingTranslate) {
            page.binding.verseList.setVisibleOrInvisible(true)
            page.binding.scrollView.setVisibleOrInvisible(true)
            page.binding.footerList.setVisibleOrInvisible(false)
        } else {
            page.binding.verseList.setVisibleOrInvisible(true)
            page.binding.footerList.setVisibleOrInvisible(true)
            page.binding.scrollView.setVisibleOrInvisible(false)
        }

        // Copies the page's flags into the fragment so that updateTabButtons styles the buttons
        // from them.
        val fragment = page.onQuran as QuranFragment
        fragment.isTafsirShown = page.showingTafsir
        fragment.isTranslateShown = page.showingTranslate
        fragment.updateTabButtons()
    }

    private fun releasePlayers() {
        val context = requireContext()
        for (i in 0 until 4) {
            try {
                val player = ApiClientManager.getClient(context, i + 1)
                if (player.isPlaying) player.stop()
                player.release()
            } catch (e: Exception) {
            }
        }
        // Clearing the key makes the next playAya build a new player even for the same aya.
        currentAyaKey = ""
        isPlaying = false
        updatePlayIcon()
    }

    fun updatePlayIcon() {
        binding.thumbnailImage.setImageResource(if (isPlaying) R.drawable.ic_baseline_pause_24 else R.drawable.ic_play)
    }

    fun updateTabButtons() {
        updateNavButtons()
        // A shown panel hides its button's back image and uses white text; otherwise the back
        // image is visible and the text is the accent colour.
        binding.leftButton.backImage.setVisibleOrInvisible(!isTafsirShown)
        binding.leftButton.text.setTextColor(if (isTafsirShown) Color.WHITE else Color.parseColor("#09736D"))
        binding.rightButton.backImage.setVisibleOrInvisible(!isTranslateShown)
        binding.rightButton.text.setTextColor(if (isTranslateShown) Color.WHITE else Color.parseColor("#09736D"))
    }

    private fun setPlaybackControls(enabled: Boolean, showPlay: Boolean) {
        if (showPlay) binding.thumbnailImage.setImageResource(R.drawable.ic_play)
        binding.secondCard.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
        // The loading bar is visible when enabled is true, gone for (false, true), and visible for
        // (false, false).
        binding.loadingBar.setVisibleOrGone(enabled || !showPlay)
    }

    fun onAudioReady(
        pageIndex: Int,
        surahId: Int,
        ayahId: Int,
        path: String,
        isEnd: Boolean,
        isPage: Boolean
    ) {
        // A surahId of -1 carries only control state: it updates the controls whatever page sent
        // it and stores no path.
        if (surahId == -1) {
            setPlaybackControls(isEnd, isPage)
            return
        }
        val key = "${surahId}_$ayahId"
        audioPaths[key] = path
        Log.d("hiop", "onSound: $pageIndex $surahId $ayahId $isEnd")
        // Paths are kept from every page, but only the page on screen may change the controls.
        if (pageIndex == binding.contentPager.currentItem) setPlaybackControls(isEnd, isPage)
    }

    fun playAya(surahId: Int, ayahId: Int, autoPlay: Boolean) {
        val key = "${surahId}_$ayahId"

        // The same aya is already loaded and ready (state 3)
        if (currentAyaKey == key && ::player.isInitialized && player.playbackState == 3) {
            if (autoPlay) {
                isPlaying = true
                player.play()
                updatePlayIcon()
            }
            return
        }

        // releasePlayers also sets isPlaying to false, so only the autoPlay argument can start
        // playback below.
        releasePlayers()

        player = ApiClientManager.resetClient(requireContext(), true)

        binding.audioPlayer.player = player
        // If no path was reported, the new player stays bound but empty, and currentAyaKey stays
        // empty.
        val path = audioPaths[key] ?: return

        player.apply {
            setMediaItem(AudioMediaItem.fromUri(Uri.parse(path)))
            prepare()
            addListener(PlayerEventListener(4, this@QuranFragment))
        }

        currentAyaKey = key

        if (autoPlay) {
            isPlaying = true
            player.play()
            updatePlayIcon()
        }
    }

    /**
     * Returns true when it moved to the next aya on the same page, and false at the last aya.
     * Example: with 7 ayas and ayaIndex 5, it moves to 6 and returns true; at 6 it takes the
     * tafsir branch.
     */
    fun advanceAya(isTerminate: Boolean): Boolean {
        val page = getCurrentPageView()

        if (page.ayaIndex < page.ayas!!.size - 1) {
            // firstAyaIndex only moves forward, to the index being left.
            if (page.ayaIndex >= page.firstAyaIndex) {
                page.firstAyaIndex = page.ayaIndex
            }

            page.ayaIndex = page.ayaIndex + 1
            page.bindAyas(false)
            updateNavButtons()

            if (page.autoPlay) {
                val aya = page.getCurrentAya
                // Passing isPlaying keeps audio going only if it was already playing.
                playAya(aya.suraId, aya.ayaInSura, isPlaying)
            }
            return true
        } else {
            // With isTerminate the page toggles tafsir once, and it toggles again when the
            // fragment's isTafsirShown is false, so the final state depends on both flags.
            if (isTerminate) {
                page.toggleTafsir()
            }
            if (!isTafsirShown) page.toggleTafsir()
            updateNavButtons()
            return false
        }
    }

    private fun setupSpinner() {
        // Falls back to the first option when no user exists.
        val defaultSelection = dalrotoViewModel.userRepository.getUserModel()?.sysaro ?: 0
        val options = listOf("پرهیزگار", "منشاوی")

        binding.categorySpinner.setupSpinnerDefault(
            options,
            false,
            true,
            listener = { position: Int ->
                val user = dalrotoViewModel.userRepository.getUserModel()
                if (user != null) {
                    // The choice is saved only when a user exists; otherwise the spinner change is
                    // not stored.
                    user.sysaro = position
                    dalrotoViewModel.saveUser(user)
                }
            }
        )
        // The saved sysaro index must be within range of the two options.
        binding.categorySpinner.setSelection(defaultSelection)
    }

    private fun showTooltips() {
        if (tooltipShown) return
        val user = dalrotoViewModel.userRepository.getUserModel() ?: return

        when {
            // The previous-page tooltip comes first; the next-page tooltip can appear only on a
            // later fragment instance, because tooltipShown blocks a second one here.
            !user.tooltipPrevPage -> {
                tooltipShown = true
                // The flag is saved before the 500 ms delay, so the tooltip counts as shown even
                // if the view goes away first.
                user.tooltipPrevPage = true
                dalrotoViewModel.saveUser(user)
                binding.root.postDelayed(
                    {
                        showGestureTooltip(
                            R.drawable.ic_hand_prev,
                            "با کشیدن به سمت چپ می توانید به صفحه قبل بروید."
                        )
                    },
                    500
                )
                return
            }

            !user.tooltipNextPage -> {
                tooltipShown = true
                user.tooltipNextPage = true
                dalrotoViewModel.saveUser(user)
                binding.root.postDelayed(
                    {
                        showGestureTooltip(
                            R.drawable.ic_hand_next,
                            "با کشیدن به سمت راست می توانید به صفحه بعد بروید."
                        )
                    },
                    500
                )
                return
            }
        }
    }

    fun showPage(pageId: Int) {
        // Fields are set before the adapter is attached so that pages built for it see them.
        pageAdapter?.nextAya = isTranslationEnabled
        pageAdapter?.searchFromAya = isTelralor
        pageAdapter?.ayaToFound = ayaId
        pageAdapter?.suraToFound = suraId

        binding.contentPager.adapter = pageAdapter
        // Posting defers the jump until after the pager has taken the new adapter; false jumps
        // there without smooth scrolling.
        binding.contentPager.post {
            binding.contentPager.setCurrentItem(pageId, false)
        }
    }
}
