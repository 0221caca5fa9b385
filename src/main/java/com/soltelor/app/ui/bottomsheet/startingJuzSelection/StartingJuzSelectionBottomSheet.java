/*
 * Bottom sheet that lets the user pick a starting juz from three fixed choices, 1, 21 and 26. On
 * layout it marks the start-juz result as loading, asks the view model to fetch the stored value
 * from the server, and routes the result to StartingJuzResultCallback in mode 0. Each card click
 * goes to StartingJuzClickListener with the card's index, and the submit button goes to
 * SubmitStartJuzListener. updateJuzSelection records a choice and restyles the cards, while
 * setSubmitEnabled toggles the button. binding is set in bindLayout and must exist before the
 * other methods run.
 */
package com.soltelor.app.ui.bottomsheet.startingJuzSelection;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.CardTextBaseBinding;
import app.ui.binding.SelectionFormBinding;

import app.memorize.signin.HiltFragmentBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.adapters.ForwardingObserver;

import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

import app.ui.startingjuz.StartingJuzClickListener;
import app.ui.startingjuz.StartingJuzResultCallback;
import app.ui.startingjuz.StartingJuzViewModel;

public final class StartingJuzSelectionBottomSheet extends HiltFragmentBase {
    /**
     * Assigned in bindLayout; every access checks it and throws if it is still null.
     */
    public SelectionFormBinding binding;
    /**
     * Null until a juz is chosen; the submit listener ignores clicks while it is null.
     */
    public Integer selectedJuz;
    public final View.OnClickListener clickListener;
    /**
     * Starts true; the submit listener sets it false on submit, and setSubmitEnabled does not
     * touch it.
     */
    public boolean submitEnabled;
    /**
     * Resolved lazily on the first getViewModel call.
     */
    public final Lazy<StartingJuzViewModel> viewModel;

    public StartingJuzSelectionBottomSheet(View.OnClickListener clickListener) {
        super(R.layout.bottom_sheet_select_starting_juz, 1);
        // Clearing the DialogFragment cancelable flag stops back-press and outside-touch
        // dismissal.
        this.mCancelable = false;
        this.clickListener = clickListener;
        this.submitEnabled = true;
        // Follows the shape of the Kotlin viewModels() delegate: a lazy built in NONE mode, so
        // without locking, wraps an owner producer given this fragment, and the store, extras and
        // factory lookups all share that one lazy.
        final StartPointFragmentOwner startPointFragment$special$$inlined$viewModels$default$1 = new StartPointFragmentOwner(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StartPointFragmentOwnerProducer(startPointFragment$special$$inlined$viewModels$default$1));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StartingJuzViewModel.class), new StartPointFragmentStoreLookup(lazy), new StartPointFragmentExtrasLookup(lazy), new StartPointFragmentFactoryLookup(this, lazy));
    }

    @Override
    public final void bindLayout(View view) {
        // Uses the same layout id that was given to super.
        this.binding = (SelectionFormBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_select_starting_juz);
    }

    @Override
    public final void onLayoutReady() {
        StartingJuzViewModel viewModel = getViewModel();
        // Loading is posted before the server call starts.
        viewModel.mutableStartingJuzResult.postValue(new ResourceOnce(ResourceFactory.loading()));
        StartingJuzSelectionViewModelGetStartJuzInServerKt.getStartJuzInServer(viewModel);
        // Mode 0 of the callback handles the fetch result, while the submit listener uses mode 1
        // for the save result. The observer is bound to the view lifecycle, so it stops with the
        // view.
        getViewModel().startingJuzResult.observe(getViewLifecycleOwner(), new ForwardingObserver(new StartingJuzResultCallback(this, 0), 8));
        SelectionFormBinding selectionFormBinding = this.binding;
        if (selectionFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding.submitButton.setOnClickListener(new SubmitStartJuzListener(this));
        SelectionFormBinding selectionFormBinding2 = this.binding;
        if (selectionFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cards 0, 1 and 2 correspond to juz 1, 21 and 26 as labelled further down.
        selectionFormBinding2.includedFirst.cardView.setOnClickListener(new StartingJuzClickListener(this, 0));
        SelectionFormBinding selectionFormBinding3 = this.binding;
        if (selectionFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding3.includedSecond.cardView.setOnClickListener(new StartingJuzClickListener(this, 1));
        SelectionFormBinding selectionFormBinding4 = this.binding;
        if (selectionFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding4.includedThird.cardView.setOnClickListener(new StartingJuzClickListener(this, 2));
        SelectionFormBinding selectionFormBinding5 = this.binding;
        if (selectionFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding5.includedFirst.textView.setText(getString(R.string.juz_item_string, 1));
        SelectionFormBinding selectionFormBinding6 = this.binding;
        if (selectionFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding6.includedSecond.textView.setText(getString(R.string.juz_item_string, 21));
        SelectionFormBinding selectionFormBinding7 = this.binding;
        if (selectionFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        selectionFormBinding7.includedThird.textView.setText(getString(R.string.juz_item_string, 26));
        SelectionFormBinding selectionFormBinding8 = this.binding;
        if (selectionFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PrimaryButton startJuzSelectionSubmitBtn = selectionFormBinding8.submitButton;
        Intrinsics.checkNotNullExpressionValue(startJuzSelectionSubmitBtn, "startJuzSelectionSubmitBtn");
        // The initial state passes true; updateJuzSelection passes false once a juz is picked.
        AppUtilsKt.setEnabledDimmed(startJuzSelectionSubmitBtn, true);
    }

    /**
     * The first call builds the view model through the lazy set up in the constructor; later calls
     * return the same instance.
     */
    public final StartingJuzViewModel getViewModel() {
        return (StartingJuzViewModel) this.viewModel.getValue();
    }

    /**
     * Stores juz and restyles all three cards: the matching card gets the tick icon and primary
     * text colour, and the others get the plain circle and grey. For juz 21, the second card is
     * ticked and the first and third are grey. A value other than 1, 21 or 26 leaves all three
     * unticked but is still stored as selectedJuz.
     */
    public final void updateJuzSelection(final int juz) {
        SelectionFormBinding selectionFormBinding = this.binding;
        if (selectionFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PrimaryButton startJuzSelectionSubmitBtn = selectionFormBinding.submitButton;
        Intrinsics.checkNotNullExpressionValue(startJuzSelectionSubmitBtn, "startJuzSelectionSubmitBtn");
        AppUtilsKt.setEnabledDimmed(startJuzSelectionSubmitBtn, false);
        this.selectedJuz = Integer.valueOf(juz);
        SelectionFormBinding selectionFormBinding2 = this.binding;
        if (selectionFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardTextBaseBinding includedThird = selectionFormBinding2.includedThird;
        CardTextBaseBinding includedSecond = selectionFormBinding2.includedSecond;
        CardTextBaseBinding includedFirst = selectionFormBinding2.includedFirst;
        includedFirst.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(juz == 1 ? R.drawable.ic_tick_circle : R.drawable.ic_circle, 0, 0, 0);
        includedSecond.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(juz == 21 ? R.drawable.ic_tick_circle : R.drawable.ic_circle, 0, 0, 0);
        includedThird.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(juz == 26 ? R.drawable.ic_tick_circle : R.drawable.ic_circle, 0, 0, 0);
        int primaryTextColor = ContextCompat.getColor(requireContext(), R.color.primary_text);
        includedFirst.textView.setTextColor(juz == 1 ? primaryTextColor : Color.parseColor("#686B6E"));
        includedSecond.textView.setTextColor(juz == 21 ? primaryTextColor : Color.parseColor("#686B6E"));
        // Same check as the lines above, written the other way round: grey unless juz is 26.
        includedThird.textView.setTextColor(juz != 26 ? Color.parseColor("#686B6E") : primaryTextColor);
    }

    /**
     * Changes only the button's enabled state through PrimaryButton; throws if the layout is not
     * yet bound.
     */
    public final void setSubmitEnabled(boolean z) {
        SelectionFormBinding selectionFormBinding = this.binding;
        if (selectionFormBinding != null) {
            selectionFormBinding.submitButton.setButtonEnabled(z);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
