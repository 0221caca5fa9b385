/*
 * Navigation directions for R.id.action_sysaro, carrying four boolean arguments. Three are fixed:
 * bottom nav hidden, toolbar hidden and pay result shown. Only isFailPayment comes from the
 * constructor, so equals, hashCode and toString depend on that field alone.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class SysaroActionArgs implements NavDirections {
    public final boolean failPayment;

    public SysaroActionArgs(boolean failPayment) {
        this.failPayment = failPayment;
    }

    @Override
    public int getActionId() {
        return R.id.action_sysaro;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The three constant flags are written on every call, so the destination gets the same
        // layout whatever the payment outcome.
        result.putBoolean("isShowBottomNav", false);
        result.putBoolean("isShowToolbar", false);
        result.putBoolean("isShowPayResult", true);
        result.putBoolean("isFailPayment", this.failPayment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        SysaroActionArgs that = (SysaroActionArgs) object;
        if (failPayment != that.failPayment) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant plus Boolean.hashCode's values, giving 38079616 when failPayment is true and
        // 38079622 when false.
        return 38078385 + (failPayment ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionSysaro("
                + "isShowBottomNav=false, "
                + "isShowToolbar=false, "
                + "isShowPayResult=true, "
                + "isFailPayment=" + failPayment + ")";
    }
}
