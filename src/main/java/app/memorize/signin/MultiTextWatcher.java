/*
 * Routes text-change events from several screens to per-screen handling, picking a branch by the
 * kind fixed at construction and casting target to that screen's type. Kinds 0, 2 and 3 react
 * after each edit by disabling a button or copying the text into a sheet field. Kinds 4 and 5
 * debounce a search on the fragment's Handler, and kind 1 acts only in onTextChanged.
 */
package app.memorize.signin;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberFragment;
import com.soltelor.app.utils.AppUtils;

import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.SettingsBinding;
import app.memorize.ArchiveAdapter;
import app.dialogs.TelralorBottomSheet;
import kotlin.text.StringsKt;

/**
 * A TextWatcher shared by several screens, chosen by kind; target must be the type that each case
 * casts it to, or a ClassCastException is thrown.
 * NewArchiveFragment's search case stands apart, out of the build, in MultiTextWatcherDroppedCases.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Its runtime type must match the cast of the chosen kind; for example, kind 4 needs a
     * HomeMemorizeFragment.
     */
    public final Object target;

    public MultiTextWatcher(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                RegistrationFormBinding registrationFormBinding = (RegistrationFormBinding) this.target;
                // Every edit disables this button, even one that empties the field.
                PrimaryButton button = registrationFormBinding.cancelButton;
                AppUtils.setEnabled(button, false);
                return;
            }
            case 1:
                break;
            case 2: {
                TelralorBottomSheet telralorBottomSheet = (TelralorBottomSheet) this.target;
                // String.valueOf turns a null Editable into the text "null" rather than null.
                telralorBottomSheet.name = String.valueOf(editable);
                break;
            }
            case 3: {
                SysaroPreRegisterBottomSheet sysaroPreRegisterBottomSheet = (SysaroPreRegisterBottomSheet) this.target;
                String obj = editable != null ? editable.toString() : null;
                // Blank text keeps the previous index. Any other text must parse as an int, so "2"
                // sets 2 while " 2" throws NumberFormatException.
                if (obj != null && !StringsKt.isBlank(obj)) {
                    sysaroPreRegisterBottomSheet.selectedGenderIndex = Integer.parseInt(editable.toString());
                }
                return;
            }
            case 4: {
                HomeMemorizeFragment homeMemorizeFragment = (HomeMemorizeFragment) this.target;
                Handler handler = homeMemorizeFragment.mainHandler;
                // With no archive loaded, the edit is ignored and anything already posted on the
                // handler stays queued.
                if (homeMemorizeFragment.courseArchive != null) {
                    // Passing null removes every pending callback and message on this Handler, so
                    // each edit restarts the wait. Edits at 0 ms and 400 ms leave one post, which
                    // runs at 1400 ms with the last text.
                    handler.removeCallbacksAndMessages(null);
                    String query = AppUtils.persianToEnglishDigits(StringsKt.trim(String.valueOf(editable)).toString());
                    if (StringsKt.isBlank(query)) {
                        // An emptied box calls setCourseArchive(null) only while dataStale is set.
                        // The flag is cleared first, so later blank edits do nothing.
                        if (homeMemorizeFragment.dataStale) {
                            homeMemorizeFragment.dataStale = false;
                            homeMemorizeFragment.setCourseArchive(null);
                        }
                    } else {
                        // Search one second after the last change
                        handler.postDelayed(new retrofit2.o_2(homeMemorizeFragment, 4, query), 1000L);
                    }
                }
                return;
            }
            case 5: {
                ArchiveFragment archiveFragment = (ArchiveFragment) this.target;
                Handler handler2 = archiveFragment.handler;
                // This uses the same cancel-and-repost debounce as kind 4 but has no loaded-data
                // check. Blank text calls onCoursesLoaded with userCourses only while showFooter
                // is set, and clears that flag.
                handler2.removeCallbacksAndMessages(null);
                String query2 = AppUtils.persianToEnglishDigits(StringsKt.trim(String.valueOf(editable)).toString());
                if (StringsKt.isBlank(query2)) {
                    if (archiveFragment.showFooter) {
                        archiveFragment.showFooter = false;
                        archiveFragment.onCoursesLoaded(archiveFragment.userCourses);
                    }
                } else {
                    handler2.postDelayed(new retrofit2.o_2(archiveFragment, 6, query2), 1000L);
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Hide the keyboard once the phone number is complete
                if (i12 == 11) {
                    SettingsBinding settingsBinding = ((InsertingPhoneNumberFragment) this.target).binding;
                    EditText editText = settingsBinding.phoneNumberInput;
                    AppUtils.hideKeyboard(editText);
                }
                break;
            default:
                return;
        }
    }
}
