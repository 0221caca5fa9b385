/*
 * Binds the end-session bottom sheet's views into ActionButtonsBinding. The public constructor
 * maps the tree under root once into nine slots, with the root at 0 and ids at 1 to 8, and hands
 * the array to the private constructor. That constructor casts the slots into the base fields,
 * clears the root card's tag, registers itself on the root and invalidates. The dirty flags only
 * record whether a pass is pending, because executeBindings does nothing but clear them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.soltelor.app.ui.components.PrimaryButton;

public final class EndSessionBottomSheetBinding extends ActionButtonsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.progress_bar_loading, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.layout_container, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.lottie_icon, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_title_text, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.review_after_submit_footer_btn_feedback_container, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.end_session_footer_btn_comeback, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.end_session_footer_btn_yse, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.end_session_footer_btn_later, 8);
    }

    public EndSessionBottomSheetBinding(View root) {
        // the views are mapped once and handed to the constructor below
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }

    private EndSessionBottomSheetBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4's title goes first and slot 1's
        // progress bar sixth. Slot 8 is cast to AppCompatButton while slots 6 and 7 are cast to
        // PrimaryButton, so the layout must keep those view types.
        super(null, root, (TextView) bindings[4]
                , (PrimaryButton) bindings[6]
                , (AppCompatButton) bindings[8]
                , (PrimaryButton) bindings[7]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[1]
                , (ConstraintLayout) bindings[5]
        );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initialisers run as soon as super returns, so dirtyFlags is already all ones here;
        // invalidateAll then sets it to 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
