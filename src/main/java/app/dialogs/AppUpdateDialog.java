/*
 * Bottom-anchored dialog that offers an app update, lists the change-log lines and downloads the
 * new APK to a fixed path, then hands it to the package installer. initViews fills the change list
 * and builds updatePath, and every press of the single button lands in onDialogStop. That method
 * works as a three-state switch: the first press calls downloadApk, a press while downloading
 * cancels the task and calls the listener, and once downloadFinished is true it either opens the
 * install-permission settings or launches the installer. Nothing in this class sets
 * downloadFinished, so whoever receives the download result must set it before the next press.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.soltelor.app.core.download.DownloadCallback;
import app.core.misc.DownloadTask;
import com.soltelor.app.data.models.LastAppVersionModel;
import app.dialog.BaseBlurDialog;
import app.text.CommonUtils;
import com.soltelor.app.ui.binding.DialogDownloadUpdateBinding;
import com.soltelor.app.ui.binding.ItemDownloadUpdateBinding;
import com.soltelor.app.ui.splash.UpdateListener;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public final class AppUpdateDialog extends BaseBlurDialog {
   /**
    * Kept so that a press during the download can cancel this task.
    */
   public DownloadTask downloadTask;
   public DialogDownloadUpdateBinding binding;
   /**
    * Set only when downloadApk gets past the permission and link checks with a bound layout; it
    * selects the cancel branch in onDialogStop.
    */
   public boolean downloadStarted;
   public boolean downloadFinished;
   /**
    * Absolute APK destination built in initViews; downloadApk and onDialogStop both read it, so
    * initViews must run first.
    */
   public String updatePath;
   public final LastAppVersionModel.AppVersionModel model;
   public final UpdateListener listener;

   public AppUpdateDialog(LastAppVersionModel.AppVersionModel model, UpdateListener listener) {
      super(Integer.valueOf(R.layout.dialog_download_update), AppUtilsKt.dpToPxInt(20), false, null, android.view.Gravity.BOTTOM);
      this.model = model;
      this.listener = listener;
   }

   /**
    * EasyPermissions calls this method again once request code 0 is granted, so the download
    * resumes without another button press.
    */
   @AfterPermissionGranted(0)
   private final void downloadApk() {
      String[] permissions = AppUtilsKt.getRequiredPermissions(false);
      // Each call gets a fresh copy of the permission array to pass as varargs.
      if (!EasyPermissions.hasPermissions(this.requireContext(), Arrays.copyOf(permissions, permissions.length))) {
         EasyPermissions.requestPermissions(this, this.getString(R.string.permission_file), 0, Arrays.copyOf(permissions, permissions.length));
         return;
      }

      String downloadLink = this.model.getDownload_link();
      // With no link nothing changes and downloadStarted stays false, so the next press simply
      // tries again.
      if (downloadLink == null) {
         return;
      }

      DialogDownloadUpdateBinding binding = this.binding;
      if (binding != null) {
         this.downloadStarted = true;
         ConstraintLayout updateContainer = binding.updateContainer;
         // Hides updateContainer and shows lastChanges, then resets the progress text and bar to
         // zero.
         AppUtilsKt.setVisibleOrGone(updateContainer, false);
         LinearLayout lastChanges = binding.lastChanges;
         AppUtilsKt.setVisibleOrGone(lastChanges, true);
         binding.titleText.setText("%0");
         binding.progressBar.setProgress(0);
         // Relabels the button; its next press takes the downloadStarted branch and cancels.
         this.setOkText("\u0644\u063a\u0648", null);
      }

      File file = new File(this.updatePath);
      DownloadCallback callback = new DownloadCallback(2, this);
      this.downloadTask = new DownloadTask(file, callback, null);
      // The link is the only parameter of the AsyncTask, and the file is written to updatePath.
      this.downloadTask.execute(new String[]{downloadLink});
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Forwarding the result lets EasyPermissions invoke the annotated downloadApk after a grant.
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   @Override
   public final void addCustomView(View view) {
      this.binding = DialogDownloadUpdateBinding.bind(view);
   }

   @Override
   public final void initViews() {
      // Not cancelable, so the user can leave only through the button and onDialogStop.
      this.setCancelable(false);
      this.setTexts(
              "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631",
              null, false);
      this.setHorizontalMargins(AppUtilsKt.dpToPxInt(10));
      this.setOkText("\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647 \u06cc \u062c\u062f\u06cc\u062f", null);
      this.setButtonsVisible(false, true);
      // Used without a null check, so addCustomView must have bound the layout before this runs.
      DialogDownloadUpdateBinding binding = this.binding;
      String description = this.model.getDescription();
      if (description != null) {
         // one row per line of the change log
         for (String line : (List<String>) StringsKt.split(description, new String[]{"\n"}, false, 0)) {
            LayoutInflater inflater = LayoutInflater.from(this.requireContext());
            // Inflated without a parent and attached by the addView call that follows.
            ItemDownloadUpdateBinding item = ItemDownloadUpdateBinding.inflate(inflater, null, false);
            item.titleText.setText(line);
            binding.lastChanges.addView(item.getRoot());
         }
      }

      StringBuilder builder = new StringBuilder();
      String directory;
      // From API 30 the app-specific Downloads folder is used, which may be null when external
      // storage is unavailable; older versions write to a hidden ".n" folder under the storage
      // root, which needs the storage permission asked for in downloadApk.
      if (Build.VERSION.SDK_INT >= 30) {
         File externalFilesDir = this.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
         if (externalFilesDir != null) {
            directory = externalFilesDir.getAbsolutePath();
         } else {
            directory = null;
         }
      } else {
         directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.n";
      }

      // The file name is fixed, so every download overwrites the same file.
      this.updatePath = CommonUtils.appendTwoStrings(builder, directory, "/nooralhadi.apk");
   }

   @Override
   public final void onDialogStop() {
      if (this.downloadFinished) {
         File file = new File(this.updatePath);
         int sdk = Build.VERSION.SDK_INT;
         // A missing file means the download did not complete; only a toast is shown, and the
         // state stays as it is.
         if (!file.exists()) {
            AppUtilsKt.showToast(this.requireContext(), "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0642\u0635 \u0627\u0633\u062a");
         } else if (sdk >= 26 && !this.requireContext().getPackageManager().canRequestPackageInstalls()) {
            Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            settingsIntent.setData(Uri.parse("package:" + this.requireContext().getPackageName()));
            this.startActivity(settingsIntent);
            AppUtilsKt.showToast(this.requireContext(),
                    "\u0628\u0631\u0627\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0645\u062c\u0648\u0632 \u0646\u0635\u0628 \u0631\u0627 \u0628\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0628\u062f\u0647\u06cc\u062f");
         } else {
            Intent installIntent = new Intent("android.intent.action.VIEW");
            Context context = this.requireContext();
            File apkFile = new File(this.updatePath);
            Uri apkUri;
            if (sdk >= 24) {
               apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile);
            } else {
               apkUri = Uri.fromFile(apkFile);
            }

            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start from a plain Context; 1 is
            // FLAG_GRANT_READ_URI_PERMISSION, so the installer can read the content URI.
            installIntent.addFlags(268435456);
            installIntent.addFlags(1);

            try {
               this.requireContext().startActivity(installIntent);
            } catch (ActivityNotFoundException e) {
               e.printStackTrace();
               Log.e("TAG", "Error in opening the file!");
            }
         }
      } else if (this.downloadStarted) {
         // Press during the download: close, stop the task with interruption, then tell the
         // listener.
         this.dismiss();
         AsyncTask task = this.downloadTask;
         if (task != null) {
            task.cancel(true);
         }

         this.listener.onClosed();
      } else {
         // First press, before any download has started.
         this.downloadApk();
      }
   }
}
