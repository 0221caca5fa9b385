/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.ui.updatedownload;

import androidx.lifecycle.ViewModel;

public final class UpdateDownloadViewModel extends ViewModel {
}
