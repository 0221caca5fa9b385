package com.soltelor.app.application;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.h1_2;

import builders.AnalyticsBuilder;

import com.facebook.crypto.util.a_2;

import components.ComponentHolder;

import crypto.KeyHolder;

import app.network.callbacks.ApplicationComponent;
import app.di.CrashLogger;

import json.JsonMapper;

import loader.LoaderFactory;

import managers.ComponentManager;

import parcel.FallbackEncryptor;
import parcel.StoreLogger;

import storage.Encryptor;
import storage.SecureStore;
import storage.StoreComponent;

import app.versions.VersionAdapter;

public final class AbraarApplication extends Application implements ComponentHolder {
    public boolean initialized = false;
    public final ComponentManager dependencies = new ComponentManager(new VersionAdapter(7, this));
    public static String filesPath;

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
        // Set before the store is built; every later reader of filesPath sees the files directory
        // with "/e" appended.
        filesPath = getApplicationContext()
                .getFilesDir()
                .getAbsolutePath()
                + "/e";
        Context baseContext = getBaseContext();
        SecureStore.checkNotNull(baseContext, "Context");
        // Cleared first so nothing reads the old settings while the new ones are being built.
        SecureStore.instance = null;

        // Builds the store settings, filling in every part that is still missing
        AnalyticsBuilder builder = new AnalyticsBuilder(0);
        builder.context = baseContext.getApplicationContext();
        h1_2 settings = new h1_2(0);
        Context context = (Context) builder.context;
        // Stays on the StoreComponent only if the native library loads; any Throwable, including a
        // link error, switches to FallbackEncryptor.
        if (builder.encryptor == null) {
            StoreComponent encryption = new StoreComponent(context, 1);
            builder.encryptor = encryption;
            KeyHolder keyHolder = (KeyHolder) encryption.engine;
            keyHolder.getClass();
            try {
                ((a_2) (LoaderFactory) keyHolder.nativeLibrary).a();
            } catch (Throwable e) {
                // The native library could not be loaded
                builder.encryptor = new FallbackEncryptor(22);
            }
        }
        settings.u = (Encryptor) builder.encryptor;
        if (builder.storage == null) {
            builder.storage = new StoreComponent(context, 4);
        }
        settings.s = (StoreComponent) builder.storage;
        // The converter wraps the parser, so the parser is created first when both are missing.
        if (builder.converter == null) {
            if (builder.parser == null) {
                JsonMapper jsonMapper = new JsonMapper();
                builder.parser = new StoreComponent(jsonMapper);
            }
            StoreComponent parser = (StoreComponent) builder.parser;
            builder.converter = new StoreComponent(parser);
        }
        settings.t = (StoreComponent) builder.converter;
        // The serializer wraps the logger, so a logger is made here first if none exists.
        if (builder.serializer == null) {
            if (builder.logger == null) {
                builder.logger = new StoreLogger(21);
            }
            StoreLogger logger = (StoreLogger) builder.logger;
            builder.serializer = new StoreComponent(logger);
        }
        settings.v = (StoreComponent) builder.serializer;
        // Only reached when a serializer already existed without a logger; settings.w must not be
        // null.
        if (builder.logger == null) {
            builder.logger = new StoreLogger(21);
        }
        settings.w = (StoreLogger) builder.logger;
        // Published only after every part is filled, so readers never see a half-built store.
        SecureStore.instance = settings;

        getResources();
        // Installed last, so a crash earlier in onCreate goes to whatever handler was there
        // before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(this));
    }
}
