/*
 * Non-cancelable bottom sheet over the bottom_sheet_record layout. It binds the layout, puts a
 * kind 0 ViewClickListener on the container, and calls its ResourceObserver listener with false
 * when dismissed. Its elapsedSeconds is advanced from outside by TickTask kind 0, which also reads
 * binding to post the new time text.
 */
package app.observers;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.IconTextItemBinding;

import androidx.databinding.DataBindingUtil;

import app.dialog.BlurSheetFragment;

public final class RecordBottomSheet extends BlurSheetFragment {


    /**
     * Null until bindLayout runs. onLayoutReady and TickTask throw
     * UninitializedPropertyAccessException if they read it before then.
     */
    public IconTextItemBinding binding;

    /**
     * Incremented once per TickTask run and split there into minutes and seconds.
     */
    public int elapsedSeconds;

    public boolean isRunning;

    public final ResourceObserver listener;

    @Override
    public final void bindLayout(View view) {
        int i = IconTextItemBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        View rootView = view;
        // Binds the given root view with no data-binding component and casts the result to
        // IconTextItemBinding.
        this.binding = (IconTextItemBinding) DataBindingUtil.bind(null, rootView, R.layout.bottom_sheet_record);
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The listener is told false only after the base class has handled the dismissal.
        this.listener.invoke(false);
    }

    @Override
    public final void onLayoutReady() {
        // With cancel disabled, back presses and outside touches do not close the sheet, so it
        // closes only when dismissed from code.
        setCancelable(false);

        IconTextItemBinding iconTextItemBinding  = this.binding;
        if (iconTextItemBinding != null) {
            // Kind 0 identifies this sheet's variant to ViewClickListener, which also receives the
            // binding.
            iconTextItemBinding.container.setOnClickListener(new ViewClickListener(this, 0, iconTextItemBinding));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

    public RecordBottomSheet(ResourceObserver resourceObserver) {
        super(R.layout.bottom_sheet_record);
        this.listener = resourceObserver;
    }
}
