package com.soltelor.app.ui.memorize.prepareVideo;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p_2;

import cache.HomeCacheAccess;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.repositories.VideoRepository;

import kotlinjvm.Intrinsics;

import app.core.misc.ApiClientManager;

/**
 * View model for the video preview dialog. Each mutable LiveData is exposed as the same instance
 * under a read-side name.
 */
public final class PrepareVideoViewModel extends g1_2 {
    public final Application application;
    public final HomeCacheAccess localSource;
    public final CourseRepository courseRepository;
    public final UserRepository userRepository;
    public final VideoRepository videoRepository;
    public final ExamRepository examRepository;
    public final QuranLocalRepository assetLocalFileRepository;
    public h_2 stateObserver;
    public final ApiClientManager pendingAction;
    public final o0_2 mutableExam;
    public final o0_2 mutableRateSaved;
    public final o0_2 mutableVisit;
    public final o0_2 mutableServerRate;
    public final o0_2 mutableSaveState;

    public final o0_2 exam;
    public final o0_2 rateSaved;
    public final o0_2 visit;
    public final o0_2 serverRate;
    public final o0_2 saveState;

    public PrepareVideoViewModel(Application application, HomeCacheAccess localSource, CourseRepository courseRepository,
                                 UserRepository userRepository, VideoRepository videoRepository,
                                 ExamRepository examRepository, QuranLocalRepository assetLocalFileRepository) {
        super();
        Intrinsics.f(courseRepository, "courseRepository");
        Intrinsics.f(userRepository, "userRepository");
        Intrinsics.f(videoRepository, "videoRepository");
        Intrinsics.f(examRepository, "examRepository");
        Intrinsics.f(assetLocalFileRepository, "assetLocalFileRepository");

        this.application = application;
        this.localSource = localSource;
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.videoRepository = videoRepository;
        this.examRepository = examRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        this.pendingAction = new ApiClientManager();
        this.mutableExam = new o0_2();
        this.exam = this.mutableExam;
        this.mutableRateSaved = new o0_2();
        this.rateSaved = this.mutableRateSaved;
        this.mutableVisit = new o0_2();
        this.visit = this.mutableVisit;
        this.mutableServerRate = new o0_2();
        this.serverRate = this.mutableServerRate;
        this.mutableSaveState = new o0_2();
        this.saveState = this.mutableSaveState;
    }

    public final void fetchExamFromServer(final String examType) {
        Intrinsics.f(examType, "examType");
        // The user may be null when none is stored, and the null user is passed to the exam
        // request unchanged.
        final UserModel model = getCurrentUser();
        kotlinx.coroutines.a_2.g(p_2.j(this), null, null, new PrepareVideoViewModel$getExamFromServer$1(this, model, examType, null, null), 3);
    }

    public final UserModel getCurrentUser() {
        final UserRepository userRepository = this.userRepository;
        if (userRepository.hasUserModel()) {
            return userRepository.getUserModel();
        } else {
            return null;
        }
    }

    /**
     * Saving the rating runs on the view model scope, so it is cancelled when the view model is
     * cleared.
     */
    public final void saveVideoRate(final float floatValue, final String videoId) {
        Intrinsics.f(videoId, "videoId");
        kotlinx.coroutines.a_2.g(p_2.j(this), null, null, new PrepareVideoViewModel$saveVideoRate$1(this, videoId, floatValue, null), 3);
    }

    public final void saveVideoVisit(String videoId) {
        Intrinsics.f(videoId, "videoId");
        kotlinx.coroutines.a_2.g(p_2.j(this), null, null, new PrepareVideoViewModel$saveVideoVisit$1(this, videoId, null), 3);
    }

    public final void saveUser(final UserModel userModel) {
        Intrinsics.f(userModel, "userModel");
        // Saving is synchronous, on the caller's thread.
        this.userRepository.saveUser(userModel);
    }
}
