/*
 * RecyclerView adapter that inflates one data-bound item_course_selection row per CourseModel and
 * fills it through a CourseViewHolder. Binding sets the row width from itemWidth and marks
 * selected courses. A free course (price "0") shows only its title, while priced courses go to the
 * holder's bindPrice, which widens the row again. addCourses appends to the list, and
 * CourseResponseHandler can also replace the public courses field directly.
 */
package app.ui.courseselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapters.ClickHandler;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.CourseItemBinding;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CourseSelectionAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Raw list of CourseModel indexed by adapter position.
     */
    public ArrayList courses;
    /**
     * Written straight into layout params, so it is in pixels; bindPrice scales it up for priced
     * courses.
     */
    public final int itemWidth;
    public final CourseSelectionBottomSheetFragment fragment;

    public CourseSelectionAdapter(CourseSelectionBottomSheetFragment fragment, Context context, int width) {
        this.fragment = fragment;
        this.context = context;
        this.itemWidth = width;
        this.courses = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder category, final int viewType) {
        CourseViewHolder holder = (CourseViewHolder) category;
        // Holders are never recycled, so one course's background, visibility or strike-through
        // never carries over to another.
        holder.setIsRecyclable(false);
        CourseSelectionAdapter adapter = holder.adapter;
        CourseModel course = (CourseModel) this.courses.get(viewType);
        Intrinsics.checkNotNullParameter(course, "data");
        holder.course = course;
        CourseItemBinding binding = holder.binding;
        holder.itemView.getLayoutParams().width = this.itemWidth;
        String name = course.getName();
        Intrinsics.checkNotNull(name);
        binding.discountText.setText(name);
        // Only the selected state sets a background; unselected rows keep the layout's own
        // background.
        if (course.getUiIsSelected()) {
            holder.itemView.setBackground(adapter.context.getDrawable(R.drawable.course_selection_item_btn_selected));
        }
        // Only the exact string "0" counts as free; a null price or "0.0" goes to bindPrice.
        if (Intrinsics.areEqual(course.getPrice(), "0")) {
            holder.isFreeCourse = true;
            // 0 is View.VISIBLE and 8 is View.GONE, so a free course shows its title and nothing
            // else.
            binding.titleText.setVisibility(0);
            binding.offPriceText.setVisibility(8);
            binding.priceText.setVisibility(8);
            binding.container.setVisibility(8);
        } else {
            holder.bindPrice();
        }
        holder.itemView.setOnClickListener(new ClickHandler(adapter, course, holder, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        CourseItemBinding inflate = (CourseItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_course_selection, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CourseViewHolder(this, inflate);
    }

    public final void addCourses(List list) {
        Intrinsics.checkNotNullParameter(list, "categoryList");
        // Appends a mutable copy, so later edits to the caller's list do not reach the adapter;
        // notifyDataSetChanged then rebinds every row.
        this.courses.addAll(CollectionsKt.toMutableList(list));
        notifyDataSetChanged();
    }

    /** Each loaded page of courses is appended to the list already shown. */
    public final void submitCourses(List list) {
        addCourses(list);
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }
}
