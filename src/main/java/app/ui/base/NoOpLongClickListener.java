/*
 * A long-click listener that always returns false, so it never consumes the long click.
 */
package app.ui.base;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
