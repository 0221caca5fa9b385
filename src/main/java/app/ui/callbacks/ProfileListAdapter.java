package app.ui.callbacks;

import android.content.Context;

import app.ui.binding.AbstractLoaderBinding;

import e2.l1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The context is null-checked but not stored; changed starts out false.
 */
public final class ProfileListAdapter extends l1_2 {
    public boolean changed;
    public final AbstractLoaderBinding binding;

    public ProfileListAdapter(Context context, AbstractLoaderBinding binding) {
        super(binding.F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
    }
}
