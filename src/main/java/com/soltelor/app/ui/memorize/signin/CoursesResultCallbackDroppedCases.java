/*
 * Handles the result of the special-courses request. Every callbackType reaches the same default
 * branch, which takes the one-shot resource and switches on its status ordinal. Ordinal 0 stores
 * the returned course on the screen and fills its two price views. Ordinals 1, 2, 4 and 6 show an
 * error toast, a server-error dialog, an empty-state navigation or the no-internet dialog. Any
 * other ordinal changes nothing.
 */
package com.soltelor.app.ui.memorize.signin;

// CoursesResultCallback's default case, as it stood: the special-courses screen of another version
// (its binding bindings.SignUpSpecialCoursesBinding, its getCourses observing through this callback).
// Today's SignUpSpecialCourses observes its list with its own lambda, and nothing builds a callback
// type other than 0. Out of the build (README, "Files not in the build").

import android.widget.TextView;

import bindings.SignUpSpecialCoursesBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import app.text.CommonUtils;

import app.core.misc.ResourceOnce;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class CoursesResultCallbackDroppedCases {
    Object run(int callbackType, Object host, Object obj) {
        switch (callbackType) {
            default:
                SignUpSpecialCourses specialCourses = (SignUpSpecialCourses) this.host;
                // A null from take() skips all handling, and the branch still returns Unit.
                NewResource resource2 = (NewResource) ((ResourceOnce) obj).take();
                if (resource2 != null) {
                    switch (resource2.getStatusResource().ordinal()) {
                        case 0:
                            GetCoursesForSpecialResponse data3 = (GetCoursesForSpecialResponse) resource2.getData();
                            GetCoursesForSpecialResponse.Soltelor soltelor2;
                            // Reads the course through the data and its Soltelor part; if either
                            // is null there is no course, and the case changes nothing.
                            CourseModel course = data3 != null && (soltelor2 = data3.getSoltelor()) != null
                                    ? soltelor2.getCourse() : null;

                            if (course != null) {
                                // selectedCourse is set before the binding is checked, so it holds
                                // even when a null binding then throws.
                                specialCourses.selectedCourse = course;

                                SignUpSpecialCoursesBinding binding = specialCourses.binding;
                                if (binding != null) {
                                    TextView discountPrice = binding.titleView;
                                    Intrinsics.checkNotNullExpressionValue(discountPrice, "discountPrice");
                                    // titleView is visible only for a course without a discount
                                    // and shows its price. textSecond shows the discount value
                                    // when there is one, otherwise that same price, so a course
                                    // with no discount shows its price in both views.
                                    AppUtilsKt.setVisibleOrGone(discountPrice, !course.getHasDiscount());
                                    discountPrice.setText(course.getGetPrice());
                                    binding.textSecond.setText(course.getHasDiscount() ? course.getGetDiscount() : course.getGetPrice());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        case 1:
                            CommonUtils.showErrorToast(resource2, specialCourses.b0());
                            break;
                        case 2:
                            // The dialog gets a function reference to this screen's getCourses as
                            // its action.
                            AppUtilsKt.showServerErrorDialog(specialCourses,
                                    new SignUpSpecialCourses$getCourses$1$1$1(0, specialCourses, SignUpSpecialCourses.class,
                                    "getCourses", "getCourses()V", 0));
                            break;
                        case 4:
                            // Ordinal 4 passes this screen's nav controller to emitEmpty.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(specialCourses));
                            break;
                        case 6:
                            // The 3 is the Kotlin default-argument mask, so the first two
                            // parameters take their defaults, and the null fills the first of
                            // them.
                            AppUtilsKt.showNoInternetDialogDefault$default(specialCourses, null, 3);
                            break;
                        default:
                            break;
                    }
                }
                // Unit is returned on each path that does not throw.
                return Unit.INSTANCE;
        }
    }
}
