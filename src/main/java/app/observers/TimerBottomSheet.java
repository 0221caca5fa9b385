/*
 * Bottom sheet over the same bottom_sheet_record layout as RecordBottomSheet. It holds a Function1
 * view model and a ResourceObserver it builds for itself at construction. Unlike RecordBottomSheet
 * it stays cancelable and notifies no one on dismiss. TickTask's default kind advances its
 * elapsedSeconds and posts the time text.
 */
package app.observers;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.IconTextItemBinding;

import kotlin.jvm.functions.Function1;

import androidx.databinding.DataBindingUtil;

import app.dialog.BlurSheetFragment;

public final class TimerBottomSheet extends BlurSheetFragment {


    /**
     * Null until bindLayout runs; onLayoutReady and TickTask throw
     * UninitializedPropertyAccessException if they read it earlier.
     */
    public IconTextItemBinding binding;

    public final Function1 viewModel;

    public boolean isRunning;
    public boolean isMuted;
    public int elapsedSeconds;
    /**
     * Built once per sheet in the constructor with kind 0 and this sheet.
     */
    public final ResourceObserver tickTask;

    @Override
    public final void bindLayout(View view) {
        int i = IconTextItemBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        View rootView = view;
        this.binding = (IconTextItemBinding) DataBindingUtil.bind(null, rootView, R.layout.bottom_sheet_record);
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only the base dismissal runs; no callback is invoked here.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onLayoutReady() {

        IconTextItemBinding iconTextItemBinding  = this.binding;
        if (iconTextItemBinding != null) {
            // Kind 1 tells ViewClickListener this is the timer variant; it also receives the
            // binding.
            iconTextItemBinding.container.setOnClickListener(new ViewClickListener(this, 1, iconTextItemBinding));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }
    /**
     * The Function1 is stored as given, and the sheet passes the same layout resource that
     * RecordBottomSheet uses to BlurSheetFragment.
     */
    public TimerBottomSheet(Function1 timerViewModel) {
        super(R.layout.bottom_sheet_record);

        this.viewModel = timerViewModel;
        this.tickTask = new ResourceObserver(0, this);

    }

}
