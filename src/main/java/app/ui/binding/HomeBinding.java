/*
 * Binds the home screen, which holds a splash area, a player view and a scroll area of included
 * sections. bindRoot is the entry point: it maps the inflated tree into 20 slots, builds the
 * binding from those views and six included bindings, links each include back to it and calls
 * invalidateAll so the first pass is scheduled. After that, the three binding hooks walk the same
 * six included bindings, so a rebind of the home screen also flushes and checks every section.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public final class HomeBinding extends app.ui.binding.PlayerScreenBinding  {


    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the parent of the header include, which lands in slot 3; slot 2 is the parent
        // of the sign in, notice, banner, telralor and videos includes, which land in slots 4 to
        // 8.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(
            1,
            new String[] {"item_layout_home_header"},
            new int[] {3},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_header});
        sIncludes.setIncludes(
            2,
            new String[] {"item_layout_home_sign_in", "item_home_notice", "item_layout_home_banner", "item_layout_home_telralor", "item_layout_home_videos"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in,
                        com.soltelor.realse.app.R.layout.item_home_notice,
                        com.soltelor.realse.app.R.layout.item_layout_home_banner,
                        com.soltelor.realse.app.R.layout.item_layout_home_telralor,
                        com.soltelor.realse.app.R.layout.item_layout_home_videos});
        // Views found by id take slots 9 to 19, which is why the array size is 20.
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
    /**
     * It has no initializer and the constructor does not set it, so it is zero until bindRoot sets
     * it to -1 and invalidateAll then sets it to 0x40.
     */
    public long mDirtyFlags;

    /**
     * Only stores what it is given; a caller using this constructor directly gets no include
     * links, no root tag and no first pass, which bindRoot adds afterwards.
     */
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_
            , app.ui.binding.StoryPagerBinding2 homeBannerBinding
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
        super(bindingComponent, root_, homeBannerBinding, firstLinearLayout, secondLinearLayout, videoLessonBinding,
                firstConstraintLayout, textButtonBinding, scrollView, settingsMenuBinding, playerView,
                secondConstraintLayout, progressBar, textView, dualItemBinding, storyPagerBinding);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // The six includes are visited in the same order here, in hasPendingBindings and in
        // invalidateAll, and each flush runs that include's pending bindings right away.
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
        // Returns at the first dirty include, so the later ones are not asked once one reports
        // work.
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
            // One flag marks the home binding dirty and each include is reset too; a single
            // requestRebind covers them all, because the includes' rebind requests are routed to
            // this binding.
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

    /** Binds a view inflated from fragment_home: its views by slot, then a first full pass. */
    public static HomeBinding bindRoot(View view) {
        Object includes = HomeBinding.sIncludes;
        // mapBindings walks the tree once and puts each found view or include binding in its slot;
        // the casts below rely on the tables above, so slot 6 must be the banner include and slot
        // 16 the retry button.
        Object[] boundViews = mapBindings(view, 20, HomeBinding.sIncludes, HomeBinding.sViewsWithIds);
        app.ui.binding.StoryPagerBinding2 homeBanner = (app.ui.binding.StoryPagerBinding2) boundViews[6];
        AppCompatButton button = (AppCompatButton) boundViews[16];
        LinearLayout layout = (LinearLayout) boundViews[1];
        LinearLayout layout1 = (LinearLayout) boundViews[2];
        app.ui.binding.VideoLessonBinding homeHeader = (app.ui.binding.VideoLessonBinding) boundViews[3];
        ImageView view1 = (ImageView) boundViews[12];
        ConstraintLayout layout2 = (ConstraintLayout) boundViews[11];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[0];
        app.ui.binding.TextButtonBaseBinding homeNotice = (app.ui.binding.TextButtonBaseBinding) boundViews[5];
        NestedScrollView view2 = (NestedScrollView) boundViews[19];
        app.ui.binding.SettingsMenuBinding homeSignIn = (app.ui.binding.SettingsMenuBinding) boundViews[4];
        PlayerView view3 = (PlayerView) boundViews[9];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[10];
        LinearLayout layout5 = (LinearLayout) boundViews[14];
        TextView view4 = (TextView) boundViews[17];
        ProgressBar bar = (ProgressBar) boundViews[15];
        LinearLayout layout6 = (LinearLayout) boundViews[13];
        TextView view5 = (TextView) boundViews[18];
        app.ui.binding.AbstractDualItemBinding homeTelralor = (app.ui.binding.AbstractDualItemBinding) boundViews[7];
        app.ui.binding.StoryPagerBinding homeVideos = (app.ui.binding.StoryPagerBinding) boundViews[8];
        // Several mapped views, such as the retry button in slot 16 and the logo in slot 12, are
        // not passed on; slot 18, the version text, is what becomes the text view argument.
        HomeBinding binding = new HomeBinding(null, view, homeBanner, layout, layout1, homeHeader, layout3, homeNotice, view2, homeSignIn, view3, layout4,
                bar, view5, homeTelralor, homeVideos);
        // -1 sets every bit of the mask, and invalidateAll below replaces it with a single flag.
        binding.mDirtyFlags = -1L;
        ViewDataBinding homeBannerInclude = homeBanner;
        // Each include is linked so that its rebind requests go to this binding; the null checks
        // skip a slot that mapBindings left empty.
        if (homeBannerInclude != null) {
            homeBannerInclude.mContainingBinding = binding;
        }
        // Tags used during mapping are cleared on the two section containers and on the root
        // layout.
        layout.setTag(null);
        layout1.setTag(null);
        ViewDataBinding homeHeaderInclude = homeHeader;
        if (homeHeaderInclude != null) {
            homeHeaderInclude.mContainingBinding = binding;
        }
        layout3.setTag(null);
        ViewDataBinding homeNoticeInclude = homeNotice;
        if (homeNoticeInclude != null) {
            homeNoticeInclude.mContainingBinding = binding;
        }
        ViewDataBinding homeSignInInclude = homeSignIn;
        if (homeSignInInclude != null) {
            homeSignInInclude.mContainingBinding = binding;
        }
        ViewDataBinding homeTelralorInclude = homeTelralor;
        if (homeTelralorInclude != null) {
            homeTelralorInclude.mContainingBinding = binding;
        }
        ViewDataBinding homeVideosInclude = homeVideos;
        if (homeVideosInclude != null) {
            homeVideosInclude.mContainingBinding = binding;
        }
        // The root is tagged with the binding before the first pass is requested, so from here on
        // the binding can be looked up from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
