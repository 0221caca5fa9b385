/*
 * Callback whose c() asks the home fragment to load the verse to memorize again, using the verse
 * index and page index captured at construction. DownloadAudioHandler builds it as the retry that
 * runs after a failed download.
 */
package app.home;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;

public final class HomeRetryAction implements kh.a_2 {
    public final HomeFragment fragment;
    public final int verseIndex;
    public final int pageIndex;

    public HomeRetryAction(HomeFragment fragment, int verseIndex, int pageIndex) {
        this.fragment = fragment;
        this.verseIndex = verseIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object c() {
        int i10 = this.verseIndex;
        int i11 = this.pageIndex;
        this.fragment.loadVerseToMemorize(i10, i11);
        return wg.e_2.a;
    }
}
