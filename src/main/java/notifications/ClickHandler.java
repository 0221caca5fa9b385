/*
 * Routes a click to one of several behaviours, chosen by the action code given at construction;
 * target holds the object that the matching branch casts and acts on. Code 0 calls the activity's
 * back handling, and codes 2, 3 and 6 dismiss a sheet or dialog. Code 1 validates and submits a
 * discount code, code 4 opens the archive, code 7 forwards the click to a card body, and every
 * other code, including 5, runs a stored callback. The caller must pair each code with a target of
 * the matching type, or that branch's cast throws ClassCastException when the view is clicked.
 */
package notifications;

import android.view.View;

import app.memorize.endsession.TimePickerBottomSheet;
import app.navigation.actions.ActionArchive;
import app.observers.ResourceObserver;
import xd.SignUpErrorBottomSheetFragment;
import app.ui.adapters.ForwardingObserver;
import app.ui.binding.BaseCardBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.callbacks.FaqAdapter;

import androidx.activity.ComponentActivity;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification.NotificationFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.CompareDialog;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Typed as Object so one listener class can serve unrelated screens; each switch branch casts
     * it to the type that branch expects.
     */
    public final Object target;

    public final int action;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ComponentActivity activity = ((NotificationFragment) this.target).getActivity();
                // When the fragment is detached, getActivity returns null and the click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                CourseSelectionBottomSheetFragment fragment = (CourseSelectionBottomSheetFragment) this.target;
                SettingsFormBinding settingsFormBinding = fragment.binding;
                String str = "null";
                // A null binding skips this block and reaches the
                // UninitializedPropertyAccessException at the end of the branch, so this code
                // relies on the sheet's view already being bound.
                if (settingsFormBinding != null) {
                    String code = settingsFormBinding.inputField.getText().toString();
                    int i = fragment.selectedPosition;
                    // Checks run in order and the first failing one returns. Because -2 is tested
                    // before the course, a selectedPosition of -2 shows the installment message
                    // even when no course is set. The order is: -2, then -1 or a null course, then
                    // a price of exactly "0", then a blank code.
                    if (i == -2) {
                        AppUtilsKt.showToast(fragment.requireContext(), "کد تخفیف روی اقساط اعمال نمیشود");
                        return;
                    }
                    CourseModel courseModel = fragment.course;
                    if (i == -1 || courseModel == null) {
                        AppUtilsKt.showToast(fragment.requireContext(), "دوره موردنظر را انتخاب کنید");
                        return;
                    }
                    // Only a price string equal to "0" counts as free here; any other string goes
                    // on to the code check.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(courseModel.getPrice(), "0")) {
                        AppUtilsKt.showToast(fragment.requireContext(), "دوره انتخاب شده رایگان است");
                        return;
                    }
                    // isBlank treats whitespace-only input like empty input, so "   " puts an
                    // error on the field instead of sending a request.
                    if (kotlin.text.StringsKt.isBlank(code)) {
                        SettingsFormBinding settingsFormBinding2 = fragment.binding;
                        if (settingsFormBinding2 != null) {
                            settingsFormBinding2.inputField.setError("کد تخفیف را وارد کنید");
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    CourseModel courseModel2 = fragment.course;
                    String courseId = courseModel2 != null ? courseModel2.getId() : null;
                    // Returns silently when the selected course has no id, so no request is sent.
                    if (courseId == null) {
                        return;
                    }
                    CourseSelectionViewModel courseViewModel = fragment.getCourseViewModel();
                    CourseModel courseModel3 = fragment.course;
                    // A missing id has already returned above, so the "null" default in str is
                    // replaced by the course id before checkDiscount runs.
                    if (courseModel3 != null && courseModel3.getId() != null) {
                        str = courseModel3.getId();
                    }
                    courseViewModel.checkDiscount(str, String.valueOf(fragment.getCourseType()), code);
                    // Observes with the view lifecycle owner, so the observer is removed when the
                    // sheet's view is destroyed; each click that reaches this line adds another
                    // observer.
                    fragment.getCourseViewModel().discount.observe(fragment.getViewLifecycleOwner(), new ForwardingObserver(new ResourceObserver(24, fragment), 25));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ((TimePickerBottomSheet) this.target).dismiss();
                return;
            case 3:
                ((CompareDialog) this.target).dismiss();
                return;
            case 4:
                HomeMemorizeFragment fragment2 = (HomeMemorizeFragment) this.target;
                if (fragment2.courseArchive != null) {
                    // Navigation happens only when courseArchive is set; the main activity is then
                    // refreshed if the fragment is still attached.
                    NavHostFragment.findNavController(fragment2).navigate(new ActionArchive(false));
                    FragmentActivity activity2 = fragment2.getActivity();
                    if (activity2 != null) {
                        AppUtilsKt.refreshMainActivity(activity2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((SignUpErrorBottomSheetFragment) this.target).dismiss();
                return;
            case 7:
                ((BaseCardBinding) this.target).bodyView.performClick();
                return;
            // Any code without a case, such as 5, lands here and expects a FaqAdapter whose data
            // field holds a no-argument Kotlin function.
            default:
                ((kotlin.jvm.functions.Function0) ((FaqAdapter) this.target).data).invoke();
                return;
        }
    }
}
