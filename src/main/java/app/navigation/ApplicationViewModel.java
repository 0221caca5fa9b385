package app.navigation;

import android.app.Application;

import androidx.lifecycle.g1_2;

/**
 * Holds only the application so it can be used without keeping an activity.
 */
public final class ApplicationViewModel extends g1_2 {
    public final Application application;

    public ApplicationViewModel(Application application) {
        super();
        this.application = application;
    }
}
