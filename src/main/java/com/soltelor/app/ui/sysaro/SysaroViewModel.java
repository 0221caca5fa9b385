/*
 * A view model that holds the user, course and exam repositories and a set of LiveData holders.
 * Each loader only checks its arguments and hands this view model to a top-level launcher
 * function. Each public stream field is the same object as its mutable twin. The selected
 * province, city and exam ids are static, so every instance shares them and they outlive a single
 * screen.
 */
package com.soltelor.app.ui.sysaro;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cache.HomeCacheAccess;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.SysaroWhichActionResponse;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

/**
 * Holds the course, province, city, exam and user-data streams for the sysaro screens.
 */
public final class SysaroViewModel extends ViewModel {
    /**
     * -1 means no province has been chosen. The static initializer sets this value, and
     * selectedCityId uses it too.
     */
    public static int selectedProvinceId;
    public static int selectedCityId;
    /**
     * Stays null until something assigns it.
     */
    public static SysaroWhichActionResponse.ExamIds selectedExamIds;
    public final UserRepository userRepository;
    public final CourseRepository courseRepository;
    public final ExamRepository examRepository;
    public final ApiClientManager eventChannel;
    public final MutableLiveData mutableCourses;
    public final MutableLiveData courses;
    public final MutableLiveData mutableUserData;
    public final MutableLiveData mutableProvinces;
    public final MutableLiveData provinces;
    public final MutableLiveData mutableCities;
    public final MutableLiveData cities;
    public final MutableLiveData mutableExams;
    public final MutableLiveData exams;
    public final MutableLiveData userData;
    public final MutableLiveData mutableSendAnswer;
    public final MutableLiveData landingLiveData;

    static {
        SysaroViewModel.selectedProvinceId = -1;
        SysaroViewModel.selectedCityId = -1;
    }

    public SysaroViewModel(Application application, UserRepository userRepository, CourseRepository courseRepository, ExamRepository examRepository, HomeCacheAccess homeCacheAccess) {
        // Only the three repositories are null-checked.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.examRepository = examRepository;
        this.eventChannel = new ApiClientManager();
        MutableLiveData mutableCourses = new MutableLiveData();
        this.mutableCourses = mutableCourses;
        // courses and mutableCourses are one instance, so a value posted through either field
        // reaches every observer. The provinces, cities, exams and user-data pairs follow the same
        // pattern.
        this.courses = mutableCourses;
        // These holders are created but never stored, so nothing can observe them; the answers'
        // holder is kept for sendUserAnswerToServerCoroutine, the landing one for the landing pager.
        this.landingLiveData = new MutableLiveData();
        new MutableLiveData();
        this.mutableSendAnswer = new MutableLiveData();
        MutableLiveData mutableProvinces = new MutableLiveData();
        this.mutableProvinces = mutableProvinces;
        this.provinces = mutableProvinces;
        MutableLiveData mutableCities = new MutableLiveData();
        this.mutableCities = mutableCities;
        this.cities = mutableCities;
        new MutableLiveData();
        new MutableLiveData();
        MutableLiveData mutableExams = new MutableLiveData();
        this.mutableExams = mutableExams;
        this.exams = mutableExams;
        MutableLiveData mutableUserData = new MutableLiveData();
        this.mutableUserData = mutableUserData;
        this.userData = mutableUserData;
    }

    /**
     * getClass() throws a NullPointerException when the view model is null, before anything is
     * launched. The arguments are passed on in a different order, with gender first.
     */
    public static void editUserData(SysaroViewModel sysaroViewModel, Integer firstValue, Gender gender, Integer secondValue, SysaroType sysaroType, Integer thirdValue) {
        sysaroViewModel.getClass();
        SysaroViewModelEditUserData1Kt.launchEditUserData(sysaroViewModel, gender, firstValue, secondValue, sysaroType, thirdValue);
    }

    /**
     * A null typeCourse is rejected before the launcher runs.
     */
    public final void loadCourses(TypeCourse typeCourse) {
        Intrinsics.checkNotNullParameter(typeCourse, "typeCourse");
        SysaroViewModelGetCourses1Kt.launchGetCourses(this, typeCourse);
    }

    public final void loadProvinces() {
        SysaroViewModelGetProvinces1Kt.launchGetProvinces(this);
    }

    /**
     * The stored user, or null when none is stored.
     */
    public final UserModel getUser() {
        // hasUserModel is checked first, so getUserModel is called only when a user is stored.
        return this.userRepository.hasUserModel() ? this.userRepository.getUserModel() : null;
    }

    /**
     * Unlike getUser, this calls getUserModel directly and treats a null result as not
     * pre-registered.
     */
    public final boolean isPreRegistered() {
        UserModel userModel = this.userRepository.getUserModel();
        return userModel == null ? false : userModel.isPreRegistered();
    }
}
