/*
 * Shows archive rows in a RecyclerView, each inflated from item_archive_row through data binding
 * and held by an ArchiveRowViewHolder. A row whose isNull() is FALSE is filled in as real content:
 * title, subtitle, and either a review icon or an animated progress ring, plus an action button
 * wired to a ClickHandler. Any other row works as a loading placeholder. Binding one, when
 * isLoading is false and the fragment has not reached the end, advances the fragment's pageNumber,
 * asks the fragment's view model for that page, and observes the results. The adapter shares
 * archiveRows with its caller and the paging fields with ArchiveFragment.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import app.archive.ArchiveObserver;
import app.archive.ArchiveRowViewHolder;
import app.archive.FunctionObserverAdapter;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.AbstractProgressBinding;

import app.ui.adapters.ClickHandler;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ArchiveRowAdapter extends RecyclerView.Adapter {
    /**
     * Only read in onBindViewHolder and never set in this class. While it is true, a placeholder
     * row hides both its spinner and its content instead of starting another page fetch.
     */
    public boolean isLoading;
    public final ArchiveFragment fragment;
    public final Context context;
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    public final ArrayList<ArchiveRowModel> archiveRows;

    public ArchiveRowAdapter(Context context, ArrayList<ArchiveRowModel> archiveRows, ArchiveFragment fragment) {
        Intrinsics.checkNotNullParameter(archiveRows, "archiveRows");
        this.context = context;
        this.archiveRows = archiveRows;
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int i = AbstractProgressBinding.bindingMarker;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        AbstractProgressBinding binding = (AbstractProgressBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_archive_row, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The holder keeps this adapter, and onBindViewHolder reads it back as viewHolder.adapter
        // for the click handler.
        return new ArchiveRowViewHolder(this, context, binding);
    }

    @Override
    public final int getItemCount() {
        return archiveRows.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArchiveRowViewHolder viewHolder = (ArchiveRowViewHolder) holder;
        AbstractProgressBinding binding = viewHolder.binding;
        ArrayList<ArchiveRowModel> archiveRows = this.archiveRows;
        Object obj = archiveRows.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ArchiveRowModel archiveRow = (ArchiveRowModel) obj;

        // isNull() is compared with Boolean.FALSE, so a null result goes to the placeholder path
        // just as TRUE does.
        if (Intrinsics.areEqual(archiveRow.isNull(), Boolean.FALSE)) {
            // RecyclerView will not reuse a holder flagged this way for another position. Nothing
            // in this adapter sets the flag back to true.
            viewHolder.setIsRecyclable(false);
            ArchiveRowAdapter adapter = viewHolder.adapter;
            int progress;
            CircularProgressIndicator archiveCircularProgressBar = binding.indicator;
            ImageView iconImageView = binding.iconView;
            AppCompatButton button = binding.actionButton;
            TextView titleTextView = binding.titleView;
            // The model's title goes into subtitleView and its subtitle into detailsView. The
            // review branch below overwrites both.
            binding.subtitleView.setText(archiveRow.getTitle());
            TextView detailsText = binding.detailsView;
            detailsText.setText(archiveRow.getSubtitle());
            // Only rows that are both special and isMoror get the review icon, fixed labels and a
            // title fallback. Every other content row shows progress or the start state.
            if (archiveRow.isSpecial() && archiveRow.isMoror()) {
                iconImageView.setImageResource(R.drawable.ic_review_low);
                TextView subtitleView = binding.subtitleView;
                String title = archiveRow.getTitle();
                subtitleView.setText(title != null ? title : "مرور آیات");
                detailsText.setText("مرور کنید");
                button.setText("مرور");
            } else {
                iconImageView.setImageResource(R.drawable.ic_preserver_general);
                // Example: a percent of 40 sets the text to 40, animates the ring to 40 over 700
                // ms, hides the icon and gives the button its continue label. A percent of 0 or
                // below shows only the icon, with the start label.
                progress = archiveRow.getPrecent();
                if (progress > 0) {
                    titleTextView.setText(String.valueOf(progress));
                    AppUtilsKt.animatePercentText(titleTextView, progress);
                    Intrinsics.checkNotNullExpressionValue(archiveCircularProgressBar, "archiveCircularProgressBar");
                    AppUtilsKt.animateProgressIndicator(archiveCircularProgressBar, progress, 700L);
                    iconImageView.setVisibility(8);
                    archiveCircularProgressBar.setVisibility(0);
                    titleTextView.setVisibility(0);
                    button.setText("ادامه");
                } else {
                    archiveCircularProgressBar.setVisibility(8);
                    titleTextView.setVisibility(8);
                    button.setText("شروع");
                    iconImageView.setVisibility(0);
                }
            }
            // 4 is INVISIBLE, so the button keeps its layout space. 8 (GONE) elsewhere in this
            // method frees the space.
            binding.primaryButton.setVisibility(4);
            button.setOnClickListener(new ClickHandler(adapter, viewHolder, archiveRow, 11));
            // Content is shown and the row spinner hidden, and the return skips the placeholder
            // logic below.
            binding.layoutContainer.setVisibility(0);
            binding.progressBar.setVisibility(8);
            return;
        }

        if (!isLoading) {
            binding.progressBar.setVisibility(0);
            binding.layoutContainer.setVisibility(8);
            ArchiveFragment fragment = this.fragment;
            if (!fragment.reachedEnd) {
                ArchiveViewModel viewModel = fragment.getVm();
                // Pre-increment: a pageNumber of 1 becomes 2 before the request, so the fetch asks
                // for the page after the last one counted. The fragment field changes on every
                // bind that reaches this line.
                int page = ++fragment.pageNumber;
                CourseModel ss = fragment.course;
                if (ss == null) {
                    // The fragment's course must be set before any placeholder is bound. If it is
                    // not, this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("selectedCourseModel");
                    throw null;
                }
                TypeCourse getType_course = ss.getType_course();
                // A course with no type is paged as SPECIAL.
                TypeCourse courseType = getType_course == null ? TypeCourse.SPECIAL : getType_course;
                viewModel.getPagination(courseType, page);

                // A new observer is registered on searchResults on every fetch, tied to the
                // fragment's view lifecycle.
                fragment.getVm().getSearchResults().observe(fragment.getViewLifecycleOwner(), new FunctionObserverAdapter(new ArchiveObserver(fragment, 1), 0));
                return;
            }
            // Once reachedEnd is true, the placeholder keeps its spinner visible and its content
            // hidden, and no request is made.
            return;
        }
        // Reached only while isLoading is true: the placeholder hides both its spinner and its
        // content.
        binding.progressBar.setVisibility(8);
        binding.layoutContainer.setVisibility(8);
    }
}
