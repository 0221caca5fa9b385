/*
 * Binds a list of NorvoFenModel items into comparison cards inflated from item_new_sound_compare,
 * giving each its own NorvoFenItemViewHolder. onBindViewHolder stores the model on the holder,
 * styles the verse text from the adapter's textSize and isDarkTheme, and appends the aya sign. It
 * then attaches the card's click listeners and lets the holder draw its recording state. The
 * adapter's fragment, viewModel and tooltipShown are shared by every holder and listener, and
 * those call back into the fragment to coordinate playback and recording across rows.
 */
package app.norvofen;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.soltelor.realse.app.R;

import app.ui.binding.ReviewCardBinding;
import runnables.ShowVerseRunnable;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NorvoFenAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final NewNorvoFenFragment fragment;
    public boolean isDarkTheme;
    public final List items;
    public int textSize;
    /**
     * Set once any holder shows the recording tooltip, so cards bound later through this adapter
     * skip it.
     */
    public boolean tooltipShown;
    public final NorvoFenViewModel viewModel;

    public NorvoFenAdapter(Context context, List list, NorvoFenViewModel norvoFenViewModel, androidx.fragment.app.FragmentManager fragmentManager, boolean z, int i, NewNorvoFenFragment newNorvoFenFragment) {
        super();
        // Only viewModel is checked for null, and the holders and listeners dereference it on
        // every bind and click.
        Intrinsics.checkNotNullParameter(norvoFenViewModel, "viewModel");
        this.context = context;
        this.items = list;
        this.viewModel = norvoFenViewModel;
        this.fragmentManager = fragmentManager;
        this.isDarkTheme = z;
        this.textSize = i;
        this.fragment = newNorvoFenFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NorvoFenItemViewHolder norvoFenItemViewHolder = (NorvoFenItemViewHolder) viewHolder;
        NorvoFenModel model = (NorvoFenModel) this.items.get(position);
        // Holders are kept out of RecyclerView's recycle pool. Each one therefore keeps its own
        // player flags and waveform job instead of having them reused for another row.
        norvoFenItemViewHolder.setIsRecyclable(false);
        Intrinsics.checkNotNullParameter(model, "data");
        // data must be assigned before the updateRecordUi call at the end, which throws if it is
        // still unset.
        norvoFenItemViewHolder.data = model;
        ReviewCardBinding reviewCardBinding = norvoFenItemViewHolder.binding;
        NorvoFenAdapter norvoFenAdapter = norvoFenItemViewHolder.adapter;
        ArQuranModel model2 = model.getModel();
        JustifyText bodyText = reviewCardBinding.bodyText;
        // The body text is two units smaller than textSize, so 18 gives 16, in unit code 1, which
        // is TypedValue's dip unit.
        bodyText.setTextSize(1, norvoFenAdapter.textSize - 2);
        // -16777216 is opaque black and -1 is opaque white. The text and card colors switch
        // together with isDarkTheme.
        bodyText.setTextColor(norvoFenAdapter.isDarkTheme ? -16777216 : -1);
        reviewCardBinding.topCard.setCardBackgroundColor(norvoFenAdapter.isDarkTheme ? -1 : Color.parseColor("#111820"));
        ArQuranModel verseModel = model.getModel();
        Intrinsics.checkNotNullParameter(verseModel, "<this>");
        String verseText = verseModel.getText() + " ";
        // length is taken after the trailing space is added, so it marks where the aya sign
        // starts. For the text "abc" it is 4, and the span covers index 4 to the end.
        int length = verseText.length();
        String str = verseText.concat(AppUtilsKt.ayaNumberSign(verseModel.getAyaInSura(), false));
        SpannableString spannableString = new SpannableString(str);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the sign itself is colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A974D")), length, str.length(), 33);
        bodyText.setText(spannableString);
        reviewCardBinding.titleText.setText("\u0622\u06cc\u0647 \u06cc " + model2.getAyaInSura());
        // NorvoFenItemClickListener index 0 plays or pauses the model's sound path and index 1 its
        // recording path. Index 2, set on headerText below, expands or collapses the body.
        reviewCardBinding.bottomCard.setOnClickListener(new NorvoFenItemClickListener(norvoFenItemViewHolder, 0));
        reviewCardBinding.centerIcon.setOnClickListener(new NorvoFenItemClickListener(norvoFenItemViewHolder, 1));
        // The two NorvoFenItemActionListener constructors differ only in parameter order. This one
        // sets case 0, which clears the recording, and the next sets case 1, which starts
        // recording.
        reviewCardBinding.soundIcon.setOnClickListener(new NorvoFenItemActionListener(norvoFenItemViewHolder, model, norvoFenAdapter));
        reviewCardBinding.rightIcon.setOnClickListener(new NorvoFenItemActionListener(norvoFenAdapter, norvoFenItemViewHolder, model));
        reviewCardBinding.headerText.setOnClickListener(new NorvoFenItemClickListener(norvoFenItemViewHolder, 2));
        bodyText.post(new ShowVerseRunnable(reviewCardBinding, 10, bodyText));
        norvoFenItemViewHolder.updateRecordUi();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ReviewCardBinding reviewCardBinding = DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_new_sound_compare, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(reviewCardBinding, "inflate(...)");
        return new NorvoFenItemViewHolder(this, this.context, reviewCardBinding);
    }
}
