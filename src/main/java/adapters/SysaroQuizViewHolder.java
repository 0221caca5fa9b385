package adapters;

import android.content.Context;

import app.ui.binding.InviteCardBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one quiz card in SysaroLearningAdapter. It keeps the owner so click listeners can
 * reach the adapter.
 */
public final class SysaroQuizViewHolder extends RecyclerView.ViewHolder {
    public final SysaroLearningAdapter owner;
    public final InviteCardBinding binding;
    public SysaroQuizViewHolder(SysaroLearningAdapter owner, Context context, InviteCardBinding binding) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.binding = binding;
    }
}
