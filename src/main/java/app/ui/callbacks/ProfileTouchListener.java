/*
 * Restyles a settings row through its binding as a touch moves between actions, and turns a finger
 * lift into a click. The last action seen is stored in the fragment's selectedIndex, so views are
 * repainted only when the action changes, and any listeners built with the same fragment share
 * that value. Every event is consumed, which is why the lift has to call performClick itself.
 */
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
import colors.ColorUtils;
import jvm.Intrinsics;
import res.ThreadLocalHolder;
import transition.FadeTransition;
import transition.TransitionHelper;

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
        // Example: down, move, move, up repaints on down, on the first move and on up; the second
        // move matches selectedIndex and is skipped.
        if (profileFragment.selectedIndex != action) {
            profileFragment.selectedIndex = action;
            // 1 is MotionEvent.ACTION_UP; every other action, cancel included, gets the non-lift
            // styling.
            if (motionEvent.getAction() == 1) {
                isUp = true;
            } else {
                isUp = false;
            }
            ShadowSettingsBinding shadowSettingsBinding = this.binding;
            if (isUp) {
                ShadowLayout shadowLayout = shadowSettingsBinding.shadowLayout;
                FadeTransition fadeTransition = new FadeTransition();
                // The 100 ms fade starts only on lift, so only that change is animated and the
                // others apply at once.
                fadeTransition.duration = 100L;
                TransitionHelper.beginDelayedTransition(shadowLayout, fadeTransition);
            }
            Context context = profileFragment.b0();
            int iconColor = ColorUtils.getColor(context, R.color.primary_text);
            int titleColor = ColorUtils.getColor(profileFragment.b0(), R.color.secondary_main);
            // -1 is opaque white as a color int. On lift the title takes secondary_main, the value
            // text and arrow take primary_text and the icon turns white. Otherwise the title and
            // value turn white, the arrow is white too and the icon keeps primary_text.
            int valueColor = -1;
            if (!isUp) {
                titleColor = -1;
            }
            if (isUp) {
                valueColor = iconColor;
            }
            Drawable drawable = null;
            if (isUp) {
                Resources resources = profileFragment.b0().getResources();
                ThreadLocal cache = ThreadLocalHolder.CACHE;
                drawable = resources.getDrawable(R.drawable.primary_gradient, null);
            } else {
                // States other than lift use a solid light color instead of the gradient drawable.
                drawable = new ColorDrawable(Color.parseColor("#EFFEF5"));
            }
            if (isUp) {
                iconColor = -1;
            }
            ImageView imageView = shadowSettingsBinding.backImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "back");
            // The back image is visible only on lift and gone otherwise.
            AppUtilsKt.setVisibleOrGone(imageView, isUp);
            shadowSettingsBinding.titleText.setTextColor(titleColor);
            shadowSettingsBinding.valueText.setTextColor(valueColor);
            shadowSettingsBinding.iconImage.setColorFilter(iconColor);
            shadowSettingsBinding.backgroundImage.setImageDrawable(drawable);
            shadowSettingsBinding.arrowImage.setColorFilter(valueColor);
        }
        // Returning true consumes the event, so the view's own click handling never sees it;
        // calling performClick on lift keeps its click listeners working.
        if (motionEvent.getAction() == 1) {
            view.performClick();
            return true;
        }
        return true;
    }
}
