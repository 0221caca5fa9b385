/*
 * Row holder for the translate list. The binding's root becomes the item view, the creating
 * adapter is kept for later use, and aya starts null until some other code assigns it.
 */
package app.dalroto;

import android.content.Context;

import app.ui.binding.TranslateTextBaseBinding;
import com.soltelor.app.data.database.tabels.ArQuranModel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AyaViewHolder extends RecyclerView.ViewHolder {

    public final QuranTranslateAdapter adapter;

    public final TranslateTextBaseBinding binding;

    public ArQuranModel aya;

    public AyaViewHolder(QuranTranslateAdapter ayaAdapter, Context context, TranslateTextBaseBinding translateTextBaseBinding) {
        super(translateTextBaseBinding.getRoot());
        // The context is only null-checked here and never stored, so a null context fails at
        // construction.
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = ayaAdapter;
        this.binding = translateTextBaseBinding;
    }
}
