package com.soltelor.app.application;

import android.app.Application;
import android.content.Context;

import app.di.AppComponent;
import app.network.callbacks.ApplicationComponent;
import app.di.CrashLogger;

import com.orhanobut.hawk.Hawk;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public final class AbraarApplication extends Application implements GeneratedComponentManager {
    public boolean initialized = false;
    public final ApplicationComponentManager dependencies = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(this)));
    public static String exceptionFilePath;

    /**
     * Runs the component setup at most once; super.onCreate is still called on every call, so
     * calling this again repeats the framework's onCreate.
     */
    public final void initOnce() {
        if (!initialized) {
            initialized = true;
            // Creates the application component
            ((ApplicationComponent) dependencies.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return dependencies.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initOnce();
        // Set before the store is built; CrashLogger writes its log to the files directory
        // with "/e" appended.
        exceptionFilePath = getApplicationContext()
                .getFilesDir()
                .getAbsolutePath()
                + "/e";
        Context baseContext = getBaseContext();
        // Hawk builds its store with every part left at its default: Conceal encryption, which
        // falls back to no encryption when the native library does not load, shared preferences
        // storage, a Gson parser and an empty log interceptor.
        Hawk.init(baseContext).build();

        getResources();
        // Installed last, so a crash earlier in onCreate goes to whatever handler was there
        // before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(this));
    }
}
