/*
 * Holds a ShadowItemBinding row view with the HomeContentAdapter that created it, so binding code
 * can reach both the views and their owner. The context parameter is null-checked but not kept.
 */
package app.dalroto;

import android.content.Context;

import adapters.HomeContentAdapter;
import app.ui.binding.ShadowItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SignInUsersViewHolder extends RecyclerView.ViewHolder {
    public final HomeContentAdapter owner;
    public final ShadowItemBinding binding;

    public SignInUsersViewHolder(HomeContentAdapter homeContentAdapter, Context context, ShadowItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = homeContentAdapter;
        this.binding = binding;
    }
}
