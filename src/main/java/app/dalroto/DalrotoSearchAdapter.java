/*
 * Shows a list of strings as cards in a RecyclerView. Each card displays its string. A click
 * passes a ViewClickListener built from this adapter, the code 14 and that string. The caller
 * fills the public items list, and both the count and binding read it directly, so it must hold
 * only String values. The view type equals the position, so onCreateViewHolder receives the
 * position and sizes each card's outer margins for its place in the row.
 */
package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.observers.ResourceObserver;
import app.observers.ViewClickListener;
import app.ui.binding.CardTextBinding3;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class DalrotoSearchAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ResourceObserver dalrotoListener;
    /**
     * A raw list that is cast to String on bind; changes show only after the adapter is notified.
     */
    public final ArrayList items = new ArrayList<>();

    public DalrotoSearchAdapter(Context context, ResourceObserver dalrotoLister) {
        this.context = context;
        this.dalrotoListener = dalrotoLister;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The view type is the position, so each holder is created with the margins of its own position.
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DalrotoSearchHolder dalrotoSearchHolder = (DalrotoSearchHolder) holder;
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final String str = (String) item;
        CardTextBinding3 binding = dalrotoSearchHolder.binding;
        DalrotoSearchAdapter dalrotoSearchAdapter = dalrotoSearchHolder.adapter;
        binding.textView.setText(str);
        binding.cardView.setOnClickListener(new ViewClickListener(dalrotoSearchAdapter, 14, str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardTextBinding3 inflate = (CardTextBinding3) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_dalroto_search, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        DalrotoSearchHolder dalrotoSearchHolder = new DalrotoSearchHolder(this, this.context, inflate);
        // -2 is WRAP_CONTENT for width and height. The first card gets a 20dp start margin, the
        // last card a 20dp end margin, and every other side 5dp. With three items, position 0 is
        // 20/5, position 1 is 5/5 and position 2 is 5/20, and a single item gets 20 on both sides.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-2, -2);
        int endMargin = 5;
        layoutParams.setMarginStart(i == 0 ? AppUtilsKt.dpToPxInt(20) : AppUtilsKt.dpToPxInt(5));
        if (i == this.items.size() - 1) {
            endMargin = 20;
        }
        layoutParams.setMarginEnd(AppUtilsKt.dpToPxInt(endMargin));
        dalrotoSearchHolder.itemView.setLayoutParams(layoutParams);
        return dalrotoSearchHolder;
    }
}
