/*
 * Shows a bottom sheet with two buttons that open system network settings, and runs an optional
 * callback each time the sheet is dismissed. The host calls bindLayout with the inflated view
 * before onLayoutReady. That order matters because onLayoutReady reads the binding that bindLayout
 * stores, and it throws if the binding is still unset.
 */
package app.settings.sheet;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.core.misc.CallbackRunner;
import androidx.databinding.DataBindingUtil;
import app.dialog.BlurSheetFragment;
import kotlin.jvm.functions.Function0;
import app.ui.binding.AbstractTwoButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetSheet extends BlurSheetFragment {
   public AbstractTwoButtonBinding binding;
   /**
    * Null when no callback is passed. The no-argument constructor passes mask 3, which has bit 2
    * set, so this field is always null there.
    */
   public final Function0 dismissCallback;

   public NoInternetSheet() {
      this(null, 3);
   }

   @Override
   public final void bindLayout(View view) {
      int flags = AbstractTwoButtonBinding.NO_FLAGS;
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      this.binding = (AbstractTwoButtonBinding) DataBindingUtil.bind(null, view, com.soltelor.realse.app.R.layout.bottom_sheet_no_internet);
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      // Runs after the superclass dismissal, so it also fires when a settings button closes the
      // sheet through dismiss().
      Function0 callback = this.dismissCallback;
      if (callback != null) {
         callback.invoke();
      }
   }

   @Override
   public final void onLayoutReady() {
      AbstractTwoButtonBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // OK maps to listener kind 0 and cancel to kind 1. Cancel therefore also opens a settings
      // screen rather than only closing the sheet.
      binding.okButton.setOnClickListener(new SettingsClickListener(this, 0));
      AbstractTwoButtonBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding1.cancelButton.setOnClickListener(new SettingsClickListener(this, 1));
   }

   public NoInternetSheet(CallbackRunner dismissCallback, int mask) {
      super(com.soltelor.realse.app.R.layout.bottom_sheet_no_internet);
      // default-argument mask: bit 2 means no callback was given
      CallbackRunner callback = (mask & 2) != 0 ? null : dismissCallback;
      this.dismissCallback = callback;
   }
}
