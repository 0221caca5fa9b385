package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the home screen, whose twenty slots include a header and five section layouts.
 */
public final class HomeBinding extends app.ui.binding.PlayerScreenBinding  {


    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must equal the number of binding slots, 0 to 19.
        sIncludes = new IncludedLayouts(20);
        // The header include sits inside slot 1 and fills slot 3.
        sIncludes.setIncludes(
            1,
            new String[] {"item_layout_home_header"},
            new int[] {3},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_header});
        // The five section includes sit inside slot 2 and fill slots 4 to 8, in the order of the
        // names given.
        sIncludes.setIncludes(
            2,
            new String[] {"item_layout_home_sign_in", "item_home_notice", "item_layout_home_banner", "item_layout_home_telralor", "item_layout_home_videos"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in,
                        com.soltelor.realse.app.R.layout.item_home_notice,
                        com.soltelor.realse.app.R.layout.item_layout_home_banner,
                        com.soltelor.realse.app.R.layout.item_layout_home_telralor,
                        com.soltelor.realse.app.R.layout.item_layout_home_videos});
        // Slots 9 to 19 are views found by id, outside the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.sound_player, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splash, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.logo_container, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.logo, 12);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splashTextTitle, 13);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splash_loading_container, 14);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splash_progress, 15);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.button_retry_splash, 16);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splash_loading_title, 17);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.splashTextVersion, 18);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.scroller, 19);
    }
    public long mDirtyFlags;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_
            , app.ui.binding.HomeBannerBinding homeBannerBinding
            , LinearLayout firstLinearLayout
            , LinearLayout secondLinearLayout
            , app.ui.binding.VideoLessonBinding videoLessonBinding
            , ConstraintLayout firstConstraintLayout
            , app.ui.binding.TextButtonBaseBinding textButtonBinding
            , NestedScrollView scrollView
            , app.ui.binding.SettingsMenuBinding settingsMenuBinding
            , PlayerView playerView
            , ConstraintLayout secondConstraintLayout
            , ProgressBar progressBar
            , TextView textView
            , app.ui.binding.AbstractDualItemBinding dualItemBinding
            , app.ui.binding.StoryPagerBinding storyPagerBinding
            ) {
        // The parent stores every view and included binding passed in, in this order.
        super(bindingComponent, root_, homeBannerBinding, firstLinearLayout, secondLinearLayout, videoLessonBinding,
                firstConstraintLayout, textButtonBinding, scrollView, settingsMenuBinding, playerView,
                secondConstraintLayout, progressBar, textView, dualItemBinding, storyPagerBinding);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the included bindings run, so a change raised during
                // their work still counts next time.
                mDirtyFlags = 0L;
        }
        // Each included binding carries out its own pending work, as this one holds them.
        videoLessonBinding.executePendingBindings();
        settingsMenuBinding.executePendingBindings();
        textButtonBinding.executePendingBindings();
        homeBannerBinding.executePendingBindings();
        dualItemBinding.executePendingBindings();
        storyPagerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any included binding reports pending work.
        if (videoLessonBinding.hasPendingBindings()) {
            return true;
        }
        if (settingsMenuBinding.hasPendingBindings()) {
            return true;
        }
        if (textButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (homeBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (dualItemBinding.hasPendingBindings()) {
            return true;
        }
        if (storyPagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is this binding's own flag bit; the includes are invalidated before f0 so one
            // rebind covers them all.
            mDirtyFlags = 0x40L;
        }
        videoLessonBinding.invalidateAll();
        settingsMenuBinding.invalidateAll();
        textButtonBinding.invalidateAll();
        homeBannerBinding.invalidateAll();
        dualItemBinding.invalidateAll();
        storyPagerBinding.invalidateAll();
        requestRebind();
    }
}
