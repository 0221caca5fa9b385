/*
 * Holds the views of a sound comparison screen: a title, a list, a share button, two video players
 * and a waveform seek bar. The constructor copies them into final fields, and bind attaches a
 * binding to a view of layout fragment_sound_compare_multi_verse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.masoudss.lib.WaveformSeekBar;

public abstract class SoundListBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView soundTitleText;
    public final ListView soundList;
    public final AppCompatButton shareButton;
    public final PlayerView playerOne;
    public final PlayerView playerTwo;
    public final WaveformSeekBar waveformSeekBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * playerOne and playerTwo share a type, so passing them in swapped order still compiles.
     */
    public SoundListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   TextView soundTitleText, ListView soundList, AppCompatButton shareButton,
                                   PlayerView playerOne, PlayerView playerTwo, WaveformSeekBar waveformSeekBar) {
        super(0, root, bindingComponent);
        this.soundTitleText = soundTitleText;
        this.soundList = soundList;
        this.shareButton = shareButton;
        this.playerOne = playerOne;
        this.playerTwo = playerTwo;
        this.waveformSeekBar = waveformSeekBar;
    }

    public static SoundListBaseBinding bind(View view) {
        // No component is supplied; the cast holds only when the binding for that layout is a
        // SoundListBaseBinding subtype.
        return (SoundListBaseBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_sound_compare_multi_verse);
    }
}
