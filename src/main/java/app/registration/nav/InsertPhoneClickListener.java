/*
 * Click handler for CheckNumberBottomSheet, with its behaviour fixed by the action code given at
 * construction. Action 0 reads the phone from the sheet's nav args, sends a login request through
 * the sheet's view model, and observes the view model's result for the life of the sheet's view.
 * Any other code only dismisses the sheet.
 */
package app.registration.nav;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.observers.ResourceObserver;
import app.norvofen.ForwardingDelegate;

import com.soltelor.app.data.api.RequestBodies;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel;
import com.soltelor.app.utils.AppUtilsKt;

import androidx.lifecycle.LifecycleOwner;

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
                String str = checkNumberBottomSheet.getNavArgs().phone;
                // encodeBase64 encodes each LoginBody field: the SK constant's value, the literal
                // text "deviceId" rather than any value read from the device, and the phone. They
                // are passed in that order: value, deviceId, phone.
                String value = ConstantString.SK.getValue();
                String encodedDeviceId = AppUtilsKt.encodeBase64("deviceId");
                String encodedValue = AppUtilsKt.encodeBase64(value);
                String encodedPhone = AppUtilsKt.encodeBase64(str);
                RequestBodies.LoginBody loginBody = new RequestBodies.LoginBody(encodedValue, encodedDeviceId, encodedPhone);
                checkNumberBottomSheet.getViewModel().loginUser(loginBody);
                LiveData result = checkNumberBottomSheet.getViewModel().getResult();
                // Observing with getViewLifecycleOwner ties the observer to the sheet's view, so
                // results stop arriving once that view is destroyed.
                LifecycleOwner owner = checkNumberBottomSheet.getViewLifecycleOwner();
                // ResourceObserver receives code 12 and the sheet, and ForwardingDelegate wraps it
                // with code 4 before it is handed to observe.
                ResourceObserver delegate = new ResourceObserver(12, checkNumberBottomSheet);
                result.observe(owner, new ForwardingDelegate(delegate, 4));
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
