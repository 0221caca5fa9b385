package dialogbase;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the record-voice bottom sheet: the sheet sets up its view in onViewCreated(View), which
 * runs once the sheet's view exists and Q holds the tag the sheet was shown under.
 */
public abstract class BaseRecordVoiceSheet extends BottomSheetDialogFragment {
    /**
     * The tag passed to show(manager, tag), taken when the view is created.
     */
    public String Q;

    /**
     * Sets up the sheet's freshly created view.
     */
    public abstract void onViewCreated(View view);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.Q = getTag();
        onViewCreated(view);
    }

    /**
     * Whether a tap outside or the back key may cancel the sheet.
     */
    public final void l0(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * The string resource resId in the sheet's current configuration.
     */
    public final String v(int resId) {
        return getString(resId);
    }
}
