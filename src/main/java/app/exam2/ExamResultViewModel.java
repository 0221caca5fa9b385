/*
 * Holds the user and exam repositories and an ApiClientManager for an exam result screen, and
 * exposes a result LiveData. result and mutableResult refer to the same object, so anything posted
 * to mutableResult reaches observers of result.
 */
package app.exam2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

public final class ExamResultViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final ExamRepository examRepository;
    public final ApiClientManager mapper = new ApiClientManager();

    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = mutableResult;

    public ExamResultViewModel(
            Application app,
            UserRepository userRepository,
            ExamRepository examRepository,
            CourseRepository courseRepository
    ) {
        super();


        // Each check throws NullPointerException for a null repository. The Application is not
        // checked, and courseRepository is checked but not kept.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");

        this.userRepository = userRepository;
        this.examRepository = examRepository;
        new MutableLiveData();

    }

}
