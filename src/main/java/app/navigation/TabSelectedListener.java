/*
 * Adapts TabLayout selection to one of two targets chosen by kind: kind 0 hands the position to
 * the translation fragment's selectTab, and any other kind moves a ViewPager to that page.
 * Unselect and reselect are ignored.
 */
package app.navigation;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;

import com.google.android.material.tabs.TabLayout;

/// Tab selection callback: forwards the tab to a fragment or a view pager, selected by {@code kind}.
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0: {
                ShowTranslationAndCommentaryFragment fragment = (ShowTranslationAndCommentaryFragment) target;
                // A null tab becomes a null position rather than an exception.
                fragment.selectTab(tab != null ? Integer.valueOf(tab.getPosition()) : null);
                return;
            }
            default: {
                ViewPager pager = (ViewPager) target;
                // Here tab must be non-null, and the tab position is used directly as the page
                // index.
                pager.setCurrentItem(tab.getPosition());
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
