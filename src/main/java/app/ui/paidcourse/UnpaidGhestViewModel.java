/*
 * Holds the application, the two repositories and an ApiClientManager for the unpaid-installment
 * sheet, and exposes one MutableLiveData under two names. mutableState and uiState refer to the
 * same object, so a value set through either field reaches the sheet's uiState observer.
 */
package app.ui.paidcourse;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

public final class UnpaidGhestViewModel extends ViewModel {
    public final Application application;
    public final CourseRepository courseRepository;
    public final UserRepository userRepository;

    public final ApiClientManager pendingAction;
    public final MutableLiveData mutableState;
    public final MutableLiveData uiState;

    public UnpaidGhestViewModel(
            Application app, CourseRepository courseRepository, UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.application = app;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.pendingAction = new ApiClientManager();

        this.mutableState = new MutableLiveData();
        this.uiState = this.mutableState;
    }

    /** The application the network check reads connectivity from. */
    public Application getNetworkMonitor() {
        // Returns the Application stored at construction, not a separate monitor object.
        return this.application;
    }
}
