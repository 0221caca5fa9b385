/*
 * One Function1 serving TelralorBottomSheet in two roles chosen by kind, always returning Unit so
 * it can stand in for a Kotlin lambda.
 */
package app.dialogs;

import android.text.Editable;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TelralorStateHandler implements Function1 {
   // 0: count text changed, otherwise: result of the submit request
   public final int kind;
   public final TelralorBottomSheet sheet;

   public TelralorStateHandler(TelralorBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            String text = String.valueOf((Editable) value);
            // The text is parsed as a float and truncated, so "2.7" gives 2 and blank text gives
            // 0; non-numeric text throws NumberFormatException.
            int count = StringsKt.isBlank(text) ? 0 : (int) Float.parseFloat(text);
            this.sheet.quranCount = count;
            return Unit.INSTANCE;
         }
         default: {
            NewResource resource = (NewResource) ((ResourceOnce) value).take();
            // A null resource leaves the sheet unchanged.
            if (resource != null) {
               // Each listed status first ends the submitting state; only SUCCESS calls
               // onDoneListener and dismisses, and any status not listed leaves the sheet as it
               // is.
               switch (resource.getStatusResource()) {
                  case SUCCESS:
                     AppUtilsKt.showToast(this.sheet.requireContext(),
                             "\u062e\u062a\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f");
                     this.sheet.setSubmitting(false);
                     // The listener runs before the sheet is dismissed.
                     this.sheet.onDoneListener.invoke();
                     this.sheet.dismiss();
                     break;
                  case ERROR:
                     this.sheet.setSubmitting(false);
                     CommonUtils.showErrorToast(resource, this.sheet.requireContext());
                     break;
                  case SERVER_ERROR:
                     this.sheet.setSubmitting(false);
                     AppUtilsKt.showServerErrorDialog(this.sheet, null);
                     break;
                  case OFFLINE:
                     this.sheet.setSubmitting(false);
                     AppUtilsKt.showToast(this.sheet.requireContext(), this.sheet.getString(R.string.can_not_load));
                     break;
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
