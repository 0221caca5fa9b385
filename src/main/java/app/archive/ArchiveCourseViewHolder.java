/*
 * Holds a course item's AbstractCourseBinding and the HomeContentAdapter that owns it for one
 * RecyclerView row, using the binding's root as the item view. The context argument must be
 * non-null but is not stored.
 */
package app.archive;

import android.content.Context;

import adapters.HomeContentAdapter;

import app.ui.binding.AbstractCourseBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveCourseViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCourseBinding binding;
    public final HomeContentAdapter owner;

    public ArchiveCourseViewHolder(HomeContentAdapter owner, Context context, AbstractCourseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.binding = binding;
    }
}
