/*
 * Bundles thirteen nullable Integer settings named for a text view's compound drawables, their
 * sizes, their padding and their tint, together with one mutable isRtlLayout flag. The constructor
 * applies a defaults bitmask that nulls chosen arguments. equals, hashCode and toString all read
 * the same thirteen fields, so two instances holding equal values compare equal and produce the
 * same hash.
 */
package app.vector;

import app.text.CommonUtils;
import lh.Intrinsics;

public final class VectorTextViewParams {
    public final Integer drawableStartRes;
    public final Integer drawableEndRes;
    public final Integer drawableBottomRes;
    public final Integer drawableTopRes;
    public boolean isRtlLayout;
    public final Integer compoundDrawablePadding;
    public final Integer iconWidth;
    public final Integer iconHeight;
    public final Integer compoundDrawablePaddingRes;
    public final Integer tintColor;
    public final Integer widthRes;
    public final Integer heightRes;
    public final Integer squareSizeRes;

    // Each set bit in defaults replaces the matching argument with null; tintColor has no bit
    public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes,
            Integer drawableTopRes, Integer compoundDrawablePadding, Integer iconWidth, Integer iconHeight,
            Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes,
            Integer squareSizeRes, int defaults) {
        // Example: defaults 0x5 sets bits 1 and 4, so drawableStartRes and drawableBottomRes
        // become null while drawableEndRes keeps its argument. A defaults value of 0 keeps every
        // argument exactly as passed.
        this.drawableStartRes = (defaults & 1) != 0 ? null : drawableStartRes;
        this.drawableEndRes = (defaults & 2) != 0 ? null : drawableEndRes;
        this.drawableBottomRes = (defaults & 4) != 0 ? null : drawableBottomRes;
        this.drawableTopRes = (defaults & 8) != 0 ? null : drawableTopRes;
        // isRtlLayout always starts false whatever arguments are passed, and it is the only
        // non-final field. Changing it after construction therefore changes the results of equals
        // and hashCode for that instance.
        this.isRtlLayout = false;
        this.compoundDrawablePadding = (defaults & 0x200) != 0 ? null : compoundDrawablePadding;
        this.iconWidth = (defaults & 0x400) != 0 ? null : iconWidth;
        this.iconHeight = (defaults & 0x800) != 0 ? null : iconHeight;
        this.compoundDrawablePaddingRes = (defaults & 0x1000) != 0 ? null : compoundDrawablePaddingRes;
        this.tintColor = tintColor;
        this.widthRes = (defaults & 0x4000) != 0 ? null : widthRes;
        this.heightRes = (0x8000 & defaults) != 0 ? null : heightRes;
        this.squareSizeRes = (defaults & 0x10000) != 0 ? null : squareSizeRes;
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true at once when o is this same instance. A null o, or an object of any other
        // class, fails the instanceof test and gives false. Otherwise the flag is compared
        // directly, and each Integer field is compared through Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof VectorTextViewParams) {
                VectorTextViewParams other = (VectorTextViewParams) o;
                if (Intrinsics.areEqual(drawableStartRes, other.drawableStartRes)
                        && Intrinsics.areEqual(drawableEndRes, other.drawableEndRes)
                        && Intrinsics.areEqual(drawableBottomRes, other.drawableBottomRes)
                        && Intrinsics.areEqual(drawableTopRes, other.drawableTopRes)
                        && isRtlLayout == other.isRtlLayout
                        && Intrinsics.areEqual(compoundDrawablePadding, other.compoundDrawablePadding)
                        && Intrinsics.areEqual(iconWidth, other.iconWidth)
                        && Intrinsics.areEqual(iconHeight, other.iconHeight)
                        && Intrinsics.areEqual(compoundDrawablePaddingRes, other.compoundDrawablePaddingRes)
                        && Intrinsics.areEqual(tintColor, other.tintColor)
                        && Intrinsics.areEqual(widthRes, other.widthRes)
                        && Intrinsics.areEqual(heightRes, other.heightRes)
                        && Intrinsics.areEqual(squareSizeRes, other.squareSizeRes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, counting null as 0 and otherwise using
        // Integer.hashCode, which is the value itself. With every field null and the flag false,
        // the result is 0. With only squareSizeRes set to 7 the result is 7, and with only
        // heightRes set to 7 it is 7*31 = 217. Larger products wrap around in int arithmetic.
        int result = (drawableStartRes == null ? 0 : drawableStartRes.hashCode()) * 31;
        result = (result + (drawableEndRes == null ? 0 : drawableEndRes.hashCode())) * 31;
        result = (result + (drawableBottomRes == null ? 0 : drawableBottomRes.hashCode())) * 31;
        // 31^5: the four drawables that follow are always null and add nothing
        result = (result + (drawableTopRes == null ? 0 : drawableTopRes.hashCode())) * 28629151;
        // The flag contributes 1 when true and 0 when false, in the same position as in equals.
        result = (result + (isRtlLayout ? 1 : 0)) * 31;
        result = (result + (compoundDrawablePadding == null ? 0 : compoundDrawablePadding.hashCode())) * 31;
        result = (result + (iconWidth == null ? 0 : iconWidth.hashCode())) * 31;
        result = (result + (iconHeight == null ? 0 : iconHeight.hashCode())) * 31;
        result = (result + (compoundDrawablePaddingRes == null ? 0 : compoundDrawablePaddingRes.hashCode())) * 31;
        result = (result + (tintColor == null ? 0 : tintColor.hashCode())) * 31;
        result = (result + (widthRes == null ? 0 : widthRes.hashCode())) * 31;
        result = (result + (heightRes == null ? 0 : heightRes.hashCode())) * 31;
        return result + (squareSizeRes != null ? squareSizeRes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The four entries drawableStart through drawableTop are fixed text, always printed as
        // null. squareSizeRes and the closing ')' are handed to CommonUtils.appendAndClose rather
        // than appended here.
        return CommonUtils.appendAndClose(new StringBuilder("VectorTextViewParams(drawableStartRes=").append(drawableStartRes)
                .append(", drawableEndRes=").append(drawableEndRes).append(", drawableBottomRes=").append(drawableBottomRes)
                .append(", drawableTopRes=").append(drawableTopRes)
                .append(", drawableStart=null, drawableEnd=null, drawableBottom=null, drawableTop=null, isRtlLayout=")
                .append(isRtlLayout).append(", compoundDrawablePadding=").append(compoundDrawablePadding)
                .append(", iconWidth=").append(iconWidth)
                .append(", iconHeight=").append(iconHeight).append(", compoundDrawablePaddingRes=")
                .append(compoundDrawablePaddingRes)
                .append(", tintColor=").append(tintColor).append(", widthRes=").append(widthRes)
                .append(", heightRes=").append(heightRes)
                .append(", squareSizeRes="), squareSizeRes, ')');
    }
}
