/*
 * Handles two buttons of the profile form. Type 0 navigates up. Any other type validates the form
 * in a fixed order and stops at the first failure with an inline error or a toast. When every
 * check passes, it copies the values into the fragment, hides the keyboard, turns on loading,
 * sends the values through the profile view model's editUserData and observes the update status.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.ui.adapters.ForwardingObserver;
import app.ui.binding.FormBaseBinding;
import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class NewInfoClickListener implements View.OnClickListener {

    public final int type;

    public final NewInformationFragment fragment;

    public NewInfoClickListener(NewInformationFragment newInformationFragment, int i) {
        this.type = i;
        this.fragment = newInformationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                NewInformationFragment newInformationFragment = this.fragment;
                FormBaseBinding formBaseBinding = newInformationFragment.binding;
                EditText editText = formBaseBinding.nameInput;
                EditText editText2 = formBaseBinding.ageInput;
                EditText editText3 = formBaseBinding.postalInput;
                EditText editText4 = formBaseBinding.addressInput;
                // The field bound as addressInput must be non-blank first. Only then is the
                // pattern tried.
                if (StringsKt.isBlank(editText4.getText())) {
                    editText4.setError(newInformationFragment.getString(R.string.empty_name_error));
                    return;
                }
                // matches needs the whole text to fit, so only letters from ا to ی and whitespace
                // pass; a single digit anywhere fails.
                if (!new Regex("[ا-ی\\s]*").matches(editText4.getText())) {
                    editText4.setError(newInformationFragment.getString(R.string.character_name_error));
                    return;
                }
                // Position 0 of the gender spinner is the placeholder entry, so index 0 counts
                // as nothing chosen.
                if (formBaseBinding.genderSpinner.getSelectedItemPosition() == 0) {
                    AppUtilsKt.showToast(newInformationFragment.requireContext(), "جنسیت را وارد کنید");
                    return;
                }
                if (StringsKt.isBlank(editText2.getText())) {
                    editText2.setError(newInformationFragment.getString(R.string.empty_age_error));
                    return;
                }
                // Ages under 13 are refused. For example, 12 shows the low-age toast and 13
                // passes.
                if (Integer.parseInt(editText2.getText().toString()) < 13) {
                    Context context = newInformationFragment.requireContext();
                    AppUtilsKt.showToast(context, context.getString(R.string.age_input_error_low_age));
                    return;
                }
                // Province and city ids of -1, which the spinner listener stores for a null id,
                // stop the submit.
                if (newInformationFragment.provinceId == -1) {
                    AppUtilsKt.showToast(newInformationFragment.requireContext(), "استان را وارد کنید");
                    return;
                }
                if (newInformationFragment.cityId == -1) {
                    AppUtilsKt.showToast(newInformationFragment.requireContext(), "شهر را وارد کنید");
                    return;
                }
                if (StringsKt.isBlank(editText.getText())) {
                    editText.setError("آدرس را وارد کنید");
                    return;
                }
                if (StringsKt.isBlank(editText3.getText())) {
                    editText3.setError("گد پسنی را وارد کنید");
                    return;
                }
                // Only the length is checked here. A postal text of 10 or more characters passes,
                // while 9 fails.
                if (editText3.getText().length() < 10) {
                    editText3.setError("گد پسنی را درست وارد کنید");
                    return;
                }
                newInformationFragment.address = editText4.getText().toString();
                newInformationFragment.name = editText.getText().toString();
                // A null result from toLongOrNull is stored as 0, so a postal code that fails conversion
                // is sent as 0 and not rejected.
                Long codes = StringsKt.toLongOrNull(editText3.getText().toString());
                if (codes == null) {
                    codes = 0L;
                }
                newInformationFragment.postalCode = codes;
                newInformationFragment.age = Integer.parseInt(editText2.getText().toString());
                // focusedView is null-checked, so the keyboard is hidden only when a focused view
                // is recorded.
                View view2 = newInformationFragment.focusedView;
                if (view2 != null) {
                    AppUtilsKt.hideKeyboard(view2);
                }
                // Loading is switched on before the request. The observer registered right after
                // the call receives the update status.
                newInformationFragment.setLoading(true);
                // gender and avatar are sent as the fragment already holds them; this handler does
                // not set either.
                newInformationFragment.getProfileViewModel().editUserData(newInformationFragment.address, newInformationFragment.age, newInformationFragment.gender, newInformationFragment.provinceId, newInformationFragment.cityId, newInformationFragment.postalCode, newInformationFragment.name, newInformationFragment.avatar);
                newInformationFragment.getProfileViewModel().getUpdateStatus().observe(newInformationFragment.getViewLifecycleOwner(), new ForwardingObserver(new NewInformationObserver(newInformationFragment, 2), 11));
                return;
        }
    }
}
