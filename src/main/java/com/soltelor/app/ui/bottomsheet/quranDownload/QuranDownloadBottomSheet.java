/*
 * Shows a bottom sheet whose content is the download-Quran layout: onCreateView inflates it
 * without attaching it to the container, and onViewCreated then binds that same view to an
 * ItemBinding.
 */
package com.soltelor.app.ui.bottomsheet.quranDownload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltelor.realse.app.R;

import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.databinding.DataBindingUtil;

public final class QuranDownloadBottomSheet extends BottomSheetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_download_quran, container, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout id passed here must match the one inflated in onCreateView, because the
        // binding is built on that already inflated view.
        ItemBinding itemBinding = (ItemBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_download_quran);
    }
}
