/*
 * Binds a download progress card's views to BaseProgressBinding and tracks pending rebinds in
 * mDirtyFlags. The public constructor runs mapBindings over eight slots and passes the array to
 * the private constructor. That constructor casts each slot to its view type for the base class,
 * clears the root card's tag, tags the root with this binding and calls invalidateAll.
 * executeBindings, invalidateAll and hasPendingBindings share the flag under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.app.ui.components.PrimaryButton;

public final class DownloadUpdateBinding extends BaseProgressBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.progress_container, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.circular_progress_bar, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.progress_text, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.download_update_lottie, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.updating_text, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.download_update_button, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.download_update_button_progress, 7);
        }

    /**
     * The -1 is a field initializer, so it runs after the super call returns. The private
     * constructor's invalidateAll then sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DownloadUpdateBinding(View root) {
        // Eight slots: the CardView root at 0 and the seven ids mapped above, with no included
        // layouts.
        this(root, mapBindings(root, 8, null, VIEWS_WITH_IDS));
    }
    private DownloadUpdateBinding(View root, Object[] bindings) {
        super(null, root, (CircularProgressIndicator) bindings[2]
            , (PrimaryButton) bindings[6]
            , (ProgressBar) bindings[7]
            , (LottieAnimationView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the binding can already be reached from the
        // view when the rebind is requested.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for both -1 and 0x1; only executeBindings returns the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
