/*
 * Shows one or more verses to memorize and plays their recitation part by part. On every resume
 * loadVerseToMemorize clears the shared state and loads one of three things: an archived verse, a
 * list of verse keys for a special course, or the user's current verse. For each verse it takes
 * the audio from a local file or downloads it, and it reads the separations, which are the timing
 * rows per part. Once separations arrive, getSplitVerseText splits the text into list items. Their
 * taps come back to onPlayClick or playVerseAudio, which seek the player and start a view-model
 * job bounded by the part's start and end times. The buttons finally lead to the review screen,
 * which receives the verse, part, audio path and navigation arguments.
 */
package com.soltelor.app.ui.memorize.showVerse

import com.google.android.exoplayer2.Player as f_2
import com.google.android.exoplayer2.ExoPlayer as k0_2
import com.google.android.exoplayer2.ExoPlayer as s_2
import com.google.android.exoplayer2.MediaItem
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import androidx.navigation.fragment.findNavController
import com.soltelor.app.data.database.tabels.SeparationModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel
import com.soltelor.app.data.models.MemorizeVerseModel
import com.soltelor.app.data.models.VerseInfo
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.setBackArrowState
import com.soltelor.app.utils.setFullScreen
import com.soltelor.app.utils.setStatusBarColor2 as setStatusBarColor
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.splitByMarkers as splitVerse
import com.soltelor.app.utils.toVersePrimaryKeyList
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.VerseListBinding2 as VerseListBinding
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager

/**
 * Almost all fields are mutable state shared between LiveData observers, coroutines and list
 * callbacks. loadVerseToMemorize resets them before each load so that a new load never adds to the
 * lists of an earlier one.
 */
@AndroidEntryPoint
class ShowVerseToMemorizeFragment : HiltBaseFragment(6) {

    /**
     * Selects the loading branch (archive, special archive, verse list), and every argument is
     * passed on unchanged to the review screen.
     */
    private val args: NewMemorizeFragmentArgs by navArgs()
    private var _binding: VerseListBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated and again on every load. Its course type decides both the button layout
     * and which loading branch runs.
     */
    lateinit var user: UserModel
    val viewModel: ShowVerseToMemorizeViewModel by viewModels()
    /**
     * Passed to the review screen, which gets false while this is null.
     */
    private var hasExamEndOfSession: Boolean? = null
    /**
     * Compared against a 2000 ms threshold in waitForResponseForExamResponse and reset to 0 on
     * every load.
     */
    var lastClickTime: Long = 0
    lateinit var todayVerseToMemorize: VerseInfo
    /**
     * Filled by the observer in checkExamOnServer. The first button either waits through the
     * second button while this is null or navigates straight to review.
     */
    var examResponse: NewResource<*>? = null
    /**
     * Gates all playback taps. playerForFile sets it right after prepare, and loadVersePart sets
     * it once every verse of a multi-verse load is in. Each load clears it.
     */
    private var playerReady: Boolean = false
    /**
     * Assigned only in playerForFile, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: k0_2
    /**
     * Number of separation rows of the single verse. At 0, progress tracking covers the whole
     * track.
     */
    @JvmField var separationCount = 0
    /**
     * Timing rows of the single verse. The field stays null until the checkSeparation observer
     * delivers them.
     */
    @JvmField var separationList: List<SeparationModel>? = null
    /**
     * Set when separations arrive. getSplitVerseText keeps polling until this is true.
     */
    @JvmField var isSplitVerse: Boolean = false
    /**
     * Reset to 0 on each load and passed as the part count to initPartSubmissionBtn after a
     * multi-verse load.
     */
    @JvmField var currentVerse = 0
    private var currentPageNumber = 0
    /**
     * Raw text of each part, appended by getSplitVerseText.
     */
    @JvmField var splitVerseTexts = ArrayList<String>()
    /**
     * Items handed to the adapter in part order; only the final item has its last flag set.
     */
    @JvmField var splitVerseItems = ArrayList<MemorizeShowingVerseItemModel>()
    /**
     * Handed to the adapter as the index at which review starts; -1 is the starting value.
     */
    private var startSplitVerseIndexForReview = -1
    /**
     * Index of the highest submitted part, with -1 meaning none. The second button is enabled when
     * this equals the last item index.
     */
    private var lastSubmittedPart = -1
    /**
     * List position currently loaded into the player, -1 for none. A tap on the same position
     * toggles pause and play instead of seeking again.
     */
    private var playingPosition = -1

    /**
     * One model per loaded verse in multi-verse mode, in load order. It is indexed by
     * verseIndexInModelForMultipleVerses while loading and by pageId in onPlayClick.
     */
    @JvmField var memorizeVerses = ArrayList<MemorizeVerseModel>()
    @JvmField val tagMulti = "multi"
    /**
     * Index of the verse being loaded in multi-verse mode. The getAudio and checkSeparation
     * callbacks write into the entry at this index when they fire. It therefore advances only
     * after both are done, which checkToGoAndLoadNextVerse waits for.
     */
    @JvmField var verseIndexInModelForMultipleVerses: Int = -1
    /**
     * The running progress job. It is cancelled before a new one starts and in onPause, so at most
     * one job tracks the audio.
     */
    private var audioProgressListener: Job? = null
    /**
     * Audio file of the single verse, passed on to the review screen.
     */
    @JvmField var localAudioPath: String? = null
    val tagMusic = "music"
    private val tagMemorizeLog = "MemorizeLog"
    @JvmField val tagSplit = "split"
    /**
     * Every loading branch sets this before use. It picks between the multi-verse and single-verse
     * playback paths and decides whether memorizeVerses is sent to review.
     */
    private var isMultipleVerses = true

    /**
     * Exposes the navigation arguments to other classes.
     */
    fun getNavArgs() = args

    /** A tap on a verse part's text: the part is only logged, nothing is sent. */
    fun onDataSubmit(text: String) {
        Log.i(tagSplit, "onDataSubmit: $text")
    }

    /**
     * Only binds the already inflated view and wires the buttons; content is loaded in onResume.
     * For special-course users the first button starts disabled at half opacity. It is enabled
     * only after a multi-verse load finishes, through
     * updateControlsVisibility(isNormalAyaFirstTime = true).
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        _binding = androidx.databinding.DataBindingUtil.bind(null, view, R.layout.fragment_show_verse_to_memorize)
        // Throws if there is no current user.
        user = viewModel.getCurrentUser()!!
        binding.secondButton.isEnabled = false
        if (user.courses_usersType == TypeCourse.SPECIAL) {
            binding.secondButton.visibility = View.INVISIBLE
            binding.firstButton.visibility = View.VISIBLE
            binding.firstButton.isEnabled = false
            binding.firstButton.alpha = .5f
        }
        // Pulling to refresh only hides the spinner and does not reload anything.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
        }
        // consumes clicks on the page image
        binding.imageView.setOnClickListener { }

        requireActivity().setFullScreen(true)
        requireActivity().setToolbarTitle(getString(R.string.preserver_show_verse_toolbar_title))
        requireActivity().setBackArrowState(false)

        // The second button does not navigate itself; it goes through the delayed wait in
        // waitForResponseForExamResponse.
        binding.secondButton.setOnClickListener { view ->
            waitForResponseForExamResponse()
        }
        // Without an exam response, the second button is tagged 0 and clicked, taking the same
        // waiting path. With a response, the screen goes directly to review with no part and no
        // list index.
        binding.firstButton.setOnClickListener { view ->
            if (examResponse == null) {
                Log.i(tagMusic, "setOnClickListener: NULL")
                binding.secondButton.tag = 0
                binding.secondButton.performClick()
            } else {
                Log.i(tagMusic, "setOnClickListener:ELSE $examResponse")
                goToReviewAfterSubmit(isSplitVerse, false, null, null)
            }

        }

        // This observer only logs the audio value.
        viewModel.audioLiveDataView.observe(viewLifecycleOwner) {
            Log.i(tagMusic, "audioLiveDataView: $it")
        }

    }


    /**
     * Hides the progress bar depending on the caller. A first-time call from getSplitVerseText
     * hides it only if an audio path is already known, so isFirstTime=true with localAudioPath
     * null leaves the spinner visible. Any call without isFirstTime hides it. isNormalAyaFirstTime
     * also enables the first button for special-course users.
     */
    fun updateControlsVisibility(
        isFirstTime: Boolean = false,
        isNormalAyaFirstTime: Boolean = false
    ) {
        if (isFirstTime && localAudioPath != null) binding.progressBar.visibility =
            View.GONE

        if (!isFirstTime) binding.progressBar.visibility = View.GONE

        if (isNormalAyaFirstTime) {
            binding.progressBar.visibility = View.GONE
            if (user.courses_usersType == TypeCourse.SPECIAL) {
                binding.firstButton.isEnabled = true
                binding.firstButton.alpha = 1f
            }
        }
    }

    /**
     * Starts the polling split of the verse text, which builds the list once separations have
     * arrived.
     */
    private fun fillMainTextList() {
        getSplitVerseText()
        Log.i(tagSplit, "fillMainTextList: ")
    }

    /**
     * Builds the review destination from todayVerseToMemorize and the navigation arguments. For a
     * split verse the part's text is used, falling back to the whole verse text when versePart is
     * null. A null list index becomes -1 and a null exam flag becomes false.
     */
    fun goToReviewAfterSubmit(
        isSplitVerse: Boolean,
        nave: Boolean,
        versePart: MemorizeShowingVerseItemModel?,
        verseListIndexToCache: Int?
    ) {
        // Called with defaults, so the progress bar is hidden before leaving.
        updateControlsVisibility()
        val verse = todayVerseToMemorize

        Log.i(
            tagMemorizeLog,
            "goToReviewAfterSubmitFragment:hasExamEndOfThisSession: $hasExamEndOfSession // response: $examResponse"
        )
        val versePartText = if (isSplitVerse) versePart?.versePartText else verse.verseText
        // In multi-verse mode every loaded verse model goes along as an array; otherwise null is
        // passed.
        val directions = ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment(
            versePartText ?: verse.verseText,
            verse.verseTranslation,
            verse.pageId,
            verse.verseIndexInSurah,
            verse.surahId,
            todayVerseToMemorize.id,
            hasExamEndOfSession ?: false,
            versePart,
            localAudioPath,
            isSplitVerse,
            nave,
            verseListIndexToCache ?: -1,
            isMultipleVerses,
            if (isMultipleVerses) memorizeVerses.toTypedArray() else null,

            args.verseList,
            args.isFromArchive,
            args.isSpecialArchive,
            args.archiveModel
        )
        // navigate throws when the current destination has no such action, for example after a
        // second tap once the screen has already moved on. The error is only printed.
        try {
            findNavController().navigate(directions)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Takes a player from ApiClientManager.resetClient, attaches it to the player view, sets the
     * media item and calls prepare. prepare is asynchronous, so playerReady here means a media
     * item is set, not that the player has reached its ready state. The same instance is also
     * stored in player.
     */
    fun playerForFile(audioAddress: String?): s_2 {
        player = ApiClientManager.resetClient(requireContext(), true)
        binding.playerView.player = player
        // media item for the audio address with default settings
        val uri = if (audioAddress == null) null else Uri.parse(audioAddress)
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        player.setMediaItem(mediaItem)
        player.prepare()
        playerReady = true
        Log.i(
            tagMulti,
            "STATE_READY: du: ${player.duration} player.playbackState ==Player.STATE_READY ${player.playbackState == 3} "
        )
        return player
    }

    /**
     * Runs on every resume, so coming back from review always starts again from a clean state. It
     * then picks a branch. Archive: special archives use a key list, plain archives use the first
     * aya of the first row. Special course: the verse list from the arguments. Otherwise: the
     * user's current verse index.
     */
    private fun loadVerseToMemorize() {
        user = viewModel.getCurrentUser()!!
        currentVerse = 0
        verseIndexInModelForMultipleVerses = -1
        splitVerseTexts = ArrayList()
        splitVerseItems = ArrayList()
        lastClickTime = 0
        separationCount = 0
        lastSubmittedPart = -1
        playingPosition = -1
        separationList = null
        isSplitVerse = false
        examResponse = null
        hasExamEndOfSession = null
        localAudioPath = null
        audioProgressListener = null
        playerReady = false
        memorizeVerses = ArrayList()
        val getTwoAyaFromSurahId =
            listOf(
                VersePrimaryKeyModel(29, 50),
                VersePrimaryKeyModel(29, 51),
            )


        // Shows the spinner unless a pull-to-refresh is already showing one.
        showVerseListProgress()
        if (args.isFromArchive) {
            val todayVerseInfoModel = args.archiveModel

            if (todayVerseInfoModel != null) {
                // A special archive is turned into verse keys. For example, two keys start a
                // multi-verse load at index 0, while one key loads a single verse.
                if (args.isSpecialArchive) {
                    val verseKeys = toVersePrimaryKeyList(todayVerseInfoModel)?.toTypedArray()
                    if (verseKeys != null) {
                        if (verseKeys.size > 1) {
                            isMultipleVerses = true
                            // The multi-verse list starts from the part last saved for the user.
                            lastSubmittedPart = viewModel.getCurrentUser()!!.lastSubmittedSplittingPart
                            loadVersePart(verseKeys, 0)
                        } else {
                            isMultipleVerses = false
                            loadVerseByPrimaryKey(verseKeys[0])
                        }
                    } else {
                        context
                        getString(R.string.empty_verse_to_show)
                    }
                    // Returns so that a special archive never also runs the plain-archive lookup
                    // below.
                    return
                }
                // A plain archive shows only the first aya of its first row; if that aya or sura
                // is null, nothing loads.
                isMultipleVerses = false
                val firstAya = todayVerseInfoModel.firstRow?.firstAya
                val sura = todayVerseInfoModel.firstRow?.sura
                if (firstAya != null && sura != null) {
                    // Single-verse pipeline: store the verse, pick the page image, fetch the
                    // audio, then request separations, whose arrival lets getSplitVerseText build
                    // the list.
                    viewModel.getSingleVerse(firstAya, sura)
                        .observe(viewLifecycleOwner) { verse ->
                            if (verse != null) {
                                todayVerseToMemorize = verse
                                setPageImage(verse.pageId)
                                getAudio(verse.surahId, verse.verseIndexInSurah, false)
                                checkSeparation(verse.surahId, verse.verseIndexInSurah, false)
                            }
                        }
                }
            }
        } else if (user.courses_usersType == TypeCourse.SPECIAL) {
            // A null verse list only reaches the run block below, which loads nothing.
            args.verseList?.let {
                // Example: a list of three keys loads verses 0, 1 and 2 in turn through
                // loadVersePart; a list of one key loads that verse alone.
                if (it.size > 1) {
                    isMultipleVerses = true
                    lastSubmittedPart = viewModel.getCurrentUser()!!.lastSubmittedSplittingPart
                    loadVersePart(args.verseList!!, 0)
                } else {
                    isMultipleVerses = false

                    loadVerseByPrimaryKey(it[0])
                }
            } ?: run {
                context
                getString(R.string.empty_verse_to_show)
            }
        } else {
            isMultipleVerses = false
            // Throws if the user has no current verse index.
            viewModel.getRelaventVerse(user.memorizeCurrentVerseIndex!!)
                .observe(viewLifecycleOwner) { verse ->
                    if (verse != null) {
                        todayVerseToMemorize = verse
                        setPageImage(verse.pageId)
                        getAudio(verse.surahId, verse.verseIndexInSurah, false)
                        checkSeparation(verse.surahId, verse.verseIndexInSurah, false)
                    }
                }
        }
    }

    /**
     * Walks only the child rows the ListView currently holds. Each one gets its transparent
     * background back and the play icon, so no row still looks active.
     */
    private fun resetPlayButtons() {
        for (i in 0 until binding.listView.childCount) {
            val item = binding.listView.getChildAt(i)
            val mainTextContainer =
                item.findViewById<TextView>(R.id.tv_item_memorize_verse_text_container)
            val playButton = item.findViewById<View>(R.id.item_memorize_verse_play) as ImageView
            val repeatButton = item.findViewById<View>(R.id.item_memorize_verse_repeat) as ImageView
            val back =
                requireContext().getDrawable(R.drawable.show_verse_main_text_background_transparent)
            mainTextContainer.background = back
            playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
        }
    }

    /**
     * Builds the list adapter from the part items, with this fragment as the callback target. The
     * two indexes are copied at call time, so later changes reach the adapter only when the list
     * is built again.
     */
    private fun setupVerseList() {
        val activity = requireActivity()
        val versePartList = splitVerseItems
        val verseIndex = todayVerseToMemorize.verseIndexInSurah
        val lastSubmittedPart1 = lastSubmittedPart
        val startSplitVerseIndexForReview1 = startSplitVerseIndexForReview
        val firstMemorize =
            viewModel.ahadLocal.read<Boolean>(ConstantString.FIRST_MEMORIZE.value)


        val adapter =
            VerseListAdapter(

                activity,
                versePartList,
                this,
                lastSubmittedPart1,
                startSplitVerseIndexForReview1,

                )

        val listView: ListView = binding.listView

        listView.adapter = adapter
        listView.divider = null
        listView.dividerHeight = 0

        // The flag defaults to true when it was never written. On the first run the list scrolls
        // to the top after 500 ms. Writing false right after means later runs skip the scroll.
        val shouldShowAnalysis =
            viewModel.ahadLocal.read<Boolean>(ConstantString.FIRST_MEMORIZE.value) ?: true
        if (shouldShowAnalysis) {
            binding.imageView.postDelayed(
                {
                    // The delayed action may run after the fragment is gone, so it checks isAdded
                    // first.
                    if (isAdded) listView.smoothScrollToPosition(0)
                }, 500
            )

        }
        viewModel.ahadLocal.write(false, ConstantString.FIRST_MEMORIZE.value)

        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Cancels the progress job, then pauses and releases clients 1 to 4. A failure for one id is
     * swallowed so the loop goes on to the next.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelJob(audioProgressListener)
        val context = requireContext()
        for (playerId in 1..4) {
            try {
                val cachedPlayer = ApiClientManager.getClient(context, playerId)
                if ((cachedPlayer as f_2).isPlaying) {
                    (cachedPlayer as k0_2).pause()
                }
                (cachedPlayer as k0_2).release()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reloading here, not in onViewCreated, means every return to this screen rebuilds the state
     * from the user and the arguments.
     */
    override fun onResume() {
        super.onResume()
        activity?.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.gray))
        loadVerseToMemorize()
    }

    /**
     * Handles a part tap. pageId indexes memorizeVerses and audioDu is passed on as the part index
     * inside that verse. In multi-verse mode a new position gets a fresh player for that verse's
     * audio. Its listener chains through the parts; for example, with three separations a tap on 0
     * ends into 1, then 2, then the exam wait. The same position toggles pause and play instead.
     */
    fun onPlayClick(
        position: Int,
        mainTextContainer: TextView,
        playButton: ImageView,
        audioDu: Int,
        pageId: Int,
        chapterIndex: Int
    ) {
        resetPlayButtons()
        // Taps before any player is prepared are ignored.
        if (!playerReady) return
        val mainPlayer = ApiClientManager.primaryClient
        var currentPlayer: s_2? = mainPlayer
        var isReset = false
        if (playingPosition != position) {
            if (isMultipleVerses) {
                if (pageId != -1) {
                    Log.i(tagMulti, "prepareAudioOfMultiVerse: is OK ")
                    // Throws if this verse has no audio path yet.
                    currentPlayer = memorizeVerses[pageId].sysaroAudioFileLocation!!.let { playerForFile(it) }
                }
                if (currentPlayer == null)
                    Log.e(tagMulti, "onPlayClick: NULL")
                (currentPlayer as k0_2?)?.addListener(
                    object : f_2.Listener { override fun onPlaybackStateChanged(it: Int) {
                        // 4: playback ended
                        if (it == 4) {

                            Log.i(tagMulti, "onPlayClick: ENDED : position: $position")
                            viewModel.cancelJob(audioProgressListener)
                            // Advances while a further separation exists; after the last part the
                            // icon is reset and the exam wait starts.
                            if (position < memorizeVerses[pageId].separationVerseList!!.size - 1) {
                                onPlayClick(
                                    position + 1,
                                    mainTextContainer,
                                    playButton,
                                    audioDu,
                                    pageId,
                                    chapterIndex,
                                )
                            } else {
                                playButton.setImageDrawable(
                                    requireContext().getDrawable(R.drawable.ic_home_movie_play)
                                )
                                waitForResponseForExamResponse()
                            }

                        }
                    } }
                )

                Log.i(
                    tagMulti,
                    "prepareSound Playryt: ${player} : du: ${player.duration} "
                )
                // Marks that the listener drives this freshly prepared player, so no progress job
                // is started below.
                isReset = true
            } else {
                // Single-verse mode keeps one player and jumps to the part's start time.
                val startTime = getStartTimeOfPosition(position)
                (currentPlayer as f_2?)?.seekTo(startTime)
                (currentPlayer as f_2?)?.play()
            }
            playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
        } else {
            // Toggling reads the primary client's playing state, then pauses or plays the current
            // one.
            if (mainPlayer!!.isPlaying) {
                (currentPlayer as f_2).pause()
                playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
            } else {
                (currentPlayer as f_2).play()
                playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
            }

        }

        // Records the position, then cancels the old progress job before any new one starts.
        playingPosition = position
        viewModel.cancelJob(audioProgressListener)
        if (currentPlayer == null)
            Log.e(tagMulti, "onPlayClick: Null ")
        if (isMultipleVerses) {
            // a freshly prepared multi-verse player is tracked by its listener instead
            if (!isReset)
                setJobForAudioProgressForMultipleVerse(
                    currentPlayer!!,
                    mainTextContainer,
                    position,
                    audioDu,
                    pageId,
                    playButton
                )
        } else {
            setJobForAudioProgress(
                currentPlayer!!,
                mainTextContainer,
                position,
                playButton
            )
        }
    }

    /**
     * Plays on client 0. A tap on the part already loaded only resumes it when paused, and never
     * pauses it. Any other part resets the icons, seeks to that part's start, plays, and replaces
     * the progress job.
     */
    fun playVerseAudio(
        position: Int,
        mainTextContainer: TextView,
        playButton: ImageView,
        audioDu: Int,
    ) {
        if (playerReady) {
            val currentPlayer = ApiClientManager.getClient(requireContext(), 0)
            if (playingPosition == position) {
                val playerControl = currentPlayer as f_2
                if (!playerControl.isPlaying) {
                    resetPlayButtons()
                    playerControl.play()
                    playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
                }
            } else {
                resetPlayButtons()
                val startTime = getStartTimeOfPosition(position)
                val playerControl = currentPlayer as f_2
                playerControl.seekTo(startTime)
                playerControl.play()
                playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
                playingPosition = position
                viewModel.cancelJob(audioProgressListener)
                setJobForAudioProgress(
                    currentPlayer,
                    mainTextContainer,
                    position,

                    playButton
                )
            }
        }
    }

    /**
     * Computes the part's time window [s, d] in ms for the progress job. With no separations it is
     * 0 to the full duration. For example, with three rows, position 1 runs from row 1's start to
     * row 1's end. The last position always ends at the full duration. A missing start counts as 0
     * and a missing end as the full duration.
     */
    private fun setJobForAudioProgress(
        currentPlayer: s_2,
        mainTextContainer: TextView,
        position: Int,

        playButton: ImageView,
    ) {
        val exoPlayer = currentPlayer as k0_2
        var d: Long = exoPlayer.duration
        var s = 0L
        if (separationCount > 0) {
            s = separationList!![position].getStartTimeInMilliSec() ?: 0L
            d = separationList!![position].getEndTimeInMilliSec() ?: exoPlayer.duration
            if (position == separationCount - 1) {
                d = exoPlayer.duration
            }
        }
        // The job reads client 0, not the player passed in, and gets the full verse text for
        // highlighting.
        audioProgressListener =
            viewModel.getAudioProgress(
                requireContext(),
                ApiClientManager.getClient(requireContext(), 0),
                todayVerseToMemorize.verseText,
                mainTextContainer,
                position,
                playButton,
                s,
                d
            )
    }

    /**
     * Same window logic as setJobForAudioProgress, but per verse in multi-verse mode.
     * versePartIndex selects a separation row of memorizeVerses[verseIndexInModel]. An index past
     * the end of the list, or a null list, falls back to 0 through the full duration.
     */
    private fun setJobForAudioProgressForMultipleVerse(
        currentPlayer: s_2,
        mainTextContainer: TextView,
        position: Int,
        versePartIndex: Int,
        verseIndexInModel: Int,
        playButton: ImageView
    ) {
        val exoPlayer = currentPlayer as k0_2
        var d = exoPlayer.duration
        Log.i(tagMulti, "setJobForAudioProgressListenerForMultipleVerse: currentPlayer: $exoPlayer  d ${exoPlayer.duration} ")
        val currentVerseItemInModel = memorizeVerses[verseIndexInModel]
        var s = 0L
        if (currentVerseItemInModel.separationVerseList != null && currentVerseItemInModel.separationVerseList!!.size > versePartIndex) {

            s = currentVerseItemInModel.separationVerseList!![versePartIndex].getStartTimeInMilliSec() ?: 0L
            d = currentVerseItemInModel.separationVerseList!![versePartIndex].getEndTimeInMilliSec() ?: exoPlayer.duration
            if (versePartIndex == currentVerseItemInModel.separationVerseList!!.size - 1) {
                d = exoPlayer.duration
            }
        }

        Log.i(tagMulti, "setJobForAudioProgressListenerForMultipleVerse: S: $s  F: $d currentPlayer.duration ${exoPlayer.duration}")
        Log.i(tagMulti, "setJobForAudioProgressListenerForMultipleVerse: position: $position  versePartIndex: $versePartIndex verseIndexInModelForMultipleVerses $verseIndexInModel")
        Log.i(tagMulti, "setJobForAudioProgressListenerForMultipleVerse: currentVerseItemInModel: $currentVerseItemInModel  ")
        audioProgressListener = viewModel.getAudioProgress(
            requireContext(),
            ApiClientManager.getClient(requireContext(), 0),
            todayVerseToMemorize.verseText,
            mainTextContainer,
            position,
            playButton,
            s,
            d
        )
    }

    /**
     * Even page numbers get the left-hand page image and odd ones the right; for example page 4 is
     * left and page 5 is right.
     */
    private fun setPageImage(pageNumber: Int) {
        if (pageNumber % 2 == 0)
            binding.imageView.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_memorize_quran_page_left
                )
            )
        else binding.imageView.setImageDrawable(
            requireContext().getDrawable(
                R.drawable.ic_memorize_quran_page_right
            )
        )
    }

    fun showVerseListProgress() {
        if (!binding.refreshLayout.isRefreshing) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Returning with a submitted part that may be submitted raises the saved last part, never
     * lowering it, and saves the total part count. If that part is the last one, for example part
     * 3 of four items, the second button replaces the first. Without a submitted part, the same
     * swap happens when parts exist and the saved part is already the last index.
     */
    private fun initPartSubmissionBtn(partCount: Int) {
        if (args.submittedPart != -1) {
            if (args.canSubmit) {
                val submittedPart = args.submittedPart
                if (submittedPart > lastSubmittedPart) {
                    lastSubmittedPart = submittedPart
                    viewModel.updateLastSubmittedSplittingPart(lastSubmittedPart)
                    viewModel.updateTotalSplittingPart(splitVerseItems.size)
                }
                if (args.submittedPart == splitVerseItems.size - 1) {
                    binding.secondButton.isEnabled = true
                    binding.secondButton.visibility = View.VISIBLE
                    binding.firstButton.visibility = View.INVISIBLE
                }
            }
        } else {
            Log.i(tagSplit, "initPartSubmissionBtn: $lastSubmittedPart  // $partCount")
            if (partCount > 0 && lastSubmittedPart == splitVerseItems.size - 1) {
                binding.secondButton.isEnabled = true
                binding.secondButton.visibility = View.VISIBLE
                binding.firstButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The observer may fire more than once. In multi-verse mode it writes into the entry at the
     * index current when it fires, not when it was registered. In single mode it stores the rows
     * and starts the polling text split.
     */
    private fun checkSeparation(suraId: Int, ayaInSura: Int, isMultiple: Boolean) {
        Log.i(tagMulti, "checkSeparation: Start lasst i: $verseIndexInModelForMultipleVerses  suraId: $suraId, ayaInSura: $ayaInSura")
        viewModel.getSeparationList(suraId, ayaInSura).observe(viewLifecycleOwner) { separations ->
            if (isMultiple) {
                memorizeVerses[verseIndexInModelForMultipleVerses].separationVerseList = separations
                memorizeVerses[verseIndexInModelForMultipleVerses].isLoadSeparation = true
            } else {
                separationList = separations
                isSplitVerse = true
                fillMainTextList()
            }
        }
    }

    /**
     * Requests the exam and keeps the latest resource from examLiveData; each call adds another
     * observer on the same LiveData.
     */
    fun checkExamOnServer(examType: String?, typeId: String, partId: Int?) {
        viewModel.getExamFromServer(examType, typeId, partId)
        Log.i(tagMemorizeLog, "checkTheServerForExamExist:ask Exam: $examType // id:: $typeId  + paf =$partId ")
        viewModel.examLiveData.observe(viewLifecycleOwner) { response ->
            examResponse = response.resource
        }
    }

    /**
     * Moves to the next verse only when the current model has both its separations flag and its
     * audio path. Otherwise it checks again every 500 ms on the main thread.
     */
    private fun checkToGoAndLoadNextVerse(verseKeys: Array<VersePrimaryKeyModel>?) {
        Log.i(tagMulti, "checkToGoAndLoadNextVerse: i :$verseIndexInModelForMultipleVerses verseListIndexToCache: $verseKeys")
        lifecycleScope.launch(Dispatchers.Main) {
            val currentVerseModel = memorizeVerses[verseIndexInModelForMultipleVerses]
            if (currentVerseModel.isLoadSeparation && currentVerseModel.sysaroAudioFileLocation != null) {
                verseIndexInModelForMultipleVerses++
                Log.i(tagMulti, "checkToGoAndLoadNextVerse: i :$verseIndexInModelForMultipleVerses NEXT:")
                loadVersePart(verseKeys, verseIndexInModelForMultipleVerses)
            } else {
                Log.i(tagMulti, "checkToGoAndLoadNextVerse: i :$verseIndexInModelForMultipleVerses WAITE:")
                // polls until the audio and separations of this verse are loaded
                delay(500)
                checkToGoAndLoadNextVerse(verseKeys)
            }
        }
    }

    /**
     * Position 0 always starts at 0. Other positions take the start of the row at that index after
     * sorting by start time; for example, starts 0, 2400 and 5100 give 2400 for position 1. A null
     * list, an index past the end or a null start all yield 0.
     */
    private fun getStartTimeOfPosition(position: Int): Long {
        var startTime = 0L
        if (position == 0) return 0L
        try {
            separationList!!.sortedBy { it.getStartTimeInMilliSec() }[position].getStartTimeInMilliSec()?.let {
                startTime = it
            }
        } catch (e: Exception) {
        }
        return startTime
    }

    /**
     * Looks for the audio file under the app's files directory using the name from the view model.
     * A local file is used at once; otherwise the download path runs. In multi-verse mode only the
     * model's audio path is set and no player is built.
     */
    private fun getAudio(suraId: Int, ayaId: Int, isMultiple: Boolean) {
        Log.i(tagMulti, "getAudio: i: $verseIndexInModelForMultipleVerses ")
        val fileName = viewModel.getAudioFileName(suraId.toString(), ayaId.toString())
        val localPath = requireActivity().filesDir.absolutePath + fileName
        if (File(localPath).exists()) {
            if (isMultiple) {
                memorizeVerses[verseIndexInModelForMultipleVerses].sysaroAudioFileLocation = localPath
            } else {
                playerForFile(localPath)
                localAudioPath = localPath
            }
            Log.i(tagMulti, "getAudio: i: $verseIndexInModelForMultipleVerses local")
            return
        }
        Log.i(tagMulti, "getAudio: i: $verseIndexInModelForMultipleVerses server START")
        getAudioFromServer(suraId, ayaId, isMultiple)
    }

    /** The retry a network check runs once the connection is back: downloads the verse audio again. */
    fun requestAudioFromServer(suraId: Int, ayaId: Int, isMultiple: Boolean) = getAudioFromServer(suraId, ayaId, isMultiple)

    /**
     * Starts the download and observes the resulting path. If starting the download throws, the
     * screen is left through a back press. In single mode the path builds the player; in
     * multi-verse mode it goes into the model at the current index.
     */
    private fun getAudioFromServer(suraId: Int, ayaId: Int, isMultiple: Boolean) {
        Log.i(tagMusic, "getAudio: Start")
        try {
            viewModel.downloadAudioFile(requireActivity(), suraId.toString(), ayaId.toString())
        } catch (e: Exception) {
            activity?.onBackPressed()
        }
        viewModel.audioFileLiveData.observe(viewLifecycleOwner) { audioPath ->
            if (audioPath != null) {
                if (isMultiple) {
                    memorizeVerses[verseIndexInModelForMultipleVerses].sysaroAudioFileLocation = audioPath
                } else {
                    playerForFile(audioPath)
                    localAudioPath = audioPath
                }
            }
        }
    }

    /**
     * Loads the verse at index, adds its model, and starts its audio and separation lookups.
     * checkToGoAndLoadNextVerse then calls back here with index + 1. When index reaches the key
     * count, the final setup runs: playback is enabled, controls are updated and the list is
     * built.
     */
    private fun loadVersePart(verseKeys: Array<VersePrimaryKeyModel>?, index: Int) {
        verseIndexInModelForMultipleVerses = index
        if (index < verseKeys!!.size) {
            val verseKey = verseKeys[index]
            val verseLiveData = viewModel.getSeparationSplit(verseKey.ayaId, verseKey.suaraId)
            try {
                verseLiveData.observe(viewLifecycleOwner) { aya ->
                    if (aya != null) {
                        val verse = viewModel.toVerseInfo(aya)
                        todayVerseToMemorize = verse
                        memorizeVerses.add(MemorizeVerseModel(index, aya))
                        getAudio(verse.surahId, verse.verseIndexInSurah, true)
                        checkSeparation(verse.surahId, verse.verseIndexInSurah, true)
                        checkToGoAndLoadNextVerse(verseKeys)
                    }
                }
            } catch (e: Exception) {
            }
            return
        }
        playerReady = true
        updateControlsVisibility(isNormalAyaFirstTime = true)
        initPartSubmissionBtn(currentVerse)
        setupVerseList()
    }

    /**
     * Checks isSplitVerse every 500 ms until separations have arrived. Then it splits the verse
     * text into separationCount parts and builds one item per part, flagging only the final one as
     * last, before the button state and the list are set up.
     */
    private fun getSplitVerseText() {
        Log.i(tagSplit, "getSplitVerseText: flag: $isSplitVerse ")
        Log.i(tagSplit, "getSplitVerseText: arr: $separationList ")
        lifecycleScope.launch(Dispatchers.Main) {
            if (isSplitVerse) {
                updateControlsVisibility(isFirstTime = true)
                val splitCharIndexes =
                    requireContext().resources.getStringArray(R.array.split_verse_char_index)
                separationCount = separationList?.size ?: 0
                // Without separations the saved submitted part is reset to -1, so the button check
                // starts over.
                if (separationCount > 0) {
                    lastSubmittedPart = viewModel.getCurrentUser()?.lastSubmittedSplittingPart ?: -1
                } else {
                    lastSubmittedPart = -1
                    viewModel.updateLastSubmittedSplittingPart(lastSubmittedPart)
                }
                // splitVerse runs twice with identical arguments: once for the raw texts and once
                // for the items below.
                splitVerseTexts.addAll(
                    splitVerse(
                        todayVerseToMemorize.verseText,
                        splitCharIndexes,
                        separationCount,
                        todayVerseToMemorize.id
                    )
                )
                val verseParts = splitVerse(
                    todayVerseToMemorize.verseText,
                    splitCharIndexes,
                    separationCount,
                    todayVerseToMemorize.id
                )
                verseParts.forEachIndexed { index, part ->
                    splitVerseItems.add(
                        MemorizeShowingVerseItemModel(
                            index,
                            part,
                            todayVerseToMemorize.verseIndexInSurah,
                            index == verseParts.size - 1
                        )
                    )
                }
                initPartSubmissionBtn(separationCount)
                setupVerseList()
                viewModel.updateTotalSplittingPart(splitVerseItems.size)
            } else {
                // waits until the separations of the verse are loaded
                delay(500)
                getSplitVerseText()
            }
        }
    }

    /**
     * Single-verse pipeline for one key: store the verse, set the page image, then fetch audio and
     * separations.
     */
    private fun loadVerseByPrimaryKey(verseKey: VersePrimaryKeyModel) {
        viewModel.getSingleVerse(verseKey.ayaId, verseKey.suaraId)
            .observe(viewLifecycleOwner) { verse ->
                if (verse != null) {
                    todayVerseToMemorize = verse
                    setPageImage(verse.pageId)
                    getAudio(verse.surahId, verse.verseIndexInSurah, false)
                    checkSeparation(verse.surahId, verse.verseIndexInSurah, false)
                }
            }
    }

    /**
     * After a 500 ms pause it tags the second button 1 and clicks it. It then opens review without
     * a part if more than 2000 ms have passed since lastClickTime.
     */
    fun waitForResponseForExamResponse() {
        lifecycleScope.launch(Dispatchers.Main) {
            Log.i(
                tagMusic,
                "setOnClickListener: $examResponse // ti : ${System.currentTimeMillis() - lastClickTime}"
            )
            delay(500)
            binding.secondButton.tag = 1
            binding.secondButton.performClick()
            if (System.currentTimeMillis() - lastClickTime > 2000L) {
                goToReviewAfterSubmit(false, true, null, null)
            }
        }
    }


}
