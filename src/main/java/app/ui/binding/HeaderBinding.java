/*
 * Binds a fourteen-slot header layout. The public constructor maps the view tree by id into an
 * array once. The private one then hands the slots to the base class by type, clears the root's
 * layout tag, registers the binding on the root and schedules a first pass. After that the binding
 * only tracks a dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears; it writes to no view.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class HeaderBinding extends VideoLessonBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers per view id; 0 is the root, and every slot here must stay below the 14
        // passed to mapBindings, since that is the size of the returned array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.header_image, 1);
        sViewsWithIds.put(R.ViewIds.header_video, 2);
        sViewsWithIds.put(R.ViewIds.azon_container, 3);
        sViewsWithIds.put(R.ViewIds.owqat_container, 4);
        sViewsWithIds.put(R.ViewIds.location, 5);
        sViewsWithIds.put(R.ViewIds.azon_text, 6);
        sViewsWithIds.put(R.ViewIds.azon_time_text, 7);
        sViewsWithIds.put(R.ViewIds.aya_card, 8);
        sViewsWithIds.put(R.ViewIds.daily_verse, 9);
        sViewsWithIds.put(R.ViewIds.translate, 10);
        sViewsWithIds.put(R.ViewIds.daily_verse_id, 11);
        sViewsWithIds.put(R.ViewIds.play_progress, 12);
        sViewsWithIds.put(R.ViewIds.play_image, 13);
    }


    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public HeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private HeaderBinding(View view, Object[] bindings) {
        // Slots are passed in base-constructor order, not slot order (3, 6, 7, 9, 11, 1, 2, 4, 13,
        // 12, 10). Each cast throws ClassCastException if the layout's view at that slot has
        // another type.
        super(null, view,
                (LinearLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (ImageView) bindings[1],
                (VideoView) bindings[2],
                (LinearLayout) bindings[4],
                (ImageView) bindings[13],
                (CircularProgressIndicator) bindings[12],
                (ImageView) bindings[10]);
        ShadowLayout shadowLayout = (ShadowLayout) bindings[8];
        ImageView imgView = (ImageView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root from slot 0 once mapping has read it.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
