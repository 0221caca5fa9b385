package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (RepositoryComponent) for each activity that survives
 * configuration changes; the holder is taken but not kept, as no binding reads it.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
	public final AppComponent appComponent;

	public RetainedComponentBuilder(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
		return this;
	}

	@Override
	public final ActivityRetainedComponent build() {
		return new RepositoryComponent(this.appComponent);
	}
}
