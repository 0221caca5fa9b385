/*
 * Receives the first or last verse of a page from a page query and stores it on the home fragment:
 * caseIndex 0 sets firstVerse, and any other value sets lastVerse. Either way, while the Quran
 * database flag holds, it recomputes progress from the captured verse, the submitted and total
 * part counts, and the verse list's size.
 */
package app.home;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;

import java.util.ArrayList;

public final class VerseSelectHandler implements kh.l_2 {
    public final int caseIndex;
    public final HomeFragment fragment;
    public final ArQuranModel verse;
    public final int lastSubmittedPart;
    public final int totalParts;
    public final ArrayList verseList;

    public VerseSelectHandler(HomeFragment fragment, ArQuranModel verse, int lastSubmittedPart, int totalParts, ArrayList verseList, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.verse = verse;
        this.lastSubmittedPart = lastSubmittedPart;
        this.totalParts = totalParts;
        this.verseList = verseList;
    }

    @Override
    public final Object b(Object obj) {
        int i10 = this.caseIndex;
        ArQuranModel arQuranModel = (ArQuranModel) obj;
        switch (i10) {
            case 0:
                HomeFragment fragment = this.fragment;
                if (fragment.hasQuranDatabase) {
                    fragment.firstVerse = arQuranModel;
                    // updateVerseProgress runs after each of the pair's stores, so it can run when
                    // only one of firstVerse and lastVerse has been set by this pair of handlers.
                    fragment.updateVerseProgress(this.verse, this.lastSubmittedPart, this.totalParts, this.verseList.size());
                }
                return wg.e_2.a;
            default:
                HomeFragment fragment2 = this.fragment;
                if (fragment2.hasQuranDatabase) {
                    fragment2.lastVerse = arQuranModel;
                    fragment2.updateVerseProgress(this.verse, this.lastSubmittedPart, this.totalParts, this.verseList.size());
                }
                return wg.e_2.a;
        }
    }
}
