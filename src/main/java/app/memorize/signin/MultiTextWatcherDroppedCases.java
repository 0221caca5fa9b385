package app.memorize.signin;

// MultiTextWatcher's default case in afterTextChanged, as it stood: the search box of
// NewArchiveFragment, another version's archive screen that stays out of the build.
// Out of the build (README, "Files not in the build").

import android.os.Handler;
import android.text.Editable;

import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.NewArchiveFragment;
import com.soltelor.app.utils.AppUtils;

import app.memorize.ArchiveAdapter;
import kotlin.text.StringsKt;

final class MultiTextWatcherDroppedCases {
    void afterTextChanged(int kind, Object target, Editable editable) {
        switch (kind) {
            default: {
                NewArchiveFragment newArchiveFragment = (NewArchiveFragment) this.target;
                Handler handler3 = newArchiveFragment.mainHandler;
                handler3.removeCallbacksAndMessages(null);
                String query3 = AppUtils.persianToEnglishDigits(StringsKt.trim(String.valueOf(editable)).toString());
                if (StringsKt.isBlank(query3)) {
                    if (newArchiveFragment.isLoadingPending) {
                        newArchiveFragment.isLoadingPending = false;
                        // An empty query starts paging again from page zero with selection mode
                        // off, but only while the pending flag is set.
                        newArchiveFragment.pageNumber = 0;
                        newArchiveFragment.isLoadingMore = false;
                        newArchiveFragment.isInitialized = true;
                        ArchiveAdapter archiveAdapter = newArchiveFragment.adapter;
                        archiveAdapter.selectionMode = false;
                        newArchiveFragment.loadNextPage();
                    }
                } else {
                    handler3.postDelayed(new retrofit2.o_2(newArchiveFragment, 7, query3), 1000L);
                }
                return;
            }
        }
    }
}
