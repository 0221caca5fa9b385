package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Splash and home header binding with one included item layout placed under the view at index 1.
 */
public final class HomeHeaderBinding extends ButtonRowBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Twenty-two slots: 0 is the root, 1 the include parent, 2 the included header, 3 to 21
        // views by id.
        INCLUDES =
                new IncludedLayouts(
                        22);
        // The included home-header item takes slot 2.
        INCLUDES.setIncludes(
                1,
                new String[] {"item_layout_home_header"},
                new int[] {2},
                new int[] {
                        R.layout.item_layout_home_header});
        VIEW_IDS =
                new SparseIntArray();
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.container2, 4);
        VIEW_IDS.put(R.id.logo_container, 5);
        VIEW_IDS.put(R.id.logo, 6);
        VIEW_IDS.put(R.id.splashTextTitle, 7);
        VIEW_IDS.put(R.id.splash_loading_container, 8);
        VIEW_IDS.put(R.id.splash_progress, 9);
        VIEW_IDS.put(R.id.button_retry_splash, 10);
        VIEW_IDS.put(R.id.splash_loading_title, 11);
        VIEW_IDS.put(R.id.splashTextVersion, 12);
        VIEW_IDS.put(R.id.first_card, 13);
        VIEW_IDS.put(R.id.second_card, 14);
        VIEW_IDS.put(R.id.book, 15);
        VIEW_IDS.put(R.id.title, 16);
        VIEW_IDS.put(R.id.sub, 17);
        VIEW_IDS.put(R.id.book1, 18);
        VIEW_IDS.put(R.id.title1, 19);
        VIEW_IDS.put(R.id.sub1, 20);
        VIEW_IDS.put(R.id.forth_card, 21);
    }
    /**
     * No initializer, so this starts at zero, meaning not pending, until invalidateAll sets it.
     */
    public long dirtyFlags;

    /**
     * Takes resolved views directly and does not call invalidateAll, so the caller must invalidate
     * before the first bind.
     */
    public HomeHeaderBinding(DataBindingComponent _bindingComponent,
            View _root,
            AppCompatButton retryButton,
            ConstraintLayout container,
            VideoLessonBinding stateHolder,
            LinearLayout logoContainer,
            ImageView logo,
            LinearLayout loadingContainer,
            TextView titleView,
            ProgressBar progressBar,
            LinearLayout contentContainer,
            TextView loadingTitle) {
        super(_bindingComponent, _root, retryButton, container, stateHolder, logoContainer, logo, loadingContainer,
                titleView, progressBar, contentContainer, loadingTitle);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The dirty bit here is 0x2.
                dirtyFlags = 0x2L;
        }
        // videoLesson is used without a null check, so it must be set before invalidation.
        stateHolder.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is also pending while its included videoLesson has work.
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Has no values of its own; executing clears the flag and flushes the include.
        stateHolder.executePendingBindings();
    }
}
