package app.ui.callbacks;

import android.content.Context;

import app.ui.binding.AbstractLoaderBinding;

import e2.l1_2;

import lh.g_2;

/**
 * The context is null-checked but not stored; changed starts out false.
 */
public final class ProfileListAdapter extends l1_2 {
    public boolean changed;
    public final AbstractLoaderBinding binding;

    public ProfileListAdapter(Context context, AbstractLoaderBinding binding) {
        super(binding.F);
        g_2.f(context, "context");
        this.binding = binding;
    }
}
