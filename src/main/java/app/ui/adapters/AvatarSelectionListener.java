/*
 * Callback the avatar list calls with the clicked position and avatar.
 */
package app.ui.adapters;

import com.soltelor.app.data.models.AvatarModel;

public interface AvatarSelectionListener {
    void onAvatarSelected(int pos, AvatarModel data);
}
