package com.soltelor.app.ui.memorize.signin;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.c_2;
import androidx.navigation.NavArgsLazy;

import bindings.FragmentMemorizeSignInFirstStepBinding;

import com.soltelor.app.utils.AppUtilsKt;

import databinding.BindingBase;
import databinding.BindingDefaults;

import fragments.Activity2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.FragmentLambda;

import app.memorize.signin.FirstStepMemorizeSignInFragmentArgs;

/**
 * Fragment for the first step of memorize sign-in; hides bottom nav and toolbar per its nav args,
 * then sizes the square icon to fit the screen.
 */
public final class FirstStepMemorizeSignInFragment extends c_2 {

    public FragmentMemorizeSignInFirstStepBinding binding;
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FirstStepMemorizeSignInFragmentArgs.class),
            new FragmentLambda(1, this));

    public FirstStepMemorizeSignInFragment() {
        super(com.soltelor.realse.app.R.layout.fragment_memorize_sign_in_first_step);
    }

    @Override
    public final void U(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // Any exception while reading args or touching the host activity is swallowed, so
            // binding and icon sizing below still run.
            if (!((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).showBottomNav) {
                Activity2 activity = o();
                if (activity != null) {
                    AppUtilsKt.updateBottomNav(activity, false);
                }
            }
            if (!((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).showToolbar) {
                Activity2 hostActivity = o();
                if (hostActivity != null) {
                    // Hides the toolbar through setupToolbar's default-argument form; the trailing
                    // 254 is passed unchanged to that helper.
                    AppUtilsKt.setupToolbar(hostActivity, false, false, 254);
                }
            }
        } catch (Exception ignored) {}
        int sdkInt = FragmentMemorizeSignInFirstStepBinding.SDK_INT;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        // Binding happens after the nav and toolbar updates; binding is asserted non-null right
        // after, so a layout mismatch fails here.
        binding = (FragmentMemorizeSignInFirstStepBinding) BindingBase.bindLayout(
                com.soltelor.realse.app.R.layout.fragment_memorize_sign_in_first_step, view, null);
        Intrinsics.checkNotNull(binding);

        int screenWidth = AppUtilsKt.getScreenWidth(b0());
        int screenHeight = AppUtilsKt.getScreenHeight(b0());
        int viewWidth = binding.iconView.getLayoutParams().width;
        int viewHeight = binding.iconView.getLayoutParams().height;

        // Integer division first: a 1080 px wide screen gives (1080 / 3) * 2 = 720.
        int maxWidth = (screenWidth / 3) * 2;
        int maxHeight = screenHeight / 3;
        // Both operands test showToolbar, so the tighter fifth-of-height limit depends on that
        // flag alone.
        if (((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).showToolbar
                || ((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).showToolbar) {
            maxHeight = screenHeight / 5;
        }
        // The icon stays square at the smaller limit, e.g. width 720 and height 2340 / 3 = 780
        // gives a 720 x 720 icon.
        if (maxWidth < maxHeight) {
            binding.iconView.getLayoutParams().width = maxWidth;
            binding.iconView.getLayoutParams().height = maxWidth;
        } else {
            binding.iconView.getLayoutParams().width = maxHeight;
            binding.iconView.getLayoutParams().height = maxHeight;
        }
    }
}
