/*
 * View model that holds the exam and user repositories, its own ApiClientManager instance, and one
 * LiveData for the exam result.
 */
package app.exam;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.UserRepository;

import app.core.misc.ApiClientManager;
import app.core.misc.ResourceOnce;

import kotlin.jvm.internal.Intrinsics;

public final class ExamSessionViewModel extends ViewModel {
    public final ExamRepository examRepository;
    public final UserRepository userRepository;
    public final ApiClientManager compositeDisposable;

    public final MutableLiveData<ResourceOnce> mutableExamResult;
    public final MutableLiveData<ResourceOnce> examResult;

    public ExamSessionViewModel(
            final Application application,
          final   ExamRepository examRepository,
          final UserRepository userRepository
    ) {
        super();
        // Construction fails before any field is set if either repository is null.
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.examRepository = examRepository;
        this.userRepository = userRepository;
        this.compositeDisposable = new ApiClientManager();
        this.mutableExamResult = new MutableLiveData();
        // examResult is the same object as mutableExamResult, not a copy, so observers of either
        // one see the same posted values.
        this.examResult = mutableExamResult;
    }
}
