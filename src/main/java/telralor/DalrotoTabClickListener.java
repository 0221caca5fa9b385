/*
 * Switches DalrotoFragment between its four listing tabs. Each handler stores its index in
 * selectedTabIndex, calls updateTabSelection, and then starts that tab's load, so both calls run
 * with the new tab already recorded. A click on the tab that is already selected does nothing, so
 * repeated taps never reload the list.
 */
package telralor;

import android.view.View;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;

/**
 * kind picks the tab: 0 telralor, 1 sura, 2 page, and any other value juz; it must match the index
 * each handler writes.
 */
public final class DalrotoTabClickListener implements View.OnClickListener {
    public final DalrotoFragment dalrotoFragment;
    public final int kind;

    public DalrotoTabClickListener(DalrotoFragment dalrotoFragment, int i) {
        this.kind = i;
        this.dalrotoFragment = dalrotoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onTelralorTabClick(this.dalrotoFragment);
                return;
            case 1:
                onSuraTabClick(this.dalrotoFragment);
                return;
            case 2:
                onPageTabClick(this.dalrotoFragment);
                return;
            default:
                onJuzTabClick(this.dalrotoFragment);
                return;
        }
    }

    private static final void onTelralorTabClick(DalrotoFragment fragment) {
        // A repeat tap on the selected tab is ignored here and in each handler below.
        if (fragment.selectedTabIndex != 0) {
            fragment.selectedTabIndex = 0;
            fragment.updateTabSelection();
            // The telralor tab reloads through loadTelralorList; the other tabs observe their aya
            // listings.
            fragment.loadTelralorList();
        }
    }

    private static final void onSuraTabClick(DalrotoFragment fragment) {
        if (fragment.selectedTabIndex != 1) {
            fragment.selectedTabIndex = 1;
            fragment.updateTabSelection();
            fragment.observeAyatBySura();
        }
    }

    private static final void onPageTabClick(DalrotoFragment fragment) {
        if (fragment.selectedTabIndex != 2) {
            fragment.selectedTabIndex = 2;
            fragment.updateTabSelection();
            fragment.observeAyatByPage();
        }
    }

    /**
     * Reached for every kind other than 0, 1 and 2, and writes index 3.
     */
    private static final void onJuzTabClick(DalrotoFragment fragment) {
        if (fragment.selectedTabIndex != 3) {
            fragment.selectedTabIndex = 3;
            fragment.updateTabSelection();
            fragment.observeAyatByJuz();
        }
    }
}
