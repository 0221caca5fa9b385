/*
 * Replacement span that shows an inflated data-bound layout inline in text. getSize measures and
 * lays out the view at screen width minus toPx(40) and reserves line height for it. draw paints
 * that laid-out view at the span's position, so it relies on getSize having run first.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.ShadowButtonBinding;

public final class InlineViewSpan extends ReplacementSpan {

        public final Context context;
        public final ShadowButtonBinding binding;

        public InlineViewSpan(Context context) {
            this.context = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Static reads that load the binding classes before inflating.
            int sdkInt = ShadowButtonBinding.BINDING_ID;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            ShadowButtonBinding b = (ShadowButtonBinding) DataBindingUtil.inflate(inflater, R.layout.besm_layout, null, false, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
            this.binding = b;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "p0");

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "p8");

            // save/restore keeps the translate from shifting anything the canvas draws after this
            // span.
            canvas.save();
            canvas.translate(x, (float) top);
            binding.getRoot().draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "p0");
            // The width depends only on the screen, not on the text range, and it is returned as
            // the span's horizontal size.
            int width = AppUtilsKt.getScreenWidth(context) - AppUtilsKt.toPx(40);
            updateDrawState(null);

            View root = binding.getRoot();

            // With UNSPECIFIED height the view takes its natural height, and the toPx(2) size is
            // only a hint.
            root.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(AppUtilsKt.toPx(2), View.MeasureSpec.UNSPECIFIED)
            );
            root.layout(0, 0, width, root.getMeasuredHeight());
            root.requestLayout();
            if (fm != null) {
                int height = root.getMeasuredHeight() / 2;
                // The metrics split the measured height around the baseline: a 60 px view gives
                // -30 - toPx(4) above and 30 - toPx(3) below, so the line grows to fit the view.
                fm.ascent = fm.top = -height - AppUtilsKt.toPx(4);
                fm.bottom = fm.descent = height - AppUtilsKt.toPx(3);
            }

            return width;

        }
}
