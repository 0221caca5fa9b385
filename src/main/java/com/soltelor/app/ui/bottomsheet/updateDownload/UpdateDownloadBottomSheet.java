/*
 * A bottom sheet that the user cannot cancel. It inflates the update-download layout, works out
 * the file path for the update APK, and wires the action button to a shared click listener that
 * receives this sheet and its binding. On API 30 and above the file goes in the app-specific
 * external Downloads folder. Below API 30 it goes in a dot-prefixed directory under the external
 * storage root. The path is set before the listener is attached.
 */
package com.soltelor.app.ui.bottomsheet.updateDownload;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.BaseProgressBinding;

import app.ui.updatedownload.BaseHiltBottomSheet;
import app.ui.updatedownload.UpdateDownloadBottomSheetArgs;

import app.observers.ViewClickListener;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingUtil;

import app.ui.base.FragmentViewModelOwner;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import app.text.CommonUtils;

public final class UpdateDownloadBottomSheet extends BaseHiltBottomSheet {
    public BaseProgressBinding binding;
    public String updatePath;

    public final int requestCode = 200;

    /**
     * These are the storage read and write permissions, listed next to the request code 200 kept
     * in requestCode.
     */
    public final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Lazily yields this sheet's navigation arguments as UpdateDownloadBottomSheetArgs. They are
     * supplied through a FragmentViewModelOwner built with this sheet.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UpdateDownloadBottomSheetArgs.class), new FragmentViewModelOwner(11, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_download_update, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        StringBuilder builder = new StringBuilder();
        String downloadDir;
        if (Build.VERSION.SDK_INT >= 30) {
            File externalFilesDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when shared storage is unavailable, and downloadDir
            // then stays null.
            downloadDir = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        } else {
            // Example: a storage root of /storage/emulated/0 gives /storage/emulated/0/.n. The
            // leading dot hides the directory from ordinary file listings.
            downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.n";
        }
        // The path must be set before the button listener can run, because the click handler reads
        // updatePath.
        this.updatePath = CommonUtils.appendTwoStrings(builder, downloadDir, "/app_update.apk");
        int marker = BaseProgressBinding.MARKER;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds the view already inflated in onCreateView instead of inflating it a second time.
        // bind returns null if the view was not inflated from a data-binding layout.
        BaseProgressBinding baseProgressBinding = (BaseProgressBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_download_update);
        this.binding = baseProgressBinding;
        if (baseProgressBinding != null) {
            // ViewClickListener is given case 5, this sheet and the binding. What a click does is
            // decided there.
            baseProgressBinding.actionButton.setOnClickListener(new ViewClickListener(this, 5, baseProgressBinding));
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null that
            // follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back presses and touches outside do not dismiss the sheet, so the user has to act
        // through its button.
        setCancelable(false);
    }
}
