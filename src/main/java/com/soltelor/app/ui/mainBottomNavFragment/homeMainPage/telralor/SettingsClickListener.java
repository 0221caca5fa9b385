package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import android.view.View;

import app.dialogs.DalrotoSettingsSheet;

/**
 * Opens the Dalroto settings sheet for the Quran fragment.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final QuranFragment fragment;

    public SettingsClickListener(QuranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.Fragment host;
        // The sheet's callback applies the new mode and sizes to the reader; it is shown under the
        // tag "QuranSetting" on the fragment's manager.
        new DalrotoSettingsSheet(new QuranFragmentDalrotoCallback(this.fragment), false).show((host = this.fragment).getChildFragmentManager(),
                "QuranSetting");
    }
}
