package app.callbacks;

import app.dialog.MessageListener;
import app.ui.binding.TranslateTextBaseBinding;

/**
 * Called by an aya row's justified text once it has laid the aya out; the row's plain text view
 * then shows the justified lines.
 */
public final class JustifyListener implements MessageListener {
    public final int kind;
    public final TranslateTextBaseBinding binding;

    public JustifyListener(int kind, TranslateTextBaseBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onMessage(String justified) {
        this.binding.textView.setText(justified);
    }
}
