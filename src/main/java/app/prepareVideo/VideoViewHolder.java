/*
 * Holds one card row for PrepareVideoAdapter, keeping the adapter, a context and the card binding.
 * binding.F is passed to the l1_2 constructor, and a null context is rejected right after.
 */
package app.prepareVideo;

import android.content.Context;

import e2.l1_2;

import lh.Intrinsics;

import app.ui.binding.BaseCardBinding;

public final class VideoViewHolder extends l1_2 {
    public final PrepareVideoAdapter adapter;
    public final Context context;
    public final BaseCardBinding binding;

    public VideoViewHolder(PrepareVideoAdapter adapter, Context context, BaseCardBinding binding) {
        super(binding.F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = adapter;
        this.context = context;
        this.binding = binding;
    }
}
