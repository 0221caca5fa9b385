package pager;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.ui.intro.IntroFragment;

import app.intro.DelayedTask;

/**
 * Page listener of the intro pager: each newly selected page is animated in once its views are
 * laid out.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final IntroFragment fragment;

    public PageChangeListener(int mode, IntroFragment introFragment) {
        this.mode = mode;
        this.fragment = introFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.binding.viewPager.post(new DelayedTask(this.fragment, 0));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
