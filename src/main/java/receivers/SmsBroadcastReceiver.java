package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.soltelor.app.ui.registration.RegisterFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the sign-in SMS that the SMS retriever caught, writes its 5-digit code into the OTP
 * fields of the register screen and submits it.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final RegisterFragment fragment;

    public SmsBroadcastReceiver(int kind, RegisterFragment registerFragment) {
        this.kind = kind;
        this.fragment = registerFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null || !fragment.isPhoneStep()) {
            return;
        }
        Matcher matcher = Pattern.compile("\\d{5}").matcher(message);
        if (!matcher.find()) {
            return;
        }
        String code = matcher.group();
        for (int i = 0; i < 5; i++) {
            EditText field = fragment.binding.rowThree.findViewWithTag(String.valueOf(i));
            field.setText(String.valueOf(code.charAt(i)));
        }
        fragment.validateUser();
    }
}
