/*
 * Holds the six boolean navigation arguments of the second memorize sign-in screen and builds them
 * from a Bundle. fromBundle reads each key and falls back to a default when it is missing. equals,
 * hashCode and toString all cover the same six fields, so two instances with equal flags are
 * interchangeable.
 */
package app.memorize.signin;

import android.os.Bundle;

import app.text.CommonUtils;

import androidx.navigation.NavArgs;

public final class SecondStepMemorizeSignInFragmentArgs implements NavArgs {
    public final boolean isNeedToGoGeneral;
    public final boolean isNeedToGoSpecial;
    public final boolean isShowBottomNav;
    public final boolean isShowToolbar;
    public final boolean isShowPayResult;
    public final boolean isFailPayment;

    /**
     * The fields are final, so changing a flag needs a new instance; the parameter order matches
     * the order in which fromBundle passes the values.
     */
    public SecondStepMemorizeSignInFragmentArgs(boolean isNeedToGoGeneral, boolean isNeedToGoSpecial, boolean isShowBottomNav, boolean isShowToolbar, boolean isShowPayResult, boolean isFailPayment) {
        this.isNeedToGoGeneral = isNeedToGoGeneral;
        this.isNeedToGoSpecial = isNeedToGoSpecial;
        this.isShowBottomNav = isShowBottomNav;
        this.isShowToolbar = isShowToolbar;
        this.isShowPayResult = isShowPayResult;
        this.isFailPayment = isFailPayment;
    }

    public static final SecondStepMemorizeSignInFragmentArgs fromBundle(Bundle bundle) {
        // Only this first key is checked through the CommonUtils helper, which also receives the
        // bundle's parameter name and this class; the other keys use Bundle.containsKey directly.
        boolean isNeedToGoGeneral = CommonUtils.containsBundleKey(bundle, "bundle", SecondStepMemorizeSignInFragmentArgs.class, "isNeedToGoGeneral") ? bundle.getBoolean("isNeedToGoGeneral") : false;
        boolean isNeedToGoSpecial = bundle.containsKey("isNeedToGoSpecial") ? bundle.getBoolean("isNeedToGoSpecial") : false;
        boolean isShowBottomNav = bundle.containsKey("isShowBottomNav") ? bundle.getBoolean("isShowBottomNav") : false;
        boolean isShowToolbar = bundle.containsKey("isShowToolbar") ? bundle.getBoolean("isShowToolbar") : false;
        boolean isShowPayResult = bundle.containsKey("isShowPayResult") ? bundle.getBoolean("isShowPayResult") : false;
        // Unlike the other five flags, a missing isFailPayment defaults to true, so an empty
        // bundle gives (false, false, false, false, false, true).
        boolean isFailPayment = bundle.containsKey("isFailPayment") ? bundle.getBoolean("isFailPayment") : true;

        return new SecondStepMemorizeSignInFragmentArgs(isNeedToGoGeneral, isNeedToGoSpecial, isShowBottomNav, isShowToolbar, isShowPayResult, isFailPayment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SecondStepMemorizeSignInFragmentArgs)) return false;

        SecondStepMemorizeSignInFragmentArgs other = (SecondStepMemorizeSignInFragmentArgs) obj;
        if (this.isNeedToGoGeneral != other.isNeedToGoGeneral) return false;
        if (this.isNeedToGoSpecial != other.isNeedToGoSpecial) return false;
        if (this.isShowBottomNav != other.isShowBottomNav) return false;
        if (this.isShowToolbar != other.isShowToolbar) return false;
        if (this.isShowPayResult != other.isShowPayResult) return false;
        return this.isFailPayment == other.isFailPayment;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, with Boolean.hashCode
        // giving 1231 for true and 1237 for false. Reordering these lines changes every hash
        // value.
        int result = Boolean.hashCode(this.isNeedToGoGeneral);
        result = 31 * result + Boolean.hashCode(this.isNeedToGoSpecial);
        result = 31 * result + Boolean.hashCode(this.isShowBottomNav);
        result = 31 * result + Boolean.hashCode(this.isShowToolbar);
        result = 31 * result + Boolean.hashCode(this.isShowPayResult);
        result = 31 * result + Boolean.hashCode(this.isFailPayment);

        return result;
    }

    @Override
    public String toString() {
        // Prints the class name and each field as name=value. CommonUtils appends the last flag
        // and the closing parenthesis, ending for example in "isFailPayment=true)".
        return CommonUtils.appendBooleanAndChar(new StringBuilder("SecondStepMemorizeSignInFragmentArgs(isNeedToGoGeneral=").append(this.isNeedToGoGeneral)
                .append(", isNeedToGoSpecial=").append(this.isNeedToGoSpecial)
                .append(", isShowBottomNav=").append(this.isShowBottomNav)
                .append(", isShowToolbar=").append(this.isShowToolbar)
                .append(", isShowPayResult=").append(this.isShowPayResult)
                .append(", isFailPayment="), this.isFailPayment, ')');
    }
}
