/*
 * Handles the price-calculation result for one price slot of the special-course sign-up screen. It
 * saves a QestModel for the slot in the screen's map, writes the price text into that slot's card
 * field, and turns the loading state off when slot 3 arrives. Whether slots 1 and 2 have already
 * arrived does not matter for that last step.
 */
package app.memorize.signin;

import com.soltelor.app.data.models.QestModel;
import com.soltelor.app.data.resposes.CalculateGhestResponse;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CardButtonBinding;
import kotlin.Unit;

public final class PriceResponseCallback implements Function1 {
    public final SignUpSpecialCourses courses;
    public final int index;

    public PriceResponseCallback(SignUpSpecialCourses courses, int index) {
        this.courses = courses;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        CalculateGhestResponse it = (CalculateGhestResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SignUpSpecialCourses courses2 = courses;
        courses2.getClass();

        CalculateGhestResponse.Soltelor soltelor = it.getSoltelor();
        // If either nested level is missing, this is null. The next steps then turn the price text
        // into "" and the value into 0, so QestModel always gets non-null price data.
        CalculateGhestResponse.Ghest getHestBaseInfo = soltelor != null ? soltelor.getGhest() : null;

        String strPrice_ = getHestBaseInfo != null ? getHestBaseInfo.getGetPrice() : null;
        if (strPrice_ == null) {
            strPrice_ = "";
        }
        Long longPrice = getHestBaseInfo != null ? getHestBaseInfo.getGetPriceValue() : null;
        if (longPrice == null) {
            longPrice = 0L;
        }
        int priceType = this.index;
        // The map entry for this index replaces any earlier one. A null ghest is stored as it is.
        courses2.qestsByIndex.put(Integer.valueOf(priceType), new QestModel(priceType, getHestBaseInfo, strPrice_, longPrice));
        CardButtonBinding binding = courses2.binding;
        // Reaching this point with the binding never set throws, after the model has already been
        // stored.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indices 1, 2 and 3 write to textThird, textFifth and textSeventh. Any other index stores
        // its model but changes no text.
        if (priceType != 1) {
            if (priceType != 2) {
                if (priceType == 3) {
                    binding.textSeventh.setText(strPrice_);
                }
            } else {
                binding.textFifth.setText(strPrice_);
            }
        } else {
            binding.textThird.setText(strPrice_);
        }
        // The third price is the last one requested, so loading ends here
        if (this.index == 3) {
            courses2.showLoading(false);
        }

        return Unit.INSTANCE;
    }
}
