package app.dialogs;

import android.text.Editable;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

public final class TelralorStateHandler implements kh.l_2 {
   // 0: count text changed, otherwise: result of the submit request
   public final int kind;
   public final TelralorBottomSheet sheet;

   public TelralorStateHandler(TelralorBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final Object b(Object value) {
      switch (this.kind) {
         case 0: {
            String text = String.valueOf((Editable) value);
            int count = sh.g_2.O(text) ? 0 : (int) Float.parseFloat(text);
            this.sheet.quranCount = count;
            return wg.e_2.a;
         }
         default: {
            NewResource resource = (NewResource) ((ResourceOnce) value).take();
            if (resource != null) {
               switch (resource.getStatusResource().ordinal()) {
                  case 0:
                     AppUtilsKt.showToast(this.sheet.b0(),
                             "\u062e\u062a\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f");
                     this.sheet.setSubmitting(false);
                     this.sheet.onDoneListener.c();
                     this.sheet.g0();
                     break;
                  case 1:
                     this.sheet.setSubmitting(false);
                     CommonUtils.showErrorToast(resource, this.sheet.b0());
                     break;
                  case 2:
                     AppUtilsKt.showServerErrorDialog(this.sheet, null);
                     break;
                  case 6:
                     this.sheet.setSubmitting(false);
                     AppUtilsKt.showToast(this.sheet.b0(), this.sheet.v(R.string.can_not_load));
                     break;
               }
            }

            return wg.e_2.a;
         }
      }
   }
}
