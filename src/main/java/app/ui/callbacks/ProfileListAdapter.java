/*
 * A RecyclerView view holder whose item view is the root of the given AbstractLoaderBinding. That
 * binding is kept for later access, while the context is null-checked only and not stored.
 */
package app.ui.callbacks;

import android.content.Context;

import app.ui.binding.AbstractLoaderBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileListAdapter extends RecyclerView.ViewHolder {
    public boolean changed;
    public final AbstractLoaderBinding binding;

    public ProfileListAdapter(Context context, AbstractLoaderBinding binding) {
        super(binding.getRoot());
        // A null context throws NullPointerException through Kotlin's parameter check.
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
    }
}
