/*
 * Carries three separate callbacks, and the kind value passed to the constructor picks one. Kind 0
 * takes a Boolean and navigates to the pay check with it. Kind 1 handles the sign-up result. On
 * ordinal 0 it writes the selected course onto the stored user, saves the user and navigates on.
 * Other statuses dismiss the dialog and report errors. Every other kind only reports statuses 1, 2
 * and 4 from a resource. Kinds 1 and up do nothing when take() yields null.
 */
package app.memorize.signin;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;
import androidx.fragment.app.DialogFragment;
import app.text.CommonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.misc.ResourceOnce;
import kotlin.Unit;

public final class SignUpCourseCallback implements Function1 {
    public final int kind;
    public final SignUpSpecialCourses courses;

    public SignUpCourseCallback(SignUpSpecialCourses courses, int kind) {
        this.kind = kind;
        this.courses = courses;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 falls into the default branch.
        switch (kind) {
            case 0: {
                // The argument must be a Boolean here, otherwise the cast throws
                // ClassCastException.
                boolean value = ((Boolean) obj).booleanValue();
                SignUpSpecialCourses courses2 = courses;
                NavHostFragment.findNavController(courses2).navigate(new ToPayCheck(value));
                return Unit.INSTANCE;
            }
            case 1: {
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    // Branches are keyed on the enum ordinal, so reordering the status constants
                    // changes which branch runs. Ordinals 3 and 5, and any above 6, do nothing
                    // here.
                    int ordinal = newResource.getStatusResource().ordinal();
                    SignUpSpecialCourses courses2 = courses;
                    switch (ordinal) {
                        case 0:
                            // The dialog holder may be null, and then there is nothing to dismiss.
                            DialogFragment dialog = courses2.dialogHolder;

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // A null user makes checkNotNull throw before any field is changed.
                            UserModel it = courses2.getCourseViewModel().userRepository.getUser();
                            Intrinsics.checkNotNull(it);
                            // The selected course is read and checked again before each use. If it
                            // is null at a later check, the setters already applied stay in memory
                            // but saveUser is never reached.
                            CourseModel courseModel = courses2.selectedCourse;
                            if (courseModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            it.setMemorizeSignedCourseId(courseModel.getId());
                            it.setStateType(UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE);
                            CourseModel courseModel2 = courses2.selectedCourse;
                            if (courseModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            TypeCourse type_course = courseModel2.getType_course();
                            Intrinsics.checkNotNull(type_course);
                            it.setCourses_usersType(type_course);
                            // The user is marked as both free-special and paying, and the three
                            // memorize verse indices are cleared to null.
                            it.setFreeSpecialCourse(true);
                            it.setMemorizeCurrentVerseIndex(null);
                            it.setPayingCourse(true);
                            it.setMemorizeFinishVerseIndex(null);
                            it.setMemorizeStartVerseIndex(null);
                            CourseModel courseModel3 = courses2.selectedCourse;
                            if (courseModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            it.setMemorizeSignedCourseName(courseModel3.getGetFullName());
                            CourseModel courseModel4 = courses2.selectedCourse;
                            if (courseModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            it.setMemorizeSignedCourseType(courseModel4.getType());
                            CourseModel courseModel5 = courses2.selectedCourse;
                            if (courseModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            String string = "1";
                            String id = courseModel5.getId();
                            // A course with a null id is saved as "1".
                            it.setLastSelectedCourseForPayId(id == null ? string : id);
                            CourseModel selectedCourse = courses2.selectedCourse;
                            if (selectedCourse == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            int mem_ = 1;
                            Integer type_id = selectedCourse.getType_id();
                            // A null type_id falls back to 1.
                            it.setMemorizeSignedCourseTypeId(type_id != null ? type_id : Integer.valueOf(mem_));
                            CourseModel courseModel6 = courses2.selectedCourse;
                            if (courseModel6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("course");
                                throw null;
                            }
                            TypeCourse type_course2 = courseModel6.getType_course();
                            String typeValue;
                            // The GENERAL value is used when the course has no type, or when its
                            // type has a null value.
                            if (type_course2 == null || (typeValue = type_course2.getValue()) == null) {
                                typeValue = TypeCourse.GENERAL.getValue();
                            }
                            it.setLastSelectedCourseForPayHafezType(typeValue);
                            // The user is saved before navigating, with flag false. The error
                            // branch below navigates with true instead.
                            courses2.getCourseViewModel().userRepository.saveUser(it);
                            NavHostFragment.findNavController(courses2).navigate(new ActionToCheckSignUpPay(false));
                            break;
                        case 1:
                            DialogFragment dialog1 = courses2.dialogHolder;
                            if (dialog1 != null) {
                                dialog1.dismiss();
                            }
                            // Navigation happens before the error toast is shown.
                            NavHostFragment.findNavController(courses2).navigate(new ActionToCheckSignUpPay(true));
                            CommonUtils.showErrorToast(newResource, courses2.requireContext());
                            break;
                        case 2:
                            // A server error shows a dialog and leaves the progress dialog open.
                            AppUtilsKt.showServerErrorDialog(courses2, null);
                            break;
                        case 6:
                            DialogFragment dialog2 = courses2.dialogHolder;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            // The context is taken from the fragment, which throws if the fragment
                            // is not attached.
                            Context context = courses2.requireContext();
                            AppUtilsKt.showToast(context, context.getString(R.string.no_internet_connection));
                            break;
                        case 4:
                            DialogFragment dialog3 = courses2.dialogHolder;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                            // Ordinal 4 dismisses the dialog and calls emitEmpty on the nav
                            // controller.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(courses2));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike kind 1, this branch ignores ordinal 0, never dismisses a dialog and never
                // navigates to the pay check.
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 != null) {
                    int ordinal2 = newResource2.getStatusResource().ordinal();
                    androidx.fragment.app.Fragment fragment = courses;
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 == 4) {
                                CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                            }
                        } else {
                            AppUtilsKt.showServerErrorDialog(fragment, null);
                        }
                    } else {
                        CommonUtils.showErrorToast(newResource2, fragment.requireContext());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
