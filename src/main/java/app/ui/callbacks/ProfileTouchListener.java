package app.ui.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import app.ui.binding.ShadowSettingsBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

/**
 * Draws the pressed and released look of a settings row and turns an up event into a click.
 */
public final class ProfileTouchListener implements View.OnTouchListener {
    public final ProfileFragment fragment;
    public final ShadowSettingsBinding binding;

    public ProfileTouchListener(ProfileFragment profileFragment, ShadowSettingsBinding shadowSettingsBinding) {
        this.fragment = profileFragment;
        this.binding = shadowSettingsBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isUp;
        int action = motionEvent.getAction();
        ProfileFragment profileFragment = this.fragment;
        // Restyles only when the action changes, so repeated move events do not redraw the row.
        if (profileFragment.selectedIndex != action) {
            profileFragment.selectedIndex = action;
            // Action 1 is ACTION_UP; every other action gets the pressed style.
            if (motionEvent.getAction() == 1) {
                isUp = true;
            } else {
                isUp = false;
            }
            ShadowSettingsBinding shadowSettingsBinding = this.binding;
            if (isUp) {
                ShadowLayout shadowLayout = shadowSettingsBinding.shadowLayout;
                // Only the release fades, over 100 ms; the press changes at once.
                Fade fadeTransition = new Fade();
                fadeTransition.setDuration(100L);
                TransitionManager.beginDelayedTransition(shadowLayout, fadeTransition);
            }
            Context context = profileFragment.requireContext();
            int iconColor = ContextCompat.getColor(context, R.color.primary_text);
            int titleColor = ContextCompat.getColor(profileFragment.requireContext(), R.color.secondary_main);
            // -1 is white. Released: title secondary_main, value and arrow primary_text, icon
            // white, gradient background. Pressed: title and value white, icon primary_text, flat
            // pale background.
            int valueColor = -1;
            if (!isUp) {
                titleColor = -1;
            }
            if (isUp) {
                valueColor = iconColor;
            }
            Drawable drawable = null;
            if (isUp) {
                Resources resources = profileFragment.requireContext().getResources();
                drawable = resources.getDrawable(R.drawable.primary_gradient, null);
            } else {
                drawable = new ColorDrawable(Color.parseColor("#EFFEF5"));
            }
            if (isUp) {
                iconColor = -1;
            }
            ImageView imageView = shadowSettingsBinding.arrowView;
            Intrinsics.checkNotNullExpressionValue(imageView, "back");
            AppUtilsKt.setVisibleOrGone(imageView, isUp);
            shadowSettingsBinding.titleText.setTextColor(titleColor);
            shadowSettingsBinding.valueText.setTextColor(valueColor);
            shadowSettingsBinding.leftIcon.setColorFilter(iconColor);
            shadowSettingsBinding.rightIcon.setImageDrawable(drawable);
            shadowSettingsBinding.iconView.setColorFilter(valueColor);
        }
        // On release a click is performed so the row's click listener and accessibility still
        // work.
        if (motionEvent.getAction() == 1) {
            view.performClick();
            return true;
        }
        // Always consumes the event, so no other touch handling gets it.
        return true;
    }
}
