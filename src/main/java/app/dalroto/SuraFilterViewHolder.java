package app.dalroto;

import android.content.Context;

import e2.l1_2;

import app.ui.binding.CardTextBinding2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one sura filter chip; it keeps the adapter so click handlers can reach the
 * adapter's listener.
 */
public final class SuraFilterViewHolder extends l1_2 {

    public final SuraFilterAdapter adapter;

    public final CardTextBinding2 binding;

    public SuraFilterViewHolder(SuraFilterAdapter suraFilterAdapter, Context context, CardTextBinding2 cardTextBinding2) {
        // The binding's root view becomes the holder's item view.
        super(cardTextBinding2.F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = suraFilterAdapter;
        this.binding = cardTextBinding2;
    }
}
