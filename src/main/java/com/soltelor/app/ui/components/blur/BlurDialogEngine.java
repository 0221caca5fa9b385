/*
 * Blurs the activity window behind a dialog. blur draws the decor view into a bitmap shrunk by
 * downScaleFactor, box-blurs it in place, and adds it over the decor as an ImageView that fades
 * in. The dialog's lifecycle drives it: onResume adds the overlay when none is shown, onDismiss
 * fades it out before removing it, and onDetach removes it at once and lets go of the activity.
 * blurredView is the shared state; it stays non-null from blur until removeBlurredView.
 */
package com.soltelor.app.ui.components.blur;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Blurs the activity's content behind a dialog: a scaled-down snapshot of the window is blurred
 * and laid over the content while the dialog shows, then faded out and removed on dismiss.
 */
public final class BlurDialogEngine {
    private Activity activity;
    private ImageView blurredView;
    /**
     * Radius in full-size pixels. blur divides it by the down-scale factor, so 8 at factor 4
     * averages 2 pixels on each side in the small bitmap.
     */
    private int blurRadius = 8;
    /**
     * Each side of the snapshot is divided by this. At 4, a 1080x1920 window becomes a 270x480
     * bitmap, with sixteen times fewer pixels to blur.
     */
    private float downScaleFactor = 4f;
    private boolean blurActionBar;
    private boolean useRenderScript;
    private boolean seeThrough;
    private View seeThroughView;

    public BlurDialogEngine(Activity activity) {
        this.activity = activity;
    }

    public void setBlurRadius(int radius) {
        // A negative radius is ignored and the previous value is kept.
        if (radius >= 0) {
            blurRadius = radius;
        }
    }

    public void setDownScaleFactor(float factor) {
        // A factor below 1 would enlarge the snapshot, so it is ignored.
        if (factor >= 1f) {
            downScaleFactor = factor;
        }
    }

    public void setBlurActionBar(boolean blurActionBar) {
        this.blurActionBar = blurActionBar;
    }

    public void setUseRenderScript(boolean useRenderScript) {
        this.useRenderScript = useRenderScript;
    }

    public void setSeeThrough(boolean seeThrough) {
        this.seeThrough = seeThrough;
    }

    public void setSeeThroughView(View seeThroughView) {
        this.seeThroughView = seeThroughView;
    }

    /**
     * Takes the new activity, as after recreation, then acts like onResume(false).
     */
    public void onResume(Activity activity) {
        this.activity = activity;
        onResume(false);
    }

    /** Shows the blurred snapshot unless it is already shown. */
    public void onResume(boolean retainedInstance) {
        // With a retained instance the old overlay belongs to the old window, so it is always
        // rebuilt. Otherwise an existing overlay is kept, so two are never stacked.
        if (blurredView == null || retainedInstance) {
            removeBlurredView();
            blur();
        }
    }

    /** Fades the blurred snapshot out, then removes it. */
    public void onDismiss() {
        if (blurredView != null) {
            // Both the end and the cancel of the fade remove the view, so a cancelled fade still
            // leaves no overlay behind.
            blurredView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeBlurredView();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    removeBlurredView();
                }
            }).start();
        }
    }

    public void onDetach() {
        // Cancelling a running fade fires its listener, which removes the view. The following call
        // then finds nothing to remove.
        if (blurredView != null) {
            blurredView.animate().cancel();
        }
        removeBlurredView();
        activity = null;
    }

    public void removeBlurredView() {
        if (blurredView != null) {
            ViewGroup parent = (ViewGroup) blurredView.getParent();
            if (parent != null) {
                parent.removeView(blurredView);
            }
            // Cleared even when the view had no parent, so the next onResume builds a fresh
            // overlay.
            blurredView = null;
        }
    }

    private void blur() {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // A decor with zero width or height, as before its first layout, would give an empty
        // snapshot, so no overlay is made.
        if (!(decor instanceof ViewGroup) || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Without blurActionBar, the strip above the visible frame is left out of the snapshot,
        // and the overlay is pushed down by the same margin.
        int top = blurActionBar ? 0 : frame.top;
        // Math.max keeps each side at least 1 pixel, since createBitmap rejects a zero size.
        int width = Math.max(1, (int) (decor.getWidth() / downScaleFactor));
        int height = Math.max(1, (int) ((decor.getHeight() - top) / downScaleFactor));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling first and then translating by -top shrinks the drawing and moves the frame's top
        // row to the bitmap's top edge.
        canvas.scale(1f / downScaleFactor, 1f / downScaleFactor);
        canvas.translate(0, -top);
        decor.draw(canvas);
        // The radius is scaled to the small bitmap but kept at least 1. For example, 8 at factor
        // 10 gives 0, raised to 1.
        boxBlur(bitmap, Math.max(1, (int) (blurRadius / downScaleFactor)));
        if (seeThrough && seeThroughView != null) {
            // The see-through view stays sharp: its area is drawn again over the blur.
            int[] location = new int[2];
            seeThroughView.getLocationInWindow(location);
            canvas.save();
            canvas.translate(location[0], location[1]);
            seeThroughView.draw(canvas);
            canvas.restore();
        }
        blurredView = new ImageView(activity);
        // FIT_XY stretches the small bitmap back over the whole overlay area.
        blurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurredView.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, top, 0, 0);
        // Starts fully transparent so the animation at the end fades it in over 300 ms, as long as
        // the fade-out in onDismiss.
        blurredView.setAlpha(0f);
        ((ViewGroup) decor).addView(blurredView, params);
        blurredView.animate().alpha(1f).setDuration(300).start();
    }

    /** A horizontal then vertical box blur over the bitmap's pixels. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The passes ping-pong between two buffers: the first reads pixels and writes out, the
        // second reads out and writes back into pixels. No pass reads its own output.
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // In the first call each line is a row: length w, h lines, neighbours 1 apart and lines w
        // apart. The second call swaps these values to walk columns.
        blurPass(pixels, out, w, h, radius, 1, w);
        blurPass(out, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends, and n counts only the pixels inside
                // it. So with radius 2, the pixel at i=0 averages 3 pixels.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255, and each channel is summed on its
                    // own.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each average is at most 255, so shifting it back into place never spills into
                // the next channel.
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
