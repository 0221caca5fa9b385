package app.prepareVideo;

import android.view.View;

import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;

import k1.ViewLifecycleOwner;

import kh.Function1;

import lh.Intrinsics;

import app.ui.binding.VideoPlaybackBinding;

import wg.Unit;

/**
 * One Function1 serving two roles, chosen by which constructor was used.
 */
public final class PrepareVideoLoadObserver implements Function1 {
    public final int mode; // 0 = submit paging data, 1 = apply load state

    public final PrepareVideoFragment fragment;
    public final VideoPagingAdapter viewModel;

    // Applies load states to the fragment's views.
    public PrepareVideoLoadObserver(PrepareVideoFragment fragment, VideoPagingAdapter viewModel) {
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
                x1.c0_2 pagingData = (x1.c0_2) param;
                ViewLifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                lifecycleOwner.initialize();
                // The view lifecycle is passed so submission is scoped to the fragment's view, not
                // the fragment itself.
                androidx.lifecycle.e0_2 lifecycle = lifecycleOwner.lifecycleRegistry;
                Intrinsics.checkNotNull(pagingData);
                viewModel.submitData(lifecycle, pagingData);
                return Unit.INSTANCE;
            }

            default: {
                x1.b_2 loadState = (x1.b_2) param;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                VideoPlaybackBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                View textEmpty = binding.textViewEmpty;
                View recyclerView = binding.recyclerView;
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");

                // Visibility values are View.VISIBLE (0) and View.GONE (8); only the refresh state
                // drives them.
                x1.j_2 state = loadState.d.a;
                progressBar.setVisibility(state instanceof x1.h_2 ? 0 : 8);

                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                boolean notLoading = state instanceof x1.i;
                recyclerView.setVisibility(notLoading ? 0 : 8);

                View buttonRetry = binding.buttonRetry;
                Intrinsics.checkNotNullExpressionValue(buttonRetry, "buttonRetry");
                boolean failed = state instanceof x1.g_2;
                buttonRetry.setVisibility(failed ? 0 : 8);

                View textViewError = binding.textViewError;
                Intrinsics.checkNotNullExpressionValue(textViewError, "textViewError");
                textViewError.setVisibility(failed ? 0 : 8);

                // Show empty view if the list is empty
                if (notLoading && loadState.c.a && viewModel.getItemCount() < 1) {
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
