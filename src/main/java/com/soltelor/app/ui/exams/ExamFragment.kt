/*
 * Shows one exam question, picked from the navigation args by questionNumber, with up to four
 * choices that may be text buttons or audio cards, and grades the user's pick as soon as it is
 * made. onViewCreated binds the question and the question progress bar, starts the one-at-a-time
 * download of choice audio, and wires click, back-press, download-state and waveform listeners
 * that are built with this fragment. Each AudioFileInfo carries download flags that
 * updateAudioChoice turns into a loader, a play button or an error icon for its row. Playback
 * tracks which row owns the player in playingChoiceIndex, and each play button's state in its
 * ImageView tag: 1 while the pause icon shows, 0 for the play icon and -1 for a failed load.
 * Picking an answer disables the choice buttons, marks the wrong pick and every correct choice,
 * and shows the next button; saveUserAnswer writes the pick into the args' answerList.
 */
package com.soltelor.app.ui.exams

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import app.callbacks3.CallbackBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.AnswerModel
import com.soltelor.app.data.models.AudioFileInfo
import com.soltelor.app.data.models.ExamQuestionModel
import com.soltelor.app.utils.getFileName as getFileNameAfterSlash
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import com.masoudss.lib.WaveformSeekBar
import app.core.misc.ApiClientManager
import app.ui.binding.AudioPlayerBinding
import app.exam.ExamFragmentArgs
import app.exam.ExamOptionClickListener
import app.exam.VoiceSeekListener
import app.ui.adapters.ForwardingObserver
import hint.FirstExamHintRunnable
import kotlinx.coroutines.Job
import app.observers.ResourceObserver

class ExamFragment : HiltBaseFragment(19) {

    /**
     * Set in onViewCreated; lateinit makes any read before that throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AudioPlayerBinding
    /**
     * navArgs reads the fragment's arguments on first access; getExamState exposes this object,
     * and the code below mutates objects inside it (audioList flags, answerList entries).
     */
    private val examStateDelegate: ExamFragmentArgs by navArgs()
    private val viewModelDelegate: ExamViewModel by viewModels()

    /**
     * Holds the question at questionNumber, or null when the list is missing or too short; the
     * answer handlers below dereference it with !!, so they require it to be set.
     */
    private var currentQuestion: ExamQuestionModel? = null
    /**
     * Job returned by viewModel.getAudioProgress for the row that is playing;
     * startProgressTracking replaces it and onPause cancels it.
     */
    var progressJob: Job? = null
    /**
     * Set by both answer handlers: true unless the chosen answer's answer_is_correct is "0".
     */
    var lastAnswerCorrect: Boolean = false
    /**
     * Id of the chosen answer; it stays -1 until a choice is tapped, and saveUserAnswer stores it
     * as is.
     */
    private var selectedAnswerId: Int = -1
    /**
     * Becomes true only when questionNumber is the last index of exam_questions, at the same time
     * the next button's text is changed.
     */
    var isLastQuestion: Boolean = false

    // ── Audio choice ──────────────────────────────────────────────
    /** Index of the choice whose audio is loaded in the player (-1 = none) */
    var playingChoiceIndex: Int = -1
    val mainHandler = Handler(Looper.getMainLooper())

    // ─────────────────────────────────────────────────────────────
    //  Lifecycle
    // ─────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AudioPlayerBinding.bind(view)

        activity?.setupToolbar(showBackBtn = true, isHeader = false)
        activity?.setToolbarTitle(getString(R.string.exam_toolbar_title))
        activity?.updateBottomNav(false)

        // ── Title & question ──────────────────────────────────────
        val name = getExamState().examInfo.name
        // A null name leaves the title the layout already shows.
        if (name != null) binding.examTitle.text = name

        // takeIf keeps get in range: with 4 questions and questionNumber 4, currentQuestion stays
        // null and the whole binding block below is skipped.
        val questionIndex = getExamState().questionNumber
        currentQuestion =
            getExamState().examInfo.exam_questions?.takeIf { it.size > questionIndex }?.get(questionIndex)

        // All four text buttons and all four audio cards are bound; each hides itself when its
        // answer or content is missing, so a question with two text answers shows two buttons.
        currentQuestion?.let { question ->
            binding.examNextBtn.visibility = View.GONE
            binding.examQuestion.text = question.question_text
            binding.examChoiceTextBtn1.bindAnswerText(question.answers, 0)
            binding.examChoiceTextBtn2.bindAnswerText(question.answers, 1)
            binding.examChoiceTextBtn3.bindAnswerText(question.answers, 2)
            binding.examChoiceTextBtn4.bindAnswerText(question.answers, 3)

            // Audio cards use the answer's audio_link; a card without a link is hidden, so a row
            // is usually either a text button or an audio card.
            bindAudioChoice(binding.choiceAudioContainer1, question.answers, 0)
            bindAudioChoice(binding.choiceAudioContainer2, question.answers, 1)
            bindAudioChoice(binding.choiceAudioContainer3, question.answers, 2)
            bindAudioChoice(binding.choiceAudioContainer4, question.answers, 3)

            // Example: with 5 questions, questionNumber 4 equals 5 - 1, so this is the last
            // question and the next button reads as the see-result label.
            if (getExamState().questionNumber == getExamState().examInfo.exam_questions!!.size - 1) {
                binding.examNextBtn.text = getString(R.string.exam_result_see_result)
                isLastQuestion = true
            }
        }

        // ── Back-press handling ───────────────────────────────────
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CallbackBinding(this)
        )

        // ── First-exam flag ───────────────────────────────────────
        val isFirstExam = viewModel.examRepository
            .getBoolean(ConstantString.FIRST_EXAM.value, true)
        // Posting to the view runs the hint after the current UI work, once the question view is
        // attached; it runs only when the stored flag is missing or true.
        if (isFirstExam) binding.examQuestion.post(FirstExamHintRunnable(binding.examQuestion, 1, this))
        // The flag is stored as false straight away, so later visits read false and skip the hint.
        viewModel.examRepository.add(ConstantString.FIRST_EXAM.value, false)

        // ── Start downloading the next pending choice audio ───────
        downloadNextAudio()

        // ── Progress bar: questions ───────────────────────────────
        binding.examProgress.max = getExamState().examInfo.exam_questions!!.size
        // Progress is 1-based: question index 2 of 5 gives max 5 and progress 3.
        binding.examProgress.progress = getExamState().questionNumber + 1

        // ── Enable choices & click listeners ──────────────────────
        binding.examChoiceTextBtn1.isEnabled = true
        // Enables the same eight text and audio choice buttons that disableChoices turns off once
        // an answer is picked.
        binding.examChoiceTextBtn2.isEnabled = true
        binding.examChoiceTextBtn3.isEnabled = true
        binding.examChoiceTextBtn4.isEnabled = true
        binding.examChoiceAudioBtn1.isEnabled = true
        binding.examChoiceAudioBtn2.isEnabled = true
        binding.examChoiceAudioBtn3.isEnabled = true
        binding.examChoiceAudioBtn4.isEnabled = true

        binding.examNextBtn.setOnClickListener(ExamNextClickListener(this))
        binding.examChoiceTextBtn1.setOnClickListener(ExamOptionClickListener(this, 8))
        binding.examChoiceTextBtn2.setOnClickListener(ExamOptionClickListener(this, 9))
        binding.examChoiceTextBtn3.setOnClickListener(ExamOptionClickListener(this, 10))
        binding.examChoiceTextBtn4.setOnClickListener(ExamOptionClickListener(this, 11))
        binding.examChoiceAudioBtn1.setOnClickListener(ExamOptionClickListener(this, 0))
        binding.examChoiceAudioBtn2.setOnClickListener(ExamOptionClickListener(this, 1))
        binding.examChoiceAudioBtn3.setOnClickListener(ExamOptionClickListener(this, 2))
        binding.examChoiceAudioBtn4.setOnClickListener(ExamOptionClickListener(this, 3))
        binding.examChoiceVoicePlayBtn1.setOnClickListener(ExamOptionClickListener(this, 4))
        binding.examChoiceVoicePlayBtn2.setOnClickListener(ExamOptionClickListener(this, 5))
        binding.examChoiceVoicePlayBtn3.setOnClickListener(ExamOptionClickListener(this, 6))
        binding.examChoiceVoicePlayBtn4.setOnClickListener(ExamOptionClickListener(this, 7))

        // ── Audio download states ─────────────────────────────────
        viewModel.downloadState.observe(
            viewLifecycleOwner,
            ForwardingObserver(ResourceObserver(13, this), 5)
        )

        // ── Waveform progress listeners ───────────────────────────
        binding.examWaveFormChoice1.onProgressChanged = VoiceSeekListener(this, binding, 0)
        // Each waveform gets a listener carrying its row index 0 to 3 and the binding.
        binding.examWaveFormChoice2.onProgressChanged = VoiceSeekListener(this, binding, 1)
        binding.examWaveFormChoice3.onProgressChanged = VoiceSeekListener(this, binding, 2)
        binding.examWaveFormChoice4.onProgressChanged = VoiceSeekListener(this, binding, 3)
    }

    /**
     * Cancels tracking, restores play icons and stops the players, so nothing keeps playing or
     * updating while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        progressJob?.cancel()
        resetPlayButtons()
        pauseAllPlayers()
        // With no owner row, the next play tap takes the create-player path instead of toggling a
        // player that pauseAllPlayers has just released.
        playingChoiceIndex = -1
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            // Re-applied on each resume, so the gray status bar comes back after other screens
            // change it.
            setStatusBarColorDefault(
                ContextCompat.getColor(requireContext(), R.color.gray)
            )
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  Audio-choice UI helpers
    // ─────────────────────────────────────────────────────────────

    /**
     * Wires one choice card that contains an audio file instead of text.
     * Shows/hides the card and reflects the download state of its audio.
     */
    private fun bindAudioChoice(
        container: LinearLayout,
        answers: List<AnswerModel>?,
        index: Int
    ) {
        // getOrNull covers questions with fewer than index + 1 answers; an empty or blank link
        // counts as none.
        val link = answers?.getOrNull(index)
            ?.audio_link
            ?.takeIf { it.isNotEmpty() && it.isNotBlank() }

        // No audio for this answer: hide the card and leave its tag unset, so getIndexFromInfo can
        // never match this row.
        if (link == null) {
            container.visibility = View.GONE
            return
        }

        container.visibility = View.VISIBLE

        // The full link stored here is read back by updateAudioChoice to find the row from a url,
        // and by onAudioPlayClick to find the AudioFileInfo.
        container.tag = link
        // Matches on the part of the link after the last slash; audioList must hold an entry with
        // that name, or !! throws NullPointerException.
        val audioInfo = findAudioByName(link.getFileNameAfterSlash())!!
        updateAudioChoice(audioInfo, index)
    }

    /**
     * Reflects the download state of [audioInfo] in the row [uiIndex].
     * Any other index resolves the row from the container tags.
     */
    fun updateAudioChoice(audioInfo: AudioFileInfo?, uiIndex: Int) {
        // A null info leaves every row unchanged.
        if (audioInfo == null) return

        // Resolve the matching UI row
        fun getIndexFromInfo(): Int? {
            // A row matches only when the info's url equals the link bindAudioChoice stored in
            // that container's tag.
            return when (audioInfo.url) {
                binding.choiceAudioContainer1.tag -> 0
                binding.choiceAudioContainer2.tag -> 1
                binding.choiceAudioContainer3.tag -> 2
                binding.choiceAudioContainer4.tag -> 3
                else -> null
            }
        }

        // Rows 0 to 3 map to their waveform, play button and loader, nested as Pair(waveform,
        // Pair(play, loader)).
        val view = when (uiIndex) {
            0 -> Pair(binding.examWaveFormChoice1, Pair(binding.examChoiceVoicePlayBtn1, binding.examChoiceVoicePlayLoading1))
            1 -> Pair(binding.examWaveFormChoice2, Pair(binding.examChoiceVoicePlayBtn2, binding.examChoiceVoicePlayLoading2))
            2 -> Pair(binding.examWaveFormChoice3, Pair(binding.examChoiceVoicePlayBtn3, binding.examChoiceVoicePlayLoading3))
            3 -> Pair(binding.examWaveFormChoice4, Pair(binding.examChoiceVoicePlayBtn4, binding.examChoiceVoicePlayLoading4))
            else -> {
                // Any other index, such as -1, is resolved from the url; the recursive call gets 0
                // to 3, so it recurses only once, and an unmatched url changes nothing.
                getIndexFromInfo()
                    ?.let { updateAudioChoice(audioInfo, it) }
                return
            }
        }

        updateAudioLoadState(
            audioInfo,
            view.second.first,
            view.second.second
        )

        // The waveform is filled only when a non-empty file path exists, so rows still downloading
        // keep their current samples.
        setWaveformSource(audioInfo, view.first)
    }

    /** Finds the [AudioFileInfo] in [ExamFragmentArgs.audioList] that matches [name]. */
    fun findAudioByName(name: String?): AudioFileInfo? =
        getExamState().audioList.firstOrNull { it.name == name }

    /**
     * Shows the loader until the audio is saved, then the play button,
     * or an error icon on failure.
     */
    private fun updateAudioLoadState(
        audioInfo: AudioFileInfo,
        play: ImageView,
        loader: ProgressBar
    ) {
        // Order matters: isSaveInDataBase is checked first, so a saved file shows the play button
        // even if isErrorFaced is also set.
        when {
            audioInfo.isSaveInDataBase -> {
                loader.visibility = View.GONE
                play.visibility = View.VISIBLE
                play.showPlayIcon()
            }
            audioInfo.isErrorFaced -> {
                loader.visibility = View.GONE
                play.visibility = View.VISIBLE
                play.setImageDrawable(requireContext().getDrawable(R.drawable.ic_negative_answer))
                // onAudioPlayClick reads this -1 tag to show a toast and retry the download
                // instead of playing.
                play.tag = -1 // marks a failed load
            }
            else -> {
                // Neither saved nor failed means still pending or downloading, so only the loader
                // shows.
                loader.visibility = View.VISIBLE
                play.visibility = View.GONE
            }
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  Helper: start downloading an AudioFileInfo
    // ─────────────────────────────────────────────────────────────

    /** Marks the audio as downloading and requests it again. */
    private fun startDownload(audioInfo: AudioFileInfo) {
        // Setting isStartDownloading and clearing isErrorFaced lets downloadNextAudio skip this
        // entry and treat it as still in progress while it downloads again.
        audioInfo.isStartDownloading = true
        audioInfo.isErrorFaced = false
        viewModel.downloadAudioOfExam(audioInfo.url, audioInfo.name)
    }

    /**
     * Starts at most one download per call, in list order, and waits while the entry just before
     * the next candidate is still in progress, so files download one after another.
     */
    fun downloadNextAudio() {
        // An empty audio list needs no downloads.
        if (getExamState().audioList.isEmpty()) return

        // The candidate is the first entry not started, not saved and not failed; indexOfFirst
        // gives -1 when there is none.
        val indexToDownload: Int? = getExamState().audioList.indexOfFirst {
            !it.isStartDownloading && !it.isSaveInDataBase && !it.isErrorFaced
        }.let {
            // Example: flags [saved, downloading, fresh] give candidate 2, and entry 1 is neither
            // saved nor failed, so the result is null and nothing starts; [saved, saved, fresh]
            // starts entry 2. Only the immediate predecessor is checked.
            if (it > 0 && getExamState().audioList[it - 1].isErrorFaced.not() && getExamState().audioList[it - 1].isSaveInDataBase.not()) {
                null
            } else {
                it
            }
        }

        // Null means the predecessor is still downloading; a later call, after its state changes,
        // picks the candidate up.
        if (indexToDownload == null) return

        // Filters out the -1 from indexOfFirst when every entry is already started, saved or
        // failed.
        if (indexToDownload in getExamState().audioList.indices) {
            val info = getExamState().audioList[indexToDownload]
            // Marked before the request so a repeated call does not pick the same entry again.
            info.isStartDownloading = true
            viewModel.downloadAudioOfExam(info.url, info.name)
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  Audio play / pause / seek
    // ─────────────────────────────────────────────────────────────

    /**
     * Entry point called from each play-button click listener.
     *  1. Audio failed to load            → toast and retry download
     *  2. This choice is loaded           → toggle play / pause
     *  3. Another choice is loaded        → switch to this one
     *  4. Nothing loaded                  → play
     */
    fun onAudioPlayClick(uiIndex: Int, playButton: ImageView) {
        // A -1 tag comes only from updateAudioLoadState after a failed download.
        if (playButton.tag == -1) {
            showToast(requireContext(), getString(R.string.can_not_load))

            // The row's container tag gives the link, whose file name finds the entry to download
            // again; an index outside 0 to 3 does nothing.
            when (uiIndex) {
                0 -> findAudioByName(binding.choiceAudioContainer1.tag.toString().getFileNameAfterSlash())
                    ?.let { startDownload(it) }

                1 -> findAudioByName(binding.choiceAudioContainer2.tag.toString().getFileNameAfterSlash())
                    ?.let { startDownload(it) }

                2 -> findAudioByName(binding.choiceAudioContainer3.tag.toString().getFileNameAfterSlash())
                    ?.let { startDownload(it) }

                3 -> findAudioByName(binding.choiceAudioContainer4.tag.toString().getFileNameAfterSlash())
                    ?.let { startDownload(it) }
            }
        } else {
            // also passes the lookup result even when it is null; togglePlayback then returns
            // without changes.
            when (uiIndex) {
                0 -> findAudioByName(binding.choiceAudioContainer1.tag.toString().getFileNameAfterSlash())
                    .also { togglePlayback(uiIndex, playButton, it, binding.examWaveFormChoice1) }

                1 -> findAudioByName(binding.choiceAudioContainer2.tag.toString().getFileNameAfterSlash())
                    .also { togglePlayback(uiIndex, playButton, it, binding.examWaveFormChoice2) }

                2 -> findAudioByName(binding.choiceAudioContainer3.tag.toString().getFileNameAfterSlash())
                    .also { togglePlayback(uiIndex, playButton, it, binding.examWaveFormChoice3) }

                3 -> findAudioByName(binding.choiceAudioContainer4.tag.toString().getFileNameAfterSlash())
                    .also { togglePlayback(uiIndex, playButton, it, binding.examWaveFormChoice4) }
            }
        }
    }

    /**
     * Plays, pauses or switches audio for one row, using playingChoiceIndex to decide which of the
     * three cases applies.
     */
    private fun togglePlayback(
        uiIndex: Int,
        playButton: ImageView,
        audioInfo: AudioFileInfo?,
        seekBar: WaveformSeekBar
    ) {
        // Only a saved file with a non-empty local path can play, so taps on rows still
        // downloading are ignored.
        if (audioInfo == null ||
            !audioInfo.isSaveInDataBase ||
            audioInfo.pathInDataBase.isNullOrEmpty()
        ) return

        when {
            // No choice loaded yet → start this choice
            playingChoiceIndex == -1 -> {
                // createPlayer sets playingChoiceIndex to this row, so the next tap on it falls
                // into the toggle case.
                val source = createPlayer(audioInfo, uiIndex)
                playButton.showPauseIcon()
                startProgressTracking(source, seekBar)
            }

            // The same choice tapped again → toggle
            playingChoiceIndex == uiIndex -> {
                // Gets the player through getClient(context, 0) and flips between pause and play
                // from its isPlaying state, with the icon changed to match.
                val player = ApiClientManager.getClient(requireContext(), 0)

                if (player.isPlaying) {
                    playButton.showPlayIcon()
                    player.pause()
                } else {
                    playButton.showPauseIcon()
                    player.play()
                }
            }

            // Another choice is loaded → reset the buttons, load this one
            else -> {
                // Other rows showing the pause icon go back to play before the new player takes
                // over playback.
                resetPlayButtons()
                val source = createPlayer(audioInfo, uiIndex)
                playButton.showPauseIcon()
                startProgressTracking(source, seekBar)
            }
        }
    }

    /**
     * progress is a percentage from 0 to 100; only drags by the user seek, so updates made by
     * progress tracking do not seek.
     */
    fun onWaveformProgress(seekBar: WaveformSeekBar, progress: Float, fromUser: Boolean, playButton: ImageView) {
        if (fromUser) {
            val player = ApiClientManager.getClient(requireContext(), 0)
            // Example: a duration of 60000 ms at progress 25 seeks to 60000 * 25 / 100 = 15000 ms.
            val position = (player.duration * progress / 100).toLong()
            player.seekTo(position)
        }
        // Reaching 100 counts as the end: rewind to 0 and pause.
        if (progress >= 100F) {
            ApiClientManager.getClient(requireContext(), 0).also {
                it.seekTo(0)
                it.pause()
            }
            // showPauseIcon sets tag 1, and resetPlayButtons then turns every tag-1 button back to
            // play, so this row ends with the play icon.
            playButton.showPauseIcon()
            seekBar.progress = 5f
            resetPlayButtons()
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  Player management
    // ─────────────────────────────────────────────────────────────

    /** Stops and releases the four choice players. */
    private fun pauseAllPlayers() {
        // Clients with ids 1 to 4 are each stopped if playing and then released.
        val context = requireContext()

        for (i in 0 until 4) {
            // An exception from one client is swallowed so the remaining clients are still stopped
            // and released.
            try {
                val player = ApiClientManager.getClient(context, i + 1)
                if (player.isPlaying)
                    player.stop()

                player.release()
            } catch (_: Exception) {
                // ignored
            }
        }
    }

    /** Resets every choice button showing the pause icon back to "play". */
    private fun resetPlayButtons() {
        // Only buttons whose tag is 1, set by showPauseIcon, are switched; buttons tagged 0 or -1
        // keep their icon.
        if (binding.examChoiceVoicePlayBtn1.tag == 1)
            binding.examChoiceVoicePlayBtn1.showPlayIcon()
        if (binding.examChoiceVoicePlayBtn2.tag == 1)
            binding.examChoiceVoicePlayBtn2.showPlayIcon()
        if (binding.examChoiceVoicePlayBtn3.tag == 1)
            binding.examChoiceVoicePlayBtn3.showPlayIcon()
        if (binding.examChoiceVoicePlayBtn4.tag == 1)
            binding.examChoiceVoicePlayBtn4.showPlayIcon()
    }

    /**
     * Gets a fresh player for [audioInfo], attaches it to the player view,
     * starts playback and sets [playingChoiceIndex] to [uiIndex].
     */
    private fun createPlayer(audioInfo: AudioFileInfo, uiIndex: Int): ExoPlayer {
        // Set before the player is built, so togglePlayback treats this row as the owner from here
        // on.
        playingChoiceIndex = uiIndex

        // resetClient(context, true) supplies the ExoPlayer used for this row.
        val exoPlayer = ApiClientManager
            .resetClient(requireContext(), true)

        // The player view is attached to whichever player was created last.
        binding.examPlayerView.setPlayer(exoPlayer)
        // Plays the downloaded file
        val mediaSource = MediaItem.Builder().setUri(audioInfo.pathInDataBase).build()

        // prepare must come before play so the media item loads; play then starts as soon as the
        // player is ready.
        exoPlayer.setMediaItem(mediaSource)
        exoPlayer.prepare()
        exoPlayer.play()
        return exoPlayer
    }

    // ─────────────────────────────────────────────────────────────
    //  Progress tracking
    // ─────────────────────────────────────────────────────────────

    private fun startProgressTracking(exoPlayer: ExoPlayer, seekBar: WaveformSeekBar) {
        // Cancels the tracking job of the previous row so only one job updates a waveform at a
        // time.
        if (progressJob != null)
            viewModel.cancelJob(progressJob)

        progressJob = viewModel.getAudioProgress(exoPlayer, seekBar)
    }

    // ─────────────────────────────────────────────────────────────
    //  State helpers
    // ─────────────────────────────────────────────────────────────

    /** Saves the answer for the current question into the exam state. */
    fun saveUserAnswer() {
        // Writes into the answerList entry at questionNumber, so answerList must have at least
        // questionNumber + 1 entries.
        getExamState().answerList[getExamState().questionNumber].apply {
            // A question without an id is stored with -1.
            question_id = currentQuestion!!.id?.toInt() ?: -1
            user_answered_id = selectedAnswerId
        }
    }

    /** Called when the user taps an audio-type choice. */
    fun onImageAnswerSelected(uiIndex: Int, playButton: ImageView) {
        // Choices are disabled first, so only the first tap counts as the answer.
        disableChoices()
        // uiIndex 0 to 3 selects the answer shown in that row; the answer's id is converted with
        // toInt.
        selectedAnswerId = currentQuestion!!.answers!![uiIndex].id.toInt()
        binding.examNextBtn.visibility = View.VISIBLE

        // Any flag other than "0" counts as correct, including an empty string.
        val isCorrect = currentQuestion!!.answers!![uiIndex].answer_is_correct != "0"
        lastAnswerCorrect = isCorrect

        // Only a wrong pick gets the error icon and background; the correct choices are marked
        // either way just below.
        if (!isCorrect) {
            playButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_negative_answer))
            playButton.background = requireContext().getDrawable(R.drawable.exam_choice_btn_wrong)
        }

        markCorrectChoices()
    }

    /** Called when the user taps a text-type choice. */
    fun onTextAnswerSelected(uiIndex: Int, button: AppCompatButton) {
        // For a button that already has laid-out lines, the compound drawable padding is set to 0.
        if (button.lineCount > 0) button.setCompoundDrawablePadding(0)

        disableChoices()
        selectedAnswerId = currentQuestion!!.answers!![uiIndex].id.toInt()
        binding.examNextBtn.visibility = View.VISIBLE

        val isCorrect = currentQuestion!!.answers!![uiIndex].answer_is_correct != "0"
        lastAnswerCorrect = isCorrect

        if (!isCorrect) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_negative_answer, 0)
            button.background = requireContext().getDrawable(R.drawable.exam_choice_btn_wrong)
        }

        markCorrectChoices()
    }

    /**
     * The voice play buttons are left enabled, so audio choices can still be played after
     * answering.
     */
    private fun disableChoices() {
        binding.examChoiceTextBtn1.isEnabled = false
        binding.examChoiceTextBtn2.isEnabled = false
        binding.examChoiceTextBtn3.isEnabled = false
        binding.examChoiceTextBtn4.isEnabled = false
        binding.examChoiceAudioBtn1.isEnabled = false
        binding.examChoiceAudioBtn2.isEnabled = false
        binding.examChoiceAudioBtn3.isEnabled = false
        binding.examChoiceAudioBtn4.isEnabled = false
    }

    /** Marks every correct choice, whichever one was selected. */
    private fun markCorrectChoices() {
        // Rows beyond the fourth answer have no branch in the when below and are skipped.
        for (i in 0 until currentQuestion!!.answers!!.size) {
            // Only answers whose flag is exactly "1" are marked as correct.
            if (currentQuestion!!.answers!![i].answer_is_correct != "1") continue

            when (i) {
                0 -> {
                    binding.examChoiceTextBtn1.markButtonCorrect()
                    binding.examChoiceAudioBtn1.showCorrectIcon()
                }

                1 -> {
                    binding.examChoiceTextBtn2.markButtonCorrect()
                    binding.examChoiceAudioBtn2.showCorrectIcon()
                }

                2 -> {
                    binding.examChoiceTextBtn3.markButtonCorrect()
                    binding.examChoiceAudioBtn3.showCorrectIcon()
                }

                3 -> {
                    binding.examChoiceTextBtn4.markButtonCorrect()
                    binding.examChoiceAudioBtn4.showCorrectIcon()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  Drawable / style helpers
    // ─────────────────────────────────────────────────────────────

    private fun ImageView.showPauseIcon() {
        // Tag 1 marks the pause icon; resetPlayButtons looks for this value.
        setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
        tag = 1
    }

    private fun ImageView.showPlayIcon() {
        // Tag 0 marks the play icon and also clears a -1 failed-load mark.
        setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
        tag = 0
    }

    /**
     * Puts the correct-answer icon on the right of the button and gives it the correct background.
     */
    private fun AppCompatButton.markButtonCorrect() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_positve_answer, 0)
        background = requireContext().getDrawable(R.drawable.exam_choice_btn_correct)
    }

    private fun ImageView.showCorrectIcon() {
        setImageDrawable(requireContext().getDrawable(R.drawable.ic_positve_answer))
        background = requireContext().getDrawable(R.drawable.exam_choice_btn_correct)
    }

    // ─────────────────────────────────────────────────────────────
    //  Accessors
    // ─────────────────────────────────────────────────────────────

    fun getExamState() = examStateDelegate
    /**
     * Public getter for the view model created by the viewModels() delegate, so code outside this
     * class can reach it.
     */
    val viewModel: ExamViewModel get() = viewModelDelegate

    companion object {

        /**
         * Reads only its arguments, so it needs no fragment state; a null or empty path leaves the
         * waveform unchanged.
         */
        private fun setWaveformSource(audioInfo: AudioFileInfo, seekBar: WaveformSeekBar) {
            audioInfo.pathInDataBase
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The waveform samples are read from the downloaded file at this path.
                    seekBar.setSampleFrom(it)
                }
        }

        /**
         * Safely sets the text of [button] reading the [index] answer.
         * Hides the button when there is no meaningful text.
         */
        private fun AppCompatButton.bindAnswerText(
            answers: List<AnswerModel>?,
            index: Int
        ) {
            // getOrNull covers short answer lists; empty or blank text counts as missing.
            val text = answers?.getOrNull(index)
                ?.answer_text
                ?.takeIf { it.isNotEmpty() && it.isNotBlank() }

            // The button is hidden when the text is missing; otherwise its visibility is left as
            // it was, since this method never sets it back to visible.
            if (text == null) {
                visibility = View.GONE
                return
            }
            // this.text is the button's text; the plain text is the local value read above.
            this.text = text
        }
    }
}
