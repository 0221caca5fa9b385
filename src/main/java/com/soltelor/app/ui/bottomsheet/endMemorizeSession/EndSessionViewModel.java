/*
 * Holds the state for the end-session sheet: the user, Quran asset and course repositories, plus
 * helper work that saves archive state, sends memorize state to the server and fetches the user's
 * next action. Every public save or fetch method except resetSplittingState launches a coroutine
 * in viewModelScope and returns at once, so nothing is returned to the caller and the work is
 * cancelled when the view model is cleared. Each LiveData is exposed under two field names that
 * point at one object.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.misc.ApiClientManager;
import app.core.misc.ResourceOnce;

public final class EndSessionViewModel extends ViewModel {

    /**
     * Stored but not null-checked, unlike the three repositories.
     */
    public final Application application;

    public final UserRepository userRepository;

    public final QuranLocalRepository assetLocalFileRepository;

    public final CourseRepository courseRepository;

    /**
     * A new ApiClientManager is made for each view model, not passed in.
     */
    public final ApiClientManager resource;

    public final MutableLiveData<ResourceOnce<Object>> stateLiveData;
    /**
     * Alias of stateLiveData: both fields name one MutableLiveData, so a value posted through
     * either is seen by observers of the other.
     */
    public final MutableLiveData<ResourceOnce<Object>> stateData;

    public final MutableLiveData<ResourceOnce<Object>> actionLiveData;
    /**
     * Same object as actionLiveData; EndSessionFragment observes it under this name.
     */
    public final MutableLiveData<ResourceOnce<Object>> actionData;

    public final MutableLiveData<ResourceOnce<Object>> courseLiveData;
    /**
     * Same object as courseLiveData.
     */
    public final MutableLiveData<ResourceOnce<Object>> courseData;

    public final MutableLiveData<ResourceOnce<Object>> userLiveData;
    /**
     * Same object as userLiveData.
     */
    public final MutableLiveData<ResourceOnce<Object>> userData;

    public EndSessionViewModel(Application application,
                               QuranLocalRepository assetLocalFileRepository,
                               CourseRepository courseRepository,
                               UserRepository userRepository) {
        super();
        // These checks throw at construction for a null repository, before any field is assigned.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.application = application;
        this.userRepository = userRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        this.courseRepository = courseRepository;
        this.resource = new ApiClientManager();

        // Initialize LiveData members
        this.stateLiveData = new MutableLiveData<>();
        this.stateData = stateLiveData;

        this.actionLiveData = new MutableLiveData<>();
        this.actionData = actionLiveData;

        this.courseLiveData = new MutableLiveData<>();
        this.courseData = courseLiveData;

        this.userLiveData = new MutableLiveData<>();
        this.userData = userLiveData;
    }

    public final void resetSplittingState() {
        UserRepository repository = userRepository;
        // Requires a stored user: checkNotNull throws if getUserModel returns null, and nothing is
        // saved then.
        final UserModel userModel = repository.getUserModel();
        Intrinsics.checkNotNull(userModel);

        // Both split counters are set to -1 on the same object and saved in one call, so the saved
        // model never has only one of them reset.
        userModel.setLastSubmittedSplittingPart(-1);
        userModel.setTotalSplittingPart(-1);

        repository.saveUser(userModel);

    }

    /**
     * Returns immediately. The launch keeps the default context and start mode, and
     * only the course type is checked for null.
     */
    public final void saveArchiveHefzState(TypeCourse courses_usersType,
                                           int thisCourseReferenceId,
                                           int lastVerseIndex,
                                           int totalVerseIndex) {
        Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
        // The work function receives this view model plus all four arguments unchanged, and the
        // launched job is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                         EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaveArchiveHefzStateWorkKt.saveArchiveHefzStateWork(this,
                                courses_usersType, thisCourseReferenceId,
                                lastVerseIndex, totalVerseIndex, continuation)
        );
    }

    public final void saveHafezStateInServer(
            TypeCourse courses_usersType,
            String courseIds,
            int totalCompleteVerseIndex,
            int totalVerseIndex,
            int lastCompleteVerseIndex
    ) {
        // Only the course type is checked; courseIds may be null and is passed on as is.
        Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
        // The three indexes are handed on in their declared order: total complete, total, last
        // complete.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaveHafezStateInServerWorkKt.saveHafezStateInServerWork(this,
                                courses_usersType, courseIds,
                                totalCompleteVerseIndex,
                                totalVerseIndex,
                                lastCompleteVerseIndex, continuation
                        )
        );
    }

    /** Asks the server for the next action of the user's course; the answer lands in courseLiveData. */
    public final void getLastUserActionToDo() {
        // Fire and forget: the job lives in viewModelScope and stops when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetLastUserActionToDoWorkKt.getLastUserActionToDoWork(this, continuation));
    }

    /** The same request, answered in userLiveData. */
    public final void getLastGeneralUserActionToDo() {
        // Runs independently of getLastUserActionToDo, so both requests may be in flight at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetLastGeneralUserActionToDoWorkKt.getLastGeneralUserActionToDoWork(this, continuation));
    }

}
