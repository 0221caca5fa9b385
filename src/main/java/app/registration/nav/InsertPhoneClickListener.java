package app.registration.nav;

import android.view.View;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import app.observers.ResourceObserver;
import app.norvofen.ForwardingDelegate;

import com.soltelor.app.data.api.RequestBodies$LoginBody;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel;
import com.soltelor.app.utils.AppUtilsKt;

import app.callbacks3.t0_2;

/**
 * One click handler shared by two sheet buttons. Action 0 sends the login request; every other
 * action value calls g0 on the sheet.
 */
public final class InsertPhoneClickListener implements View.OnClickListener {
    public final int action;
    public final CheckNumberBottomSheet sheet;

    public InsertPhoneClickListener(CheckNumberBottomSheet checkNumberBottomSheet, int action) {
        this.action = action;
        this.sheet = checkNumberBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Sends the encoded login request and observes its result.
                CheckNumberBottomSheet checkNumberBottomSheet = this.sheet;
                // The phone comes from the sheet's navigation arguments. It, the SK constant and
                // the literal "deviceId" are each passed through encode before going into the
                // body.
                String str = ((BannerRepository) checkNumberBottomSheet.navArgs.getValue()).phone;
                String value = ConstantString.SK.getValue();
                String encodedDeviceId = AppUtilsKt.encode("deviceId");
                String encodedValue = AppUtilsKt.encode(value);
                String encodedPhone = AppUtilsKt.encode(str);
                RequestBodies$LoginBody loginBody = new RequestBodies$LoginBody(encodedValue, encodedDeviceId, encodedPhone);
                h1_2 viewModelLazy = checkNumberBottomSheet.viewModel;
                ((InsertingPhoneNumberViewModel) viewModelLazy.getValue()).login(loginBody);
                k0_2 result = ((InsertingPhoneNumberViewModel) viewModelLazy.getValue()).result;
                t0_2 owner = checkNumberBottomSheet.x();
                // The result is observed with x() as owner, and updates go to a delegate that
                // holds this sheet.
                ForwardingDelegate delegate = new ForwardingDelegate(12, checkNumberBottomSheet);
                result.d(owner, new ResourceObserver(delegate, 4));
                return;
            default:
                this.sheet.g0();
                return;
        }
    }
}
