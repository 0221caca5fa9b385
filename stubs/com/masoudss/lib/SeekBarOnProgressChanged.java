package com.masoudss.lib;

/**
 * Stand-in for the waveformSeekBar library's progress listener, which no registry here serves.
 */
public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}
