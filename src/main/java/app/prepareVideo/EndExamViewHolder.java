package app.prepareVideo;

import e2.l1_2;

import app.ui.callbacks.FaqAdapter;

import app.ui.binding.AbstractLoadingButtonBinding;

import notifications.ClickHandler;

/**
 * Holds the loading-button row; the click is routed through a handler in mode 8.
 */
public final class EndExamViewHolder extends l1_2 {
    public final AbstractLoadingButtonBinding binding;

    public EndExamViewHolder(FaqAdapter listener, AbstractLoadingButtonBinding binding) {
        super(binding.F);
        this.binding = binding;

        binding.actionButton.setOnClickListener(new ClickHandler(8, listener));
    }
}
