package app.ui.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;

import app.core.misc.ApiClientManager;
import cache.HomeCacheAccess;
import lh.Intrinsics;

public final class UserViewModel extends ViewModel {
    public final QuranLocalRepository assetLocalFileRepository;

    public final UserRepository userRepository;

    public final ReviewRepository reviewRepository;

    public final ApiClientManager navigationEvent;

    private final o0_2 mutableException;

    private final o0_2 mutableNavigationEvent;

    public final o0_2 mutableStatus;

    public final o0_2 status;

    public final o0_2 mutableMessage;

    public final o0_2 message;

    public UserViewModel(
            Application application,
            QuranLocalRepository assetLocalFileRepository,
            ReviewRepository reviewRepository,
            UserRepository userRepository,
            HomeCacheAccess homeCacheAccess
    ) {
        super();

        Intrinsics.f(userRepository, "userRepository");
        Intrinsics.f(reviewRepository, "reviewRepository");
        Intrinsics.f(assetLocalFileRepository, "assetLocalFileRepository");

        this.userRepository = userRepository;
        this.reviewRepository = reviewRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        this.navigationEvent = new ApiClientManager();
        this.mutableException = new o0_2();
        this.mutableNavigationEvent = new o0_2();
        this.mutableStatus = new o0_2();
        // status and mutableStatus are the same object, as are message and mutableMessage, so a
        // value set through one is seen by observers of the other.
        this.status = mutableStatus;
        this.mutableMessage = new o0_2();
        this.message = mutableMessage;
    }

    /**
     * Returns null when the repository has no user model, and callers must handle that.
     * hasUserModel is checked first so that getUserModel is only called when a model exists.
     */
    public final UserModel getCurrentUser() {
        return userRepository.hasUserModel() ?
                userRepository.getUserModel() :
                null;
    }
}
