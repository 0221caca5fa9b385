/*
 * Builds the activity-level component as a ViewModelComponent over the two components it was
 * constructed with. The Activity passed to activity() is not stored, so each build gives the same
 * result whichever activity asked.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelComponent) under a retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
	public final AppComponent appComponent;
	public final RepositoryComponent repositoryComponent;

	public ActivityComponentBuilderImpl(AppComponent appComponent, RepositoryComponent repositoryComponent) {
		this.appComponent = appComponent;
		this.repositoryComponent = repositoryComponent;
	}

	@Override
	public final ActivityComponentBuilder activity(Activity activity) {
		// Returns this so calls can chain; the activity argument is dropped.
		return this;
	}

	@Override
	public final ActivityComponent build() {
		// Each call makes a new ViewModelComponent over the same two parent components.
		return new ViewModelComponent(this.appComponent, this.repositoryComponent);
	}
}
