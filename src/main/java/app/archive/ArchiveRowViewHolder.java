package app.archive;

import android.content.Context;

import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveRowAdapter;

import app.ui.binding.AbstractProgressBinding;

import e2.l1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveRowViewHolder extends l1_2 {
    public final AbstractProgressBinding binding;
    public final ArchiveRowAdapter adapter;

    public ArchiveRowViewHolder(ArchiveRowAdapter adapter, Context context, AbstractProgressBinding binding) {
        // Row view comes from the binding's F view; context is checked for null but not kept.
        super(binding.F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = adapter;
        this.binding = binding;

    }
}
