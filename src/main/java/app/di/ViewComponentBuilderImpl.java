package app.di;

import android.view.View;

import app.quran.view.QuranPageViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds the view component a Quran page asks its activity for (ViewComponentManager). Nothing is
 * injected into the page, so the component only carries the injector type the page casts it to.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {

	@Override
	public final ViewComponentBuilder view(View view) {
		return this;
	}

	@Override
	public final ViewComponent build() {
		return new Component();
	}

	static final class Component implements ViewComponent, GeneratedComponent, QuranPageViewInjector {
	}
}
