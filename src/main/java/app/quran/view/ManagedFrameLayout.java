package app.quran.view;

import android.content.Context;
import android.widget.FrameLayout;

import injection.ComponentOwner;

import viewinjection.ViewComponentHolder;

public abstract class ManagedFrameLayout extends FrameLayout implements ComponentOwner {
    /**
     * Created lazily on the first component() call and reused afterwards.
     */
    public ViewComponentHolder componentManager;
    public boolean injected;

    public ManagedFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final Object component() {
        // Not synchronized, so this is meant for the view's own thread.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentHolder(this);
        }
        return this.componentManager.component();
    }
}
