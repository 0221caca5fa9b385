/*
 * Lists sura names as tappable cards. Each bind shows the name with a fixed leading prefix
 * removed, then hands the unchanged string and the holder to ClickHandler. The suras list starts
 * empty and is exposed as a public field; the SuraFilterListener given to the constructor is kept
 * in listener.
 */
package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.ui.adapters.ClickHandler;
import app.ui.binding.CardTextBinding2;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import telralor.SuraFilterListener;

public final class SuraFilterAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final SuraFilterListener listener;

    public final ArrayList suras;

    public SuraFilterAdapter(Context context, SuraFilterListener suraFilterListener) {
        this.context = context;
        this.listener = suraFilterListener;
        this.suras = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.suras.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Gives each position its own view type, so RecyclerView never reuses a holder across
        // positions and creates one per row.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuraFilterViewHolder suraFilterViewHolder = (SuraFilterViewHolder) viewHolder;
        Object obj = this.suras.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        CardTextBinding2 cardTextBinding2 = suraFilterViewHolder.binding;
        SuraFilterAdapter suraFilterAdapter = suraFilterViewHolder.adapter;
        // Only the display text loses the prefix; a name without it is shown unchanged.
        cardTextBinding2.textView.setText(str.replace("\u0633\u0648\u0631\u0629 ", ""));
        // The full string, prefix included, goes to the click handler along with this adapter and
        // the holder.
        cardTextBinding2.card.setOnClickListener(new ClickHandler(suraFilterAdapter, str, suraFilterViewHolder, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int bindingIdOffset = CardTextBinding2.NONE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        CardTextBinding2 inflate = (CardTextBinding2) DataBindingUtil.inflate(from, R.layout.item_dalroto_filter_sura, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new SuraFilterViewHolder(this, context, inflate);
    }
}
