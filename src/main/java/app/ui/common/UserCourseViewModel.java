/*
 * Holds the user and course repositories for a screen and exposes a LiveData state. saveUser
 * passes a non-null UserModel straight to UserRepository.saveUser. The constructor null-checks
 * three of its arguments and creates a fresh ApiClientManager for loading events.
 */
package app.ui.common;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

public final class UserCourseViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final CourseRepository courseRepository;
    public final ApiClientManager loadingEvents;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public UserCourseViewModel(Application application, QuranLocalRepository assetLocalFileRepository, CourseRepository courseRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");

        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.loadingEvents = new ApiClientManager();
        this.mutableState = new MutableLiveData();
        // state and mutableState are the same object, so any value set on mutableState is what
        // observers of state receive.
        this.state = this.mutableState;
    }

    public final void saveUser(UserModel userModel) {
        // A null userModel throws NullPointerException before the repository is called.
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        this.userRepository.saveUser(userModel);
    }
}
