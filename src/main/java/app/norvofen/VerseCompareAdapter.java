/*
 * Builds one row per verse for a list that sets the sysaro recording beside the user's own,
 * drawing each as a waveform seek bar. getView inflates and binds a fresh row for the verse at
 * that position, fills its text, picks which controls show depending on whether a user sample
 * exists, and attaches click and progress listeners that carry the row position back to the
 * fragment. Playback state is shared with the fragment: its playing indexes decide which row shows
 * a pause icon, and its playbackTracker is cancelled and replaced whenever a playing row is
 * rebuilt.
 */
package app.norvofen;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.ui.memorize.showVerse.ClickActionListener;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import app.ui.clicks.DispatchingClickListener;
import app.ui.binding.WaveformPlayerBinding;
import app.ui.dots.DotClickListener;
import app.core.misc.ApiClientManager;

/**
  Adapter for displaying verse comparison items with waveform audio views.
 */
public final class VerseCompareAdapter extends ArrayAdapter {
  /**
   * Zero doubles as View.VISIBLE in setVisibility and as both size and mode in makeMeasureSpec,
   * where mode 0 is UNSPECIFIED.
   */
  public static final 
    int DEFAULT_VIEW_TYPE = 0;

  public final androidx.fragment.app.FragmentActivity activity;

  public final MemorizeVerseModel[] verses;

  public final NorvoFenMultiVerseFragment fragment;

  public VerseCompareAdapter(androidx.fragment.app.FragmentActivity activity, MemorizeVerseModel[] mainVerseList,
      NorvoFenMultiVerseFragment norvoFenMultiVerseFragment) {
    // The array is handed to ArrayAdapter as well, so the item count equals its length and each
    // position indexes verses directly.
    super(activity, R.layout.item_compare_sound_multi_verses, mainVerseList);
    this.activity = activity;
    this.verses = mainVerseList;
    this.fragment = norvoFenMultiVerseFragment;
  }

  /**
   * convertView is never reused: every call inflates and binds a new row and installs new
   * listeners, so rebuilding a playing row also re-points the fragment's playbackTracker.
   */
  @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
    // With a null root the attachToRoot flag has no effect, and the row is returned unattached.
    View viewForRowAtPosition = layoutInflater.inflate(R.layout.item_compare_sound_multi_verses, null, true);
    int bindingConstant = WaveformPlayerBinding.EMPTY;
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Binding the inflated view against this layout id yields the generated WaveformPlayerBinding;
    // checkNotNull stops here if no binding is produced.
    WaveformPlayerBinding binding = (WaveformPlayerBinding) DataBindingUtil.bind(null, viewForRowAtPosition, R.layout.item_compare_sound_multi_verses);
    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
    TextView yourNorvoFenText = binding.subtitleText;
    ImageView tvCompareSoundSysaro = binding.playButton;
    WaveformSeekBar waveformSeekBar3 = binding.waveformRight;
    WaveformSeekBar waveformSeekBar1 = binding.waveformLeft;
    View itemMultipleVerseNorvoFenSysaroVoiceTitle = binding.controlsLayout;
    TextView tvCompareSoundYourOrSysaro = binding.currentTimeText;
    TextView sysaroText = binding.totalTimeText;
    View alertIcon = binding.titleText;
    MemorizeVerseModel[] verseModelList = verses;
    ArQuranModel info = verseModelList[position].getMemorizeVerseInfo();
    int ayaInSura = info.getAyaInSura();
    ImageView btnCompareSoundSysaro = binding.nextButton;
    ImageView tvCompareSoundYour = binding.closeButton;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sysaroText, "tvCompareSoundSysaroTextContainer");
    String text = info.getText();
    int ayaInSura2 = info.getAyaInSura();
    // An ayaInSura of -1 leaves the text bare; otherwise a space, U+FD3F, the number and U+FD3E
    // are appended, e.g. verse 7 ends the text with that bracket pair around 7.
    if (ayaInSura2 != -1) {
      text = text + " ";
      text = text + "\ufd3f";
      text = text + ayaInSura2;
      text = text + "\ufd3e";
    }
    sysaroText.setText(text);
    // Measuring at the screen width less toPx(52) with an unspecified height lays the text out
    // before the row is attached, so getLayout() on the next line is not null.
    sysaroText.measure(View.MeasureSpec.makeMeasureSpec(AppUtilsKt.getScreenWidth(activity) - AppUtilsKt.toPx(52), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(DEFAULT_VIEW_TYPE, DEFAULT_VIEW_TYPE));
    // If the laid-out text differs from the full string, for example when the TextView shortens
    // it, titleText is shown; an exact match hides it with 8 (GONE).
    alertIcon.setVisibility(!kotlin.jvm.internal.Intrinsics.areEqual(sysaroText.getLayout().getText().toString(), text) ? DEFAULT_VIEW_TYPE : 8);
    tvCompareSoundYourOrSysaro.setText(activity.getString(R.string.tv_compare_sound_sysaro_sound_text_multi_verse, ayaInSura));
    yourNorvoFenText.setText(activity.getString(R.string.tv_compare_sound_your_sound_text_multi_verse, ayaInSura));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(waveformSeekBar1, "waveFormSysaroVoice");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(waveformSeekBar3, "waveFormYourVoice");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnCompareSoundSysaro, "itemMultipleVerseNorvoFenSysaroVoicePlayBtn");
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCompareSoundYour, "itemMultipleVerseNorvoFenYourVoicePlayBtn");
    NorvoFenMultiVerseFragment norvoFenMultiVerseFragment = fragment;
    Log.i(norvoFenMultiVerseFragment.loadWaveTag, "onBindPosition: " + position);
    // A row rebuilt while its sysaro audio plays gets the pause icon back, and progress tracking
    // is moved to this row's new seek bar, because the old view no longer exists.
    if (norvoFenMultiVerseFragment.getSysaroPlayingIndex() == position) {
      btnCompareSoundSysaro.setImageDrawable(norvoFenMultiVerseFragment.requireContext().getDrawable(R.drawable.ic_home_movie_pause));
      // Player 1 serves the sysaro audio here and player 2 the user's below, matching the 1 and 2
      // that WaveformProgressListener passes to the fragment.
      ExoPlayer client = ApiClientManager.getClient(norvoFenMultiVerseFragment.requireContext(), 1);
      // Both branches cancel and replace the same single playbackTracker, so if one position held
      // both playing indexes, the user branch would run last and keep the tracker.
      norvoFenMultiVerseFragment.getViewModel().cancelJob(norvoFenMultiVerseFragment.playbackTracker);
      NorvoFenViewModel viewModel = norvoFenMultiVerseFragment.getViewModel();
      Context contextB0 = norvoFenMultiVerseFragment.requireContext();
      ExoPlayer k0_2Var = (ExoPlayer) client;
      k0_2Var.getDuration();
      norvoFenMultiVerseFragment.playbackTracker = viewModel.getAudioProgress(contextB0, client, waveformSeekBar1);
    }
    if (norvoFenMultiVerseFragment.getYourPlayingIndex() == position) {
      tvCompareSoundYour.setImageDrawable(norvoFenMultiVerseFragment.requireContext().getDrawable(R.drawable.ic_home_movie_pause));
      ExoPlayer client2 = ApiClientManager.getClient(norvoFenMultiVerseFragment.requireContext(), 2);
      norvoFenMultiVerseFragment.getViewModel().cancelJob(norvoFenMultiVerseFragment.playbackTracker);
      NorvoFenViewModel viewModel2 = norvoFenMultiVerseFragment.getViewModel();
      Context contextB02 = norvoFenMultiVerseFragment.requireContext();
      ExoPlayer k0_2Var2 = (ExoPlayer) client2;
      k0_2Var2.getDuration();
      norvoFenMultiVerseFragment.playbackTracker = viewModel2.getAudioProgress(contextB02, client2, waveformSeekBar3);
    }
    MemorizeVerseModel data = verses[position];
    waveformSeekBar1.setSample(data.getSysaroAudioSample());
    // With a user sample, both waveforms show and playButton is hidden with 4 (INVISIBLE), keeping
    // its space; without one, controlsLayout and subtitleText are removed with 8 (GONE) and
    // playButton is shown.
    if (data.getYourAudioSample() != null) {
      waveformSeekBar3.setSample(data.getYourAudioSample());
      tvCompareSoundSysaro.setVisibility(4);
    } else {
      itemMultipleVerseNorvoFenSysaroVoiceTitle.setVisibility(8);
      yourNorvoFenText.setVisibility(8);
      tvCompareSoundSysaro.setVisibility(DEFAULT_VIEW_TYPE);
    }
    kotlin.jvm.internal.Intrinsics.checkNotNull(viewForRowAtPosition);
    // Modes 0 and 1 tell the sysaro and user buttons apart; every listener captures position so
    // that it acts on this row's verse.
    btnCompareSoundSysaro.setOnClickListener(new NorvoFenRowClickListener(this, position, binding, 0));
    tvCompareSoundSysaro.setOnClickListener(new DotClickListener(position, 1, this));
    tvCompareSoundYour.setOnClickListener(new NorvoFenRowClickListener(this, position, binding, 1));
    binding.prevButton.setOnClickListener(new NorvoFenRowClickListener(binding, this, position));
    alertIcon.setOnClickListener(new DispatchingClickListener(4, binding));
    viewForRowAtPosition.setOnClickListener(new ClickActionListener(1));
    // Each waveform forwards progress with its own mode, 0 for waveformLeft (sysaro) and 1 for
    // waveformRight (user).
    waveformSeekBar1.setOnProgressChanged(new WaveformProgressListener(this, position, 0));
    waveformSeekBar3.setOnProgressChanged(new WaveformProgressListener(this, position, 1));
    return viewForRowAtPosition;
  }
}
