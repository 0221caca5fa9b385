/*
 * Receives a WaveformSeekBar's new progress and whether the user caused the change.
 */
package app.waveform;

import com.masoudss.lib.WaveformSeekBar;

public interface OnWaveformProgressListener {
   void onProgressChanged(WaveformSeekBar seekBar, float progress, boolean fromUser);
}
