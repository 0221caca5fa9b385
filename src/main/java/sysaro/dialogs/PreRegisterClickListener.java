/*
 * Handles clicks on the pre-registration bottom sheet, and kind chooses the action. Kind 0 only
 * clears focus from the text input. Any other kind validates the sheet's gender, sysaro type and
 * both selected indexes, and shows a toast and stops if any of them is unset. It shows the low-age
 * message if selectedGenderIndex is below 13. Otherwise it sends the data through
 * SysaroViewModel.editUserData and then observes the view model's userData on the sheet's view
 * lifecycle.
 */
package sysaro.dialogs;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import app.observers.ResourceObserver;
import app.norvofen.ForwardingDelegate;
import app.ui.binding.FormBinding;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreRegisterClickListener implements View.OnClickListener {

    public final SysaroPreRegisterBottomSheet sheet;
    public final int kind;

    public PreRegisterClickListener(SysaroPreRegisterBottomSheet sysaroPreRegisterBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = sysaroPreRegisterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FormBinding formBinding = sheet.binding;
                if (formBinding != null) {
                    formBinding.inputText.clearFocus();
                    return;
                } else {
                    // The Kotlin helper throws UninitializedPropertyAccessException naming
                    // binding. The throw null after it only completes the control flow.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // -1 means an index that has not been chosen. Any unset field stops the click
                // here, before the view model is used.
                if (sheet.gender == null || sheet.sysaroType == null || sheet.selectedGenderIndex == -1 || sheet.selectedSysaroTypeIndex == -1) {
                    Context requireContext = sheet.requireContext();
                    AppUtilsKt.showToast(requireContext,
                            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
                SysaroPreRegisterBottomSheet sheet = this.sheet;
                // Values 0 to 12 get the low-age toast: 12 stops here, while 13 goes on.
                if (sheet.selectedGenderIndex < 13) {
                    Context requireContext2 = sheet.requireContext();
                    AppUtilsKt.showToast(requireContext2, requireContext2.getString(R.string.age_input_error_low_age));
                    return;
                }
                UserModel user = sheet.getSysaroViewModel().userRepository.getUserModel();
                // When no user is stored, 1 is sent in place of the user's sysaro time.
                int userCategoryId = user != null ? user.getSysaroTime() : 1;

                // Arguments go in the order index, gender, index, type, and then the stored user's
                // sysaro time or 1.
                SysaroViewModel.editUserData(sheet.getSysaroViewModel(), sheet.selectedGenderIndex, sheet.gender, sheet.selectedSysaroTypeIndex, sheet.sysaroType, userCategoryId);
                LiveData sysaroResource = sheet.getSysaroViewModel().userData;
                LifecycleOwner viewLifecycleOwner = sheet.getViewLifecycleOwner();
                ResourceObserver observer = new ResourceObserver(22, sheet);
                ForwardingDelegate resourceObserver = new ForwardingDelegate(observer, 10);
                // Every click that gets this far registers another observer. Each one is tied to
                // the view lifecycle, so it is removed when the view is destroyed.
                sysaroResource.observe(viewLifecycleOwner, resourceObserver);
                return;
        }
    }
}
