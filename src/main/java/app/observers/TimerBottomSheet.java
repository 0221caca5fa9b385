package app.observers;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.realse.app.R;

import intrinsics.Intrinsics;

import app.ui.binding.IconTextItemBinding;

import voice.TimerViewModel;

import x0.c_2;
import x0.d_2;

import app.dialog.BlurSheetFragment;

public final class TimerBottomSheet extends BlurSheetFragment {


    public IconTextItemBinding binding;

    public final TimerViewModel viewModel;

    public boolean isRunning;
    public boolean isMuted;
    public int elapsedSeconds;
    /**
     * Built with kind 0 around this sheet in the constructor; unlike the record sheet, nothing
     * here invokes it on dismiss.
     */
    public final ResourceObserver tickTask;

    @Override
    public final void bindLayout(View view) {
        int i = IconTextItemBinding.NO_VIEW_INDEX;
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        View rootView = view;
        // Inflates over the record-sheet layout, the same one passed to the super constructor.
        this.binding = (IconTextItemBinding) d_2.W( R.layout.bottom_sheet_record, rootView, null);
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only the base dismissal runs; no listener is told here.
        super.onDismiss(dialogInterface);
    }

    /**
     * Stays cancelable, unlike the record sheet, so the user can close it directly.
     */
    @Override
    public final void onLayoutReady() {

        IconTextItemBinding iconTextItemBinding  = this.binding;
        if (iconTextItemBinding != null) {
            // Kind 1 routes container clicks to timer-sheet handling.
            iconTextItemBinding.container.setOnClickListener(new ViewClickListener(this, 1, iconTextItemBinding));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }
    public TimerBottomSheet(TimerViewModel timerViewModel) {
        super(R.layout.bottom_sheet_record);

        this.viewModel = timerViewModel;
        this.tickTask = new ResourceObserver(0, this);

    }

}
