/*
 * Runs one memorization session over a sorted range of verses. It takes the verse keys from the
 * navigation arguments or from the user's last saved action, asks the repository for the first and
 * last verse, and moves through the ordered separations list by currentIndex. showVerseAt reveals
 * and colours text up to the chosen separation, while play and onRepeatFinished replay that
 * separation's audio repeatCount times before marking it played. setMemorizeMode, showSubmitState
 * and onNextClicked then let the user check recall and submit, either locally or through the view
 * model. Repository and view-model results come back through MemorizeCallback instances tagged
 * with an integer code, and click listeners are tagged the same way. currentIndex, separations and
 * the boolean flags are shared by all methods, so getCurrentSeparation and the button updaters
 * need an entry at currentIndex.
 */
package com.soltelor.app.ui.memorize.showVerse

import a6.a1
import a6.c1_2
import a6.e1_2
import a6.g1_2
import a6.k0_2
import a6.x0_2
import a6.z0_2
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.common.collect.ImmutableList
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.AyaSpanModel
import com.soltelor.app.data.models.QuranSeparationModel
import com.soltelor.app.data.models.NorvoFenModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.utils.applyInsets
import com.soltelor.app.utils.goBack
import com.soltelor.app.utils.setDisabled
import com.soltelor.app.utils.setGone
import com.soltelor.app.utils.setInvisible
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupSpinner
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.toVerseKeys
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMemorizeVerseBinding
import helper.BackClickListener
import helper.PlayerManager
import app.core.misc.TextScrollRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import observers.CallbackObserver
import widget.BesmAllahSpan
import widget.QuranTextSpan
import widget.Tooltip
import java.util.regex.Pattern

/**
 * The Hilt annotation makes the fragment an injection target, which the viewModels() delegate
 * below relies on. All session state is held in the mutable fields of this class and is changed
 * directly by the click and data callbacks.
 */
@AndroidEntryPoint
class NewMemorizeFragment : Fragment(R.layout.fragment_memorize_verse) {

    @Keep
    data class Progress(val start: Long, val progress: Long, val max: Long)

    /**
     * Assigned first thing in onViewCreated. Every other method reads views through it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMemorizeVerseBinding
    val viewModel: ShowVerseToMemorizeViewModel by viewModels()
    /**
     * submittedPart, archive, fullArchive and verses from these arguments decide where
     * loadVerseList takes its verse keys from, and whether submitAya calls the server.
     */
    val stateModel: NewMemorizeFragmentArgs by navArgs()

    // Text style
    var dayDalroto = true
    /**
     * Text size in sp applied by applyTextStyle (unit 1 in setTextSize is sp). Defaults to 22 when
     * there is no current user.
     */
    var dalrotoSize = 22
    /**
     * onRepeatFinished replays a separation until repeatsDone reaches this count. The count is
     * reset to 0 each time showVerseAt runs.
     */
    var repeatCount = 3
    var repeatsDone = 0

    // Current state
    lateinit var ayas: List<ArQuranModel>
    /**
     * Created by play() whenever playerStarted is false, so audioProgress and the prepared-player
     * branch of play must only run after that has happened.
     */
    lateinit var player: k0_2

    // Current action state
    var isPlaying = false
    /**
     * True once the player holds the current separation's media. stopPlayers clears it, which
     * forces the next play() to build a new player.
     */
    var playerStarted = false
    /**
     * play() does nothing unless this is true and playbackLocked is false, and updatePlayButton
     * disables the play button on the same condition.
     */
    var sessionActive = false
    /**
     * While locked, updatePlayButton also shows playProgress.
     */
    var playbackLocked = false
    var testMode: Int = 0

    /**
     * fullText is the text of the whole range. displayedText is its prefix up to the sepStop of
     * the furthest revealed separation.
     */
    var fullText = ""
    var displayedText = ""
    /**
     * Maps buildVerseKey(sura, aya, sysaro) to an audio URL. A missing key makes play() prepare
     * nothing and gives sendVersesForCompare an empty URL.
     */
    val sysaroUrls = HashMap<String, String>()
    val userProgress = LinkedHashMap<Int, Pair<Boolean, Boolean>>()
    /**
     * Ordered parts of the range, indexed by currentIndex. getCurrentSeparation throws if the list
     * is empty or the index is out of range.
     */
    val separations = ArrayList<QuranSeparationModel>()
    /**
     * showVerseAt only ever adds to this list, so once a separation is revealed its text stays in
     * displayedText.
     */
    val revealedSeparations = ArrayList<QuranSeparationModel>()
    /**
     * Character ranges that showVerseAt colours green whenever their start lies inside
     * displayedText.
     */
    val ayaSpans = ArrayList<AyaSpanModel>()

    /**
     * Index in separations where the current session's parts begin. It bounds the slices of text
     * shown for the last-in-session prompt, and it keeps the first part of the session from
     * getting the rest button in updateActionButtons.
     */
    var rangeStart = 0
    var currentIndex = 0

    // Range state
    var firstSura = -1
    /**
     * firstSura through lastAya come from the sorted verse list in loadVerseList. firstAyaOfRange
     * and lastAyaOfRange stay -1 until set. updateLastFlag compares against lastAyaOfRange, and
     * showNextTooltip uses firstAyaOfRange as a fallback.
     */
    var firstAya = -1
    var lastSura = -1
    var lastAya = -1
    var firstAyaOfRange = -1
    var lastAyaOfRange = -1

    /**
     * Set from the user's lastSubmittedSplittingPart, plus one when that value is non-zero. For
     * example, 0 stays 0 and 2 becomes 3.
     */
    var splitPart = 0
    /**
     * Set by showVerseAt and cleared once play() starts audio for the separation.
     */
    var freshSeparation = false
    /**
     * setMemorizeMode returns early when asked for the mode already in effect.
     */
    var isMemorizeMode = false
    /**
     * Recomputed by updateLastFlag. It changes the submit label, the prompt title, the text shown
     * for recall, and whether onNextClicked goes to the comparison screen.
     */
    var isLastInSession = false
    /**
     * True when the user's course type is SPECIAL. This widens the comparison range to the last
     * verse and lets the rest button replace submit.
     */
    var isSpecialCourse = false
    var isVerseRevealed = false
    /**
     * Set while a tooltip from showNextTooltip is up, and cleared at the start of each
     * showNextTooltip call.
     */
    var tooltipShowing = false
    /**
     * Spinner position, seeded from the user's lastSysaroID. Only sura 48 keys use it; all other
     * suras are keyed with 0.
     */
    var sysaroIndex = 0
    /**
     * Records a sysaro tooltip that showVerseAt had to hold back because another tooltip was
     * showing.
     */
    var pendingSysaroTooltip = false

    /**
     * Stops all player slots so audio does not keep running once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopPlayers()
    }

    /**
     * Insets are reapplied on every resume, for the toolbar and for the bottom and button layouts.
     */
    override fun onResume() {
        super.onResume()
        applyInsets(activity, binding.toolbar.appBar, arrayListOf(binding.bottomLayout, binding.buttonsLayout))
    }

    /**
     * Order matters: binding must exist before initViews wires listeners, and loadLastUserAction
     * then starts loading data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMemorizeVerseBinding.bind(view)
        initViews()
        loadLastUserAction()
    }

    /**
     * Returns early when there is no current user, which leaves every listener unset and the text
     * style unapplied. Each button gets a MemorizeClickListener with its own code from 0 to 8, and
     * that code selects the action to run.
     */
    fun initViews() {
        val user = viewModel.getCurrentUser() ?: return
        sysaroIndex = user.lastSysaroID
        val submit = binding.submit
        val toolbar = binding.toolbar
        toolbar.back.setOnClickListener(BackClickListener(activity, 0))
        toolbar.setToolbarTitle("\u0633\u0648\u0631\u0647 \u06cc \u0627\u0644\u0641\u0627\u062a\u062d\u0647")
        toolbar.setupToolbar(1, 1, 1, 1, 1)
        // Two fixed spinner entries, preselected at sysaroIndex. Changes go to
        // SysaroSelectedListener.
        binding.sysaroSpinner.setupSpinner(
            listOf("\u067e\u0631\u0647\u06cc\u0632\u06af\u0627\u0631", "\u062d\u0635\u0631\u06cc"),
            false, false, true, sysaroIndex, SysaroSelectedListener(this)
        )
        binding.play.setOnClickListener(MemorizeClickListener(this, 7))
        binding.prev.setOnClickListener(MemorizeClickListener(this, 8))
        binding.next.setOnClickListener(MemorizeClickListener(this, 1))
        binding.rest.setOnClickListener(MemorizeClickListener(this, 2))
        submit.setOnClickListener(MemorizeClickListener(this, 3))
        // The submit button has a separate long-click handler besides its click code 3.
        submit.setOnLongClickListener(SubmitLongClickListener(this))
        binding.settings.setOnClickListener(MemorizeClickListener(this, 0))
        binding.showSubmitAya.setOnClickListener(MemorizeClickListener(this, 4))
        binding.successRemember.setOnClickListener(MemorizeClickListener(this, 5))
        binding.failRemember.setOnClickListener(MemorizeClickListener(this, 6))
        applyTextStyle()
    }

    /**
     * The new values are saved on the user when one exists. applyTextStyle then re-reads them from
     * the user, so without a user the style falls back to size 22, 3 repeats and day colours.
     */
    fun onDalrotoChanged(isNormalDalroto: Boolean, dalrotoSize: Int, repeatCount: Int) {
        val user = viewModel.getCurrentUser()
        if (user != null) {
            user.dalrotoSize = dalrotoSize
            user.isDayDalroto = isNormalDalroto
            user.repeatCount = repeatCount
            viewModel.userRepository.update(user)
        }
        applyTextStyle()
    }

    /**
     * Outside a submitted-part review, it asks the view model for the last user action and waits
     * for lastUserAction (callback code 0). Otherwise it loads straight from the navigation
     * arguments by passing null.
     */
    fun loadLastUserAction() {
        if (!stateModel.submittedPart) {
            viewModel.getLastUserActionToDo()
            viewModel.lastUserAction.observe(viewLifecycleOwner, CallbackObserver(MemorizeCallback(this, 0), 6))
            return
        }
        loadVerseList(null)
    }

    /**
     * Day mode gives dark text on a white card and night mode gives light text on a dark card. The
     * same size is applied to the visible text, the hidden text, the subtitle and the submit text.
     */
    fun applyTextStyle() {
        val subtitle = binding.subtitle
        val text = binding.text
        val user = viewModel.getCurrentUser()
        dayDalroto = user?.isDayDalroto ?: true
        repeatCount = user?.repeatCount ?: 3
        dalrotoSize = user?.dalrotoSize ?: 22
        binding.besm.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
        binding.textCard.setCardBackgroundColor(if (dayDalroto) Color.WHITE else Color.parseColor("#111820"))
        text.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
        binding.promptTitle.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
        subtitle.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
        binding.promptHint.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
        text.setTextSize(1, dalrotoSize.toFloat())
        binding.textHidden.setTextSize(1, dalrotoSize.toFloat())
        subtitle.setTextSize(1, dalrotoSize.toFloat())
        binding.submitText.setTextSize(1, dalrotoSize.toFloat())
    }

    /**
     * The verse source is chosen in this order: the verses argument; then, in a submitted-part
     * review, either every archive key (fullArchive) or only the first row's single verse;
     * otherwise the navigation verses. An empty result leaves the screen at once.
     */
    fun loadVerseList(verses: ArrayList<VersePrimaryKeyModel>?) {
        val user = viewModel.getCurrentUser()
        isSpecialCourse = user?.courses_usersType == TypeCourse.SPECIAL

        val verseList: ArrayList<VersePrimaryKeyModel> = verses ?: if (stateModel.submittedPart) {
            val archive = stateModel.archive
            if (archive == null) {
                ArrayList()
            } else if (stateModel.fullArchive) {
                archive.toVerseKeys() ?: ArrayList()
            } else {
                val firstAyaOfRow = archive.firstRow?.firstAya
                val suraOfRow = archive.firstRow?.sura
                if (firstAyaOfRow != null && suraOfRow != null) {
                    arrayListOf(VersePrimaryKeyModel(suraOfRow, firstAyaOfRow))
                } else {
                    ArrayList()
                }
            }
        } else {
            stateModel.verses?.let { ArrayList(it.toList()) } ?: ArrayList()
        }
        if (verseList.isEmpty()) {
            activity?.goBack()
            return
        }

        // Sorted by sura, then aya. For example (2,5),(1,7),(2,3) becomes (1,7),(2,3),(2,5), so
        // the first verse is 1:7 and the last is 2:5.
        val sorted = ArrayList(verseList.sortedWith(compareBy({ it.suaraId }, { it.ayaId })))

        // Worked example: lastSubmittedSplittingPart 4 sets splitPart to 5, while 0 leaves it at
        // 0.
        val sp = user?.lastSubmittedSplittingPart ?: 0
        splitPart = sp
        if (sp != 0) splitPart = sp + 1

        firstSura = sorted.firstOrNull()?.suaraId ?: 1
        firstAya = sorted.firstOrNull()?.ayaId ?: 1
        lastSura = sorted.lastOrNull()?.suaraId ?: 1
        lastAya = sorted.lastOrNull()?.ayaId ?: 1
        // The first and last verse are fetched separately, and their results arrive through
        // callback codes 8 and 9.
        viewModel.quranRepository.getAya(firstAya, firstSura)
            .observe(viewLifecycleOwner, CallbackObserver(MemorizeCallback(this, 8), 6))
        viewModel.quranRepository.getAya(lastAya, lastSura)
            .observe(viewLifecycleOwner, CallbackObserver(MemorizeCallback(this, 9), 6))
    }

    /**
     * Even page numbers get the left book icon and odd ones the right icon. The page's verses then
     * arrive through callback code 2.
     */
    fun loadBookIcon(partNum: Int) {
        binding.pageIcon.setImageResource(
            if (partNum % 2 == 0) R.drawable.ic_book_left else R.drawable.ic_book_right)
        viewModel.quranRepository.quranDao.getPageAyas(partNum)
            .observe(viewLifecycleOwner, CallbackObserver(MemorizeCallback(this, 2), 6))
    }

    /**
     * The three resets below happen even when nothing else runs. The body runs only for a valid
     * index, and only when the index differs from the current one unless skipIfSame is false. For
     * example, moving to index 3 with 0 and 1 revealed adds 2 and 3, cuts displayedText at
     * separation 3's sepStop, and scrolls after a delay. An already revealed index is recoloured
     * and scrolled at once.
     */
    fun showVerseAt(index: Int = currentIndex, skipIfSame: Boolean = true) {
        freshSeparation = true
        repeatsDone = 0
        isLastInSession = false
        if ((!skipIfSame || index != currentIndex) && index < separations.size && index >= 0) {
            currentIndex = index
            val sep = separations[index]
            var scrollLater = false
            if (!revealedSeparations.contains(sep)) {
                // reveal every separation up to the selected one
                for (i in 0 until index + 1) {
                    val item = separations[i]
                    if (!revealedSeparations.contains(item)) {
                        revealedSeparations.add(item)
                    }
                }
                displayedText = fullText.substring(0, sep.sepStop)
                scrollLater = true
            }
            // Spans are rebuilt from scratch every time: earlier aya ranges in green, the current
            // separation in green, QuranTextSpan over the whole text, and a BesmAllahSpan over
            // each three-character ### marker that removeBesmAllah leaves in the text.
            val text = SpannableString(displayedText)
            for (span in ayaSpans) {
                if (span.start < displayedText.length) {
                    text.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green)),
                        span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green)),
                sep.sepStart, sep.sepStop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(QuranTextSpan(), 0, displayedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val matcher = Pattern.compile("###").matcher(text.toString())
            while (matcher.find()) {
                val start = matcher.start()
                text.setSpan(BesmAllahSpan(requireContext()), start, start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                Regex("###").replaceFirst(text, "#")
            }
            binding.text.text = text
            if (scrollLater) {
                // The scroll waits 500 ms only when the text has just grown; otherwise it scrolls
                // straight to the separation's start.
                binding.text.postDelayed({ scrollTextToOffset(sep.sepStart) }, 500L)
            } else {
                scrollTextToOffset(sep.sepStart)
            }
            updateActionButtons()
            updateNavButtons()
            // Stopping here also clears playerStarted, so the next play() prepares audio for the
            // newly shown separation rather than the previous one.
            stopPlayers()
            // sura 48 offers a second sysaro
            val isFath = sep.sura == 48
            // The transition runs only when the sysaro card's visibility actually changes.
            if (isFath != binding.sysaroCard.isVisible) {
                TransitionManager.beginDelayedTransition(binding.nextPrevSep, AutoTransition())
                binding.sysaroCard.setGone(!isFath)
                if (isFath) {
                    val user = viewModel.getCurrentUser()
                    if (user != null && !user.tooltipSysaro) {
                        // If another tooltip is on screen, the sysaro tooltip is deferred.
                        // showNextTooltip shows it once the current one is dismissed.
                        if (tooltipShowing) {
                            pendingSysaroTooltip = true
                            return
                        }
                        showSysaroTooltip()
                        return
                    }
                }
            }
        }
    }

    /**
     * Each call counts one finished play. With repeatCount 3, the first and second finishes replay
     * the separation, and the third marks it played, which lets updateActionButtons enable submit.
     * stopPlayers runs first, so play(true) builds a fresh player.
     */
    fun onRepeatFinished() {
        stopPlayers()
        if (++repeatsDone < repeatCount) {
            play(true)
            return
        }
        getCurrentSeparation().played = true
        updateActionButtons()
    }

    /**
     * Without a special course the range is just the first verse. If either verse is not found in
     * ayas, nothing happens.
     */
    fun sendVersesForCompare() {
        val first = ayas.lastOrNull { it.suraId == firstSura && it.ayaInSura == firstAya }
        val last = if (isSpecialCourse) {
            ayas.lastOrNull { it.suraId == lastSura && it.ayaInSura == lastAya }
        } else {
            first
        }
        if (first != null && last != null) {
            val startIndex = ayas.indexOf(first)
            val endIndex = ayas.indexOf(last)
            if (startIndex != -1 && endIndex != -1 && endIndex <= ayas.size) {
                // The end index is included. For example, indices 4 and 6 give subList(4, 7),
                // which holds three verses.
                val range = ayas.subList(startIndex, endIndex + 1)
                val verses = ArrayList<NorvoFenModel>()
                for (aya in range) {
                    // Only sura 48 uses the selected sysaro; every other sura is keyed with
                    // sysaro 0. For example, sura 48, aya 5 with sysaro 1 gives "48_5_1".
                    val url = sysaroUrls[buildVerseKey(aya.suraId, aya.ayaInSura,
                        if (aya.suraId == 48) sysaroIndex else 0)] ?: ""
                    val parts = separations.filter { it.sura == aya.suraId && it.ayaId == aya.suraId }
                    val successful = parts.any { it.successfulSubmit }
                    verses.add(NorvoFenModel(aya, url, "", successful))
                }
                // Memorize mode is left before navigating, which also stops audio.
                isLastInSession = false
                setMemorizeMode(false)
                findNavController().navigate(
                    CompareVersesDirection(verses.toTypedArray(), range.toTypedArray(),
                        stateModel.submittedPart, isSpecialCourse)
                )
            }
        }
    }

    /**
     * Nothing happens while playback is locked or no session is active. When the player is already
     * prepared, start decides which of two player calls runs, and isPlaying mirrors it. Otherwise
     * a new player is built for the current separation's URL, given sep.timeStart, and play(true)
     * is called again, this time taking the prepared branch.
     */
    fun play(start: Boolean) {
        if (!playbackLocked && sessionActive) {
            val sep = getCurrentSeparation()
            if (playerStarted) {
                if (start) {
                    freshSeparation = false
                    player.s()
                    if (!sep.fullAya) {
                        // Partial separations get a progress collector in lifecycleScope.
                        // audioProgress never completes on its own, so each collector runs until
                        // its coroutine is cancelled.
                        lifecycleScope.launch {
                            audioProgress().flowOn(Dispatchers.Main)
                                .collect(ProgressCollector(this@NewMemorizeFragment, this))
                        }
                    }
                } else {
                    player.r()
                }
                isPlaying = start
                updatePlayButton()
                return
            }
            PlayerManager.reset(requireContext())
            player = PlayerManager.newPlayer(requireContext(), true)
            binding.soundPlayer.player = player
            val url = sysaroUrls[buildVerseKey(sep.sura, sep.aya, if (sep.sura == 48) sysaroIndex else 0)]
            // If no URL is known for this verse and sysaro, nothing is prepared and playerStarted
            // stays false.
            if (url != null) {
                // media item for the verse's audio url
                val mediaItem = e1_2("", z0_2(x0_2()),
                    c1_2(Uri.parse(url), null, emptyList(), null, ImmutableList.of()),
                    a1().a(), g1_2.Z)
                player.x(mediaItem)
                player.Y()
                player.t(sep.timeStart)
                // Marking the separation as started affects updateActionButtons, which only swaps
                // submit for rest on separations that have not started.
                sep.started = true
                player.C(PlayerEventListener(0, this))
                playerStarted = true
                play(true)
                updateActionButtons()
            }
        }
    }

    /**
     * The separation is captured once when collection begins, so later changes to currentIndex do
     * not change start or max. For example, timeStart 12000 and timeStop 15000 appear in every
     * sample, with only progress changing.
     */
    fun audioProgress(): Flow<Progress> = flow {
        val separation = getCurrentSeparation()
        while (true) {
            emit(Progress(separation.timeStart, player.H(), separation.timeStop))
            delay(100L)
        }
    }

    /**
     * Entering the mode hides the reading layout and bottom bar behind a 200 ms decelerating
     * transition, hides the verse, and sets the prompt and recall text. Leaving the mode only
     * needs to show besm again, since the visibility swap above already ran.
     */
    fun setMemorizeMode(memorize: Boolean) {
        if (isMemorizeMode == memorize) return
        isMemorizeMode = memorize
        isVerseRevealed = false
        stopPlayers()

        val anim = AutoTransition()
        anim.setDuration(200L)
        anim.setInterpolator(DecelerateInterpolator(3f))
        TransitionManager.beginDelayedTransition(binding.constraint, anim)
        binding.bottomLayout.setGone(memorize)
        binding.memorizeContainer.setGone(memorize)
        binding.submitContainer.setGone(!memorize)

        if (memorize) {
            setAyaVisibility(hidden = true, animate = false)
            val sep = getCurrentSeparation()
            var allText = ""
            val title = if (!sep.fullAya) {
                // sep.index 0 to 10 maps to a fixed word, and any other index leaves the word
                // empty.
                val posStr = when (sep.index) {
                    0 -> "\u0627\u0648\u0644"
                    1 -> "\u062f\u0648\u0645"
                    2 -> "\u0633\u0648\u0645"
                    3 -> "\u0686\u0647\u0627\u0631\u0645"
                    4 -> "\u067e\u0646\u062c\u0645"
                    5 -> "\u0634\u0634\u0645"
                    6 -> "\u0647\u0641\u062a\u0645"
                    7 -> "\u0647\u0634\u062a\u0645"
                    8 -> "\u0646\u0647\u0645"
                    9 -> "\u062f\u0647\u0645"
                    10 -> "\u06cc\u0627\u0632\u062f\u0647\u0645"
                    else -> ""
                }
                // The format takes the position word, the aya number and the sura name, in that
                // order.
                String.format("\u0642\u0637\u0639\u0647 \u06cc %s \u0622\u06cc\u0647 \u06cc %d %s \u0631\u0627",
                    posStr, sep.aya, sep.suraName)
            } else {
                String.format("\u0622\u06cc\u0647 \u06cc %d %s \u0631\u0627", sep.aya, sep.suraName)
            }
            binding.promptTitle.text =
                (if (isLastInSession) "\u0622\u06cc\u0627\u062a \u062c\u0644\u0633\u0647 \u0627\u06cc \u06a9\u0647" else title) +
                    " \u062d\u0641\u0638 \u06a9\u0631\u062f\u06cc\u062f\u060c \u062f\u0631 \u0630\u0647\u0646\u062a\u0627\u0646 \u0647\u0633\u062a\u061f"

            // all verses of the session
            if (isLastInSession) {
                // Inclusive slice: rangeStart 2 and currentIndex 4 join separations 2, 3 and 4.
                for (item in separations.slice(rangeStart..currentIndex)) {
                    allText += item.sepText
                }
                val submitText = binding.submitText
                submitText.setJustify(true)
                submitText.text = cleanSeparatorText(allText)
                // The JustifyListener code differs for the whole-session text (0), single
                // separation text (1) and submit-state text (2).
                submitText.setOnJustify(JustifyListener(submitText, binding, 0))
                return
            }
            val submitText = binding.submitText
            submitText.setJustify(true)
            submitText.text = cleanSeparatorText(sep.sepText)
            submitText.setOnJustify(JustifyListener(submitText, binding, 1))
            return
        }
        binding.besm.setInvisible(false)
    }

    /**
     * hidden true shows the prompt and the reveal button and hides the verse and both answer
     * buttons; false does the reverse. The transition runs only when animate is true.
     */
    fun setAyaVisibility(hidden: Boolean, animate: Boolean) {
        if (animate) {
            val anim = AutoTransition()
            anim.setDuration(200L)
            anim.setInterpolator(DecelerateInterpolator(3f))
            TransitionManager.beginDelayedTransition(binding.submitContainer, anim)
        }
        binding.besm.setInvisible(hidden)
        binding.failRemember.setGone(hidden)
        binding.successRemember.setGone(hidden)
        binding.ayaContainer.setGone(hidden)
        binding.promptContainer.setGone(!hidden)
        binding.showSubmitAya.setGone(!hidden)
    }

    /**
     * The tooltip is shown 500 ms later, and only if the fragment is still added by then.
     */
    fun showTooltip(anchor: View, message: String) {
        val tooltip = Tooltip(anchor, text = message, onDismiss = TooltipDismissListener(this))
        anchor.postDelayed({ if (isAdded) tooltip.show() }, 500L)
    }

    /**
     * In a submitted-part review, the separation is marked locally and the screen moves on with no
     * server call. Otherwise the save needs a user and a non-null memorizeSignedCourseId, since !!
     * throws on null. It sends currentIndex + 1 (index 2 sends 3), and the result comes back
     * through callback code 1.
     */
    fun submitAya() {
        if (stateModel.submittedPart) {
            getCurrentSeparation().submitted = true
            setMemorizeMode(false)
            goNextAya()
            return
        }
        val user = viewModel.getCurrentUser() ?: return
        viewModel.saveSubmitInServer(
            user.courses_usersType ?: TypeCourse.GENERAL,
            user.memorizeSignedCourseId!!,
            firstSura, firstAya, currentIndex + 1
        )
        binding.successRemember.setLoading(true)
        viewModel.submitResult.observe(viewLifecycleOwner, CallbackObserver(MemorizeCallback(this, 1), 6))
    }

    // shows the next tooltip the user has not seen yet
    fun showNextTooltip() {
        // Shows at most one tooltip per call, in this order: play, submit (only while enabled),
        // previous and next, rest (special course only, which also makes rest visible), then any
        // pending sysaro tooltip. Each flag is saved before the tooltip is shown, so each tooltip
        // appears once per user.
        tooltipShowing = false
        val user = viewModel.getCurrentUser() ?: return
        if (!user.tooltipPlayAya) {
            tooltipShowing = true
            user.tooltipPlayAya = true
            viewModel.userRepository.update(user)
            showTooltip(binding.play, "\u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u06cc \u067e\u062e\u0634 \u0628\u0632\u0646\u06cc\u062f \u0648 \u0628\u0627 \u062f\u0642\u062a \u0628\u0647 \u0635\u0648\u062a \u0642\u0627\u0631\u06cc \u0648 \u0645\u062a\u0646 \u0622\u06cc\u0647 \u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f \u0648 \u0622\u0645\u0648\u0632\u0634 \u0631\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f.")
            return
        }
        if (!user.tooltipSubmit && binding.submit.isEnabled) {
            user.tooltipSubmit = true
            tooltipShowing = true
            viewModel.userRepository.update(user)
            showTooltip(binding.submit, "\u0627\u06af\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0627 \u062d\u0641\u0638 \u06a9\u0631\u062f\u06cc\u062f\u060c \u0622\u0646 \u0631\u0627 \u062a\u062b\u0628\u06cc\u062a \u06a9\u0646\u06cc\u062f.")
            return
        }
        if (!user.tooltipPrevNextSep &&
            getCurrentSeparation().ayaId > (user.memorizeStartVerseIndex ?: firstAyaOfRange)) {
            user.tooltipPrevNextSep = true
            tooltipShowing = true
            viewModel.userRepository.update(user)
            showTooltip(binding.nextPrevSep, "\u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u06cc\u0627\u0632 \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u062c\u062f\u062f \u0622\u06cc\u0627\u062a \u0642\u0628\u0644\u06cc \u0631\u0627 \u0622\u0645\u0648\u0632\u0634 \u0628\u0628\u06cc\u0646\u06cc\u062f.")
            return
        }
        if (isSpecialCourse && !user.tooltipRest) {
            tooltipShowing = true
            binding.rest.setGone(false)
            user.tooltipRest = true
            viewModel.userRepository.update(user)
            showTooltip(binding.rest, "\u0628\u0631\u0627\u06cc \u0622\u0645\u0648\u0632\u0634 \u0639\u062c\u0644\u0647 \u0646\u06a9\u0646\u06cc\u062f \u062a\u0627 \u0622\u06cc\u0627\u062a \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0628\u0647 \u06cc\u0627\u062f \u0628\u0633\u067e\u0627\u0631\u06cc\u062f \u067e\u0633 \u0647\u0631 \u062c\u0627 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0634\u062a\u06cc\u062f \u0648 \u0633\u06cc\u0633\u062a\u0645 \u0627\u0639\u0644\u0627\u0645 \u06a9\u0631\u062f\u060c \u0631\u0648\u06cc \u0627\u0633\u062a\u0631\u0627\u062d\u062a \u0628\u0632\u0646\u06cc\u062f.")
            return
        }
        if (pendingSysaroTooltip) {
            showSysaroTooltip()
        }
    }

    /**
     * Goes through player slots 1 to 4. Any exception from one slot is swallowed so the remaining
     * slots are still handled, and then the play state and button are reset.
     */
    fun stopPlayers() {
        val context = requireContext()
        for (i in 1..4) {
            try {
                val p = PlayerManager.getPlayer(context, i) as k0_2
                if (p.p()) p.h0()
                p.Z()
            } catch (e: Exception) {
            }
        }
        isPlaying = false
        playerStarted = false
        updatePlayButton()
    }

    companion object {
        /**
         * Null parts print as the text null. For example, (null, 5, 0) gives "null_5_0", which
         * will not match a stored key.
         */
        fun buildVerseKey(sura: Int?, aya: Int?, sysaroId: Int?): String {
            return "${sura}_${aya}_${sysaroId}"
        }

        /**
         * Trims, replaces each exact besmAllahVar with a marker wrapped in newlines, then removes
         * every whitespace character, including those newlines. For example, "A B" becomes "AB",
         * and the marker ends up as a bare ### that showVerseAt looks for.
         */
        fun removeBesmAllah(inputText: String): String {
            val besmAllahVar = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"
            return inputText
                .trim()
                .replace(besmAllahVar, "\n###\n")
                .replace("\\s".toRegex(), "")
        }

        /**
         * Turns markers back into besmAllahVar followed by a space, then trims. For example,
         * "AB\n###\nCD" becomes "AB", then besmAllahVar, then " CD".
         */
        fun cleanSeparatorText(inputText: String): String {
            val besmAllahVar = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"
            var result = inputText.trim()
            if (result.startsWith("###\n")) {
                result = inputText.replaceFirst("\n###\n", "")
            }
            return result
                .replace("\n###\n", "$besmAllahVar ")
                .replace("###\n", "$besmAllahVar ")
                .trim()
        }
    }

    /**
     * Throws when separations is empty or currentIndex is out of range. The button updaters and
     * mode switches all go through here.
     */
    fun getCurrentSeparation(): QuranSeparationModel {
        return separations[currentIndex]
    }

    /**
     * The submit label depends on isLastInSession. For a special course, a separation that cannot
     * be submitted yet, is not the first of the session and has not started shows rest in place of
     * submit. Each refresh ends by trying the next tooltip.
     */
    fun updateActionButtons() {
        val restBtn = binding.rest
        val submitBtn = binding.submit

        val sep = getCurrentSeparation()
        val played = sep.played
        val submitted = sep.submitted
        val started = sep.started

        submitBtn.setText(if (isLastInSession) "\u062a\u062b\u0628\u06cc\u062a \u0646\u0647\u0627\u06cc\u06cc" else "\u062a\u062b\u0628\u06cc\u062a")

        // && binds tighter than ||. For example, a played and submitted part is disabled unless it
        // is last in the session, and an unplayed part is always disabled.
        val shouldDisableSubmit = submitted && !isLastInSession || !played

        if (isSpecialCourse && shouldDisableSubmit && currentIndex != rangeStart && !started) {
            submitBtn.setGone(true)
            restBtn.setGone(false)
        } else {
            submitBtn.setGone(false)
            restBtn.setGone(true)
        }
        submitBtn.setDisabled(shouldDisableSubmit)

        submitBtn.postInvalidate()
        showNextTooltip()
    }

    /**
     * A separation is last in the session when it ends an aya that equals lastAyaOfRange, or when
     * it is the final entry of separations.
     */
    fun updateLastFlag() {
        val sep = separations[currentIndex]
        isLastInSession = sep.isLast && sep.ayaId == lastAyaOfRange
                || currentIndex == separations.size - 1
    }

    /**
     * The buttons are refreshed even when the screen does not advance, so the final label appears
     * on the last separation.
     */
    fun goNextAya() {
        getCurrentSeparation()
        updateLastFlag()
        if (!isLastInSession)
            showVerseAt(currentIndex + 1)
        updateActionButtons()
        updateNavButtons()
    }

    fun updatePlayButton() {
        // The button is disabled whenever no session is active or playback is locked, and the
        // progress view is visible only while locked.
        binding.play.setDisabled(!sessionActive || playbackLocked)
        binding.playProgress.setGone(!playbackLocked)
        binding.playIcon.setImageResource(if (isPlaying) R.drawable.ic_baseline_pause_24 else R.drawable.ic_play)
    }

    /**
     * Next needs the current part submitted, not last in the session, and not at the end of the
     * list. Previous is disabled only at index 0.
     */
    fun updateNavButtons() {
        val submitted = getCurrentSeparation().submitted
        binding.next.setDisabled(isLastInSession || !submitted || currentIndex >= separations.size - 1)
        binding.prev.setDisabled(currentIndex == 0)
    }

    /**
     * verseFull false shows only a hint together with the reveal button. verseFull true shows the
     * whole text with the success and fail buttons. For the last part of a session, the text
     * covers rangeStart through currentIndex.
     */
    fun showSubmitState(verseFull: Boolean) {
        isVerseRevealed = true
        val sm = getCurrentSeparation()
        binding.besm.setInvisible(false)
        binding.failRemember.setGone(!verseFull)
        binding.successRemember.setGone(!verseFull)
        binding.showSubmitAya.setGone(verseFull)

        var displayText = if (isLastInSession) {
            var allText = ""
            for (s in separations.slice(rangeStart..currentIndex)) allText += s.sepText
            cleanSeparatorText(allText)
        } else {
            cleanSeparatorText(sm.sepText)
        }
        val submitText = binding.submitText
        submitText.setJustify(true)
        if (!verseFull) {
            // only the first words as a hint
            val words = displayText.split(" ")
            // With three or more words, the hint keeps the first three; for example, "a b c d e"
            // becomes "a b c".
            displayText = (if (words.size >= 3) words.subList(0, 3) else words.subList(0, words.size - 1))
                .joinToString(" ") { it }
        }
        submitText.text = cleanSeparatorText(displayText)
        submitText.setOnJustify(JustifyListener(submitText, binding, 2))
    }

    /**
     * The flag is saved and the pending request cleared before showing, so this tooltip appears
     * only once per user.
     */
    fun showSysaroTooltip() {
        val user = viewModel.getCurrentUser() ?: return
        user.tooltipSysaro = true
        pendingSysaroTooltip = false
        viewModel.userRepository.update(user)
        showTooltip(binding.sysaroCard, "\u062f\u0631 \u0633\u0648\u0631\u0647 \u0641\u062a\u062d\u060c \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0635\u0648\u062a \u0642\u0627\u0631\u06cc \u062c\u062f\u06cc\u062f (\u0622\u0642\u0627\u06cc \u062d\u0635\u0631\u06cc) \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.")
    }

    /**
     * The checks run in a fixed order. A part that does not end its aya is submitted. The last
     * part of the session goes to comparison. In a special course the last flag is refreshed and
     * then the part is submitted. A full aya goes to comparison. Otherwise the part is marked
     * submitted locally and the screen moves on.
     */
    fun onNextClicked() {
        isVerseRevealed = false
        val sm = getCurrentSeparation()

        if (!sm.isLast) {
            submitAya()
            return
        }
        if (isLastInSession) {
            sendVersesForCompare()
            return
        }
        if (isSpecialCourse) {
            updateLastFlag()
            submitAya()
            return
        }
        if (sm.fullAya) {
            sendVersesForCompare()
            return
        }
        updateLastFlag()
        getCurrentSeparation().submitted = true
        setMemorizeMode(false)
        goNextAya()
    }

    /**
     * The offset and the visible height of textScroll are passed to the runnable, which reports
     * back through callback code 7.
     */
    fun scrollTextToOffset(offset: Int) {
        val text = binding.text
        val height = binding.textScroll.height
        text.post(TextScrollRunnable(text, offset, height, MemorizeCallback(this, 7)))
    }
}
