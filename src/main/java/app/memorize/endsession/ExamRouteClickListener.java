/*
 * Builds exam directions from the user's stored exam state and navigates to the exam screen.
 * General-course users get the exam type from the user model, and the type id and page follow from
 * that type. Other users need both fallbackId and courseId, which become the exam type and type
 * id; without both, the activity is finished instead.
 */
package app.memorize.endsession;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;

import java.util.Objects;

public final class ExamRouteClickListener implements View.OnClickListener{
    public final UserModel userModel;
    /**
     * Used as the exam type, not as an id, in the branch for courses that are not general.
     */
    public final String fallbackId;
    public final String courseId;
    public final EndMemorizeSessionBottomSheetFragment fragment;

    public ExamRouteClickListener(UserModel userModel, String courseId, EndMemorizeSessionBottomSheetFragment fragment, String fallbackId) {
        this.userModel = userModel;
        this.courseId = courseId;
        this.fragment = fragment;
        this.fallbackId = fallbackId;
    }

    @Override
    public final void onClick(View view) {
        ActionToExamFragment actionToExamFragment;
        if (userModel.getCourses_usersType() == TypeCourse.GENERAL) {
            // For a page-of-course exam, the type id prefers courseId, then the signed course id,
            // then an empty string. The page comes from the stored page-or-hizb number.
            if (Objects.equals(userModel.getMemorizeExamTypeNeedToTake(), ExamType.PAGE_OF_COURSE.getValue())) {
                // رح تحدد نوع الامتحان من userModel
                actionToExamFragment = new ActionToExamFragment(userModel.getMemorizeExamTypeNeedToTake(),
                        courseId != null ? courseId : (userModel.getMemorizeSignedCourseId()!=null?userModel.getMemorizeSignedCourseId():""),
                        userModel.getMemorizePageOrHizbNumberToExam());

            } else if (Objects.equals(userModel.getMemorizeExamTypeNeedToTake(), ExamType.HIZB_OF_COURSE.getValue())) {
                // For a hizb exam, the number goes into the type id as text, for example 12
                // becomes "12", and the page is -1.
                actionToExamFragment = new ActionToExamFragment(userModel.getMemorizeExamTypeNeedToTake(), String.valueOf(userModel.getMemorizePageOrHizbNumberToExam()), -1);
            } else {
                // Every other exam type uses the signed course id unchanged, which may be null.
                actionToExamFragment = new ActionToExamFragment(userModel.getMemorizeExamTypeNeedToTake(), userModel.getMemorizeSignedCourseId(), -1);
            }
        } else {
            // Both values are required; if either is null, the activity is finished and nothing is
            // navigated.
            if (fallbackId != null && courseId != null) {
                actionToExamFragment = new ActionToExamFragment(fallbackId, courseId,-1);
            } else {
                fragment.finishActivity();
                return;
            }
        }

        NavHostFragment.findNavController(fragment).navigate(actionToExamFragment);
    }
}
