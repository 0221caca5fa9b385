/*
 * Row holder for the sura filter list. It keeps its adapter and card binding, and the binding's
 * root becomes the item view.
 */
package app.dalroto;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardTextBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SuraFilterViewHolder extends RecyclerView.ViewHolder {

    public final SuraFilterAdapter adapter;

    public final CardTextBinding2 binding;

    public SuraFilterViewHolder(SuraFilterAdapter suraFilterAdapter, Context context, CardTextBinding2 cardTextBinding2) {
        super(cardTextBinding2.getRoot());
        // The context is null-checked but not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = suraFilterAdapter;
        this.binding = cardTextBinding2;
    }
}
