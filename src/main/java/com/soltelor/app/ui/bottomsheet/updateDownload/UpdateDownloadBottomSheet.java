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

import databinding.BindingInflater;
import databinding.DataBinderHolder;

import app.ui.base.FragmentViewModelOwner;

import java.io.File;

import kotlinsupport.Intrinsics;
import kotlinsupport.Reflection;

import nav.IncludedLayouts;

import app.text.CommonUtils;

/**
 * Bottom sheet that works out where the update APK lives and binds the download button.
 */
public final class UpdateDownloadBottomSheet extends BaseHiltBottomSheet {
    public BaseProgressBinding binding;
    public String apkFilePath;

    public final int requestCode = 200;

    public final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public final IncludedLayouts viewModel$delegate = new IncludedLayouts(Reflection.getOrCreateKotlinClass(UpdateDownloadBottomSheetArgs.class), new FragmentViewModelOwner(11, this));

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_download_update, container, false);
    }

    @Override
    public final void U(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        StringBuilder builder = new StringBuilder();
        String downloadDir;
        // From API 30 it uses the app-specific Downloads directory. Older versions use a hidden
        // folder under shared external storage.
        if (Build.VERSION.SDK_INT >= 30) {
            File externalFilesDir = b0().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir can return null when storage is unavailable. Then downloadDir is
            // null and gets passed on to appendTwoStrings as null.
            downloadDir = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        } else {
            downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.n";
        }
        // The path must be set before the button listener can run, because the click handler reads
        // apkFilePath.
        this.apkFilePath = CommonUtils.appendTwoStrings(builder, downloadDir, "/app_update.apk");
        int marker = BaseProgressBinding.MARKER;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        BaseProgressBinding baseProgressBinding = (BaseProgressBinding) BindingInflater.bind(R.layout.bottom_sheet_download_update, view, null);
        this.binding = baseProgressBinding;
        // If binding fails, this path throws instead of leaving binding unset.
        if (baseProgressBinding != null) {
            baseProgressBinding.actionButton.setOnClickListener(new ViewClickListener(this, 5, baseProgressBinding));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Called with false once setup is done.
        l0(false);
    }
}
