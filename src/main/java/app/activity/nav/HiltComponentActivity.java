/*
 * Base activity that connects MainActivity to Hilt's generated activity component. The constructor
 * registers a kind-0 ActivityInitTask, so injection runs as soon as the context is available.
 * generatedComponent builds an ActivityComponentManager lazily with double-checked locking on
 * lock. onCreate fetches the SavedStateHandleHolder only when the application is itself a
 * generated component manager, and onDestroy clears it. View models come from Hilt's activity
 * factory wrapped around the default factory.
 */
package app.activity.nav;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.soltelor.app.activity.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile makes a thread that reads a non-null value at the first check see a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;


    public HiltComponentActivity() {
        // The cast means that any subclass other than MainActivity fails with a ClassCastException
        // during construction.
        MainActivity activity = (MainActivity) this;
        addOnContextAvailableListener(new ActivityInitTask(activity, 0));
    }


    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public SavedStateHandleHolder holder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            holder = getActivityComponent().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; a valid holder
            // keeps what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // holder stays null when the application is not a GeneratedComponentManager, so it is
        // cleared only when onCreate actually fetched it.
        if (holder != null) {
            holder.clear();
        }
    }
}
