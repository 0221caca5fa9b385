/*
 * Builds one view model's component by filling a fresh ProviderRegistry with IndexedProvider
 * instances that all share the application component. The saved-state and lifecycle setters return
 * the builder without keeping their argument, so they may be called in any order and only build()
 * produces a component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component of one view model: its 32 providers, numbered as IndexedProvider's
 * view-model group numbers them.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
	/**
	 * The application component that every provider built by build() is given.
	 */
	public final AppComponent appComponent;
	public final RepositoryComponent repositoryComponent;

	public ViewModelComponentBuilderImpl(AppComponent appComponent, RepositoryComponent repositoryComponent) {
		this.appComponent = appComponent;
		this.repositoryComponent = repositoryComponent;
	}

	/**
	 * Returns this without storing the handle, so no provider in the registry can be handed this
	 * view model's saved state.
	 */
	@Override
	public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
		return this;
	}

	/**
	 * Like savedStateHandle, the lifecycle is dropped and the same builder returned.
	 */
	@Override
	public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
		return this;
	}

	@Override
	public final dagger.hilt.android.components.ViewModelComponent build() {
		ProviderRegistry registry = new ProviderRegistry();
		// Read once into a local so all 34 providers get the same component.
		AppComponent app = this.appComponent;
		// Field providerN gets index N minus 1 with group 1, so provider1 is index 0 and
		// provider34 is index 33; moving a field to another index changes which entry of that
		// numbering it provides.
		registry.provider1 = new IndexedProvider(app, 0, 1);
		registry.provider2 = new IndexedProvider(app, 1, 1);
		registry.provider3 = new IndexedProvider(app, 2, 1);
		registry.provider4 = new IndexedProvider(app, 3, 1);
		registry.provider5 = new IndexedProvider(app, 4, 1);
		registry.provider6 = new IndexedProvider(app, 5, 1);
		registry.provider7 = new IndexedProvider(app, 6, 1);
		registry.provider8 = new IndexedProvider(app, 7, 1);
		registry.provider9 = new IndexedProvider(app, 8, 1);
		registry.provider10 = new IndexedProvider(app, 9, 1);
		registry.provider11 = new IndexedProvider(app, 10, 1);
		registry.provider12 = new IndexedProvider(app, 11, 1);
		registry.provider13 = new IndexedProvider(app, 12, 1);
		registry.provider14 = new IndexedProvider(app, 13, 1);
		registry.provider15 = new IndexedProvider(app, 14, 1);
		registry.provider16 = new IndexedProvider(app, 15, 1);
		registry.provider17 = new IndexedProvider(app, 16, 1);
		registry.provider18 = new IndexedProvider(app, 17, 1);
		registry.provider19 = new IndexedProvider(app, 18, 1);
		registry.provider20 = new IndexedProvider(app, 19, 1);
		registry.provider21 = new IndexedProvider(app, 20, 1);
		registry.provider22 = new IndexedProvider(app, 21, 1);
		registry.provider23 = new IndexedProvider(app, 22, 1);
		registry.provider24 = new IndexedProvider(app, 23, 1);
		registry.provider25 = new IndexedProvider(app, 24, 1);
		registry.provider26 = new IndexedProvider(app, 25, 1);
		registry.provider27 = new IndexedProvider(app, 26, 1);
		registry.provider28 = new IndexedProvider(app, 27, 1);
		registry.provider29 = new IndexedProvider(app, 28, 1);
		registry.provider30 = new IndexedProvider(app, 29, 1);
		registry.provider31 = new IndexedProvider(app, 30, 1);
		registry.provider32 = new IndexedProvider(app, 31, 1);
		registry.provider33 = new IndexedProvider(app, 32, 1);
		registry.provider34 = new IndexedProvider(app, 33, 1);
		// Each call returns a new registry with new providers, so two view models never share
		// these provider objects.
		return registry;
	}
}
