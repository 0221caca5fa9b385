/*
 * Exposes the stored user to the UI through a view model built from the Application and a user
 * repository; only the repository must be non-null.
 */
package app.memorize.signin;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel extends ViewModel {
    public final Application application;
    public final UserRepository userRepository;

    public UserViewModel(Application application, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.application = application;
        this.userRepository = userRepository;
    }

    public final UserModel currentUser() {
        UserRepository repository = this.userRepository;
        // Returns null when the repository reports no stored user, instead of asking it for one.
        if (repository.hasUserModel()) {
            return repository.getUserModel();
        }
        return null;
    }
}
