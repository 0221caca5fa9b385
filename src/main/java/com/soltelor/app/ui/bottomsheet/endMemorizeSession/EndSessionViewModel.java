package com.soltelor.app.ui.bottomsheet.endMemorizeSession;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p_2;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

/**
 * Holds the end-of-session state. The save methods run in coroutines and return before the work
 * finishes.
 */
public final class EndSessionViewModel extends g1_2 {

    public final Application application;

    public final UserRepository userRepository;

    public final QuranLocalRepository assetLocalFileRepository;

    public final CourseRepository courseRepository;

    public final ApiClientManager resource;

    public final o0_2 stateLiveData;
    public final o0_2 stateData;

    public final o0_2 actionLiveData;
    public final o0_2 actionData;

    public final o0_2 courseLiveData;
    public final o0_2 courseData;

    public final o0_2 userLiveData;
    public final o0_2 userData;

    public EndSessionViewModel(Application application,
                               QuranLocalRepository assetLocalFileRepository,
                               CourseRepository courseRepository,
                               UserRepository userRepository) {
        super();
        // Arguments are checked here, before anything is stored. Application is not checked.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.application = application;
        this.userRepository = userRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        this.courseRepository = courseRepository;
        this.resource = new ApiClientManager();

        // Initialize LiveData members
        this.stateLiveData = new o0_2();
        // Each pair of names refers to one instance, so a write through either name reaches the
        // observers of both.
        this.stateData = stateLiveData;

        this.actionLiveData = new o0_2();
        this.actionData = actionLiveData;

        this.courseLiveData = new o0_2();
        this.courseData = courseLiveData;

        this.userLiveData = new o0_2();
        this.userData = userLiveData;
    }

    /**
     * Requires a stored user. If none exists, the check below throws before anything is written.
     */
    public final void resetSplittingState() {
        UserRepository repository = userRepository;
        final UserModel userModel = repository.getUserModel();
        Intrinsics.checkNotNull(userModel);

        // -1 in both splitting fields is the value written on reset.
        userModel.setLastSubmittedSplittingPart(-1);
        userModel.setTotalSplittingPart(-1);

        repository.saveUser(userModel);

    }

    /**
     * Returns immediately. The mask 3 on the launch keeps the default context and start mode, and
     * only the course type is checked for null.
     */
    public final void saveArchiveHefzState(TypeCourse courses_usersType,
                                           int thisCourseReferenceId,
                                           int lastVerseIndex,
                                           int totalVerseIndex) {
        Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
        kotlinx.coroutines.a_2.g(p_2.j(this),
                         null, null,
                        new EndSessionViewModel$saveArchiveHefzState$1(this,
                                courses_usersType, thisCourseReferenceId,
                                lastVerseIndex, totalVerseIndex, null),
                        3
        );
    }

    /**
     * Same launch pattern as saveArchiveHefzState. Only courses_usersType is checked before
     * launching.
     */
    public final void saveHafezStateInServer(
            TypeCourse courses_usersType,
            String courseIds,
            int totalCompleteVerseIndex,
            int totalVerseIndex,
            int lastCompleteVerseIndex
    ) {
        Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
        kotlinx.coroutines.a_2.g(p_2.j(this),
                        null, null,
                        new EndSessionViewModel$saveHafezStateInServer$1(this,
                                courses_usersType, courseIds,
                                totalCompleteVerseIndex,
                                totalVerseIndex,
                                lastCompleteVerseIndex, null
                        ),
                        3
        );
    }

}
