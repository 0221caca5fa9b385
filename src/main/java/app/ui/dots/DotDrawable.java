/*
 * A GradientDrawable subclass that adds no fields or methods of its own.
 */
package app.ui.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
