/*
 * Routes clicks from several memorize-screen controls to one fragment, and the integer given at
 * construction chooses the action. Each case calls into the fragment, some of them gated by its
 * tooltipShowing, isVerseRevealed or isPlaying flags.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.view.View;

import com.soltelor.app.utils.AppUtilsKt;

import app.callbacks3.FragmentActivity;

import app.dialogs.DalrotoSettingsSheet;

public final class VerseActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final NewMemorizeFragment fragment;

    public VerseActionClickListener2(NewMemorizeFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        NewMemorizeFragment fragment;

        int i;
        FragmentActivity activity;

        // Codes 0 to 7 each pick a fixed action, and any other value steps back one verse.
        switch (action) {
            case 0:
                fragment = this.fragment;
                // Opens the settings sheet with a reference to the fragment's onSetting(boolean,
                // int, int) as its callback, under the tag QuranSetting.
                new DalrotoSettingsSheet(new NewMemorizeFragment$initViews$1$9$1(3, fragment, NewMemorizeFragment.class, "onSetting", "onSetting(ZII)V", 0), true).show(fragment.getChildFragmentManager(), "QuranSetting");
                break;
            case 1:
                this.fragment.goNextAya();
                break;
            case 2:
                // Cases 2 and 3 do nothing while a tooltip is showing. Case 2 also needs the
                // fragment to be attached to an activity.
                if (!this.fragment.tooltipShowing && (activity = this.fragment.getActivity()) != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                }
                break;
            case 3:
                if (!this.fragment.tooltipShowing) {
                    this.fragment.stopPlayers();
                    this.fragment.setMemorizeMode(true);
                }
                break;
            case 4:
                // Cases 4 and 6 branch on isVerseRevealed. Case 4 calls showSubmitState(true) or
                // setAyaVisibility(false, true), and case 6 leaves memorize mode or calls
                // showSubmitState(false).
                if (this.fragment.isVerseRevealed) {
                    this.fragment.showSubmitState(true);
                } else {
                    this.fragment.setAyaVisibility(false, true);
                }
                break;
            case 5:
                fragment = this.fragment;
                // The current separation is marked as a successful submit before onNextClicked
                // runs.
                fragment.getCurrentSeparation().setSuccessfulSubmit(true);
                fragment.onNextClicked();
                break;
            case 6:
                if (this.fragment.isVerseRevealed) {
                    this.fragment.setMemorizeMode(false);
                } else {
                    this.fragment.showSubmitState(false);
                }
                break;
            case 7:
                // Passes the inverse of isPlaying, so the same control both starts and stops
                // playback.
                this.fragment.playAya(!this.fragment.isPlaying);
                break;
            default:
                fragment = this.fragment;
                i = fragment.currentIndex;
                // At index 0 no verse is shown, but isLastInSession is cleared either way. At
                // index 4, the verse at index 3 is shown.
                if (i > 0) {
                    i--;
                    NewMemorizeFragment.showVerseAt(fragment, i, 6);
                }
                fragment.isLastInSession = false;
                break;
        }

    }
}
