package app.ui.paidcourse;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.o0_2;

import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.UserRepository;

import lh.Intrinsics;

import app.core.misc.ApiClientManager;

/**
 * Holds the repositories and state for the unpaid installment sheet.
 */
public final class UnpaidGhestViewModel extends g1_2 {
    public final Application application;
    public final CourseRepository courseRepository;
    public final UserRepository userRepository;

    /**
     * Created per view model, so each sheet has its own instance.
     */
    public final ApiClientManager pendingAction;
    public final o0_2 mutableState;
    public final o0_2 uiState;

    public UnpaidGhestViewModel(
            Application app, CourseRepository courseRepository, UserRepository userRepository) {
        super();
        Intrinsics.f(courseRepository, "courseRepository");
        Intrinsics.f(userRepository, "userRepository");

        this.application = app;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.pendingAction = new ApiClientManager();

        this.mutableState = new o0_2();
        // The same object under two names; the fragment only observes uiState.
        this.uiState = this.mutableState;
    }
}
