/*
 * Glide CustomTarget that puts a loaded resource into an ImageView, with mode deciding how the
 * resource is read. Mode 0 expects a Bitmap and sets it directly. Mode 1 expects a File and starts
 * a nested Glide request that decodes it as a GIF. Any other mode expects a File and decodes it as
 * a bitmap. onLoadCleared leaves the view as it is.
 */
package app.core.misc;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;

public final class ImageTarget extends CustomTarget {
    public final int mode;
    public final ImageView imageView;

    public ImageTarget(int mode, ImageView imageView) {
        super();
        this.mode = mode;
        this.imageView = imageView;
    }

    private void skipLoadCleared(Drawable drawable) {
    }

    private void skipLoadFailed(Drawable drawable) {
    }

    private void skipLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int mode = this.mode;
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException unless the request was built to deliver a
                // Bitmap, so the mode must match the request type. The same holds for the File
                // casts below.
                this.imageView.setImageBitmap((Bitmap) obj);
                return;
            case 1: {
                File file = (File) obj;
                ImageView imageView = this.imageView;
                // Glide.with(view) ties the nested request to the view's lifecycle.
                // into(imageView) replaces any earlier request on that view.
                RequestBuilder builder = Glide.with(imageView).asGif();
                builder = builder.load(file);
                builder.into(imageView);
                return;
            }
            default: {
                File file = (File) obj;
                ImageView imageView2 = this.imageView;
                RequestBuilder builder = Glide.with(imageView2).asBitmap();
                builder = builder.load(file);
                builder.into(imageView2);
                return;
            }
        }
    }
}
