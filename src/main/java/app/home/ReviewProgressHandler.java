/*
 * Observer body that fills the home progress card for a review from one ArQuranModel, only while
 * the fragment has its Quran database. It sets the subtitle by whether the verse list has items,
 * then sets a percentage. It sets a secondary line chosen by isPage and reviewType, and finally
 * runs the fragment's pending actions.
 */
package app.home;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.enums.ReviewType;
import app.ui.binding.ProgressItemBinding;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;

public final class ReviewProgressHandler implements kh.l_2 {
    public final HomeFragment fragment;
    public final ArrayList verseList;
    public final int verseCount;
    public final boolean isPage;
    public final ReviewType reviewType;
    public final String suraName;

    public ReviewProgressHandler(HomeFragment fragment, ArrayList verseList, int verseCount, boolean isPage, ReviewType reviewType, String suraName) {
        this.fragment = fragment;
        this.verseList = verseList;
        this.verseCount = verseCount;
        this.isPage = isPage;
        this.reviewType = reviewType;
        this.suraName = suraName;
    }

    @Override
    public final Object b(Object obj) {
        ArQuranModel arQuranModel = (ArQuranModel) obj;
        HomeFragment fragment = this.fragment;
        if (fragment.hasQuranDatabase) {
            ProgressItemBinding progressItemBinding = fragment.getBinding().progressCard.progressItem;
            int size = this.verseList.size();
            // Integer division: a list of 3 with verseCount 9 gives 300 / 12 = 25. An empty list
            // gives 0 without dividing.
            int i10 = size > 0 ? (size * 100) / (this.verseCount + size) : 0;
            if (size > 0) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressItemBinding);
                AppUtilsKt.setSubtitleText(progressItemBinding, "ادامه");
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressItemBinding);
                AppUtilsKt.setSubtitleText(progressItemBinding, "شروع");
            }
            AppUtilsKt.setProgressPercent(progressItemBinding, i10);
            if (this.isPage) {
                // String.format uses the default locale, so the page number's digits follow that
                // locale.
                AppUtilsKt.setSecondaryText(progressItemBinding,
                        String.format("صفحه %d ، %s",
                        Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getPage()), arQuranModel.getPersianSuraName()}, 2)));
            } else {
                // Outside page mode, FOUR_PAGE_REVIEW gets a fixed label. Other types format a
                // word chosen by verseCount (not list size) being above 1, the constructor's
                // suraName and the model's Persian sura name.
                if (this.reviewType == ReviewType.FOUR_PAGE_REVIEW) {
                    AppUtilsKt.setSecondaryText(progressItemBinding, "مرور چهار صفحه");
                } else {
                    String w10 = this.verseCount > 1 ? "آیات" : "آیه";
                    String suraName = arQuranModel.getPersianSuraName();
                    AppUtilsKt.setSecondaryText(progressItemBinding,
                            String.format("%s %s ، %s", Arrays.copyOf(new Object[]{w10, this.suraName, suraName}, 3)));
                }
            }
            fragment.runPendingActions();
        }
        return wg.e_2.a;
    }
}
