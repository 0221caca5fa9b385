/*
 * Reacts to a CompoundButton check change by writing the new state into views of the fragment held
 * in target. The action code decides which cast is made and which views are touched. A target of
 * the wrong type for its code fails with ClassCastException, and any other action code matches no
 * case and does nothing.
 */
package app.registration.nav;

import android.text.Editable;
import android.widget.CompoundButton;

import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsFormBinding;
import com.google.android.material.chip.Chip;

import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberFragment;

/**
 * One listener type for two targets. Action 0 is InsertingPhoneNumberFragment, 1 is
 * CourseSelectionBottomSheetFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final Object target;

    public CheckedChangeListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingsBinding settingsBinding = ((InsertingPhoneNumberFragment) this.target).binding;
                // checkNotNull throws NullPointerException if the fragment's binding is null when
                // the change arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNull(settingsBinding);
                // The check state directly enables or disables the binding's save button.
                settingsBinding.saveButton.setEnabled(isChecked);
                return;
            case 1:
                CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment = (CourseSelectionBottomSheetFragment) this.target;
                SettingsFormBinding settingsFormBinding = courseSelectionBottomSheetFragment.binding;
                if (settingsFormBinding != null) {
                    // The field's text is cleared on every change, checked or unchecked, so
                    // unchecking and then rechecking never brings back old input.
                    Editable text = settingsFormBinding.inputField.getText();
                    text.clear();
                    // binding is read again before each step. Whichever read finds it null throws
                    // through throwUninitializedPropertyAccessException("binding").
                    SettingsFormBinding settingsFormBinding2 = courseSelectionBottomSheetFragment.binding;
                    if (settingsFormBinding2 != null) {
                        settingsFormBinding2.inputField.setEnabled(isChecked);
                        SettingsFormBinding settingsFormBinding3 = courseSelectionBottomSheetFragment.binding;
                        if (settingsFormBinding3 != null) {
                            // 0 and 8 are View.VISIBLE and View.GONE, so hidden views also stop
                            // taking layout space.
                            settingsFormBinding3.inputField.setVisibility(isChecked ? 0 : 8);
                            SettingsFormBinding settingsFormBinding4 = courseSelectionBottomSheetFragment.binding;
                            if (settingsFormBinding4 != null) {
                                settingsFormBinding4.submitButton.setEnabled(isChecked);
                                SettingsFormBinding settingsFormBinding5 = courseSelectionBottomSheetFragment.binding;
                                if (settingsFormBinding5 != null) {
                                    settingsFormBinding5.submitButton.setVisibility(isChecked ? 0 : 8);
                                    // Example: isChecked false clears the text, disables and hides
                                    // the field and button, then calls selectItem(-1). isChecked
                                    // true enables and shows them and leaves the selection alone.
                                    if (!isChecked) {
                                        courseSelectionBottomSheetFragment.selectItem(-1);
                                        return;
                                    }
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
