/*
 * Lazily supplies a fragment's argument Bundle as a no-argument function. It throws
 * IllegalStateException when the fragment has no arguments, so callers never receive a null
 * Bundle.
 */
package app.prepareVideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {
    public final int mode; // 0 = PrepareVideoFragment, other = NewPrepareVideo
    public final Fragment fragment;

    public ArgumentsProvider(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // Mode 0 first casts to PrepareVideoFragment, so using mode 0 with another
                // fragment type throws ClassCastException when invoked. The Bundle is read at
                // invoke time, not at construction.
                Fragment frag = (PrepareVideoFragment) fragment;
                Bundle args = frag.getArguments();
                if (args == null) {
                    throw new IllegalStateException(
                            "Fragment " + frag + " has null arguments"
                    );
                }
                return args;
            }

            // Any mode other than 0 accepts any Fragment without a cast.
            default: {
                Fragment f = fragment;
                Bundle args2 = f.getArguments();
                if (args2 == null) {
                    throw new IllegalStateException(
                            "Fragment " + f + " has null arguments"
                    );
                }
                return args2;
            }
        }

    }
}
