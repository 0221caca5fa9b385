/*
 * Sets up state for the notification screen: keeps the user repository and home cache access,
 * creates an ApiClientManager, and exposes one MutableLiveData under two fields. The review
 * repository and the local file repository are checked for null but not kept.
 */
package notifications;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import cache.HomeCacheAccess;
import app.core.misc.ApiClientManager;

import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;

public final class NotificationViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final HomeCacheAccess secondaryStore;

    public final ApiClientManager events;
    public final MutableLiveData mutableState;

    /**
     * Same instance as mutableState, so a value set through either field reaches the observers of
     * both.
     */
    public final MutableLiveData state;
    public NotificationViewModel(Application application, QuranLocalRepository assetLocalFileRepository, ReviewRepository reviewRepository, UserRepository userRepository, HomeCacheAccess secondaryStore) {
        super();
        // checkNotNullParameter throws on a null argument, so construction fails at once;
        // secondaryStore and application are not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewRepository, "reviewRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetLocalFileRepository, "assetLocalFileRepository");
        this.userRepository = userRepository;
        this.secondaryStore = secondaryStore;
        this.events = new ApiClientManager();

        new MutableLiveData();
        MutableLiveData state2 = new MutableLiveData();
        this.mutableState = state2;
        this.state = state2;

    }

}
