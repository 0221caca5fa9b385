/*
 * Reacts to a one-shot course-list result for the general sign-up courses screen. On success it
 * moves every course whose isJuz30 is true to the end of the list, records their new positions in
 * the host's courses list and hands the reordered list to the host's adapter. Failure statuses
 * show a toast or a dialog, or navigate away. Only callbackType 0 does any work; any other value
 * returns Unit at once.
 */
package com.soltelor.app.ui.memorize.signin;

import app.ui.adapters.AvatarCourseAdapter;

import android.widget.TextView;

import androidx.fragment.app.Fragment;


import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import app.text.CommonUtils;

import app.core.misc.ResourceOnce;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type shared by two screens; callbackType 0 treats host as SignUpGeneralCourses, any
 * other value as SignUpSpecialCourses, and a mismatched host fails on the cast.
 * The SignUpSpecialCourses case stands apart, out of the build, in CoursesResultCallbackDroppedCases.
 */
public final class CoursesResultCallback implements Function1 {
    /**
     * Selects the branch in invoke, and 0 is the only value acted on.
     */
    public final int callbackType;
    /**
     * In the 0 branch this is cast to SignUpGeneralCourses, so it must be that screen there.
     */
    public final Fragment host;

    public CoursesResultCallback(int callbackType, Fragment host) {
        this.callbackType = callbackType;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (callbackType) {
            case 0:
                SignUpGeneralCourses generalCourses = (SignUpGeneralCourses) this.host;
                // If take() gives null, nothing on screen changes and Unit is returned.
                NewResource resource = (NewResource) ((ResourceOnce) obj).take();
                if (resource != null) {
                    // Branches on the status ordinal: 0 fills the list, and 1, 2, 4 and 6 report a
                    // failure or navigate. Ordinals 3, 5 and any others are ignored.
                    switch (resource.getStatusResource().ordinal()) {
                        case 0:
                            GetAllCoursesResponse data = (GetAllCoursesResponse) resource.getData();
                            GetAllCoursesResponse.Soltelor soltelor;
                            // A null response or a null inner object yields null, which skips the
                            // whole success branch without touching the adapter.
                            List<CourseModel> allCourses = data != null && (soltelor = data.getSoltelor()) != null
                                    ? soltelor.getAll_courses() : null;

                            if (allCourses != null) {
                                // Works on a copy so that allCourses keeps its original size,
                                // which the reinsertion below reads.
                                ArrayList<CourseModel> mutableList = new ArrayList<>(allCourses);

                                // The matches are collected first because moving items while
                                // iterating mutableList itself would throw a
                                // ConcurrentModificationException.
                                ArrayList<CourseModel> arrayList = new ArrayList<>();
                                for (CourseModel courseModel : mutableList) {
                                    if (courseModel.isJuz30()) {
                                        arrayList.add(courseModel);
                                    }
                                }
                                for (CourseModel courseModel2 : arrayList) {
                                    mutableList.remove(courseModel2);
                                    // After the removal the copy holds size - 1 items, so
                                    // inserting at allCourses.size() - 1 appends. For example, [A,
                                    // J1, B, J2] becomes [A, B, J2, J1] and then [A, B, J1, J2],
                                    // so matches end up last in their original order.
                                    mutableList.add(allCourses.size() - 1, courseModel2);
                                }
                                int index = 0;
                                for (Object item : mutableList) {

                                    // This guard for the counter wrapping past Integer.MAX_VALUE
                                    // is reachable only with that many items.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (((CourseModel) item).isJuz30()) {
                                        // Records final positions, so [A, B, J1, J2] adds 2 and 3.
                                        // Entries are appended to whatever courses already holds.
                                        generalCourses.courses.add(Integer.valueOf(index));
                                    }
                                    index++;
                                }
                                AvatarCourseAdapter adapter = generalCourses.getCourseAdapter();
                                if (adapter != null) {
                                    ArrayList list2 = (ArrayList) adapter.items;
                                    list2.clear();
                                    adapter.notifyItemRangeRemoved(0, list2.size());
                                    // The adapter gets its own copy, so later changes to
                                    // mutableList do not reach it.
                                    adapter.items = new ArrayList<>(mutableList);
                                    adapter.notifyItemChanged(0);
                                    // The rows the placeholders were laid out in are bound again with their
                                    // courses, so that each course's card takes its tap.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A host without an adapter throws, the same failure Kotlin
                                    // raises for an unset lateinit property.
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            }
                            break;
                        case 1:
                            generalCourses.showLoading();
                            CommonUtils.showErrorToast(resource, generalCourses.requireContext());
                            break;
                        case 2:
                            // The retry action wraps a reference to the host's getCourses, so the
                            // dialog can request the list again.
                            AppUtilsKt.showServerErrorDialog(generalCourses,
                                    new SignUpGeneralCourses$getCourses$1$1$1(0, generalCourses, SignUpGeneralCourses.class,
                                    "getCourses", "getCourses()V", 0));
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(generalCourses));
                            break;
                        case 6:
                            generalCourses.showLoading();
                            AppUtilsKt.showNoInternetDialogDefault$default(generalCourses, null, 3);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
        // Reached for any callbackType other than 0.
        return Unit.INSTANCE;
    }
}
