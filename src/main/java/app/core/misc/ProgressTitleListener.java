/*
 * Callback that reports a progress value together with its title type.
 */
package app.core.misc;

import com.soltelor.app.utils.OnProgressTitle;

public interface ProgressTitleListener {
    void onProgressTitleChanged(int progress, OnProgressTitle type);
}
