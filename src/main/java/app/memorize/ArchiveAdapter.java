/*
 * Feeds a RecyclerView of archive cards, one per ArchiveRowModel in items, each inflated from the
 * same archive item layout and wrapped in an ArchiveViewHolder. Rows whose isNull is FALSE are
 * filled as real entries with an icon, titles, a label and progress, and their card click goes to
 * a ClickHandler. Any other row is a placeholder: outside selection mode it reports selection
 * start to the listener, and in selection mode it changes its card's visibility.
 */
package app.memorize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.models.ArchiveRowModel;
import app.ui.adapters.ClickHandler;
import app.ui.binding.LoaderCardBinding;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ArchiveAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list of ArchiveRowModel; onBindViewHolder casts each element, so anything else added
     * here fails at bind time.
     */
    public ArrayList items;
    public final ArchiveItemListener listener;
    /**
     * Read only while binding placeholder rows: false makes them call onSelectionStart, true makes
     * them update their card instead.
     */
    public boolean selectionMode;

    public ArchiveAdapter(Context context, ArchiveItemListener archiveItemListener) {
        this.context = context;
        this.listener = archiveItemListener;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        // placeholder row shown until real items arrive
        arrayList.add(new ArchiveRowModel(null, null, null, null, Boolean.TRUE));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so a holder is reused only at
        // the same position; onCreateViewHolder ignores the type.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArchiveViewHolder archiveViewHolder = (ArchiveViewHolder) viewHolder;
        LoaderCardBinding loaderCardBinding = archiveViewHolder.binding;
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ArchiveRowModel archiveRowModel = (ArchiveRowModel) item;
        if (Intrinsics.areEqual(archiveRowModel.isNull(), Boolean.FALSE)) {
            // Real rows are pinned so their holder is not recycled to another row.
            archiveViewHolder.setIsRecyclable(false);
            if (Intrinsics.areEqual(archiveRowModel.isNull(), Boolean.TRUE)) {
                return;
            }
            ArchiveAdapter archiveAdapter = archiveViewHolder.adapter;
            ImageView imageView = loaderCardBinding.imageView;
            ProgressBar progressBar = loaderCardBinding.progressBar;
            TextView textView = loaderCardBinding.detailsView;
            archiveRowModel.getType();
            // The label is chosen by progress: precent above 0 (e.g. 35) picks the first fixed
            // label, and 0 or below picks the second.
            String u = archiveRowModel.getPrecent() > 0 ? "\u0627\u062f\u0627\u0645\u0647" : "\u0634\u0631\u0648\u0639";
            imageView.setImageResource(archiveRowModel.getType() == ActionType.MEMORIZE ? R.drawable.ic_archive_memorize : R.drawable.ic_archive_review);
            loaderCardBinding.loaderSubtitle.setText(archiveRowModel.getTitle());
            loaderCardBinding.loaderTitle.setText(archiveRowModel.getSubtitle());
            Intrinsics.checkNotNullExpressionValue(textView, "percent");
            // The percent text and the progress bar take their visibility from the same test,
            // precent at most 0, so they always show or hide together.
            AppUtilsKt.setVisibleOrGone(textView, archiveRowModel.getPrecent() <= 0);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
            AppUtilsKt.setVisibleOrGone(progressBar, archiveRowModel.getPrecent() <= 0);
            loaderCardBinding.titleView.setText(u);
            // Text and bar are filled only when there is progress; precent 35 gives the text 35%
            // and bar progress 35.
            if (archiveRowModel.getPrecent() > 0) {
                textView.setText(archiveRowModel.getPrecent() + "%");
                progressBar.setProgress(archiveRowModel.getPrecent());
            }
            loaderCardBinding.cardView.setOnClickListener(new ClickHandler(archiveAdapter, archiveRowModel, archiveViewHolder, 8));
            return;
        }
        // Reached when isNull is TRUE or null, as for the constructor's placeholder row.
        if (!this.selectionMode) {
            this.listener.onSelectionStart();
            return;
        }
        CardView cardView = loaderCardBinding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "card");
        // In selection mode only the card's visibility is set for a placeholder; no row data is
        // bound.
        AppUtilsKt.setVisibleOrGone(cardView, true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = LoaderCardBinding.NONE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Not attached to the parent because RecyclerView adds the item view itself; the same
        // layout serves every view type.
        LoaderCardBinding loaderCardBinding = (LoaderCardBinding) DataBindingUtil.inflate(from, R.layout.item_memorize_home_archive_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(loaderCardBinding, "inflate(...)");
        return new ArchiveViewHolder(this, this.context, loaderCardBinding);
    }
}
