/*
 * Keeps the card binding and the owning adapter for one search entry, and the adapter's bind step
 * reads both to set the text and the click listener. The context is null-checked but not stored.
 */
package app.dalroto;

import android.content.Context;

import app.ui.binding.CardTextBinding3;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DalrotoSearchHolder extends RecyclerView.ViewHolder {
    public final DalrotoSearchAdapter adapter;
    public final CardTextBinding3 binding;

    public DalrotoSearchHolder(DalrotoSearchAdapter dalrotoSearchAdapter, Context context, CardTextBinding3 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = dalrotoSearchAdapter;
        this.binding = binding;
    }
}
