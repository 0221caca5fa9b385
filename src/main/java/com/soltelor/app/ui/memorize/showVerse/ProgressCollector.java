/*
 * Collects playback progress for a memorize fragment and stops collection by cancelling the given
 * scope.
 */
package com.soltelor.app.ui.memorize.showVerse;

import ah.Continuation;

import uh.CoroutineScope;
import uh.CoroutineScopeKt;

import wg.Unit;

import xh.FlowCollector;

public final class ProgressCollector implements FlowCollector {
    public final NewMemorizeFragment fragment;
    public final CoroutineScope scope;

    public ProgressCollector(NewMemorizeFragment fragment, CoroutineScope scope) {
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        NewMemorizeFragment.Progress progress = (NewMemorizeFragment.Progress) value;
        // A pending play cancels the scope without the completion step. Otherwise, progress 3 of
        // max 3 or beyond cancels the scope and then calls onAyaRepeatDone, while 2 of 3 keeps
        // collecting.
        if (this.fragment.playPending) {
            CoroutineScopeKt.cancel(this.scope);
        } else if (progress.getProgress() >= progress.getMax()) {
            CoroutineScopeKt.cancel(this.scope);
            NewMemorizeFragment.onAyaRepeatDone(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
