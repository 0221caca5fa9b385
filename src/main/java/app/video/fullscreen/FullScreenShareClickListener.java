/*
 * A single click handler class serves several buttons on the full-screen video screen, and the
 * index given at construction picks the action. Indexes 0 and 1 go back, and 2 starts a download.
 * Any other value builds a plain-text share message from the video title and link, the app name
 * and the stored download link, then opens the system share chooser.
 */
package app.video.fullscreen;

import com.orhanobut.hawk.Hawk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.models.LastAppVersionModel;
import com.soltelor.app.ui.fullscreenVideo.FullScreenVideoFragment;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenShareClickListener implements View.OnClickListener {
    /**
     * Selects the action; every value other than 0, 1 or 2 shares.
     */
    public final int index;
    public final FullScreenVideoFragment fragment;

    public FullScreenShareClickListener(FullScreenVideoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object appVersionModel;
        int action = this.index;
        FullScreenVideoFragment fullScreenVideoFragment = this.fragment;
        switch (action) {
            case 0:
                fullScreenVideoFragment.requireActivity().onBackPressed();
                return;
            case 1:
                fullScreenVideoFragment.requireActivity().onBackPressed();
                return;
            case 2:
                fullScreenVideoFragment.onDownloadClicked();
                return;
            default:
                Context context = fullScreenVideoFragment.requireContext();
                String appName = context.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                // resolves the view model and requires its settings access to be present
                ((FullScreenVideoViewModel) fullScreenVideoFragment.getViewModelLazy().getValue()).appSettings.getClass();
                // Hawk returns the stored app version model under the APP_MODEL key; it is cast
                // and may be absent.
                appVersionModel = Hawk.get(ConstantString.APP_MODEL.getValue());
                LastAppVersionModel.AppVersionModel versionModel = (LastAppVersionModel.AppVersionModel) appVersionModel;
                // A missing model or link becomes an empty string, so the share text is still
                // formatted.
                String download_link = versionModel != null ? versionModel.getDownload_link() : null;
                if (download_link == null) {
                    download_link = "";
                }
                String title = fullScreenVideoFragment.getArgs().videoTitle;
                // A missing title becomes empty in the message, while the chooser title below
                // still uses the raw value.
                if (title == null) {
                    title = "";
                }
                // Format arguments go in this order: title, video link, app name, download link.
                String shareText = context.getString(R.string.share_home_video_text, title, fullScreenVideoFragment.getArgs().videoLink, appName, download_link);
                Intrinsics.checkNotNullExpressionValue(shareText, "getString(...)");
                Context context2 = fullScreenVideoFragment.requireContext();
                Intent intent = new Intent().setAction("android.intent.action.SEND");
                // The same calling package goes under both the androidx and the support-library
                // keys, so a receiver reading either key finds it.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context2.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context2.getPackageName());
                // FLAG_ACTIVITY_NEW_DOCUMENT
                intent.addFlags(524288);
                // walk the context wrappers to find the hosting activity
                Context current = context2;
                while (true) {
                    if (!(current instanceof ContextWrapper)) {
                        current = null;
                        break;
                    }
                    if (current instanceof Activity) {
                        break;
                    } else {
                        current = ((ContextWrapper) current).getBaseContext();
                    }
                }
                Activity activity = (Activity) current;
                // Calling-activity extras are added only when the loop found an Activity;
                // otherwise the intent is sent without them.
                if (activity != null) {
                    ComponentName componentName = activity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                intent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
                intent.setType("text/plain");
                String chooserTitle = fullScreenVideoFragment.getArgs().videoTitle;
                intent.setAction("android.intent.action.SEND");
                // Removing any stream extra and clip data leaves the text as the only content
                // shared.
                intent.removeExtra("android.intent.extra.STREAM");
                intent.setClipData(null);
                // Masking with -2 clears bit 0, FLAG_GRANT_READ_URI_PERMISSION, because no URI is
                // attached to grant.
                intent.setFlags(intent.getFlags() & (-2));
                context2.startActivity(Intent.createChooser(intent, chooserTitle));
                return;
        }
    }
}
