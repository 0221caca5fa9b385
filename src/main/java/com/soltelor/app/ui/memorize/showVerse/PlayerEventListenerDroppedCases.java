/*
 * Reacts to a player event by kind: for kind 0 the target is a NewMemorizeFragment and for kind 3
 * a HomeFragment, and in both cases only the value 4 acts. Any other value, and any other kind,
 * returns with no effect. Each acting branch needs the fragment's player; it throws when that
 * player is null.
 */
package com.soltelor.app.ui.memorize.showVerse;

// PlayerEventListener's cases 0 and 3, as they stood: they drive NewMemorizeFragment and an older HomeFragment's
// player (members today's HomeFragment does not have); both stay out. Out of the build (README, "Files not in the build").

import a6.e1_2;
import a6.g1_2;
import a6.k0_2;
import a6.m_2;
import a6.r2_2;
import a6.t1_2;
import a6.u1_2;
import a6.v1_2;
import a6.w1_2;
import a6.x1_2;
import adapters.QuizOptionViewHolder;
import c8.s_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.realse.app.R;
import e7.f1_2;
import java.util.List;
import app.norvofen.NorvoFenItemViewHolder;

final class PlayerEventListenerDroppedCases {
    void run(int kind, Object target, Object value) {
        switch (kind) {
            case 0:
                NewMemorizeFragment newMemorizeFragment = (NewMemorizeFragment) this.target;
                // With a player present, this listener is passed to the player's a0 first, and
                // then onAyaRepeatDone runs for the fragment.
                if (i == 4) {
                    k0_2 memorizePlayer = newMemorizeFragment.player;
                    if (memorizePlayer != null) {
                        memorizePlayer.a0(this);
                        NewMemorizeFragment.onAyaRepeatDone(newMemorizeFragment);
                        return;
                    } else {
                        // A null player is not skipped: the call and the throw null (a
                        // NullPointerException) end the handler, so onAyaRepeatDone never runs
                        // without a player.
                        lh.g_2.o("player");
                        throw null;
                    }
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (i == 4) {
                    // Both flags are cleared and the play icon is restored before the controller
                    // is checked, so the screen is reset even in the case that then throws.
                    homeFragment.isPlaying = false;
                    homeFragment.playerStarted = false;
                    homeFragment.getBinding().audioPlayerLayout.playButton.setImageResource(R.drawable.ic_play);
                    k0_2 homePlayer = homeFragment.mediaController;
                    if (homePlayer != null) {
                        // After the listener is passed to the controller's a0, the item the
                        // fragment holds in playingItem goes to the view model's onPlaybackEnded.
                        homePlayer.a0(this);
                        ((NorvoFenViewModel) homeFragment.norvoFenViewModel.getValue()).onPlaybackEnded(homeFragment.playingItem);
                        return;
                    } else {
                        lh.g_2.o("player");
                        throw null;
                    }
                }
                return;
        }
    }
}
