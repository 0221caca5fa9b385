/*
 * Gives the UI the current user from a UserRepository. It returns null when the repository reports
 * no user model, and calls getUserModel only after hasUserModel has confirmed one exists.
 */
package app.activity.nav;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel extends ViewModel {

    public final UserRepository userRepository;

    public UserViewModel(Application application, UserRepository repository) {
        super();
        // A null repository throws here with the parameter name "userRepository", so
        // userRepository is never null afterwards.
        Intrinsics.checkNotNullParameter(repository, "userRepository");
        this.userRepository = repository;
    }

    public final UserModel getCurrentUser() {
        UserRepository repository = userRepository;
        if (!repository.hasUserModel()) {
            return null;
        }
        return repository.getUserModel();
    }
}
