package adapters;

import android.content.Context;

import app.ui.binding.InviteCardBinding;

import e2.l1_2;

/**
 * Holder for one quiz card in SysaroLearningAdapter. It keeps the owner so click listeners can
 * reach the adapter.
 */
public final class SysaroQuizViewHolder extends l1_2 {
    public final SysaroLearningAdapter owner;
    public final InviteCardBinding binding;
    public SysaroQuizViewHolder(SysaroLearningAdapter owner, Context context, InviteCardBinding binding) {
        super(binding.F);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.binding = binding;
    }
}
