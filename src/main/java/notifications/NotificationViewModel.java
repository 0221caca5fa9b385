package notifications;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.o0_2;

import cache.HomeCacheAccess;
import app.core.misc.ApiClientManager;

import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;

/**
 * View model for the notification screen; the quran and review repositories are checked for null
 * but not kept.
 */
public final class NotificationViewModel extends g1_2 {

    public final UserRepository userRepository;
    public final HomeCacheAccess secondaryStore;

    public final ApiClientManager events;
    public final o0_2 mutableState;

    public final o0_2 state;
    public NotificationViewModel(Application application, QuranLocalRepository assetLocalFileRepository, ReviewRepository reviewRepository, UserRepository userRepository, HomeCacheAccess secondaryStore) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewRepository, "reviewRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");
        this.userRepository = userRepository;
        this.secondaryStore = secondaryStore;
        this.events = new ApiClientManager();

        // This instance is discarded at once.
        new o0_2();
        o0_2 state2 = new o0_2();
        this.mutableState = state2;
        // state and mutableState are the same object, so writes through either are seen by both
        // readers.
        this.state = state2;

    }

}
