package app.ui.updatedownload;

import androidx.lifecycle.g1_2;

/**
 * This ViewModel declares no state or behaviour of its own.
 */
public final class UpdateDownloadViewModel extends g1_2 {
}
