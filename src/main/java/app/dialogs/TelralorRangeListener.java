/*
 * Spinner index callback: kind 0 passes the index to setRangeIndex, and any other kind stores it
 * in spinnerIndex.
 */
package app.dialogs;

import app.core.misc.OnIndexSelectedListener;

public final class TelralorRangeListener implements OnIndexSelectedListener {
   public final int kind;
   public final TelralorBottomSheet sheet;

   public TelralorRangeListener(TelralorBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onIndexSelected(int index) {
      switch (this.kind) {
         case 0:
            this.sheet.setRangeIndex(index);
            return;
         default:
            // Only stored; no view is updated here.
            this.sheet.spinnerIndex = index;
            return;
      }
   }
}
