/*
 * Text watcher that passes the edited text to a TelralorStateHandler after each change and ignores
 * the before and during callbacks.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

public final class CountTextWatcher implements TextWatcher {
   public final int kind;
   public final TelralorStateHandler handler;

   public CountTextWatcher(TelralorStateHandler handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   private final void onEditFinished(int start, int before, int count, CharSequence text) {
   }

   private final void onEditCommitted(int start, int before, int count, CharSequence text) {
   }

   private final void onEditStarted(int start, int before, int count, CharSequence text) {
   }

   private final void onEditProgress(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Both branches forward the Editable. In TelralorBottomSheet both count fields share one
      // kind-0 handler, so whichever field was edited last sets quranCount.
      switch (this.kind) {
         case 0:
            this.handler.invoke(editable);
            return;
         default:
            this.handler.invoke(editable);
            return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // Nothing is done here for any kind; only the final text matters.
      switch (this.kind) {
         case 0:
         default:
      }
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      switch (this.kind) {
         case 0:
         default:
      }
   }
}
