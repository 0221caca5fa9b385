package app.memorize.signin;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;

import app.dialog.ConfirmSheet;
import kotlin.text.StringsKt;

/**
 * Click handler for the special-course sign-up screen, chosen by kind: 0 and 1 set the instalment
 * choice, 2 to 4 pick options 1 to 3, 5 opens a free-registration prompt, and any other value
 * starts sign-up.
 * Kind 5 stands apart, out of the build, in SignUpSpecialCoursesClickListenerDroppedCases: nothing
 * builds it, and its confirm action is a lambda group that exists nowhere.
 */
public final class SignUpSpecialCoursesClickListener implements View.OnClickListener {
    public final int kind;
    public final SignUpSpecialCourses courses;

    public SignUpSpecialCoursesClickListener(SignUpSpecialCourses signUpSpecialCourses, int i10) {
        this.kind = i10;
        this.courses = signUpSpecialCourses;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.courses.updateQestSelection(false);
                return;
            case 1:
                this.courses.updateQestSelection(true);
                return;
            case 2:
                this.courses.selectOption(1);
                return;
            case 3:
                this.courses.selectOption(2);
                return;
            case 4:
                this.courses.selectOption(3);
                return;
            default: {
                String str;
                SignUpSpecialCourses signUpSpecialCourses3 = this.courses;
                UserModel userModel = signUpSpecialCourses3.user;
                if (userModel != null) {
                    str = userModel.getFullName();
                } else {
                    str = null;
                }
                // Users with a name pay right away, the others fill in their details first
                if (str != null && !StringsKt.isBlank(str)) {
                    CourseModel courseModel = signUpSpecialCourses3.selectedCourse;
                    QestModel qestModel = signUpSpecialCourses3.selectedQest;
                    SignUpCourseCallback signUpCourseCallback = new SignUpCourseCallback(signUpSpecialCourses3, 0);
                    // The selected course and instalment are passed as they are, and may be null
                    // if none has been chosen yet.
                    SignUpPayBottomSheet signUpPayBottomSheet = new SignUpPayBottomSheet(courseModel, qestModel, null, signUpCourseCallback);
                    signUpPayBottomSheet.show(signUpSpecialCourses3.getParentFragmentManager(), "SignUpPayBottomSheet");
                    return;
                }
                CourseModel courseModel2 = signUpSpecialCourses3.selectedCourse;
                QestModel qestModel2 = signUpSpecialCourses3.selectedQest;
                ActionInformation actionInformation = new ActionInformation(courseModel2, qestModel2);
                // The same course and instalment go with the navigation action, so the details
                // form can carry on to payment.
                NavHostFragment.findNavController(signUpSpecialCourses3).navigate(actionInformation);
                return;
            }
        }
    }
}
