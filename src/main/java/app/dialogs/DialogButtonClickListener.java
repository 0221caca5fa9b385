/*
 * Click listener for LocationDialog: kind 0 stores the chosen province id, city id and city name
 * on the saved user, saves it, notifies the parent and dismisses; any other kind only dismisses.
 */
package app.dialogs;

import android.view.View;

import com.soltelor.app.data.database.tabels.UserModel;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final LocationDialog dialog;

   public DialogButtonClickListener(LocationDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            LocationDialog dialog = this.dialog;
            UserModel user = dialog.getViewModel().getUserRepository().getUserModel();
            // With no stored user nothing is saved, and the dialog stays open without notifying
            // the parent.
            if (user != null) {
               user.setLocationProvinceID(dialog.provinceId);
               user.setLocationCityID(dialog.cityId);
               user.setLocationCity(dialog.cityName);
               dialog.getViewModel().getUserRepository().saveUser(user);
               dialog.parent.onDialogClosed();
               dialog.dismiss();
            }
            return;
         }
         default:
            this.dialog.dismiss();
            return;
      }
   }
}
