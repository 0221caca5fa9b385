/*
 * Consumes a one-shot resource event for a verse-audio download and updates the home fragment
 * according to the resource's status ordinal. Ordinal 0 stores the saved file path and marks the
 * audio as downloaded. Ordinal 1 shows the error message and, through the network check, schedules
 * a retry that reloads the same verse and page. Ordinal 2 opens the server error dialog, ordinal 6
 * calls updateFabAlpha with the fragment's current downloaded flag, and any other ordinal is
 * ignored.
 */
package app.home;

import app.core.misc.ResourceOnce;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

public final class DownloadAudioHandler implements kh.l_2 {
    public final HomeFragment fragment;
    public final int verseIndex;
    public final int pageIndex;

    public DownloadAudioHandler(HomeFragment fragment, int verseIndex, int pageIndex) {
        this.fragment = fragment;
        this.verseIndex = verseIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object b(Object obj) {
        // A null from take() skips all handling, so the method then only returns.
        NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
        if (newResource != null) {
            int ordinal = newResource.getStatusResource().ordinal();
            HomeFragment fragment = this.fragment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 6) {
                            HomeFragment.updateFabAlpha(fragment, fragment.audioDownloaded, 1);
                        }
                    } else {
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                    }
                } else {
                    AppUtilsKt.showToast(fragment.b0(), newResource.getErrorModel().getMsg());
                    // verseIndex and pageIndex go to HomeRetryAction unchanged, so a retry reloads
                    // exactly the verse and page this handler was built for.
                    AppUtilsKt.checkNetworkAndRun(fragment.s(), fragment.getViewModel().application, false, new HomeRetryAction(fragment, this.verseIndex, this.pageIndex));
                }
            } else {
                ShowVerseToMemorizeViewModel.NoorAlhadiSound noorAlhadiSound = (ShowVerseToMemorizeViewModel.NoorAlhadiSound) newResource.getData();
                if (noorAlhadiSound != null) {
                    ShowVerseToMemorizeViewModel.DownloadAudioOfVerseParhizgarResponse nooralhadi = noorAlhadiSound.getNooralhadi();
                    if (nooralhadi != null) {
                        String savePath = nooralhadi.getSavePath();
                        if (savePath != null) {
                            // pendingText and audioDownloaded change only when data, nooralhadi
                            // and savePath are all non-null. A null anywhere in that chain leaves
                            // both fields as they were.
                            fragment.pendingText = savePath;
                            fragment.audioDownloaded = true;
                            HomeFragment.updateFabAlpha(fragment, false, 3);
                        }
                    }
                }
            }
        }
        return wg.e_2.a;
    }
}
