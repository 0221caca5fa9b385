/*
 * Handles clicks on the no-connection sheet's buttons. Each click starts a system settings screen
 * chosen by kind, then dismisses the sheet, which in turn fires the sheet's dismiss callback.
 */
package app.settings.sheet;

import android.content.Intent;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
   // 0 opens the Wi-Fi settings, anything else the mobile network operator settings
   public final int kind;
   public final NoInternetSheet sheet;

   public SettingsClickListener(NoInternetSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0: {
         Intent intent = new Intent("android.settings.WIFI_SETTINGS");
         NoInternetSheet sheet = this.sheet;
         // The activity is started before dismiss so the fragment is still attached when
         // startActivity runs.
         sheet.startActivity(intent);
         sheet.dismiss();
         return;
      }
      default: {
         Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
         NoInternetSheet sheet = this.sheet;
         sheet.startActivity(intent);
         sheet.dismiss();
         return;
      }
      }
   }
}
