/*
 * Keeps one archive row's binding together with the adapter that created it, so binding can fill
 * its views and pass the adapter to the card's click handler.
 */
package app.memorize;

import android.content.Context;

import app.ui.binding.LoaderCardBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveViewHolder extends RecyclerView.ViewHolder {
    public final ArchiveAdapter adapter;
    public final LoaderCardBinding binding;

    public ArchiveViewHolder(ArchiveAdapter archiveAdapter, Context context, LoaderCardBinding loaderCardBinding) {
        super(loaderCardBinding.mRoot);
        // The context is checked for null but not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = archiveAdapter;
        this.binding = loaderCardBinding;
    }
}
