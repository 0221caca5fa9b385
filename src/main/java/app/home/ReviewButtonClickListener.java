/*
 * Click handler for the home review or memorize button. When startReview is false, it only calls
 * startMemorize. When startReview is true, it shows a no-internet dialog if there is no network,
 * and shows a toast if the fragment has unpaid installments. Otherwise, only when the fragment has
 * no subscription, it navigates to the show-verse-to-memorize screen with the verse list and
 * refreshes the main activity if one is attached.
 */
package app.home;

import android.view.View;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.navigation.MemorizeNavDirections;
import app.navigation.actions.ActionHomeFragmentToShowVerseToMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import java.util.ArrayList;

import k1.s_2;

public final class ReviewButtonClickListener implements View.OnClickListener {
    public final boolean startReview;
    public final HomeFragment fragment;
    public final ArrayList verseList;

    public ReviewButtonClickListener(boolean startReview, HomeFragment fragment, ActionModelResponse.LastActionToDoModel lastActionToDoModel, ArrayList verseList) {
        this.startReview = startReview;
        this.fragment = fragment;
        this.verseList = verseList;
    }

    @Override
    public final void onClick(View it) {
        boolean startReview = this.startReview;
        HomeFragment fragment = this.fragment;
        if (startReview) {
            if (!AppUtilsKt.isNetworkAvailable(fragment)) {
                AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3);
                return;
            }
            if (fragment.hasUnpaidInstallments) {
                AppUtilsKt.showToast(fragment.b0(), "شما اقساط پرداخت نشده دارید!");
                return;
            }
            // With a subscription and no earlier stop, the click does nothing further.
            if (!fragment.hasSubscription) {
                VersePrimaryKeyModel[] models = new VersePrimaryKeyModel[0];
                // The list is copied into a VersePrimaryKeyModel array, so an element of another
                // type throws ArrayStoreException here.
                ActionHomeFragmentToShowVerseToMemorizeFragment directions = MemorizeNavDirections.toShowVerseToMemorize((VersePrimaryKeyModel[]) this.verseList.toArray(models), 123);
                w3_2.m(fragment).a(directions);
                s_2 activity = fragment.o();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                }
            }
            return;
        }
        fragment.startMemorize();
    }
}
