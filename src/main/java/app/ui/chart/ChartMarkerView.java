/*
 * Supplies a chart marker view that inflates the marker layout and keeps its four text views for
 * later updates. It prepares white fill and coloured 2dp stroke paints plus a corner radius for
 * drawing. getOffset places the marker above the highlighted point, centred horizontally.
 */
package app.ui.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import com.github.mikephil.charting.components.MarkerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChartMarkerView extends MarkerView {
    /**
     * Comes from the dimension resource, falling back to 10 pixels when the context has no
     * Resources.
     */
    public final float cornerRadius;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * Each view is looked up in the inflated marker layout; a missing id fails the not-null check
     * during construction.
     */
    public final TextView scoreMarker, memorizeMarker, reviewedMarker, tadavomMarker;

    public ChartMarkerView(Context context) {
        super(context, R.layout.item_chart_marker_view);
        View findViewById = findViewById(R.id.score_marker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.scoreMarker = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.memorize_marker);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.memorizeMarker = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.reviewed_marker);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.reviewedMarker = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tadavom_marker);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tadavomMarker = (TextView) findViewById4;
        Paint paint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        Resources resources = context.getResources();
        this.cornerRadius = resources != null ? resources.getDimension(R.dimen.chart_marker_view_corner_radius) : 10.0f;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.parseColor("#09736D"));
        this.strokePaint.setStrokeWidth(AppUtilsKt.dpToPxFloat(2.0f));
        this.fillPaint.setStyle(Paint.Style.FILL);
        // -1 as an ARGB int is opaque white.
        this.fillPaint.setColor(-1);
        paint.setColor(-16777216);
        paint.setAlpha(120);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // A negative half-width and full height shift the marker left and up. With a 200×80 view
        // the offset is (-100, -80), so the point sits at its bottom centre. Integer division
        // rounds an odd width down.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }
}
