/*
 * Reacts to the player reaching its ended state on behalf of one of three owners chosen by id: a
 * NorvoFenItemViewHolder for 1, a QuizOptionViewHolder for 2, and a QuranFragment for any other
 * id. On that event, onPlaybackStateChanged first tells the owner to stop, reset or advance. It
 * then reads the owner's player field and removes this listener from it, so no further events
 * arrive from that player until the listener is added again. The remaining callback-shaped methods
 * switch on id but return without action for every value.
 */
package com.soltelor.app.ui.memorize.showVerse;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import adapters.QuizOptionViewHolder;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.realse.app.R;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import app.norvofen.NorvoFenItemViewHolder;

/**
 * Player listener shared by several screens; {@code id} selects which target owns it.
 * When playback reaches the ended state (4) the listener detaches itself from the player.
 */
public final class PlayerEventListener implements com.google.android.exoplayer2.Player.Listener {
    /**
     * Selects the branch in onPlaybackStateChanged: 0 memorize fragment, 1 sound-compare item, 2 quiz option, 3
     * home fragment; any other value is treated as the Quran fragment.
     */
    public final int id;
    /**
     * Cast in onPlaybackStateChanged to the type that matches id. A target of another type makes
     * that cast throw ClassCastException on any state change.
     */
    public final Object target;

    /**
     * id and target must be passed as a matching pair, because nothing checks them before the
     * cast.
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

    private final void ignoreParametersForMemorize(PlaybackParameters parameters) {
    }

    private final void ignoreStateForQuiz(boolean value) {
    }

    private final void ignoreParametersForNorvoFen(PlaybackParameters parameters) {
    }

    private final void ignoreStateForHome(boolean value) {
    }

    private final void ignoreParametersForQuiz(PlaybackParameters parameters) {
    }

    private final void ignoreStateForQuran(boolean value) {
    }

    private final void ignoreListForNorvoFen(List list) {
    }

    private final void ignoreParametersForHome(PlaybackParameters parameters) {
    }

    private final void ignoreSizeForMemorize(int first, int second) {
    }

    private final void ignoreListForQuiz(List list) {
    }

    private final void ignoreParametersForQuran(PlaybackParameters parameters) {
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

    private final void ignoreInfoForMemorize(DeviceInfo info) {
    }

    private final void ignoreCodeForQuiz(int i) {
    }

    private final void ignoreSizeForQuran(int first, int second) {
    }

    private final void ignoreInfoForNorvoFen(DeviceInfo info) {
    }

    private final void ignoreCodeForHome(int i) {
    }

    private final void ignoreReasonForMemorize(int i) {
    }

    private final void ignoreInfoForQuiz(DeviceInfo info) {
    }

    private final void ignoreCodeForQuran(int i) {
    }

    private final void ignoreReasonForNorvoFen(int i) {
    }

    private final void ignoreInfoForHome(DeviceInfo info) {
    }

    private final void ignoreErrorForMemorize(PlaybackException playbackException) {
    }

    private final void ignoreReasonForQuiz(int i) {
    }

    private final void ignoreInfoForQuran(DeviceInfo info) {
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

    private final void ignoreSelectionForMemorize(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    private final void ignoreIndexedFlagForQuiz(int i, boolean value) {
    }

    private final void ignoreErrorForQuran(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForNorvoFen(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    private final void ignoreIndexedFlagForHome(int i, boolean value) {
    }

    private final void ignoreErrorChangeForMemorize(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForQuiz(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    private final void ignoreIndexedFlagForQuran(int i, boolean value) {
    }

    private final void ignoreErrorChangeForNorvoFen(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForHome(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    private final void ignoreEventsForMemorize(Player.Events events) {
    }

    private final void ignoreErrorChangeForQuiz(PlaybackException playbackException) {
    }

    private final void ignoreSelectionForQuran(TrackGroupArray groups, TrackSelectionArray selections) {
    }

    private final void ignoreEventsForNorvoFen(Player.Events events) {
    }

    private final void ignoreErrorChangeForHome(PlaybackException playbackException) {
    }

    private final void ignoreGroupsForMemorize(Tracks snapshot) {
    }

    private final void ignoreEventsForQuiz(Player.Events events) {
    }

    private final void ignoreErrorChangeForQuran(PlaybackException playbackException) {
    }

    private final void ignoreGroupsForNorvoFen(Tracks snapshot) {
    }

    private final void ignoreEventsForHome(Player.Events events) {
    }

    private final void ignoreIndexedSwitchForMemorize(int i, boolean value) {
    }

    private final void ignoreGroupsForQuiz(Tracks snapshot) {
    }

    private final void ignoreEventsForQuran(Player.Events events) {
    }

    private final void ignoreIndexedSwitchForNorvoFen(int i, boolean value) {
    }

    private final void ignoreGroupsForHome(Tracks snapshot) {
    }

    private final void ignoreFlagForMemorize(boolean value) {
    }

    private final void ignoreIndexedSwitchForQuiz(int i, boolean value) {
    }

    private final void ignoreGroupsForQuran(Tracks snapshot) {
    }

    private final void ignoreFlagForNorvoFen(boolean value) {
    }

    private final void ignoreIndexedSwitchForHome(int i, boolean value) {
    }

    private final void ignoreDimensionsForMemorize(com.google.android.exoplayer2.video.VideoSize size) {
    }

    private final void ignoreOptionsForMemorize(Player.Commands options) {
    }

    private final void ignoreFlagForQuiz(boolean value) {
    }

    private final void ignoreIndexedSwitchForQuran(int i, boolean value) {
    }

    private final void ignoreDimensionsForNorvoFen(com.google.android.exoplayer2.video.VideoSize size) {
    }

    private final void ignoreOptionsForNorvoFen(Player.Commands options) {
    }

    private final void ignoreFlagForHome(boolean value) {
    }

    private final void ignoreTransitionForMemorize(int i, Player.PositionInfo previous, Player.PositionInfo current) {
    }

    private final void ignoreDimensionsForQuiz(com.google.android.exoplayer2.video.VideoSize size) {
    }

    private final void ignoreFlagForQuran(boolean value) {
    }

    private final void ignoreTransitionForNorvoFen(int i, Player.PositionInfo previous, Player.PositionInfo current) {
    }

    private final void ignoreDimensionsForHome(com.google.android.exoplayer2.video.VideoSize size) {
    }

    private final void ignoreOptionsForQuiz(Player.Commands options) {
    }

    private final void ignoreToggleForMemorize(boolean value) {
    }

    private final void ignoreTransitionForQuiz(int i, Player.PositionInfo previous, Player.PositionInfo current) {
    }

    private final void ignoreDimensionsForQuran(com.google.android.exoplayer2.video.VideoSize size) {
    }

    private final void ignoreToggleForNorvoFen(boolean value) {
    }

    private final void ignoreTransitionForHome(int i, Player.PositionInfo previous, Player.PositionInfo current) {
    }

    private final void ignoreToggleForQuiz(boolean value) {
    }

    private final void ignoreTransitionForQuran(int i, Player.PositionInfo previous, Player.PositionInfo current) {
    }

    private final void ignoreToggleForHome(boolean value) {
    }

    private final void ignoreSignalForMemorize() {
    }

    private final void ignoreToggleForQuran(boolean value) {
    }

    private final void ignoreSignalForNorvoFen() {
    }

    private final void ignoreItemChangeForMemorize(MediaItem item, int i) {
    }

    private final void ignoreSignalForQuiz() {
    }

    private final void ignoreItemChangeForNorvoFen(MediaItem item, int i) {
    }

    private final void ignoreSignalForHome() {
    }

    private final void ignoreItemChangeForQuiz(MediaItem item, int i) {
    }

    private final void ignoreSignalForQuran() {
    }

    private final void ignoreItemChangeForHome(MediaItem item, int i) {
    }

    private final void ignoreModeForMemorize(int i) {
    }

    private final void ignoreItemChangeForQuran(MediaItem item, int i) {
    }

    private final void ignoreModeForNorvoFen(int i) {
    }

    private final void ignoreDetailsForMemorize(MediaMetadata details) {
    }

    private final void ignoreModeForQuiz(int i) {
    }

    private final void ignoreOptionsForHome(Player.Commands options) {
    }

    private final void ignoreDetailsForNorvoFen(MediaMetadata details) {
    }

    private final void ignoreModeForHome(int i) {
    }

    private final void ignoreDetailsForQuiz(MediaMetadata details) {
    }

    private final void ignoreModeForQuran(int i) {
    }

    private final void ignoreDetailsForHome(MediaMetadata details) {
    }

    private final void ignoreNoticeForMemorize() {
    }

    private final void ignoreDetailsForQuran(MediaMetadata details) {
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

    private final void ignoreOptionsForQuran(Player.Commands options) {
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
     * Every callback except onPlaybackStateChanged has only a default branch, so all ids ignore these events.
     */
    public final void A(com.google.android.exoplayer2.video.VideoSize size) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void B(PlaybackException playbackException) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void D(int i, Player.PositionInfo previous, Player.PositionInfo current) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void E(MediaItem item, int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void F(DeviceInfo info) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void G(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void H(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void a(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void b(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void c(TrackGroupArray groups, TrackSelectionArray selections) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void f(PlaybackParameters parameters) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void h(int i) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void i(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void j() {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void k() {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void l(PlaybackException playbackException) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void m(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void n(List list) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void o(MediaMetadata details) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void p(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void q(int i, boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // The switch on id runs before the state is examined, so target is cast on every state
        // change, not only on the ended one.
        switch (this.id) {
            case 1:
                NorvoFenItemViewHolder norvoFenItemViewHolder = (NorvoFenItemViewHolder) this.target;
                // Only state 4 is handled; ExoPlayer's idle, buffering and ready states (1, 2, 3)
                // fall through to the return.
                if (i == 4) {
                    // The holder stops playback while this listener is still attached, and only
                    // then does the listener detach.
                    norvoFenItemViewHolder.stopPlayback(true);
                    // player is read after stopPlayback returns, so the listener is removed from
                    // whatever player the holder has at that point.
                    ExoPlayer itemPlayer = norvoFenItemViewHolder.player;
                    if (itemPlayer != null) {
                        itemPlayer.removeListener(this);
                        return;
                    } else {
                        // A null player is treated as an unset Kotlin lateinit property. This call
                        // throws UninitializedPropertyAccessException naming player, so the throw
                        // after it never runs and the listener stays attached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            case 2:
                QuizOptionViewHolder quizOptionViewHolder = (QuizOptionViewHolder) this.target;
                if (i == 4) {
                    // Follows the case 1 order: reset first, then detach from the option's player,
                    // with the same exception if that player is null.
                    quizOptionViewHolder.resetPlayback(true);
                    ExoPlayer optionPlayer = quizOptionViewHolder.player;
                    if (optionPlayer != null) {
                        optionPlayer.removeListener(this);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
            // Every id other than 1 and 2, including 0 and 3, lands here and casts target to
            // QuranFragment.
            default:
                QuranFragment quranFragment = (QuranFragment) this.target;
                if (i == 4) {
                    // advanceAya(false) is tried first. Only when it returns false does the
                    // fragment clear isPlaying and redraw the play icon; in both outcomes the
                    // listener then detaches.
                    if (!quranFragment.advanceAya(false)) {
                        quranFragment.isPlaying = false;
                        quranFragment.updatePlayIcon();
                    }
                    // The player is read after advanceAya has run, and a null player throws
                    // UninitializedPropertyAccessException as in the other branches.
                    ExoPlayer quranPlayer = quranFragment.player;
                    if (quranPlayer != null) {
                        quranPlayer.removeListener(this);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                }
                return;
        }
    }

    public final void t(Player.Commands options) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void u(Tracks snapshot) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void v(Player.Events events) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void w(boolean value) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void y(int first, int second) {
        switch (this.id) {
            default:
                return;
        }
    }

    public final void z(Metadata metadata) {
        switch (this.id) {
            default:
                return;
        }
    }
}
