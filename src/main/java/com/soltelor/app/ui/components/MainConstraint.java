/*
 * A constraint layout that runs its normal layout pass and then moves the new-notification view.
 * The notification's bottom edge goes toPx(10) below the profile view's on-screen top. Its left
 * edge goes at half the profile width minus half its own width.
 */
package com.soltelor.app.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainConstraint extends ConstraintLayout {
    public MainConstraint(Context c, AttributeSet a) {
        super(c, a, 0);
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(a, "a");
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int l, int t, int r, int b) {
        super.onLayout(z, l, t, r, b);
        // Both views must exist in this layout. Otherwise findViewById returns null and the
        // following calls throw.
        View notifView = findViewById(R.ViewIds.new_notif);
        View profileView = findViewById(R.ViewIds.bottom_profile);
        int[] location = new int[2];
        profileView.getLocationOnScreen(location);
        int centerProfileBottom = (location[1] - notifView.getHeight()) + AppUtilsKt.toPx(10);
        // Example: a profile 100 wide and a notification 20 wide give a cx of 40. The notification
        // then spans 40 to 60.
        int cx = ((profileView.getWidth() / 2) - (notifView.getWidth() / 2));
        notifView.layout(Math.abs(cx), Math.abs(centerProfileBottom), cx + notifView.getWidth(), centerProfileBottom + notifView.getHeight());
    }
}
