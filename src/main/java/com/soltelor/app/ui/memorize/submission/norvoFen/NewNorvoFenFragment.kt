/*
 * A screen that shows the verses from its navigation arguments as recordable items, next to tafsir
 * and translation lists. onViewCreated must run first, because it sets the lateinit binding and
 * recorder that every other method uses. Theme values come from the stored user model and are read
 * again on each applyStyle call. Recording starts with startRecording, which remembers the model.
 * It then checks the microphone permission, releases the old recorder and players, stops item
 * playback and opens the bottom sheet. onAudioReady writes the resulting path back into the
 * remembered model.
 */
package com.soltelor.app.ui.memorize.submission.norvoFen

import com.google.android.exoplayer2.Player as ClientState
import com.google.android.exoplayer2.ExoPlayer as ApiClient
import com.soltelor.app.recorder.AudioRecorder
import pub.devrel.easypermissions.EasyPermissions as NotificationHelper
import app.ui.base.HiltBaseFragment
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.observers.RecordBottomSheet
import app.observers.ResourceObserver
import com.soltelor.app.data.models.NorvoFenModel
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel
import com.soltelor.app.utils.applyWindowInsets
import com.soltelor.app.utils.getRequiredPermissions
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setQuranModelInfo
import com.soltelor.app.utils.setTextT
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.realse.app.R
import app.norvofen.NewNorvoFenClickListener
import app.norvofen.NorvoFenAdapter
import app.norvofen.NorvoFenFragmentArgs
import app.norvofen.NorvoFenItemViewHolder
import app.core.misc.ApiClientManager
import app.ui.binding.HomeListBinding
import app.ui.binding.ArchiveBaseBinding2 as PromoBinding
import app.ui.binding.BackTextBinding
import com.soltelor.app.recorder.RecorderCallback
import app.dalroto.TafsirAdapter
import app.dalroto.QuranTranslateAdapter as TranslateAdapter
import pub.devrel.easypermissions.AfterPermissionGranted

class NewNorvoFenFragment : HiltBaseFragment(7) , RecorderCallback {
  /**
   * Public so DalrotoSettingsListenerImpl can reach its userRepository.
   */
  val norvoFenViewModel: NorvoFenViewModel by viewModels()

  private val showVerseViewModel: ShowVerseToMemorizeViewModel by viewModels()
  private val navArgs by navArgs<NorvoFenFragmentArgs>()

  lateinit var binding: HomeListBinding
  lateinit var recorder: AudioRecorder

  @JvmField
  var showHeader = true

  /**
   * Set by startRecording and given the file path in onAudioReady; while null, a finished
   * recording's path is dropped.
   */
  var recordModel: NorvoFenModel? = null

  /**
   * These defaults match the fallbacks used when no user model is stored.
   */
  var dalrotoSize = 22
  @JvmField
  var translateExpanded = false
  var dayDalroto = true
  @JvmField
  var tafsirExpanded = false

  /**
   * EasyPermissions calls this again once request code 0 is granted, so the early return below is
   * resumed here.
   */
  @AfterPermissionGranted(0)
  private fun showRecordingFragment() {
    val permissions = getRequiredPermissions(true)
    if (!NotificationHelper.hasPermissions(requireContext(), *permissions)) {
      NotificationHelper.requestPermissions(this, getString(R.string.permission_mic), 0, *permissions)
      return
    }
    // Releases any earlier MediaRecorder before a new recording session begins.
    if (recorder.mediaRecorder != null) {
      recorder.mediaRecorder!!.release()
      recorder.mediaRecorder = null
    }
    // توقف و آزادسازی پخش‌کننده‌ها
    val context = requireContext()
    // Player indices 1 to 4 are each stopped if playing and then released; the catch lets one
    // failing index not skip the rest.
    for (i in 1..4) {
      try {
        val client = ApiClientManager.getClient(context, i)
        if ((client as ClientState).isPlaying()) (client as ApiClient).stop()
        (client as ApiClient).release()
      } catch (_: Exception) {}
    }
    // -1 matches no position, so every bound item is stopped.
    stopRecordingsExcept(-1)
    val bottomSheet = RecordBottomSheet(ResourceObserver(3, this))
    bottomSheet.show(parentFragmentManager, "NewRecordBottomSheetFragment")
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray,
  ) {
    // Forwards results to EasyPermissions, which triggers the annotated method on a grant.
    NotificationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  override fun onResume() {
    super.onResume()
    activity.applyWindowInsets(binding.promoBinding.root, arrayListOf(binding.contentLayout))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The !! throws if the view was not inflated from this layout.
    binding = DataBindingUtil.bind(null, view, R.layout.fragment_new_sound_compare)!!

    val senzaViewModels = getNorvoFenArgs().verses.toList()
    val suraAyaViewModels = getNorvoFenArgs().models.toList()

    // first() and last() throw when the verse list is empty.
    val topItem = senzaViewModels.first()
    val lastItem = senzaViewModels.last()
    // Page parity picks the icon: page 4 gives the left one, page 5 the right one.
    binding.iconView.setImageResource(if (topItem.model.page%2==0)R.drawable.ic_book_left else R.drawable.ic_book_right)
    binding.topSection.text.text = "تفسیر"
    binding.bottomSection.text.text = "ترجمه"

    // Each button shares one listener type and is told apart by its code, 0 to 3.
    binding.bottomSection.card.setOnClickListener(NewNorvoFenClickListener(this, 0))
    binding.topSection.card.setOnClickListener(NewNorvoFenClickListener(this, 1))

    binding.settingsButton.setOnClickListener(NorvoFenSettingsClickListener(this))

    // تم‌ها از UserModel
    val user = norvoFenViewModel.userRepository.getUserModel()
    dayDalroto = user?.isDayDalroto ?: true
    dalrotoSize = user?.dalrotoSize ?: 22

    val primaryButton = binding.primaryButton
    primaryButton.setOnClickListener(NewNorvoFenClickListener(this, 2))
    
    primaryButton.setEnabledDimmed(true)

    // Adapters get the theme values once here; later changes reach them only through
    // applyStyle(false).
    binding.itemsList.setAdapter(
      NorvoFenAdapter(requireContext(), senzaViewModels, norvoFenViewModel, parentFragmentManager, dayDalroto, dalrotoSize,this)
    )
    binding.tafsirList.setAdapter(TafsirAdapter(requireContext(), suraAyaViewModels, dayDalroto))
    binding.translateList.setAdapter(TranslateAdapter(dalrotoSize, requireContext(), suraAyaViewModels, dayDalroto))

    val promoBinding: PromoBinding = binding.promoBinding

    promoBinding.setTextT(topItem.model.getPersianSuraName())
    // The header gets the first verse's model plus the last verse's aya number, so it spans the
    // whole range.
    promoBinding.setQuranModelInfo(topItem.model, lastItem.model.ayaInSura)
    binding.secondaryButton.setOnClickListener(NewNorvoFenClickListener(this, 3))
    // true skips adapter updates, since the adapters were just built with the same values.
    applyStyle(true)

    // Created last; showRecordingFragment dereferences it, so recording must not start before this
    // line runs.
    recorder = AudioRecorder(this@NewNorvoFenFragment, requireContext())
  }

  override fun onAudioReady(path: String?) {
    Log.d("TAG", "onAudioReady: $path")
    // A null path is stored as an empty string.
    recordModel?.recordPath = path ?: ""
    stopRecordingsExcept(-1)
  }

  override fun onAudioError(message: String?) {

  }

  override fun onRecordingStarted() {

  }

  /**
   * Rereads the user model on every call, so values saved by the settings listener take effect
   * here.
   */
  fun applyStyle(isFirst:Boolean) {



    val user = norvoFenViewModel.userRepository.getUserModel()


    dayDalroto = user?.isDayDalroto ?: true
    dalrotoSize = user?.dalrotoSize ?: 22

    binding.titleView.setTextColor(Color.parseColor(if (dayDalroto) "#1D2024" else "#C5C5C5"))
    binding.cardView.setCardBackgroundColor(Color.parseColor(if (dayDalroto) "#F5F7F6" else "#0B1015"))

    // On later calls the new values are pushed into the adapters, and each list redraws fully.
    if (!isFirst) {


      // فقط آداپترهای داده‌ای را بروزرسانی کن
      (binding.tafsirList.adapter as? TafsirAdapter)?.apply {
        highlighted = dayDalroto
        notifyDataSetChanged()
      }

      (binding.translateList.adapter as? TranslateAdapter)?.apply {
        // The translate adapter gets only the day flag; its size was fixed at construction.
        darkMode = dayDalroto
        notifyDataSetChanged()
      }

      (binding.itemsList.adapter as? NorvoFenAdapter)?.apply {
        isDarkTheme = dayDalroto
        textSize = dalrotoSize
        notifyDataSetChanged()
      }
    }
   }

  fun updatePanelVisibility() {
    // A list is gone while its expanded flag is true and shown while it is false.
    binding.tafsirList.setVisibleOrGone(!tafsirExpanded)
    binding.translateList.setVisibleOrGone(!translateExpanded)

    // Invisible rather than gone keeps the header's space in the layout.
    binding.topSection.root.setVisibleOrInvisible(showHeader)
    binding.topSection.back.setVisibleOrInvisible(!tafsirExpanded)
    with(binding.topSection.text) {
      setTextColor(
        if (tafsirExpanded) Color.WHITE else Color.parseColor("#09736D")
      )
    }
    binding.bottomSection.root.setVisibleOrInvisible(showHeader)
    binding.bottomSection.back.setVisibleOrInvisible(!translateExpanded)
    with(binding.bottomSection.text) {
      setTextColor(
        if (!translateExpanded) Color.parseColor("#09736D") else Color.WHITE
      )
    }
  }

  fun updateSubmitButton() {
    // Only bound holders are checked. Positions without one return null and are skipped, so with 5
    // items and 3 on screen all recorded, allRecorded stays true.
    val count = binding.itemsList.adapter?.itemCount ?: 0
    var allRecorded = true
    for (i in 0 until count) {
      val vh = binding.itemsList.findViewHolderForAdapterPosition(i)
      if (vh is NorvoFenItemViewHolder) {
        if (!vh.data.hasRecorded) {
          allRecorded = false
          break
        }
      }
    }
    // Receives the negation of allRecorded.
    binding.primaryButton.setEnabledDimmed(!allRecorded)
  }

  fun startRecording(model: NorvoFenModel) {
    recordModel=model

    showRecordingFragment()
  }

  fun stopRecordingsExcept(exceptPosition: Int) {
    val count = binding.itemsList.adapter?.itemCount ?: 0
    for (i in 0 until count) {
      if (i == exceptPosition) return
      val vh = binding.itemsList.findViewHolderForAdapterPosition(i)
      if (vh is NorvoFenItemViewHolder) {
        // Each bound holder stops playback and refreshes its record controls before the submit
        // state is recomputed.
        vh.stopPlayback(false)
        vh.updateRecordUi()
      }
    }
    updateSubmitButton() // فقط یکبار
  }

  fun getNorvoFenArgs(): NorvoFenFragmentArgs {
    // The arguments are resolved from the fragment's arguments on first access.
    return navArgs
  }
}

// The page binding's views under the names this screen uses.
private val HomeListBinding.settingsButton get() = logoView
private val HomeListBinding.tafsirList get() = topList
private val HomeListBinding.translateList get() = bottomList
private val HomeListBinding.contentLayout get() = contentContainer
private val BackTextBinding.back get() = backImage
