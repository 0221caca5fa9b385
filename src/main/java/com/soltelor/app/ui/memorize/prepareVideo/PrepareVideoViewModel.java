/*
 * View model holding the repositories and LiveData that the video preview screens use to read and
 * write video ratings, visits and exams. Each request method checks its argument and hands the
 * work to PrepareVideoJobs together with this instance, so the job code can reach the repositories
 * and LiveData fields. Methods that need the signed-in user read it through getCurrentUser, and
 * its null result for a missing user is passed on unchanged.
 */
package com.soltelor.app.ui.memorize.prepareVideo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cache.HomeCacheAccess;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.repositories.VideoRepository;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;
import app.core.misc.ResourceOnce;

import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.data.resposes.ExamResponse;
import com.soltelor.app.data.resposes.GetAllVideosResponse;
import com.soltelor.app.data.resposes.GetVideoRateResponse;

public final class PrepareVideoViewModel extends ViewModel {
    public final Application application;
    public final HomeCacheAccess localSource;
    public final CourseRepository courseRepository;
    public final UserRepository userRepository;
    public final VideoRepository videoRepository;
    public final ExamRepository examRepository;
    public final QuranLocalRepository assetLocalFileRepository;
    public LiveData stateObserver;
    public final ApiClientManager pendingAction;
    /**
     * Each mutable field below is paired with a public field that the constructor points at the
     * same object. Writing through either name therefore reaches observers of both.
     */
    public final MutableLiveData<GetVideoRateResponse> mutableExam;
    public final MutableLiveData<ResourceOnce<BaseResponse>> mutableRateSaved;
    public final MutableLiveData<ResourceOnce<GetAllVideosResponse>> mutableVisit;
    public final MutableLiveData<ResourceOnce<BaseResponse>> mutableServerRate;
    public final MutableLiveData<ResourceOnce<ExamResponse>> mutableSaveState;

    public final MutableLiveData<GetVideoRateResponse> exam;
    public final MutableLiveData<ResourceOnce<BaseResponse>> rateSaved;
    public final MutableLiveData<ResourceOnce<GetAllVideosResponse>> visit;
    public final MutableLiveData<ResourceOnce<BaseResponse>> serverRate;
    public final MutableLiveData<ResourceOnce<ExamResponse>> saveState;
    /** The paged video list, cached in this view model's scope once the list screen builds it. */
    public LiveData videos;

    public PrepareVideoViewModel(Application application, HomeCacheAccess localSource, CourseRepository courseRepository,
                                 UserRepository userRepository, VideoRepository videoRepository,
                                 ExamRepository examRepository, QuranLocalRepository assetLocalFileRepository) {
        // Only the five repositories are null-checked; application and localSource are stored as
        // they are given.
        super();
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(videoRepository, "videoRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");

        this.application = application;
        this.localSource = localSource;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.videoRepository = videoRepository;
        this.examRepository = examRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        // A new ApiClientManager is created per view model instance.
        this.pendingAction = new ApiClientManager();
        this.mutableExam = new MutableLiveData<>();
        this.exam = this.mutableExam;
        this.mutableRateSaved = new MutableLiveData<>();
        this.rateSaved = this.mutableRateSaved;
        this.mutableVisit = new MutableLiveData<>();
        this.visit = this.mutableVisit;
        this.mutableServerRate = new MutableLiveData<>();
        this.serverRate = this.mutableServerRate;
        this.mutableSaveState = new MutableLiveData<>();
        this.saveState = this.mutableSaveState;
    }

    /**
     * examType must be non-null. The user passed on can be null when none is stored.
     */
    public final void fetchExamFromServer(final String examType) {
        Intrinsics.checkNotNullParameter(examType, "examType");
        final UserModel model = getCurrentUser();
        PrepareVideoJobs.getExamFromServer(this, model, examType);
    }

    /**
     * Returns null, rather than throwing, when the repository reports no user model.
     */
    public final UserModel getCurrentUser() {
        final UserRepository userRepository = this.userRepository;
        if (userRepository.hasUserModel()) {
            return userRepository.getUserModel();
        } else {
            return null;
        }
    }

    public final void saveVideoRate(final float floatValue, final String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // The argument order is swapped on the way through: this method takes the rate first, and
        // the job takes the id first.
        PrepareVideoJobs.saveVideoRate(this, videoId, floatValue);
    }

    public final void saveVideoVisit(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        PrepareVideoJobs.saveVideoVisit(this, videoId);
    }

    /** The server's rating of this video for the user arrives through exam. */
    public final void getVideoRateInServer(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        PrepareVideoJobs.getVideoRateInServer(this, videoId);
    }

    /** The videos of this course type the user has visited arrive through visit. */
    public final void getVideoVisitedByUser(TypeCourse type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // type must be non-null, but the user passed along may be null.
        PrepareVideoJobs.getVideoVisitedByUser(this, getCurrentUser(), type);
    }

    public final void saveUser(final UserModel userModel) {
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        // Writes straight through the user repository rather than going through PrepareVideoJobs.
        this.userRepository.saveUser(userModel);
    }
}
