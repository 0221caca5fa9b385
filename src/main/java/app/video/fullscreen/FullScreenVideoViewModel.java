package app.video.fullscreen;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import cache.HomeCacheAccess;

import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.repositories.VideoRepository;

import lh.Intrinsics;

/**
 * Holds the repositories and cache access used by the fullscreen video screen; the share listener
 * reads appSettings from here.
 */
public final class FullScreenVideoViewModel extends ViewModel {
    public final Application application;
    public final HomeCacheAccess appSettings;
    public final UserRepository userRepository;
    public final VideoRepository videoRepository;
    public final QuranLocalRepository assetLocalFileRepository;

    public FullScreenVideoViewModel(Application application, HomeCacheAccess homeCacheAccess,
                                               UserRepository userRepository, VideoRepository videoRepository,
                                               QuranLocalRepository assetLocalFileRepository) {
        // The three repositories are checked non-null up front; application and homeCacheAccess
        // are not checked.
        Intrinsics.f(userRepository, "userRepository");
        Intrinsics.f(videoRepository, "videoRepository");
        Intrinsics.f(assetLocalFileRepository, "assetLocalFileRepository");
        this.application = application;
        this.appSettings = homeCacheAccess;
        this.userRepository = userRepository;
        this.videoRepository = videoRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        new o0_2();
    }
}
