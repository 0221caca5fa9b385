/*
 * Observes a paging list for a PrepareVideoFragment in one of two modes, chosen by constructor
 * argument order. Mode 0 feeds each PagingData into the adapter under the fragment's view
 * lifecycle. Mode 1 turns each CombinedLoadStates into visibility for the progress bar, list,
 * retry button, error text and empty text. Both modes read the fragment at invoke time, so its
 * view and binding must exist when a value arrives.
 */
package app.prepareVideo;

import android.view.View;

import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.VideoPlaybackBinding;

import kotlin.Unit;

public final class PrepareVideoLoadObserver implements Function1 {
    public final int mode; // 0 = submit paging data, 1 = apply load state

    public final PrepareVideoFragment fragment;
    public final VideoPagingAdapter viewModel;

    // Applies load states to the fragment's views.
    public PrepareVideoLoadObserver(PrepareVideoFragment fragment, VideoPagingAdapter viewModel) {
        // Argument order alone picks the mode: (fragment, adapter) gives mode 1 and (adapter,
        // fragment) gives mode 0.
        this.mode = 1;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    // Submits paging data to the adapter.
    public PrepareVideoLoadObserver(VideoPagingAdapter viewModel, PrepareVideoFragment fragment) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param) {
        switch (mode) {
            case 0: {
                PagingData pagingData = (PagingData) param;
                // The view lifecycle, not the fragment's own, bounds the submission;
                // getViewLifecycleOwner throws if the view does not exist.
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                viewModel.submitData(lifecycle, pagingData);
                return Unit.INSTANCE;
            }

            default: {
                CombinedLoadStates loadState = (CombinedLoadStates) param;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                VideoPlaybackBinding binding = fragment.binding;
                // A null binding fails here with a NullPointerException, so this branch must only
                // run while the view exists.
                Intrinsics.checkNotNull(binding);

                View textEmpty = binding.titleText;
                View recyclerView = binding.videoList;
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");

                LoadState state = loadState.getSource().getRefresh();
                // Only the source refresh state drives these views; 0 is View.VISIBLE and 8 is
                // View.GONE. Loading shows just the progress bar, NotLoading shows the list, and
                // Error shows the retry button and the error text.
                progressBar.setVisibility(state instanceof LoadState.Loading ? 0 : 8);

                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                boolean notLoading = state instanceof LoadState.NotLoading;
                recyclerView.setVisibility(notLoading ? 0 : 8);

                View buttonRetry = binding.actionButton;
                Intrinsics.checkNotNullExpressionValue(buttonRetry, "buttonRetry");
                boolean failed = state instanceof LoadState.Error;
                buttonRetry.setVisibility(failed ? 0 : 8);

                View textViewError = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textViewError, "textViewError");
                textViewError.setVisibility(failed ? 0 : 8);

                // Show empty view if the list is empty
                if (notLoading && loadState.getAppend().getEndOfPaginationReached() && viewModel.getItemCount() < 1) {
                    // This overrides the list visibility set above. For example, a NotLoading
                    // refresh with the append end reached and 0 items hides the list and shows the
                    // empty text; any other combination hides the empty text.
                    recyclerView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(textEmpty, "textViewEmpty");
                    textEmpty.setVisibility(0);
                } else {
                    Intrinsics.checkNotNullExpressionValue(textEmpty, "textViewEmpty");
                    textEmpty.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
