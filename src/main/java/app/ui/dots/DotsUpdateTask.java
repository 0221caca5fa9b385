/*
 * A Runnable on a PagerDotsIndicator whose kind picks its work. Kind 1 matches the number of dots
 * to the pager's item count, refreshes and tints the dots, and rewires the page change listener.
 * Every other kind just re-runs initDots. The page change listener kept in the pager holder is
 * what lets each run of kind 1 replace the previous listener rather than stack another one.
 */
package app.ui.dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ui.support.ViewPagerAdapter;
import app.ui.support.ViewPagerHolder;

import a9.NotificationHelper;

import b0.DotsIndicatorUpdater;

import cg.PageChangeListener;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import lh.Intrinsics;

public final class DotsUpdateTask implements Runnable {
    public final int kind;
    public final PagerDotsIndicator indicator;

    public DotsUpdateTask(PagerDotsIndicator indicator, int kind) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PagerDotsIndicator this$0 = indicator;
                Intrinsics.f(this$0, "this$0");
                this$0.initDots();
                return;
            }
            case 1: {
                PagerDotsIndicator dotsIndicator = indicator;
                // This holds a reference to the indicator's dots list, not a copy, and its size is
                // read again at each step.
                ArrayList dotsCopy = dotsIndicator.dots;
                int dotCount = dotsCopy.size();
                PagerHolder pager = dotsIndicator.pager;
                Intrinsics.c(pager);
                // Add or remove dots so their number matches the pager's page count
                if (dotCount < ((ViewPagerHolder) pager).getItemCount()) {
                    PagerHolder pager2 = dotsIndicator.pager;
                    Intrinsics.c(pager2);
                    // With 2 dots and 5 items, this calls addDots(3).
                    dotsIndicator.addDots(((ViewPagerHolder) pager2).getItemCount() - dotsCopy.size());
                } else {
                    dotCount = dotsCopy.size();
                    PagerHolder pager3 = dotsIndicator.pager;
                    Intrinsics.c(pager3);
                    if (dotCount > ((ViewPagerHolder) pager3).getItemCount()) {
                        dotCount = dotsCopy.size();
                        PagerHolder pager4 = dotsIndicator.pager;
                        Intrinsics.c(pager4);
                        // With 6 dots and 4 items, the loop runs twice. Each pass drops the last
                        // child view and the last list entry, so the views and the list stay
                        // aligned from the end.
                        int extraDots = dotCount - ((ViewPagerHolder) pager4).getItemCount();
                        for (int index = 0; index < extraDots; index++) {
                            ViewGroup viewGroup = ((DotsIndicator) dotsIndicator).z;
                            // An unset linear layout throws instead of removing anything.
                            if (viewGroup == null) {
                                Intrinsics.o("linearLayout");
                                throw null;
                            }
                            int childCount = viewGroup.getChildCount();
                            viewGroup.removeViewAt(childCount - 1);
                            ArrayList dotCopy = ((DotsIndicator) dotsIndicator).dots;
                            dotCopy.remove(dotCopy.size() - 1);
                        }
                    }
                }
                dotsIndicator.refreshDots();

                for (ImageView dot : (ArrayList<ImageView>) dotsCopy) {
                    // Each dot is tinted with dotColor after casting it to int.
                    NotificationHelper.setTint(dot, (int) dotsIndicator.dotColor);
                }

                PagerHolder pager5 = dotsIndicator.pager;
                Intrinsics.c(pager5);
                ViewPager viewPager = (ViewPager) ((ViewPagerHolder) pager5).viewPager;
                Intrinsics.f(viewPager, "<this>");
                int count;
                ViewPagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null) {
                    count = adapter.getCount();
                } else {
                    count = 0;
                }
                // The listener is rewired only when the adapter has at least one page. An empty or
                // missing adapter leaves any earlier listener in place.
                boolean hasAdapter = count > 0;
                // Re-attach the page change listener and sync it with the current page
                if (hasAdapter) {
                    PagerHolder pager6 = dotsIndicator.pager;
                    Intrinsics.c(pager6);
                    ViewPagerHolder pagerHolder = (ViewPagerHolder) pager6;
                    PageChangeListener pageChangeListener = (PageChangeListener) pagerHolder.pageChangeListener;
                    if (pageChangeListener != null) {
                        ArrayList listeners = ((ViewPager) pagerHolder.viewPager).l0;
                        if (listeners != null) {
                            // Without this removal, each run would add one more listener and page
                            // changes would fire the updater several times. If the listener list
                            // is null, removal is skipped.
                            listeners.remove(pageChangeListener);
                        }
                    }

                    DotsIndicatorUpdater updater = new DotsIndicatorUpdater((DotsIndicator) dotsIndicator);

                    PagerHolder pager7 = dotsIndicator.pager;
                    Intrinsics.c(pager7);
                    ViewPagerHolder pagerHolder2 = (ViewPagerHolder) pager7;
                    PageChangeListener listener = new PageChangeListener(0, updater);
                    // Storing the listener in the holder lets the next run find and remove it.
                    pagerHolder2.pageChangeListener = listener;
                    ((ViewPager) pagerHolder2.viewPager).b(listener);

                    PagerHolder pager8 = dotsIndicator.pager;
                    Intrinsics.c(pager8);
                    // The dots are synced to the current page right away, with offset 0, instead
                    // of waiting for the next scroll.
                    updater.update(((ViewPager) ((ViewPagerHolder) pager8).viewPager).getCurrentItem(), 0.0F);
                }
                return;
            }
            case 2: {
                PagerDotsIndicator this$0 = indicator;
                Intrinsics.f(this$0, "this$0");
                // Kind 2 does the same as kind 0.
                this$0.initDots();
                return;
            }
            default: {
                PagerDotsIndicator baseDotsIndicator = indicator;
                Intrinsics.f(baseDotsIndicator, "$baseDotsIndicator");
                // Same as kinds 0 and 2; only the name checked in the null message differs.
                baseDotsIndicator.initDots();
                return;
            }
        }
    }
}
