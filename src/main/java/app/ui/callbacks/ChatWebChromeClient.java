package app.ui.callbacks;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.soltelor.app.ui.profile.ChatFragment;
import com.soltelor.app.utils.AppUtilsKt;

/**
 * Chrome client of the support chat page: a page's request for the camera or microphone is kept on
 * the fragment and the system permissions are asked for; the fragment grants the page once they
 * are held.
 */
public final class ChatWebChromeClient extends WebChromeClient {
    public final ChatFragment chatFragment;

    public ChatWebChromeClient(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        this.chatFragment.setPendingPermissionRequest(request);
        if (this.chatFragment.getPermissionLauncher() != null) {
            this.chatFragment.getPermissionLauncher().launch(AppUtilsKt.getStoragePermissions(true));
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        this.chatFragment.setPendingPermissionRequest(null);
    }
}
