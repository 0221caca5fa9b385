package com.soltelor.app.ui.memorize.showVerse;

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

/**
 * Player listener shared by several screens; {@code id} selects which target owns it.
 * When playback reaches the ended state (4) the listener detaches itself from the player.
 */
public final class PlayerEventListener implements w1_2 {
    /**
     * Selects the branch in s(int): 0 memorize fragment, 1 sound-compare item, 2 quiz option, 3
     * home fragment; any other value is treated as the Quran fragment.
     */
    public final int id;
    /**
     * Cast to the type matching id only when the state reaches 4; a mismatched pair fails with
     * ClassCastException at that point, not at construction.
     */
    public final Object target;

    /**
     * The caller must pass an id and target whose types agree as described for id, and must
     * register this instance on the same player the target's field holds.
     */
    public PlayerEventListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    private final void ignoreIndexedToggleForMemorize(int i, boolean value) {
    }

    private final void ignoreSwitchForQuiz(boolean value) {
    }

    private final void ignoreIndexedToggleForNorvoFen(int i, boolean value) {
    }

    private final void ignoreSwitchForHome(boolean value) {
    }

    private final void ignoreListForMemorize(List list) {
    }

    private final void ignoreIndexedToggleForQuiz(int i, boolean value) {
    }

    private final void ignoreSwitchForQuran(boolean value) {
    }

    private final void ignoreIndexedToggleForHome(int i, boolean value) {
    }

    private final void ignoreStateForMemorize(boolean value) {
    }

    private final void ignoreIndexedToggleForQuran(int i, boolean value) {
    }

    private final void ignoreStateForNorvoFen(boolean value) {
    }

    private final void ignoreParametersForMemorize(t1_2 parameters) {
    }

    private final void ignoreStateForQuiz(boolean value) {
    }

    private final void ignoreParametersForNorvoFen(t1_2 parameters) {
    }

    private final void ignoreStateForHome(boolean value) {
    }

    private final void ignoreParametersForQuiz(t1_2 parameters) {
    }

    private final void ignoreStateForQuran(boolean value) {
    }

    private final void ignoreListForNorvoFen(List list) {
    }

    private final void ignoreParametersForHome(t1_2 parameters) {
    }

    private final void ignoreSizeForMemorize(int first, int second) {
    }

    private final void ignoreListForQuiz(List list) {
    }

    private final void ignoreParametersForQuran(t1_2 parameters) {
    }

    private final void ignoreSizeForNorvoFen(int first, int second) {
    }

    private final void ignoreListForHome(List list) {
    }

    private final void ignoreCodeForMemorize(int i) {
    }

    private final void ignoreSizeForQuiz(int first, int second) {
    }

    private final void ignoreListForQuran(List list) {
    }

    private final void ignoreCodeForNorvoFen(int i) {
    }

    private final void ignoreSizeForHome(int first, int second) {
    }

    private final void ignoreInfoForMemorize(m_2 info) {
    }

    private final void ignoreCodeForQuiz(int i) {
    }

    private final void ignoreSizeForQuran(int first, int second) {
    }

    private final void ignoreInfoForNorvoFen(m_2 info) {
    }

    private final void ignoreCodeForHome(int i) {
    }

    private final void ignoreReasonForMemorize(int i) {
    }

    private final void ignoreInfoForQuiz(m_2 info) {
    }

    private final void ignoreCodeForQuran(int i) {
    }

    private final void ignoreReasonForNorvoFen(int i) {
    }

    private final void ignoreInfoForHome(m_2 info) {
    }

    private final void ignoreErrorForMemorize(PlaybackException playbackException) {
    }

    private final void ignoreReasonForQuiz(int i) {
    }

    private final void ignoreInfoForQuran(m_2 info) {
    }

    private final void ignoreErrorForNorvoFen(PlaybackException playbackException) {
    }

    private final void ignoreReasonForHome(int i) {
    }

    private final void ignoreIndexedFlagForMemorize(int i, boolean value) {
    }

    private final void ignoreErrorForQuiz(PlaybackException playbackException) {
    }

    private final void ignoreReasonForQuran(int i) {
    }

    private final void ignoreIndexedFlagForNorvoFen(int i, boolean value) {
    }

    private final void ignoreErrorForHome(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForMemorize(f1_2 groups, s_2 selections) {
    }

    private final void ignoreIndexedFlagForQuiz(int i, boolean value) {
    }

    private final void ignoreErrorForQuran(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForNorvoFen(f1_2 groups, s_2 selections) {
    }

    private final void ignoreIndexedFlagForHome(int i, boolean value) {
    }

    private final void ignoreErrorChangeForMemorize(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForQuiz(f1_2 groups, s_2 selections) {
    }

    private final void ignoreIndexedFlagForQuran(int i, boolean value) {
    }

    private final void ignoreErrorChangeForNorvoFen(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForHome(f1_2 groups, s_2 selections) {
    }

    private final void ignoreEventsForMemorize(v1_2 events) {
    }

    private final void ignoreErrorChangeForQuiz(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForQuran(f1_2 groups, s_2 selections) {
    }

    private final void ignoreEventsForNorvoFen(v1_2 events) {
    }

    private final void ignoreErrorChangeForHome(PlaybackException playbackException) {
    }

    private final void ignoreGroupsForMemorize(r2_2 snapshot) {
    }

    private final void ignoreEventsForQuiz(v1_2 events) {
    }

    private final void ignoreErrorChangeForQuran(PlaybackException playbackException) {
    }

    private final void ignoreGroupsForNorvoFen(r2_2 snapshot) {
    }

    private final void ignoreEventsForHome(v1_2 events) {
    }

    private final void ignoreIndexedSwitchForMemorize(int i, boolean value) {
    }

    private final void ignoreGroupsForQuiz(r2_2 snapshot) {
    }

    private final void ignoreEventsForQuran(v1_2 events) {
    }

    private final void ignoreIndexedSwitchForNorvoFen(int i, boolean value) {
    }

    private final void ignoreGroupsForHome(r2_2 snapshot) {
    }

    private final void ignoreFlagForMemorize(boolean value) {
    }

    private final void ignoreIndexedSwitchForQuiz(int i, boolean value) {
    }

    private final void ignoreGroupsForQuran(r2_2 snapshot) {
    }

    private final void ignoreFlagForNorvoFen(boolean value) {
    }

    private final void ignoreIndexedSwitchForHome(int i, boolean value) {
    }

    private final void ignoreDimensionsForMemorize(h8.r_2 size) {
    }

    private final void ignoreOptionsForMemorize(u1_2 options) {
    }

    private final void ignoreFlagForQuiz(boolean value) {
    }

    private final void ignoreIndexedSwitchForQuran(int i, boolean value) {
    }

    private final void ignoreDimensionsForNorvoFen(h8.r_2 size) {
    }

    private final void ignoreOptionsForNorvoFen(u1_2 options) {
    }

    private final void ignoreFlagForHome(boolean value) {
    }

    private final void ignoreTransitionForMemorize(int i, x1_2 previous, x1_2 current) {
    }

    private final void ignoreDimensionsForQuiz(h8.r_2 size) {
    }

    private final void ignoreFlagForQuran(boolean value) {
    }

    private final void ignoreTransitionForNorvoFen(int i, x1_2 previous, x1_2 current) {
    }

    private final void ignoreDimensionsForHome(h8.r_2 size) {
    }

    private final void ignoreOptionsForQuiz(u1_2 options) {
    }

    private final void ignoreToggleForMemorize(boolean value) {
    }

    private final void ignoreTransitionForQuiz(int i, x1_2 previous, x1_2 current) {
    }

    private final void ignoreDimensionsForQuran(h8.r_2 size) {
    }

    private final void ignoreToggleForNorvoFen(boolean value) {
    }

    private final void ignoreTransitionForHome(int i, x1_2 previous, x1_2 current) {
    }

    private final void ignoreToggleForQuiz(boolean value) {
    }

    private final void ignoreTransitionForQuran(int i, x1_2 previous, x1_2 current) {
    }

    private final void ignoreToggleForHome(boolean value) {
    }

    private final void ignoreSignalForMemorize() {
    }

    private final void ignoreToggleForQuran(boolean value) {
    }

    private final void ignoreSignalForNorvoFen() {
    }

    private final void ignoreItemChangeForMemorize(e1_2 item, int i) {
    }

    private final void ignoreSignalForQuiz() {
    }

    private final void ignoreItemChangeForNorvoFen(e1_2 item, int i) {
    }

    private final void ignoreSignalForHome() {
    }

    private final void ignoreItemChangeForQuiz(e1_2 item, int i) {
    }

    private final void ignoreSignalForQuran() {
    }

    private final void ignoreItemChangeForHome(e1_2 item, int i) {
    }

    private final void ignoreModeForMemorize(int i) {
    }

    private final void ignoreItemChangeForQuran(e1_2 item, int i) {
    }

    private final void ignoreModeForNorvoFen(int i) {
    }

    private final void ignoreDetailsForMemorize(g1_2 details) {
    }

    private final void ignoreModeForQuiz(int i) {
    }

    private final void ignoreOptionsForHome(u1_2 options) {
    }

    private final void ignoreDetailsForNorvoFen(g1_2 details) {
    }

    private final void ignoreModeForHome(int i) {
    }

    private final void ignoreDetailsForQuiz(g1_2 details) {
    }

    private final void ignoreModeForQuran(int i) {
    }

    private final void ignoreDetailsForHome(g1_2 details) {
    }

    private final void ignoreNoticeForMemorize() {
    }

    private final void ignoreDetailsForQuran(g1_2 details) {
    }

    private final void ignoreNoticeForNorvoFen() {
    }

    private final void ignoreMetadataForMemorize(Metadata metadata) {
    }

    private final void ignoreNoticeForQuiz() {
    }

    private final void ignoreMetadataForNorvoFen(Metadata metadata) {
    }

    private final void ignoreNoticeForHome() {
    }

    private final void ignoreOptionsForQuran(u1_2 options) {
    }

    private final void ignoreMetadataForQuiz(Metadata metadata) {
    }

    private final void ignoreNoticeForQuran() {
    }

    private final void ignoreMetadataForHome(Metadata metadata) {
    }

    private final void ignoreSwitchForMemorize(boolean value) {
    }

    private final void ignoreMetadataForQuran(Metadata metadata) {
    }

    private final void ignoreSwitchForNorvoFen(boolean value) {
    }

    /**
     * Every callback except s(int) has only a default branch, so all ids ignore these events.
     */
    @Override
    public final void A(h8.r_2 size) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void B(PlaybackException playbackException) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void D(int i, x1_2 previous, x1_2 current) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void E(e1_2 item, int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void F(m_2 info) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void G(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void H(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void a(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void b(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void c(f1_2 groups, s_2 selections) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void f(t1_2 parameters) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void h(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void i(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void j() {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void k() {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void l(PlaybackException playbackException) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void m(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void n(List list) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void o(g1_2 details) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void p(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void q(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    /**
     * Only state 4 is handled; every other state returns without touching the target or the
     * player.
     */
    @Override
    public final void s(int i) {
        switch (this.id) {
            case 0:
                // The listener is removed before onAyaRepeatDone runs, so any listener that method
                // adds is not removed by this call.
                NewMemorizeFragment newMemorizeFragment = (NewMemorizeFragment) this.target;
                if (i == 4) {
                    // A null player means the field was never set; lh.g_2.o is given the name
                    // "player" and the branch then throws, so the repeat-done step is skipped.
                    k0_2 memorizePlayer = newMemorizeFragment.player;
                    if (memorizePlayer != null) {
                        memorizePlayer.a0(this);
                        NewMemorizeFragment.onAyaRepeatDone(newMemorizeFragment);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            case 1:
                // The UI is reset with stopPlayback(true) before the player field is checked, so
                // it runs even when the branch then throws for a missing player.
                NorvoFenItemViewHolder norvoFenItemViewHolder = (NorvoFenItemViewHolder) this.target;
                if (i == 4) {
                    norvoFenItemViewHolder.stopPlayback(true);
                    k0_2 itemPlayer = norvoFenItemViewHolder.player;
                    if (itemPlayer != null) {
                        itemPlayer.a0(this);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            case 2:
                // Same order as case 1: resetPlayback(true) first, then detach, so the option view
                // is reset even if the player is null.
                QuizOptionViewHolder quizOptionViewHolder = (QuizOptionViewHolder) this.target;
                if (i == 4) {
                    quizOptionViewHolder.resetPlayback(true);
                    k0_2 optionPlayer = quizOptionViewHolder.player;
                    if (optionPlayer != null) {
                        optionPlayer.a0(this);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            case 3:
                // Flags and the play icon are reset before the controller is checked; the view
                // model is told about playingItem only after a successful detach.
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (i == 4) {
                    homeFragment.isPlaying = false;
                    homeFragment.playerStarted = false;
                    homeFragment.getBinding().audioPlayerLayout.playButton.setImageResource(R.drawable.ic_play);
                    // This case reads mediaController rather than a player field, but a null still
                    // reports the name "player".
                    k0_2 homePlayer = homeFragment.mediaController;
                    if (homePlayer != null) {
                        homePlayer.a0(this);
                        ((NorvoFenViewModel) homeFragment.norvoFenViewModel.getValue()).onPlaybackEnded(homeFragment.playingItem);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            default:
                // Default branch: any id other than 0 to 3 lands here, so a new id must get its
                // own case or it will be cast to QuranFragment.
                QuranFragment quranFragment = (QuranFragment) this.target;
                if (i == 4) {
                    // When advanceAya(false) returns true, isPlaying stays set and the icon is
                    // left alone; the listener still detaches either way, so the next aya's
                    // playback needs a fresh registration to be observed.
                    if (!quranFragment.advanceAya(false)) {
                        quranFragment.isPlaying = false;
                        quranFragment.updatePlayIcon();
                    }
                    k0_2 quranPlayer = quranFragment.player;
                    if (quranPlayer != null) {
                        quranPlayer.a0(this);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void t(u1_2 options) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void u(r2_2 snapshot) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void v(v1_2 events) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void w(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void y(int first, int second) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void z(Metadata metadata) {
        switch (this.id) {
            default:
                return;
        }
    }
}
