/*
 * Binds the memorize sign-in screen. The constructor maps six view slots from a ScrollView root,
 * passes the cover image and the two start buttons to AbstractSignInBinding, and triggers a first
 * pass. The screen has no binding expressions, so the dirty flags only mark a pending pass, and
 * that pass clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class SignInBinding extends AbstractSignInBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.memorize_sign_in_cover_image, 1);
        sparseIntArray.put(R.ViewIds.tv_memorize_sign_in_title, 2);
        sparseIntArray.put(R.ViewIds.tv_memorize_sign_in_description, 3);
        sparseIntArray.put(R.ViewIds.special_start, 4);
        sparseIntArray.put(R.ViewIds.general_start, 5);
    }

    public SignInBinding(final View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 follow viewIdMap; for example, slot 4 is
        // special_start and slot 5 is general_start.
        this(root, mapBindings(root, 6, null, SignInBinding.viewIdMap));
    }

    private SignInBinding(final View root, final Object[] mapBindings) {
        // The general start button fills startFromSoltelor and the special one startSpecial; title
        // and description are not kept.
        super(null, root, (AppCompatButton) mapBindings[5], (ImageView) mapBindings[1], (PrimaryButton) mapBindings[4]);
        final var signInDescription = (TextView) mapBindings[3];
        final var signInTitle = (TextView) mapBindings[2];
        final var scrollView = (ScrollView) mapBindings[0];
        // The root must be a ScrollView, or the cast throws ClassCastException.
        scrollView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
