/*
 * Line background span that paints a horizontal gradient band, transparent at both ends, behind
 * each line. It skips lines containing "###", lines directly followed by text starting with "###",
 * and the line that ends the text.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.style.LineBackgroundSpan;

import com.soltelor.app.utils.AppUtilsKt;

public final class HashMarkHighlightSpan implements LineBackgroundSpan {

    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {

        int lineTop = Math.min(baseline, bottom);
        int lineBottom = Math.max(baseline, bottom);
        int centerY = (lineBottom - lineTop) / 2 + lineTop;

        int rectTop = centerY - AppUtilsKt.toPx(-4);
        // Example: baseline 100 and bottom 120 give centre 110 and a band bottom of min(120, 110 +
        // toPx(6)), so the band never passes the line's lower edge.
        int rectBottom = Math.min(lineBottom, lineBottom - (lineBottom - lineTop) / 2 + AppUtilsKt.toPx(6));

        GradientDrawable gradient = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[] { 0, Color.parseColor("#200A974D"), 0 }
        );
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The band spans from x 0 to right, whatever the left offset is.
        gradient.setBounds(new Rect(0, rectTop, right, rectBottom));

        String lineText = text.toString();
        boolean hasHash = lineText.substring(start, end).contains("###");
        boolean nextLineHasHash = lineText.substring(end).startsWith("###");
        boolean isLastLine = lineText.length() == end;

        if (!hasHash && !nextLineHasHash && !isLastLine) {
            gradient.draw(canvas);
        }
    }
}
