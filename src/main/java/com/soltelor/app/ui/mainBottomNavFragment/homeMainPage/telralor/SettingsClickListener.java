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
        androidx.fragment.app.c_2 host;
        // The sheet's callback forwards to onSettings(boolean, int, int); it is shown under the
        // tag "QuranSetting" on the fragment's manager.
        new DalrotoSettingsSheet(new QuranFragment$initView$1$6$1(3, host = this.fragment, QuranFragment.class, "onSettings",
                "onSettings(ZII)V", 0), false).n0(host.s(), "QuranSetting");
    }
}
