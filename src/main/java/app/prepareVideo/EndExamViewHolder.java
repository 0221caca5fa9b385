/*
 * Wraps a loading-button binding as a RecyclerView row, using its root view as the item view.
 * Button clicks go to a ClickHandler built with code 8 and the given listener.
 */
package app.prepareVideo;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FaqAdapter;

import app.ui.binding.AbstractLoadingButtonBinding;

import notifications.ClickHandler;

public final class EndExamViewHolder extends RecyclerView.ViewHolder {
    public final AbstractLoadingButtonBinding binding;

    public EndExamViewHolder(FaqAdapter listener, AbstractLoadingButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        binding.button.setOnClickListener(new ClickHandler(8, listener));
    }
}
