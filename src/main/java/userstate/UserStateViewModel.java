package userstate;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.repositories.UserRepository;

/**
 * View model the component builds under this name with the application and the user repository;
 * no screen in this tree asks for it yet.
 */
public final class UserStateViewModel extends ViewModel {

    public final UserRepository userRepository;

    public UserStateViewModel(Application application, UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
    }
}
