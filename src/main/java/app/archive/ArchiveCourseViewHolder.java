package app.archive;

import android.content.Context;

import adapters.HomeContentAdapter;

import app.ui.binding.AbstractCourseBinding;

import e2.l1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveCourseViewHolder extends l1_2 {
    public final AbstractCourseBinding binding;
    public final HomeContentAdapter owner;

    public ArchiveCourseViewHolder(HomeContentAdapter owner, Context context, AbstractCourseBinding binding) {
        // The holder's item view is the binding's F view.
        super(binding.F);
        // Context must not be null although it is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.binding = binding;
    }
}
