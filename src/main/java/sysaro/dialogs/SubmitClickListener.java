/*
 * Handles clicks in the pre-registration dialog, and kind chooses the action. Kind 0 validates the
 * form in a fixed order and stops at the first problem with a toast or a field error. If
 * everything passes, it stores the entered age in selectedTypeIndex, starts the button's loading
 * state, sends the data through SysaroViewModel.editUserData and observes userData with a kind 1
 * ResourceObserver. Any other kind dismisses the dialog.
 */
package sysaro.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import app.ui.adapters.ForwardingObserver;
import app.ui.binding.SpinnerFormBinding;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {

    public final int kind;
    public final SysaroPreRegisterDialog fragment;

    public SubmitClickListener(SysaroPreRegisterDialog sysaroPreRegisterDialog, int kind) {
        this.kind = kind;
        fragment = sysaroPreRegisterDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SysaroPreRegisterDialog sheet = fragment;
                SpinnerFormBinding formInputBinding = sheet.binding;
                if (formInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText ageField = formInputBinding.inputField;
                // Checks run in this order: first spinner at position 0, blank age, age below 13,
                // selectedGenderIndex still -1, third spinner at position 0. Only the first
                // failing check is reported.
                if (formInputBinding.firstSpinner.getSelectedItemPosition() == 0) {
                    AppUtilsKt.showToast(sheet.requireContext(), "جنسیت را وارد کنید");
                } else if (StringsKt.isBlank(ageField.getText())) {
                    ageField.setError(sheet.getString(R.string.empty_age_error));
                } else if (Integer.parseInt(ageField.getText().toString()) < 13) {
                    Context context = sheet.requireContext();
                    AppUtilsKt.showToast(context, context.getString(R.string.age_input_error_low_age));
                } else if (sheet.selectedGenderIndex == -1) {
                    AppUtilsKt.showToast(sheet.requireContext(), "استان را وارد کنید");
                } else if (formInputBinding.thirdSpinner.getSelectedItemPosition() == 0) {
                    AppUtilsKt.showToast(sheet.requireContext(), "نوع دوره را وارد کنید");
                } else {
                    // The age is parsed again and kept in selectedTypeIndex, which is then passed
                    // as editUserData's first argument.
                    sheet.selectedTypeIndex = Integer.parseInt(ageField.getText().toString());
                    sheet.setButtonLoading(true);

                    UserModel user = sheet.getSysaroViewModel().userRepository.getUserModel();
                    // When no user is stored, 1 is sent in place of the user's sysaro time.
                    int categoryId = (user != null) ? user.getSysaroTime() : 1;

                    SysaroViewModel.editUserData(sheet.getSysaroViewModel(), sheet.selectedTypeIndex, sheet.gender,  sheet.selectedGenderIndex, sheet.sysaroType, categoryId);

                    LiveData res = sheet.getSysaroViewModel().userData;
                    LifecycleOwner owner = sheet.getViewLifecycleOwner();
                    // Kind 1 picks the ResourceObserver branch that handles the save result, and
                    // that branch ends the loading state started above.
                    ResourceObserver resourceObserver = new ResourceObserver(sheet, 1);
                    ForwardingObserver forwardingObserver = new ForwardingObserver(resourceObserver, 24);

                    // Each submit that passes validation registers another observer, tied to the
                    // view lifecycle.
                    res.observe(owner, forwardingObserver);
                }
                break;
            default:
                SysaroPreRegisterDialog preRegisterDialog = fragment;
                preRegisterDialog.dismissInternal(false, false);
        }
    }
}
