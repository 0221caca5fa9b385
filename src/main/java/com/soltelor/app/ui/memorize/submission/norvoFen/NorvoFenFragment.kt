/*
 * Lets the user record themselves reading a verse, play that recording and another sound on two
 * keyed players, and check or send the recording. onViewCreated binds views, creates the
 * AudioRecorder with this fragment as its listener, and prepares it on a background thread. The
 * record animation's click handler starts and stops recording, and its isAnimating state serves as
 * the recording flag. The recorder reports back through onReadyForRecord, which stores the file
 * URL and loads it into player key 2. Player key 1 goes with the abcd bar and userPlayButton, key
 * 2 with defg and serverPlayButton, and onPause stops and releases keys 1 to 4.
 */
package com.soltelor.app.ui.memorize.submission.norvoFen

import analytics.AnalyticsTracker
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.norvofen.NorvoFenFragmentArgs2
import audio.AudioRecorder
import com.google.android.exoplayer2.MediaItem
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.dpToPxInt
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AudioQuestionBinding
import media.client
import media.obtainPlayer
import playback.PlaybackHandle
import recorder.AudioRecorderListener

@AndroidEntryPoint
class NorvoFenFragment : Fragment(R.layout.fragment_sound_compare), AudioRecorderListener {

    private lateinit var binding: AudioQuestionBinding

    /**
     * Despite the name, this holds the navigation arguments: the verse text, verse number and an
     * optional audio file location.
     */
    private val submitViewModel: NorvoFenFragmentArgs2 by navArgs()
    private val compareViewModel: NorvoFenViewModel by viewModels()

    private var mediaHelper: AudioRecorder? = null
    /**
     * Handle returned by startProgressTracking. It is stopped before a new one is stored, so at
     * most one bar is being tracked.
     */
    private var activePlayback: PlaybackHandle? = null

    private var permissionsGranted = false
    private lateinit var lastSoundUrl: String

    /**
     * The record animation loops only between frames 80 and 150 (set in onViewCreated).
     */
    private val startFrame = 80
    private val endFrame = 150
    private val recordPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private val permissionRequestCode = 200

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AudioQuestionBinding.bind(view)

        binding.recordAnimation.apply {
            cancelAnimation()
            frame = startFrame
            speed = 1f
            setMinFrame(startFrame)
            setMaxFrame(endFrame)
        }

        // Must be assigned before the prepare thread below, which dereferences it with !!.
        mediaHelper = AudioRecorder(this, requireContext())

        updateToolbarAndViews()

        // With all three permissions granted, clicking the button forwards to the animation's
        // handler, which toggles recording. Otherwise permissions are requested, and the result
        // handler performs that click.
        binding.recordButton.setOnClickListener { if (hasRecordPermissions()) binding.recordAnimation.performClick() else requestPermissions(recordPermissions, permissionRequestCode) }

        binding.recordAnimation.setOnClickListener {
            binding.apply {
                // Animation running means recording is in progress, so this branch stops it.
                // Otherwise recording starts and the animation plays.
                if (recordAnimation.isAnimating) {
                    Log.i("music", "onViewCreated: ")
                    recordAnimation.pauseAnimation()
                    recordButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_recording_stop))
                    mediaHelper?.stopAudioRecording()
                } else {
                    Log.i("music", "onViewCreatedE: ")

                    recordAnimation.playAnimation()
                    recordButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_recording))
                    mediaHelper?.startAudioRecording()
                }
            }
        }

        binding.checkButton.setOnClickListener { compareViewModel.validate(this) }
        binding.replayButton.setOnClickListener { resetPlayback(binding.abcd, 1) }

        // Resets the recording UI: both waveform bars go to 0, the microphone is shown again, and
        // the server sound panel is hidden. No player or recorder is touched.
        binding.clearButton.setOnClickListener {
            binding.apply {
                recordButton.setImageResource(R.drawable.ic_microphone)
                recordingProgress.progress = 0.0f
                playbackProgress.progress = 0.0f
                recordButton.setVisibility(View.VISIBLE)
                recordAnimation.setVisibility(View.GONE)
                serverSound.setVisibility(View.GONE)
            }
        }

        binding.userPlayButton.setOnClickListener { toggleSoundPlayback(binding.userPlayButton, binding.abcd, 1) }
        binding.serverPlayButton.setOnClickListener { toggleSoundPlayback(binding.serverPlayButton, binding.defg, 2) }

        binding.sendButton.setOnClickListener { compareViewModel.submit(requireContext(), lastSoundUrl) }

        binding.moreVerseSound.setOnClickListener {
            if (permissionsGranted) mediaHelper?.restart() else requestPermissions(recordPermissions, permissionRequestCode)
        }


        // prepare runs off the main thread. The recorder's results arrive later through the
        // listener callbacks.
        Thread { mediaHelper!!.prepare() }.start()

        binding.recordingProgress.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                // Only user drags are mirrored, shifted by 5: dragging the recording bar to 40
                // moves the playback bar to 45.
                if (fromUser) binding.playbackProgress.progress = progress + 5
            }
        }

        binding.playbackProgress.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                // The playback bar pushes its progress (+5) to the recording bar unless
                // serverPlayButton is activated.
                if (!binding.serverPlayButton.isActivated) binding.recordingProgress.progress = progress + 5
            }
        }
    }

    private fun updateToolbarAndViews() {
        activity?.setupToolbar(backButton = true)
        activity?.setToolbarTitle(getString(R.string.preserver_show_verse_toolbar_title))
        activity?.updateBottomNav(false)
        binding.apply {
            recordButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_microphone))
            tvCompareSoundSysaroTextContainer.apply {
                var verse = submitViewModel.verseMainText
                // A verse number of -1 means none. Otherwise it is wrapped in ornate parentheses
                // after the text, e.g. "text ﴿7﴾".
                if (submitViewModel.verseIdInSura != -1) verse = "$verse \uFD3F${submitViewModel.verseIdInSura}\uFD3E"
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = verse
                // Measures the single-line view at exactly screen width minus 52dp, so its layout
                // exists before it is read below.
                measure(
                    View.MeasureSpec.makeMeasureSpec((requireContext().getScreenWidth()) - dpToPxInt(52), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // If the laid-out text equals the full verse, it is treated as fitting on one line
                // and moreVerseSound is hidden.
                val numberOfLines = layout.text.toString() == verse
                moreVerseSound.visibility = if (numberOfLines) View.GONE else View.VISIBLE
            }
            shareAndPlayLayout.visibility = View.GONE
            submitSound.visibility = View.GONE
            serverSound.visibility = View.GONE
            recordButton.visibility = View.VISIBLE
            recordAnimation.visibility = View.GONE
            recordLayout.visibility = View.GONE
            // Posted so the auto-play click runs after the current layout pass instead of inside
            // it.
            if (compareViewModel.isAutoPlayEnabled()) userPlayButton.post { userPlayButton.performClick() }
        }
        AnalyticsTracker.trackPage(
            isSinglePage = false,
            pageName = ConstantString.FIRST_VOICE.value
        )
    }


    /**
     * Recorder callback with the recorded file. A null or empty URL changes nothing, so
     * lastSoundUrl keeps its previous value.
     */
    override fun onReadyForRecord(url: String?) {
        Log.i("music", "onReadyForRecord: ")
        if (url.isNullOrEmpty()) return
        lastSoundUrl = url
        // The recorded file is passed to ceckSound on a background thread while the UI updates
        // continue.
        Thread { mediaHelper!!.ceckSound(url) }.start()
        // The !! throws if no user is signed in.
        val user = compareViewModel.userRepository.currentUser()!!
        binding.apply {
            recordLayout.visibility = View.VISIBLE
            shareAndPlayLayout.visibility = View.VISIBLE
            // Users whose course type is SPECIAL get the submit panel. Every other type gets the
            // server sound panel.
            if (user.getCourses_usersType() == TypeCourse.SPECIAL) submitSound.visibility = View.VISIBLE
            else serverSound.visibility = View.VISIBLE
            recordButton.visibility = View.GONE
            // Loads the new recording into player key 2, attached to defg. It is only prepared
            // here, not started.
            playSound(url, 2)
        }
    }

    override fun onRecordPrepared() {
        Log.i("music", "///////onReadyForRecord: ")
    }

    override fun onRecordFailed(message: String?) {
        // A failed recording puts the screen back into its initial state through the same setup
        // used at creation.
        updateToolbarAndViews()
        Log.i("music", "onRecordFailed: $message")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Only the first two results are checked. In recordPermissions' order these are
            // RECORD_AUDIO and WRITE_EXTERNAL_STORAGE.
            permissionsGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
            // Clicks the animation right after the result, toggling recording whether or not
            // permission was granted.
            binding.recordAnimation.performClick()
        }

        // This check sits outside the request-code check, so any result arriving while the flag is
        // false shows the toast.
        if (!permissionsGranted) {
            requireContext().showToast(getString(R.string.record_sound_permission_error))
        }
    }

    override fun onPause() {
        super.onPause()
        // Progress tracking stops before the players are released below.
        compareViewModel.stopProgressTracking(activePlayback)
        val context = requireContext()
        for (key in 1..4) {
            try {
                // Each key is handled in its own try, so a failure on one key still lets the rest
                // be stopped and released.
                val player = context.client(key)
                if (player.isPlaying) player.stop()
                player.release()
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the navigation argument's audio, if any, into player key 1 (abcd).
        submitViewModel.audioFileLocation?.let { playSound(it, 1) }
    }

    /**
     * Rewinds and pauses the keyed player, sets the bar to 5 (the same offset the bar listeners
     * add), and resets that key's button icon.
     */
    private fun resetPlayback(bar: WaveformSeekBar, value: Int) {
        val player = requireContext().client(value)
        player.seekTo(0)
        player.pause()
        bar.progress = 5f
        when (value) {
            1 -> binding.userPlayButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
            2 -> binding.serverPlayButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
        }
    }

    private fun hasRecordPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Toggles play or pause for one key. Starting one key pauses the other key and resets its
     * icon, so only one of keys 1 and 2 plays at a time.
     */
    private fun toggleSoundPlayback(view: ImageView, bar: WaveformSeekBar, playerKey: Int) {
        val player = requireContext().client(playerKey)

        if (player.isPlaying) {
            player.pause()
            view.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
        } else {
            when (playerKey) {
                1 -> requireContext().client(2).pause().also {
                    binding.serverPlayButton.setImageDrawable(
                        requireContext().getDrawable(R.drawable.ic_home_movie_play)
                    )
                }

                2 -> requireContext().client(1).pause().also {
                    binding.userPlayButton.setImageDrawable(
                        requireContext().getDrawable(R.drawable.ic_home_movie_play)
                    )
                }
            }
            player.play()
            view.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
        }
        // Tracking restarts on every toggle, including a pause, and the previous handle is stopped
        // first.
        compareViewModel.stopProgressTracking(activePlayback)
        activePlayback = compareViewModel.startProgressTracking(requireContext(), player, bar)
    }

    /**
     * Attaches the keyed player to its waveform view (key 1 to abcd, any other key to defg), then
     * sets and prepares the media without starting playback.
     */
    private fun playSound(url: String, key: Int) {
        val simpleExoPlayer = requireContext().obtainPlayer(key)
        if (key == 1) binding.abcd.setPlayer(simpleExoPlayer)
        else binding.defg.setPlayer(simpleExoPlayer)
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(url))
        simpleExoPlayer.prepare()
        Log.i("music", "playSound:prepare")
    }
}
