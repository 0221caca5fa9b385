/*
 * Binds a list of ArQuranModel verses to cards. Each row shows the verse text with its verse
 * number in ornate parentheses, digits converted by englishToPersianDigits, in both a plain
 * TextView and a justified JustifyText, with the translated text beneath. darkMode, textSize and
 * selectedPosition are mutable fields read on every bind, so a change shows only on rows bound
 * after it.
 */
package app.dalroto;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callbacks.JustifyListener;
import app.ui.binding.TranslateTextBaseBinding;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class QuranTranslateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List ayas;
    public boolean darkMode;
    public int selectedPosition;
    public int textSize;

    public QuranTranslateAdapter(int textSize, Context context, List ayas, boolean darkMode) {
        Intrinsics.checkNotNullParameter(ayas, "ayas");
        this.context = context;
        this.ayas = ayas;
        this.darkMode = darkMode;
        this.textSize = textSize;
    }

    @Override
    public final int getItemCount() {
        return this.ayas.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AyaViewHolder ayaViewHolder = (AyaViewHolder) holder;
        QuranTranslateAdapter quranTranslateAdapter = ayaViewHolder.adapter;
        // Uses the holder's binding adapter position, which matches i during a normal bind, and
        // stores the model on the holder for the steps below.
        ArQuranModel model = (ArQuranModel) quranTranslateAdapter.ayas.get(ayaViewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        ayaViewHolder.aya = model;
        TranslateTextBaseBinding binding = ayaViewHolder.binding;
        TextView textView = binding.textView;
        JustifyText justifyText = binding.textJustify;
        // Unit 1 is scaled pixels. The translation is 8sp smaller, so a textSize of 22 gives a
        // 14sp translation.
        textView.setTextSize(1, quranTranslateAdapter.textSize);
        JustifyText translateText = binding.textJustifyTwo;
        translateText.setTextSize(1, quranTranslateAdapter.textSize - 8);
        // Light grey unless darkMode. The same variable is later switched to the dark color for
        // the translation, so both texts always share one color.
        String str = "#C5C5C5";
        textView.setTextColor(Color.parseColor(quranTranslateAdapter.darkMode ? "#1D2024" : str));
        StringBuilder aya = new StringBuilder();
        ArQuranModel aya1 = ayaViewHolder.aya;
        if (aya1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        aya.append(aya1.getText());
        // For verse text T and verse number 7, the string is T, a space, an ornate parenthesis, 7
        // and the closing ornate parenthesis. Digit conversion then runs over the whole string,
        // verse text included.
        aya.append(" ﴿");
        ArQuranModel aya2 = ayaViewHolder.aya;
        if (aya2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        aya.append(aya2.getAyaInSura());
        aya.append('\ufd3e');
        final String englishToPersianDigits = AppUtilsKt.englishToPersianDigits(aya.toString());
        justifyText.setJustify(true);
        justifyText.setOnJustify(new JustifyListener(1, binding));
        justifyText.setText(englishToPersianDigits);
        textView.setText(englishToPersianDigits);
        ArQuranModel aya3 = ayaViewHolder.aya;
        if (aya3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        translateText.setText(aya3.getTranslatedText());
        if (quranTranslateAdapter.darkMode) {
            str = "#1D2024";
        }
        translateText.setTextColor(Color.parseColor(str));
        // The selected row gets a low-alpha AARRGGBB tint, and every other row gets 0, which is
        // transparent. selectedPosition starts at 0, so the first row is highlighted until the
        // field changes.
        binding.cardView.setCardBackgroundColor(ayaViewHolder.getBindingAdapterPosition() == quranTranslateAdapter.selectedPosition ? Color.parseColor("#0A0A974D") : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TranslateTextBaseBinding inflate = (TranslateTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_quran_translate_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new AyaViewHolder(this, context, inflate);
    }
}
