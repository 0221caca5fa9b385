package app.ui.courseselection;

import android.util.Log;

import androidx.lifecycle.g_2;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.SysaroCoursesResponse;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import app.text.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kh.l_2;

import app.core.misc.ResourceOnce;

import xg.j_2;

/**
 * One callback type serving three response streams; the mode fixed at construction picks which
 * stream's data shape and error handling apply.
 */
public final class CourseResponseHandler implements l_2 {

    public final int mode;
    public final CourseSelectionBottomSheetFragment fragment;
    public final CourseSelectionAdapter adapter;

    public CourseResponseHandler(final CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment, final CourseSelectionAdapter courseSelectionBottomSheetAdapter, int mode) {
        this.mode = mode;
        fragment = courseSelectionBottomSheetFragment;
        adapter = courseSelectionBottomSheetAdapter;
    }

    @Override
    public final Object b(final Object data) {
        int mode = this.mode;
        CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment = fragment;
        switch (mode) {
            case 0: {
                ResourceOnce it = (ResourceOnce) data;
                CourseSelectionAdapter courseSelectionBottomSheetAdapter = adapter;
                NewResource resource = it.resource;
                Log.i(courseSelectionBottomSheetFragment.logTag, ">>>allCoursesResponse:" + resource + " ");
                // Dispatches on the status enum's ordinal, so reordering that enum's constants
                // silently changes which branch runs; ordinal 5 falls through to default and does
                // nothing.
                int status = resource.getStatusResource().ordinal();

                switch (status) {
                    case 0:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        Object responseData = resource.getData();
                        // Null check on the payload: a success status with no data throws here
                        // rather than being skipped as in the other modes.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseData);
                        GetCoursesForSpecialResponse.Soltelor soltelor = ((GetCoursesForSpecialResponse) responseData).getSoltelor();
                        if (soltelor != null) {
                            CourseModel search = soltelor.getCourse();
                            if (search != null) {
                                // The special-course response yields exactly one selectable entry,
                                // labelled with the total-payment string rather than the course's
                                // own name.
                                List courses = new ArrayList();
                                // Only id, description, price and discounted price are copied;
                                // 7680 is passed as the bit mask telling the constructor which
                                // trailing arguments to default.
                                courses.add(new CourseModel(search.getId(), TypeCourse.SPECIAL, null, null, courseSelectionBottomSheetFragment.v(R.string.pay_total_course_selection_option), search.getDescription(), search.getPrice(), search.getPrice_with_off(), null, null, null, false, null, 7680, null));
                                courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (courses);
                                courseSelectionBottomSheetAdapter.getClass();
                                // Replaces the adapter's list instead of appending, so a repeated
                                // success shows the single entry once.
                                courseSelectionBottomSheetAdapter.courses = j_2.s0(courses);
                                courseSelectionBottomSheetAdapter.f();
                            }
                        }
                        break;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        CommonUtils.showErrorToast(resource, courseSelectionBottomSheetFragment.b0());
                        break;
                    case 2:
                        AppUtilsKt.showServerErrorDialog(courseSelectionBottomSheetFragment, null);
                        break;
                    case 3:
                        // Only verifies that the view property has been initialized
                        if (courseSelectionBottomSheetFragment._view == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_view");
                            throw null;
                        }
                        break;
                    case 4:
                        CommonUtils.emitEmpty(w3_2.m(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        // Re-runs the request through a network check rather than failing
                        // immediately.
                        AppUtilsKt.checkNetworkAndRun(courseSelectionBottomSheetFragment.s(), courseSelectionBottomSheetFragment.getCourseViewModel().networkState, false, new g_2(20, courseSelectionBottomSheetFragment));
                        break;
                    default:
                        break;
                }
                return wg.e_2.a;
            }
            // Mode 1 and the default mode share one flow and differ only in the sort comparator
            // given to j_2.n0.
            case 1: {
                CourseSelectionAdapter courseSelectionBottomSheetAdapter = adapter;
                NewResource resource = ((ResourceOnce) data).resource;
                switch (resource.getStatusResource().ordinal()) {
                    case 0:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        SysaroCoursesResponse response = (SysaroCoursesResponse) resource.getData();
                        if (response != null) {
                            SysaroCoursesResponse.Soltelor sysaroCoursesResponse = response.getSoltelor();
                            if (sysaroCoursesResponse != null) {
                                List courses = sysaroCoursesResponse.getAll_courses();
                                // A missing response, wrapper or course list leaves both the
                                // fragment and adapter lists untouched.
                                if (courses != null) {
                                    List sortedCourses = j_2.n0(courses, new a3.b_2(20));
                                    courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (sortedCourses);
                                    // addCourses appends, so a second success adds the sorted
                                    // courses after the existing ones rather than replacing them.
                                    courseSelectionBottomSheetAdapter.addCourses(sortedCourses);
                                }
                            }
                        }
                        break;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        // getErrorModel() is dereferenced without a check, so an error status must
                        // carry an error model.
                        AppUtilsKt.showToast(courseSelectionBottomSheetFragment.b0(), resource.getErrorModel().getMsg());
                        courseSelectionBottomSheetFragment.g0();
                        break;
                    case 2:
                        AppUtilsKt.showServerErrorDialog(courseSelectionBottomSheetFragment, null);
                        break;
                    case 3:
                        if (courseSelectionBottomSheetFragment._view == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_view");
                            throw null;
                        }
                        break;
                    case 4:
                        CommonUtils.emitEmpty(w3_2.m(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        courseSelectionBottomSheetFragment.g0();
                        break;
                    default:
                        break;
                }
                return wg.e_2.a;
            }
            default: {
                CourseSelectionAdapter courseSelectionBottomSheetAdapter = adapter;
                NewResource resource = ((ResourceOnce) data).resource;
                switch (resource.getStatusResource().ordinal()) {
                    case 0:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        SysaroCoursesResponse response = (SysaroCoursesResponse) resource.getData();
                        if (response != null) {
                            SysaroCoursesResponse.Soltelor soltelor = response.getSoltelor();
                            if (soltelor != null) {
                                List allCourses = soltelor.getAll_courses();
                                if (allCourses != null) {
                                    // Comparator variant 21 here versus 20 in mode 1 is the only
                                    // behavioural difference between the two sysaro-course modes.
                                    List list2 = j_2.n0(allCourses, new a3.b_2(21));
                                    courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (list2);
                                    courseSelectionBottomSheetAdapter.addCourses(list2);
                                }
                            }
                        }
                        // Returns directly instead of breaking; the result is the same value as
                        // after the switch.
                        return wg.e_2.a;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        AppUtilsKt.showToast(courseSelectionBottomSheetFragment.b0(), resource.getErrorModel().getMsg());
                        courseSelectionBottomSheetFragment.g0();
                        break;
                    case 2:
                        AppUtilsKt.showServerErrorDialog(courseSelectionBottomSheetFragment, null);
                        break;
                    case 3:
                        if (courseSelectionBottomSheetFragment._view == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_view");
                            throw null;
                        }
                        break;
                    case 4:
                        CommonUtils.emitEmpty(w3_2.m(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        courseSelectionBottomSheetFragment.g0();
                        break;
                    default:
                        break;
                }
                return wg.e_2.a;
            }
        }
    }
}
