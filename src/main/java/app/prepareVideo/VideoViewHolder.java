package app.prepareVideo;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BaseCardBinding;

/**
 * Binding the card is left to the adapter; context must be non-null.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final PrepareVideoAdapter adapter;
    public final Context context;
    public final BaseCardBinding binding;

    public VideoViewHolder(PrepareVideoAdapter adapter, Context context, BaseCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = adapter;
        this.context = context;
        this.binding = binding;
    }
}
