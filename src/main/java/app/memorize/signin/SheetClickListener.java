/*
 * Handles clicks on the pay sheet's buttons, with kind choosing which action runs against the
 * shared sheet. Kind 0 starts payment and watches payOrder, and kind 1 sends the sign-up request.
 * Any other kind checks a discount code and watches the discount result. That check stores the
 * code on the sheet, where kind 1 later reads it.
 */
package app.memorize.signin;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;
import app.ui.adapters.ForwardingObserver;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import app.ui.binding.RegistrationFormBinding;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;

    public final SignUpPayBottomSheet sheet;

    public SheetClickListener(SignUpPayBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SignUpPayBottomSheet sheet = this.sheet;
                RegistrationFormBinding binding = sheet.binding;
                // The view binding must exist; if it is still null, the click ends in an
                // UninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the order id is requested, the button shows loading and the sheet cannot
                // be dismissed. The result goes through a SignUpPayResultHandler of kind 1 that is
                // tied to the view lifecycle.
                binding.submitButton.setLoading(true);
                sheet.setCancelable(false);
                sheet.hideKeyboard();
                sheet.getViewModel().getPayOrderId();
                LiveData liveData = sheet.getViewModel().payOrder;
                LifecycleOwner owner = sheet.getViewLifecycleOwner();
                SignUpPayResultHandler handler = new SignUpPayResultHandler(sheet, 1);
                liveData.observe(owner, new ForwardingObserver(handler, 3));
                return;
            }
            case 1: {
                SignUpPayBottomSheet sheet = this.sheet;
                CourseModel course = sheet.course;
                // Without a selected course, the click is ignored and no loading state is set.
                if (course == null) {
                    return;
                }
                sheet.setPayLoading(true);
                sheet.hideKeyboard();
                CourseSelectionViewModel viewModel = sheet.getViewModel();
                TypeCourse typeCourse = course.getType_course();
                // Missing values fall back to GENERAL for the type and "1" for the id.
                TypeCourse courseType = typeCourse == null ? TypeCourse.GENERAL : typeCourse;
                String id = course.getId();
                String courseId = id == null ? "1" : id;
                RegistrationFormBinding binding = sheet.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phoneNumber = binding.secondInput.getText().toString();
                // The stored discount code is sent only while isProcessing is true; otherwise null
                // goes to the server.
                String discountCode = sheet.isProcessing ? sheet.discountCodeText : null;
                QestModel qest = sheet.qest;
                // The qest index is doubled before sending, so index 3 becomes 6. With no qest,
                // null is sent, and the last argument is always null.
                viewModel.signupHafezInServer(courseType, courseId, phoneNumber, discountCode, qest != null ? Integer.valueOf(qest.getIndex() * 2) : null, null);
                return;
            }
            default: {
                SignUpPayBottomSheet sheet = this.sheet;
                RegistrationFormBinding binding = sheet.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String codeText = binding.discountInput.getText().toString();
                // An empty or whitespace-only code puts an error on the discount field and returns
                // without making a request.
                if (StringsKt.isBlank(codeText)) {
                    RegistrationFormBinding binding1 = sheet.binding;
                    if (binding1 != null) {
                        binding1.discountInput.setError("کد تخفیف را وارد کنید");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // isProcessing is cleared and the new code stored before the check, so kind 1
                // sends no discount code until isProcessing becomes true again.
                sheet.isProcessing = false;
                sheet.discountCodeText = codeText;
                CourseModel mCourse = sheet.course;
                String courseId = mCourse != null ? mCourse.getId() : null;
                // With no course or course id, no check is made, but the code stays stored.
                if (courseId == null) {
                    return;
                }
                CourseSelectionViewModel viewModel = sheet.getViewModel();
                String id = mCourse.getId();
                TypeCourse typeCourse = mCourse.getType_course();
                viewModel.checkDiscount(id, (typeCourse == null ? TypeCourse.GENERAL : typeCourse).getValue(), codeText);
                LiveData liveData = sheet.getViewModel().discount;
                LifecycleOwner owner = sheet.getViewLifecycleOwner();
                SignUpPayResultHandler handler = new SignUpPayResultHandler(sheet, 0);
                liveData.observe(owner, new ForwardingObserver(handler, 3));
                return;
            }
        }
    }
}
