/*
 * Shows a list of verses in which each row can play a reference "sysaro" track, play the user's
 * own recording, and record a new take; it can also share all of the user's recordings at once.
 * The verses come from the navigation arguments into mainListToShow, which both the adapter (given
 * this fragment) and the share button read. Recorder callbacks write a finished file path into the
 * matching verse, redraw its waveform and recheck whether sharing is allowed. Playback uses
 * ApiClientManager clients 1 and 2, and the selected and playing index fields decide whether a tap
 * resumes the current track or loads a new one.
 */
package com.soltelor.app.ui.memorize.submission.norvoFen

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltelor.app.recorder.AudioRecorder
import app.ui.base.HiltBaseFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.MemorizeVerseModel
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.shareAudioFile
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import com.masoudss.lib.WaveformSeekBar
import app.ui.binding.SoundListBaseBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job as PlaybackTracker
import app.core.misc.ApiClientManager
import com.soltelor.app.recorder.RecorderCallback as AudioRecordListener
import app.norvofen.NorvoFenMultiVerseFragmentArgs
import app.norvofen.NorvoFenMultiVersePlayerListener
import app.norvofen.VerseCompareAdapter
import com.orhanobut.hawk.Hawk
import androidx.databinding.DataBindingUtil

/**
 * Acts as the recorder's callback, so recording results come back through onAudioReady,
 * onAudioError and onRecordingStarted.
 */
class NorvoFenMultiVerseFragment :
    HiltBaseFragment(8),
    AudioRecordListener {

        /**
         * Holds the progress job from viewModel.getAudioProgress, and each togglePlayback passes
         * it to viewModel.cancelJob before anything else can start.
         */
        @JvmField var playbackTracker: PlaybackTracker? = null
    val viewModel by viewModels<NorvoFenViewModel>()
    /**
     * Filled once from navArgs in onViewCreated. The adapter gets an array copy, but that array
     * holds the same verse objects, so paths written here are seen through both.
     */
    lateinit var mainListToShow: ArrayList<MemorizeVerseModel>
    lateinit var myListAdapter: VerseCompareAdapter
    val navArgs by navArgs<NorvoFenMultiVerseFragmentArgs>()
    private var _binding: SoundListBaseBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only in onRequestPermissionsResult.
     */
    var permissionsGranted = false
    @JvmField var recorder: AudioRecorder? = null
    @JvmField var isRecordingActive = false
    /**
     * -1 means no row is recording. onAudioReady uses it as a list index, so it must hold the
     * row's position before a recording finishes.
     */
    @JvmField var recordingIndex: Int = -1
    /**
     * The playing indices are cleared on pause, while the selected indices stay. For example,
     * playing sysaro on row 2 sets sysaroPlayingIndex and sysaroSelectedIndex to 2. A pause sets
     * both playing indices to -1, and a later tap on row 2 matches sysaroSelectedIndex, so the
     * track resumes instead of reloading.
     */
    var sysaroPlayingIndex: Int = -1
    var yourPlayingIndex: Int = -1
    var sysaroSelectedIndex: Int = -1
    var yourSelectedIndex: Int = -1

    @JvmField val loadWaveTag : String = "multipleSoundLLoadWave"
    @JvmField val requiredPermissions =
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    @JvmField val permissionRequestCode = 200
    // The same permissions and code under the names the verse row's record click reads.
    @JvmField val recordPermissions = requiredPermissions
    @JvmField val recordPermissionRequestCode = permissionRequestCode


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = DataBindingUtil.bind(null, view, R.layout.fragment_sound_compare_multi_verse)
        activity?.setupToolbar(true)
        activity?.setToolbarTitle(getString(R.string.preserver_show_verse_toolbar_title))
        activity?.updateBottomNav(false)
        // Stays disabled until updateSubmitEnabled finds a recording for every verse.
        binding.shareButton.isEnabled = false
        mainListToShow = arrayListOf();
        mainListToShow.addAll(navArgs.versesModelList)
        myListAdapter = VerseCompareAdapter(requireActivity(), mainListToShow.toTypedArray(),this)
         binding.showVerseSoundListContainer.adapter = myListAdapter
        binding.showVerseSoundListContainer.divider = null // remove default divider
        binding.showVerseSoundListContainer.dividerHeight = 0 // reset divider height zero or desired height
        // If this is the first voice, the title is tapped 500 ms after being posted to show its
        // alert. The flag is then stored as false whatever was read, so the automatic tap happens
        // once.
        val showFirstTimeAlert = viewModel.isFirstVoice()
        if (showFirstTimeAlert) {
            val titleView = binding.soundTitleText
            titleView.postDelayed({ titleView.performClick() }, 500L)
        }
        Hawk.put(ConstantString.FIRST_VOICE.value, false)
        // Passes this fragment as the listener, so results arrive in the callbacks below.
        recorder = AudioRecorder(this, requireContext())
        // The sysaro waveform of the first verse is shown as soon as the screen opens.
        loadWaveform(0, false)
        viewModel.waveFormLiveData.observe(viewLifecycleOwner) {
        }
        // The button is enabled only when every yourAudioFileLocation is non-null, so toString
        // here gives the real paths and not "null".
        binding.shareButton.setOnClickListener(View.OnClickListener {
            var audioFilesLocation = ArrayList<String>()
            for(item in mainListToShow){
                audioFilesLocation.add(item.yourAudioFileLocation.toString())
            }
            shareAudioFile(this, audioFilesLocation)

        })
    }
    //on resume
    override fun onResume() {
        super.onResume()
        updateSubmitEnabled()
    }
    override fun onStart() {
        super.onStart()
        Log.i("lifeCycle", "onStart: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("lifeCycle", "onDestroy: ")
        val context = requireContext()
        // Clients 1 to 4 are each stopped if playing and then released. Each one has its own try
        // block, so a failure on one client does not stop the others from being released.
        for (clientId in 1..4) {
            try {
                val client = ApiClientManager.getClient(context, clientId)
                if (client.isPlaying()) {
                    client.stop()
                }
                client.release()
            } catch (e: Exception) {
            }
        }

    }

    override fun onPause() {
        super.onPause()
        Log.i("lifeCycle", "onPause: ")
        resetPlayIcons()
        // Only clients 1 and 2 are paused, since they are the ones togglePlayback uses.
        ApiClientManager.getClient(requireContext(), 1).pause()
        ApiClientManager.getClient(requireContext(), 2).pause()
    }

    override fun onAudioError(error: String?) {
        Log.i("recording", "onRecordFailed: ${error}")
        // Redraws the rows and clears recordingIndex, so no later onAudioReady writes into the old
        // row.
        myListAdapter.notifyDataSetChanged()
        recordingIndex = -1
    }
    override fun onAudioReady(string: String?) {
        Log.i("music", "onReadyForRecord: ")
        // A null or empty path is ignored, and recordingIndex is left as it is.
        if (string != null && string != "") {
            // The waveform is loaded before recordingIndex is reset to -1, because loadWaveform
            // needs the row index. Clearing yourSelectedIndex makes the next tap on that row's
            // own-voice button load the new file instead of resuming the old one.
            mainListToShow[recordingIndex].apply {
                yourAudioFileLocation = string
                loadWaveform(recordingIndex, true)
                recordingIndex = -1
                yourSelectedIndex = -1
                updateSubmitEnabled()
            }
        }
    }
    override fun onRecordingStarted() {
        Log.i("recording", "onReadyForRecord: ")
        updateSubmitEnabled()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first two results are checked, record audio and write storage. For example,
        // [granted, granted, denied] still sets the flag to true.
        if (requestCode == this.permissionRequestCode) {
            this.permissionsGranted = grantResults.size > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
        }
        // The flag is checked for every request code, so any result that arrives while it is false
        // shows the toast.
        if (!this.permissionsGranted) {
            showToast(
                requireContext(),
                getString(R.string.record_sound_permission_error)
            )
        }
    }
    fun updateSubmitEnabled() {
        // An empty list counts as all valid, so sharing would then be enabled.
        val allValid = mainListToShow.all { it.yourAudioFileLocation != null }
        binding.shareButton.isEnabled = allValid

    }
    //loadWaveformResource
    fun loadWaveform(index: Int?, isYour: Boolean) {
        // A null index throws here. Only the upper bound is checked, so on an empty list
        // loadWaveform(0, false) does nothing because 0 < 0 is false.
        if (index!! < mainListToShow.size) {

            val audioFileLocation = if (isYour) mainListToShow[index].yourAudioFileLocation
            else mainListToShow[index].sysaroAudioFileLocation
            viewModel.setWaveForm(
                binding.waveFormTest,
                audioFileLocation,
                index,
                isYour,
            )
        }
    }

    /**
     * Needs all three permissions, while onRequestPermissionsResult checks only the first two.
     */
    fun hasRecordPermissions(): Boolean {
        return (
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                )
    }
    //on player seeked
    fun onWaveformProgress(index : Int , waveFormBar: WaveformSeekBar, progress: Float, isYour: Boolean, clientId: Int) {
        // Seeks only when the your-voice bar is moved on a row that is playing either voice.
        // Progress is a percentage, so a duration of 40000 at progress 25 seeks to 10000.
        if (isYour && (index == yourPlayingIndex || index == sysaroPlayingIndex)) {
            val client = ApiClientManager.getClient(requireContext(), clientId)
            val seekTime = client.getDuration() * progress / 100
            client.seekTo(seekTime.toLong())
        }
    // When the sysaro track reaches the end, it rewinds and pauses. The bar is then drawn at 5
    // rather than 0, and all icons go back to play.
    if (progress >= 100f && !isYour) {
            val client = ApiClientManager.getClient(requireContext(), clientId)
            client.seekTo(0)
            client.pause()
            waveFormBar.progress = 5F
            resetPlayIcons()
        }
    }
    /**
     * Client 1 plays the sysaro track and client 2 plays your recording. Starting one always
     * pauses the other, so only one voice is heard at a time.
     */
    fun togglePlayback(index: Int, playBtn: ImageView, waveFormBar: WaveformSeekBar, isYour: Boolean) {
        // The selected index is used here, not the playing index, so a paused track on the same
        // row resumes instead of being recreated.
        var playingIndex = if (isYour) yourSelectedIndex else sysaroSelectedIndex


        val audioUrl = if (isYour) mainListToShow[index].yourAudioFileLocation else mainListToShow[index].sysaroAudioFileLocation
        val clientID = if (isYour) 2 else 1
        val otherClientID = if (isYour) 1 else 2
        // Every icon is reset and the other voice's client is paused first, so only one voice
        // plays and only this row's button shows pause.
        resetPlayIcons()
        val player = ApiClientManager.getClient(requireContext(), clientID)
        ApiClientManager.getClient(requireContext(), otherClientID).pause()
        var runListener = true
        // Same row as last time: this only flips between play and pause on the existing client.
        if(playingIndex == index) {
            if (player.isPlaying()) {
                setPlayingIndex(index = index, isPlaying = false, isYour = isYour)
                player.pause()
                playBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))


            } else {
                setPlayingIndex(index = index, isPlaying = true, isYour = isYour)
                player.play()
                playBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
            }
        } else {
            // Check if the playingIndex has changed (new track selected)
            setPlayingIndex(index = index, isPlaying = true, isYour = isYour)
            playBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_pause))
            var currentPlayer : ExoPlayer? = null
            if(audioUrl != null) {
                if(!isYour) {
                    currentPlayer =  ApiClientManager.recreateClient(requireContext(), 1)
                    binding.sysaroPlayerView.player = currentPlayer
                } else{
                    currentPlayer =  ApiClientManager.recreateClient(requireContext(), 2)
                    binding.yourPlayerView.player = currentPlayer
                }

                currentPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(audioUrl)))
                // Prepare and play
                currentPlayer.prepare()
                currentPlayer.play()

            }
            val activePlayer = currentPlayer ?:  ApiClientManager.getClient(requireContext(), clientID)
            // holder through which the listener reaches the player in use
            val activePlayerRef = Ref.ObjectRef<ExoPlayer>()
            activePlayerRef.element = activePlayer

            val waveform = waveFormBar
            // This listener drives the waveform for newly loaded tracks. Setting runListener to
            // false skips the polling job below.
            val listener = NorvoFenMultiVersePlayerListener(this, activePlayerRef, waveform)
            activePlayer.addListener(listener)
            runListener = false
        }
        // Any earlier progress job is cancelled on every toggle, whichever branch ran.
        viewModel.cancelJob(playbackTracker)

        // The polling job starts only on a same-row toggle and tracks the existing client.
        if (runListener) {
            playbackTracker = viewModel.getAudioProgress(
                requireContext(),
                player,
                waveFormBar
            )
        }
    }
    /**
     * Walks only the rows that currently exist as ListView children, setting both of each row's
     * play buttons back to the play icon.
     */
    fun resetPlayIcons(){

        var parent:ViewGroup = binding.showVerseSoundListContainer
        for(i in 0 until parent.childCount   ){
            val item = parent.getChildAt(i)
            val  sysaroPlayBtn = item.findViewById<ImageView>(R.id.item_multiple_verse_sound_compare_sysaro_voice_play_btn)
            val  yourPlayBtn = item.findViewById<ImageView>(R.id.item_multiple_verse_sound_compare_your_voice_play_btn)

            sysaroPlayBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))
            yourPlayBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_movie_play))

        }
    }
    /**
     * A pause clears both playing indices whatever isYour is. Starting playback records the row as
     * both playing and selected for that voice only.
     */
    fun setPlayingIndex(index: Int, isPlaying: Boolean, isYour: Boolean) {
        if (!isPlaying) {
            sysaroPlayingIndex = -1
            yourPlayingIndex = -1
        } else if (isYour) {
            yourPlayingIndex = index
            yourSelectedIndex = index
        } else {
            sysaroPlayingIndex = index
            sysaroSelectedIndex = index
        }
    }

}

// The sound-list binding's views under the names this screen uses.
private val SoundListBaseBinding.showVerseSoundListContainer get() = soundList
private val SoundListBaseBinding.waveFormTest get() = waveformSeekBar
private val SoundListBaseBinding.sysaroPlayerView get() = playerOne
private val SoundListBaseBinding.yourPlayerView get() = playerTwo
