/*
 * Holds the repositories for user, review and local text data, exposes the current user, and keeps
 * LiveData pairs for status and message. The constructor rejects null repositories and creates its
 * own ApiClientManager and LiveData holders. getCurrentUser() asks the user repository whether a
 * model exists before reading it.
 */
package app.ui.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;

import app.core.misc.ApiClientManager;
import cache.HomeCacheAccess;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel extends ViewModel {
    public final QuranLocalRepository assetLocalFileRepository;

    public final UserRepository userRepository;

    public final ReviewRepository reviewRepository;

    public final ApiClientManager navigationEvent;

    private final MutableLiveData mutableException;

    private final MutableLiveData mutableNavigationEvent;

    public final MutableLiveData mutableStatus;

    public final MutableLiveData status;

    public final MutableLiveData mutableMessage;

    public final MutableLiveData message;

    public UserViewModel(
            Application application,
            QuranLocalRepository assetLocalFileRepository,
            ReviewRepository reviewRepository,
            UserRepository userRepository,
            HomeCacheAccess homeCacheAccess
    ) {
        super();

        // Each repository is checked before it is assigned, so a missing dependency fails here
        // with an exception naming the parameter rather than failing later on first use.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(reviewRepository, "reviewRepository");
        Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");

        this.userRepository = userRepository;
        this.reviewRepository = reviewRepository;
        this.assetLocalFileRepository = assetLocalFileRepository;
        this.navigationEvent = new ApiClientManager();
        this.mutableException = new MutableLiveData();
        this.mutableNavigationEvent = new MutableLiveData();
        this.mutableStatus = new MutableLiveData();
        // status and mutableStatus refer to the same object, as do message and mutableMessage, so
        // a value set through either name is seen by observers of both.
        this.status = mutableStatus;
        this.mutableMessage = new MutableLiveData();
        this.message = mutableMessage;
    }

    /**
     * Returns null when the repository reports no user model, so callers must null-check the
     * result. The hasUserModel() test comes first so that getUserModel() is only called when a
     * model is present.
     */
    public final UserModel getCurrentUser() {
        return userRepository.hasUserModel() ?
                userRepository.getUserModel() :
                null;
    }
}
