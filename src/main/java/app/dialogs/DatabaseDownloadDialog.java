/*
 * Bottom-anchored, non-cancelable dialog that shows the database download and switches to a
 * completed state in showSuccess. showSuccess may be called before the layout is bound; it then
 * only sets showWhenReady, and addCustomView replays it once binding exists. Any dismissal,
 * including the button press handled in onDialogStop, notifies the downloader through
 * onDialogClosed.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseBlurDialog;
import app.home.ProfileOwner;
import com.soltelor.app.ui.binding.DialogDownloadDatabaseBinding;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

public final class DatabaseDownloadDialog extends BaseBlurDialog {
   public DialogDownloadDatabaseBinding binding;
   public boolean showWhenReady;
   public ProfileOwner downloader;
   /**
    * Run on each showSuccess that finds a bound layout, so repeated calls run it repeatedly.
    */
   public kotlin.jvm.functions.Function0<kotlin.Unit> onDownloadFinished;

   public DatabaseDownloadDialog() {
      super(Integer.valueOf(R.layout.dialog_download_database), AppUtilsKt.dpToPxInt(20), false, null, android.view.Gravity.BOTTOM);
   }

   public final void showSuccess() {
      DialogDownloadDatabaseBinding binding = this.binding;
      if (binding == null) {
         // the layout is not bound yet, show the result once it is
         this.showWhenReady = true;
         return;
      }
      if (this.onDownloadFinished != null) {
         this.onDownloadFinished.invoke();
      }

      // 0 is View.VISIBLE, so this block runs only while unzip is hidden or gone; it then sets
      // progress to 100 and shows the completion subtitle.
      if (binding.unzip.getVisibility() != 0) {
         LinearLayout container = binding.containerLayout;
         TransitionSet transition = new AutoTransition();
         transition.setDuration(300L);
         // Animates the following visibility and text changes inside the container over 300 ms.
         TransitionManager.beginDelayedTransition(container, transition);
         binding.titleText.setText("%100");
         binding.progressBar.setProgress(100);
         ConstraintLayout unzip = binding.unzip;
         AppUtilsKt.setVisibleOrGone(unzip, false);
         binding.subtitleText.setText("\u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f");
      }
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Runs on every dismissal, whatever caused it, after the base class has handled it.
      super.onDismiss(dialog);
      ProfileOwner downloader = this.downloader;
      if (downloader != null) {
         downloader.onDialogClosed();
      }
   }

   @Override
   public final void addCustomView(View view) {
      this.binding = DialogDownloadDatabaseBinding.bind(view);
      // Replays a showSuccess call that arrived before the layout was bound.
      if (this.showWhenReady) {
         this.showSuccess();
      }
   }

   @Override
   public final void initViews() {
      // Not cancelable, so the dialog closes only through dismiss, which still reaches onDismiss.
      this.setCancelable(false);
      this.setTexts(
              "\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647 \u0642\u0631\u0622\u0646",
              null, false);
      this.setHorizontalMargins(AppUtilsKt.dpToPxInt(10));
      this.setOkText("\u0628\u0633\u062a\u0646", null);
      this.setButtonsVisible(false, false);
   }

   @Override
   public final void onDialogStop() {
      this.dismiss();
   }
}
