/*
 * Activity-retained Hilt component that sits between the app component and each activity
 * component. It keeps one RetainedLifecycleImpl for its whole life and passes the app component
 * and itself to every activity component builder it creates.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RepositoryComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
	public final RepositoryComponent repositoryComponent = this;
	public final AppComponent appComponent;
	public final Provider provider;

	public RepositoryComponent(AppComponent appComponent) {
		this.appComponent = appComponent;
		// SimpleProvider makes a new lifecycle on each get; DoubleCheck keeps the first one, so
		// every caller of getActivityRetainedLifecycle sees the same object.
		this.provider = DoubleCheck.provider(new SimpleProvider());
	}

	@Override
	public final ActivityComponentBuilder activityComponentBuilder() {
		return new ActivityComponentBuilderImpl(this.appComponent, this);
	}

	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return (ActivityRetainedLifecycle) this.provider.get();
	}
}
