/*
 * Wraps the fragment's showNextTooltip call as a no-argument function that returns Unit.
 */
package com.soltelor.app.ui.memorize.showVerse;

import app.functions.Function0;

import wg.Unit;

public final class MemorizeCallback implements Function0 {

    public final NewMemorizeFragment fragment;

    public MemorizeCallback(NewMemorizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showNextTooltip();
        return Unit.INSTANCE;
    }
}
