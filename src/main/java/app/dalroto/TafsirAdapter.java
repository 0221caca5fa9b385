/*
 * Shows a commentary entry for each aya. Each row gets a label with the aya's number in its sura
 * and the commentary text. The text color depends on the adapter-wide highlighted flag. The aya
 * list is passed in and read directly, so its size is the row count.
 */
package app.dalroto;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.TextJustifyBinding;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TafsirAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List ayas;

    /**
     * Read only during binding, so changing it affects rows once they are rebound, for example
     * after a notify call.
     */
    public boolean highlighted;

    public TafsirAdapter(Context context, List list, boolean highlighted) {
        Intrinsics.checkNotNullParameter(list, "ayas");
        this.context = context;
        this.ayas = list;
        this.highlighted = highlighted;
    }

    @Override
    public final int getItemCount() {
        return this.ayas.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TafsirViewHolder tafsirViewHolder = (TafsirViewHolder) viewHolder;
        TafsirAdapter tafsirAdapter = tafsirViewHolder.adapter;
        // Looks the aya up by the holder's adapter position rather than the position argument; the
        // two match during a normal bind.
        ArQuranModel arQuranModel = (ArQuranModel) tafsirAdapter.ayas.get(tafsirViewHolder.getBindingAdapterPosition());
        int ayaInSura = arQuranModel.getAyaInSura();
        TextJustifyBinding textJustifyBinding = tafsirViewHolder.binding;
        textJustifyBinding.textView.setText("آیه ی " + ayaInSura);
        TextView textView = textJustifyBinding.justifyText;
        textView.setText(arQuranModel.getCommentaryText());
        int secondaryColor = ContextCompat.getColor(tafsirViewHolder.context, R.color.secondary_main);
        // With highlighted false, the text uses a fixed light grey; with it true, it uses the
        // secondary_main color resource.
        textView.setTextColor(!tafsirAdapter.highlighted ? Color.parseColor("#C5C5C5") : secondaryColor);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = TextJustifyBinding.NONE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        TextJustifyBinding inflate = (TextJustifyBinding) DataBindingUtil.inflate(from, R.layout.item_quran_tafsir_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new TafsirViewHolder(this, context, inflate);
    }
}
