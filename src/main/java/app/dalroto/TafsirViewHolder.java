/*
 * Row holder for the commentary list. It also keeps the context the adapter supplied.
 */
package app.dalroto;

import android.content.Context;

import app.ui.binding.TextJustifyBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TafsirViewHolder extends RecyclerView.ViewHolder {

    public final TafsirAdapter adapter;

    /**
     * Kept so that binding can resolve color resources without going back to the adapter.
     */
    public final Context context;

    public final TextJustifyBinding binding;

    public TafsirViewHolder(TafsirAdapter tafsirAdapter, Context context, TextJustifyBinding textJustifyBinding) {
        super(textJustifyBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = tafsirAdapter;
        this.context = context;
        this.binding = textJustifyBinding;
    }
}
