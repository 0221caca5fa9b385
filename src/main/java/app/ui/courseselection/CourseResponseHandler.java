/*
 * Callback, invoked with a ResourceOnce, that updates a CourseSelectionBottomSheetFragment and its
 * CourseSelectionAdapter according to the resource's status. The mode fixed at construction picks
 * the response type. Mode 0 reads a GetCoursesForSpecialResponse and shows its one course. Mode 1
 * and every other value read a SysaroCoursesResponse and append its sorted course list. Within
 * each mode the status ordinal selects one of several actions: show data, report an error, open a
 * server error dialog, check the view, navigate, or retry or dismiss. Ordinal 5 and any unlisted
 * ordinal do nothing, and every branch returns kotlin.Unit.
 */
package app.ui.courseselection;

import android.util.Log;


import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.SysaroCoursesResponse;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import app.text.CommonUtils;
import app.ui.support.KeyComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.misc.ResourceOnce;

import kotlin.collections.CollectionsKt;

public final class CourseResponseHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 for the special-course response, any other value for the
     * sysaro course list.
     */
    public final int mode;
    public final CourseSelectionBottomSheetFragment fragment;
    public final CourseSelectionAdapter adapter;

    public CourseResponseHandler(final CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment, final CourseSelectionAdapter courseSelectionBottomSheetAdapter, int mode) {
        this.mode = mode;
        fragment = courseSelectionBottomSheetFragment;
        adapter = courseSelectionBottomSheetAdapter;
    }

    @Override
    public final Object invoke(final Object data) {
        // Every branch casts data to ResourceOnce, so any other argument type throws
        // ClassCastException.
        int mode = this.mode;
        CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment = fragment;
        switch (mode) {
            case 0: {
                ResourceOnce it = (ResourceOnce) data;
                CourseSelectionAdapter courseSelectionBottomSheetAdapter = adapter;
                NewResource resource = it.resource;
                // Logs the whole resource under the fragment's logTag before any status handling.
                Log.i(courseSelectionBottomSheetFragment.logTag, ">>>allCoursesResponse:" + resource + " ");
                // Branches on the enum's position, not its name, so reordering the status
                // constants changes which case runs.
                int status = resource.getStatusResource().ordinal();

                switch (status) {
                    case 0:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        Object responseData = resource.getData();
                        // Throws NullPointerException when a success resource has no data, whereas
                        // the sysaro modes skip null data silently.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseData);
                        GetCoursesForSpecialResponse.Soltelor soltelor = ((GetCoursesForSpecialResponse) responseData).getSoltelor();
                        // A null soltelor or a null course leaves both the fragment and the
                        // adapter unchanged.
                        if (soltelor != null) {
                            CourseModel search = soltelor.getCourse();
                            if (search != null) {
                                List courses = new ArrayList();
                                // Only id, description, price and discounted price are copied;
                                // nulls and false are passed for the
                                // trailing arguments to default.
                                courses.add(new CourseModel(search.getId(), TypeCourse.SPECIAL, null, null, courseSelectionBottomSheetFragment.getString(R.string.pay_total_course_selection_option), search.getDescription(), search.getPrice(), search.getPrice_with_off(), null, null, null, false, null));
                                // The adapter gets its own mutable copy that replaces its current
                                // list rather than appending to it. Repeated successes therefore
                                // still show exactly one option.
                                courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (courses);
                                courseSelectionBottomSheetAdapter.getClass();
                                courseSelectionBottomSheetAdapter.courses = (ArrayList) CollectionsKt.toMutableList(courses);
                                courseSelectionBottomSheetAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        // Unlike the sysaro modes' error branch, the sheet stays open after the
                        // toast.
                        CommonUtils.showErrorToast(resource, courseSelectionBottomSheetFragment.requireContext());
                        break;
                    case 2:
                        // Shows the server error dialog with no callback and leaves the sheet as
                        // it is.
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
                        // findNavController throws IllegalStateException if the fragment is not
                        // inside a navigation host.
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        // After the network check, the lambda asks the view model to fetch the
                        // special courses again.
                        AppUtilsKt.checkNetworkAndRun(courseSelectionBottomSheetFragment.getParentFragmentManager(), courseSelectionBottomSheetFragment.getCourseViewModel().getApplication(), false, () -> {
                            courseSelectionBottomSheetFragment.getCourseViewModel().getAllCoursesForSpecial();
                            return kotlin.Unit.INSTANCE;
                        });
                        break;
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mode 1 and the default mode share one flow and differ only in the sort comparator
            // given to CollectionsKt.n0.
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
                                if (courses != null) {
                                    // sortedWith returns a new list, so the response's own list
                                    // keeps its order.
                                    List sortedCourses = CollectionsKt.sortedWith(courses, new KeyComparator(20));
                                    // The fragment keeps only this latest sorted batch, while
                                    // addCourses below appends it to everything the adapter
                                    // already shows.
                                    courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (sortedCourses);
                                    courseSelectionBottomSheetAdapter.addCourses(sortedCourses);
                                }
                            }
                        }
                        break;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        // getErrorModel() is dereferenced directly, so an error resource without
                        // an error model throws NullPointerException before any toast.
                        AppUtilsKt.showToast(courseSelectionBottomSheetFragment.requireContext(), resource.getErrorModel().getMsg());
                        // The sheet closes after the message, whereas mode 0 keeps it open on
                        // errors.
                        courseSelectionBottomSheetFragment.dismiss();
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
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        // In the sysaro modes ordinal 6 closes the sheet instead of retrying as
                        // mode 0 does.
                        courseSelectionBottomSheetFragment.dismiss();
                        break;
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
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
                                    List list2 = CollectionsKt.sortedWith(allCourses, new KeyComparator(21));
                                    courseSelectionBottomSheetFragment.courses = (List<CourseModel>) (list2);
                                    courseSelectionBottomSheetAdapter.addCourses(list2);
                                }
                            }
                        }
                        // Returns here instead of breaking; the result is the same kotlin.Unit as
                        // in the other cases.
                        return kotlin.Unit.INSTANCE;
                    case 1:
                        courseSelectionBottomSheetFragment.ensureViewAttached();
                        AppUtilsKt.showToast(courseSelectionBottomSheetFragment.requireContext(), resource.getErrorModel().getMsg());
                        courseSelectionBottomSheetFragment.dismiss();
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
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(courseSelectionBottomSheetFragment));
                        break;
                    case 6:
                        courseSelectionBottomSheetFragment.dismiss();
                        break;
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
