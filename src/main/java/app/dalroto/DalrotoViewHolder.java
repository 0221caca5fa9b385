package app.dalroto;

import android.content.Context;

import app.ui.binding.StatsBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a Dalroto list entry; it keeps the adapter so clicks can reach its fragment.
 */
public final class DalrotoViewHolder extends RecyclerView.ViewHolder {

    public final DalrotoListAdapter adapter;

    public final StatsBaseBinding binding;

    public DalrotoViewHolder(DalrotoListAdapter dalrotoListAdapter, Context context, StatsBaseBinding statsBaseBinding) {
        // The binding's root view becomes the holder's item view.
        super(statsBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = dalrotoListAdapter;
        this.binding = statsBaseBinding;
    }
}
