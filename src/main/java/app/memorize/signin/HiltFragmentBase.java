/*
 * Shared Hilt plumbing for two bottom sheets, in which the kind field picks the branch in every
 * lifecycle override. Attaching or calling getContext lazily builds one FragmentContextWrapper
 * from the fragment's base context and records whether the getContext fix is disabled. Attaching
 * also runs inject, which is guarded so it acts only once. getContext hands out that wrapper
 * instead of the raw context, and onGetLayoutInflater wraps the inflater the same way, so lookups
 * and inflated views both see a Hilt-wrapped context.
 */
package app.memorize.signin;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;

import startingjuz.StartingJuzSelectionComponent;




import app.dialog.BlurSheetFragment;

/**
 * Hilt base for two bottom sheets: kind 0 is {@link SignUpPayBottomSheet},
 * any other kind is {@link StartingJuzSelectionBottomSheet}.
 */
public abstract class HiltFragmentBase extends BlurSheetFragment {

    /**
     * Fixed at construction. inject casts this fragment to the subclass that matches the kind, so
     * a kind that disagrees with the real subclass throws ClassCastException.
     */
    public final int kind;
    /**
     * Null until the first ensure call; after that it is reused, and nothing in this class
     * replaces it.
     */
    public FragmentContextWrapper componentManager2;
    /**
     * True when FragmentGetContextFix reports the fix disabled. getContext then keeps returning
     * the wrapper even when super.getContext() is null.
     */
    public boolean usesBaseContext;
    /**
     * Set before the component lookup, so the second onAttach overload and any later call do
     * nothing.
     */
    public boolean injected;

    /**
     * Reads super.getContext() rather than this.getContext(), because the override below calls
     * back into this method and would recurse.
     */
    public void ensureComponentManager() {
        if (this.componentManager2 == null) {
            this.componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        int i = this.kind;
        switch (i) {
            case 0:
                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = this.componentManager2;
                // The check fails only when a wrapper already exists for a different activity; on
                // the first attach the wrapper is null, so it passes.
                Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureActivityComponentManager();
                this.inject();
                return;
            default:
                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper2 = this.componentManager2;
                Preconditions.checkState(fragmentContextWrapper2 == null || FragmentComponentManager.findActivity(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                this.inject();
                return;
        }
    }

    /**
     * Does the same lazy creation as ensureComponentManager; the kind 0 branches call this one.
     */
    public void ensureActivityComponentManager() {
        if (this.componentManager2 == null) {
            this.componentManager2 = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void inject(){
        int i = this.kind;
        if (!this.injected) {
            this.injected = true;
            switch (i) {
                case 0:
                    // Each branch casts generatedComponent() and this fragment to its kind's
                    // types. The getClass() call throws NullPointerException if the component is
                    // null.
                    SignUpPayBottomSheetComponent signUpPayBottomSheetComponent = (SignUpPayBottomSheetComponent) this.generatedComponent();
                    SignUpPayBottomSheet signUpPayBottomSheet = (SignUpPayBottomSheet) this;
                    signUpPayBottomSheetComponent.getClass();
                    break;
                default:
                    StartingJuzSelectionComponent startingJuzSelectionComponent = (StartingJuzSelectionComponent) this.generatedComponent();
                    StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet = (StartingJuzSelectionBottomSheet) this;
                    startingJuzSelectionComponent.getClass();
                    break;
            }
        }
    }

    /**
     * The first value goes to BlurSheetFragment's constructor, which the sheets in this document
     * call with a layout id; the second becomes kind.
     */
    public HiltFragmentBase(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * A sheet that is busy (for example waiting for the payment order) cannot be dismissed.
     */
    public final void setSheetCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Does nothing when getView() is null, which is the case before the view is created or after
     * it is destroyed.
     */
    public final void hideKeyboard() {
        android.view.View view = getView();
        if (view != null) {
            com.soltelor.app.utils.AppUtilsKt.hideKeyboard(view);
        }
    }

    @Override
    public final Context getContext() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Returns null only while the fragment has no base context and the fix is not
                // disabled; otherwise it makes sure the wrapper exists and returns it.
                if (super.getContext() == null && !this.usesBaseContext) {
                    return null;
                }
                ensureActivityComponentManager();
                return this.componentManager2;
            default:
                if (super.getContext() == null && !this.usesBaseContext) {
                    return null;
                }
                ensureComponentManager();
                return this.componentManager2;
        }
    }

    @Override
    public final void onAttach(Context context) {
        int i = this.kind;
        switch (i) {
            case 0:
                super.onAttach(context);
                ensureActivityComponentManager();
                inject();
                return;
            default:
                super.onAttach(context);
                ensureComponentManager();
                inject();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = this.kind;
        switch (i) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // Builds a fresh wrapper around the inflater rather than reusing
                // componentManager2, and clones the inflater into it so inflated views resolve
                // through Hilt.
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            default:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
        }
    }
}
