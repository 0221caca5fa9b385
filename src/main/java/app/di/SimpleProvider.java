/*
 * Provider that creates a new RetainedLifecycleImpl on every get; RepositoryComponent caches the
 * first one through DoubleCheck.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class SimpleProvider implements Provider {
	@Override
	public final Object get() {
		return new RetainedLifecycleImpl();
	}
}
