package app.memorize.signin;

// SignUpSpecialCoursesClickListener's kind 5, as it stood: the free-registration prompt, whose confirm
// action is kind 4 of an androidx.lifecycle.g_2 lambda group that no file defines. Nothing builds
// this kind (SignUpSpecialCourses wires its own clicks). Out of the build (README, "Files not in the build").

import app.dialog.ConfirmSheet;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;

final class SignUpSpecialCoursesClickListenerDroppedCases {
    void run(int kind, SignUpSpecialCourses courses) {
        switch (kind) {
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
        }
    }
}
