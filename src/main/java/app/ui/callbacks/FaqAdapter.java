/*
 * Supplies RecyclerView rows in one of two modes fixed at construction. In FAQ mode each row
 * inflates item_faq, is wrapped in a ProfileListAdapter holder and gets its question and answer
 * text from a FaqModel. In footer mode the adapter shows at most one row, present only while the
 * stored LoadState is Loading or Error. setLoadState compares the old and new state and sends the
 * matching insert, remove or change notification before storing the new one. The kind field
 * decides how the untyped payload and data fields are cast in every method.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;


import com.soltelor.app.data.models.FaqModel;
import com.soltelor.realse.app.R;

import app.observers.ViewClickListener;
import app.prepareVideo.EndExamViewHolder;
import app.ui.binding.AbstractLoaderBinding;
import app.ui.binding.AbstractLoadingButtonBinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.LoadState;

import java.util.ArrayList;

/**
 * One class serving two adapters chosen by constructor: kind 0 lists FAQ items held in data with
 * payload as the Context; kind 1 is a single-row load-state footer with payload as the current
 * LoadState and data as a Function0.
 */
public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Not final because setLoadState replaces it in footer mode; in FAQ mode it keeps the Context
     * given to the constructor.
     */
    public Object payload;
    public final Object data;
    public final int kind;

    public FaqAdapter(Context context) {
        super();
        this.kind = 0;
        this.payload = context;
        this.data = new ArrayList();
        // Seeds four null entries, so getItemCount reports 4 and those rows are created but left
        // unfilled by onBindViewHolder.
        for (int index = 0; index < 4; index++) {
            ((ArrayList) this.data).add(null);
        }
    }

    @Override // recycler.AdapterBase
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.data).size();
            default:
                // Footer mode has 1 row while Loading or Error and 0 otherwise, so NotLoading
                // hides the footer.
                return isFooterVisible((LoadState) this.payload) ? 1 : 0;
        }
    }

    @Override // recycler.AdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                ProfileListAdapter viewHolder = (ProfileListAdapter) holder;
                FaqModel item = (FaqModel) ((ArrayList) this.data).get(position);
                // A null entry, such as the four seeded placeholders, skips binding, so the row
                // keeps whatever its views already held.
                if (item != null) {
                    AbstractLoaderBinding binding = viewHolder.binding;
                    binding.loaderTextView.setText(item.getQuestion());
                    binding.getClass();
                    binding.answerText.setText(item.getAnswer());
                    // Taps on the row are handled by a ViewClickListener, which receives the
                    // holder and the binding.
                    binding.leftFrame.setOnClickListener(new ViewClickListener(viewHolder, 6, binding));
                    return;
                }
                return;
            default:
                LoadState loadState = (LoadState) this.payload;
                EndExamViewHolder viewHolder2 = (EndExamViewHolder) holder;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                AbstractLoadingButtonBinding bind = (AbstractLoadingButtonBinding) viewHolder2.binding;
                // 0 is View.VISIBLE, so the progress bar, button, title and subtitle are all shown
                // whatever the LoadState, and Loading and Error look the same here.
                bind.progressBar.setVisibility(0);
                bind.getClass();
                bind.button.setVisibility(0);
                bind.getClass();
                bind.title.setVisibility(0);
                bind.getClass();
                bind.subtitle.setVisibility(0);
                return;
        }
    }

    @Override // recycler.AdapterBase
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int classId = AbstractLoaderBinding.NO_FLAGS;
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                AbstractLoaderBinding binding = (AbstractLoaderBinding) DataBindingUtil.inflate(from, R.layout.item_faq, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ProfileListAdapter(context, binding);
            default:
                Intrinsics.checkNotNullParameter((LoadState) this.payload, "loadState");
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                int classId2 = AbstractLoadingButtonBinding.sNoIncludes;
                AbstractLoadingButtonBinding binding2 = (AbstractLoadingButtonBinding) DataBindingUtil.inflate(from2, R.layout.course_load_state_footer, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                // The footer holder receives this adapter as well as the binding.
                return new EndExamViewHolder(this, binding2);
        }
    }

    public FaqAdapter(Function0 certificateValidator) {
        super();
        this.kind = 1;
        // Starts NotLoading, so a new footer adapter has zero rows until setLoadState moves it to
        // Loading or Error.
        this.payload = new LoadState.NotLoading(false);
        this.data = certificateValidator;
    }

    /**
     * Only valid in footer mode: in FAQ mode payload is a Context, and its cast for
     * isFooterVisible throws ClassCastException. Example: NotLoading to Loading gives false then
     * true, so row 0 is inserted. Loading to Error gives true and true, so row 0 is changed.
     * NotLoading(false) to NotLoading(true) gives false and false, so nothing is notified but the
     * new state is still stored.
     */
    public void setLoadState(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A state equal to the stored one returns without notifying or storing.
        if (!Intrinsics.areEqual(this.payload, loadState)) {
            // The old visibility must be read before payload is overwritten below; otherwise both
            // flags would describe the new state and inserts or removals would be missed.
            boolean isFooterVisible = isFooterVisible((LoadState) this.payload);
            boolean isFooterVisible2 = isFooterVisible(loadState);
            if (isFooterVisible && !isFooterVisible2) {
                notifyItemRangeRemoved(0, 1);
            } else if (isFooterVisible2 && !isFooterVisible) {
                notifyItemInserted(0);
            } else if (isFooterVisible && isFooterVisible2) {
                notifyItemRangeChanged(0, 1, null);
            }
            this.payload = loadState;
        }
    }

    public static boolean isFooterVisible(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return (loadState instanceof LoadState.Loading) || (loadState instanceof LoadState.Error);
    }

    @Override // recycler.AdapterBase
    public int getItemViewType(int position) {
        switch (this.kind) {
            // Footer mode uses a single view type, 0; FAQ mode uses the base class default.
            case 1:
                Intrinsics.checkNotNullParameter((LoadState) this.payload, "loadState");
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }
}
