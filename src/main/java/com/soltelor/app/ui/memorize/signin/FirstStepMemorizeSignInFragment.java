/*
 * Shows the first sign-in step. When the view is created, it hides the bottom navigation and
 * reconfigures the toolbar as the navigation arguments ask, binds the layout, and sizes the cover
 * image as a square fitted to the screen. The arguments come from the lazy holder in viewModel
 * each time they are needed.
 */
package com.soltelor.app.ui.memorize.signin;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.AbstractSignInBinding;

import com.soltelor.app.utils.AppUtilsKt;

import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.base.FragmentViewModelOwner;

import app.memorize.signin.FirstStepMemorizeSignInFragmentArgs;

public final class FirstStepMemorizeSignInFragment extends Fragment {

    public AbstractSignInBinding binding;
    /**
     * Lazily holds this screen's navigation arguments, created on the first getValue().
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FirstStepMemorizeSignInFragmentArgs.class),
            new FragmentViewModelOwner(1, this));

    public FirstStepMemorizeSignInFragment() {
        super(com.soltelor.realse.app.R.layout.fragment_memorize_sign_in_first_step);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any exception while reading the arguments or changing the activity chrome is swallowed,
        // so the binding and image sizing below still run.
        try {
            if (!((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).isShowBottomNav) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    AppUtilsKt.updateBottomNav(activity, false);
                }
            }
            if (!((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).isShowToolbar) {
                FragmentActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    AppUtilsKt.setupToolbar(hostActivity, false, false, true, false, false);
                }
            }
        } catch (Exception ignored) {}
        binding = (AbstractSignInBinding) DataBindingUtil.bind(null, view,
                com.soltelor.realse.app.R.layout.fragment_memorize_sign_in_first_step);
        // Stops with a NullPointerException if bind returned null, before any size is read.
        Intrinsics.checkNotNull(binding);

        int screenWidth = AppUtilsKt.getScreenWidth(requireContext());
        int screenHeight = AppUtilsKt.getScreenHeight(requireContext());
        int viewWidth = binding.coverImage.getLayoutParams().width;
        int viewHeight = binding.coverImage.getLayoutParams().height;

        // The side is the smaller of two thirds of the width and one third of the height. On a
        // 1080×1920 screen that compares 720 with 640 and gives 640, or 720 with 384 and gives 384
        // when isShowToolbar is true.
        int maxWidth = (screenWidth / 3) * 2;
        int maxHeight = screenHeight / 3;
        if (((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).isShowToolbar
                || ((FirstStepMemorizeSignInFragmentArgs) viewModel.getValue()).isShowToolbar) {
            maxHeight = screenHeight / 5;
        }
        // Equal limits take the else branch, which sets the same value.
        if (maxWidth < maxHeight) {
            binding.coverImage.getLayoutParams().width = maxWidth;
            binding.coverImage.getLayoutParams().height = maxWidth;
        } else {
            binding.coverImage.getLayoutParams().width = maxHeight;
            binding.coverImage.getLayoutParams().height = maxHeight;
        }
    }
}
