/*
 * Shows the end-of-memorize-session bottom sheet. It binds the layout, wires the two action
 * buttons to one listener class told apart by an index, then starts the view model's last-action
 * request and observes its actionData. bindLayout must set the binding before onLayoutReady or
 * showLoading runs, and the view model is created lazily on first read.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;

import adapters.ObserverAdapter;
import app.ui.binding.PrimaryButtonsBinding;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import k1.t0_2;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import lh.i;

import app.memorize.endsession.EndSessionActionClickListener;
import app.observers.ResourceObserver;
import session.MemorizeSession;
import session.SessionCallback;
import app.dialog.BlurSheetFragment;

import w2.b0_2;
import w2.z_2;

import wg.c_2;

public final class EndSessionFragment extends BlurSheetFragment {

    /**
     * Resolved through getValue on first use; each read in this class casts it to
     * EndSessionViewModel.
     */
    public final h1_2 viewModel;

    public final MemorizeSession memorizeSession;

    public final SessionCallback sessionCallback;

    /**
     * Null until bindLayout runs; onLayoutReady and showLoading throw
     * UninitializedPropertyAccessException if it is still unset.
     */
    public PrimaryButtonsBinding binding;

    public ActionModelResponse.LastActionToDoModel lastActionToDo;

    public EndSessionFragment(MemorizeSession memorizeSession, SessionCallback sessionCallback) {
        // The layout passed here is also the one bound in bindLayout.
        super(R.layout.bottom_sheet_end_session_new);
        this.memorizeSession = memorizeSession;
        this.sessionCallback = sessionCallback;

        final EndSessionFragment$special$$inlined$viewModels$default$1 storeProducer = new EndSessionFragment$special$$inlined$viewModels$default$1(this);
        // NONE mode builds the owner without locking, which holds only while the first reads come
        // from one thread.
        final c_2 ownerProducer = kotlin.a_2.b(
                LazyThreadSafetyMode.NONE,
                new EndSessionFragment$special$$inlined$viewModels$default$2(storeProducer)
        );

        viewModel = y8.a_2.h(
                this,
                i.a(EndSessionViewModel.class),
                new EndSessionFragment$special$$inlined$viewModels$default$3(ownerProducer),
                new EndSessionFragment$special$$inlined$viewModels$default$4(ownerProducer),
                new EndSessionFragment$special$$inlined$viewModels$default$5(this, ownerProducer)
        );
    }


    @Override
    public final void bindLayout(View view) {
        int bindingConstant = PrimaryButtonsBinding.V;
        DataBinderMapperImpl mapper = x0.c_2.a;
        // The cast result is the binding that every later callback reads.
        binding = (PrimaryButtonsBinding) x0.d_2.W(R.layout.bottom_sheet_end_session_new, view, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Throws before the superclass is reached when dialog is null.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onLayoutReady() {
        l0(false);
        PrimaryButtonsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Index 0 goes to the secondary button and 1 to the primary; each listener receives this
        // fragment so it can act on its state.
        binding.secondaryButton.setOnClickListener(new EndSessionActionClickListener(this, 0));

        binding.primaryButton.setOnClickListener(new EndSessionActionClickListener(this, 1));

        // Switches the sheet to its content state before the request starts.
        showLoading(true);
        // بارگذاری اکشن‌های آخر
        h1_2 lazyViewModel = viewModel;
        // Reading getValue here creates the view model on first use, before the request is
        // launched against it.
        EndSessionViewModel endSessionViewModel = (EndSessionViewModel) lazyViewModel.getValue();
        kotlinx.coroutines.a_2.g(p_2.j(endSessionViewModel), null, null,
                new EndSessionViewModel$getLastUserActionToDo$1(endSessionViewModel, null), 3);

        // Observe last action
        k0_2 actionData = ((EndSessionViewModel) lazyViewModel.getValue()).actionData;
        // The reply is observed with this owner, and each value passes to a ResourceObserver that
        // holds this fragment.
        t0_2 owner = x();
        ResourceObserver observer = new ResourceObserver(27, this);
        actionData.d(owner, new ObserverAdapter(observer, 13));
    }

    // true shows the content and hides the progress bar
    public final void showLoading(boolean visible) {
        PrimaryButtonsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The transition is set up on constraintContainer before either visibility change below.
        ConstraintLayout viewGroup = binding.constraintContainer;
        b0_2 transition = new w2.a_2();
        transition.N(200L);
        z_2.a(viewGroup, transition);

        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        // The progress bar and linearContainer always receive opposite values, so one is visible
        // while the other is not.
        AppUtilsKt.setVisibleOrInvisible(progressBar, !visible);

        LinearLayout container = binding.linearContainer;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        AppUtilsKt.setVisibleOrInvisible(container, visible);
    }
}
