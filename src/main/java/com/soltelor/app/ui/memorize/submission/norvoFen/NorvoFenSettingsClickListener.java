package com.soltelor.app.ui.memorize.submission.norvoFen;

import android.view.View;

import app.dialogs.DalrotoSettingsSheet;

/**
 * Opens the Dalroto settings sheet for a sound-compare fragment; the sheet reports changes back
 * through the fragment's onSetting(boolean, int, int).
 */
public final class NorvoFenSettingsClickListener implements View.OnClickListener {
    public final NewNorvoFenFragment fragment;

    public NorvoFenSettingsClickListener(NewNorvoFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is shown on the fragment's child manager under the tag "QuranSetting", so other
        // code can look it up by that tag.
        new DalrotoSettingsSheet(new DalrotoSettingsListenerImpl(this.fragment), false).show(this.fragment.getChildFragmentManager(), "QuranSetting");
    }
}
