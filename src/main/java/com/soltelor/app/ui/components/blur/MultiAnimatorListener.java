/*
 * Routes an animator's start, end and cancel callbacks to a target object whose type depends on an
 * integer kind. Each callback switches on the kind, casts the target and then resets or notifies
 * it. Kinds 0 to 8 act on end, and kinds 0 and 3 also act on cancel. The ListenerHolder path
 * notifies its registered listeners on end for any kind above 8, and on start for kind 9 only.
 * Kind and target are fixed at construction, so one instance serves one target.
 */
package com.soltelor.app.ui.components.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import slider.AnimatedSlider;

import callbacks.AnimationStateListener;

import java.lang.ref.Reference;
import java.util.ArrayList;

import reveal.RevealController;

import actions.ActionController;

import listeners.ListenerHolder;

import validation.CertificateValidator;

// Shared animator listener; "kind" selects the target's type and what happens on each callback.
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in every callback; the target must have the type that branch casts
     * to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android animators call onAnimationEnd right after onAnimationCancel, so on a cancel the
        // kind 0 and kind 3 steps run a second time at end and must be safe to repeat.
        switch (this.kind) {
            case 0:
                super.onAnimationCancel(animator);
                ((BlurDialogEngine) this.target).removeBlurredView();
                return;
            case 3:
                ActionBarOverlayLayout o = (ActionBarOverlayLayout)this.target;
                o.O = null;
                o.B = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((BlurDialogEngine) this.target).removeBlurredView();
                return;

            case 1:
                AnimatedSlider animatedSlider = (AnimatedSlider) this.target;
                animatedSlider.view.setTranslationY(0.0f);
                animatedSlider.setOffset(0.0f);
                return;

            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.w(5);
                // The sheet's view is reachable only through a Reference that may have been
                // cleared, so both the reference and its referent are checked before requesting a
                // layout.
                Reference reference = sideSheetBehavior.p;
                if (reference != null && reference.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                }
                return;

            case 3:
                ActionBarOverlayLayout a = (ActionBarOverlayLayout)this.target;
                a.O = null;
                a.B = false;
                return;

            case 4:
                RevealController revealController = (RevealController) this.target;
                revealController.reset();
                // Resetting and then starting again replays the same animator each time it ends.
                revealController.animator.start();
                return;

            case 5:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;

            case 6:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.J(5);
                Reference reference2 = bottomSheetBehavior.U;
                if (reference2 != null && reference2.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                }
                return;

            case 7:
                super.onAnimationEnd(animator);
                ((CertificateValidator) this.target).finish();
                return;

            case 8:
                ((ActionController) this.target).onAnimationFinished();
                // Detaches this listener so a later run of the same animator does not call
                // onAnimationFinished again.
                animator.removeListener(this);
                return;

            default:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // Iterates over a copy so listeners that add or remove themselves while being
                // notified do not disturb the loop; every kind not matched above, including 9,
                // ends up here.
                ArrayList arrayList = new ArrayList(listenerHolder.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationStateListener) arrayList.get(i)).onAnimationEnd(listenerHolder);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 9:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // Same copy-then-notify pattern as the end branch, so a kind 9 listener reports
                // both start and end.
                ArrayList arrayList = new ArrayList(listenerHolder.listeners);
                int size = arrayList.size();
                for (int i = 0;
                     i < size; i++) {
                    ((AnimationStateListener) arrayList.get(i)).onAnimationStart(listenerHolder);
                }
                return;

            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
