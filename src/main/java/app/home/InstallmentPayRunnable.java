/*
 * Builds the installment payment model and shows SignUpPayBottomSheet for the fragment. The title
 * is one of two prefixes joined to installmentSuffix, chosen by the verse list's size. The
 * installment index comes from paymentResponse, and the sheet receives a HomeFragmentCallback
 * built with code 11.
 */
package app.home;

import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;

import java.util.List;

public final class InstallmentPayRunnable implements Runnable {
    public final List verseList;
    public final String installmentSuffix;
    public final long amount;
    public final CheckUserPaidCourseResponse.PaymentResponse paymentResponse;
    public final HomeFragment fragment;

    public InstallmentPayRunnable(long amount, CheckUserPaidCourseResponse.PaymentResponse paymentResponse, HomeFragment fragment, String installmentSuffix, List verseList) {
        this.verseList = verseList;
        this.installmentSuffix = installmentSuffix;
        this.amount = amount;
        this.paymentResponse = paymentResponse;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List verseList = this.verseList;
        // A null list counts as size 1, so it gets the second prefix, like a one-element list.
        // Only two or more elements select the first prefix.
        String title = ((verseList != null ? verseList.size() : 1) > 1 ? "اقساط " : "قسط ")
                .concat(this.installmentSuffix);
        Integer ghest_index = this.paymentResponse != null ? this.paymentResponse.getGhest_index() : null;
        // -1 is passed when paymentResponse or its ghest_index is null.
        int intValue = ghest_index != null ? ghest_index.intValue() : -1;
        long amount = this.amount;
        SignUpPayBottomSheet.GhestPayModel model = new SignUpPayBottomSheet.GhestPayModel(title, amount, intValue);
        HomeFragment fragment = this.fragment;
        HomeFragmentCallback callback = new HomeFragmentCallback(fragment, 11);
        new SignUpPayBottomSheet(null, null, model, callback, 15).n0(fragment.s(), "SignUpPayBottomSheet");
    }
}
