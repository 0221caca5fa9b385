/*
 * Home fragment that manages its own Hilt-style component access. It builds a component holder
 * lazily, wraps its context and its layout inflater in an h_2 around the fragment, and runs the
 * injection step only once. Both attach overrides create the context wrapper before injecting, and
 * q() returns that wrapper in place of the base context.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.j1_2;

import app.home.HomeEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtils;

import bindings.BindingAdapters;

import ng.f_2;
import ng.h_2;

public final class Nma extends androidx.fragment.app.c_2 implements pg.b_2 {
    /**
     * Volatile so the double-checked creation in b() gives other threads a fully built holder.
     */
    public volatile f_2 componentHolder;
    public boolean injected;
    /**
     * Set by whichever attach override runs first, so the injection step in F and G runs at most
     * once per instance.
     */
    public boolean injectionDone;
    public h_2 componentManager;
    public final Object componentLock = new Object();

    public Nma() {
        super(com.soltelor.realse.app.R.layout.fragment_home);
        injectionDone = false;
    }

    @Override
    public final void F(Activity activity) {
        W = true;

        h_2 wrapper = this.componentManager;
        // True when no wrapper exists yet or when f_2.d returns this same activity for it; the
        // condition and the message go to ti.a_2.c.
        boolean condition = wrapper == null || f_2.d(wrapper) == activity;
        ti.a_2.c(
                condition,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initComponentManager();

        if (!injectionDone) {
            injectionDone = true;
            HomeEntryPoint entryPoint =
                    (HomeEntryPoint) b();
            // Only dereferences the entry point; no members are set from it.
            entryPoint.getClass();
        }

    }

    @Override
    public final void G(Context context) {
        super.G(context);
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;

            HomeEntryPoint entryPoint = (HomeEntryPoint) b();
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater original = super.M(savedInstanceState);
        return original.cloneInContext(
                new h_2(original, this)
        );
    }
    @Override
    public final void Q() {
        W = true;
        Log.d("TAG", "goNextPage: " + System.currentTimeMillis());
    }

    @Override
    public final void U(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object b() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f_2(this);
                }
            }
        }
        return this.componentHolder.b();
    }

    @Override
    public final Context q() {
        // Before attachment, with no base context and no injection, callers get null rather than a
        // wrapper.
        if (super.q() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new h_2(super.q(), this);
            injected = ContextUtils.check(super.q());
        }
    }

    @Override
    public final j1_2 h() {
        return BindingAdapters.wrapFactory(this, super.h());
    }
}
