package com.soltelor.app.ui.sysaro;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p_2;

import cache.HomeCacheAccess;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.SysaroWhichActionResponse;

import kotlinsupport.Intrinsics;

import resource.ResourceEvent;

/**
 * Holds the course, province, city, exam and user-data streams for the sysaro screens.
 */
public final class SysaroViewModel extends g1_2 {
    /**
     * These selections are static, so they are shared by every instance and outlive any single
     * view model.
     */
    public static int selectedProvinceId;
    public static int selectedCityId;
    public static SysaroWhichActionResponse.ExamIds selectedExamIds;
    public final UserRepository userRepository;
    public final CourseRepository courseRepository;
    public final ExamRepository examRepository;
    public final ResourceEvent resourceEvent;
    public final o0_2 _mutableCourses;
    public final o0_2 courses;
    public final o0_2 _mutableUserData;
    public final o0_2 _mutableProvinces;
    public final o0_2 provinces;
    public final o0_2 _mutableCities;
    public final o0_2 cities;
    public final o0_2 _mutableExams;
    public final o0_2 exams;
    public final o0_2 userData;

    static {
        // -1 means no province or city has been chosen yet.
        SysaroViewModel.selectedProvinceId = -1;
        SysaroViewModel.selectedCityId = -1;
    }

    public SysaroViewModel(Application application, UserRepository userRepository, CourseRepository courseRepository, ExamRepository examRepository, HomeCacheAccess homeCacheAccess) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        // The null checks run before super(), so bad repositories fail before any state is built.
        super();
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.examRepository = examRepository;
        this.resourceEvent = new ResourceEvent();
        // Each private mutable holder is also exposed through a second field that points to the
        // same object, so writes to the private one reach observers of the public one.
        o0_2 mutableCourses = new o0_2();
        this._mutableCourses = mutableCourses;
        this.courses = mutableCourses;
        // These holders are created but never stored, so nothing can observe them.
        new o0_2();
        new o0_2();
        new o0_2();
        o0_2 mutableProvinces = new o0_2();
        this._mutableProvinces = mutableProvinces;
        this.provinces = mutableProvinces;
        o0_2 mutableCities = new o0_2();
        this._mutableCities = mutableCities;
        this.cities = mutableCities;
        new o0_2();
        new o0_2();
        o0_2 mutableExams = new o0_2();
        this._mutableExams = mutableExams;
        this.exams = mutableExams;
        o0_2 mutableUserData = new o0_2();
        this._mutableUserData = mutableUserData;
        this.userData = mutableUserData;
    }

    /**
     * This is a static entry point taking an explicit instance. getClass() here acts as an
     * implicit null check on the view model.
     */
    public static void editUserData(SysaroViewModel sysaroViewModel, Integer firstValue, Gender gender, Integer secondValue, SysaroType sysaroType, Integer thirdValue) {
        sysaroViewModel.getClass();
        // Launched in the view-model scope, so the edit is cancelled if the view model is cleared.
        kotlinx.coroutines.a_2.g(p_2.j(sysaroViewModel), null, null, new SysaroViewModel$editUserData$1(sysaroViewModel, gender, firstValue, secondValue, sysaroType, thirdValue, null), 3);
    }

    public final void loadCourses(TypeCourse typeCourse) {
        Intrinsics.checkNotNullParameter(typeCourse, "typeCourse");
        kotlinx.coroutines.a_2.g(p_2.j(this), null, null, new SysaroViewModel$getCourses$1(this, typeCourse, null), 3);
    }

    public final void loadProvinces() {
        kotlinx.coroutines.a_2.g(p_2.j(this), null, null, new SysaroViewModel$getProvinces$1(this, null), 3);
    }

    /**
     * Returns false when no user model is stored, rather than failing.
     */
    public final boolean isPreRegistered() {
        UserModel userModel = this.userRepository.getUserModel();
        return userModel == null ? false : userModel.isPreRegistered();
    }
}
