package app.memorize.signin;

import android.view.View;

import com.google.android.gms.internal.measurement.w3_2;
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
            case 5: {
                SignUpSpecialCourses signUpSpecialCourses = this.courses;
                androidx.lifecycle.g_2 onConfirm = new androidx.lifecycle.g_2(4, signUpSpecialCourses);
                ConfirmSheet confirmSheet = new ConfirmSheet("\u062b\u0628\u062a \u0646\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646",
                        "\u0628\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u0631\u0627\u06cc\u06af\u0627\u0646\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u06cc\u06a9\u06cc \u0627\u0632 \u062d\u0632\u0628 \u0647\u0627\u06cc \u062f\u0648\u0631\u0647 \u06cc \u062d\u0641\u0638 \u062a\u062e\u0635\u0635\u06cc \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062d\u0641\u0638 \u06a9\u0646\u06cc\u062f \u0648 \u067e\u0633 \u0627\u0632 \u062d\u0641\u0638 \u06cc\u06a9 \u062d\u0632\u0628\u060c \u0628\u0647 \u0635\u0648\u0631\u062a \u06cc\u06a9\u062c\u0627 \u06cc\u0627 \u0627\u0642\u0633\u0627\u0637\u06cc\u060c \u0645\u0628\u0644\u063a \u062f\u0648\u0631\u0647 \u06cc \u062d\u0641\u0638 \u062a\u062e\u0635\u0635\u06cc \u0631\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.",
                        "\u062b\u0628\u062a \u0646\u0627\u0645", onConfirm, 368);
                // The sheet is kept on the screen so it can be reached later.
                signUpSpecialCourses.dialogHolder = confirmSheet;
                confirmSheet.n0(signUpSpecialCourses.s(), "PromptDialog");
                return;
            }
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
                    SignUpPayBottomSheet signUpPayBottomSheet = new SignUpPayBottomSheet(courseModel, qestModel, null, signUpCourseCallback, 28);
                    signUpPayBottomSheet.n0(signUpSpecialCourses3.s(), "SignUpPayBottomSheet");
                    return;
                }
                CourseModel courseModel2 = signUpSpecialCourses3.selectedCourse;
                QestModel qestModel2 = signUpSpecialCourses3.selectedQest;
                ActionInformation actionInformation = new ActionInformation(courseModel2, qestModel2);
                // The same course and instalment go with the navigation action, so the details
                // form can carry on to payment.
                w3_2.m(signUpSpecialCourses3).a(actionInformation);
                return;
            }
        }
    }
}
