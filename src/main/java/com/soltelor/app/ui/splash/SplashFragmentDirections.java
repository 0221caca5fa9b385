package com.soltelor.app.ui.splash;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.enums.IntroEnum;

import app.navigation.actions.GlobalToIntro;

/**
 * The navigation actions the splash screen takes (all global in the graph).
 */
public final class SplashFragmentDirections {
    private SplashFragmentDirections() {
    }

    public static NavDirections globalToIntro(IntroEnum intro) {
        return new GlobalToIntro(intro);
    }
}
