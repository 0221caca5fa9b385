/*
 * Abstract binding base for a progress card that stores nine views, including a shadow container,
 * a rounded progress bar and a loader text placeholder. It repeats four of those views under the
 * names title, subtitle, action and actionContainer. It also carries three plain state fields for
 * callers, which nothing in this class reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.lihang.ShadowLayout;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final ShadowLayout shadowContainer;
    public final LinearLayout progressContainer;
    public final TextView detailText;
    public final RoundedProgressBar progressBar;
    public final TextView percentText;
    public final TextView countText;
    public final LoaderTextView placeholderText;
    // The course card's views as the home screen reads them: the course type as title, the verse
    // details as subtitle, the action text and its container.
    public final TextView title;
    public final LoaderTextView subtitle;
    public final TextView action;
    public final LinearLayout actionContainer;
    /**
     * These start as false and null, since nothing in this class assigns them.
     */
    public boolean selected;
    public String subtitleValue;
    public String titleValue;
    public ProgressItemBinding(DataBindingComponent component, View root, TextView titleText, ImageView iconImage, ShadowLayout shadowContainer, LinearLayout progressContainer, TextView detailText, RoundedProgressBar progressBar, TextView percentText, TextView countText, LoaderTextView placeholderText) {
        super(0, root, component);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.shadowContainer = shadowContainer;
        this.progressContainer = progressContainer;
        this.detailText = detailText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.countText = countText;
        this.placeholderText = placeholderText;
        // These four are the same objects as percentText, placeholderText, titleText and
        // progressContainer, in that order, so title and titleText refer to different views.
        this.title = percentText;
        this.subtitle = placeholderText;
        this.action = titleText;
        this.actionContainer = progressContainer;
    }
}
