/*
 * Makes FragmentComponent objects that share the app, repository and view-model components handed
 * to the constructor. The Fragment given to fragment() is ignored, so every build() produces the
 * same kind of component whichever fragment asked.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component for a fragment of the activity whose component made this builder.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
	public final AppComponent appComponent;
	public final RepositoryComponent repositoryComponent;
	public final ViewModelComponent viewModelComponent;

	public FragmentComponentBuilderImpl(AppComponent appComponent, RepositoryComponent repositoryComponent,
			ViewModelComponent viewModelComponent) {
		this.appComponent = appComponent;
		this.repositoryComponent = repositoryComponent;
		this.viewModelComponent = viewModelComponent;
	}

	@Override
	public final FragmentComponentBuilder fragment(Fragment fragment) {
		// Returns this for chaining without keeping the fragment.
		return this;
	}

	@Override
	public final dagger.hilt.android.components.FragmentComponent build() {
		// The unqualified FragmentComponent here is app.di.FragmentComponent; the return type is
		// written out in full because Hilt's interface has the same simple name.
		return new FragmentComponent(this.appComponent, this.repositoryComponent, this.viewModelComponent);
	}
}
