/*
 * A view that draws a round-capped circle over its normal content, with a stroke toPx(4) wide in a
 * fixed colour. The circle is centred in the view, and its radius is half the height minus
 * toPx(2). The radius is based on height only, so on a wide view the circle fits the height, not
 * the width.
 */
package com.soltelor.app.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedDashAvatar extends View {
    public final Paint paint;
    public final DashPathEffect dashEffect;

    public RoundedDashAvatar(Context context, AttributeSet a) {
        super(context, a);
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(a, "a");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.parseColor("#94C5AA"));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(AppUtilsKt.toPx(4.0f));
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.dashEffect = new DashPathEffect(new float[]{AppUtilsKt.toPx(5.0f), AppUtilsKt.toPx(5.0f)}, 0.0f);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        float width = getWidth() / 2.0f;
        float height = getHeight() / 2.0f;
        // Example: with toPx(2) = 4 and toPx(4) = 8, a height of 100 gives a radius of 46. The
        // stroke spans 42 to 50 from the centre, so it stays inside the 50 half-height.
        float height2 = (getHeight() / 2.0f) - AppUtilsKt.toPx(2.0f);
        canvas.drawCircle(width, height, height2, this.paint);
    }
}
