/*
 * Abstract binding base for a profile bottom sheet that stores twenty views as public final fields
 * and keeps a UserModel for rebinding. It exposes three of those views again under the names
 * bottomSheetProfileImage, bottomSheetProfileName and bottomSheetProfileEdit. setUser stores the
 * model and calls invalidateAll, which the concrete subclass implements, so a new user reaches the
 * views on the next rebind. bind turns an already inflated bottom_sheet_profile view into this
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.database.tabels.UserModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileContentBinding2 extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final LinearLayout headerContainer;
    public final RecyclerView itemList;
    public final ConstraintLayout topSection;
    public final ConstraintLayout middleSection;
    public final ConstraintLayout bottomSection;
    public final ConstraintLayout footerSection;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final LoaderImageView avatarImage;
    public final TextView nameText;
    public final TextView statusText;
    public final ConstraintLayout actionContainer;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout badgeContainer;
    public final TextView badgeText;
    public final LinearLayout detailsContainer;
    public final ProgressBar progressIndicator;
    public final AppCompatButton retryButton;
    // The profile views under the names generated from their ids.
    public final LoaderImageView bottomSheetProfileImage;
    public final TextView bottomSheetProfileName;
    public final TextView bottomSheetProfileEdit;
    /** The bound user; the concrete binding reads it when it rebinds. */
    protected UserModel mUser;
    /**
     * Separate from mUser: getUser and setUser only read and write mUser, so this field stays null
     * unless a caller assigns it directly.
     */
    public UserModel user;

    public ProfileContentBinding2(DataBindingComponent component, View baseView, LinearLayout headerContainer, RecyclerView itemList, ConstraintLayout topSection, ConstraintLayout middleSection, ConstraintLayout bottomSection, ConstraintLayout footerSection, TextView titleText, TextView subtitleText, TextView captionText, LoaderImageView avatarImage, TextView nameText, TextView statusText, ConstraintLayout actionContainer, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout badgeContainer, TextView badgeText, LinearLayout detailsContainer, ProgressBar progressIndicator, AppCompatButton retryButton) {
        super(0, baseView, component);
        this.headerContainer = headerContainer;
        this.itemList = itemList;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.footerSection = footerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.actionContainer = actionContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeContainer = badgeContainer;
        this.badgeText = badgeText;
        this.detailsContainer = detailsContainer;
        this.progressIndicator = progressIndicator;
        this.retryButton = retryButton;
        // These are aliases, not copies: bottomSheetProfileImage is the same object as
        // avatarImage, bottomSheetProfileName as nameText and bottomSheetProfileEdit as
        // subtitleText. A change made through either name shows on the one view.
        this.bottomSheetProfileImage = avatarImage;
        this.bottomSheetProfileName = nameText;
        this.bottomSheetProfileEdit = subtitleText;
    }

    /**
     * Returns the last model given to setUser, or null before the first call.
     */
    public UserModel getUser() {
        return mUser;
    }

    /**
     * Null is stored like any other value; the rebind it requests depends on the subclass's
     * invalidateAll.
     */
    public void setUser(UserModel user) {
        this.mUser = user;
        invalidateAll();
    }

    /**
     * Passes a null binding component and casts the result, so the layout must map to a subclass
     * of this type.
     */
    public static ProfileContentBinding2 bind(View view) {
        return (ProfileContentBinding2) bind(null, view, com.soltelor.realse.app.R.layout.bottom_sheet_profile);
    }
}
