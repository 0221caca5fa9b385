package app.dalroto;

import android.content.Context;

import app.ui.binding.TranslateTextBaseBinding;
import com.soltelor.app.data.database.tabels.ArQuranModel;

import e2.l1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one aya; the aya field holds the model for the row.
 */
public final class AyaViewHolder extends l1_2 {

    public final AyaAdapter adapter;

    public final TranslateTextBaseBinding binding;

    public ArQuranModel aya;

    public AyaViewHolder(AyaAdapter ayaAdapter, Context context, TranslateTextBaseBinding translateTextBaseBinding) {
        // The binding's root view becomes the holder's item view.
        super(translateTextBaseBinding.F);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = ayaAdapter;
        this.binding = translateTextBaseBinding;
    }
}
