/*
 * ViewModel that only keeps the Application passed to its constructor, as a public final field.
 */
package app.navigation;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class ApplicationViewModel extends ViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        super();
        this.application = application;
    }
}
