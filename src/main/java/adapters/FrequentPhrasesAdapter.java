package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the phrases the user searched most often, one chip of text per phrase. The phrases list is
 * public: the Dalroto screen refills it in place and then notifies the adapter.
 */
public final class FrequentPhrasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> phrases = new ArrayList<>();

    public FrequentPhrasesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.phrases.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(chip) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.phrases.get(position));
    }
}
