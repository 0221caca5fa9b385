/*
 * Binds a profile bottom sheet with a CardView root and fills three of its text views from a
 * UserModel held by the base class. The public constructor maps 23 slots from the view tree and
 * passes most of them to ProfileContentBinding2. It then clears the tags of the root and the three
 * bound text views and marks everything dirty. executeBindings reads mUser under the current dirty
 * bits, derives the province and city, a formatted gender and age string and the phone number, and
 * writes them through the standard TextView binding adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.Gender;

public final class ProfileBottomSheetBinding extends ProfileContentBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 are absent from this table; mapBindings fills those from the views' binding
        // tags, which is why the constructor clears the tags of three text views.
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.profile_container, 4);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.profile_card, 5);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_profile_image, 6);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_profile_name, 7);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_profile_edit, 8);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_completed_profile, 9);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_support_container, 10);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_agreement_container, 11);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_about_us_container, 12);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_sheet_exit_container, 13);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.avatar_container, 14);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.avatar_list, 15);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.no_data_text, 16);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.progress, 17);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.submitAvatar, 18);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.exitContainer, 19);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.archive_no_data_lottie, 20);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.cancelButton, 21);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.exitButton, 22);
    }

    /**
     * Starts at -1 and is replaced by invalidateAll in the constructor, so it holds 2 once
     * construction ends.
     */
    public long mDirtyFlags = -1L;

    public ProfileBottomSheetBinding(View view) {
        this(view, mapBindings(view, 23, null, VIEW_IDS));
    }

    private ProfileBottomSheetBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a view of another class in
        // the layout throws ClassCastException before the base binding exists.
        super(null, view, (LinearLayout) bindings[14], (RecyclerView) bindings[15],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[13], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[3], (LoaderImageView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[2], (ConstraintLayout) bindings[10], (AppCompatButton) bindings[21],
                (AppCompatButton) bindings[22], (LinearLayout) bindings[19], (TextView) bindings[16],
                (LinearLayout) bindings[4], (ProgressBar) bindings[17], (AppCompatButton) bindings[18]);
        // these views are type-checked but not handed to the base binding
        LottieAnimationView noDataLottie = (LottieAnimationView) bindings[20];
        CardView profileCard = (CardView) bindings[5];
        // These three tags are cleared after mapBindings has used them, as is the root's tag
        // below.
        bottomSheetProfileName.setTag(null);
        bottomSheetProfileEdit.setTag(null);
        statusText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Because invalidateAll runs here, the first executeBindings fills all three texts; if
        // mUser is still null at that point, they receive null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is one of the two bits covered by the mask 3 in executeBindings, so a
            // full invalidation always refreshes all three texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the view writes below sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.String userProvinceAndCity = null;
        java.lang.String stringGenderAge = null;
        // mUser is read once into a local, so every derived value comes from the same user object.
        UserModel user = mUser;
        java.lang.String userPhoneNumber = null;
        java.lang.String userGenderPersianVal = null;
        Gender userGender = null;
        java.lang.Integer userAge = null;

        // Keeps bits 1 and 2; for example, after invalidateAll the flags are 2, and 2 & 3 is 2, so
        // both the derivation and the writes run.
        long dirtyFlagsMasked = dirtyFlags & 3L;
        if (dirtyFlagsMasked != 0) {
            // A null user leaves every derived value null, and the formatted string is still
            // built, with two null arguments.
            if (user != null) {
                userProvinceAndCity = user.getProvinceAndCity();
                userGender = user.getGender();
                userAge = user.getAge();
                userPhoneNumber = user.getPhoneNumber();
            }
            if (userGender != null) {
                userGenderPersianVal = userGender.getPersianVal();
            }
            // The view's resources serve only to look up the format string; the age becomes text
            // first and stays null when getAge returns null.
            stringGenderAge = bottomSheetProfileEdit.getResources().getString(
                    com.soltelor.realse.app.R.string.profile_age_gender_formatted,
                    userGenderPersianVal,
                    userAge == null ? null : userAge.toString());
        }

        if (dirtyFlagsMasked != 0) {
            // The same mask test guards the writes, so the three views are updated together or not
            // at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetProfileName, userProvinceAndCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetProfileEdit, stringGenderAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userPhoneNumber);
        }
    }

}
