package app.activity.nav;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import builders.ComponentBuilder;

import collect.KeySet;

import com.soltelor.app.activity.MainActivity;

import components.ComponentManager;
import components.ComponentViewModel;

import app.network.callbacks.ActivityComponentImpl;

import extras.ViewModelExtras;

import factories.ActivityEntryPoint;
import factories.ViewModelFactory;

import hilt.GeneratedComponentManager;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import schedule.ReminderScheduler;

import state.ExtrasHolder;

import ui.CompatActivity;
import app.ui.TypedHolder;

/**
 * Activity base that owns one lazily built component manager, shared under a lock.
 */
public abstract class HiltComponentActivity extends CompatActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;


    public HiltComponentActivity() {
        MainActivity activity = (MainActivity) this;
        // The constructor registers injection to run when the context is ready, before onCreate.
        addContextListener(new ActivityInitTask(activity, 0));
    }


    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    /**
     * Double-checked lazy creation: the volatile field plus the lock mean that only one manager is
     * ever built, even when threads race.
     */
    public final ComponentManager getActivityComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this, 0);
                }
            }
        }
        return componentManager;
    }

    public ExtrasHolder holder;

    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        ViewModelProvider.Factory superFactory = super.defaultViewModelFactory();
        // The view model factory combines the component's key set and builder with the framework
        // default, which must not be null.
        TypedHolder component = ((ActivityComponentImpl) (ActivityEntryPoint) ReminderScheduler.entryPoint(ActivityEntryPoint.class, this)).createViewModelFactory();
        return new ViewModelFactory((KeySet) component.primary, Objects.requireNonNull(superFactory), (ComponentBuilder) component.secondary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State extras are attached only when the application itself provides generated
        // components.
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentManager manager = (ComponentManager) getActivityComponent().target;
            ComponentViewModel module = (ComponentViewModel) ComponentManager.createProvider(manager.context, (HiltComponentActivity) manager.target).get(Reflection.getOrCreateKotlinClass(ComponentViewModel.class));
            holder = module.stateHolder;
            // Extras already set on a surviving holder are kept; only a missing value is filled
            // in.
            if ((ViewModelExtras) holder.extras == null) {
                holder.extras = this.creationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // On destroy the extras are cleared, so the holder, which may outlive this activity, does
        // not keep stale creation extras.
        if (holder != null) {
            holder.extras = null;
        }
    }
}
