/*
 * Row holder for a course list that restyles itself from the owning adapter's selectedIndex.
 * applySelectedState compares the holder's current binding-adapter position with that index and
 * sets the text colors, icon and background in one pass. Nothing here watches the index, so the
 * method has to be called again whenever the selection or the holder's position changes.
 */
package app.memorize.signin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BaseLoaderCardBinding;

import app.ui.adapters.AvatarCourseAdapter;

public final class CourseItemViewHolder extends RecyclerView.ViewHolder {
    public final AvatarCourseAdapter adapter;
    public final Context context;
    public final BaseLoaderCardBinding binding;

    /**
     * Colors the item as selected when its position is the adapter's selected index.
     */
    public final void applySelectedState() {
        int i;
        int i2;
        int i3;
        int i4;
        Drawable drawable;
        // The position is compared against the index; each property then gets a white or gray variant.
        if (getBindingAdapterPosition() == this.adapter.selectedIndex) {
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            i = -1;
        } else {
            i = ContextCompat.getColor(context, R.color.primary_text);
        }
        if (getBindingAdapterPosition() == this.adapter.selectedIndex) {
            i2 = -1;
        } else {
            i2 = Color.parseColor("#A4A4A4");
        }
        if (getBindingAdapterPosition() != this.adapter.selectedIndex) {
            i3 = Color.parseColor("#686B6E");
        } else {
            i3 = -1;
        }
        if (getBindingAdapterPosition() == this.adapter.selectedIndex) {
            i4 = R.drawable.ic_selected_course_image;
        } else {
            i4 = R.drawable.ic_sign_button;
        }
        if (getBindingAdapterPosition() == this.adapter.selectedIndex) {
            drawable = context.getDrawable(R.drawable.primary_gradient);
        } else {
            // A null background clears any gradient left from an earlier selected state, because
            // RecyclerView reuses holders for other rows.
            drawable = null;
        }
        // The first and third lines share one color, while the second line and the title each get
        // their own selected and unselected pair.
        this.binding.thirdLineView.setTextColor(i);
        this.binding.firstLineView.setTextColor(i);
        this.binding.secondLineView.setTextColor(i2);
        this.binding.titleView.setTextColor(i3);
        this.binding.iconView.setImageResource(i4);
        this.binding.contentLayout.setBackground(drawable);
    }

    public CourseItemViewHolder(AvatarCourseAdapter adapter2, Context context2, BaseLoaderCardBinding baseLoaderCardBinding) {
        super(baseLoaderCardBinding.getRoot());
        // Only the context is checked; the adapter is stored as given and is dereferenced on every
        // applySelectedState call.
        Intrinsics.checkNotNullParameter(context2, "context");
        this.adapter = adapter2;
        this.context = context2;
        this.binding = baseLoaderCardBinding;
    }
}
