/*
 * Shows a bottom sheet listing the unpaid installments of the PaymentResponse given to the
 * constructor. onViewCreated uses how_many_days_to_pay to decide whether the sheet can be
 * dismissed and whether the days-left line shows, then writes one line per unpaid installment,
 * wires the pay button and observes the view model's uiState through a dispatcher that holds the
 * view. If the unpaid-installment list is null, it closes at once and shows a fixed message.
 */
package app.ui.paidcourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import app.ui.base.LambdaDispatcher;
import app.ui.clicks.DispatchingClickListener;
import app.norvofen.ForwardingDelegate;

import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;

import com.soltelor.app.utils.AppUtilsKt;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



public final class UnpaidGhestBottomSheetFragment extends HiltBaseFragment {

    public final CheckUserPaidCourseResponse.PaymentResponse paymentResponse;
    private final ViewModelLazy viewModel;
    /**
     * -1 means unknown; it changes only when how_many_days_to_pay parses as an integer.
     */
    public int daysToPay;

    public UnpaidGhestBottomSheetFragment(
            CheckUserPaidCourseResponse.PaymentResponse paymentResponse) {
        super();
        Intrinsics.checkNotNullParameter(paymentResponse, "paymentResponse");
        this.paymentResponse = paymentResponse;
        this.daysToPay = -1;

        // viewModels() delegate
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UnpaidGhestViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
    }

    public final UnpaidGhestViewModel getViewModel() {
        return (UnpaidGhestViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.soltelor.realse.app.R.layout.bottom_sheet_unpaid_ghest, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        CheckUserPaidCourseResponse.PaymentResponse paymentResponse = this.paymentResponse;
        // Only a null list dismisses; an empty non-null list passes this check and shows a sheet
        // with no installment lines.
        if (paymentResponse.getWhich_ghest_not_paid() == null) {
            dismiss();
            AppUtilsKt.showMessage(requireContext(),
                    "\u0642\u0633\u0637\u06cc \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            return;
        }
        String how_many_days_to_pay = paymentResponse.getHow_many_days_to_pay();
        // A null or empty value leaves cancelable at DialogFragment's default and daysToPay at -1.
        if (how_many_days_to_pay != null && how_many_days_to_pay.length() != 0) {
            try {
                this.daysToPay = Integer.parseInt(paymentResponse.getHow_many_days_to_pay());
                int parseInt = Integer.parseInt(paymentResponse.getHow_many_days_to_pay());
                // The sheet is cancelable only for 1 to 9 days. "5" gives daysToPay 5 and a
                // cancelable sheet; "12" and "0" give a sheet that cannot be dismissed; "abc"
                // throws, leaves daysToPay at -1 and makes the sheet not cancelable.
                setCancelable(1 <= parseInt && parseInt < 10);
            } catch (Exception e) {
                setCancelable(false);
            }
        }

        ImageView cancelAction = (ImageView) view.findViewById(com.soltelor.realse.app.R.id.cancel_action_bottom_sheet);
        TextView daysLeftText = (TextView) view.findViewById(com.soltelor.realse.app.R.id.tv_msg_days_left_bottom_sheet);
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden views keep their space. In the
        // default-cancelable case daysToPay is -1, so the close icon shows and the days line is
        // hidden.
        if (isCancelable()) {
            cancelAction.setVisibility(0);
            int days = this.daysToPay;
            if (1 <= days && days < 10) {
                daysLeftText.setText(getString(com.soltelor.realse.app.R.string.day_left_pay_ghest));
            } else {
                daysLeftText.setVisibility(4);
            }
        } else {
            daysLeftText.setVisibility(4);
            cancelAction.setVisibility(4);
        }

        View msgView = view.findViewById(com.soltelor.realse.app.R.id.tv_msg_unpayed_bottom_sheet);
        Intrinsics.checkNotNullExpressionValue(msgView, "findViewById(...)");
        TextView unpaidText = (TextView) msgView;

        List<CheckUserPaidCourseResponse.WhichGhestNotPaid> which_ghest_not_paid = paymentResponse.getWhich_ghest_not_paid();
        if (which_ghest_not_paid != null && !which_ghest_not_paid.isEmpty()) {

            // Each installment appends its number, the separator string, its time, the separator
            // again, the price formatted by AppUtilsKt.formatPrice, and a newline, after whatever
            // text the layout already gave the view.
            for (CheckUserPaidCourseResponse.WhichGhestNotPaid paid : which_ghest_not_paid) {
                unpaidText.append(paid.getNum_ghest());
                unpaidText.append(getString(com.soltelor.realse.app.R.string.ghest_space));
                unpaidText.append(paid.getTime_ghest());
                unpaidText.append(getString(com.soltelor.realse.app.R.string.ghest_space));

                String price_ghest = paid.getPrice_ghest();
                unpaidText.append((price_ghest != null ? AppUtilsKt.formatPrice(price_ghest) : null));
                unpaidText.append("\n");
            }
        }

        // The pay button's click goes to DispatchingClickListener with selector 5 and this
        // fragment.
        view.findViewById(com.soltelor.realse.app.R.id.unpayed_bottom_sheet_pay_btn)
                .setOnClickListener(new DispatchingClickListener(5, this));

        LiveData uiState = getViewModel().uiState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        LambdaDispatcher dispatcher = new LambdaDispatcher(this, 4, view);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed, even while the fragment lives on.
        uiState.observe(lifecycleOwner, new ForwardingDelegate(dispatcher, 1));
    }
}
