/*
 * Holds an AbstractProgressBinding and the owning ArchiveRowAdapter for one RecyclerView item,
 * whose view is the binding's root. The context argument must be non-null but is not stored.
 */
package app.archive;

import android.content.Context;

import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveRowAdapter;

import app.ui.binding.AbstractProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveRowViewHolder extends RecyclerView.ViewHolder {
    public final AbstractProgressBinding binding;
    public final ArchiveRowAdapter adapter;

    public ArchiveRowViewHolder(ArchiveRowAdapter adapter, Context context, AbstractProgressBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = adapter;
        this.binding = binding;

    }
}
