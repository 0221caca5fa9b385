/*
 * ViewModel holding the user and course repositories and a session manager that it creates itself.
 * It also holds a single raw MutableLiveData exposed under two field names.
 */
package navigation;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.repositories.BannerRepository;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.repositories.VideoRepository;

import cache.HomeCacheAccess;

import app.core.misc.ApiClientManager;

public final class MainViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final ApiClientManager sessionManager;
    public final CourseRepository courseRepository;

    /**
     * Raw type with no element type fixed, so observers must cast whatever value they receive.
     */
    public final MutableLiveData mutableState = new MutableLiveData();
    /**
     * Same object as mutableState, not a read-only view. A value posted through either name
     * reaches the same observers.
     */
    public final MutableLiveData liveState = mutableState;

    public MainViewModel(
            Application application,
            UserRepository userRepository,
            QuranLocalRepository assetLocalFileRepository,
            BannerRepository bannerRepository,
            VideoRepository videoRepository,
            CourseRepository courseRepository,
            ReviewRepository reviewRepository,
            HomeCacheAccess homeCacheAccess
    ) {
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;

        // Built here rather than passed in, so each MainViewModel gets its own ApiClientManager.
        sessionManager = new ApiClientManager();
    }
}
