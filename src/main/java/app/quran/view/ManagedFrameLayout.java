/*
 * Base FrameLayout that gives Hilt a ViewComponentManager for itself, built on the first
 * generatedComponent call and reused on every later call.
 */
package app.quran.view;

import android.content.Context;
import android.widget.FrameLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ManagedFrameLayout extends FrameLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public ManagedFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Created lazily, so no manager exists until a component is first asked for.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
