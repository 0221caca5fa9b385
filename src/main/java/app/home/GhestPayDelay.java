/*
 * Holds an installment-payment request as a callback. Its c() posts an InstallmentPayRunnable with
 * the same amount, payment response, suffix and verse list to a view of the fragment's binding,
 * with a 500 ms delay. The payment sheet therefore opens half a second after the callback fires
 * rather than at once.
 */
package app.home;

import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;

import java.util.List;

public final class GhestPayDelay implements kh.a_2 {
    public final HomeFragment fragment;
    public final List verseList;
    public final String suffix;
    public final long amount;
    public final CheckUserPaidCourseResponse.PaymentResponse paymentResponse;

    public GhestPayDelay(long amount, CheckUserPaidCourseResponse.PaymentResponse paymentResponse, HomeFragment fragment, String suffix, List verseList) {
        this.fragment = fragment;
        this.verseList = verseList;
        this.suffix = suffix;
        this.amount = amount;
        this.paymentResponse = paymentResponse;
    }

    @Override
    public final Object c() {
        HomeFragment fragment = this.fragment;
        fragment.getBinding().F.postDelayed(new InstallmentPayRunnable(this.amount, this.paymentResponse, fragment, this.suffix, this.verseList), 500L);
        return wg.e_2.a;
    }
}
