/*
 * Observer body that fills the home progress card from one ArQuranModel, and does nothing unless
 * the fragment has its Quran database. The non-review path shows progress, saves the verse id as
 * the user's current memorize index, fills the card's texts and runs the fragment's pending
 * actions. The review path fills the card's texts for the verse's page, then starts two page
 * queries with flags 0 and 1. Their results go to VerseSelectHandler cases 0 and 1, which store
 * firstVerse and lastVerse and each call updateVerseProgress.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.k0_2;

import com.soltelor.app.data.database.LocalQuranDataBase_Impl;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import app.db.query.ArQuranPageQuery;
import app.ui.adapters.ForwardingObserver;
import app.ui.binding.ProgressItemBinding;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.ArrayList;

import k1.t0_2;

public final class MemorizeVerseHandler implements kh.l_2 {
    public final HomeFragment fragment;
    public final boolean isReview;
    public final ArrayList verseList;

    public MemorizeVerseHandler(HomeFragment fragment, boolean isReview, ArrayList verseList) {
        this.fragment = fragment;
        this.isReview = isReview;
        this.verseList = verseList;
    }

    @Override
    public final Object b(Object obj) {
        ArQuranModel arQuranModel = (ArQuranModel) obj;
        HomeFragment fragment = this.fragment;
        if (fragment.hasQuranDatabase) {
            ProgressItemBinding progressItemBinding = fragment.getBinding().progressCard.progressItem;
            if (!this.isReview) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressItemBinding);
                AppUtilsKt.showProgress(progressItemBinding, true);
                UserModel userModel = fragment.userInfo;
                if (userModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                // The stored index is the model id itself, whereas HomeStateHandler case 1 stores
                // id+1.
                userModel.setMemorizeCurrentVerseIndex(Integer.valueOf(arQuranModel.getId()));
                HomeViewModel viewModel = fragment.getViewModel();
                UserModel userModel2 = fragment.userInfo;
                if (userModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                // userInfo is read again after the setter, from the same field, so the saved user
                // carries the new current index.
                viewModel.saveUser(userModel2);
                int ayaInSura = arQuranModel.getAyaInSura();
                String persianSuraName = arQuranModel.getPersianSuraName();
                ProgressItemBinding progressItemBinding2 = fragment.getBinding().progressCard.progressItem;
                View view = progressItemBinding2.F;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Both binding reads follow the same getBinding().progressCard.progressItem path.
                // Progress is shown on the first read, then the root view from the second read is
                // set gone before its texts are filled.
                AppUtilsKt.setVisibleOrGone(view, false);
                AppUtilsKt.setDescriptionText(progressItemBinding2, "آموزش حفظ");
                String text = fragment.w(R.string.memorize_daily_verse_Text, Integer.valueOf(ayaInSura));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                AppUtilsKt.setPrimaryText(progressItemBinding2, text);
                AppUtilsKt.setSubtitleText(progressItemBinding2, "شروع");
                AppUtilsKt.setSecondaryText(progressItemBinding2, persianSuraName);
                AppUtilsKt.setNegatedFlag(progressItemBinding2, false);
                // Only the non-review branch calls runPendingActions; the review branch does not
                // call it itself.
                fragment.runPendingActions();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressItemBinding);
                AppUtilsKt.setNegatedFlag(progressItemBinding, false);
                AppUtilsKt.setSecondaryText(progressItemBinding, arQuranModel.getPersianSuraName());
                String text2 = fragment.w(R.string.page_name_constructor, Integer.valueOf(arQuranModel.getPage()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                AppUtilsKt.setPrimaryText(progressItemBinding, text2);
                AppUtilsKt.setDescriptionText(progressItemBinding, "آموزش حفظ");
                UserModel user = fragment.getViewModel().getUser();
                // A null user throws here, before either page query is started. The submitted and
                // total split-part counts are read once and captured by both VerseSelectHandler
                // instances.
                kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                int lastSubmittedSplittingPart = user.getLastSubmittedSplittingPart();
                int totalSplittingPart = user.getTotalSplittingPart();
                HomeViewModel viewModel2 = fragment.getViewModel();
                int page = arQuranModel.getPage();
                k0_2 firstVerseOfPage = ((LocalQuranDataBase_Impl) viewModel2.assetLocalFileRepository.quranDao.database).e()
                        .a(new String[]{"ArQuranModel"}, new ArQuranPageQuery(page, 0));
                t0_2 x10 = fragment.x();
                firstVerseOfPage.d(x10, new ForwardingObserver(new VerseSelectHandler(fragment, arQuranModel, lastSubmittedSplittingPart, totalSplittingPart, this.verseList, 0), 17));
                HomeViewModel viewModel3 = fragment.getViewModel();
                int page2 = arQuranModel.getPage();
                k0_2 lastVerseOfPage = ((LocalQuranDataBase_Impl) viewModel3.assetLocalFileRepository.quranDao.database).e()
                        .a(new String[]{"ArQuranModel"}, new ArQuranPageQuery(page2, 1));
                // Each observer calls updateVerseProgress on its own, and nothing here orders the
                // two callbacks against each other.
                lastVerseOfPage.d(fragment.x(), new ForwardingObserver(new VerseSelectHandler(fragment, arQuranModel, lastSubmittedSplittingPart, totalSplittingPart, this.verseList, 1), 17));
            }
        }
        return wg.e_2.a;
    }
}
