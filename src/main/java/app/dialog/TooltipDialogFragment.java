/*
 * Shows one of two dialogs on top of BaseBlurDialog, and which one is fixed by the constructor
 * that runs. Mode 0 is a tooltip with a title and an optional icon, drawn through an
 * ImageTextBinding. Mode 1 is a save confirmation whose texts come from two strings. The fields
 * iconRes and binding5 change type with the mode, so every override switches on mode before
 * casting them. In mode 0, addCustomView must store the binding before initViews reads it, and
 * listener fires after dismissal; in mode 1, listener fires on stop, and binding5, if set to a
 * callback, fires on start.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import android.view.Gravity;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.ImageTextBinding;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipDialogFragment extends BaseBlurDialog {
    // 0: tooltip, otherwise: save confirmation dialog
    public final int mode;
    /**
     * Holds an Integer drawable resource id or null in mode 0, and a String in mode 1; initViews
     * casts it to match the mode.
     */
    public final Object iconRes;
    public final String title;
    // tooltip binding in mode 0, a DialogAction otherwise
    public Object binding5;
    /**
     * Runs after dismissal in mode 0 and on dialog stop in mode 1; null means no callback.
     */
    public Function0 listener;

    /**
     * Confirmation-mode constructor: passes no layout, no anchor and bottom gravity to the base,
     * and leaves listener null unless it is assigned afterwards.
     */
    public TooltipDialogFragment(String title, String iconRes) {
        super(null, AppUtilsKt.toPx(40), false, null, Gravity.BOTTOM);
        this.mode = 1;
        this.title = title;
        this.iconRes = iconRes;
    }


    public TooltipDialogFragment(View anchorView, Integer iconRes, String title, Integer position, Function0 listener, int i) {
        // Bits of i clear optional arguments: 1 drops anchorView, 2 drops iconRes, 8 replaces
        // position with 80, and 16 drops listener. For example, i = 3 gives the base a null anchor
        // and true as its third argument, because the icon is then null.
        super(R.layout.tooltip_layout, AppUtilsKt.toPx(20), ((i & 2) != 0 ? null : iconRes) == null, (i & 1) != 0 ? null : anchorView, ((i & 8) != 0 ? Integer.valueOf(80) : position).intValue());
        this.mode = 0;
        View view = (i & 1) != 0 ? null : anchorView;
        Integer iconRes2 = (i & 2) != 0 ? null : iconRes;
        Integer position2 = (i & 8) != 0 ? Integer.valueOf(80) : position;
        // Rejects a null title with an exception, but only after the base constructor has already
        // run.
        Intrinsics.checkNotNullParameter(title, "title");
        int dpToPxInt = AppUtilsKt.toPx(20);
        boolean z = iconRes2 == null;
        int intValue = position2.intValue();
        Function0 certificateValidator = (i & 16) != 0 ? null : listener;
        this.iconRes = iconRes2;
        this.title = title;
        this.listener = certificateValidator;
    }


    @Override
    public final void addCustomView(View view2) {
        switch (this.mode) {
            case 0:
                int nullId = ImageTextBinding.NO_ID;
                DataBinderMapperImpl nullHolder = DataBindingUtil.sMapper;
                // Binds the inflated view as the tooltip layout and keeps it for initViews; mode 1
                // binds nothing.
                this.binding5 = (ImageTextBinding) DataBindingUtil.bind(null, view2, R.layout.tooltip_layout);
                return;
            default:
                return;
        }
    }

    private void setupViews(View v) {

    }

    private void initListeners() {

    }

    private void resetState() {

    }

    @Override
    public final void initViews() {
        int currentMode = this.mode;
        String toastMessageText = this.title;
        final Object numberOfTimes = this.iconRes;
        switch (currentMode) {
            case 0:
                Integer iconResId = (Integer) numberOfTimes;
                showHeader(true);
                ImageTextBinding imageTextBinding = (ImageTextBinding) this.binding5;
                // If addCustomView has not stored a binding yet, control falls to the
                // uninitialized-property exception below.
                if (imageTextBinding != null) {
                    imageTextBinding.textView.setText(toastMessageText);
                    // With no icon, the image view is left as the layout has it; with one, it is
                    // passed to setVisibleOrGone with false and then given the resource.
                    if (iconResId != null) {
                        ImageView imageView = ((ImageTextBinding) this.binding5).imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "hand");
                        AppUtilsKt.setVisibleOrGone(imageView, false);
                        ((ImageTextBinding) this.binding5).imageView.setImageResource(iconResId.intValue());
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Mode 1 fills both button labels and the two texts: the heading appends iconRes,
                // and title fills the %s slot of the message.
                setOkText("\u0628\u0644\u0647\u060c \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646", "\u062e\u06cc\u0631");
                setTexts("\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0631\u062f\u0646 " + ((String) numberOfTimes), String.format("\u062a\u0627 %s \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\u060c \u0622\u0646 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u0645\u061f", Arrays.copyOf(new Object[]{toastMessageText}, 1)));
                return;
        }
    }

    @Override
    public final void onDialogStart() {
        switch (this.mode) {
            case 0:
                return;
            default:
                // binding5 is non-null here only if it was assigned from outside; a value that is
                // not a Function0 fails this cast.
                Function0 currentValue = (Function0) this.binding5;
                if (currentValue != null) {
                    currentValue.invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDialogStop() {
        switch (this.mode) {
            case 0:
                return;
            default:
                Function0 currentValue = (Function0) this.listener;
                if (currentValue != null) {
                    currentValue.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * In mode 0 the base dismiss handling runs first and listener second; mode 1 only runs the
     * base handling.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                super.onDismiss(dialogInterface);
                Function0 currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.invoke();
                    return;
                }
                return;
            default:
                super.onDismiss(dialogInterface);
                return;
        }
    }
}
