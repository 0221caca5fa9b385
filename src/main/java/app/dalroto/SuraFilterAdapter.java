package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.adapters.ClickHandler;
import app.ui.binding.CardTextBinding2;
import com.soltelor.realse.app.R;

import e2.l1_2;
import e2.o0_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import telralor.SuraFilterListener;

/**
 * List adapter for sura filter chips; it starts with an empty list, so it shows no rows until
 * names are added to it.
 */
public final class SuraFilterAdapter extends o0_2 {

    public final Context context;

    public final SuraFilterListener listener;

    public final ArrayList suras;

    public SuraFilterAdapter(Context context, SuraFilterListener suraFilterListener) {
        this.context = context;
        this.listener = suraFilterListener;
        this.suras = new ArrayList();
    }

    @Override // e2.o0_2
    public final int c() {
        return this.suras.size();
    }

    @Override // e2.o0_2
    public final int e(int position) {
        return position;
    }

    @Override // e2.o0_2
    public final void l(l1_2 viewHolder, int position) {
        SuraFilterViewHolder suraFilterViewHolder = (SuraFilterViewHolder) viewHolder;
        Object obj = this.suras.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        CardTextBinding2 cardTextBinding2 = suraFilterViewHolder.binding;
        SuraFilterAdapter suraFilterAdapter = suraFilterViewHolder.adapter;
        // The sura prefix is removed from the stored name before display, while the click handler
        // still gets the full name.
        cardTextBinding2.suraText.setText(sh.o_2.E(str, "\u0633\u0648\u0631\u0629 ", ""));
        // The trailing 5 picks the kind of click behaviour inside the shared click handler class.
        cardTextBinding2.card.setOnClickListener(new ClickHandler(suraFilterAdapter, str, suraFilterViewHolder, 5));
    }

    @Override // e2.o0_2
    public final l1_2 m(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int bindingIdOffset = CardTextBinding2.sBindingIdOffset;
        DataBinderMapperImpl dataBinderMapperImpl = x0.c_2.a;
        CardTextBinding2 inflate = (CardTextBinding2) x0.d_2.b0(from, R.layout.item_dalroto_filter_sura, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new SuraFilterViewHolder(this, context, inflate);
    }
}
