/*
 * Click listener that opens a DalrotoSettingsSheet for VoiceAnalyzeFragment. It passes a callback
 * bound to the fragment's onSetting method, which takes a boolean and two ints, and shows the
 * sheet under the tag QuranSetting.
 */
package com.soltelor.app.ui.memorize.analyze;

import android.view.View;

import androidx.fragment.app.c_2;

import app.dialogs.DalrotoSettingsSheet;

public final class SettingClickListener implements View.OnClickListener {
    public final VoiceAnalyzeFragment fragment;

    public SettingClickListener(VoiceAnalyzeFragment voiceAnalyzeFragment) {
        this.fragment = voiceAnalyzeFragment;
    }

    @Override
    public final void onClick(View view) {
        c_2 fragment = this.fragment;
        DalrotoSettingsSheet settingsSheet = new DalrotoSettingsSheet(
                new VoiceAnalyzeFragment$initViews$1$1$1(3, fragment, VoiceAnalyzeFragment.class, "onSetting",
                        "onSetting(ZII)V", 0),
                false);
        settingsSheet.n0(fragment.s(), "QuranSetting");
    }

}
