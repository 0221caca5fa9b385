/*
 * Shows a received message in the binding's description text, with justification turned off and
 * one highlight span over the whole string.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.text.SpannableString;

import com.soltelor.app.ui.components.JustifyText;

import app.dialog.HashMarkHighlightSpan;
import app.dialog.MessageListener;

import app.ui.binding.PlayerContentBinding;

public final class JustifiedTextCallback implements MessageListener {

    public final int variant;

    public JustifiedTextCallback(JustifyText text, PlayerContentBinding binding, int variant) {
        this.variant = variant;
        justifyText    = text;
        this.binding = binding;
    }

    @Override
    public final void onMessage(String message) {
        // Every variant, including 0 and 1, runs the same block, so the stored variant does not
        // change the result.
        switch (variant) {
            case 0:
            case 1:
            default: {
                final String text = message;
                justifyText.setJustify(false);
                SpannableString spannableString = new SpannableString(text);
                // The span runs from 0 to the message length, so an empty message gets a
                // zero-length span.
                spannableString.setSpan(new HashMarkHighlightSpan(), 0, text.length(), 33);
                binding.descriptionText.setText(spannableString);
                return;
            }
        }
    }
    public final JustifyText justifyText;
    public final PlayerContentBinding binding;
}
