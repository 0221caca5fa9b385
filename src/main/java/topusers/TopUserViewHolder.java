package topusers;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AnswerAndUserAdapter;
import app.ui.binding.AvatarHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of the top users list: one user's avatar and count.
 */
public final class TopUserViewHolder extends RecyclerView.ViewHolder {
    public final AnswerAndUserAdapter adapter;
    public final Context context;
    public final AvatarHeaderBinding binding;
    // Set on the signed-in user's own row; taps on it are ignored.
    public boolean clickDisabled;

    public TopUserViewHolder(AnswerAndUserAdapter adapter, Context context, AvatarHeaderBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = adapter;
        this.context = context;
        this.binding = binding;
    }

    public final void disableClicks() {
        this.clickDisabled = true;
    }
}
