package com.soltelor.app.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's main action button: a text button that can show a loading state, during which it
 * takes no clicks and its text is dimmed.
 */
public class PrimaryButton extends AppCompatTextView {
    public boolean loading;

    public PrimaryButton(Context context) {
        this(context, null);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        setEnabled(!loading);
        setAlpha(loading ? 0.5f : 1f);
    }

    /** Lets the button take clicks or not; a button that takes none is dimmed. */
    public void setButtonEnabled(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    /** Shows the button, or hides it without giving up its place. */
    public void show(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
