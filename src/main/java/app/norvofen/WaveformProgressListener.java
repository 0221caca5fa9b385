package app.norvofen;

import com.masoudss.lib.WaveformSeekBar;

/**
  Forwards progress changes of a row's waveform seek bar to the fragment.
 */
public final class WaveformProgressListener implements com.masoudss.lib.SeekBarOnProgressChanged {
  public final VerseCompareAdapter adapter;

  public final int position;
  
    // 0 for the sysaro's waveform, otherwise the user's own recording.
    public final int mode;

  public WaveformProgressListener(VerseCompareAdapter adapter, int position, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
    public final void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress,
      boolean fromUser) {
    // Any mode other than 0 is treated as the user's recording, not only 1.
    switch (this.mode) {
      case 0:
        adapter.fragment.onWaveformProgress(position, waveformSeekBar, progress, fromUser, 1);
        break;
      default:
        adapter.fragment.onWaveformProgress(position, waveformSeekBar, progress, fromUser, 2);
        break;
    }
  }
}
