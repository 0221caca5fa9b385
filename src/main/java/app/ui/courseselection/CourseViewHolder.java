/*
 * Holds one course row's binding and renders its price area. The adapter sets course before
 * calling bindPrice. bindPrice widens the row by a screen-size-dependent share, writes the
 * formatted full and discounted prices, and calls setPriceStrikethrough. The full price is struck
 * through only when a different discounted price is shown. isFreeCourse records whether the last
 * bind took the free path.
 */
package app.ui.courseselection;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.CourseItemBinding;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.utils.AppUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public final CourseItemBinding binding;
    public boolean isFreeCourse;
    public final CourseSelectionAdapter adapter;
    /**
     * Set by onBindViewHolder; if it is still null, bindPrice throws
     * UninitializedPropertyAccessException naming "data".
     */
    public CourseModel course;

    public CourseViewHolder(CourseSelectionAdapter category, CourseItemBinding CourseItemBinding) {
        super(CourseItemBinding.getRoot());
        this.adapter = category;
        this.binding = CourseItemBinding;
    }

    public final void bindPrice() {
        this.isFreeCourse = false;
        CourseSelectionAdapter courseSelectionBottomSheetAdapter = this.adapter;
        Context context = courseSelectionBottomSheetAdapter.context;
        int itemWidth = courseSelectionBottomSheetAdapter.itemWidth;
        int screenWidth = AppUtilsKt.getScreenWidth(context);
        CourseModel courseModel = this.course;
        if (courseModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String price = courseModel.getPrice();
        CourseModel courseModel2 = this.course;
        if (courseModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String price2 = courseModel2.getPrice_with_off();
        // Narrow screens (under 370dp) add half of itemWidth and wider ones a quarter, with
        // integer division. Example: itemWidth 200 gives 300 on a narrow screen and 250 on a wide
        // one.
        if (AppUtilsKt.pxToDp(screenWidth) < 370) {
            int size = itemWidth;
            int margin = size / 2;
            int padding = size + margin;
            this.itemView.getLayoutParams().width = padding;
        } else {
            int size2 = itemWidth;
            int margin2 = size2 / 4;
            int padding2 = size2 + margin2;
            this.itemView.getLayoutParams().width = padding2;
        }
        CourseItemBinding courseSelectionItemBinding = this.binding;
        TextView textView = courseSelectionItemBinding.priceText;
        TextView view = courseSelectionItemBinding.offPriceText;
        String formattedPrice2 = "";
        String formattedPrice1;
        // A null price, or a null result from formatToman, leaves the full-price text empty.
        if (price == null || (formattedPrice1 = AppUtilsKt.formatToman(price)) == null) {
            formattedPrice1 = "";
        }
        textView.setText(formattedPrice1);
        String str = formattedPrice2;
        // Filled only when a discounted price exists and differs from the full price; equal prices
        // leave it empty.
        if (price2 != null) {
            if (!Intrinsics.areEqual(price2, price)) {
                str = AppUtilsKt.formatToman(price2);
            }
        }
        view.setText(str);
        courseSelectionItemBinding.titleText.setVisibility(8);
        courseSelectionItemBinding.priceText.setVisibility(0);
        CharSequence charSequence = view.getText();
        // Reads back the text just set, so a blank formatted discount also counts as no discount.
        if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
            setPriceStrikethrough(false);
        } else {
            setPriceStrikethrough(true);
        }
    }

    public final void setPriceStrikethrough(boolean active) {
        CourseItemBinding itemCourseSelectionBinding = this.binding;
        // 1 is Paint.ANTI_ALIAS_FLAG; the 16 used below is Paint.STRIKE_THRU_TEXT_FLAG.
        int paintFlags = 1;
        if (active) {
            // Hiding and then showing the discount text leaves it visible.
            itemCourseSelectionBinding.offPriceText.setVisibility(8);
            TextView textView2 = itemCourseSelectionBinding.offPriceText;
            textView2.setVisibility(0);
            TextView tv = itemCourseSelectionBinding.priceText;
            int prevFlags = tv.getPaintFlags();
            // OR-ing keeps the existing paint flags and adds the strike-through.
            tv.setPaintFlags(prevFlags | 16);
        } else {
            itemCourseSelectionBinding.offPriceText.setVisibility(8);
            TextView textView = itemCourseSelectionBinding.priceText;
            // Replaces all flags with anti-aliasing alone, which clears any strike-through from an
            // earlier bind.
            textView.setPaintFlags(paintFlags);
        }
    }
}
